/*
 * Adds keyboard helpers that take an EditText. hideSoftInput is routed to hideKeyboard, and
 * showSoftInput to the inherited showKeyboard.
 */
package util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides and shows the soft keyboard for one field; builds on
 * com.lanvarix.utils.library.KeyboardUtils.
 */
public class KeyboardUtils extends com.lanvarix.utils.library.KeyboardUtils {

    /**
     * A null field is ignored. The keyboard is hidden through the field's window token, with no
     * flags.
     */
    public static void hideKeyboard(EditText editText) {
        if (editText == null) return;
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void hideSoftInput(EditText editText) {
        hideKeyboard(editText);
    }

    public static void showSoftInput(EditText editText) {
        showKeyboard(editText);
    }
}
