/*
 * Keeps per-user collections of literature entries (filename, title, database type) together with
 * the time each was added. Writes go straight to the shared SQLite database. Single inserts and
 * single removals log a StatService event, and removals, single or batch, send a
 * collection-changed broadcast through BroadcastSender. Both of these use the context from the
 * latest getInstance call. The queries return either a user's titles or full beans with the join
 * time formatted by XTime.
 */
package com.drarorel.client.database.table;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.baidu.mobstat.StatService;
import com.drarorel.client.model.HowNetCletBean;
import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.time.XTime;

import java.util.ArrayList;

/**
 * 
 * 知网文献收藏
 * 
 */
public class HowNetClet implements BaseColumns {
	public static final String DB_TABLE_HOWNETCLET = "hownetclet";
	public static final String COLUMN_USERNAME = "username";
	public static final String COLUMN_FILENAME = "filename";
	public static final String COLUMN_TITLE = "title";
	public static final String COLUMN_DATABASETYPE = "databasetype";
	public static final String COLUMN_JOINTIME = "jointime";
	/**
	 * No constraint stops two rows for the same entry. The delete methods remove every row that
	 * matches username, filename and title.
	 */
	public static final String CREATE_TABLE_HOWNETCLET = "CREATE TABLE "
			+ DB_TABLE_HOWNETCLET + "(" + _ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_USERNAME
			+ " TEXT, " + COLUMN_FILENAME + " TEXT, " + COLUMN_TITLE
			+ " TEXT, " + COLUMN_DATABASETYPE + " TEXT, " + COLUMN_JOINTIME
			+ " BIGINT); ";

	private CnkiDBHelper dbHelper;
	private static HowNetClet instance;
	private static Context mContext;

	/**
	 * mContext is overwritten on every call. The analytics events and broadcasts therefore go
	 * through whichever context was passed most recently.
	 */
	public static HowNetClet getInstance(Context context) {
		mContext = context;
		if (instance == null) {
			instance = new HowNetClet(context);
		}
		return instance;
	}

	private HowNetClet(Context context) {
		dbHelper = CnkiDBHelper.getInstance(context);
	}

	/**
	 * 查询收藏的文献标题
	 */
	public ArrayList<String> queryHowNetCltCode(String username) {
		// This returns the title column of every row for the user, in table order. A null username
		// gives an empty list without a query, but an empty string is still queried.
		ArrayList<String> hownetcodes = new ArrayList<String>();
		if (username != null) {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			String SQL = "select title from hownetclet where username=?";
			if (db.isOpen()) {
				Cursor cursor = db.rawQuery(SQL, new String[] { username });
				while (cursor.moveToNext()) {
					hownetcodes.add(cursor.getString(cursor
							.getColumnIndex(COLUMN_TITLE)));
				}
				cursor.close();
				db.close();
			}
		}
		return hownetcodes;
	}

	/**
	 * 查询用户收藏
	 */
	public ArrayList<HowNetCletBean> queryHowNetClet(String username) {
		ArrayList<HowNetCletBean> hownetclets = new ArrayList<HowNetCletBean>();
		// Unlike queryHowNetCltCode, this also rejects a blank or whitespace-only username before
		// touching the database.
		if (username != null && username.trim().length() > 0) {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			String SQL = "select * from hownetclet where username=? order by jointime desc";
			if (db.isOpen()) {
				Cursor cursor = db.rawQuery(SQL, new String[] { username });
				while (cursor.moveToNext()) {
					HowNetCletBean hownetclet = new HowNetCletBean();
					hownetclet.setUsername(cursor.getString(cursor
							.getColumnIndex(COLUMN_USERNAME)));
					hownetclet.setFilename(cursor.getString(cursor
							.getColumnIndex(COLUMN_FILENAME)));
					hownetclet.setTitle(cursor.getString(cursor
							.getColumnIndex(COLUMN_TITLE)));
					hownetclet.setDatabasetype(cursor.getString(cursor
							.getColumnIndex(COLUMN_DATABASETYPE)));
					// jointime is stored as epoch milliseconds and turned into display text by
					// XTime.formatTime before it reaches the bean.
					hownetclet.setJointime(XTime.formatTime(cursor.getLong(cursor
							.getColumnIndex(COLUMN_JOINTIME))));
					hownetclets.add(hownetclet);
				}
				cursor.close();
				db.close();
			}
		}
		return hownetclets;

	}

	/**
	 * 插入一条收藏
	 */
	public void insertHowNetClet(HowNetCletBean hownetclet) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String SQL = "insert into hownetclet ("
				+ COLUMN_USERNAME
				+ ","
				+ COLUMN_FILENAME
				+ ","
				+ COLUMN_TITLE
				+ ","
				+ COLUMN_DATABASETYPE
				+ ","
				+ COLUMN_JOINTIME
				+ ") values (?,?,?,?,?)";
		if (db.isOpen()) {
			String username = hownetclet.getUsername();
			String filename = hownetclet.getFilename();
			String title = hownetclet.getTitle();
			String databasetype = hownetclet.getDatabasetype();
			// The join time is taken at insert, not from the bean. So re-adding an entry stamps it
			// with the current moment.
			long jointime = System.currentTimeMillis();
			Object[] IbindArgs = new Object[] { username, filename, title,
					databasetype, jointime };
			db.execSQL(SQL, IbindArgs);
		}
		db.close();
		// 百度统计 文献加入收藏
		StatService.onEvent(mContext, "文献加入收藏", "文献加入收藏");
	}

	/**
	 * 移除一条收藏
	 */
	public void deleteHowNetClet(HowNetCletBean hownetclet) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String SQL = "delete from hownetclet where username=? and filename=? and title=?";
		if (db.isOpen()) {
			String username = hownetclet.getUsername();
			String filename = hownetclet.getFilename();
			String title = hownetclet.getTitle();
			String[] DbindArgs = new String[] { username, filename, title };
			// A row is removed only if all three fields match. For example, an entry with the same
			// title but another filename stays.
			db.execSQL(SQL, DbindArgs);
		}
		db.close();
		// 百度统计 文献移出收藏
		StatService.onEvent(mContext, "文献移出收藏", "文献移出收藏");
		BroadcastSender.sendArtCltChangeAction(mContext);
	}

	/**
	 * Batch form of the removal above. It sends one broadcast for the whole list and logs no
	 * analytics event.
	 */
	public void deleteHowNetClet(ArrayList<HowNetCletBean> hownetclets) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String SQL = "delete from hownetclet where username=? and filename=? and title=?";
		if (db.isOpen()) {
			// All deletes run in one transaction and are marked successful after the loop, so
			// endTransaction commits them together instead of one commit per row.
			db.beginTransaction();
			for (int i = 0; i < hownetclets.size(); i++) {
				String username = hownetclets.get(i).getUsername();
				String filename = hownetclets.get(i).getFilename();
				String title = hownetclets.get(i).getTitle();
				String[] DbindArgs = new String[] { username, filename, title };
				db.execSQL(SQL, DbindArgs);
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		}
		db.close();
		// The broadcast is sent even when the list was empty or the database was not open.
		BroadcastSender.sendArtCltChangeAction(mContext);
	}
}
