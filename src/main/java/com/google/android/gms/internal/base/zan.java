package com.google.android.gms.internal.base;

import android.os.Build;

/**
 * Platform check for zao: true from API 33, where registerReceiver takes the export flags.
 */
public final class zan {

    private zan() {
    }

    public static boolean zaa() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
