/*
 * Sends messages to android.util.Log under the READER tag, at debug, verbose, info or error level.
 */
package com.lanvarix.reader;

import android.util.Log;

import androidx.annotation.Keep;

@Keep
public class ReaderPrinter {

    private static final String TAG = "READER";

    /**
     * A compile-time gate: set to false, every logging method does nothing.
     */
    private static final boolean OPEN = true;

    public static void d(String msg) {
        if (OPEN) Log.d(TAG, msg);
    }

    public static void v(String msg) {
        if (OPEN) Log.v(TAG, msg);
    }

    public static void i(String msg) {
        if (OPEN) Log.i(TAG, msg);
    }

    public static void e(String msg) {
        if (OPEN) Log.e(TAG, msg);
    }

    /** Same as {@link #e(String)}. */
    public static void error(String msg) {
        e(msg);
    }

}
