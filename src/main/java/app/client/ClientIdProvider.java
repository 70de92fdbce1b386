package app.client;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarorel.client.app.CnkiApplication;

import java.util.UUID;

/**
 * The id of this installation of the client, sent with statistics, payments and checks. It is
 * made once (generateClientId) and kept in the preferences.
 */
public abstract class ClientIdProvider {

    private static final String FILE = "client";
    private static final String KEY = "client.id";

    private static SharedPreferences prefs() {
        return CnkiApplication.getAppContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * The stored id, or "" before one is made.
     */
    public static String getClientId() {
        return prefs().getString(KEY, "");
    }

    /**
     * Makes a new id, stores it in place of the old one and returns it.
     */
    public static synchronized String generateClientId() {
        String id = UUID.randomUUID().toString().replace("-", "");
        prefs().edit().putString(KEY, id).apply();
        return id;
    }
}
