package com.drarorel.client.module.down.engine;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The download engine's service, started once by the home screen. It stays started so that the
 * downloads of DownLoads.CONTENT_URI can run in its process; it binds to nobody.
 */
public class DownLoadService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}
}
