package app.prefs;

import android.content.SharedPreferences;

/**
 * Writes into one group of a preference file; see {@link SharedPrefs}.
 */
public class PrefsEditor {

    private final SharedPreferences.Editor editor;
    private final String group;

    PrefsEditor(SharedPreferences.Editor editor, String group) {
        this.editor = editor;
        this.group = group;
    }

    public PrefsEditor putString(String key, String value) {
        editor.putString(SharedPrefs.key(group, key), value);
        return this;
    }
}
