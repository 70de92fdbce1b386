package com.lanvarix.tinker.library.util;

import android.content.Context;

/**
 * The status bar's height in pixels, from the system dimension status_bar_height.
 */
public class StatusBarUtils {

    protected StatusBarUtils() {
    }

    public static int getHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Context context) {
        return getHeight(context);
    }
}
