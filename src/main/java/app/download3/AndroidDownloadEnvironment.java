/*
 * Supplies the download code's platform hooks on Android. Network type and roaming are read from
 * the connectivity and telephony services on every call. Notification cancels go to a
 * NotificationManager fetched once at construction. Broadcasts go through the application context
 * from the app class rather than the stored context. The size limit is fixed and every path is
 * allowed.
 */
package app.download3;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.drarorel.client.app.CnkiApplication;

import log.Logger;

public class AndroidDownloadEnvironment implements DownloadEnvironment {

    private Context context;

    private NotificationManager notificationManager;

    public AndroidDownloadEnvironment(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Returns the active network's ConnectivityManager type, or null when the service or an active
     * network is missing.
     */
    @Override
    public Integer getNetworkType() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            Logger.log("couldn't get connectivity manager");
            return null;
        }
        final NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
        if (activeInfo == null) {
            Logger.log("network is not available");
            return null;
        }
        return activeInfo.getType();
    }

    @Override
    public void sendBroadcast2(Intent intent) {
        CnkiApplication.getAppContext().sendBroadcast(intent);
    }

    @Override
    public void startThread(Thread thread) {
        thread.start();
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public Long getMaxFileSize() {
        // Fixed at 1073741824 (2^30), and never null here even though the return type allows it.
        return 1073741824L;
    }

    @Override
    public void cancelNotification(long id) {
        // The cast keeps only the low 32 bits, so id 4294967301 (2^32 + 5) cancels notification 5.
        notificationManager.cancel((int) id);
    }

    @Override
    public void cancelAllNotifications() {
        notificationManager.cancelAll();
    }

    @Override
    public boolean isFileAllowed(int dest, String path) {
        return true;
    }

    @Override
    public boolean isNetworkRoaming() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            Logger.log("couldn't get connectivity manager");
            return false;
        }
        final NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
        // Only an active mobile network counts. With no network or a non-mobile one the result is
        // false, and the && then skips the telephony lookup.
        final boolean isMobile = (activeInfo != null && activeInfo.getType() == ConnectivityManager.TYPE_MOBILE);
        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final boolean isRoaming = isMobile && telephonyManager.isNetworkRoaming();
        if (isRoaming) {
            Logger.log("network is roaming");
        }
        return isRoaming;
    }

}
