/*
 * Invoice header row holder: bindItem casts the item to Head and hands it to bindHead, whose body
 * is empty, so the header shows its layout as inflated.
 */
package app.invoice.holder;

import app.holder.BaseViewHolder2;
import app.invoice.InvoiceItemAdapter;

import android.view.View;

import com.drarorel.client.core.invoice.main.model.Head;

public class HeadViewHolder2 extends BaseViewHolder2 {

    public HeadViewHolder2(View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(Object item, int layoutPos, InvoiceItemAdapter itemsAdapter) {
        bindHead((Head) item, layoutPos, itemsAdapter);
    }

    public void bindHead(Head item, int layoutPos, InvoiceItemAdapter itemsAdapter) {

    }

}
