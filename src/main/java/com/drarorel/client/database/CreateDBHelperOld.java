/*
 * Sets up the SQLite file mylauncher.db at schema version 1. On first open it creates six tables
 * and fills the launcher table with eleven fixed subscription rows. When the version number rises
 * it rebuilds part of that schema. The framework calls onCreate or onUpgrade the first time a
 * readable or writable database is requested, and the four private arrays supply the fixed rows.
 */
package com.drarorel.client.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CreateDBHelperOld extends SQLiteOpenHelper {
	public static final String CREATEDBNAME = "mylauncher.db";
	public static final int DB_VERSION = 1;
	
	public static final String TABLE_WENZHANGREADINFO = "wenzhangreadinfo";
	public static final String TABLE_LAUNCHER = "launcher";
	public static final String TABLE_ADD_LITERATURE = "addliterature";
	public static final String TABLE_COLLECTION = "collection";
	public static final String TABLE_DOWNLOADPDF  = "downloadpdfinfo";
	public static final String TABLE_PUSHCENTER  = "msgpushcenter";
	
	/**
	 * Each table statement uses if not exists, so rerunning it leaves an existing table and its
	 * rows untouched. onUpgrade relies on this for the tables it does not drop.
	 */
	private static final String SQL_CREATE_TABLE_WENZHANG = "create table if not exists "
			+TABLE_WENZHANGREADINFO+"(id integer primary key autoincrement,code text not null,jsonstr text)";
	private static final String SQL_CREATE_TABLE_SUBSCRIBE = "create table if not exists "
			+TABLE_LAUNCHER+"(id integer primary key autoincrement,code text not null,name text,username text,tablename text,zhtablename text,url text,type text,condition text)";
	private static final String SQL_CREATE_TABLE_ADD_LITERATURE = "create table if not exists "
			+TABLE_ADD_LITERATURE+"(id integer primary key autoincrement,code text not null,name text,tablename text,ischoice integer)";
	private static final String SQL_CREATE_TABLE_COLLECTION = "create table if not exists "
			+TABLE_COLLECTION+"(id integer primary key autoincrement,code text not null,title text not null,laiyuan text,"
			+ "author text,abstracts text,year text,period text,publishdata text,fulltext text,source text,leibie text,insertdate text,journalcode text)";
	private static final String SQL_CREATE_TABLE_PDFDOWNLOAD = "create table if not exists "
			+TABLE_DOWNLOADPDF+"(id integer primary key autoincrement,code text not null,chname text,savepath text,savetime text)";
	private static final String SQL_CREATE_TABLE_PUSHCENTER = "create table if not exists "
			+TABLE_PUSHCENTER+"(id integer primary key autoincrement,sid integer,title text,content text,msg text,msgtype text,isread integer,time text,mcontent text,code text)";

	/**
	 * Entry i of each of these four arrays makes one launcher row, so all four must keep the same
	 * length and order. onCreate loops over DEFAULE_CODE's length and would throw on a shorter
	 * array. For example, index 1 gives code GMRB with table name newspaper.
	 */
	private String[] DEFAULE_NAME = {"健康知识周报","光明日报","新民周刊","文史博览","意林","微型小说选刊","喜剧世界(上半月)","家庭医药.快乐养生","伴侣","父母必读","大众理财顾问"};
	private String[] DEFAULE_CODE = {"K174","GMRB","XMZK","FLWS","YLYL","WXXX","XJSJ","JTKL","BANL","FMBD","DZLC"};
	private String[] DEFAULE_FROM_TABLENAME = {"phonepaper","newspaper","magazine","magazine","magazine","magazine","magazine","magazine","magazine","magazine","magazine"};
	private String[] DEFAULE_FROM_ZHTABLENAME = {"手机报","重要报纸","大众杂志","大众杂志","大众杂志","大众杂志","大众杂志","大众杂志","大众杂志","大众杂志","大众杂志"};
	
	private Context context;

	public CreateDBHelperOld(Context context) {
		super(context,CREATEDBNAME,null,DB_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(SQL_CREATE_TABLE_WENZHANG);
		db.execSQL(SQL_CREATE_TABLE_SUBSCRIBE);
		db.execSQL(SQL_CREATE_TABLE_ADD_LITERATURE);
		db.execSQL(SQL_CREATE_TABLE_COLLECTION);
		db.execSQL(SQL_CREATE_TABLE_PDFDOWNLOAD);
		db.execSQL(SQL_CREATE_TABLE_PUSHCENTER);
		// Values are placed between single quotes without escaping, so no entry may contain a
		// single quote. The username column is set to cnki for every row.
		for (int i = 0; i < DEFAULE_CODE.length; i++) {
			String SQL_DEFAULT_SUBSCRIBE = "insert into "+TABLE_LAUNCHER
					+"(code,name,username,tablename,zhtablename)"+" values('" + DEFAULE_CODE[i] + "','" +DEFAULE_NAME[i]+"',"+"'cnki',"+"'"+DEFAULE_FROM_TABLENAME[i]+"',"+"'"+DEFAULE_FROM_ZHTABLENAME[i]+"'"+")";
			db.execSQL(SQL_DEFAULT_SUBSCRIBE);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only launcher, addliterature and collection are dropped. wenzhangreadinfo,
		// downloadpdfinfo and msgpushcenter keep their rows because onCreate skips existing
		// tables. The launcher table ends up holding just the eleven rows.
		db.execSQL("drop table if exists "+TABLE_LAUNCHER);
		db.execSQL("drop table if exists "+TABLE_ADD_LITERATURE);
		db.execSQL("drop table if exists "+TABLE_COLLECTION);
		onCreate(db);
	}

}
