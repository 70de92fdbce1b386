/*
 * Receives callbacks from the Xiaomi push SDK. When a notification message arrives, it logs the
 * message and every extra, then passes the title, the description and the intent_uri extra to
 * NotificationHelper for display. A registration result counts as a success only for the register
 * command with a zero result code. On success, the first command argument is taken as the token
 * and sent to PushManager.sendPushIfAllowed with the value 1. Pass-through and command callbacks
 * only defer to the superclass, and a click is only logged.
 */
package com.drarorel.client.subs.push.xiaomi;

import notification.NotificationHelper;

import android.content.Context;
import android.util.Log;

import app.push.PushManager;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;
import java.util.Map;

import log.Logger;

public class XiaoMiPushReceiver extends PushMessageReceiver {

    // 接收服务器推送的消息-透传消息
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
    }

    // 接收服务器消息-通知栏消息
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.e("XiaoMiPushManager", "小米推送-收到消息：" + message.toString());

        String title = message.getTitle();
        String content = message.getDescription();
        Map<String, String> extra = message.getExtra();
        Log.e("XiaoMiPushManager", "小米推送-收到消息：" + extra.toString());

        // A missing intent_uri key yields null from the map, and that null is passed on to
        // NotificationHelper unchanged.
        String intent_uri = extra.get("intent_uri");
        for (String key : extra.keySet()) {
            Log.e("XiaoMiPushManager", "小米推送-收到消息：" + key + " : " + extra.get(key));
        }

        NotificationHelper.show(title, content, intent_uri);
    }

    // 点击通知消息-通知栏消息
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.e("XiaoMiPushManager", "小米推送-点击消息：" + message.getContent());
    }

    // 接收注册结果
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // An absent or empty argument list leaves token null, and on success that null is still
        // logged and sent.
        String token = (arguments != null && arguments.size() > 0) ?
                arguments.get(0) : null;

        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                Log.e("XiaoMiPushManager", "获取成功");
                Log.e("XiaoMiPushManager", "小米标识：" + token);
                Logger.log("【小米推送】注册成功，注册码：" + token);

                PushManager.sendPushIfAllowed(token, 1);
            } else {
                Log.e("XiaoMiPushManager", "获取失败，错误码：" + message.getResultCode());
            }
        } else {
            Log.e("XiaoMiPushManager", "获取失败，错误原因：" + message.getReason());
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
    }
}
