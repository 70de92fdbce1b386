package com.drarorel.android.cajreader.pageview;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Rendered page images of the reader, in memory, the most recently used last. Holds at most
 * maxCacheObj images; adding one more recycles the least recently used.
 */
public class CacheQueue {

	/** Most images kept at once. */
	public static int maxCacheObj = 10;
	/** Disk cache size set by CAJReaderManager.SetPageCache. */
	public static int DISK_CACHE_SIZE;
	/** Renders slower than this many milliseconds get a cache key. */
	public static int CACHE_TIME;
	public static boolean enableDiskCache = true;

	private final LinkedList<PageBitmap> queue = new LinkedList<PageBitmap>();

	public CacheQueue(Context context) {
	}

	/**
	 * The image of page drawn with autoXml as given, whatever its scale (the caller compares
	 * scales), or null.
	 */
	public synchronized PageBitmap objectForPage(int page, float scale, boolean autoXml) {
		for (Iterator<PageBitmap> it = queue.iterator(); it.hasNext();) {
			PageBitmap pb = it.next();
			if (pb.page == page && pb.autoXml == autoXml) {
				it.remove();
				queue.addLast(pb);
				return pb;
			}
		}
		return null;
	}

	/** Keeps pb in place of any image of the same page and mode. */
	public synchronized void add(PageBitmap pb) {
		for (Iterator<PageBitmap> it = queue.iterator(); it.hasNext();) {
			PageBitmap old = it.next();
			if (old.page == pb.page && old.autoXml == pb.autoXml) {
				it.remove();
				if (old.pixmap != null && old.pixmap != pb.pixmap)
					old.pixmap.recycle();
			}
		}
		queue.addLast(pb);
		while (queue.size() > Math.max(maxCacheObj, 1)) {
			PageBitmap old = queue.removeFirst();
			if (old.pixmap != null)
				old.pixmap.recycle();
		}
	}

	/** Drops the images of pages first to last. */
	public synchronized void clear(int first, int last) {
		for (Iterator<PageBitmap> it = queue.iterator(); it.hasNext();) {
			PageBitmap pb = it.next();
			if (pb.page >= first && pb.page <= last) {
				it.remove();
				if (pb.pixmap != null)
					pb.pixmap.recycle();
			}
		}
	}

	public synchronized void clearAll() {
		for (PageBitmap pb : queue) {
			if (pb.pixmap != null)
				pb.pixmap.recycle();
		}
		queue.clear();
	}
}
