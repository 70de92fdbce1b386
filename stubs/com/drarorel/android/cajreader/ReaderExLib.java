/*
 * Stand-in for the CAJ reader's native library (ReaderExLib with long handles, loaded from a .so
 * that the project does not ship). Plain stand-in: OpenEx and OpenExPwd open an existing file
 * (a missing one gives handle 0, which the callers report as a failed open) without reading its
 * format: it has one page per PAGE_BYTES bytes of the file (at least one), each page A4, and a
 * page is drawn plain white with its number. No text or catalog is found, and encrypted document
 * info is handed back unchanged. UnZip does the real work through the other reader library's
 * stand-in.
 */
package com.drarorel.android.cajreader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReaderExLib {

	/** Bytes of the file that make one page. */
	static final long PAGE_BYTES = 2048;
	/** An A4 page (595 x 842 points) in 1/7200 inch. */
	static final int PAGE_WIDTH = 59500, PAGE_HEIGHT = 84200;

	/** The page count of each open file, by handle. */
	private static final Map<Long, Integer> pages = new ConcurrentHashMap<>();
	private static long lastHandle = 0;

	public static void Init(String dataDir, String[] fontDirs, String tmpDir) {
	}

	public static void Shutdown() {
	}

	public static void SetLogPath(String path, int level) {
	}

	public static void SetSysMetrics(String name, String value) {
	}

	public static void SetKey(String key) {
	}

	public static void SetBaseFontEx(String face, int charset) {
	}

	public static void SetNotifyMessageCallback(ReaderMessageObj callback) {
	}

	public static void ReleaseNotifyMessageCallback(ReaderMessageObj callback) {
	}

	public static void EnableDrawCache(long memSize, long diskSize, String cachePath, int enable,
			long timeLimit, long refreshInterval) {
	}

	public static void ResetImageCache() {
	}

	/** Extracts the entries of zipPath under prefix into destDir. */
	public static boolean UnZip(String zipPath, String prefix, String destDir) {
		return com.drarorel.android.cnkireader.ReaderExLib.UnZip(zipPath, prefix, destDir);
	}

	public static String CreateRequest(Context context, String method, long serviceID) {
		return null;
	}

	/** Without the engine the body is handed back as it came. */
	public static byte[] DecodeDocInfo(byte[] data, int encrypt, String key, int block) {
		return data;
	}

	public static synchronized CAJObject OpenEx(String path, boolean async) {
		File file = new File(path);
		if (!file.isFile()) {
			return new CAJObject(path, 0, 0);
		}
		pages.put(++lastHandle, (int) Math.max(1, (file.length() + PAGE_BYTES - 1) / PAGE_BYTES));
		return new CAJObject(path, lastHandle, 0);
	}

	public static CAJObject OpenExPwd(String path, int width, int height, String password,
			boolean async) {
		return OpenEx(path, async);
	}

	public static long OpenXML(String path) {
		return 0;
	}

	public static void SetAutoXML(long fileHandle, long xmlHandle) {
	}

	public static void CloseEx(long fileHandle, int flags) {
		pages.remove(fileHandle);
	}

	public static void ReleaseErrorObject(long errorHandle) {
	}

	public static int GetErrorCode(long errorHandle) {
		return 0;
	}

	public static byte[] GetDocInfoEx(long fileHandle, int type) {
		return null;
	}

	public static boolean IsFileComplete(long fileHandle) {
		return pages.containsKey(fileHandle);
	}

	public static int GetPageCount(long fileHandle) {
		Integer count = pages.get(fileHandle);
		return count == null ? 0 : count;
	}

	/** Width and height of a page in 1/7200 inch. */
	public static int[] GetPageSize(long fileHandle, int page) {
		return page >= 1 && page <= GetPageCount(fileHandle) ? new int[]{PAGE_WIDTH, PAGE_HEIGHT}
				: new int[]{0, 0};
	}

	public static int[] GetPageSize1(long xmlHandle, int page) {
		return new int[]{0, 0};
	}

	/** A page of an open file is ready at once (3); otherwise 0. */
	public static int PreparePage(long fileHandle, int page, boolean textOnly) {
		return GetPageSize(fileHandle, page)[0] > 0 ? 3 : 0;
	}

	/** A page image of an open file is ready at once (5); otherwise 0. */
	public static int PreparePageImage(long fileHandle, int page, int flags, int zoom, int dpi,
			boolean textOnly) {
		return GetPageSize(fileHandle, page)[0] > 0 ? 5 : 0;
	}

	public static int PreparePageImage2(long fileHandle, int page, int zoom, int dpi,
			boolean textOnly) {
		return PreparePageImage(fileHandle, page, 0, zoom, dpi, textOnly);
	}

	/** The page drawn plain at width x height pixels. */
	public static PixmapObject DrawPageSlice1(long fileHandle, int page, int rotate, int flags,
			int zoom, int sliceX, int sliceY, int width, int height, int dx, int dy, int dpi) {
		if (GetPageSize(fileHandle, page)[0] == 0 || width <= 0 || height <= 0) {
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.GRAY);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(Math.max(12, width / 20f));
		new Canvas(bitmap).drawText(String.valueOf(page), width / 2f, height / 2f, paint);
		PixmapObject pixmap = new PixmapObject();
		pixmap.setBitmap(bitmap);
		return pixmap;
	}

	public static PixmapObject DrawPageSlice2(long fileHandle, long xmlHandle, int page,
			int rotate, int flags, int zoom, int sliceX, int sliceY, int width, int height, int dx,
			int dy, int dpi) {
		return DrawPageSlice1(fileHandle, page, rotate, flags, zoom, sliceX, sliceY, width, height,
				dx, dy, dpi);
	}

	/** The whole page at zoom percent and dpi, drawn plain. */
	public static PixmapObject GetPageImage(long fileHandle, int page, int flags, int zoom,
			int dpi) {
		int[] size = GetPageSize(fileHandle, page);
		return DrawPageSlice1(fileHandle, page, 0, flags, zoom, 0, 0,
				(int) ((long) size[0] * zoom * dpi / 720000), (int) ((long) size[1] * zoom * dpi / 720000), 0, 0, dpi);
	}

	public static PixmapObject GetPageImage2(long fileHandle, int page, int zoom, int dpi) {
		return GetPageImage(fileHandle, page, 0, zoom, dpi);
	}

	public static PageTextObject GetTextInfo(long fileHandle, int page) {
		return null;
	}

	public static SelectTextObject SelectTextEx(long fileHandle, int page, int sx, int sy, int ex,
			int ey, int mode) {
		return null;
	}

	public static byte[] FindAll(long fileHandle, String keyWord, TextFindListener listener) {
		return null;
	}

	public static byte[] GetCatalogXML(long fileHandle) {
		return null;
	}
}
