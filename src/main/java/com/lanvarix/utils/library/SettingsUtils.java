/*
 * Sends the user to the system's app details page for a package. The other three methods are
 * aliases of openAppDetails.
 */
package com.lanvarix.utils.library;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings page of an app, where the user can grant its permissions.
 */
public class SettingsUtils {

    public static void openAppDetails(Context context, String packageName) {
        // Builds the URI "package:<name>", which the settings screen uses to pick the app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        // NEW_TASK allows the page to be opened from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openAppDetail(Context context, String packageName) {
        openAppDetails(context, packageName);
    }

    public static void openAppSettings(Context context, String packageName) {
        openAppDetails(context, packageName);
    }

    public static void openSettings(Context context, String packageName) {
        openAppDetails(context, packageName);
    }
}
