/*
 * Reports whether the device's active network exists and is available, using ConnectivityManager.
 */
package com.drarorel.client.utils.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class XNet {
    /**
     * 网络检测
     * @param context
     * @return
     */
    public static boolean isNetAvailable(Context context) {
        ConnectivityManager _cmanager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo _info = _cmanager.getActiveNetworkInfo();
        // The active network info is null when no network is active, and that case returns false.
        return _info != null && _info.isAvailable();
    }

}
