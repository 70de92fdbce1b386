package com.drarorel.client.module.reader.proxy;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The reader's rendered pages, kept in memory by page number up to an eighth of the heap; the
 * least recently used pages go first. The reader clears it when it closes a document.
 */
public class MemoryCache {

	private static MemoryCache sInstance;

	private final LruCache<String, Bitmap> mCache;

	private MemoryCache() {
		int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
		mCache = new LruCache<String, Bitmap>(maxSize) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				return bitmap.getByteCount() / 1024;
			}
		};
	}

	public static synchronized MemoryCache getInstance() {
		if (sInstance == null) {
			sInstance = new MemoryCache();
		}
		return sInstance;
	}

	public Bitmap getBitmapFromMemCache(String key) {
		return mCache.get(key);
	}

	public void addBitmapToMemCache(String key, Bitmap bitmap) {
		if (key != null && bitmap != null) {
			mCache.put(key, bitmap);
		}
	}

	public void clearCache() {
		mCache.evictAll();
	}
}
