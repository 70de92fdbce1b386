/*
 * Stores each user's search history in the subssearch table, with one row per username, keyword
 * and type and a millisecond timestamp. insertSubSearch either refreshes the time of a matching
 * row or inserts a new one, so a combination written only through it appears once. querySubSearch
 * reads back the ten newest keywords for a user and type, and the two delete methods remove one
 * entry or every entry of a type. Each method gets a database from the shared CnkiDBHelper and
 * closes it before returning.
 */
package com.drarorel.client.database.table.cnki;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.baidu.mobstat.StatService;
import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;

public class SubsSearch implements BaseColumns{
	public final static String DB_TABLE_SUBSSEARCH = "subssearch";

	public final static String COLUMN_USERNAME = "username";

	public final static String COLUMN_KEYWORD = "keyword";

	public final static String COLUMN_SEARCH_TIME = "searchtime";

	public final static String COLUMN_SEARCH_TYPE = "type";

	public final static String TYPE_SUBS = "subs";

	public final static String TYPE_EXPO = "expo";

	public final static String TYPE_CORPUS = "corpus";

	public final static String TYPE_PURSEARCH = "pursearch";

	/**
	 * The created table has no type column. APPEND_TYPE_COLUMN adds it with a default of
	 * TYPE_SUBS, and UPDATE_TYPE_COLUMN sets every existing row to TYPE_SUBS.
	 */
	public final static String CREATE_TABLE_SUBSSEARCH = "CREATE TABLE " + DB_TABLE_SUBSSEARCH
			+ "(" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ COLUMN_USERNAME + " TEXT, "
			+ COLUMN_KEYWORD + " TEXT, "
			+ COLUMN_SEARCH_TIME + " BIGINT); ";
	
	public final static String APPEND_TYPE_COLUMN = "ALTER TABLE " + DB_TABLE_SUBSSEARCH +
			" ADD COLUMN "+ COLUMN_SEARCH_TYPE + " TEXT DEFAULT '"+TYPE_SUBS+"'";
	
	public final static String UPDATE_TYPE_COLUMN ="UPDATE "+DB_TABLE_SUBSSEARCH+" SET "+COLUMN_SEARCH_TYPE+" = '"+TYPE_SUBS+"'";
	
	private CnkiDBHelper dbHelper;
	private static Context mContext;

	private static SubsSearch instance;

	public static SubsSearch getInstance(Context context) {
		// The application context is stored again on every call, because clearSubSearch passes it
		// to StatService. Only the first call builds the instance.
		mContext = context.getApplicationContext();
		if (instance == null) {
			instance = new SubsSearch(mContext);
		}
		return instance;
	}

	private SubsSearch(Context context) {
		this.dbHelper = CnkiDBHelper.getInstance(context);
	}

	/** 插入一条数据，已存在则更新搜索时间 */
	public void insertSubSearch(SubSearchBean bean) {
		// A null field becomes "", and a null type becomes TYPE_SUBS. This lets the SELECT and
		// UPDATE below match stored rows, since an SQL "=" comparison with NULL is never true.
		String username = bean.getUsername()==null?"":bean.getUsername();
		String keyword = bean.getKeyword()==null?"":bean.getKeyword();
		String type = bean.getType()==null?TYPE_SUBS:bean.getType();
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		final String iSQL = "INSERT INTO " + DB_TABLE_SUBSSEARCH
				+ " (username,keyword,searchtime,type) VALUES (?,?,?,?)";
		final String uSQL = "UPDATE " + DB_TABLE_SUBSSEARCH
				+ " SET searchtime=? WHERE username=? AND keyword=? AND type=?";
		final String sSQL = "SELECT * FROM " + DB_TABLE_SUBSSEARCH
				+ " WHERE username=? AND keyword=? AND type=?";
		Object[] iBindArgs = new Object[] { username,keyword,System.currentTimeMillis(),type };
		Object[] uBindArgs = new Object[] { System.currentTimeMillis(),
				username,keyword,type };
		String[] sBindArgs = new String[]{username,keyword,type};
		if (db.isOpen()) {
			// Select first, then update or insert, so there is one row per username, keyword and
			// type. For example, searching "cell" twice as subs moves that row's searchtime
			// forward instead of adding a second row.
			Cursor cursor = db.rawQuery(sSQL, sBindArgs);
			boolean exists = cursor.moveToFirst();
			cursor.close();
			if (exists) {
				db.execSQL(uSQL, uBindArgs);
			} else {
				db.execSQL(iSQL, iBindArgs);
			}
			db.close();
		}
	}

	/** 通过用户名与分类调用数据 */
	public ArrayList<SubSearchBean> querySubSearch(String username,String type) {
		SQLiteDatabase db = this.dbHelper.getReadableDatabase();
		ArrayList<SubSearchBean> list = new ArrayList<SubSearchBean>();
		final String sSQL = "SELECT * FROM " + DB_TABLE_SUBSSEARCH
				+ " WHERE username=? AND type=? ORDER BY searchtime DESC LIMIT 0 , 10";
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery(sSQL, new String[] { username,type });
			while (cursor.moveToNext()) {
				SubSearchBean bean = new SubSearchBean();
				bean.setUsername(cursor.getString(cursor
						.getColumnIndex(COLUMN_USERNAME)));
				bean.setKeyword(cursor.getString(cursor
						.getColumnIndex(COLUMN_KEYWORD)));
				bean.setType(cursor.getString(cursor.getColumnIndex(COLUMN_SEARCH_TYPE)));
				list.add(bean);
			}
			cursor.close();
			db.close();
		}
		return list;
	}

	/** 删除一条数据 */
	public void deleteSubSearch(SubSearchBean bean) {
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		final String DSQL = "DELETE FROM " + DB_TABLE_SUBSSEARCH
				+ " WHERE username=? AND keyword=? and type=?";
		if (db.isOpen()) {
			// Unlike insertSubSearch, these fields are bound as they are. A bean whose keyword was
			// null when it was inserted needs "" here to match the stored row.
			String username = bean.getUsername();
			String subid = bean.getKeyword();
			String type = bean.getType();
			Object[] DbindArgs = new Object[] { username, subid, type };
			db.execSQL(DSQL, DbindArgs);
		}
		db.close();
	}

	/** 清空某一分类的全部搜索记录 */
	public void clearSubSearch(String type) {
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		final String CSQL = "DELETE FROM " + DB_TABLE_SUBSSEARCH
				+ " where type = ?";
		if (db.isOpen()) {
			db.execSQL(CSQL, new Object[] { type });
			db.close();
		}
		// The event is logged even when the database was not open.
		StatService.onEvent(mContext,"清空期刊搜索","清空期刊搜索");
	}
}
