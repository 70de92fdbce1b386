/*
 * Sets a counter label on each text change to the current length followed by /30, so 12 characters
 * show 12/30 and null text shows null/30; the two other callbacks do nothing.
 */
package app.publish;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class CounterWatcher implements TextWatcher {

    final TextView view;

    CounterWatcher(TextView textView) {
        this.view = textView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence content, int i, int i2, int i3) {
        this.view.setText(String.valueOf(content != null ? Integer.valueOf(content.length()) : null) + "/30");
    }
}
