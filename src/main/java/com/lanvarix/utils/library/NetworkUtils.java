/*
 * Reports whether the active network is connected, using ConnectivityManager. isAvailable and
 * isNetworkAvailable only forward to isConnected.
 */
package com.lanvarix.utils.library;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a usable network connection, from ConnectivityManager.
 */
public class NetworkUtils {

    public static boolean isConnected(Context context) {
        // A null context, a missing service, or no active network all give false rather than
        // throwing.
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that is still connecting counts as not connected.
        return info != null && info.isConnected();
    }

    public static boolean isAvailable(Context context) {
        return isConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }
}
