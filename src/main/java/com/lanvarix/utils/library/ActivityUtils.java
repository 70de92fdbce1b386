package com.lanvarix.utils.library;

import android.app.Activity;

/**
 * Whether an activity can no longer show anything.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
