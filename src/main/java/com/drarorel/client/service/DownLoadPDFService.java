/*
 * Shows and refreshes an ongoing notification with a PDF download's percent, read for the given
 * pdfcode from ActWAP.progresses. onStart stores the code and calls the handler directly. Each
 * handleMessage reads the progress and posts a notification when the progress has grown. It then
 * starts a short thread that sends the next message back to the handler, so polling repeats until
 * the progress passes 99, when the notification is cancelled and the service stops itself. The
 * handler and that thread share isFirstStart, progress and old_process.
 */
package com.drarorel.client.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import com.drarorel.client.R;
import com.drarorel.client.act.ActWAP;

public class DownLoadPDFService extends Service{ 
	
	private String pdfcode;
	private NotificationManager notificationMrg;
	private int progress;
	/**
	 * Last progress shown; a notification is posted only when the new progress is greater, so
	 * repeated polls at the same percent do not re-notify.
	 */
	private int old_process=0;
	private boolean isFirstStart=false;
	
	
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		pdfcode = intent.getStringExtra("pdfcode");
		// Makes the first notification vibrate and sound; the polling thread clears it before the
		// next message.
		isFirstStart=true;
		notificationMrg = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Called directly rather than sent, so the first poll runs at once on the thread calling
		// onStart.
		mHandler.handleMessage(new Message());
	}
	
    @Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
     * 根据进度显示更新通知栏
     * @param process
     */
	private void displayNotificationMessage(int process,int notifyid){
		Intent notificationIntent1 = new Intent(this, ActWAP.class);
		notificationIntent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent contentIntent1 = PendingIntent.getActivity(this, 0, notificationIntent1, 0);

		Notification notification = new Notification(R.drawable.icon,"手机知网下载PDF文档提醒", System.currentTimeMillis());
		// Alerts on the first notification and near the end: at 98 or 99 it vibrates and sounds,
		// while 100 never gets here because the handler cancels instead.
		if(isFirstStart||progress>97){
			notification.defaults |= Notification.DEFAULT_VIBRATE;
			notification.defaults |= Notification.DEFAULT_SOUND;
		}
		// The ongoing flag keeps the user from clearing the notification while the download runs.
		notification.flags |= Notification.FLAG_ONGOING_EVENT;
		
		RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_version);
		contentView.setTextViewText(R.id.n_title, "下载提示" );
		contentView.setTextViewText(R.id.n_text,"当前下载进度：" + process+"% ");
		contentView.setProgressBar(R.id.n_progress, 100, process, false);
		notification.contentView = contentView;
		notification.contentIntent = contentIntent1;
		notificationMrg.notify(notifyid, notification);
	}
	
/*
* 定义更新通知栏的handler
*/
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			progress=ActWAP.progresses.get(pdfcode);
			// Example: once progress reaches 100, the notification with ActWAP.notifyid is
			// cancelled and the service stops, which ends the polling loop.
			if(progress>99){
				notificationMrg.cancel(ActWAP.notifyid);
				stopSelf();
			}else{
				if(progress > old_process){
					displayNotificationMessage(progress,ActWAP.notifyid);
				}
				// Each message triggers the next through a new thread, so polling continues with
				// no timer or delay between reads.
				new Thread() {
					@Override
					public void run() {
						isFirstStart=false;
						mHandler.sendMessage(mHandler.obtainMessage());
					}
				}.start();
				old_process = progress;
			}
		}
	};
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
