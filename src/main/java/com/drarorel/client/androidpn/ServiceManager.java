package com.drarorel.client.androidpn;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the push client's service manager. The push server it connected to cannot be had
 * here, so startService opens no connection; it keeps the settings that Notifier reads (the
 * notification icon) and marks the client as started.
 */
public class ServiceManager {

    public static final String SHARED_PREFERENCE_NAME = "client_preferences";
    public static final String NOTIFICATION_ICON = "NOTIFICATION_ICON";
    public static final String STARTED = "STARTED";

    private final SharedPreferences sharedPrefs;

    public ServiceManager(Context context) {
        this.sharedPrefs = context.getApplicationContext()
                .getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public void setNotificationIcon(int iconId) {
        sharedPrefs.edit().putInt(NOTIFICATION_ICON, iconId).apply();
    }

    public void startService() {
        sharedPrefs.edit().putBoolean(STARTED, true).apply();
    }
}
