/*
 * Binds rows of a PointsAdapter whose items are IRD0200 records. The generic bind casts the item
 * and the adapter, then calls bindEmpty, which sets no views, so the row keeps its layout exactly
 * as inflated.
 */
package app.list.holder4;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.list.adapters.PointsAdapter;
import app.model.BorderHolder;

import com.drarorel.client.bean.IRD.IRD0200;

public final class EmptyRecordViewHolder extends CachedViewHolder {

    public EmptyRecordViewHolder(View itemView, PointsAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindEmpty((IRD0200) item, position, (PointsAdapter) adapter);
    }

    public void bindEmpty(IRD0200 data, int position, PointsAdapter adapter) {

    }

}
