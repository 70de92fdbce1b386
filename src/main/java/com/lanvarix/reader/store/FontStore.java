/*
 * Persists the chosen font's name as a string in the "font" preference group; until a name is
 * saved, getName returns the literal "系统字体".
 */
package com.lanvarix.reader.store;

import app.prefs.SharedPrefs;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public class FontStore {

    private static final String GROUP = "font";

    private static final String NAME = "font";

    public static final String KEY_NAME = "name";

    public static String getName(Context cxt) {
        return SharedPrefs.getString(cxt, GROUP, NAME, KEY_NAME, "系统字体");
    }

    public static void setName(Context cxt, String value) {
        SharedPrefs.putString(cxt, GROUP, NAME, KEY_NAME, value);
    }

}
