/*
 * Stand-in for Huawei push (com.huawei.hms.push), which the registry does not serve.
 * Plain stand-in: no push service is reached, so no message or token ever arrives.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
