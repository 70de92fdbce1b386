/*
 * Runs a batch migration of the launcher database when the given version string differs from
 * UpdateVersion. It creates downloadpdfinfo and msgpushcenter, resets launcher to eleven default
 * subscriptions, and re-inserts the other rows the table held. sqlArray and actionArray are read
 * in lockstep. A statement flagged 1 is a query whose rows are SQL text, gathered into sqlList and
 * run after the whole array. Everything runs in one transaction on a database opened through
 * CreateDBHelper.
 */
package com.drarorel.client.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

public class UpdateDB {
	// 设置本次升级的版本号
	private static String UpdateVersion = "Version_DB_1";
	private static SQLiteDatabase createdb = null;
	private static CreateDBHelper newhelper = null;
	// 升级脚本
	private static String[] sqlArray = new String[] {

			// 更新PDF下载记录流程

			"create table downloadpdfinfo(id integer primary key autoincrement,code text not null,chname text,savepath text,savetime text)",
			"create table msgpushcenter(id integer primary key autoincrement,sid integer,title text,content text,msg text,msgtype text,isread integer,time text,mcontent text,code text)",

			// 升级维护流程

			"delete from launcher where code ='K174' and tablename = 'phonepaper'",
			"delete from launcher where code ='GMRB' and tablename = 'newspaper'",
			"delete from launcher where code ='XJSJ' and tablename = 'magazine'",
			"delete from launcher where code ='JTKL' and tablename = 'magazine'",
			"select 'insert into launcher (code,name,username,tablename,zhtablename) values ('''||code||''','''||name||''',''cnki'','''||tablename||''','''||zhtablename||''')'  as insertSQL from launcher where not (tablename = 'magazine' and code in ('XMZK','FLWS','YLYL','WXXX','BANL','FMBD','DZLC'))",
			"delete from launcher",
			"insert into launcher (code,name,username,tablename,zhtablename) values ('K174','健康知识周报','cnki','phonepaper','手机报')",
			"insert into launcher (code,name,username,tablename,zhtablename) values ('GMRB','光明日报','cnki','newspaper','重要报纸')",
			"insert into launcher (code,name,username,tablename,zhtablename) values ('XMZK','新民周刊','cnki','magazine','大众杂志')",
			"insert into launcher (code,name,username,tablename,zhtablename) values ('FLWS','文史博览','cnki','magazine','大众杂志')",
			"insert into launcher (code,name,username,tablename,zhtablename) values ('YLYL','意林','cnki','magazine','大众杂志')",
			"insert into launcher (code,name,username,tablename,zhtablename) values ('WXXX','微型小说选刊','cnki','magazine','大众杂志')",
			"insert into launcher (code,name,username,tablename,zhtablename) values ('XJSJ','喜剧世界(上半月)','cnki','magazine','大众杂志')",
			"insert into launcher (code,name,username,tablename,zhtablename) values ('JTKL','家庭医药.快乐养生','cnki','magazine','大众杂志')",
			"insert into launcher (code,name,username,tablename,zhtablename) values ('BANL','伴侣','cnki','magazine','大众杂志')",
			"insert into launcher (code,name,username,tablename,zhtablename) values ('FMBD','父母必读','cnki','magazine','大众杂志')",
			"insert into launcher (code,name,username,tablename,zhtablename) values ('DZLC','大众理财顾问','cnki','magazine','大众杂志')",

	};
	// 标示是否动态执行，如果是，值为1
	private static int[] actionArray = new int[] { 0, 0, 0, 0, 0, 0, 1, 0, 0,

	0, 0, 0, 0, 0, 0, 0, 0, 0, 0, };
	/**
	 * This list is static and is cleared at the start of each run.
	 */
	private static ArrayList<String> sqlList = new ArrayList<String>();
	/**
	 * Set when an SQLException ends the batch. UpdateDatabase reads it to choose which version
	 * string to return.
	 */
	private static boolean execFailed = false;

	/**
	 * 如果传入的版本号不等于数据库升级版本号，进行升级数据库
	 */

	public static String UpdateDatabase(String version, Context context) {

		// 比较版本号,如果不一致，执行批量升级

		execFailed = false;
		// An empty version always triggers the batch. Any other value triggers it only if it
		// differs from UpdateVersion ignoring case, so version_db_1 skips it.
		if ("".equals(version) || "" == version) {

			ExecSQLList(context);

		} else if (!version.toLowerCase().equals(
				UpdateVersion.toLowerCase())) {

			ExecSQLList(context);

		}

		// For example, input "" with a successful batch returns Version_DB_1. The same input with
		// a failed batch returns "", so a later call given that value attempts the batch again.
		return execFailed ? version : UpdateVersion;

	}

	/**
	 * 
	 * 批量执行SQL语句 当出现异常时，将停止执行
	 */
	private static void ExecSQLList(Context context) {

		newhelper = new CreateDBHelper(context);
		createdb = newhelper.getWritableDatabase();
		sqlList.clear();
		createdb.beginTransaction();

		// The first SQLException stops the remaining statements. Earlier statements are rolled
		// back by the transaction, and the passed version is returned instead of UpdateVersion.
		try {

			// actionArray is indexed with sqlArray's bound, so both arrays must keep the same
			// length and order.
			for (int i = 0; i < sqlArray.length; i++) {

				Log.i("info", "---sqlarray----" + sqlArray[i]);

				// Only index 6, the select, is flagged. It renders each launcher row outside the
				// seven listed magazine codes as an insert statement in the insertSQL column,
				// before the next statement empties the table. A captured row keeps only code,
				// name, tablename and zhtablename, and its username is reset to cnki.
				if (actionArray[i] == 1) {

					Cursor cursor = createdb.rawQuery(sqlArray[i], null);

					if (cursor.moveToFirst()) {

						do {

							sqlList.add(cursor.getString(cursor.getColumnIndex("insertSQL")));

							Log.i("info", "----cursor.getsTring---"
									+ cursor.getString(cursor.getColumnIndex("insertSQL")));

						} while (cursor.moveToNext());

					}

					cursor.close();

				} else {

					// The two create table statements lack if not exists. A file that already has
					// downloadpdfinfo or msgpushcenter therefore raises SQLException here, and the
					// batch stops.
					createdb.execSQL(sqlArray[i]);

				}

			}

			for (int j = 0; j < sqlList.size(); j++) {

				Log.i("info", "sqlList.get(j)-------" + sqlList.get(j));

				// Captured inserts run after the eleven defaults, so kept rows get ids after them.
				// Rows with a default code are not captured, so they appear only once.
				createdb.execSQL(sqlList.get(j));

			}

			createdb.setTransactionSuccessful();

		}

		catch (SQLException e) {

			execFailed = true;
			e.printStackTrace();

		} finally {

			createdb.endTransaction();

		}

		createdb.close();

	}
}
