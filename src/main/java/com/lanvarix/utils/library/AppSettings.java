package com.lanvarix.utils.library;

import android.content.Context;

/**
 * Opens an app's system settings page; see SettingsUtils.
 */
public final class AppSettings {

    private AppSettings() {
    }

    public static void open(Context context, String packageName) {
        SettingsUtils.openAppDetails(context, packageName);
    }
}
