/*
 * Binds an ADD0200 item's title into a label in a grid list and attaches a click listener to the
 * row.
 */
package app.ui.holder2;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ADD.ADD0200;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import ui.category.GridAdapter;

public class Add0200Holder extends CachedViewHolder {

    public Add0200Holder(View itemView, final GridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view -> onItemClick(adapter, view));
    }

    @Override
    public void bind(BorderHolder bh, int position, BaseRecyclerAdapter adapter) {
        bindItem((ADD0200) bh, position, (GridAdapter) adapter);
    }
    public void bindItem(ADD0200 model, int position, GridAdapter adapter) {
        TextView would_read_label = getView(R.id.would_read_label);
        would_read_label.setText(model.getItemTitle());
    }

    private void onItemClick(GridAdapter adapter, View itemView){
        // A negative position means the holder is not currently bound to an adapter row, so no
        // item can be looked up.
        if (getAdapterPosition() < 0) {
            return;
        }
        ADD0200 model = (ADD0200) adapter.getItem(getAdapterPosition());
    }
}
