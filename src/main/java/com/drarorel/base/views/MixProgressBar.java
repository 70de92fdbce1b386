package com.drarorel.base.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The base library's progress bar; the app's dialogs use its dp conversion.
 */
public class MixProgressBar extends ProgressBar {

    public MixProgressBar(Context context) {
        super(context);
    }

    public MixProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * dp as whole pixels at the display's density.
     */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int d(float dp) {
        return dpToPx(dp);
    }
}
