/*
 * Binds the footer row of the invoice list, whose add area calls the adapter's addItem when
 * tapped, so the list itself changes only inside the adapter.
 */
package com.drarorel.client.module.invoice.holder;

import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.module.invoice.adapter.InvoiceAdapter;
import com.drarorel.client.module.invoice.model.Foot;

/**
 * 发票管理
 */
public class FootViewHolder extends BaseViewHolder<Foot> {

    public FootViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setUpView(Foot model, final int position, final InvoiceAdapter adapter) {
        View add = this.getView(R.id.invoice_item_add_root);
        // The model and position go unused, and the tap goes to the adapter passed in at bind
        // time.
        add.setOnClickListener(v -> adapter.addItem());
    }

}
