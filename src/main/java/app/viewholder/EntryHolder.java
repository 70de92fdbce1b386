/*
 * Row holder for a GEN0600 item in a SecondaryItemAdapter list. A tap anywhere on the row opens
 * the VIP open-record screen, and binding sets nothing on the views.
 */
package app.viewholder;

import android.view.View;

import com.drarorel.client.bean.GEN.GEN0600;

import app.activity.ActivityNavigator;

import app.home2.SecondaryItemAdapter;

import app.host.BaseRecyclerAdapter;

import app.model.BorderHolder;

import app.common.CachedViewHolder;

public class EntryHolder extends CachedViewHolder {

    public EntryHolder(View itemView, SecondaryItemAdapter adapter) {
        super(itemView, adapter);

        // The listener is set once here, not in bind, because it reads no item data.
        itemView.setOnClickListener(v -> onEntryClick(v));
    }

    private static void onEntryClick(View v) {
        ActivityNavigator.startVipOpenRecord(v.getContext(), 2);
    }


    @Override
    public void bind(BorderHolder data, int adapterPosition, BaseRecyclerAdapter adapter) {
        bindEntry((GEN0600) data, adapterPosition, (SecondaryItemAdapter) adapter);
    }

    public void bindEntry(GEN0600 data, int adapterPosition, SecondaryItemAdapter adapter) {

    }

}
