/*
 * On every text change, writes the field's whole current text into the invoice bean's nsrsbh
 * property, so the bean mirrors the field.
 */
package app.holder8;

import com.drarorel.client.bean.bii.BII0200;

import app.text.SimpleTextWatcher;

public final class TaxIdWatcher extends SimpleTextWatcher {
    final BII0200 invoice;

    TaxIdWatcher(final BII0200 invoice) {
        super();
        this.invoice = invoice;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.invoice.setNsrsbh(String.valueOf(s));
    }
}
