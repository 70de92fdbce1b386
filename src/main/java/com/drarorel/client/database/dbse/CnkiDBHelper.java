/*
 * Keeps one shared helper for mcnki.db at version 105, whose steps 100 to 105 build the account,
 * subscription, collection, search, push and binding tables. Its database getters hand out
 * McnkiDbHelper's connections, so they never open the file through this class's own
 * SQLiteOpenHelper path. createMissingTables replays the table-building steps on an in-memory
 * database and copies the resulting table definitions into a given database. getInstance must be
 * called first, because the getters, createMissingTables and step 103 all read the context it
 * stores.
 */
package com.drarorel.client.database.dbse;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.drarorel.client.database.table.BookStacks;
import com.drarorel.client.database.table.FileCatlog;
import com.drarorel.client.database.table.Literature;
import com.drarorel.client.database.table.SdDownLoad;
import com.drarorel.client.database.tools.FileRobot;

import app.database.McnkiDbHelper;

public class CnkiDBHelper extends SQLiteOpenHelper
{
	private static CnkiDBHelper instance;

	/**
	 * Set by getInstance and null until then.
	 */
	private static Context mContext;

	public CnkiDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(context, name, factory, version);
	}

	private static final String DB_NAME = "mcnki.db";

	private static final int DB_VERSION = 105;

	public static CnkiDBHelper getInstance(Context context)
	{
		// The application context is stored so the static field does not keep an Activity alive;
		// the helper itself is built only on the first call.
		mContext = context.getApplicationContext();
		if (instance == null)
		{
			instance = new CnkiDBHelper(mContext, DB_NAME, null, DB_VERSION);
		}
		return instance;
	}

	/**
	 * mcnki.db has one helper: this helper's stores open the file through the newer McnkiDbHelper,
	 * whose step 108 creates the tables of these stores that its own steps lack.
	 */
	@Override
	public SQLiteDatabase getWritableDatabase()
	{
		return McnkiDbHelper.getInstance(mContext).getWritableDatabase();
	}

	@Override
	public SQLiteDatabase getReadableDatabase()
	{
		return McnkiDbHelper.getInstance(mContext).getReadableDatabase();
	}

	/**
	 * Creates in db each table of this helper's steps that db lacks: the steps are replayed on an
	 * empty database in memory (all but 103, which changes files), and the tables it ends with are
	 * created as they stand there.
	 */
	public static void createMissingTables(SQLiteDatabase db)
	{
		// create(null) opens a database that exists only in memory; the finally block closes it
		// even if a step throws.
		SQLiteDatabase scratch = SQLiteDatabase.create(null);
		try
		{
			// With a null name this helper is never opened; it is used only to run its step
			// methods.
			CnkiDBHelper steps = new CnkiDBHelper(mContext, null, null, DB_VERSION);
			// The order matters: steps 102 and 104 alter tables that step 100 creates, so any
			// other order fails on ALTER TABLE.
			steps.UTO100(scratch);
			steps.UTO102(scratch);
			steps.UTO104(scratch);
			steps.UTO105(scratch);
			// sqlite_master stores each table's CREATE statement, updated by later ADD COLUMN
			// steps. The filter leaves out SQLite's own tables, such as sqlite_sequence, which
			// AUTOINCREMENT creates.
			Cursor tables = scratch.rawQuery("SELECT sql FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%'", null);
			while (tables.moveToNext())
			{
				// Only the leading keyword is rewritten, so a table that db already has is left as
				// it is, even if it lacks columns that later steps add.
				db.execSQL(tables.getString(0).replaceFirst("CREATE TABLE", "CREATE TABLE IF NOT EXISTS"));
			}
			tables.close();
		}
		finally
		{
			scratch.close();
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// A fresh file is passed in as version 0, which runs every step from 100 upward.
		onUpgrade(db, 0, DB_VERSION);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Version 0 maps to 99, so steps 100 to 105 run; from 102, only steps 103 to 105 run. Step
		// 101 reaches the default case and does nothing.
		int start = oldVersion == 0 ? 99 : oldVersion;
		for (int i = start + 1; i <= newVersion; i++)
		{
			upgradeTo(db, i);
		}
	}

	/**
	 * 升级到指定数据库版本
	 * 
	 * @param db
	 * @param version
	 */
	private void upgradeTo(SQLiteDatabase db, int version)
	{
		switch (version)
		{
		case 100:
			UTO100(db);
			break;
		case 102:
			UTO102(db);
			break;
		case 103:
			UTO103(db);
			break;
		case 104:
			UTO104(db);
			break;
		case 105:
			UTO105(db);
			break;
		default:
			break;
		}
	}

	/**
	 * 创建数据库表
	 * 
	 * @param db
	 */
	private void UTO100(SQLiteDatabase db)
	{
		// 登录用户表
		db.execSQL(
				"CREATE TABLE acountable(" + "_id INTEGER PRIMARY KEY AUTOINCREMENT," + "username TEXT, password TEXT, "
						+ "searchtime BIGINT); ");
		//订阅表
		db.execSQL("CREATE TABLE subscribes("
						+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
						+ "username TEXT, type TEXT, "
						+ "code TEXT, title TEXT, "
						+ "year TEXT, period TEXT,"
						+ " day TEXT, coverurl TEXT,"
						+ " isnew TEXT, modifytime BIGINT); ");
		// 知网文献收藏表
		db.execSQL("CREATE TABLE hownetclet("
						+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
						+ "username TEXT, filename TEXT, "
						+ "title TEXT, databasetype TEXT, "
						+ "jointime BIGINT); ");
		// 期刊收藏表
		db.execSQL("CREATE TABLE jounalclet("
						+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
						+ "username TEXT, type TEXT, "
						+ "title TEXT, code TEXT, "
						+ "year TEXT, period TEXT,"
						+" day TEXT, coverurl TEXT,"
						+" jointime BIGINT); ");
		// 搜索关键字表(订阅)
		db.execSQL("CREATE TABLE subssearch("
						+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
						+ "username TEXT, keyword TEXT,"
						+ " searchtime BIGINT); ");
		// 搜索关键字表(文章)
		db.execSQL("CREATE TABLE sechrecord("
						+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
						+ "username TEXT, keyword TEXT,"
						+ " searchtime BIGINT); ");
		// 订阅内购表
		db.execSQL("CREATE TABLE purchaseds("
						+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
						+ "username TEXT, thname TEXT, "
						+ "title TEXT); ");
		// 消息推送
		db.execSQL("CREATE TABLE pushmesage("
						+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
						+ "username TEXT, type TEXT, "
						+ "code TEXT, title TEXT,"
						+ " year TEXT, period TEXT,"
						+ " day TEXT, coverurl TEXT,"
						+ " isnew TEXT, isread TEXT,"
						+ " modifytime BIGINT); ");
		db.execSQL(BookStacks.CREATE_TABLE_BOOKSTACKS);
		db.execSQL(FileCatlog.CREATE_TABLE_FILECATLOG);
		db.execSQL(Literature.CREATE_TABLE_LITERATURE);
		db.execSQL(SdDownLoad.CREATE_TABLE_SDDOWNLOAD);
	}

	/**
	 * 搜索历史表扩充主题字段
	 * 
	 * @param db
	 */
	private void UTO102(SQLiteDatabase db)
	{
		// SQLite accepts ADD without COLUMN. The default fills both new columns in the rows
		// already there.
		db.execSQL("ALTER TABLE sechrecord ADD " + "factrname TEXT DEFAULT '主题'");
		db.execSQL("ALTER TABLE sechrecord ADD "
				+ "factrcode TEXT DEFAULT '主题'");
	}

	/**
	 * 删除CAJ旧字体资源
	 * 
	 * @param db
	 */
	private void UTO103(SQLiteDatabase db)
	{
		// This step changes only files and not the database, which is why createMissingTables
		// leaves it out.
		FileRobot.deleteCAJOlderFontResource(mContext);
	}

	/**
	 * 更新数据库表
	 * 
	 * @param db
	 */
	private void UTO104(SQLiteDatabase db)
	{
		// 全文语料库收藏表
		db.execSQL("CREATE TABLE corpusclet(" + "_id INTEGER PRIMARY KEY AUTOINCREMENT," + "username TEXT, "
				+ "title TEXT, author TEXT, " + "code TEXT, coverurl TEXT,"
				+ " collectionid TEXT, jointime BIGINT" + "); ");
		// 消息推送 全文语料库推文表新增字段
		db.execSQL("ALTER TABLE pushmesage ADD " + "COLUMN articletitle TEXT ");
		// 消息推送 订阅搜索和文章搜索关键字表新增字段 分别区分
		db.execSQL("ALTER TABLE subssearch ADD COLUMN type TEXT DEFAULT 'subs'");
		// Every row that exists is marked 'subs', so searches saved before this step count as
		// subscription searches.
		db.execSQL("UPDATE subssearch SET type = 'subs'");
	}

	private void UTO105(SQLiteDatabase db) {
		// One row per account entry, with instname, instuser and instpwd as free text.
		db.execSQL("CREATE TABLE instbind(" +
				"_id INTEGER PRIMARY KEY AUTOINCREMENT," +
				"account TEXT, instname TEXT, " +
				"instuser TEXT, instpwd TEXT" +
				");");
	}
}
