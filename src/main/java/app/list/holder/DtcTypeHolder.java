/*
 * Shows a type entry's name in a column grid row; it has no click handling, and bind only casts
 * the entity to DTC0100 and copies its Lxname into the text view.
 */
package app.list.holder;

import app.adapter4.ColumnGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.DTC.DTC0100;

public class DtcTypeHolder extends CachedViewHolder {

    public DtcTypeHolder(View itemView, ColumnGridAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder entity, int position, BaseRecyclerAdapter adapter) {
        // Throws ClassCastException if the adapter hands over another entity or adapter type.
        bindTitle((DTC0100) entity, position, (ColumnGridAdapter) adapter);
    }

    public void bindTitle(DTC0100 type, int position, ColumnGridAdapter adapter) {
        ((TextView) getView(R.id.type_name_txv)).setText(type.getLxname());
    }

}
