/*
 * Holds the logged-in user's journal subscriptions in the subscribes table and keeps them in step
 * with a server list. The read methods return codes or JournalCatalogBean rows ordered by
 * modifytime, newest first, and sticksSubscribe moves entries to the top by refreshing that time.
 * updateSubscribe and synchrSubscribe load local rows into a map keyed by code. In one transaction
 * they then rewrite shared codes that differ, delete local-only codes and insert server-only
 * codes. querySubscribeCode and querySubscribe take the username as an argument, and every other
 * method reads it from AccountPrefs.
 */
package com.drarorel.client.database.table.cnki;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.baidu.mobstat.StatService;
import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.model.JournalCatalogBean;
import app.account2.AccountPrefs;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Subscribes implements BaseColumns {
	public final static String DB_TABLE_SUBSCRIBES = "subscribes";

	public final static String COLUMN_USERNAME = "username";

	public final static String COLUMN_CODE = "code";

	public final static String COLUMN_TITLE = "title";

	public final static String COLUMN_YEAR = "year";

	public final static String COLUMN_PERIOD = "period";

	public final static String COLUMN_DAY = "day";

	public final static String COLUMN_TYPE = "type";

	public final static String COLUMN_COVER_URL = "coverurl";

	public final static String COLUMN_MODIFY_TIME = "modifytime";

	// 更新状态标志，值为'true'时计入订阅更新数量
	public final static String COLUMN_IS_NEW = "isnew";

	/**
	 * The table has no uniqueness constraint. Deletes identify a row by username, type and code.
	 */
	public final static String CREATE_TABLE_SUBSCRIBES = "CREATE TABLE "
			+ DB_TABLE_SUBSCRIBES + "(" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ COLUMN_USERNAME + " TEXT, "
			+ COLUMN_TYPE + " TEXT, "
			+ COLUMN_CODE + " TEXT, " 
			+ COLUMN_TITLE + " TEXT, "
			+ COLUMN_YEAR + " TEXT, " 
			+ COLUMN_PERIOD + " TEXT, " 
			+ COLUMN_DAY + " TEXT, " 
			+ COLUMN_COVER_URL + " TEXT, " 
			+ COLUMN_IS_NEW + " TEXT, "
			+ COLUMN_MODIFY_TIME + " BIGINT"
			+ "); ";

	private CnkiDBHelper dbHelper;
	private static Subscribes instance;
	private static Context mContext;

	public static Subscribes getInstance(Context context) {
		// The context is stored as given on every call and later passed to StatService. Only the
		// first call creates the instance and its CnkiDBHelper.
		mContext = context;
		if (instance == null) {
			instance = new Subscribes(context);
		}
		return instance;
	}

	private Subscribes(Context context) {
		this.dbHelper = CnkiDBHelper.getInstance(context);
	}

	/** 返回一个用户名下所有订阅刊物的code */
	public ArrayList<String> querySubscribeCode(String username) {
		ArrayList<String> subcodes = new ArrayList<String>();
		// A null username returns an empty list without opening the database.
		if (username != null) {
			SQLiteDatabase db = this.dbHelper.getReadableDatabase();
			final String SQL = "select " + COLUMN_CODE + " from "
					+ DB_TABLE_SUBSCRIBES + " where " + COLUMN_USERNAME + "=?";
			if (db.isOpen()) {
				Cursor cursor = db.rawQuery(SQL, new String[] { username });
				while (cursor.moveToNext()) {
					subcodes.add(cursor.getString(cursor
							.getColumnIndex(COLUMN_CODE)));
				}
				cursor.close();
				db.close();
			}
		}
		return subcodes;
	}

	/** 返回用户名下的所有期刊列表 */
	public ArrayList<JournalCatalogBean> querySubscribe(String username) {
		ArrayList<JournalCatalogBean> subscribes = new ArrayList<JournalCatalogBean>();
		if (username != null) {
			SQLiteDatabase db = this.dbHelper.getReadableDatabase();
			final String SQL = "SELECT * FROM " + DB_TABLE_SUBSCRIBES
					+ " WHERE " + COLUMN_USERNAME + "=? ORDER BY "						
					+ COLUMN_MODIFY_TIME + " DESC";
			if (db.isOpen()) {
				Cursor cursor = db.rawQuery(SQL, new String[] { username });
				while (cursor.moveToNext()) {
					JournalCatalogBean subscribe = new JournalCatalogBean();
					subscribe.setType(cursor.getString(cursor
							.getColumnIndex(COLUMN_TYPE)));
					subscribe.setCode(cursor.getString(cursor
							.getColumnIndex(COLUMN_CODE)));
					subscribe.setTitle(cursor.getString(cursor
							.getColumnIndex(COLUMN_TITLE)));
					subscribe.setYear(cursor.getString(cursor
							.getColumnIndex(COLUMN_YEAR)));
					subscribe.setPeriod(cursor.getString(cursor
							.getColumnIndex(COLUMN_PERIOD)));
					subscribe.setDay(cursor.getString(cursor
							.getColumnIndex(COLUMN_DAY)));
					subscribe.setCoverurl(cursor.getString(cursor
							.getColumnIndex(COLUMN_COVER_URL)));
					subscribes.add(subscribe);
				}
				cursor.close();
				db.close();
			}
		}
		return subscribes;
	}

	/** 获取当前订阅更新数量 **/
	public int querySubscribeUpdateCount() {
		String username = AccountPrefs.getLoginUserName();
		// An empty login name returns 0 without a query.
		if (username.length() > 0) {
			SQLiteDatabase db = this.dbHelper.getReadableDatabase();
			final String SQL = "SELECT COUNT(" + _ID + ") FROM "
					+ DB_TABLE_SUBSCRIBES + " WHERE " + COLUMN_USERNAME
					+ "=? AND " + COLUMN_IS_NEW + "='true'";
			if (db.isOpen()) {
				Cursor cursor = db.rawQuery(SQL, new String[] { username });
				// COUNT yields one row, so this branch runs whenever the query succeeds. For
				// example, three rows flagged isnew='true' return 3.
				if (cursor.moveToNext()) {
					int i = cursor.getInt(0);
					cursor.close();
					db.close();
					if (i > 0) {
						return i;
					} else {
						return 0;
					}
				}
				cursor.close();
				db.close();
			}
		}
		return 0;
	}

	/** 插入一个刊物该函数不检测重复，小心调用 */
	public void insertSubscribe(JournalCatalogBean bean) {
		// The username comes from AccountPrefs, not from the bean. modifytime is set to now, so
		// the new row sorts first in querySubscribe. isnew stays NULL, so the row is not counted
		// by querySubscribeUpdateCount.
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		final String SQL = "insert into " + DB_TABLE_SUBSCRIBES + " ("
				+ COLUMN_USERNAME + "," 
				+ COLUMN_TYPE + "," 
				+ COLUMN_CODE + "," 
				+ COLUMN_TITLE + "," 
				+ COLUMN_YEAR + "," 
				+ COLUMN_PERIOD + "," 
				+ COLUMN_DAY + ","
				+ COLUMN_COVER_URL + "," 
				+ COLUMN_MODIFY_TIME + ") values (?,?,?,?,?,?,?,?,?)";
		if (db.isOpen()) {
			String username = AccountPrefs.getLoginUserName();
			String type = bean.getType();
			String code = bean.getCode();
			String title = bean.getTitle();
			String year = bean.getYear();
			String period = bean.getPeriod();
			String day = bean.getDay();
			String coverurl = bean.getCoverurl();
			long modifytime = System.currentTimeMillis();
			Object[] IbindArgs = new Object[] { username, type, code, title,
					year, period, day, coverurl, modifytime };
			db.execSQL(SQL, IbindArgs);
		}
		db.close();
        StatService.onEvent(mContext,"期刊加入订阅","期刊加入订阅");
	}

	/** 删除刊物 */
	public void deleteSubscribe(ArrayList<JournalCatalogBean> beans) {
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		final String SQL = "delete from " + DB_TABLE_SUBSCRIBES + " where "
				+ COLUMN_USERNAME + "=? and " + COLUMN_TYPE + "=? and "
				+ COLUMN_CODE + "=?";
		if (db.isOpen()) {
			// Every delete is committed together when setTransactionSuccessful runs. The login
			// name is read again on each iteration.
			db.beginTransaction();
			for(int i = 0;i<beans.size();i++){
				String username = AccountPrefs.getLoginUserName();			
				String type = beans.get(i).getType();
				String code = beans.get(i).getCode();			
				String[] DbindArgs = new String[] { username, type, code };
				db.execSQL(SQL, DbindArgs);
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		}
		db.close();
        StatService.onEvent(mContext,"期刊移出订阅","期刊移出订阅");
	}

	/** 订阅源与数据库数据同步 */
	public void updateSubscribe(HashMap<String, JournalCatalogBean> respone) {
		// Reconciles local rows with the server map, which is keyed by code. Shared codes whose
		// beans differ are rewritten and flagged as new. Local-only codes are deleted, and
		// server-only codes are inserted.
		Logger.e("更新订阅源");
		HashMap<String, JournalCatalogBean> local = new HashMap<String, JournalCatalogBean>();
		String username = AccountPrefs.getLoginUserName();
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		final String QSQL = "SELECT * FROM " + DB_TABLE_SUBSCRIBES + " WHERE "
				+ COLUMN_USERNAME + "=? ORDER BY "
				+ COLUMN_MODIFY_TIME + " DESC";
		final String DSQL = "DELETE FROM " + DB_TABLE_SUBSCRIBES + " WHERE "
				+ COLUMN_USERNAME + "=? AND " + COLUMN_TYPE + "=?" + " AND "
				+ COLUMN_CODE + "=?";
		final String USQL = "UPDATE " + DB_TABLE_SUBSCRIBES + " SET "
				+ COLUMN_IS_NEW + "=?,"  
				+ COLUMN_TYPE + "=?," + COLUMN_TITLE + "=?,"
				+ COLUMN_YEAR + "=?," 
				+ COLUMN_PERIOD + "=?," 
				+ COLUMN_DAY + "=?," 
				+ COLUMN_COVER_URL + "=?" 
				+ " WHERE " + COLUMN_USERNAME + " =? AND " + COLUMN_TYPE + "=?"
				+ " AND " + COLUMN_CODE + "=?";
		final String ISQL = "INSERT INTO " + DB_TABLE_SUBSCRIBES + " ("
				+ COLUMN_USERNAME + "," 
				+ COLUMN_TYPE + "," 
				+ COLUMN_CODE + "," 
				+ COLUMN_TITLE + "," 
				+ COLUMN_YEAR + "," 
				+ COLUMN_PERIOD + "," 
				+ COLUMN_DAY + "," 
				+ COLUMN_COVER_URL + "," 
				+ COLUMN_MODIFY_TIME + ") VALUES (?,?,?,?,?,?,?,?,?)";
		// Nothing runs when there is no login name.
		if (db.isOpen() && username.length() > 0) {
			db.beginTransaction();
			Cursor cursor = db.rawQuery(QSQL, new String[] { username });
			while (cursor.moveToNext()) {
				JournalCatalogBean bean = new JournalCatalogBean();
				bean.setType(cursor.getString(cursor
						.getColumnIndex(COLUMN_TYPE)));
				bean.setCode(cursor.getString(cursor
						.getColumnIndex(COLUMN_CODE)));
				bean.setTitle(cursor.getString(cursor
						.getColumnIndex(COLUMN_TITLE)));
				bean.setYear(cursor.getString(cursor
						.getColumnIndex(COLUMN_YEAR)));
				bean.setPeriod(cursor.getString(cursor
						.getColumnIndex(COLUMN_PERIOD)));
				bean.setDay(cursor.getString(cursor
						.getColumnIndex(COLUMN_DAY)));
				bean.setCoverurl(cursor.getString(cursor
						.getColumnIndex(COLUMN_COVER_URL)));
				// The map is keyed by code alone. If two local rows share a code with different
				// types, the later cursor row overwrites the earlier one. Because of the DESC
				// order, that later row is the older one.
				local.put(bean.getCode(), bean);
			}
			Logger.e("获取交集");
			ArrayList<String> CodeIntersection = new ArrayList<String>();
			// The intersection holds codes present both locally and in the server map.
			for (Map.Entry<String, JournalCatalogBean> entry : local.entrySet()) {
				if (respone.keySet().contains(entry.getKey()))
					CodeIntersection.add(entry.getKey());//获取交集
			}
			Logger.e("处理交集");
			Logger.e(CodeIntersection.toString());
			for (int i = 0; i < CodeIntersection.size(); i++) {
				String k = CodeIntersection.get(i);
				// The comparison relies on JournalCatalogBean.equals. When it reports a
				// difference, the server's values replace the row and isnew becomes 'true', which
				// querySubscribeUpdateCount counts.
				if (!respone.get(k).equals(local.get(k))) {
					JournalCatalogBean bean = respone.get(k);
					String type = bean.getType();
					String code = bean.getCode();
					String title = bean.getTitle();
					String year = bean.getYear();
					String period = bean.getPeriod();
					String day = bean.getDay();
					String coverurl = bean.getCoverurl();
					String isnew = "true";
					// The bind order follows USQL: isnew, type, title, year, period, day and
					// coverurl, then username, the local row's old type and code. The old type in
					// WHERE is what lets the type itself change.
					String[] UbindArgs = new String[] { isnew, type, title, year, period,
							day, coverurl, username, local.get(k).getType(), code };
					db.execSQL(USQL, UbindArgs);
				}
			}
			Logger.e("删除本地未包含的订阅源");
			// Local codes absent from the server map are removed.
			for (Map.Entry<String, JournalCatalogBean> entry : local.entrySet()) {
				if (!CodeIntersection.contains(entry.getKey())) {
					JournalCatalogBean bean = entry.getValue();
					String type = bean.getType();
					String code = bean.getCode();
					String[] DbindArgs = new String[] { username, type, code };
					db.execSQL(DSQL, DbindArgs);
				}
			}
			Logger.e("插入本地未包含的订阅源");
			// Server codes with no local row are inserted with the current time and a NULL isnew.
			for (Map.Entry<String, JournalCatalogBean> entry : respone.entrySet()) {
				if (!CodeIntersection.contains(entry.getKey())) {
					JournalCatalogBean bean = entry.getValue();
					String type = bean.getType();
					String code = bean.getCode();
					String title = bean.getTitle();
					String year = bean.getYear();
					String period = bean.getPeriod();
					String day = bean.getDay();
					String coverurl = bean.getCoverurl();
					long modifytime = System.currentTimeMillis();
					Object[] IbindArgs = new Object[] { username, type, code,
							title, year, period, day, coverurl, modifytime };
					db.execSQL(ISQL, IbindArgs);
				}
			}
			// All updates, deletes and inserts commit together. The cursor is closed only after
			// the transaction ends.
			db.setTransactionSuccessful();
			db.endTransaction();
			cursor.close();
			db.close();
		}
	}

	/** 订阅置顶 更新修改时间 */
	public void sticksSubscribe(ArrayList<JournalCatalogBean> beans) {
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		// WHERE matches every identifying field. A bean whose title, year, period or day differs
		// from the stored row, or is null, updates nothing.
		final String SQL = "update " + DB_TABLE_SUBSCRIBES + " set "
				+ COLUMN_MODIFY_TIME + "=? where " + COLUMN_USERNAME + "=? and "
				+ COLUMN_TYPE + "=? and " + COLUMN_CODE + "=? and "
				+ COLUMN_TITLE + "=? and " + COLUMN_YEAR + "=? and "
				+ COLUMN_PERIOD + "=? and " + COLUMN_DAY + "=?";
		if (db.isOpen()) {
			db.beginTransaction();
			for(int i=0;i<beans.size();i++){
				// The time is taken on each iteration, so later beans in the list get equal or
				// larger times. With beans [A, B], B ends up above A in querySubscribe unless both
				// fall in the same millisecond.
				long modifyTime = System.currentTimeMillis();
				String username = AccountPrefs.getLoginUserName();
				String type = beans.get(i).getType();
				String code = beans.get(i).getCode();
				String title = beans.get(i).getTitle();
				String year = beans.get(i).getYear();
				String period = beans.get(i).getPeriod();
				String day = beans.get(i).getDay();
				Object[] UbindArgs = new Object[] { modifyTime, username, type,code, title, year, period, day };
				db.execSQL(SQL, UbindArgs);
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		}	
		db.close();
        StatService.onEvent(mContext,"置顶期刊订阅","置顶期刊订阅");
	}
	/** 同步阅览室订阅源 */
	public void synchrSubscribe(HashMap<String, JournalCatalogBean> respone) {
		Logger.e("同步阅览室订阅源");
		// Runs the same local-map, intersect, delete and insert steps as updateSubscribe. For
		// shared codes that differ, it only refreshes year, period, day and coverurl.
		HashMap<String, JournalCatalogBean> local = new HashMap<String, JournalCatalogBean>();
		String username = AccountPrefs.getLoginUserName();
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		final String QSQL = "SELECT * FROM " + DB_TABLE_SUBSCRIBES + " WHERE "
				+ COLUMN_USERNAME + "=? ORDER BY "						+ COLUMN_MODIFY_TIME + " DESC";
		final String DSQL = "DELETE FROM " + DB_TABLE_SUBSCRIBES + " WHERE "
				+ COLUMN_USERNAME + "=? AND " + COLUMN_TYPE + "=?" + " AND "
				+ COLUMN_CODE + "=?";
		// Unlike updateSubscribe, this update also matches the title, and it leaves isnew alone.
		final String USQL = "UPDATE " + DB_TABLE_SUBSCRIBES + " SET " 
				+ COLUMN_YEAR + "=?," 
				+ COLUMN_PERIOD + "=?," 
				+ COLUMN_DAY + "=?," 
				+ COLUMN_COVER_URL + "=?" 
				+ " WHERE " + COLUMN_USERNAME + " =? AND " + COLUMN_TYPE + "=?"
				+ " AND " + COLUMN_CODE + "=?" + " AND " + COLUMN_TITLE + "=?";
		final String ISQL = "INSERT INTO " + DB_TABLE_SUBSCRIBES + " ("
				+ COLUMN_USERNAME + "," 
				+ COLUMN_TYPE + "," 
				+ COLUMN_CODE + "," 
				+ COLUMN_TITLE + "," 
				+ COLUMN_YEAR + "," 
				+ COLUMN_PERIOD + "," 
				+ COLUMN_DAY + "," 
				+ COLUMN_COVER_URL + "," 
				+ COLUMN_MODIFY_TIME + ") VALUES (?,?,?,?,?,?,?,?,?)";
		// Nothing runs when there is no login name.
		if (db.isOpen() && username.length() > 0) {
			db.beginTransaction();
			Cursor cursor = db.rawQuery(QSQL, new String[] { username });
			while (cursor.moveToNext()) {
				JournalCatalogBean bean = new JournalCatalogBean();
				bean.setType(cursor.getString(cursor
						.getColumnIndex(COLUMN_TYPE)));
				bean.setCode(cursor.getString(cursor
						.getColumnIndex(COLUMN_CODE)));
				bean.setTitle(cursor.getString(cursor
						.getColumnIndex(COLUMN_TITLE)));
				bean.setYear(cursor.getString(cursor
						.getColumnIndex(COLUMN_YEAR)));
				bean.setPeriod(cursor.getString(cursor
						.getColumnIndex(COLUMN_PERIOD)));
				bean.setDay(cursor.getString(cursor
						.getColumnIndex(COLUMN_DAY)));
				bean.setCoverurl(cursor.getString(cursor
						.getColumnIndex(COLUMN_COVER_URL)));
				local.put(bean.getCode(), bean);
			}
			Logger.e("获取阅览室交集");
			ArrayList<String> CodeIntersection = new ArrayList<String>();
			for (Map.Entry<String, JournalCatalogBean> entry : local.entrySet()) {
				if (respone.keySet().contains(entry.getKey())) {
					Logger.d("交集名称:" +entry.getValue().getTitle());
					CodeIntersection.add(entry.getKey());//获取交集
				}					
			}
			Logger.e("处理交集");
			Logger.e(CodeIntersection.toString());
			for (int i = 0; i < CodeIntersection.size(); i++) {
				String k = CodeIntersection.get(i);
				if (!respone.get(k).equals(local.get(k))) {
					Logger.d("交集更新:"+respone.get(k).getTitle());
					JournalCatalogBean bean = respone.get(k);
					String type = bean.getType();
					String code = bean.getCode();
					String title = bean.getTitle();
					String year = bean.getYear();
					String period = bean.getPeriod();
					String day = bean.getDay();
					String coverurl = bean.getCoverurl();
					// The bind order follows USQL: year, period, day and coverurl, then username,
					// type, code and title, all taken from the server bean. If the server's type
					// or title differs from the local row, no row matches and that entry keeps its
					// old values.
					String[] UbindArgs = new String[] {  year, period,
							day, coverurl, username, type, code, title };
					db.execSQL(USQL, UbindArgs);
				}
			}
			Logger.e("删除本地未包含的订阅源");
			for (Map.Entry<String, JournalCatalogBean> entry : local.entrySet()) {
				// As in updateSubscribe, local codes missing from the server map are deleted.
				if (!CodeIntersection.contains(entry.getKey())) {
					Logger.d("删除本地交集外的订阅源:"+entry.getValue().getTitle());
					JournalCatalogBean bean = entry.getValue();
					String type = bean.getType();
					String code = bean.getCode();
					String[] DbindArgs = new String[] { username, type, code };
					db.execSQL(DSQL, DbindArgs);
				}
			}
			Logger.e("插入本地未包含的订阅源");
			for (Map.Entry<String, JournalCatalogBean> entry : respone.entrySet()) {
				// Server-only codes are inserted with the current modifytime, so they sort first.
				if (!CodeIntersection.contains(entry.getKey())) {
					Logger.d("插入本地交集外的订阅源:"+entry.getValue().getTitle());
					JournalCatalogBean bean = entry.getValue();
					String type = bean.getType();
					String code = bean.getCode();
					String title = bean.getTitle();
					String year = bean.getYear();
					String period = bean.getPeriod();
					String day = bean.getDay();
					String coverurl = bean.getCoverurl();
					long modifytime = System.currentTimeMillis();
					Object[] IbindArgs = new Object[] { username, type, code,
							title, year, period, day, coverurl, modifytime };
					db.execSQL(ISQL, IbindArgs);
				}
			}
			db.setTransactionSuccessful();
			db.endTransaction();
			cursor.close();
			db.close();
		}
	}	
	
	//判断当前刊物是否包含在订阅列表里
	public boolean isSubscribeSubed(JournalCatalogBean bean) {
		boolean subtag = false;
		// Type "s" counts as subscribed without querying the table.
		if ("s".equals(bean.getType())) {//类型为s直接返回true
			subtag = true;
		} else {
			SQLiteDatabase db = this.dbHelper.getReadableDatabase();
			final String QSQL = "select * from " + DB_TABLE_SUBSCRIBES + " where "
					+ COLUMN_USERNAME + "=? and " + COLUMN_TYPE + "=? and "
					+ COLUMN_CODE + "=?";
			if (db.isOpen()) {
				String username = AccountPrefs.getLoginUserName();
				// A null type or code becomes "", so it matches only rows stored with that empty
				// value.
				String type = bean.getType() == null ? "" : bean.getType();
				String code = bean.getCode() == null ? "" : bean.getCode();
				String[] QbindArgs = new String[] { username, type, code };
				Cursor cursor = db.rawQuery(QSQL, QbindArgs);
				// Any matching row for the current login, type and code means the journal is
				// subscribed.
				if (cursor.moveToFirst())
					subtag = true;
				else
					subtag = false;
				cursor.close();
			}
			db.close();
			Logger.e("收到的消息是否被订阅："+subtag);
		}
		return subtag;
	}
}
