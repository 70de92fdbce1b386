/*
 * Caps an author field at 200 characters while copying its text into the shared InputCheckItem
 * through setValue and showing a live count. Only afterTextChanged does any work. Longer input is
 * cut to its first 200 characters, written back into the field, and the cursor is moved to the
 * end.
 */
package app.check.filter;

import inputcheck.InputCheckItem;

import app.util.TextFormats;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.copy.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorWatcher implements TextWatcher {

    /**
     * Receives the author text; when it is null, nothing is stored.
     */
    final InputCheckItem item;
    final AppCompatTextView countView;
    final AppCompatEditText editText;

    AuthorWatcher(AppCompatEditText editText, InputCheckItem item, AppCompatTextView countView) {
        this.editText = editText;
        this.item = item;
        this.countView = countView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        // Writing the cut text back with setText runs this method again, and that second pass sees
        // exactly 200 characters, takes the else branch and shows "200/200". For example, pasting
        // 230 characters keeps characters 0 to 199.
        if (editable.toString().length() > 200) {
            View view = editText;
            ToastUtils.showShort(view != null ? view.getContext() : null, "作者最多输入200字");
            if (item != null) {
                String substring = editable.toString().substring(0, 200);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                item.setValue(substring);
            }
            editText.setText(item != null ? item.getValue() : null);
            EditText editText2 = editText;
            String value = item != null ? item.getValue() : null;
            Intrinsics.checkNotNull(value);
            editText2.setSelection(value.length());
        } else {
            if (item != null) {
                item.setValue(editable.toString());
            }
            countView.setText(TextFormats.formatLocale("%d/200", Integer.valueOf(editable.length())));
        }
    }
}
