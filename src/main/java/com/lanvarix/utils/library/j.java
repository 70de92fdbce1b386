package com.lanvarix.utils.library;

import android.content.Context;
import android.widget.TextView;

/**
 * Puts a drawable on the right of a TextView; see DrawableUtils.
 */
public final class j {

    private j() {
    }

    public static void j(Context context, TextView view, int drawableRes) {
        DrawableUtils.setDrawableRight(context, view, drawableRes);
    }
}
