/*
 * Stand-in for Tencent XG push (com.tencent.android.tpush), which the registry does not serve.
 * Builds a plain Android notification from the settings given to it.
 */
package com.tencent.android.tpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

public class XGBasicPushNotificationBuilder {

    private int icon;
    private int smallIcon;
    private Uri sound;
    private int defaults;
    private int flags;
    private CharSequence tickerText;
    private PendingIntent contentIntent;
    private String channelId;
    private String channelName;
    private CharSequence title;

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setSound(Uri sound) {
        this.sound = sound;
    }

    public void setDefaults(int defaults) {
        this.defaults = defaults;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setTickerText(CharSequence tickerText) {
        this.tickerText = tickerText;
    }

    public void setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public Notification buildNotification(Context context) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = TextUtils.isEmpty(channelId) ? "push" : channelId;
            String name = TextUtils.isEmpty(channelName) ? id : channelName;
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, id);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(smallIcon != 0 ? smallIcon : icon)
                .setContentTitle(title)
                .setContentText(tickerText)
                .setTicker(tickerText)
                .setContentIntent(contentIntent)
                .setDefaults(defaults);
        if (sound != null) {
            builder.setSound(sound);
        }
        Notification notification = builder.build();
        notification.flags |= flags;
        return notification;
    }
}
