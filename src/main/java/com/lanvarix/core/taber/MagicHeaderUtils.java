package com.lanvarix.core.taber;

import android.content.Context;

/**
 * dp to pixels with the display density.
 */
public final class MagicHeaderUtils {

    private MagicHeaderUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
