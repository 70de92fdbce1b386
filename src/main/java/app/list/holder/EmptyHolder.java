/*
 * Placeholder row for a column grid: bind casts the entity to DTC0300 and the adapter to
 * ColumnGridAdapter, then leaves the view unchanged.
 */
package app.list.holder;

import app.adapter4.ColumnGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;

import com.drarorel.client.bean.DTC.DTC0300;

public class EmptyHolder extends CachedViewHolder {

    public EmptyHolder(View itemView, ColumnGridAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder entity, int position, BaseRecyclerAdapter adapter) {
        bindEmpty((DTC0300) entity, position, (ColumnGridAdapter) adapter);
    }

    /**
     * Sets nothing, so the row shows only its layout as inflated.
     */
    public void bindEmpty(DTC0300 book, int position, ColumnGridAdapter adapter) {
    }

}
