package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences kept in groups: each call names the preference file and the group, and a key is
 * stored in the file as "group.key", so that groups of one file don't mix.
 */
public abstract class SharedPrefs {

    static String key(String group, String key) {
        return group + "." + key;
    }

    private static SharedPreferences prefs(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String fileName, String group, String key, int defaultValue) {
        return prefs(context, fileName).getInt(key(group, key), defaultValue);
    }

    public static void putInt(Context context, String fileName, String group, String key, int value) {
        prefs(context, fileName).edit().putInt(key(group, key), value).apply();
    }

    public static String getString(Context context, String fileName, String group, String key, String defaultValue) {
        return prefs(context, fileName).getString(key(group, key), defaultValue);
    }

    public static void putString(Context context, String fileName, String group, String key, String value) {
        prefs(context, fileName).edit().putString(key(group, key), value).apply();
    }

    /**
     * Lets callback write into the group, then saves what it wrote at once.
     */
    public static void loadAuthInfo(Context context, String fileName, String group, AuthCallback callback) {
        SharedPreferences.Editor editor = prefs(context, fileName).edit();
        callback.onEdit(new PrefsEditor(editor, group));
        editor.apply();
    }
}
