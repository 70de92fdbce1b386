/*
 * Grid cell for a single DSH0600 target: bind shows its target name, and a tap hands the item at
 * the current adapter position to the adapter's DshListener. The listener is read from the adapter
 * on each tap, so a listener set after the holder was created is still reached; a null listener
 * makes the tap do nothing.
 */
package app.search.holder;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.DSH.DSH0600;

import app.callback4.DshListener;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.GridTypeDelegate;

public class TargetHolder extends CachedViewHolder {

    public TargetHolder(View itemView, GridTypeDelegate adapter) {
        super(itemView, adapter);

        itemView.setOnClickListener(v -> onContentClicked(adapter, v));
    }

    private void onContentClicked(GridTypeDelegate adapter, View v) {
        final int position = getAdapterPosition();
        if (position == NO_POSITION) return;
        DSH0600 dsh0600 = (DSH0600) adapter.getItem(position);
        DshListener dshListener = adapter.getDelegate();
        if (dshListener != null) {
            dshListener.onDshSelected(dsh0600);
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter rcView) {
        bind((DSH0600) item, position, (GridTypeDelegate) rcView);
    }

    public void bind(DSH0600 b, int position, GridTypeDelegate adapter) {
        TextView title = getView(R.id.item_target_name);
        title.setText(b.getTargetName());
    }

}
