package preferences;

import app.prefs.SharedPrefs;

import android.content.Context;

/**
 * The reader's line style for marking selected text: "Highlight" or "Underline" (the default).
 */
public class ReaderPreferences {

    private static final String GROUP = "mark";

    private static final String NAME = "mark";

    public static final String KEY_LINE_STYLE = "sort";

    public static String getLineStyle(Context cxt) {
        return SharedPrefs.getString(cxt, GROUP, NAME, KEY_LINE_STYLE, "Underline");
    }

    public static void setLineStyle(Context cxt, String value) {
        SharedPrefs.putString(cxt, GROUP, NAME, KEY_LINE_STYLE, value);
    }

}
