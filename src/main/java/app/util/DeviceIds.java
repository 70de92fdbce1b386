/*
 * Returns a device identifier, trying in order the telephony ID, the build serial, then the
 * Android ID from Secure and then System settings. The caller's default is returned when none of
 * these is available. Every lookup is gated on READ_PHONE_STATE, so without that permission the
 * default is always returned.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public abstract class DeviceIds {

    private static String readDeviceId(Context context) {
        String deviceId = null;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // Any exception ends the lookup and keeps whatever value was found so far, which may
            // be null or empty.
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    // API 26 and above use getImei; older versions use getDeviceId.
                    deviceId = Build.VERSION.SDK_INT >= 26 ? tm.getImei() : tm.getDeviceId();
                    if (deviceId == null || deviceId.length() == 0) {
                        // Each fallback runs only when the previous result is null or empty.
                        deviceId = Build.VERSION.SDK_INT >= 26 ? Build.getSerial() : Build.SERIAL;
                    }
                    if (deviceId == null || deviceId.length() == 0) {
                        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    }
                    if (deviceId == null || deviceId.length() == 0) {
                        deviceId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    }
                }
            } catch (Exception e) {
            }
        }
        return deviceId;
    }

    public static String getDeviceIdOrDefault(Context context, String defaultId) {
        String deviceId = readDeviceId(context);
        // Null and empty results both map to defaultId.
        if (deviceId == null || deviceId.length() == 0) {
            return defaultId;
        } else {
            return deviceId;
        }
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

}
