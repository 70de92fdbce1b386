/*
 * Recycler adapter that builds a BookSummaryHolder, given this adapter, for the project-lite
 * layout id and returns null for any other view type.
 */
package app.adapter2;

import ui.holder.BookSummaryHolder;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import android.view.View;

import com.drarorel.client.R;

public class SimpleHolderAdapter extends BaseRecyclerAdapter {

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        if (viewType != R.layout.holder_item_project_lite) return null;
        return new BookSummaryHolder(itemView, this);
    }
}
