/*
 * On every text change, copies the field's whole current text into the invoice bean's receiver
 * name, so the bean mirrors the field.
 */
package app.holder8;

import com.drarorel.client.bean.bii.BII0200;

import app.text.SimpleTextWatcher;

public final class ReceiverNameWatcher extends SimpleTextWatcher {
    final BII0200 invoice;

    ReceiverNameWatcher(final BII0200 invoice) {
        super();
        this.invoice = invoice;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.invoice.setReceiverName(String.valueOf(s));
    }
}
