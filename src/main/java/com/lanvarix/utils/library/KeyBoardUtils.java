package com.lanvarix.utils.library;

import android.widget.EditText;

/**
 * The soft keyboard under the name these screens use; see KeyboardUtils.
 */
public final class KeyBoardUtils extends KeyboardUtils {

    private KeyBoardUtils() {
    }

    public static void show(EditText editText) {
        showKeyboard(editText);
    }
}
