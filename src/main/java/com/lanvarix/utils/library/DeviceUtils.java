package com.lanvarix.utils.library;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's Android id, used to identify this installation to the service.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
