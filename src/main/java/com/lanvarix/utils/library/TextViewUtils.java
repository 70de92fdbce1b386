package com.lanvarix.utils.library;

import android.widget.TextView;

/**
 * Text and drawables of a TextView; see DrawableUtils.
 */
public final class TextViewUtils extends DrawableUtils {

    private TextViewUtils() {
    }

    public static void showText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
