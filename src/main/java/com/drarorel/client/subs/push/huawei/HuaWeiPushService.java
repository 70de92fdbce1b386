/*
 * Huawei HMS push service that sends each non-empty new token to PushManager and logs the
 * registration outcome. Received messages go only to the base class.
 */
package com.drarorel.client.subs.push.huawei;

import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import log.Logger;
import app.push.PushManager;

public class HuaWeiPushService extends HmsMessageService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
    }

    @Override
    public void onNewToken(String token) {
        // A null or empty token is logged as a failed registration, and nothing is sent.
        if (!TextUtils.isEmpty(token)) {
            Logger.log("【华为推送】注册成功，注册码：" + token);
            PushManager.sendPushIfAllowed(token, 2);
        } else {
            Logger.log("【华为推送】注册失败，注册码为空");
        }
    }
}
