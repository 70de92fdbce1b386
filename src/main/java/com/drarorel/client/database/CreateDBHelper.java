/*
 * Creates and migrates the app's local SQLite database "mylauncher.db" through SQLiteOpenHelper.
 * onCreate builds six tables (subscriptions in launcher, added literature, collection, PDF
 * downloads, push center and an article cache) and seeds launcher with four default subscriptions.
 * onUpgrade steps through each version from the stored one up to DB_VERSION. It migrates a table
 * by renaming the old one, creating the current schema, copying rows back and dropping the copy.
 * SQLiteOpenHelper runs these callbacks inside one transaction, so a failing statement rolls back
 * the whole create or upgrade.
 */
package com.drarorel.client.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CreateDBHelper extends SQLiteOpenHelper {

	public static final String CREATEDBNAME = "mylauncher.db";
	/**
	 * Raising this makes existing installs run onUpgrade for every step up to the new value; a
	 * step with no case in the switch changes nothing.
	 */
	public static final int DB_VERSION = 6;
	// ======================================
	/**
	 * 表名
	 */
	public static final String TABLE_LAUNCHER = "launcher";
	public static final String TABLE_ADD_LITERATURE = "addliterature";
	//收藏表
	public static final String TABLE_COLLECTION = "collection";
	public static final String TABLE_DOWNLOADPDF = "downloadpdfinfo";
	public static final String TABLE_PUSHCENTER = "msgpushcenter";
	/**
	 * 存储文章加载缓存  
	 */
	public static final String TABLE_WENZHANGREADINFO = "wenzhangreadinfo";
	/**
	 * 更改表
	 */
	public static final String TEMP_SQL_CREATE_TABLE_SUBSCRIBE = "alter table launcher rename to temp_launcher";

	/**
	 * 建表语句(订阅)
	 */
	private static final String SQL_CREATE_TABLE_SUBSCRIBE = "create table  if not exists launcher"
			+ "(id integer primary key autoincrement,code text not null,name text,username text,tablename text,"
			+ "zhtablename text,url text,type text,condition text)";

	/**
	 * 建表语句(推送中心)
	 */
	private static final String SQL_CREATE_TABLE_PUSHCENTER = "create table  if not exists msgpushcenter"
			+ "(id integer primary key autoincrement,sid integer,title text,content text,msg text,msgtype text,"
			+ "isread integer,time text,scontent text,code text,pdf text,image text,date text,author text)";
	/**
	 * 添加文献
	 */
	private static final String SQL_CREATE_TABLE_ADD_LITERATURE = "create table  if not exists addliterature"
			+ "(id integer primary key autoincrement,code text not null,name text,tablename text,ischoice integer)";
	
	/**
	 * 创建wenzhangreadinfo表
	 */
	private static final String SQL_CREATE_TABLE_WENZHANG = "create table if not exists wenzhangreadinfo"
			+ "(id integer primary key autoincrement,code text not null,jsonstr text)";
	/**
	 * 创建collection表(收藏)
	 */
	private static final String SQL_CREATE_TABLE_COLLECTION = "create table  if not exists collection"
			+ "(id integer primary key autoincrement,code text not null,title text not null,laiyuan text,author text,"
			+ "abstracts text,year text,period text,publishdata text,fulltext text,source text,leibie text,"
			+ "insertdate text,journalcode text,filesize text)"; 
	/**
	 * 创建downloadpdfinfo表(PDF下载)
	 */
	private static final String SQL_CREATE_TABLE_PDFDOWNLOAD = "create table  if not exists downloadpdfinfo"
			+ "(id integer primary key autoincrement,code text not null,chname text,savepath text,savetime text,"
			+ "ishastext integer,fulltextsavepath text,ishaspdf text)"; 
	
	private Context context;

	public CreateDBHelper(Context context) {
		super(context, CREATEDBNAME, null, DB_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Every create statement uses "if not exists", so onUpgrade can call onCreate on a
		// database where most tables already exist and only the missing ones are made.
		db.execSQL(SQL_CREATE_TABLE_WENZHANG);
		db.execSQL(SQL_CREATE_TABLE_SUBSCRIBE);
		db.execSQL(SQL_CREATE_TABLE_ADD_LITERATURE);
		db.execSQL(SQL_CREATE_TABLE_COLLECTION);
		db.execSQL(SQL_CREATE_TABLE_PDFDOWNLOAD);
		db.execSQL(SQL_CREATE_TABLE_PUSHCENTER);
		// The seed rows are inserted on every onCreate run, including the calls from upgrade steps
		// 2, 3 and 5, where launcher has just been renamed, so the fresh table gets the four
		// defaults before old rows are copied back.
		for (int i = 0; i < DEFAULE_CODE.length; i++) {
			// Values are spliced into the SQL as quoted literals, and the user name column gets a
			// fixed value, e.g. i = 1 inserts ('GMRB','光明日报',...,'newspaper','重要报纸').
			String SQL_DEFAULT_SUBSCRIBE = "insert into launcher(code,name,username,"
					+ "tablename,zhtablename) "
					+ "values('" + DEFAULE_CODE[i] + "','" + DEFAULE_NAME[i]
					+ "','sample_user','" + DEFAULE_FROM_TABLENAME[i] + "','"
					+ DEFAULE_FROM_ZHTABLENAME[i] + "')";
			db.execSQL(SQL_DEFAULT_SUBSCRIBE);
		}
	}

	/**
	 * Four parallel arrays: index i in each one describes the same default subscription, and the
	 * seeding loop uses DEFAULE_CODE.length for all four, so they must stay the same length.
	 */
	private String[] DEFAULE_CODE = { "K174", "GMRB", "GUSI", "QNBL" },
	DEFAULE_NAME = { "健康知识周报", "光明日报", "故事世界", "青年博览" },
	DEFAULE_FROM_TABLENAME = { "phonepaper", "newspaper", "magazine",
			"magazine" }, DEFAULE_FROM_ZHTABLENAME = { "手机报", "重要报纸", "大众杂志",
			"大众杂志" };
	/**
	 * 升级到版本2时从临时表中删除的记录条件
	 */
	public static final String[] arrWhereAct = {
			"where code ='K174' and tablename = 'phonepaper'",
			"where code ='GMRB' and tablename = 'newspaper'",
			"where code ='XJSJ' and tablename = 'magazine'",
			"where code ='JTKL' and tablename = 'magazine'" };
	/**
	 * 升级到版本3时从临时表中删除的记录条件
	 */
	public static final String[] deletearrWhereAct = {
			"where code ='XMZK' and tablename = 'magazine'",
			"where code ='YLYL' and tablename = 'magazine'",
			"where code ='WXXX' and tablename = 'magazine'",
			"where code ='JTKL' and tablename = 'magazine'",
			"where code ='BANL' and tablename = 'magazine'",
			"where code ='FMBD' and tablename = 'magazine'",
			"where code ='DZLC' and tablename = 'magazine'",
			"where code ='K174' and tablename = 'phonepaper'",
			"where code ='GMRB' and tablename = 'newspaper'",
			"where code ='FLWS' and tablename = 'magazine'",
			"where code ='XJSJ' and tablename = 'magazine'" };

	/**
	 * 升级到版本5时从临时表中删除的记录条件
	 */
	public static final String[] deletearrWhereAct_5 = {
			"where code ='LDWC' and tablename = 'magazine'",
			"where code ='K174' and tablename = 'phonepaper'",
			"where code ='GMRB' and tablename = 'newspaper'",
			"where code ='GUSI' and tablename = 'magazine'",
			"where code ='QNBL' and tablename = 'magazine'" };
	/**
	 * 删除临时表中的记录
	 */
	public static final String DELETE_TEMP_SUBSCRIBE = "delete from temp_launcher ";
	/**
	 * 删除临时表
	 */
	public static final String DROP_TEMP_SUBSCRIBE = "drop table if exists temp_launcher ";
	/**
	 * 由临时表生成插入launcher表的语句
	 */
	public static final String INSERT_SUBSCRIBE = "select 'insert into launcher (code,name,username,tablename,zhtablename) "
			+ "values ('''||code||''','''||name||''',''cnki'','''||tablename||''','''||zhtablename||''')'  as insertSQL from temp_launcher";

	/**
	 * 逐个版本升级数据库
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Each version is applied in order, e.g. oldVersion 3 and newVersion 6 run cases 4, 5 and
		// 6; every case assumes the schema left by the previous one.
		for (int i = oldVersion + 1; i <= newVersion; i++) {
			switch (i) {
			case 2:
				// Renaming frees the name launcher, so the onCreate call builds a new launcher
				// with the current columns and seed rows.
				db.execSQL("alter table launcher rename to temp_launcher");
				// 创建新的launcher表
				onCreate(db);
				// 删除临时表中的指定记录
				for (int k = 0; k < arrWhereAct.length; k++) {
					// Each condition is appended to the delete prefix, giving e.g. "delete from
					// temp_launcher where code ='K174' and tablename = 'phonepaper'", so those old
					// rows are not copied back next to the seeded ones.
					db.execSQL(DELETE_TEMP_SUBSCRIBE + arrWhereAct[k]);
				}
				// The query turns each remaining temp row into a full insert statement string;
				// doubled quotes wrap every value in single quotes, e.g. code K1 and name N give
				// values ('K1','N',...). Only code, name, tablename and zhtablename are carried
				// over, with a fixed user name.
				Cursor mCursor = db.rawQuery(INSERT_SUBSCRIBE, null);
				if (mCursor.moveToFirst()) {
					do {
						db.execSQL(mCursor.getString(mCursor
								.getColumnIndex("insertSQL")));
					} while (mCursor.moveToNext());
				}
				// 往新的launcher表里添加数据
				mCursor.close();
				// The temp table is dropped only after the cursor over it is closed and every
				// generated insert has run.
				db.execSQL(DROP_TEMP_SUBSCRIBE);
				// 删除临时表
				break;
			case 3:
				// 旧collection表改为临时表
				 db.execSQL(SQL_TEMP_TABLE_COLLECTION);
				// 创建collection表
				db.execSQL(SQL_CREATE_TABLE_COLLECTION);
				// select *,'' appends one empty value, so the old collection must have exactly one
				// column fewer, in the same order; the new last column, filesize, receives ''.
				db.execSQL(SQL_INSERT_DATA_COLLECTION);
				db.execSQL(SQL_DROP_TEMP_COLLECTION);

				// 订阅本地数据
				db.execSQL("alter table launcher rename to temp_launcher");
				// 创建新的launcher表
				onCreate(db);
				// 删除临时表中的指定记录
				for (int k = 0; k < deletearrWhereAct.length; k++) {
					db.execSQL(DELETE_TEMP_SUBSCRIBE + deletearrWhereAct[k]);
				}
				Cursor mCursor_3 = db.rawQuery(INSERT_SUBSCRIBE, null);
				if (mCursor_3.moveToFirst()) {
					do {
						db.execSQL(mCursor_3.getString(mCursor_3
								.getColumnIndex("insertSQL")));
					} while (mCursor_3.moveToNext());
				}
				// 往新的launcher表里添加数据
				mCursor_3.close();
				db.execSQL(DROP_TEMP_SUBSCRIBE);
				// 删除临时表

				db.execSQL(SQL_DROP_PUSHTABLE);
				db.execSQL(SQL_CREATE_TABLE_PUSHCENTER);
				break;
			case 4:
				db.execSQL("alter table downloadpdfinfo rename to temp_downloadpdf");
				db.execSQL("create table  if not exists downloadpdfinfo(id integer primary key autoincrement,code text not null,chname text,savepath text,savetime text,ishastext integer,fulltextsavepath text,ishaspdf text)");
				// The three appended values fill ishastext, fulltextsavepath and ishaspdf with '',
				// '' and '1', so the old table must hold exactly the first five columns in the
				// same order.
				db.execSQL(SQL_INSERT_DATA_PDFDOWNLOAD);
				db.execSQL(SQL_DROP_TEMP_DOWNLOADPDF);
				break;
			case 5:
				db.execSQL("alter table launcher rename to temp_launcher");//launcher表改为临时表
				onCreate(db);//创建新的launcher表
				for(int k=0;k<deletearrWhereAct_5.length;k++){
					db.execSQL(DELETE_TEMP_SUBSCRIBE+deletearrWhereAct_5[k]);
				}//删除临时表中的指定记录
				Cursor mCursor_5 = db.rawQuery(INSERT_SUBSCRIBE, null);
				if (mCursor_5.moveToFirst()) {
					do {
						db.execSQL(mCursor_5.getString(mCursor_5
								.getColumnIndex("insertSQL")));
					} while (mCursor_5.moveToNext());
				}//往新的launcher表里添加数据
				mCursor_5.close();
				db.execSQL(DROP_TEMP_SUBSCRIBE);//删除临时表
				break;
			case 6:
				// Because every statement uses "if not exists", this step only adds tables an
				// older database lacks, such as wenzhangreadinfo, and leaves existing tables and
				// rows untouched.
				db.execSQL(SQL_CREATE_TABLE_WENZHANG);
				db.execSQL(SQL_CREATE_TABLE_SUBSCRIBE);
				db.execSQL(SQL_CREATE_TABLE_ADD_LITERATURE);
				db.execSQL(SQL_CREATE_TABLE_COLLECTION);
				db.execSQL(SQL_CREATE_TABLE_PDFDOWNLOAD);
				db.execSQL(SQL_CREATE_TABLE_PUSHCENTER);
				break;	
			}
		}
	}

	private static final String SQL_DROP_PUSHTABLE = "drop table if exists msgpushcenter";

	/**
	 * Used in step 3 right after collection is recreated; the column-count rule for select *
	 * applies here.
	 */
	private static final String SQL_INSERT_DATA_COLLECTION = "insert into collection select *,'' from temp_collection";
	
	private static final String SQL_INSERT_DATA_PDFDOWNLOAD = "insert into downloadpdfinfo select *,'','','1' from temp_downloadpdf";
	//更改旧表collection名字
	private static final String SQL_TEMP_TABLE_COLLECTION = "alter table collection rename to temp_collection";
	//删除旧表
	private static final String SQL_DROP_TEMP_COLLECTION = "drop table temp_collection";
	
	private static final String SQL_TEMP_TABLE_PDFDOWNLOAD = "alter table downloadpdfinfo rename to temp_downloadpdf";
	
	private static final String SQL_DROP_TEMP_DOWNLOADPDF = "drop table temp_downloadpdf";
}
