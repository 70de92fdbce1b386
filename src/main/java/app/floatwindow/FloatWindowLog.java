/*
 * Static helpers that write a message to the Android debug or error log under one fixed tag.
 */
package app.floatwindow;

import android.util.Log;

public abstract class FloatWindowLog {

    private static final String TAG = "FloatWindow";

    public static void logDebug(String tag) {
        Log.d(TAG, tag);
    }

    public static void logError(String tag) {
        Log.e(TAG, tag);
    }
}
