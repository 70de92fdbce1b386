/*
 * Each text change writes the field's full current text into the invoice bean's fpphone property,
 * so the bean always holds what the field shows.
 */
package app.holder8;

import com.drarorel.client.bean.bii.BII0200;

import app.text.SimpleTextWatcher;

public final class FpPhoneWatcher extends SimpleTextWatcher {
    final BII0200 invoice;

    FpPhoneWatcher(final BII0200 invoice) {
        super();
        this.invoice = invoice;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.invoice.setFpphone(String.valueOf(s));
    }
}
