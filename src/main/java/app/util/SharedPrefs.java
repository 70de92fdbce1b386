/*
 * Reads and writes single typed values in a named private SharedPreferences file, opened by name
 * on every call. Getters return defaultValue when the key is absent. Putters save with apply, so a
 * read right after sees the new value in memory while the disk write happens later.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class SharedPrefs {

    public static boolean getBoolean2(Context context, String fileName, String key, boolean defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Reading a key stored as another type throws ClassCastException rather than returning the
        // default.
        return prefs.getBoolean(key, defaultValue);
    }

    public static int getInt2(Context context, String fileName, String key, int defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return prefs.getInt(key, defaultValue);
    }

    public static long getLong2(Context context, String fileName, String key, long defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return prefs.getLong(key, defaultValue);
    }

    public static String getString2(Context context, String fileName, String key, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // A missing key gives defaultValue, which may be null.
        return prefs.getString(key, defaultValue);
    }

    public static void putBoolean2(Context context, String fileName, String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // apply returns at once without reporting whether the write to disk succeeded.
        prefs.edit().putBoolean(key,value).apply();
    }

    public static void putInt2(Context context, String fileName, String key, int value) {
        SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        prefs.edit().putInt(key,value).apply();
    }

    public static void putLong2(Context context, String fileName, String key, long value) {
        SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        prefs.edit().putLong(key,value).apply();
    }

    public static void putString2(Context context, String fileName, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        prefs.edit().putString(key,value).apply();
    }

}
