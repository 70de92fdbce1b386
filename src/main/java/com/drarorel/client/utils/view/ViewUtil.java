package com.drarorel.client.utils.view;

import android.content.Context;

/**
 * Size conversions for laying out views.
 */
public class ViewUtil {

    /**
     * Density-independent pixels to whole pixels, rounded to the nearest; negative values keep
     * their sign.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
