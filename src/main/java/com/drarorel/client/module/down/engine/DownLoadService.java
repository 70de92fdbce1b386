package com.drarorel.client.module.down.engine;

import android.app.Service;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import http.HttpRequestBuilder;

/**
 * The download engine's service, started once by the home screen. It watches the rows of
 * DownLoads.CONTENT_URI: each new (status 0), pending or running row that is neither paused nor
 * deleted is fetched on a thread of its own from its Url into its destination (the Hint's file, else
 * a file named by its ID in the app's CNKI folder), writing TotalBytes, CurrentBytes and the status
 * back into the row as it goes: running, then successful with its FilePath, paused when the row's
 * Control is set, or the HTTP or error status on failure. It binds to nobody.
 */
public class DownLoadService extends Service {

	private static final String[] COLUMNS = {DownLoads.COLUMN_ID, DownLoads.COLUMN_URL, DownLoads.COLUMN_FILE_NAME_HINT};

	/** Rows to fetch: new (0), pending or running, not paused by the app, not deleted. */
	private static final String SELECTION = "(" + DownLoads.COLUMN_DOWNLOAD_STATUS + " IN (0, ?, ?) OR "
			+ DownLoads.COLUMN_DOWNLOAD_STATUS + " IS NULL) AND (" + DownLoads.COLUMN_CONTROL + " IS NULL OR "
			+ DownLoads.COLUMN_CONTROL + " != 1) AND (" + DownLoads.COLUMN_DELETED + " IS NULL OR "
			+ DownLoads.COLUMN_DELETED + " != 1)";

	private SystemFacade mSystemFacade;
	private ContentObserver mObserver;
	/** IDs of the rows whose thread is running. */
	private final Set<Long> mRunning = Collections.synchronizedSet(new HashSet<Long>());

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mSystemFacade = new RealSystemFacade(this);
		mObserver = new ContentObserver(new Handler(getMainLooper())) {
			@Override
			public void onChange(boolean selfChange) {
				updateFromProvider();
			}
		};
		getContentResolver().registerContentObserver(DownLoads.CONTENT_URI, true, mObserver);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		updateFromProvider();
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		getContentResolver().unregisterContentObserver(mObserver);
		super.onDestroy();
	}

	/** Starts a thread for each row to fetch that has none yet. */
	private void updateFromProvider() {
		Cursor cursor = getContentResolver().query(DownLoads.CONTENT_URI, COLUMNS, SELECTION,
				new String[]{String.valueOf(DownLoads.STATUS_PENDING), String.valueOf(DownLoads.STATUS_RUNNING)}, null);
		if (cursor == null) return;
		try {
			while (cursor.moveToNext()) {
				final long id = cursor.getLong(0);
				final String url = cursor.getString(1);
				final String hint = cursor.getString(2);
				if (mRunning.add(id)) {
					mSystemFacade.startThread(new Thread(() -> {
						try {
							download(id, url, hint);
						} finally {
							mRunning.remove(id);
						}
					}, "download-" + id));
				}
			}
		} finally {
			cursor.close();
		}
	}

	private void download(long id, String url, String hint) {
		Uri row = ContentUris.withAppendedId(DownLoads.CONTENT_URI, id);
		File file = TextUtils.isEmpty(hint) ? new File(getExternalFilesDir("CNKI"), String.valueOf(id)) : new File(Uri.parse(hint).getPath());
		ContentValues values = new ContentValues();
		values.put(DownLoads.COLUMN_DOWNLOAD_STATUS, DownLoads.STATUS_RUNNING);
		values.put(DownLoads.COLUMN_LAST_MODIFICATION, mSystemFacade.currentTimeMillis());
		update(row, values);
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(HttpRequestBuilder.withHost(url)).openConnection();
			int code = connection.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				finish(row, code, null, 0);
				return;
			}
			long total = connection.getContentLengthLong();
			values.clear();
			values.put(DownLoads.COLUMN_TOTAL_BYTES, total);
			update(row, values);
			File dir = file.getParentFile();
			if (dir != null) dir.mkdirs();
			long current = 0;
			try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				int read;
				while ((read = in.read(buffer)) != -1) {
					if (isPaused(row)) {
						finish(row, DownLoads.STATUS_PAUSED_BY_APP, null, current);
						return;
					}
					out.write(buffer, 0, read);
					current += read;
					values.clear();
					values.put(DownLoads.COLUMN_CURRENT_BYTES, current);
					update(row, values);
				}
			}
			values.clear();
			values.put(DownLoads.COLUMN_TOTAL_BYTES, current);
			update(row, values);
			finish(row, DownLoads.STATUS_SUCCESS, file.getAbsolutePath(), current);
		} catch (IOException | RuntimeException e) {
			finish(row, DownLoads.STATUS_HTTP_EXCEPTION, null, 0);
		} finally {
			if (connection != null) connection.disconnect();
		}
	}

	private boolean isPaused(Uri row) {
		Cursor cursor = getContentResolver().query(row, new String[]{DownLoads.COLUMN_CONTROL}, null, null, null);
		if (cursor == null) return false;
		try {
			return cursor.moveToFirst() && cursor.getInt(0) == 1;
		} finally {
			cursor.close();
		}
	}

	private void finish(Uri row, int status, String filePath, long current) {
		ContentValues values = new ContentValues();
		values.put(DownLoads.COLUMN_DOWNLOAD_STATUS, status);
		values.put(DownLoads.COLUMN_CURRENT_BYTES, current);
		values.put(DownLoads.COLUMN_LAST_MODIFICATION, mSystemFacade.currentTimeMillis());
		if (filePath != null) values.put(DownLoads.COLUMN_FILE_PATH, filePath);
		update(row, values);
	}

	private void update(Uri row, ContentValues values) {
		getContentResolver().update(row, values, null, null);
	}
}
