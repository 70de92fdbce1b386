/*
 * Stand-in for the CAJ reader's native library (ReaderExLib with long handles, loaded from a .so
 * that the project does not ship). Plain stand-in: with no engine no document opens (OpenEx and
 * OpenExPwd give a CAJObject with handle 0, which the callers report as a failed open), no page
 * is drawn, no text or catalog is found, and encrypted document info is handed back unchanged.
 * UnZip does the real work through the other reader library's stand-in.
 */
package com.drarorel.android.cajreader;

import android.content.Context;

public class ReaderExLib {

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

	public static CAJObject OpenEx(String path, boolean async) {
		return new CAJObject(path, 0, 0);
	}

	public static CAJObject OpenExPwd(String path, int width, int height, String password,
			boolean async) {
		return new CAJObject(path, 0, 0);
	}

	public static long OpenXML(String path) {
		return 0;
	}

	public static void SetAutoXML(long fileHandle, long xmlHandle) {
	}

	public static void CloseEx(long fileHandle, int flags) {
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
		return false;
	}

	public static int GetPageCount(long fileHandle) {
		return 0;
	}

	/** Width and height of a page in 1/7200 inch. */
	public static int[] GetPageSize(long fileHandle, int page) {
		return new int[]{0, 0};
	}

	public static int[] GetPageSize1(long xmlHandle, int page) {
		return new int[]{0, 0};
	}

	public static int PreparePage(long fileHandle, int page, boolean textOnly) {
		return 0;
	}

	public static int PreparePageImage(long fileHandle, int page, int flags, int width, int height,
			boolean textOnly) {
		return 0;
	}

	public static int PreparePageImage2(long fileHandle, int page, int width, int height,
			boolean textOnly) {
		return 0;
	}

	public static PixmapObject DrawPageSlice1(long fileHandle, int page, int dstw, int dsth,
			int sliceX, int sliceY, int sliceW, int sliceH, int mode, int dx, int dy, int flag) {
		return null;
	}

	public static PixmapObject DrawPageSlice2(long fileHandle, long xmlHandle, int page, int dstw,
			int dsth, int sliceX, int sliceY, int sliceW, int sliceH, int mode, int dx, int dy,
			int flag) {
		return null;
	}

	public static PixmapObject GetPageImage(long fileHandle, int page, int flags, int width,
			int height) {
		return null;
	}

	public static PixmapObject GetPageImage2(long fileHandle, int page, int width, int height) {
		return null;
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
