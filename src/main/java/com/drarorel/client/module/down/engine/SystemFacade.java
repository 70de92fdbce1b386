package com.drarorel.client.module.down.engine;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Class used to get all the system features.
 */
public interface SystemFacade {

    /**
     * Returns current time in milliseconds.
     */
    long currentTimeMillis();

    /**
     * Returns the current active network type.
     */
    Integer getActiveNetworkType();

    /**
     * Returns if the device is currently roaming on its current network.
     *
     * @return true if the device is roaming, false otherwise.
     */
    boolean isNetworkRoaming();

    /**
     * The boxed return type allows null, so unboxing the result without a check can throw
     * NullPointerException.
     */
    Long getMaxBytesOverMobile();

    void sendBroadcast(Intent intent);

    void postNotification(long id, Notification notification);

    void cancelNotification(long id);

    void cancelAllNotifications();

    void startThread(Thread thread);

    /**
     * Callers must handle the case where no package exists under this name.
     */
    boolean userOwnsPackage(int uid, String packageName) throws PackageManager.NameNotFoundException;
}
