/*
 * Installs a prepackaged database in the configured directory. It copies a zip asset there,
 * extracts it in place, removes the configured zip file and passes the extracted database path to
 * MD5Helper.CheckMD5. InitDatabase runs the whole sequence and calls UZipFile only after the copy
 * loop ends. I/O errors are printed and swallowed, so the caller gets no signal that installation
 * failed.
 */
package com.drarorel.client.database;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class LocalDBHelper {

	private Context context;
	private final int BUFFER_SIZE = 400000;

	public LocalDBHelper(Context context) {
		this.context = context;

	}

	public static void InitDatabase(Context context, String DBName) {
		AssetManager am = context.getAssets();
		OutputStream os = null;
		InputStream is = null;
		int totalCount = 0;
		try {
			is = am.open(DBName);
			File mfile = new File(MessageInfo.CONFG_DBPATH + "/" + MessageInfo.CONFG_DBNAME);
			long filesize = mfile.length();
			// An existing database file is deleted whatever its size relative to the asset, so
			// each call installs a fresh copy.
			if (mfile.exists()) {
				if (is.available() > filesize) {
					mfile.delete();
				} else {
					mfile.delete();
				}

			} else { // 如果文件不存在
				File mfile1 = new File(MessageInfo.CONFG_DBPATH);
				if (!mfile1.exists()) { // 若不存在，创建目录
					// mkdir creates only the last directory level, so the parent of CONFG_DBPATH
					// must already exist.
					mfile1.mkdir();
				}
			}
			byte[] buffer = new byte[1024];
			int count = 0;
			os = new FileOutputStream(MessageInfo.CONFG_DBPATH + "/" + DBName);
			while ((count = is.read(buffer)) > 0) {
				totalCount += count;
				os.write(buffer, 0, count);
			}
			// 解压数据zip
			UZipFile(MessageInfo.CONFG_DBPATH + "/" + DBName, MessageInfo.CONFG_DBPATH + "/");
			File file = new File(MessageInfo.CONFG_DBPATH + "/" + MessageInfo.CONFG_ZIPFILE);
			if (file.exists()) {
				file.delete();
			}

			// md5校验
			MD5Helper.CheckMD5(MessageInfo.CONFG_DBPATH + "/" + MessageInfo.CONFG_DBNAME);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (os != null) {
					os.flush();
					os.close();
				}
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	// 解压数据库文件
	private static void UZipFile(String zipFile, String targetDir) {
		int BUFFER = 4096;
		ZipInputStream zis = null;
		try {
			FileInputStream fis = new FileInputStream(zipFile);
			zis = new ZipInputStream(new BufferedInputStream(fis));
			ZipEntry entry;

			String strEntry;
			// Each entry is written to targetDir plus its stored name, and any missing parent
			// directories are created first. A failure on one entry is printed and the loop moves
			// on to the next.
			while ((entry = zis.getNextEntry()) != null) {
				FileOutputStream fos = null;
				try {
					int count;
					byte data[] = new byte[BUFFER];
					// write the file to the disk
					strEntry = entry.getName();

					File entryFile = new File(targetDir + strEntry);
					if (entry.isDirectory()) {
						entryFile.mkdirs();
						continue;
					}
					File entryDir = new File(entryFile.getParent());
					if (!entryDir.exists()) {
						entryDir.mkdirs();
					}
					fos = new FileOutputStream(entryFile);
					BufferedOutputStream dest = new BufferedOutputStream(fos, BUFFER);
					// ZipInputStream.read returns -1 at the end of the current entry rather than
					// the whole archive, so this copies exactly one entry in 4096-byte chunks.
					while ((count = zis.read(data, 0, BUFFER)) != -1) {
						dest.write(data, 0, count);
					}
					dest.flush();
					dest.close();

				} catch (Exception ex) {
					ex.printStackTrace();
				} finally {
					if (fos != null) {
						try {
							fos.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
			zis.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (zis != null) {
				try {
					zis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
