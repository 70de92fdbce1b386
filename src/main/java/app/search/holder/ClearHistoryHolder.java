/*
 * Handles the clear-history row of the grid list. Its button empties the adapter's whole data list
 * and refreshes it, then deletes the stored sub-search records whose sub type equals the row
 * item's book ID. bind sets nothing on the view.
 */
package app.search.holder;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.bean.DSH.DSH0500;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.GridTypeDelegate;
import app.search.db.SubSearchDao;

/**
 * 清楚搜索历史holder
 */

public class ClearHistoryHolder extends CachedViewHolder {

    public ClearHistoryHolder(View itemView, GridTypeDelegate adapter) {
        super(itemView, adapter);

        itemView.findViewById(R.id.item_clear_history).setOnClickListener(v -> {
            // the item is read before the list is cleared and the position invalidated
            final int position = getAdapterPosition();
            DSH0500 dsh0500 = position == NO_POSITION ? null : (DSH0500) adapter.getItem(position);
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            // With no valid position, the list is still cleared, but no stored records are deleted
            // because there is no item to take the sub type from.
            if (dsh0500 == null) return;
            SubSearchDao dao = SubSearchDao.getInstance(itemView.getContext());
            dao.deleteBySubType(dsh0500.getBookId());
        });

    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter rcView) {
        bind((DSH0500) item, position, (GridTypeDelegate) rcView);
    }

    public void bind(DSH0500 b, int position, GridTypeDelegate adapter) {
    }

}
