package app.account2;

import account.DeviceIdStore;

import app.util.StringUtils;

/**
 * The key that downloaded documents are bound to and opened with. It is the stored device id, or
 * this install's GUID where none is stored. The download requests send the same value as "usersn",
 * so that the server binds a file to the key the reader later opens it with.
 */
public abstract class KeyProvider {

    public static String getKey() {
        String deviceId = DeviceIdStore.getDeviceId();
        return StringUtils.isEmpty(deviceId) ? GuidManager.getOrCreateGuid() : deviceId;
    }

    public static String getUserSn() {
        return getKey();
    }
}
