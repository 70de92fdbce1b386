/*
 * Builds PNG thumbnails of the first page of the current user's downloaded documents. Each start
 * with a non-empty user name launches a background thread that walks a download-manager cursor and
 * skips entries whose code.png already exists in ImageUtil.THUMBNAIL_DIR. For the rest, it opens
 * the file with the native reader the same way Gvariable does, renders a small slice of page 1 and
 * saves it. Thumbnail sizes depend on Gvariable.mDensityDpi, which stays 0 until
 * Gvariable.initReaderLibs has run.
 */
package com.drarorel.client.module.reader.service;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IBinder;

import com.drarorel.android.cnkireader.PixmapObject;
import com.drarorel.android.cnkireader.ReaderExLib;
import com.drarorel.client.module.download.DownloadManager;
import com.drarorel.client.module.reader.proxy.Gvariable;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.system.XSystem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ThumbnailService extends Service {

	private DownloadManager mDownloadManager;
	private Cursor mDateSortedCursor;
	
	private int mLocalUriColumnId;
	private int mCodeColumnId;
	
	private String mUserName;
	
	@Override
	public void onCreate() {
		DebugLog.e("devname", "服务创建");
		mDownloadManager = new DownloadManager(getContentResolver(), getPackageName());
		mDownloadManager.setAccessAllDownloads(true);
		super.onCreate();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		DebugLog.e("devname", "服务开启");
		mUserName = AccountUtil.getUserName(this);
		if (!XString.isEmpty(mUserName)) {
			ThumbnailRunnable runnable = new ThumbnailRunnable();
			// The query and rendering run off the main thread; each onStart call with a user name
			// starts another such thread.
			new Thread(runnable).start();
		}
	}

	private class ThumbnailRunnable implements Runnable {

		@Override
		public void run() {
			DebugLog.e("devname", "执行任务");
			// Completed downloads of the current user
			mDateSortedCursor = mDownloadManager.query(new DownloadManager.Query().setFilterByUserName(mUserName).setFilterByStatus(8));
			mLocalUriColumnId = mDateSortedCursor.getColumnIndexOrThrow("local_uri");
			mCodeColumnId = mDateSortedCursor.getColumnIndexOrThrow("code");

			while (mDateSortedCursor.moveToNext()) {
				String code = mDateSortedCursor.getString(mCodeColumnId);
				File thumbFolder = new File(ImageUtil.THUMBNAIL_DIR);
				if (!thumbFolder.exists()) {
					thumbFolder.mkdirs();
				}
				
				File thumb = new File(ImageUtil.THUMBNAIL_DIR, code + ".png");
				if(!thumb.exists()){
					String uri = mDateSortedCursor.getString(mLocalUriColumnId);
					String localPath = Uri.decode(Uri.parse(uri).getEncodedPath());
					File file = new File(localPath);
					if (file.exists()) {
						int handle = 0;
						if (file.length() <= 1024) {
							handle = 0;
						} else {
							handle = ReaderExLib.Open(file.getPath());
							if (handle == 0) {
								handle = ReaderExLib.Open2(file.getPath(), 1, 3, 512, XSystem.getDeviceId(getApplicationContext()));
							}
						}
						
						if(0 != handle){
							int[] pages = ReaderExLib.GetPageSize(handle, 1);
							// Uses the same density scaling as Gvariable with an extra 0.07
							// factor: a width of 43200 at 320 dpi gives 43200 * 0.07 * 320 / 7200
							// = 134 pixels after truncation.
							int pageWider = (int) (pages[0] * 0.07 * Gvariable.mDensityDpi / 7200.0);
							int pageHeight = (int) (pages[1] * 0.07 * Gvariable.mDensityDpi / 7200.0);
							try {
								PixmapObject pixmap = ReaderExLib.DrawPageSlice(handle, 1, 0, 0, 7, 0, 0, pageWider, pageHeight, 0, 0, Gvariable.mDensityDpi);
								if(null != pixmap){
									Bitmap bitmap = pixmap.getBitmap();
									if(null != bitmap){
										FileOutputStream fos = new FileOutputStream(thumb);
										// PNG is lossless, so the quality value 90 has no effect
										// on the output.
										bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
										fos.flush();
										fos.close();
										DebugLog.e("devname", "保存图片");
									}
								}
							} catch (FileNotFoundException e) {
								e.printStackTrace();
							} catch (OutOfMemoryError e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							} finally {
								// The handle is closed whether or not rendering or saving
								// succeeded.
								ReaderExLib.CloseEx(handle, 0);
							}
						}
					}
				}
			}
			mDateSortedCursor.close();
		}

	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started, not bound.
		return null;
	}
}
