package account;

import app.util.SharedPrefs;

import com.drarorel.client.app.CnkiApplication;

/**
 * Keeps the device id that the splash screen reads once on older systems, so later starts reuse
 * it. It is empty until one is stored.
 */
public abstract class DeviceIdStore {

    private static final String FILE = "Device";
    private static final String KEY = "DeviceId";

    public static String getDeviceId() {
        return SharedPrefs.getString2(CnkiApplication.getAppContext(), FILE, KEY, "");
    }

    public static void setDeviceId(String deviceId) {
        SharedPrefs.putString2(CnkiApplication.getAppContext(), FILE, KEY, deviceId);
    }
}
