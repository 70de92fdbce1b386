/*
 * Returns a new NotificationChannel built from the given id, name and importance, for the caller
 * to register.
 */
package app.platform;

import android.app.NotificationChannel;

/**
 * 通知渠道工厂。
 *
 * <p>该工厂只负责 Android 通知渠道对象创建，不负责注册渠道，也不负责发送通知。
 */
// 对外：创建通知渠道；对内：委托系统构造方法返回对象
public abstract class NotificationChannelFactory {
    // 创建通知渠道
    public static NotificationChannel create(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }
}
