/*
 * Turns two search layout IDs, used as view types, into holders that receive this adapter. Any
 * other view type yields null.
 */
package app.search.adapter;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.search.holder.EntryHolder;
import app.search.holder.EntryKeywordHolder;

import android.view.View;

import com.drarorel.client.R;

public class ExtraTypeDelegate extends BaseRecyclerAdapter {

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case R.layout.search_item_definition:
                return new EntryHolder(itemView, this);
            case R.layout.search_item_tag:
                return new EntryKeywordHolder(itemView, this);
        }
        return null;
    }

}
