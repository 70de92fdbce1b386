/*
 * Combines the inherited screen width and height with the density into one Screen value.
 */
package com.lanvarix.utils.library;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size from the display metrics; builds on app.util.ScreenUtils.
 */
public abstract class ScreenUtils extends app.util.ScreenUtils {

    public static EntityUtils.Screen getScreenInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // densityDpi is in dots per inch, for example 480, not the scale factor DensityUtils
        // multiplies by.
        return new EntityUtils.Screen(getScreenWidth(context), getScreenHeight(context), metrics.densityDpi);
    }
}
