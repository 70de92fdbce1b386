/*
 * Row holding a "more" control. Clicking that control opens the dictionary home screen and
 * notifies the adapter's listener. bind casts to WSC0400 and calls bindMore, which sets nothing.
 */
package app.search.holder2;

import android.view.View;

import app.common.CachedViewHolder;
import app.activity.ActivityNavigator;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.SearchAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.WSC.WSC0400;

public class MoreHolder extends CachedViewHolder {

    public MoreHolder(View itemView, SearchAdapter adapter) {
        super(itemView, adapter);
        itemView.findViewById(R.id.fragment_dict_search_items_more).setOnClickListener(view-> onItemClick(adapter,view));
    }

    private void onItemClick(SearchAdapter adapter, View view) {
        int pos = getAdapterPosition();
        // The item is never read, so this check only skips clicks on rows that are no longer
        // bound.
        if(pos < 0) return;
        ActivityNavigator.startDicHome(view.getContext());
        if(adapter.getListener()!=null) adapter.getListener().onClicked();
    }

    @Override
    public void bind(BorderHolder entity, int position, BaseRecyclerAdapter adapter) {
        bindMore((WSC0400) entity,position,(SearchAdapter)adapter);
    }

    public void bindMore(WSC0400 resource, int pos, SearchAdapter adapter){

    }
}
