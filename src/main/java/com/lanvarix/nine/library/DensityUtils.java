package com.lanvarix.nine.library;

import android.content.res.Resources;

/**
 * dp to pixels with the system display density.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
