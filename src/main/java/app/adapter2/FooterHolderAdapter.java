/*
 * Recycler adapter that builds a BookListHolder, given this adapter, for the abstract-item layout
 * id and returns null for any other view type.
 */
package app.adapter2;

import ui.holder.BookListHolder;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import android.view.View;

import com.drarorel.client.R;

public class FooterHolderAdapter extends BaseRecyclerAdapter {

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        if (viewType != R.layout.holder_item_abstract_item) return null;
        return new BookListHolder(itemView, this);
    }
}
