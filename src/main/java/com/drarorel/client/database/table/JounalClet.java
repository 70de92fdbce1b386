/*
 * Stores each user's collected journal issues. An issue is identified by six fields: username,
 * type, title, code, year and period. Day, cover URL, the isnew flag and the time added are kept
 * alongside. isJounalClted checks for that six-field key, and insertSubscribe and both
 * deleteSubscribe overloads write or remove rows by the same key. After writing or removing, each
 * of those three methods sends a journal-collection-changed broadcast, using the context from the
 * latest getInstance call. queryJounalClt returns a user's issues newest first, with jointime
 * formatted for display.
 */
package com.drarorel.client.database.table;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.bean.JounalCletBean;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.time.XTime;

import java.util.ArrayList;

/**
 * table jounalclet 杂志收藏<br>
 */
public class JounalClet implements BaseColumns {
	public static final String DB_TABLE_JOUNALCLET = "jounalclet";
	public static final String COLUMN_USERNAME = "username";
	public static final String COLUMN_TYPE = "type";// 类型
	public static final String COLUMN_TITLE = "title";
	public static final String COLUMN_CODE = "code";// 代码
	public static final String COLUMN_YEAR = "year";// 年
	public static final String COLUMN_PERIOD = "period";// 期
	public static final String COLUMN_DAY = "day";// 天
	public static final String COLUMN_COVER_URL = "coverurl";// 封面地址
	public static final String COLUMN_IS_NEW = "isnew";// 是否最新一期
	public static final String COLUMN_JOINTIME = "jointime";
	/**
	 * Every column except jointime is TEXT, so year and period are compared as strings. Period
	 * "01" and period "1" are therefore different keys.
	 */
	public static final String CREATE_TABLE_JOUNALCLET = "CREATE TABLE "
			+ DB_TABLE_JOUNALCLET + "(" + _ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_USERNAME
			+ " TEXT, " + COLUMN_TYPE + " TEXT, " + COLUMN_TITLE + " TEXT, "
			+ COLUMN_CODE + " TEXT, " + COLUMN_YEAR + " TEXT, " + COLUMN_PERIOD
			+ " TEXT, " + COLUMN_DAY + " TEXT, " + COLUMN_COVER_URL
			+ " TEXT, " + COLUMN_IS_NEW + " TEXT, " + COLUMN_JOINTIME
			+ " BIGINT); ";

	private CnkiDBHelper dbHelper;
	private static JounalClet instance;
	private static Context mContext;

	/**
	 * mContext is replaced on every call, and the broadcasts below go through the most recent one.
	 */
	public static JounalClet getInstance(Context context) {
		mContext = context;
		if (instance == null) {
			instance = new JounalClet(context);
		}
		return instance;
	}

	private JounalClet(Context context) {
		dbHelper = CnkiDBHelper.getInstance(context);
	}

	/**
	 * 判断该杂志期号是否已收藏<br>
	 */
	public boolean isJounalClted(SubscribeBean jouCltBean) {
		boolean iscollect = false;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Day, coverurl and isnew are not part of the match. An issue whose cover or isnew value
		// changed still counts as collected.
		String SQL = "select * from jounalclet where username=? and type=? and title=? and code=? and year=? and period=?";
		if (db.isOpen()) {
			String username = jouCltBean.getUsername();
			String type = jouCltBean.getType();
			String title = jouCltBean.getTitle();
			String code = jouCltBean.getCode();
			String year = jouCltBean.getYear();
			String period = jouCltBean.getPeriod();
			Cursor cursor = db.rawQuery(SQL, new String[] { username, type,
					title, code, year, period });
			// A single matching row is enough. The result stays false if the database is not open.
			if (cursor.moveToFirst()) {
				iscollect = true;
			}
			cursor.close();
			db.close();
		}
		return iscollect;
	}

	/**
	 * 读取用户自己收藏的杂志<br>
	 */
	public ArrayList<JounalCletBean> queryJounalClt(String username) {
		ArrayList<JounalCletBean> jounalcletbeans = new ArrayList<JounalCletBean>();
		// A null username gives an empty list; an empty string is still queried.
		if (username != null) {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			String SQL = "select * from jounalclet where username=? order by jointime desc";
			if (db.isOpen()) {
				Cursor cursor = db.rawQuery(SQL, new String[] { username });
				while (cursor.moveToNext()) {
					JounalCletBean jounalcletbean = new JounalCletBean();
					jounalcletbean.setUsername(cursor.getString(cursor
							.getColumnIndex(COLUMN_USERNAME)));
					jounalcletbean.setType(cursor.getString(cursor
							.getColumnIndex(COLUMN_TYPE)));
					jounalcletbean.setTitle(cursor.getString(cursor
							.getColumnIndex(COLUMN_TITLE)));
					jounalcletbean.setCode(cursor.getString(cursor
							.getColumnIndex(COLUMN_CODE)));
					jounalcletbean.setYear(cursor.getString(cursor
							.getColumnIndex(COLUMN_YEAR)));
					jounalcletbean.setPeriod(cursor.getString(cursor
							.getColumnIndex(COLUMN_PERIOD)));
					jounalcletbean.setDay(cursor.getString(cursor
							.getColumnIndex(COLUMN_DAY)));
					jounalcletbean.setCoverurl(cursor.getString(cursor
							.getColumnIndex(COLUMN_COVER_URL)));
					jounalcletbean.setIsnew(cursor.getString(cursor
							.getColumnIndex(COLUMN_IS_NEW)));
					// The stored milliseconds are passed through XTime.formatTime, so the bean
					// receives display text, not the raw number.
					jounalcletbean
							.setJointime(XTime.formatTime(cursor.getLong(cursor
									.getColumnIndex(COLUMN_JOINTIME))));
					jounalcletbeans.add(jounalcletbean);
				}
				cursor.close();
				db.close();
			}
		}
		return jounalcletbeans;
	}

	/**
	 * 插入收藏杂志对象
	 */
	public void insertSubscribe(SubscribeBean jounalClt) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String SQL = "insert into jounalclet ("
				+ COLUMN_USERNAME
				+ ","
				+ COLUMN_TYPE
				+ ","
				+ COLUMN_TITLE
				+ ","
				+ COLUMN_CODE
				+ ","
				+ COLUMN_YEAR
				+ ","
				+ COLUMN_PERIOD
				+ ","
				+ COLUMN_DAY
				+ ","
				+ COLUMN_COVER_URL
				+ ","
				+ COLUMN_IS_NEW
				+ ","
				+ COLUMN_JOINTIME
				+ ") values (?,?,?,?,?,?,?,?,?,?)";
		if (db.isOpen()) {
			String username = jounalClt.getUsername();
			String type = jounalClt.getType();
			String title = jounalClt.getTitle();
			String code = jounalClt.getCode();
			String year = jounalClt.getYear();
			String period = jounalClt.getPeriod();
			String day = jounalClt.getDay();
			String coverurl = jounalClt.getCoverurl();
			String isnew = jounalClt.getIsnew();
			// The time is taken now; no join time is read from the bean.
			long jointime = System.currentTimeMillis();
			// The ten values follow the column order in the INSERT, so their positions must change
			// together with that list.
			Object[] IbindArgs = new Object[] { username, type, title, code,
					year, period, day, coverurl, isnew, jointime };
			db.execSQL(SQL, IbindArgs);
		}
		db.close();
		// The broadcast runs after close even when nothing was inserted, for example when the
		// database was not open.
		BroadcastSender.sendJouCltChangeAction(mContext);
	}

	/**
	 * 移除某条收藏杂志<br>
	 */
	public void deleteSubscribe(SubscribeBean jounalClt) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Every row with the same six-field key is removed, so an issue that was inserted twice
		// disappears entirely.
		String SQL = "delete from jounalclet where username=? and type=? and title=? and code=? and year=? and period=?";
		if (db.isOpen()) {
			String username = jounalClt.getUsername();
			String type = jounalClt.getType();
			String title = jounalClt.getTitle();
			String code = jounalClt.getCode();
			String year = jounalClt.getYear();
			String period = jounalClt.getPeriod();
			String[] DbindArgs = new String[] { username, type, title, code,
					year, period };
			db.execSQL(SQL, DbindArgs);
		}
		db.close();
		BroadcastSender.sendJouCltChangeAction(mContext);
	}

	/**
	 * 移除某条收藏杂志<br>
	 */
	public void deleteSubscribe(JounalCletBean jounalClt) {
		// This overload uses the same key taken from a JounalCletBean. A bean read by
		// queryJounalClt can be removed directly, since it carries the six key fields as they were
		// stored.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String SQL = "delete from jounalclet where username=? and type=? and title=? and code=? and year=? and period=?";
		if (db.isOpen()) {
			String username = jounalClt.getUsername();
			String type = jounalClt.getType();
			String title = jounalClt.getTitle();
			String code = jounalClt.getCode();
			String year = jounalClt.getYear();
			String period = jounalClt.getPeriod();
			String[] DbindArgs = new String[] { username, type, title, code,
					year, period };
			db.execSQL(SQL, DbindArgs);
		}
		db.close();
		// The change broadcast matches the other overload, so listeners react the same way
		// whichever bean type was used.
		BroadcastSender.sendJouCltChangeAction(mContext);
	}
}
