package device;

import java.util.UUID;

/**
 * Values that identify one request of this device to the service.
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
}
