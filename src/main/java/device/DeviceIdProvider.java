package device;

import android.content.pm.PackageManager;

import com.drarorel.client.app.CnkiApplication;

import java.util.UUID;

/**
 * Values that identify this device and one request of it to the service.
 */
public final class DeviceIdProvider {

    private DeviceIdProvider() {
    }

    /**
     * A new random value for each call (32 hex digits), sent as a request's "nonce" so the server
     * can tell a repeated submission from a new one.
     */
    public static String createNonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** True when the package of that name is installed on this device. */
    public static boolean isInstalled(String packageName) {
        try {
            CnkiApplication.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
