/*
 * Adds alias names for hiding the keyboard, all forwarding to the inherited hideKeyboard and
 * hideKeyboardFor. Showing the keyboard focuses the field first and then asks the input method
 * service to open the keyboard for it.
 */
package com.lanvarix.utils.library;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides and shows the soft keyboard through InputMethodManager; builds on
 * app.util.KeyboardUtils.
 */
public class KeyboardUtils extends app.util.KeyboardUtils {

    public static void hide(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hide(Activity activity, EditText editText) {
        hideKeyboardFor(activity, editText);
    }

    public static void hideKeyboardFrom(Activity activity, EditText editText) {
        hideKeyboardFor(activity, editText);
    }

    /**
     * Focuses the field and opens the keyboard for it.
     */
    public static void showKeyboard(EditText editText) {
        // A null field is ignored.
        if (editText == null) return;
        // The field takes focus before showSoftInput is called, because the keyboard is opened for
        // that view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks this as a request the user did not make directly, so the system may
        // decline it. When the service is unavailable, nothing happens.
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
