/*
 * Answers connectivity questions from the capabilities of the active network, found through the
 * system connectivity service. A null context, no service, no active network or no capabilities
 * all read as neither connected nor Wi-Fi. Each check queries the service afresh.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * 网络状态
 */
public abstract class NetworkUtils {

    private static NetworkCapabilities capabilities(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        Network network = manager.getActiveNetwork();
        return network == null ? null : manager.getNetworkCapabilities(network);
    }

    /**
     * An active network that reaches the internet.
     */
    public static boolean isConnected(Context context) {
        NetworkCapabilities caps = capabilities(context);
        // Only the declared internet capability is tested, so a network that declares internet
        // counts as connected.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isConnected(context);
    }

    /**
     * The active network is Wi-Fi.
     */
    public static boolean isWifi(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isWifiConnected(Context context) {
        // Wi-Fi transport alone does not imply the internet capability, so both are tested, each
        // with its own capabilities query.
        return isWifi(context) && isConnected(context);
    }
}
