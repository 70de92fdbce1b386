/*
 * On click, opens the past annals detail for the clicked ADD0600 item, passing the item's list of
 * periods and its selected period to ActivityNavigator. Binding sets no view content.
 */
package app.ui.holder2;

import android.view.View;

import com.drarorel.client.bean.ADD.ADD0500;
import com.drarorel.client.bean.ADD.ADD0600;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import ui.category.GridAdapter;

import java.util.ArrayList;

public class Add0600Holder extends CachedViewHolder {
    public Add0600Holder(View itemView, final GridAdapter adapter) {
        super(itemView, adapter);
        // The lambda receives the clicked view as v, and the holder's root view is passed
        // separately as the anchor, so both arguments name the same view.
        itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
    }

    @Override
    public void bind(BorderHolder bh, int position, BaseRecyclerAdapter adapter) {
        bindItem((ADD0600) bh, position, (GridAdapter) adapter);
    }
    public void bindItem(ADD0600 model, int position, GridAdapter adapter) {

    }
    private void onItemClick(GridAdapter adapter, View anchor, View itemView) {
        // getBindingAdapterPosition returns a negative value while the holder is unbound or its
        // position is pending, which the check below filters out.
        int pos = getBindingAdapterPosition();
        if (pos < 0) {
            return;
        }
        ADD0500 period = ((ADD0600) adapter.getItem(pos)).getPeriod();
        ArrayList<ADD0500> datas = ((ADD0600) adapter.getItem(pos)).getPeriods();
        ActivityNavigator.startAnnalsDetailPast(anchor.getContext(), datas, period);
    }
}
