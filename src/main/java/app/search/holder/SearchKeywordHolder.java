/*
 * Row for a DSE0200 keyword in a reader-type list. bind sets nothing, and a tap opens the
 * dictionary result screen for the keyword of the item at the row's current position.
 */
package app.search.holder;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import android.content.Context;
import android.view.View;

import com.drarorel.client.bean.DSE.DSE0200;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.ReaderTypeDelegate;

public class SearchKeywordHolder extends CachedViewHolder {

    public SearchKeywordHolder(View itemView, ReaderTypeDelegate adapter) {
        super(itemView, adapter);

        itemView.setOnClickListener(v -> onContentClicked(adapter, itemView, v));
    }

    private void onContentClicked(ReaderTypeDelegate adapter, View itemView, View v) {
        final int position = getAdapterPosition();
        // The method returns when the row has no adapter position, as during removal, so getItem
        // never receives an invalid index.
        if (position == NO_POSITION) return;
        DSE0200 dse = (DSE0200) adapter.getItem(position);
        final Context context = itemView.getContext();
        ActivityNavigator.startDictionaryResult(context, dse.getKeyWord());
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter rcView) {
        bind((DSE0200) item, position, (ReaderTypeDelegate) rcView);
    }

    public void bind(DSE0200 b, int position, ReaderTypeDelegate adapter) {
    }

}
