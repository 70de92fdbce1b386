/*
 * Persists the reader theme as an int in the "face" preference group, returning ThemeManager.T01
 * until a theme has been saved.
 */
package com.lanvarix.reader.store;

import app.prefs.SharedPrefs;

import android.content.Context;

import androidx.annotation.Keep;

import org.geometerplus.android.fbreader.theme.ThemeManager;

@Keep
public class FaceStore {

    private static final String GROUP = "face";

    private static final String NAME = "face";

    public static final String KEY_THEME = "theme";

    public static int getTheme(Context cxt) {
        return SharedPrefs.getInt(cxt, GROUP, NAME, KEY_THEME, ThemeManager.T01);
    }

    public static void setTheme(Context cxt, int value) {
        SharedPrefs.putInt(cxt, GROUP, NAME, KEY_THEME, value);
    }

}
