/*
 * Reads and writes string and boolean values in a private SharedPreferences file named by the
 * caller. Each call opens the file by name, so callers must use the same file and key for a write
 * and a later read.
 */
package com.lanvarix.utils.library;

import android.content.Context;

/**
 * Values kept in a named SharedPreferences file.
 */
public final class SPUtils {

    private SPUtils() {
    }

    public static String getString(Context context, String file, String key, String fallback) {
        // The fallback is returned when the key is absent.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, fallback);
    }

    public static void putString(Context context, String file, String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String file, String key, boolean fallback) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, fallback);
    }

    public static void putBoolean(Context context, String file, String key, boolean value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
