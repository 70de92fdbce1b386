/*
 * On the first onStartCommand a watcher thread starts. It polls the shared progress every 500 ms
 * and posts the notification only when the value changes. At 100 or above, or when interrupted,
 * the thread stops the service. onDestroy interrupts the thread, and later starts reuse the
 * running watcher instead of creating a second one.
 */
package com.drarorel.client.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.drarorel.client.R;
import com.drarorel.client.act.ActMain;

/**
 * 后台下载：设置页的下载线程继续写入安装包，并把进度放在 ActMain.loading_process；
 * 本服务在通知栏显示这个进度，到 100% 时结束。
 */
public class VersionService extends Service {
	private static final int NOTIFY_ID = 1001;
	private NotificationManager notificationManager;
	private NotificationCompat.Builder builder;
	private Thread watcher;

	@Override
	public void onCreate() {
		super.onCreate();
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		builder = new NotificationCompat.Builder(this, "A001");
		// Notification channels exist from Android O onward, and the builder's channel id "A001"
		// has to match the channel created here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notificationManager.createNotificationChannel(new NotificationChannel("A001",
					"软件更新", NotificationManager.IMPORTANCE_LOW));
		}
		builder.setContentTitle("版本更新").setSmallIcon(R.mipmap.ic_launcher).setOnlyAlertOnce(true);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (watcher == null) {
			watcher = new Thread() {
				@Override
				public void run() {
					// This starts at -1 so the first reading, even 0, is posted. For example, the
					// readings 37, 37, 40 give two updates.
					int shown = -1;
					while (!isInterrupted()) {
						int process = ActMain.loading_process;
						if (process != shown) {
							shown = process;
							builder.setProgress(100, process, false).setContentText("已为您加载了：" + process + "%");
							notificationManager.notify(NOTIFY_ID, builder.build());
						}
						if (process >= 100) break;
						try {
							Thread.sleep(500);
						} catch (InterruptedException e) {
							break;
						}
					}
					stopSelf();
				}
			};
			watcher.start();
		}
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		if (watcher != null) watcher.interrupt();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
