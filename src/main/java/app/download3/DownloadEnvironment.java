/*
 * Declares the platform operations that AndroidDownloadEnvironment implements on Android: network
 * type and roaming, broadcasts, thread start, clock, size limit, notification cancels and a file
 * check.
 */
package app.download3;

import android.content.Intent;

public interface DownloadEnvironment {

    Integer getNetworkType();

    void sendBroadcast2(Intent intent);

    void startThread(Thread thread);

    long currentTimeMillis();

    Long getMaxFileSize();

    void cancelNotification(long id);

    void cancelAllNotifications();

    boolean isFileAllowed(int dest, String path);

    boolean isNetworkRoaming();
}
