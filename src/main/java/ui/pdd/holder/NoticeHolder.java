/*
 * Row for a PDD0600 item. A tap opens the PinDe home screen through ActivityNavigator. bindNotice
 * reads no fields from the item.
 */
package ui.pdd.holder;

import android.view.View;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import com.drarorel.client.bean.query.PDD0600;
import ui.bookadapter.GridSectionAdapter;

public class NoticeHolder extends CachedViewHolder {

    public NoticeHolder(View itemView, GridSectionAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openNotice(itemView, v));
    }

    /**
     * Static because it uses no holder state: every row opens the same screen, so neither the
     * position nor the item is looked up.
     */
    private static void openNotice(View itemView, View v) {
        ActivityNavigator.startPinDeHome(itemView.getContext());
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindNotice((PDD0600) data, position, (GridSectionAdapter) adapter);
    }

    public void bindNotice(PDD0600 item, int position, GridSectionAdapter adapter) {

    }

}
