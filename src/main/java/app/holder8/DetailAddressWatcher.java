/*
 * On every text change, copies the field's whole current text into the shared invoice bean's
 * detail address, so the bean mirrors the field.
 */
package app.holder8;

import com.drarorel.client.bean.bii.BII0200;

import app.text.SimpleTextWatcher;

public final class DetailAddressWatcher extends SimpleTextWatcher {
    final BII0200 invoice;

    DetailAddressWatcher(final BII0200 invoice) {
        super();
        this.invoice = invoice;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.invoice.setDetailAddress(String.valueOf(s));
    }
}
