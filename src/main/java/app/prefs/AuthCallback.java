package app.prefs;

/**
 * Writes values through the editor that {@link SharedPrefs#loadAuthInfo} hands it; they are saved
 * together when it returns.
 */
public interface AuthCallback {
    void onEdit(PrefsEditor editor);
}
