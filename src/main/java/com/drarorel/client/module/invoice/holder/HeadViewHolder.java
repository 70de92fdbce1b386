/*
 * Holds the header row of the invoice list, and binding it does nothing.
 */
package com.drarorel.client.module.invoice.holder;

import android.view.View;

import com.drarorel.client.module.invoice.adapter.InvoiceAdapter;
import com.drarorel.client.module.invoice.model.Head;

/**
 * 发票管理
 */
public class HeadViewHolder extends BaseViewHolder<Head> {

    public HeadViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Left empty, so the row shows only its layout and sets no listeners.
     */
    @Override
    public void setUpView(Head model, final int position, final InvoiceAdapter adapter) {
    }

}
