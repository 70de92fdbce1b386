/*
 * Converts between dp and pixels using the display's density factor; dpToPx and pxToDp only
 * forward to dp2px and px2dp.
 */
package com.lanvarix.utils.library;

import android.content.Context;

/**
 * Converts between dp and pixels with the display density.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 1.5 is 4.5,
        // plus 0.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int pxToDp(Context context, float px) {
        return px2dp(context, px);
    }
}
