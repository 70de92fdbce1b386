/*
 * Holder for ADD0300 rows of a GridAdapter that act as expandable groups: binding sets nothing on
 * the view, and a click on the row expands it into the adapter's list.
 */
package app.ui.holder2;

import android.view.View;

import com.drarorel.client.bean.ADD.ADD0300;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import ui.category.GridAdapter;

public class Add0300Holder extends CachedViewHolder {

    public Add0300Holder(View itemView, final GridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view -> onItemClick(adapter, view));
    }

    @Override
    public void bind(BorderHolder bh, int position, BaseRecyclerAdapter adapter) {
        bindItem((ADD0300) bh, position, (GridAdapter) adapter);
    }
    public void bindItem(ADD0300 model, int position, GridAdapter adapter) {

    }
    // Replaces the clicked entry with its catalogs in place
    private void onItemClick(GridAdapter adapter, View itemView){
        int pos = getBindingAdapterPosition();
        // The position is -1 while the holder is unbound or being laid out, and the bounds check
        // skips such clicks. For example, clicking entry 2 that has three catalogs removes it and
        // puts the catalogs at positions 2, 3 and 4.
        if (pos >= 0 && pos < adapter.getItemCount()) {
            ADD0300 model = (ADD0300) adapter.getItem(pos);
            adapter.getData().remove(model);
            adapter.getData().addAll(pos, model.getCatalogs());
            // The whole list is redrawn because both a removal and an insertion took place.
            adapter.notifyDataSetChanged();
        }
    }
}
