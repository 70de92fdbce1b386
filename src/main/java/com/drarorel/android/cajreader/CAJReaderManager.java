/*
 * Opens, tracks and closes reader documents, and starts the activities that show them. The
 * constructor records the newest manager as the static instance. init must run first: it registers
 * the native message callback, extracts bundled resources, initialises the native library and EPUB
 * support, and schedules refreshTask. open() answers from objectMap when the path is already there
 * and otherwise queues the request on a lazily started OpenWorker thread, which stores each result
 * under the requested path and reports it through the listener. shutdown stops the worker, closes
 * the stored objects and releases the native library; static helpers set keys and caches and
 * render thumbnails.
 */
package com.drarorel.android.cajreader;

import com.drarorel.client.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.drarorel.android.cajreader.note.AnnotationObject;
import com.drarorel.android.cajreader.note.Bookmark;
import com.drarorel.android.cajreader.pageview.CacheQueue;
import com.drarorel.android.cajreader.utils.DownloadUtility;
import com.drarorel.android.cajreader.doc.WordConverter;
import com.drarorel.android.component.EpubBase;
import com.drarorel.android.component.Manager;
import com.drarorel.android.component.GeneralUtil;
import com.drarorel.android.component.ThemeManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CAJReaderManager extends Manager
{
	/**
	 * Set by the constructor, so Instance() returns the most recently constructed manager, or null
	 * before any exists.
	 */
	private static CAJReaderManager instance;
	
	/**
	 * Keys are the path strings exactly as passed to open(), before any cnki: rewriting; putObject
	 * only ever stores CAJObject values, and the lookups cast every value to CAJObject.
	 */
	Map<String, Object> objectMap = new HashMap<String, Object>();
	
	private RefreshListener dataSetListener;
	
	private CustomToolbarListener toolbarListener;
	
	private File cacheDir;
	
	// toolbar resources
	private int[] topToolbarResidDefault, topToolbarResidSelected,
	bottomToolbarResidDefault, bottomToolbarResidSelected,
	bottomToolbarResid1Default, bottomToolbarResid1Selected,
	bottomToolbarResid2Default, bottomToolbarResid2Selected,
	moreMenuResidDefault, moreMenuResidSelected;
	
	/* opened objects lock */
	private Lock lock = new ReentrantLock();
	
	private DownloadUtility downloadUtility = new DownloadUtility();
	
	/**
	 * Set by each start*Activity method once it accepts an opened object, and cleared by
	 * onReaderActivityResult.
	 */
	CAJObject curOpenedObject = null;

	/**
	 * Comments and sharing of the open document, given by the app that opened it, with the objects
	 * that the app hands back to them.
	 */
	CommentListener commentListener;
	Serializable commentObject;
	ShareListener shareListener;
	Serializable shareObject;
	
	// trigger service connection
	AutoXmlService autoXMLBinder;
	/**
	 * getAutoXML binds AutoXMLService through this connection and then waits for autoXMLBinder to
	 * become non-null.
	 */
	private ServiceConnection serviceConnection = new ManagerServiceConnection(this);
	
	// message object
	ReaderMessageObj messageObj = new ReaderMessageObj(
					new ReaderMessageHandler(this));
	
	// for caj book cache
	private static long memoryCacheSize;
	/**
	 * Kept by SetPageImageCache so that ResetPageImageCache can re-enable the draw cache with the
	 * same settings after wiping the directory.
	 */
	private static long diskCacheSize;
	private static String cachePath;
	private static long cacheTimeLimit;
	private static long cacheRefreshInterval;
	
	/* font files required in the resource folder */
	private String[] fontFiles = { "Adobe-CNS1.bin", "Adobe-GB1.bin",
					"Adobe-Japan1.bin", "Adobe-Korea1.bin", "fonts.bin" };
	
	/*
	 * worker thread that opens documents in the background
	 */
	private class OpenWorker extends Thread
	{
		/**
		 * Holds the arguments of one queued open call; width and height of 0 with a null password
		 * mean an open without a password.
		 */
		private class OpenRequest
		{
			private String path;
			private int width;
			private int height;
			private String password;
			private OpenListener listener;
			
			public OpenRequest(
							final String p,
							final int w,
							final int h,
							final String pwd,
							final OpenListener l)
			{
				path = p;
				width = w;
				height = h;
				password = pwd;
				listener = l;
			}
			
			public int getHeight()
			{
				return height;
			}
			
			public int getWidth()
			{
				return width;
			}
			
			public String getPath()
			{
				return path;
			}
			
			public OpenListener getListener()
			{
				return listener;
			}
			
			public String getPassword()
			{
				return password;
			}
		}
		
		/**
		 * Volatile because shutdown sets it on another thread while run() reads it between
		 * requests; queueLock guards requestQueue, and waitMonitor is what the idle worker sleeps
		 * on.
		 */
		private volatile boolean stopped;
		private Lock queueLock = new ReentrantLock();
		private Object waitMonitor = new Object();
		private boolean started = false;
		private boolean waiting = false;
		private Queue<OpenRequest> requestQueue =
						new LinkedList<OpenRequest>();
		
		/**
		 * Only the worker thread waits on waitMonitor, so one notify is enough to wake it.
		 */
		public void wake()
		{
			synchronized (waitMonitor)
			{
				waitMonitor.notify();
			}
		}
		
		public void enqueue(
						final String path,
						final int width,
						final int height,
						final String password,
						final OpenListener listener)
		{
			// The request is added under queueLock before wake(), so the worker, once woken, finds
			// it on its next poll.
			queueLock.lock();
			requestQueue.add(new OpenRequest(path, width, height,
							password, listener));
			queueLock.unlock();
			wake();
		}
		
		public void enqueue(
						final String path,
						final OpenListener listener)
		{
			queueLock.lock();
			requestQueue.add(new OpenRequest(path, 0, 0,
							null, listener));
			queueLock.unlock();
			wake();
		}
		
		@Override
		public void run()
		{
			CAJObject obj = null;
			while (!stopped)
			{
				queueLock.lock();
				// Polls under queueLock but runs the request outside it, so callers can keep
				// enqueuing while a slow open is in progress.
				OpenRequest request = requestQueue.poll();
				queueLock.unlock();
				if (request == null)
				{
					if (stopped)
						break;
					synchronized (waitMonitor)
					{
						try
						{
							// Rechecks the queue while holding waitMonitor. A request added before
							// this check is seen here; one added after it makes enqueue's wake()
							// block on the monitor until wait() releases it, so that notify still
							// reaches the worker and no wakeup is lost.
							queueLock.lock();
							boolean empty = requestQueue.isEmpty();
							queueLock.unlock();
							if (empty && !stopped)
							{
								waiting = true;
								waitMonitor.wait();
								waiting = false;
							}
						} catch (InterruptedException e)
						{
							// An interrupt only ends the wait; the loop goes round and polls
							// again.
							e.printStackTrace();
						}
					}
				} else
				{
					// The listener hears about the path as requested, before the scheme rewrite
					// below.
					if (request.getListener() != null)
						request.getListener().onBeforeOpen(request.getPath());
					String path = request.getPath();
					path = path.replace("cnki:", "http:");
					path = path.replace("CNKI:", "http:");
					// Suffixes match only in all lower or all upper case, so "a.Doc" falls through
					// to the native branch below.
					if (path.endsWith(".doc") || path.endsWith(".DOC")
									|| path.endsWith(".docx")
									|| path.endsWith(".DOCX"))
					{
						// Word files are handed to WordConverter with the word2html cache
						// location, and the object wraps the converter.
						WordConverter handle = new WordConverter(
										path, getDocCacheFile());
						obj = new CAJObject(path, handle);
					} else if (path.endsWith(".epub") || path.endsWith(".EPUB"))
					{
						// Without EPUB support, or when it cannot open the book, obj is null and
						// the listener gets onOpenFailed(null).
						if (EpubBase.getInstance() != null)
						{
							Object book = EpubBase.getInstance().open(path);
							if (book != null)
								obj = new CAJObject(path, book);
							else
								obj = null;
						} else
							obj = null;
					} else
					{
						// The password open is used only when width, height and password are all
						// given; otherwise the plain open is used.
						if (request.getWidth() != 0 &&
										request.getHeight() != 0 &&
										request.getPassword() != null)
						{
							obj = ReaderExLib.OpenExPwd(
											path,
											request.getWidth(),
											request.getHeight(),
											request.getPassword(), true);
						} else
						{
							obj = ReaderExLib.OpenEx(path, true);
						}
					}
					// The object is stored even when it did not open, so a later open() of the
					// same path reports the stored result instead of retrying.
					if (obj != null)
					{
						putObject(request.getPath(), obj);
					}
					if (obj != null && obj.isOpened())
					{
						obj.setOpenListener(request.getListener());
						if (obj.getOpenListener() != null)
						{
							obj.getOpenListener().onOpenSuccess(obj);
							// The sent-complete flag keeps onDownloadComplete to once per object;
							// notifyDownloadProgress uses the same flag pair.
							if (obj.isDownloadComplete()
											&& !obj.isSendComplleteMessage())
							{
								obj.setSendCompleteMessaeg();
								obj.getOpenListener().onDownloadComplete(obj);
							}
						}
					} else
					{
						// The argument may be null when no object could be created.
						if (request.getListener() != null)
							request.getListener().onOpenFailed(obj);
					}
					// Checked after each request, so shutdown waits for at most the open in
					// progress; requests still queued are dropped.
					if (stopped)
						break;
				}
			}
		}
		
		@Override
		public void start()
		{
			started = true;
			super.start();
		}
	}
	
	/**
	 * Created on the first open that misses the map, and set back to null by shutdown after the
	 * thread is joined.
	 */
	private OpenWorker openWorker = null;
	
	int counter = 0;
	Timer timer;
	
	/**
	 * Called from shutdown after the worker thread has been joined; closes every stored CAJObject,
	 * skipping null values, and then empties the map.
	 */
	private void closeAllObjects()
	{
		for (Map.Entry<String, Object> entry : objectMap.entrySet())
		{
			Object o = entry.getValue();
			if (o == null)
				continue;
			if (CAJObject.class.isInstance(o))
			{
				CAJObject object = (CAJObject) o;
				object.close();
			}
		}
		objectMap.clear();
	}
	
	/*
	 * get CAJObject from file handle
	 * @param fileHandle	file handle to find
	 * @return = null	the object with file handle doesn't exist
	 * @return			the object
	 */
	CAJObject getObjectByHandle(final long fileHandle)
	{
		// Linear scan under the lock; the first object with a matching handle is returned.
		CAJObject result = null;
		lock.lock();
		for (Map.Entry<String, Object> entry : objectMap.entrySet())
		{
			CAJObject object = (CAJObject) entry.getValue();
			if (object.getFileHandle() == fileHandle)
			{
				result = object;
				break;
			}
		}
		lock.unlock();
		return result;
	}
	
	/**
	 * notify open listeners of download progress
	 */
	
	final void notifyDownloadProgress()
	{
		// Held across the whole scan so the worker's putObject and close() cannot change the map
		// mid-iteration; the finally block releases it even when a listener throws.
		lock.lock();
		try
		{
			for (Map.Entry<String, Object> entry : objectMap.entrySet())
			{
				Object o = entry.getValue();
				if (o == null)
					continue;
				if (CAJObject.class.isInstance(o))
				{
					CAJObject object = (CAJObject) o;
					// Only network documents that are not EPUB, are open and have a listener get
					// progress callbacks.
					if (object.isNetFile() && !object.isEpub())
					{
						if (object.isOpened() && object.getOpenListener() != null)
						{
							// Once the download is complete the object gets a single
							// onDownloadComplete and no more onDownload calls.
							if (object.isDownloadComplete())
							{
								if (!object.isSendComplleteMessage())
								{
									object.setSendCompleteMessaeg();
									object.getOpenListener().onDownloadComplete(object);
								}
								continue;
							}
							// Reports the total and current sizes as the object returns them, once
							// per call.
							final int filesize = object.getFileSize();
							final int cursize = object.getCurSize();
							object.getOpenListener().onDownload(object, filesize, cursize);
						}
					}
				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			lock.unlock();
		}
	}
	
	/**
	 * When the path is already stored the listener is called at once on the caller's thread, so it
	 * must be non-null here; otherwise the callback comes later from the worker thread.
	 */
	public void open(
					final String path, final int width,
					final int height, final String password,
					final OpenListener listener)
	{
		CAJObject object = getObjectFromFileName(path);
		if (object != null)
		{
			if (object.isOpened())
				listener.onOpenSuccess(object);
			else
				listener.onOpenFailed(object);
		} else
		{
			if (openWorker == null)
			{
				openWorker = new OpenWorker();
				openWorker.start();
			}
			openWorker.enqueue(path, width, height, password, listener);
		}
	}
	
	// async
	public void open(final String path, final OpenListener listener)
	{
		// An empty path or a null listener is ignored without any callback.
		if (path == null || path.length() == 0)
			return;
		if (listener == null)
			return;
		CAJObject object = getObjectFromFileName(path);
		if (object != null)
		{
			if (object.isOpened())
				listener.onOpenSuccess(object);
			else
				listener.onOpenFailed(object);
		} else
		{
			if (openWorker == null)
			{
				openWorker = new OpenWorker();
				openWorker.start();
			}
			openWorker.enqueue(path, listener);
		}
	}
	
	/**
	 * Writes the version code as decimal text to data/res.ver; write errors are ignored, which
	 * leaves isResVersionOutdated to treat the version as outdated on the next start.
	 */
	private void writeResVersion(final Context context, final int version)
	{
		File res_version = new File(context.getDir("data",
						Context.MODE_PRIVATE).getAbsolutePath()
						+ "/res.ver");
		try
		{
			FileWriter fw = new FileWriter(res_version);
			BufferedWriter bw = new BufferedWriter(fw);
			String verstr = Integer.toString(version);
			bw.write(verstr, 0, verstr.length());
			bw.close();
			fw.close();
		} catch (IOException e)
		{
			// do nothing
		}
	}
	
	/**
	 * Ready means each name in fontFiles exists in the directory with non-zero length, and
	 * cajfonts/HGHT_CNKI.ttf exists with non-zero length.
	 */
	private boolean isResourceReady(final File resFile)
	{
		List<String> fileList = Arrays.asList(resFile.list());
		for (String localfile : fontFiles)
		{
			if (!fileList.contains(localfile))
				return false;
			File f = new File(resFile, localfile);
			if (f.length() == 0)
				return false;
		}
		File hgHTtf =
						new File(resFile, "cajfonts/HGHT_CNKI.ttf");
		if (!hgHTtf.exists())
			return false;
		if (hgHTtf.length() == 0)
			return false;
		return true;
	}
	
	void clearNoteChanges()
	{
		noteChangeList.clear();
	}
	
	/**
	 * Re-extracts when data/Resource is missing, when res.ver is older than the package
	 * versionCode, or when files are incomplete. For example, with res.ver holding 12 and
	 * versionCode 13, the old tree is deleted and the zip is extracted again.
	 */
	private void updateResources(Context context)
	{
		// check resource version
		int version = 0;
		try
		{
			PackageInfo info =
							context.getPackageManager().getPackageInfo(
											context.getPackageName(), 0);
			// If the package lookup fails, version stays 0, so any readable stored number counts
			// as current.
			version = info.versionCode;
		} catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		File resFile = new File(
						context.getDir("data", Context.MODE_PRIVATE)
										.getAbsolutePath() + "/Resource");
		boolean needCreate = false;
		if (!resFile.exists() || isResVersionOutdated(context, version))
			needCreate = true;
		else
		{
			if (!isResourceReady(resFile))
				needCreate = true;
		}
		if (needCreate)
		{
			// The old tree is removed first so that files dropped from the new bundle do not
			// linger.
			deleteRecursively(resFile);
			AssetFileDescriptor afd = context
							.getResources()
							.openRawResourceFd(
											R.raw.resource);
			FileInputStream fis = null;
			FileOutputStream fos = null;
			try
			{
				fis = afd.createInputStream();
				File tmpfile = new File(context.getDir("tmp",
								Context.MODE_PRIVATE), "resource.zip");
				fos =
								new FileOutputStream(tmpfile);
				// The buffer is sized from the resource descriptor's length and filled by one
				// read, then copied to tmp/resource.zip and handed to ReaderExLib.UnZip with the
				// "Resource/" prefix and data/Resource as target.
				byte[] buffer = new byte[(int) afd.getLength()];
				fis.read(buffer);
				fos.write(buffer);
				fis.close();
				fos.close();
				ReaderExLib.UnZip(tmpfile.getAbsolutePath(),
								"Resource/", context.getDir("data",
												Context.MODE_PRIVATE).getAbsolutePath()
												+ "/Resource");
			} catch (IOException e)
			{
				e.printStackTrace();
			} finally
			{
				closeQuietly(fis);
				closeQuietly(fos);
			}
			writeResVersion(context, version);
		}
	}
	
	/**
	 * A null argument is ignored and close errors are only logged, so it can follow streams that
	 * were already closed.
	 */
	private static void closeQuietly(Closeable c)
	{
		if (c == null)
			return;
		try
		{
			c.close();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Closes only when the download has finished; a null object is ignored.
	 */
	private void closeIfDownloaded(CAJObject obj)
	{
		if (obj == null)
			return;
		if (obj.isDownloadComplete())
			close(obj);
	}
	
	/**
	 * Deletes children before their directory, because File.delete fails on a non-empty directory;
	 * a null listing and failed deletes are ignored.
	 */
	private static void deleteRecursively(File target)
	{
		if (target.isDirectory())
		{
			File[] children = target.listFiles();
			if (children != null)
			{
				for (File f : children)
				{
					deleteRecursively(f);
				}
			}
		}
		target.delete();
	}
	
	/**
	 * Returns the live map, so callers see and can change later records.
	 */
	public HashMap<String, String> getNoteChangeList()
	{
		return noteChangeList;
	}
	
	private void putObject(final String key, final CAJObject obj)
	{
		lock.lock();
		objectMap.put(key, obj);
		lock.unlock();
	}
	
	/**
	 * Maps a note file name to the last recorded change kind.
	 */
	final HashMap<String, String> noteChangeList = new HashMap<String, String>();
	
	/**
	 * A new name stores param as given. For a known name only "delete" changes anything: after
	 * "add" the entry is removed, because the add and delete cancel out, and any other state
	 * becomes "delete". "add" then "modify" keeps "add". param must be non-null when the name is
	 * already present.
	 */
	void recordNoteChange(String fileName, String param)
	{
		String oldstate = noteChangeList.get(fileName);
		if (oldstate != null)
		{
			if (param.equals("delete"))
			{
				if (oldstate.equals("add"))
					noteChangeList.remove(fileName);
				else
				{
					noteChangeList.remove(fileName);
					noteChangeList.put(fileName, param);
				}
			}
		} else
		{
			noteChangeList.put(fileName, param);
		}
	}
	
	/**
	 * A missing file, an empty first line, a read error or a non-numeric value all count as
	 * outdated; otherwise it is outdated only when the stored number is below version, so "12"
	 * against 12 is current.
	 */
	private boolean isResVersionOutdated(Context context, final int version)
	{
		File res_version = new File(context.getDir("data",
						Context.MODE_PRIVATE).getAbsolutePath()
						+ "/res.ver");
		try
		{
			if (!res_version.exists())
				return true;
			else
			{
				FileReader fr = new FileReader(res_version);
				BufferedReader br = new BufferedReader(fr);
				String verstr = br.readLine();
				br.close();
				fr.close();
				if (TextUtils.isEmpty(verstr)
								|| Integer.parseInt(verstr) < version)
				{
					return true;
				} else
					return false;
			}
		} catch (FileNotFoundException e)
		{
			e.printStackTrace();
			return true;
		} catch (IOException e)
		{
			e.printStackTrace();
			return true;
		} catch (NumberFormatException e)
		{
			e.printStackTrace();
			return true;
		}
	}
	
	/**
	 * Needs width × 4 × height bytes of free memory (4 bytes per pixel); for example 200 × 300
	 * needs 240000. It returns false when memory is short or EPUB support is absent.
	 */
	public static boolean CreateEpubThumbnail(
					final String filePath, final int width,
					final int height, final String dstPath)
	{
		boolean result = false;
		Runtime.getRuntime().gc();
		long availmem = GeneralUtil.getAvailMem();
		long need = width * 4 * height;
		Log.d("CAJReaderManager", "availmem=" + availmem + ", need=" + need);
		Log.d("CAJReaderManager", "width=" + width + ", height=" + height);
		if (availmem < need)
			return result;
		if (EpubBase.getInstance() != null)
			result = EpubBase.getInstance().createThumbnail(
							filePath, width, height, dstPath);
		return result;
	}
	
	/**
	 * Opens its own object, never stored in objectMap, and renders page 1 to a PNG at path;
	 * returns true only when a path was given and the image file was written.
	 */
	public static boolean CreateFileThumbnail(
					final String fileid,
					int width,
					int height,
					final String password,
					float zoomPercent,
					int dpi,
					final String path)
	{
		boolean result = false;
		CAJObject object = null;
		FileOutputStream fos = null;
		try
		{
			// Collects garbage before measuring memory so that the figure reflects space that can
			// actually be used.
			Runtime.getRuntime().gc();
			Runtime.getRuntime().gc();
			long availmem = GeneralUtil.getAvailMem();
			if (width != 0 && height != 0 && password != null)
				object = ReaderExLib.OpenExPwd(fileid, width, height, password, false);
			else
				object = ReaderExLib.OpenEx(fileid, false);
			if (object != null)
			{
				if (object.isOpened())
				{
					int[] size = ReaderExLib.GetPageSize(
									object.getFileHandle(), 1);
					// The thumbnail size is the page size × zoomPercent × dpi / 7200; for example
					// 7200 × 0.5 × 144 / 7200 gives 72.
					int thumbWidth = (int) (size[0] * zoomPercent *
									(float) dpi / 7200);
					int thumbHeight = (int) (size[1] * zoomPercent *
									(float) dpi / 7200);
					long need = thumbWidth * 4 * thumbHeight;
					Log.d("CAJReaderManager", "availmem=" + availmem
									+ ", need=" + need);
					Log.d("CAJReaderManager", "width=" + thumbWidth + ", height=" + thumbHeight);
					// The page is drawn only when free memory strictly exceeds the bitmap
					// estimate.
					if (availmem > need)
					{
						// The zoom is passed as a whole percentage, so a zoomPercent of 0.5
						// becomes 50.
						PixmapObject pixmap = ReaderExLib.DrawPageSlice1(object.getFileHandle(),
										1, 0, 0, (int) (100 * zoomPercent), 0,
										0, thumbWidth, thumbHeight, 0, 0, dpi);
						if (pixmap != null)
						{
							if (path != null && !path.isEmpty())
							{
								fos = new FileOutputStream(path);
								ByteArrayOutputStream baos = new ByteArrayOutputStream();
								// When the pixmap carries no bitmap, the output file is created
								// empty and the result is still true.
								if (pixmap.getBitmap() != null)
								{
									pixmap.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
									baos.writeTo(fos);
								}
								fos.close();
								result = true;
							}
						}
					}
					// Nulled after closing so that the finally block does not close it a second
					// time.
					object.close();
					object = null;
				}
			}
		} catch (OutOfMemoryError err)
		{
			Log.d("CAJReaderManager", "OutOfMemoryError");
		} catch (FileNotFoundException e)
		{
			e.printStackTrace();
		} catch (IOException e)
		{
			e.printStackTrace();
		} finally
		{
			closeQuietly(fos);
			// Closes the object only when an exception skipped the normal close above.
			if (object != null && object.isOpened())
				object.close();
		}
		return result;
	}
	
	public static CAJReaderManager Instance()
	{
		return instance;
	}
	
	/**
	 * Always clears the native image cache; when SetPageImageCache has set a path, it also wipes
	 * that directory and re-enables the draw cache with the stored settings.
	 */
	public static void ResetPageImageCache()
	{
		ReaderExLib.ResetImageCache();
		if (cachePath != null)
		{
			File f = new File(cachePath);
			CAJReaderManager.deleteRecursively(f);
			ReaderExLib.EnableDrawCache(memoryCacheSize, diskCacheSize, cachePath,
							1, cacheTimeLimit, cacheRefreshInterval);
		}
	}
	
	public static String CreateRequest(
					Context context,
					final String method,
					final long serviceID)
	{
		String result = ReaderExLib.CreateRequest(context, method, serviceID);
		return result;
	}
	
	public static void SetBaseFont(String baseFont, final int loadFont)
	{
		ReaderExLib.SetBaseFontEx(baseFont, loadFont);
	}
	
	/**
	 * Accepts only a non-empty key of exactly 32 characters and passes it to the native library
	 * and, if present, to EPUB support as bytes in the default charset; any other key changes
	 * nothing and returns false.
	 */
	public static boolean SetKey(final String key)
	{
		if (!TextUtils.isEmpty(key))
		{
			if (key.length() == 32)
			{
				ReaderExLib.SetKey(key);
				if (EpubBase.getInstance() != null)
					EpubBase.getInstance().setKey(key.getBytes());
				return true;
			}
		}
		return false;
	}
	
	public static void SetMaxScale(final float maxScale)
	{
		PageRender.maxScale = maxScale;
	}
	
	/**
	 * Writes CacheQueue's static fields directly, so the values apply to every page view;
	 * SetPageImageCache may overwrite maxCacheObj.
	 */
	public static void SetPageCache(
					int cacheCount, int size,
					int outdatetime)
	{
		CacheQueue.maxCacheObj = cacheCount;
		CacheQueue.DISK_CACHE_SIZE = size;
		CacheQueue.CACHE_TIME = outdatetime;
	}
	
	/**
	 * Stores the settings for ResetPageImageCache and enables the native draw cache. When both
	 * sizes are positive, it also switches page views to cached page images, turns off
	 * CacheQueue's disk cache and caps its objects at 10.
	 */
	public static void SetPageImageCache(
					final long memSize, final long diskSize,
					final String cachePath,
					final long cacheTimeLimit,
					final long cacheRefreshInterval)
	{
		CAJReaderManager.cacheRefreshInterval = cacheRefreshInterval;
		CAJReaderManager.cacheTimeLimit = cacheTimeLimit;
		CAJReaderManager.cachePath = cachePath;
		CAJReaderManager.diskCacheSize = diskSize;
		memoryCacheSize = memSize;
		ReaderExLib.EnableDrawCache(memSize, diskSize, cachePath,
						1, cacheTimeLimit, cacheRefreshInterval);
		if (((memSize > 0) && (diskSize > 0)))
		{
			CacheQueue.enableDiskCache = false;
			CacheQueue.maxCacheObj = 10;
			PageRender.mUsePageCacheImage = true;
		}
	}
	
	public void close(CAJObject object)
	{
		if (object != null)
		{
			final String key = object.getFileName();
			// Removal matches the stored object, since its key may differ from getFileName().
			lock.lock();
			// Removes a single entry holding this object under the lock, then closes the object
			// after the lock is released.
			objectMap.values().remove(object);
			lock.unlock();
			object.close();
		}
	}
	
	/**
	 * Closing is posted to the handler rather than done here, so it happens later on the handler's
	 * thread; a null object is ignored.
	 */
	public void closeFile(CAJObject obj)
	{
		if (obj != null && CAJObject.class.isInstance(obj))
		{
			final CAJObject object = obj;
			// message 3 asks the handler to close the object
			handler.sendMessage(handler.obtainMessage(3, object));
		}
	}
	
	/**
	 * These download methods delegate to one shared DownloadUtility, whose jobs shutdown stops
	 * through stopAll.
	 */
	public DownloadUtility.DownloadJob downloadEpub(
					final String url,
					final String userName,
					final boolean downToCache,
					final DownloadUtility.DownloadListener downloadListener)
	{
		return downloadUtility.downloadEpub(url, userName, downToCache, downloadListener);
	}
	
	public DownloadUtility.DownloadJob downloadToFile(
					final String url,
					final String userName,
					final String fileId,
					final boolean downToCache,
					final DownloadUtility.DownloadListener downloadListener)
	{
		return downloadUtility.downloadToFile(url, userName, fileId, downToCache, downloadListener);
	}
	
	public DownloadUtility.DownloadJob downloadToStream(
					final String url,
					final DownloadUtility.DownloadListener downloadListener)
	{
		return downloadUtility.downloadToStream(url, downloadListener);
	}
	
	public void enableDefaultHyperlinkColor(final boolean b)
	{
		if (EpubBase.getInstance() != null)
			EpubBase.getInstance().enableDefaultHyperlinkColor(b);
	}
	
	/**
	 * Rebinds when the service is not running or no binder is held, then blocks the calling
	 * thread, polling every 50 ms with no timeout, until the service runs and autoXMLBinder is
	 * set.
	 */
	public boolean getAutoXML(Context context, final String ssoToken,
					final String fileName)
	{
		if (!GeneralUtil.isServiceRunning(context,
						AutoXMLService.class.getName()) || autoXMLBinder == null)
		{
			autoXMLBinder = null;
			Intent intent = new Intent(context, AutoXMLService.class);
			context.getApplicationContext().bindService(intent, serviceConnection,
							Context.BIND_AUTO_CREATE);
			while (true)
			{
				if (GeneralUtil.isServiceRunning(context,
								AutoXMLService.class.getName()) && autoXMLBinder != null)
					break;
				try
				{
					Thread.sleep(50);
				} catch (InterruptedException e)
				{
					e.printStackTrace();
				}
			}
		}
		if (autoXMLBinder != null)
		{
			try
			{
				// Returns the service's verdict; a RemoteException counts as false.
				return autoXMLBinder.verify(ssoToken, fileName);
			} catch (RemoteException e)
			{
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}
	
	@Override
	public int[] getBottomToolbarResid(boolean isSelect)
	{
		return isSelect ? bottomToolbarResidSelected : bottomToolbarResidDefault;
	}
	
	@Override
	public int[] getBottomToolbarResid1(boolean isSelect)
	{
		return isSelect ? bottomToolbarResid1Selected : bottomToolbarResid1Default;
	}
	
	@Override
	public int[] getBottomToolbarResid2(boolean isSelect)
	{
		return isSelect ? bottomToolbarResid2Selected : bottomToolbarResid2Default;
	}
	
	public CAJObject getCurOpenedHandle()
	{
		return curOpenedObject;
	}
	
	/**
	 * Lies under the external cache directory set by init; if that directory is null, File ignores
	 * the parent and the result is the relative path word2html.
	 */
	public File getDocCacheFile()
	{
		return new File(cacheDir, "word2html");
	}
	
	@Override
	public int[] getMoreMenuResid(boolean isSelect)
	{
		return isSelect ? moreMenuResidSelected : moreMenuResidDefault;
	}
	
	public CAJObject getObjectFromFileName(final String fileName)
	{
		CAJObject result = null;
		lock.lock();
		try
		{
			if (fileName.startsWith("http://")
							||
							fileName.startsWith("HTTP://")
							||
							fileName.startsWith("cnki://")
							||
							fileName.startsWith("CNKI://"))
			{
				result = (CAJObject) objectMap.get(fileName);
			} else
			{
				for (Map.Entry<String, Object> entry : objectMap.entrySet())
				{
					CAJObject object = (CAJObject) entry.getValue();
					if (object.getPathName().compareTo(fileName) == 0)
					{
						result = object;
						break;
					}
				}
			}
		} finally
		{
			lock.unlock();
		}
		return result;
	}
	
	@Override
	public int[] getTopToolbarResid(boolean isSelect)
	{
		return isSelect ? topToolbarResidSelected : topToolbarResidDefault;
	}
	
	/**
	 * Registers the native message callback and extracts resources before ReaderExLib.Init runs.
	 * The caller's font directories come first, with /system/fonts appended last; the same list
	 * goes to EPUB support. refreshTask then runs every 500 ms after a one-second delay, and the
	 * method always returns true.
	 */
	public boolean init(final Context context,
					final String documentPath, String logPath,
					int logLevel, String[] fontPaths)
	{
		ReaderDimens.init(context, documentPath);
		cacheDir = context.getExternalCacheDir();
		// init value and object
		ReaderExLib.SetNotifyMessageCallback(messageObj);
		Resources res = context.getResources();
		Bookmark.icon = BitmapFactory.decodeResource(res, R.drawable.bookmark);
		
		AnnotationObject.icon =
						BitmapFactory.decodeResource(res, R.drawable.annotation);
		
		long startTime = System.currentTimeMillis();
		updateResources(context);
		Log.d("CAJReaderManager", "updateRes" + (System.currentTimeMillis() - startTime));
		if (logPath != null)
			ReaderExLib.SetLogPath(logPath, logLevel);
		List<String> fontDirs = new ArrayList<String>();
		if (fontPaths != null)
			fontDirs.addAll(Arrays.asList(fontPaths));
		fontDirs.add("/system/fonts");
		String[] tempStrArray = new String[fontDirs.size()];
		fontDirs.toArray(tempStrArray);
		ReaderExLib.Init(context.getDir("data", Context.MODE_PRIVATE).getAbsolutePath(),
						tempStrArray, context.getDir("tmp", Context.MODE_PRIVATE).getAbsolutePath());
		ReaderExLib.SetSysMetrics("DocumentPath", documentPath);
		if (EpubBase.getInstance() != null)
			EpubBase.getInstance().init(context, fontDirs, logLevel);
		timer = new Timer();
		timer.schedule(refreshTask, 1000, 500);
		return true;
	}
	
	public void notifyDataSetInvalidated()
	{
		if (dataSetListener != null)
			dataSetListener.invalidate();
	}
	
	/**
	 * Both arguments are ignored; the only effect is forgetting the current object.
	 */
	public void onReaderActivityResult(int requestCode, Intent data)
	{
		curOpenedObject = null;
	}
	
	public void setCustomToolbarListener(CustomToolbarListener listener)
	{
		this.toolbarListener = listener;
	}
	
	public void setDataSetListener(RefreshListener listener)
	{
		dataSetListener = listener;
	}
	
	public void setDocumentPath(String documentPath)
	{
		ReaderExLib.SetSysMetrics("DocumentPath", documentPath);
	}
	
	@Override
	public void setStatus(View btn)
	{
		if (toolbarListener != null)
			toolbarListener.setButtonStatus(btn);
	}
	
	public boolean setupReaderToolbar(
					CUSTOM_TOOLBAR_RES colsid,
					final int[] resids)
	{
		return false;
	}
	
	/**
	 * Requires a prior init, since timer is created there. The timer is cancelled and the worker
	 * joined before objects are closed, so nothing new enters the map during the close; the native
	 * library is shut down only after its callback is released, and the service is unbound only if
	 * a binder is held.
	 */
	public void shutdown(Context context)
	{
		timer.cancel();
		if (openWorker != null)
		{
			openWorker.stopped = true;
			openWorker.wake();
			try
			{
				openWorker.join();
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			openWorker = null;
		}
		closeAllObjects();
		downloadUtility.stopAll();
		ReaderExLib.ReleaseNotifyMessageCallback(messageObj);
		ReaderExLib.Shutdown();
		if (autoXMLBinder != null)
			context.getApplicationContext().unbindService(serviceConnection);
	}
	
	/**
	 * Objects that are not open are ignored; the current object is recorded, but an activity
	 * starts only for Word documents, loading the converted HTML file through a file URL.
	 */
	public void startDocReaderActivity(
					Activity activity,
					CAJObject object,
					final String title,
					final String fileID,
					int requestCode)
	{
		if (object == null || !object.isOpened())
			return;
		curOpenedObject = object;
		if (object.isDoc())
		{
			Intent intent = new Intent(activity, WebViewActivity.class);
			intent.putExtra("Title", title);
			intent.putExtra("FileID", fileID);
			intent.putExtra("Url", "file:///"
							+ object.getWordUtil().htmlPath);
			activity.startActivityForResult(intent, requestCode);
		}
	}
	
	/**
	 * Launches EPUB support's reader for EPUB objects only; other objects are recorded as current
	 * but nothing starts.
	 */
	public void startEpubReaderActivity(
					Activity activity,
					CAJObject object,
					final String title,
					final boolean enableNote,
					final String noteFile,
					final boolean blockIntoStandby,
					int requestCode)
	{
		if (object == null || !object.isOpened())
			return;
		curOpenedObject = object;
		if (object.isEpub())
		{
			Intent intent =
							EpubBase.getInstance().newIntent(activity, object.getBook(), noteFile);
			intent.putExtra("Title", title);
			intent.putExtra("EnableNote", enableNote);
			intent.putExtra("NotePath", noteFile);
			intent.putExtra("BlockIntoStandby", blockIntoStandby);
			activity.startActivityForResult(intent, requestCode);
		}
	}
	
	/**
	 * Opens the EPUB reader with the app's comment and share hooks for this document.
	 */
	public void startEpubReaderActivity(
					Activity activity,
					CAJObject object,
					final String title,
					final boolean enableNote,
					final String noteFile,
					final boolean blockIntoStandby,
					CommentListener commentListener,
					Serializable commentObject,
					ShareListener shareListener,
					Serializable shareObject)
	{
		// Uses request code 0.
		startEpubReaderActivity(activity, object, title, enableNote, noteFile, blockIntoStandby,
						commentListener, commentObject, shareListener, shareObject, 0);
	}

	public void startEpubReaderActivity(
					Activity activity,
					CAJObject object,
					final String title,
					final boolean enableNote,
					final String noteFile,
					final boolean blockIntoStandby,
					CommentListener commentListener,
					Serializable commentObject,
					ShareListener shareListener,
					Serializable shareObject,
					int requestCode)
	{
		// The hooks replace any earlier set before the launch, and they stay even when the launch
		// is skipped.
		setDocumentListeners(commentListener, commentObject, shareListener, shareObject);
		startEpubReaderActivity(activity, object, title, enableNote, noteFile, blockIntoStandby, requestCode);
	}

	/**
	 * All four are overwritten together, so a null argument clears that hook.
	 */
	private void setDocumentListeners(CommentListener commentListener, Serializable commentObject,
					ShareListener shareListener, Serializable shareObject)
	{
		this.commentListener = commentListener;
		this.commentObject = commentObject;
		this.shareListener = shareListener;
		this.shareObject = shareObject;
	}

	/**
	 * Like startEpubReaderActivity, and adds the last read paragraph and the file id as extras.
	 */
	public void startEpubReaderActivity1(
					Activity activity,
					CAJObject object,
					final String title,
					final String fileid,
					final boolean enableNote,
					final String noteFile,
					final int lastReadPara,
					final boolean blockIntoStandby,
					int requestCode)
	{
		if (object == null || !object.isOpened())
			return;
		curOpenedObject = object;
		if (object.isEpub())
		{
			Intent intent =
							EpubBase.getInstance().newIntent(activity, object.getBook(), noteFile);
			intent.putExtra("Title", title);
			intent.putExtra("EnableNote", enableNote);
			intent.putExtra("NotePath", noteFile);
			intent.putExtra("LastReadPara", lastReadPara);
			intent.putExtra("BlockIntoStandby", blockIntoStandby);
			intent.putExtra("FileID", fileid);
			activity.startActivityForResult(intent, requestCode);
		}
	}
	
	/**
	 * Builds the intent through newIntentEx with cursor and type, and passes no BlockIntoStandby
	 * extra.
	 */
	public void startEpubReaderActivity2(
					Activity activity,
					CAJObject object,
					final String title,
					final String fileid,
					final boolean enableNote,
					final String noteFile,
					final String cursor, Object type, int requestCode)
	{
		if (object == null || !object.isOpened())
			return;
		curOpenedObject = object;
		if (object.isEpub())
		{
			Intent intent =
							EpubBase.getInstance().newIntentEx(activity, object.getBook(),
											noteFile, cursor, type);
			intent.putExtra("Title", title);
			intent.putExtra("EnableNote", enableNote);
			intent.putExtra("NotePath", noteFile);
			intent.putExtra("FileID", fileid);
			activity.startActivityForResult(intent, requestCode);
		}
	}
	
	/**
	 * Every opened object that is not EPUB, Word documents included, is sent to PageRender with
	 * the reading position and mode as extras.
	 */
	public void startReaderActivity(
					Activity activity,
					CAJObject object,
					final String title,
					final boolean enableNote,
					final String noteFile,
					final int lastReadPage,
					final int lastPageMode,
					final boolean blockIntoStandby,
					int requestCode)
	{
		if (object == null || !object.isOpened())
			return;
		curOpenedObject = object;
		if (!object.isEpub())
		{
			Intent intent = new Intent(activity, PageRender.class);
			intent.putExtra("Title", title);
			intent.putExtra("EnableNote", enableNote);
			intent.putExtra("NotePath", noteFile);
			intent.putExtra("LastReadPage", lastReadPage);
			intent.putExtra("LastPageMode", lastPageMode);
			intent.putExtra("BlockIntoStandby", blockIntoStandby);
			activity.startActivityForResult(intent, requestCode);
		}
	}
	
	/**
	 * Opens the page reader with the app's comment and share hooks for this document.
	 */
	public void startReaderActivity(
					Activity activity,
					CAJObject object,
					final String title,
					final boolean enableNote,
					final String noteFile,
					final int lastReadPage,
					final int lastPageMode,
					final boolean blockIntoStandby,
					CommentListener commentListener,
					Serializable commentObject,
					ShareListener shareListener,
					Serializable shareObject)
	{
		setDocumentListeners(commentListener, commentObject, shareListener, shareObject);
		// Uses request code 0.
		startReaderActivity(activity, object, title, enableNote, noteFile, lastReadPage, lastPageMode,
						blockIntoStandby, 0);
	}

	/**
	 * Like startReaderActivity, and adds trsFile as the "AutoXML" extra and the file id as
	 * "FileID".
	 */
	public void startReaderActivity1(
					Activity activity,
					CAJObject object,
					final String title,
					final String fileid,
					final boolean enableNote,
					final String noteFile,
					final String trsFile,
					final int lastReadPage,
					final int lastPageMode,
					final boolean blockIntoStandby,
					final int requestCode)
	{
		if (object == null || !object.isOpened())
			return;
		curOpenedObject = object;
		if (!object.isEpub())
		{
			Intent intent = new Intent(activity, PageRender.class);
			intent.putExtra("Title", title);
			intent.putExtra("EnableNote", enableNote);
			intent.putExtra("NotePath", noteFile);
			intent.putExtra("AutoXML", trsFile);
			intent.putExtra("LastReadPage", lastReadPage);
			intent.putExtra("LastPageMode", lastPageMode);
			intent.putExtra("BlockIntoStandby", blockIntoStandby);
			intent.putExtra("FileID", fileid);
			activity.startActivityForResult(intent, requestCode);
		}
	}
	
	/**
	 * Opens the page reader with the app's comment and share hooks; the file id is passed on as
	 * "FileID". The page reader reads no type and no paragraph, so those two are not passed on.
	 */
	public void startReaderActivity1(
					Activity activity,
					CAJObject object,
					final String title,
					final boolean enableNote,
					final String noteFile,
					final String trsFile,
					final int lastReadPage,
					final int lastPageMode,
					final boolean blockIntoStandby,
					CommentListener commentListener,
					Serializable commentObject,
					ShareListener shareListener,
					Serializable shareObject,
					final String fileid,
					Object type,
					int lastReadPara,
					final int requestCode)
	{
		setDocumentListeners(commentListener, commentObject, shareListener, shareObject);
		startReaderActivity1(activity, object, title, fileid, enableNote, noteFile, trsFile, lastReadPage,
						lastPageMode, blockIntoStandby, requestCode);
	}

	public CAJReaderManager()
	{
		// Each construction replaces the static instance.
		instance = this;
	}
	
	/*
	 * download progress refresh task
	 */
	TimerTask refreshTask = new ProgressTimerTask(this);
	
	// handler for some background function
	Handler handler = new CAJReaderHandler(this);
	
	// refresh listener
	public interface RefreshListener
	{
		void invalidate();
	}
	
	/** custom toolbar listener */
	public interface CustomToolbarListener
	{
		void setButtonStatus(View btn);
	}
	
	/** custom toolbar res index */
	public enum CUSTOM_TOOLBAR_RES
	{
		TOP_TOOLBAR,
		BOTTOM_TOOLBAR,
		BOTTOM_TOOLBAR1,
		BOTTOM_TOOLBAR2,
		MENU_MORE,
		EPUB_TOP_TOOLBAR,
		EPUB_BOTTOM_TOOLBAR,
		EPUB_BOTTOM_TOOLBAR1,
		EPUB_BOTTOM_TOOLBAR2,
		EPUB_MENU_MORE
	}
}
