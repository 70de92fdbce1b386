/*
 * Stand-in for the CAJ/PDF reader engine's native library (ReaderExLib, loaded from a .so that the
 * project does not ship). Plain stand-in: with no engine no document opens (Open and Open2 give
 * handle 0, which the callers treat as a damaged file) and no page is drawn. UnZip does the real
 * work of extracting a folder of a zip file.
 */
package com.drarorel.android.cnkireader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ReaderExLib {

	public static void Init(String execDir, String[] fontDirs) {
	}

	public static void SetLogPath(String path, int level) {
	}

	public static void SetBaseFontEx(String face, int charset) {
	}

	/** The engine's fonts; none without the engine. */
	public static FontList GetFontList() {
		return new FontList();
	}

	public static int Open(String path) {
		return 0;
	}

	public static int Open2(String path, int type, int flags, int keyLength, String deviceId) {
		return 0;
	}

	public static void CloseEx(int handle, int flags) {
	}

	public static int GetPageCount(int handle) {
		return 0;
	}

	/** Width and height of a page in 1/7200 inch. */
	public static int[] GetPageSize(int handle, int page) {
		return new int[]{0, 0};
	}

	public static PixmapObject DrawPageSlice(int handle, int page, int rotate, int flags, int zoom,
			int sx, int sy, int width, int height, int dx, int dy, int dpi) {
		return null;
	}

	/**
	 * Extracts the entries of zipPath whose names start with prefix into destDir, without the
	 * prefix. Returns false when the zip cannot be read.
	 */
	public static boolean UnZip(String zipPath, String prefix, String destDir) {
		File dest = new File(destDir);
		try (ZipFile zip = new ZipFile(zipPath)) {
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				String name = entry.getName();
				if (!name.startsWith(prefix) || name.length() == prefix.length()) {
					continue;
				}
				File out = new File(dest, name.substring(prefix.length()));
				if (!out.getCanonicalPath().startsWith(dest.getCanonicalPath())) {
					continue;
				}
				if (entry.isDirectory()) {
					out.mkdirs();
					continue;
				}
				out.getParentFile().mkdirs();
				try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
					byte[] buffer = new byte[8192];
					int n;
					while ((n = in.read(buffer)) > 0) {
						os.write(buffer, 0, n);
					}
				}
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
