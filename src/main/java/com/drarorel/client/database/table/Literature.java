/*
 * Keeps each user's subscribed subject entries (code and name) in a SQLite table reached through
 * the shared CnkiDBHelper, behind a lazily created singleton. Reads return rows ordered by
 * modifytime, newest first, so a method that refreshes modifytime moves entries to the top of the
 * list. Every write method opens the database, runs its statements, closes it, then records a
 * StatService event and calls BroadcastSender.sendLiteraChangeAction so listeners can reload.
 * syncLiterature reconciles the signed-in user's local rows with a server map keyed by code.
 */
package com.drarorel.client.database.table;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.baidu.mobstat.StatService;
import com.drarorel.client.bean.LiteratureBean;
import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.variable.Constant;

import java.util.ArrayList;
import java.util.HashMap;

public class Literature implements BaseColumns {

	public static final String DB_TABLE_LITERATURE = "literature";
	public static final String COLUMN_USERNAME = "username";
	public static final String COLUMN_CODE = "code";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_MODIFY_TIME = "modifytime";

	/**
	 * No unique constraint covers username and code, so inserting the same code twice for one user
	 * leaves two rows; modifytime holds System.currentTimeMillis values.
	 */
	public static final String CREATE_TABLE_LITERATURE = "CREATE TABLE " + DB_TABLE_LITERATURE + "("
			+ Literature._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ COLUMN_USERNAME + " TEXT, "
			+ COLUMN_CODE + " TEXT, "
			+ COLUMN_NAME + " TEXT, "
			+ COLUMN_MODIFY_TIME + " BIGINT); ";

	private static Literature instance = null;
	/**
	 * Static and replaced on every getInstance call, so events and broadcasts use the context
	 * passed most recently, not the one that built the instance.
	 */
	private static Context mContext;

	private CnkiDBHelper dbHelper;

	/**
	 * The first call builds the instance with its context, and later calls reuse it while still
	 * replacing mContext.
	 */
	public static Literature getInstance(Context context) {
		mContext = context;
		if (instance == null) {
			instance = new Literature(context);
		}

		return instance;
	}

	private Literature(Context context) {
		dbHelper = CnkiDBHelper.getInstance(context);
	}

	/**
	 * A null username returns an empty list without touching Constant.LiteraSubCodes; otherwise
	 * the codes are gathered in the same order as the returned beans.
	 */
	public ArrayList<LiteratureBean> queryLiterature(String username) {
		ArrayList<String> subcodes = new ArrayList<String>();
		ArrayList<LiteratureBean> mLiterature = new ArrayList<LiteratureBean>();

		if (username != null) {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			String SSQL = "select * from literature where username=?" + " order by modifytime desc";

			if (db.isOpen()) {
				Cursor cursor = db.rawQuery(SSQL, new String[] { username });

				while (cursor.moveToNext()) {
					LiteratureBean liter = new LiteratureBean();

					subcodes.add(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
					liter.setUsername(cursor.getString(cursor.getColumnIndex(COLUMN_USERNAME)));
					liter.setCode(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
					liter.setName(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
					mLiterature.add(liter);
				}

				// The shared list is replaced only when the database was open, so a failed open
				// leaves the previous codes in place.
				Constant.LiteraSubCodes = subcodes;
				cursor.close();
				db.close();
			}
		}

		return mLiterature;
	}

	public void insertLiterature(LiteratureBean bean) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String ISQL = "insert into " + "literature "
				+ "(username,code,name,modifytime)"
				+ " values (?,?,?,?)";

		if (db.isOpen()) {
			String username = bean.getUsername();
			String code = bean.getCode();
			String name = bean.getName();
			// Stamping the current time makes the new entry sort first in queryLiterature.
			long modifytime = System.currentTimeMillis();
			db.execSQL(ISQL, new Object[] { username, code, name, modifytime });
		}

		db.close();

		// The event and broadcast fire even when the database was not open and nothing was
		// inserted.
		StatService.onEvent(mContext, "学科加入订阅", "学科加入订阅");
		BroadcastSender.sendLiteraChangeAction(mContext);
	}

	/**
	 * Unlike queryLiterature, there is no ORDER BY here, so SQL fixes no order, and
	 * Constant.LiteraSubCodes is left unchanged.
	 */
	public ArrayList<String> querySubscribeCode(String username) {
		ArrayList<String> subscribeCode = new ArrayList<String>();

		if (username != null) {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			String SSQL = "select code from literature where username=?";

			if (db.isOpen()) {
				Cursor cursor = db.rawQuery(SSQL, new String[] { username }); 

				while (cursor.moveToNext()) {
					subscribeCode.add(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
				}

				cursor.close();
				db.close();
			}
		}

		return subscribeCode;
	}

	/**
	 * A row is removed only when username, code and name all match; under SQL equality, a null in
	 * any of them matches nothing. All deletes share one transaction, and an empty list still
	 * sends the event and broadcast.
	 */
	public void deleteLiterature(ArrayList<LiteratureBean> bean) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String DSQL = "delete from literature where username=? and code=? and name=?";

		if (db.isOpen()) {
			db.beginTransaction();

			for (int i = 0; i < bean.size(); i++) {
				String username = bean.get(i).getUsername();
				String code = bean.get(i).getCode();
				String name = bean.get(i).getName();
				db.execSQL(DSQL, new Object[] { username, code, name });
			}

			db.setTransactionSuccessful();
			db.endTransaction();
		}

		db.close();

		StatService.onEvent(mContext, "学科移出订阅", "学科移出订阅");
		BroadcastSender.sendLiteraChangeAction(mContext);
	}

	/**
	 * Each item gets its own timestamp inside the loop, so later items get equal or larger times.
	 * For a list [A, B], B's time is at least A's, so B sorts at or above A in queryLiterature.
	 */
	public void sticksLiterature(ArrayList<LiteratureBean> bean) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String USQL = "update "
				+ "literature "
				+ "set modifytime=? where username=? and code=? and name=?";

		if (db.isOpen()) {
			db.beginTransaction();

			for (int i = 0; i < bean.size(); i++) {
				long modifytime = System.currentTimeMillis();
				String username = bean.get(i).getUsername();
				String code = bean.get(i).getCode();
				String name = bean.get(i).getName();
				db.execSQL(USQL, new Object[] { modifytime, username, code, name });
			}

			db.setTransactionSuccessful();
			db.endTransaction();
		}

		db.close();

		StatService.onEvent(mContext, "置顶学科订阅", "置顶学科订阅");
		BroadcastSender.sendLiteraChangeAction(mContext);
	}

	/**
	 * The username comes from AccountUtil, not from mResponse, whose keys must be subject codes.
	 * Local rows are read into a map by code, and the codes present on both sides form the
	 * intersection. Local codes outside it are deleted and server codes outside it are inserted,
	 * so shared rows keep their modifytime and order. Example: local {A, B} and server {B, C}
	 * gives intersection [B], deletes A and inserts C. A null or blank username skips all of this,
	 * but the event and broadcast still fire.
	 */
	public void syncLiterature(HashMap<String, LiteratureBean> mResponse) {
		ArrayList<String> CodeIntersection = new ArrayList<String>();
		HashMap<String, LiteratureBean> WEISubscribe = new HashMap<String, LiteratureBean>();//本地数据库数据
		String username = AccountUtil.getUserName(mContext);
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		String QSQL = "SELECT * FROM " + DB_TABLE_LITERATURE + " WHERE " + COLUMN_USERNAME + "=? ORDER BY " + COLUMN_MODIFY_TIME + " DESC";
		// The delete matches username and code only, so every duplicate row of a stale code is
		// removed at once.
		String DSQL = "DELETE FROM " + DB_TABLE_LITERATURE + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_CODE + "=?";
		String ISQL = "INSERT INTO " + DB_TABLE_LITERATURE + " (" + COLUMN_USERNAME + "," + COLUMN_CODE + "," + COLUMN_NAME + "," + COLUMN_MODIFY_TIME + ") VALUES (?,?,?,?)";
		if (db.isOpen() && username != null && username.trim().length() > 0) {
			db.beginTransaction();

			Cursor cursor = db.rawQuery(QSQL, new String[]{username});
			while (cursor.moveToNext()) {
				LiteratureBean bean = new LiteratureBean();
				bean.setUsername(cursor.getString(cursor.getColumnIndex(COLUMN_USERNAME)));
				bean.setCode(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
				bean.setName(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
				// Duplicate codes collapse to the last row read, which is harmless because the
				// delete covers every row of that code.
				WEISubscribe.put(bean.getCode(), bean);
			}
			DebugLog.e("jdoe", "获取学科馆交集");
			for (HashMap.Entry<String, LiteratureBean> entry : WEISubscribe.entrySet()) {
				if(mResponse.keySet().contains(entry.getKey())){
					DebugLog.e("msmith","获取到的交集名称:" + entry.getValue().getName());
					CodeIntersection.add(entry.getKey());
				}
			}

			DebugLog.e("jdoe", "删除本地未包含的订阅源");
			for (HashMap.Entry<String, LiteratureBean> entry : WEISubscribe.entrySet()) {
				if (!CodeIntersection.contains(entry.getKey())) {
					DebugLog.e("msmith", "删除本地交集外的订阅源:" + entry.getValue().getName());
					LiteratureBean bean = entry.getValue();
					String uname = bean.getUsername();
					String code = bean.getCode();
					db.execSQL(DSQL, new Object[]{uname, code});
				}
			}

			DebugLog.e("jdoe", "插入本地未包含的订阅源");
			for (HashMap.Entry<String, LiteratureBean> entry : mResponse.entrySet()) {
				if (!CodeIntersection.contains(entry.getKey())) {
					DebugLog.e("msmith", "插入本地没有包含的订阅源:" + entry.getValue().getName());
					LiteratureBean bean = entry.getValue();
					// Inserted rows take the username carried by the server bean, not the account
					// username used for the query.
					String uname = bean.getUsername();
					String code = bean.getCode();
					String name = bean.getName();
					// Each insert takes the time at that moment, in HashMap iteration order, so
					// the relative order of new entries follows that iteration.
					long modifytime = System.currentTimeMillis();
					db.execSQL(ISQL, new Object[]{uname, code, name, modifytime});
				}
			}


			db.setTransactionSuccessful();
			db.endTransaction();
			cursor.close();
		}

		db.close();

		StatService.onEvent(mContext, "学科同步订阅", "学科同步订阅");
		BroadcastSender.sendLiteraChangeAction(mContext);
	}
}
