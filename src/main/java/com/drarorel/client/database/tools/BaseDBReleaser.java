/*
 * Unpacks a database that ships as an asset archive into the app's databases directory.
 * InitDatabase opens the named asset and removes any existing database file. It makes sure the
 * directory exists, copies the asset bytes there under the same name, and passes the copy to
 * UZipFile, which writes each archive entry beneath that directory. I/O errors are printed and
 * swallowed at both levels, so callers get no signal that unpacking failed.
 */
package com.drarorel.client.database.tools;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Copies the bundled database archive from assets into the app's database directory and unpacks it.
 */
public class BaseDBReleaser {

	/**
	 * Name of the unpacked database file that InitDatabase looks for and removes before copying.
	 */
	public static final String CONFG_DBNAME = "cnki.sqlite";
	public static final String CONFG_ZIPFILE = "cnki.zip";
	public static final String PACKAGE_NAME = "com.drarorel.client";

	/**
	 * With the usual data directory "/data", this gives "/data/data/com.drarorel.client/databases".
	 */
	public static final String CONFG_DBPATH = "/data" + Environment.getDataDirectory().getAbsolutePath() + "/" + PACKAGE_NAME + "/databases";

	public static void InitDatabase(Context mContext, String DBName) {
		int count;
		int fileSize = 0;
		byte[] buffer = new byte[1024];
		InputStream is = null;
		FileOutputStream os = null;
		File mFile = null;
		AssetManager assetManager = mContext.getAssets();
		try {
			is = assetManager.open(DBName);
			mFile = new File(CONFG_DBPATH + "/" + CONFG_DBNAME);
			long DBsize = mFile.length();
			// An existing database file is deleted in both branches, so each call replaces it with
			// a fresh unpack.
			if (mFile.exists()) {
				if (is.available() > DBsize) {
					mFile.delete();
				} else {
					mFile.delete();
				}
			} else {
				File file = new File(CONFG_DBPATH);
				if (!file.exists()) {
					// mkdir creates only the last directory, so the directories above it must
					// already exist; a failure here is not checked and shows up as an IOException
					// when the output stream opens.
					file.mkdir();
				}
			}
			os = new FileOutputStream(CONFG_DBPATH + "/" + DBName);
			// Copies in 1 KB chunks until read signals the end of the stream; fileSize totals the
			// bytes written.
			while ((count = is.read(buffer)) > 0) {
				fileSize += count;
				os.write(buffer, 0, count);
			}

			// The trailing slash on the target matters because UZipFile appends entry names
			// directly to it.
			UZipFile(CONFG_DBPATH + "/" + DBName, CONFG_DBPATH + "/");

			// Removes the copied archive under the fixed name CONFG_ZIPFILE, which is the file
			// just written when DBName equals that name.
			mFile = new File(CONFG_DBPATH + "/" + CONFG_ZIPFILE);
			if (mFile.exists()) {
				mFile.delete();
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} finally {
			// Closing happens in finally so both streams are released even when copying or
			// unpacking throws.
			try {
				if (os != null) {
					os.flush();
					os.close();
				}
				if (is != null) {
					is.close();
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}
	}

	/**
	 * Reads the zip one entry at a time and writes each entry to a file under targetDir, creating
	 * any missing parent directories.
	 */
	private static void UZipFile(String zipFile, String targetDir) {
		int BUFFER = 4096; 
		String strEntry; 

		byte[] dataByte;

		ZipInputStream zis = null;
		try {
			FileInputStream fis = new FileInputStream(zipFile);
			zis = new ZipInputStream(new BufferedInputStream(fis));

			ZipEntry entry = null;
			while ((entry = zis.getNextEntry()) != null) {
				try {
					dataByte = new byte[BUFFER];

					strEntry = entry.getName();

					// Entry names are joined to targetDir as plain strings, so entry
					// "db/cnki.sqlite" under "/x/" becomes "/x/db/cnki.sqlite".
					File entryFile = new File(targetDir + strEntry);
					File entryDir = new File(entryFile.getParent());
					if (!entryDir.exists()) {
						entryDir.mkdirs();
					}

					FileOutputStream fos = new FileOutputStream(entryFile);
					BufferedOutputStream dest = new BufferedOutputStream(fos, BUFFER);
					int count;
					try {
						// zis.read returns only the current entry's bytes and -1 at its end, so
						// this loop copies exactly one entry.
						while ((count = zis.read(dataByte, 0, BUFFER)) != -1) {
							dest.write(dataByte, 0, count);
						}
						dest.flush();
						dest.close();
					} catch (Exception ex) {
						ex.printStackTrace();
					} finally {
						dest.close();
					}
				} catch (Exception ex) {
					// A failure on one entry is printed and the loop moves on to the next entry.
					ex.printStackTrace();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (zis != null) {
				try {
					zis.close();
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
			}
		}
	}

}
