package app.list.adapters;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.list.holder4.EmptyRecordViewHolder;
import app.list.holder4.PointsViewHolder;

/**
 * The points record list: one row per record (IRD0100) and the closing row (IRD0200).
 */
public class PointsAdapter extends BaseRecyclerAdapter {

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            case 2131560140:
                return new PointsViewHolder(view, this);
            case 2131560141:
                return new EmptyRecordViewHolder(view, this);
            default:
                return null;
        }
    }
}
