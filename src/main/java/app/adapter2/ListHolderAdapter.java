/*
 * Recycler adapter over a caller-supplied list, passed straight to the base class, that builds a
 * BookCoverHolder for the tutor-basic layout id and returns null for every other view type.
 */
package app.adapter2;

import ui.holder.BookCoverHolder;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import android.view.View;

import com.drarorel.client.R;

import java.util.List;

public class ListHolderAdapter extends BaseRecyclerAdapter {

    public ListHolderAdapter(List lists) {
        super(lists);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        if (viewType != R.layout.holder_item_tutor_basic) return null;
        return new BookCoverHolder(itemView, this);
    }
}
