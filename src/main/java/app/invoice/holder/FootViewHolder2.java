/*
 * Invoice footer row whose add control appends a new item through the adapter. bindItem casts the
 * generic item to Foot and delegates; only the adapter is used, not the Foot or the position.
 */
package app.invoice.holder;

import app.holder.BaseViewHolder2;
import app.invoice.InvoiceItemAdapter;

import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.core.invoice.main.model.Foot;

public class FootViewHolder2 extends BaseViewHolder2 {

    public FootViewHolder2(View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(Object item, int layoutPos, InvoiceItemAdapter itemsAdapter) {
        bindFoot((Foot) item, layoutPos, itemsAdapter);
    }

    public void bindFoot(Foot item, int layoutPos, InvoiceItemAdapter itemsAdapter) {
        // The listener is replaced on every bind, so it targets the adapter passed in the latest
        // bind.
        getView(R.id.invoice_item_add_root).setOnClickListener(v -> {
            onEditClick(itemsAdapter, v);
        });
    }

    private static void onEditClick(InvoiceItemAdapter itemsAdapter, View v) {
        itemsAdapter.addItem();
    }

}
