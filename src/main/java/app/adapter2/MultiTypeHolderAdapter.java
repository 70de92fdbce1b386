/*
 * Recycler adapter over a given list that maps two layout ids to holders, each given this adapter:
 * summary-item rows get a TermHolder and util-item rows get a SnapshotHolder.
 */
package app.adapter2;

import ui.holder.SnapshotHolder;
import ui.holder.TermHolder;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import android.view.View;

import com.drarorel.client.R;

import java.util.List;

public class MultiTypeHolderAdapter extends BaseRecyclerAdapter {

    public MultiTypeHolderAdapter(List items) {
        super(items);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        // Any view type not listed falls to the default branch and gets null instead of a holder.
        switch (viewType) {
            case R.layout.holder_item_summary_item:
                return new TermHolder(itemView, this);
            case R.layout.holder_item_util_item:
                return new SnapshotHolder(itemView, this);
            default:
                return null;
        }
    }
}
