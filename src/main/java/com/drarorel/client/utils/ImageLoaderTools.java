/*
 * Loads cover pictures by URL. imageLoad first checks a process-wide LRU cache; on a miss it
 * queues a download on this instance's single worker thread. The worker stores a successful result
 * in the cache and posts the outcome to the main thread, so callbacks may touch views. Because the
 * worker runs one task at a time, one instance's downloads run in the order they were queued.
 * After quit, imageLoad only answers from the cache.
 */
package com.drarorel.client.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*********************************************************
 * ImageLoaderTools 封面图片异步加载：内存缓存命中时直接返回，否则在后台线程下载，完成后在主线程回调
 *********************************************************/
public class ImageLoaderTools {

	/** 已加载的封面，所有页面共用 */
	private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			// Sizes are counted in bytes of pixel data, so the 4 MB bound holds only two 500×700
			// ARGB_8888 covers (1,400,000 bytes each).
			return value.getByteCount();
		}
	};

	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private final ExecutorService worker = Executors.newSingleThreadExecutor();

	private Context context;

	public ImageLoaderTools(Context context) {
		this.context = context;
	}

	public interface Callback {
		void imageloaded(String picPath, Bitmap bitmap);
	}

	/**
	 * Returns the cached picture at once, or null and then hands the downloaded one (null when it
	 * failed) to the callback on the main thread.
	 */
	public Bitmap imageLoad(final String picPath, final Callback callback) {
		if (picPath == null) {
			return null;
		}
		Bitmap cached = CACHE.get(picPath);
		if (cached != null) {
			return cached;
		}
		// Once quit has shut the worker down, execute would throw RejectedExecutionException; this
		// check returns null instead, and no callback follows.
		if (worker.isShutdown()) {
			return null;
		}
		worker.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = download(picPath);
				// A failed download is not cached, so a later call for the same URL tries again.
				if (bitmap != null) {
					CACHE.put(picPath, bitmap);
				}
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.imageloaded(picPath, bitmap);
						}
					}
				});
			}
		});
		return null;
	}

	/** 退出下载线程，未开始的下载不再进行 */
	public void quit() {
		// The executor cannot be restarted, so this instance never downloads again.
		worker.shutdownNow();
	}

	private static Bitmap download(String picPath) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(picPath).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			InputStream in = connection.getInputStream();
			// decodeStream returns null when the data is not a picture, and that null reaches the
			// callback like any other failure.
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} catch (Exception e) {
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
