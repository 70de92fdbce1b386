/*
 * Updates a TextView with the current input length over 30 on each text change, for example
 * "12/30". It only displays the count and does not trim or block input.
 */
package app.publish;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class LengthWatcher implements TextWatcher {

    final TextView countView;

    LengthWatcher(TextView countView) {
        this.countView = countView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        String length = String.valueOf(text != null ? text.length() : null);
        this.countView.setText(length + "/30");
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }
}
