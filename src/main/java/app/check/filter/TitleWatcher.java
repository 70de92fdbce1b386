/*
 * Caps the article title field at 150 characters when the bean's check type is 0 and at 300
 * otherwise. Accepted text is copied into the shared InputCheckItem through setNumber, and a count
 * label is updated. The check type is read from the bean on every change, so the limit follows the
 * bean's current value. Overlong input is truncated, written back, and the cursor is placed at the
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

import com.drarorel.client.bean.ici.ICI0200;

import app.copy.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TitleWatcher implements TextWatcher {

    final InputCheckItem item;
    /**
     * Read only for its check type, which selects the cap.
     */
    final ICI0200 bean;
    final AppCompatTextView countView;
    final AppCompatEditText editText;

    TitleWatcher(ICI0200 bean, AppCompatEditText editText, InputCheckItem item, AppCompatTextView countView) {
        this.bean = bean;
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
        // Both branches follow the same steps and differ only in the limit, the toast text and the
        // count format.
        if (bean.getCheckType() == 0) {
            if (editable.toString().length() > 150) {
                View view = editText;
                ToastUtils.showShort(view != null ? view.getContext() : null, "篇名最多输入150字");
                if (item != null) {
                    String substring = editable.toString().substring(0, 150);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    item.setNumber(substring);
                }
                editText.setText(item != null ? item.getNumber() : null);
                EditText editText2 = editText;
                String number = item != null ? item.getNumber() : null;
                Intrinsics.checkNotNull(number);
                // The cursor is placed after the last stored character so typing continues at the
                // end of the truncated text.
                editText2.setSelection(number.length());
            } else {
                if (item != null) {
                    item.setNumber(editable.toString());
                }
                countView.setText(TextFormats.formatLocale("%d/150", Integer.valueOf(editable.length())));
            }
        } else if (editable.toString().length() > 300) {
            View view = editText;
            ToastUtils.showShort(view != null ? view.getContext() : null, "篇名最多输入300字");
            if (item != null) {
                String substring = editable.toString().substring(0, 300);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                item.setNumber(substring);
            }
            editText.setText(item != null ? item.getNumber() : null);
            EditText editText3 = editText;
            String number2 = item != null ? item.getNumber() : null;
            Intrinsics.checkNotNull(number2);
            editText3.setSelection(number2.length());
        } else {
            if (item != null) {
                item.setNumber(editable.toString());
            }
            countView.setText(TextFormats.formatLocale("%d/300", Integer.valueOf(editable.length())));
        }
    }
}
