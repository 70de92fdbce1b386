package com.lanvarix.utils.library;

import android.content.Context;

import com.lanvarix.tinker.library.util.StatusBarUtils;

/**
 * The status bar's height in pixels; see StatusBarUtils.
 */
public final class BarUtils {

    private BarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils.getHeight(context);
    }
}
