package com.lanvarix.utils.library;

import android.content.Context;

/**
 * dp to pixels; see DensityUtils.
 */
public final class z {

    private z() {
    }

    public static int a(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }
}
