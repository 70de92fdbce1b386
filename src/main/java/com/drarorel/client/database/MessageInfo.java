/*
 * Shared constants: database and archive file names, the package name, the database directory that
 * LocalDBHelper writes into, and a timeout marker string.
 */
package com.drarorel.client.database;

import android.os.Environment;

public class MessageInfo {
	public static final String UPDATE_DBNAME = "mylauncher.db";//升级的数据库名字
	public static final String CONFG_DBNAME = "cnki.sqlite";//增量数据名字
	public static final String CONFG_ZIPFILE = "cnki.zip";//增量数据压缩包
	public static final String PACKAGE_NAME = "com.drarorel.client";
	/**
	 * Environment.getDataDirectory() gives "/data", so this yields
	 * /data/data/com.drarorel.client/databases.
	 */
	public static final String CONFG_DBPATH = "/data" + Environment.getDataDirectory().getAbsolutePath()
			+ "/"+PACKAGE_NAME+"/databases";
	public static final String MSG_TIMEOUT = "timeout";
}
