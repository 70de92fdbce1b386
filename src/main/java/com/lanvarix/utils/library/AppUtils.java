/*
 * Reads this app's PackageInfo afresh on each call and exposes its versionName and versionCode,
 * with "" and 0 when the package lookup fails or the name is absent.
 */
package com.lanvarix.utils.library;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version, from the package manager.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Flags 0 asks for no extra data; NameNotFoundException becomes null, which both getters
     * check.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getVersionName(Context context) {
        return getAppVersionName(context);
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }
}
