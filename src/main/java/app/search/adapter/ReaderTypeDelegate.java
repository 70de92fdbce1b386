/*
 * Maps two search layout IDs, used as view types, to SearchEntryHolder and SearchKeywordHolder,
 * each given this adapter. Any other view type yields null.
 */
package app.search.adapter;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.search.holder.SearchEntryHolder;
import app.search.holder.SearchKeywordHolder;

import android.view.View;

import com.drarorel.client.R;

public class ReaderTypeDelegate extends BaseRecyclerAdapter {

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case R.layout.search_item_preload:
                return new SearchEntryHolder(itemView, this);
            case R.layout.search_item_seamless:
                return new SearchKeywordHolder(itemView, this);
        }
        return null;
    }

}
