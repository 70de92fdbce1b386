/*
 * Row for a keyword suggestion (WSC0100). Only the word view is clickable, and a click opens the
 * dictionary result screen for that item's keyword, then notifies the adapter's listener if set.
 * bind casts the entity and calls bindKeyword, which sets no content.
 */
package app.search.holder2;

import android.view.View;

import app.common.CachedViewHolder;
import app.activity.ActivityNavigator;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.SearchAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.WSC.WSC0100;

public class KeywordHolder extends CachedViewHolder {

    public KeywordHolder(View itemView, SearchAdapter adapter) {
        super(itemView, adapter);
        itemView.findViewById(R.id.fragment_dict_search_items_word).setOnClickListener(view->
                onItemClick(adapter,view));
    }

    private void onItemClick(SearchAdapter adapter, View view) {
        int pos = getAdapterPosition();
        // A negative position means the row is unbound, so the click is dropped.
        if(pos < 0) return;
        WSC0100 item = (WSC0100) adapter.getItem(pos);
        ActivityNavigator.startDictionaryResult(view.getContext(),item.getKeyword());
        if(adapter.getListener()!=null) adapter.getListener().onClicked();
    }

    @Override
    public void bind(BorderHolder entity, int position, BaseRecyclerAdapter adapter) {
        bindKeyword((WSC0100) entity,position,(SearchAdapter)adapter);
    }

    public void bindKeyword(WSC0100 item, int pos, SearchAdapter adapter){

    }
}
