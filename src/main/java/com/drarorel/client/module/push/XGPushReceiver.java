/*
 * Receives pass-through push messages, parses their custom JSON content into a MessageBean, and
 * turns each one into a system notification whose tap opens a screen chosen by the message type.
 * onTextMessage builds the Intent and PendingIntent. isShowNotification checks journal and course
 * messages against the local subscription tables. sendNotification stores the message in
 * PushMesage and then posts it. A static counter supplies the request codes and notification ids.
 */
package com.drarorel.client.module.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.SystemClock;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.catalog.JournalCatalogActivity;
import com.drarorel.client.activity.catalog.NewsCatalogActivity;
import com.drarorel.client.activity.catalog.SystemMessageHolderActivity;
import com.drarorel.client.activity.common.CourseDetailActivity;
import com.drarorel.client.database.table.cnki.PushMesage;
import com.drarorel.client.database.table.data.RSSCourseTable;
import com.drarorel.client.database.table.data.RSSJournalTable;
import com.drarorel.client.model.MessageBean;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.variable.enums.MsgType;
import com.orhanobut.logger.Logger;
import com.tencent.android.tpush.XGBasicPushNotificationBuilder;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class XGPushReceiver extends XGPushBaseReceiver {

    /**
     * Shared by all receiver instances and seeded from the current time cast to int, so the seed
     * may be negative; the atomic increment gives each call a distinct value, even from concurrent
     * callbacks, until the int wraps.
     */
    private static final AtomicInteger sNextId = new AtomicInteger((int) System.currentTimeMillis());

    public XGPushReceiver() {
    }

    // 用于接收通知消息的回调方法，通知消息是指通知到通知栏的消息
    @Override
    public void onNotifactionShowedResult(final Context context, XGPushShowedResult notifiShowedRlt) {
    }

    // 用于接收点击后的回调方法
    @Override
    public void onNotifactionClickedResult(final Context context, XGPushClickedResult message) {
    }

    // 接收透传消息的回调方法，透传消息只有消息没有通知
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // Without a context or a message there is nothing to do, so the statistics event below is
        // only counted for real messages.
        if (context == null || message == null) {
            return;
        }
        StatService.onEvent(context, "收到信鸽推送", "收到信鸽推送");
        Logger.e("【信鸽推送】收到消息：" + message.toString());

        // A message without custom content carries no type, so no notification is built for it.
        if (message.getCustomContent() == null || message.getCustomContent().length() == 0) {
            return;
        }

        try {
            // If parsing fails, the JSONException handler at the end is reached and the message is
            // dropped without a notification.
            JSONObject messageObject = new JSONObject(message.getCustomContent());
            MessageBean messageBean = MsgType.Message2MessageBean(context, messageObject);
            Logger.e(messageBean.toString());
            Intent intent;
            PendingIntent pendingIntent;
            // Each case opens a different screen. A fresh request code for each PendingIntent
            // stops one notification's extras from replacing another's, because with flags 0 an
            // existing PendingIntent with the same request code and an equal intent is reused.
            switch (messageBean.getType()) {
                case "p":
                    intent = new Intent(context, JournalCatalogActivity.class);
                    intent.putExtra("CatalogBean", XConverter.MessageBean2CatalogBean(messageBean));
                    pendingIntent = PendingIntent.getActivity(context, getCurrentTime(), intent, 0);
                    isShowNotification(context, messageBean, pendingIntent);
                    break;
                case "n":
                    intent = new Intent(context, NewsCatalogActivity.class);
                    intent.putExtra("CatalogBean", XConverter.MessageBean2CatalogBean(messageBean));
                    pendingIntent = PendingIntent.getActivity(context, getCurrentTime(), intent, 0);
                    isShowNotification(context, messageBean, pendingIntent);
                    break;
                // Course messages pass their code and title as extras instead of a converted
                // catalog bean.
                case "g":
                    intent = new Intent(context, CourseDetailActivity.class);
                    intent.putExtra("Code", messageBean.getCode());
                    intent.putExtra("Name", messageBean.getTitle());
                    pendingIntent = PendingIntent.getActivity(context, getCurrentTime(), intent, 0);
                    isShowNotification(context, messageBean, pendingIntent);
                    break;
                case "s":
                    intent = new Intent(context, SystemMessageHolderActivity.class);
                    intent.putExtra("CatalogBean", XConverter.MessageBean2CatalogBean(messageBean));
                    pendingIntent = PendingIntent.getActivity(context, getCurrentTime(), intent, 0);
                    isShowNotification(context, messageBean, pendingIntent);
                    break;
                // This type produces no notification.
                case "u":
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether to post. Types "p" and "n" need the converted catalog bean to be subscribed
     * in RSSJournalTable, and "g" needs its code subscribed in RSSCourseTable. Every other type
     * that reaches here, such as "s", is posted unconditionally.
     */
    public void isShowNotification(Context context, MessageBean messageBean, PendingIntent pendingIntent) {
        switch (messageBean.getType()) {
            case "p":
            case "n":
                if (RSSJournalTable.getInstance(context).isSubscribed(XConverter.MessageBean2CatalogBean(messageBean))) {
                    sendNotification(context, messageBean, pendingIntent);
                }
                break;
            case "g":
                if (RSSCourseTable.getInstance(context).isSubscribed(messageBean.getCode())) {
                    sendNotification(context, messageBean, pendingIntent);
                }
                break;
            default:
                sendNotification(context, messageBean, pendingIntent);
                break;
        }
    }

    /**
     * Stores the message first, then posts it with the launcher icon, the default notification
     * sound and vibration, and auto-cancel, so a tap fires the PendingIntent and removes the
     * notification.
     */
    public void sendNotification(Context context, MessageBean messageBean, PendingIntent pendingIntent) {
        PushMesage.getInstance(context).insertSubscribe(messageBean);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        XGBasicPushNotificationBuilder build = new XGBasicPushNotificationBuilder();
        build.setIcon(R.mipmap.ic_launcher);
        build.setSmallIcon(R.mipmap.ic_launcher);
        build.setSound(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION));
        build.setDefaults(Notification.DEFAULT_VIBRATE);
        build.setFlags(Notification.FLAG_AUTO_CANCEL);
        build.setTickerText(getDescription(messageBean));
        build.setContentIntent(pendingIntent);
        build.setTitle(messageBean.getTitle());
        Notification mNotification = build.buildNotification(context);
        // A new id on every call means each message gets its own notification rather than
        // replacing the previous one. This id is drawn separately from the request code used in
        // onTextMessage.
        mNotificationManager.notify(getCurrentTime(), mNotification);
    }

    /**
     * Returns the next counter value, not a clock reading; it serves both as the PendingIntent
     * request code and as the notification id.
     */
    public int getCurrentTime() {
        return sNextId.incrementAndGet();
    }

    /**
     * Builds the ticker text from the message fields. For example, type "p" with title 数学, year
     * 2016 and period 3 gives 《数学》更新至2016年3期. Types "n" and "g" treat the period as a month and
     * add the day, and "g" also appends the article title.
     */
    public String getDescription(MessageBean messageBean) {
        String description;
        switch (messageBean.getType()) {
            case "p":
                description = "《" + messageBean.getTitle() + "》" + "更新至" + messageBean.getYear() + "年" + messageBean.getPeriod() + "期";
                break;
            case "n":
                description = "《" + messageBean.getTitle() + "》" + "更新至" + messageBean.getYear() + "年" + messageBean.getPeriod() + "月" + messageBean.getDay() + "日";
                break;
            case "g":
                description = "《" + messageBean.getTitle() + "》" + "学科更新至" + messageBean.getYear() + "年" + messageBean.getPeriod() + "月" + messageBean.getDay() + "日：" + messageBean.getArticletitle();
                break;
            case "s":
                description = "《" + messageBean.getTitle() + "》";
                break;
            case "u":
                description = "";
                break;
            default:
                description = "中国知网";
                break;
        }
        return description;
    }

    // 用于接收反注册的回调方法
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
    }

    // 设置标签的结果回调
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
    }

    // 删除标签的结果回调
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
    }

    // 用于接收注册结果的回调方法
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
    }

}
