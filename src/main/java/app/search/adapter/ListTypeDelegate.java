/*
 * Maps two search layout IDs, used as view types, to list holders that receive this adapter, and
 * returns null for any other type. A DshListener can be stored and read back, but this class does
 * not use it.
 */
package app.search.adapter;

import app.callback4.DshListener;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.search.holder.KeywordHolder;
import app.search.holder.ListItemHolder;

import android.view.View;

import com.drarorel.client.R;

public class ListTypeDelegate extends BaseRecyclerAdapter {

    private DshListener delegate;

    public DshListener getDelegate() {
        return delegate;
    }

    public void setDelegate(DshListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case R.layout.search_item_server:
                return new ListItemHolder(itemView, this);
            case R.layout.search_item_postpone:
                return new KeywordHolder(itemView, this);
        }
        return null;
    }

}
