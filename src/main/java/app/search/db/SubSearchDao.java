/*
 * Stores the history of searches made inside a result set in the local subssearch table, keyed by
 * username, keyword, type, subtype and content. One shared instance uses the McnkiDbHelper
 * singleton, and each method opens the database, runs one statement or an upsert, and closes it.
 * Deletes can clear a whole type, a type for one user, a subtype, or one username/keyword/type
 * entry. Reads return the newest entries first. The type-based queries only see rows saved with an
 * empty subtype, while the subtype query filters on subtype alone.
 */
package app.search.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import app.database.McnkiDbHelper;

import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;

/**
 * 子结果内搜索的记录存储
 */

public class SubSearchDao implements BaseColumns {
	private static Context appContext;
	private McnkiDbHelper dbHelper;
	private static SubSearchDao instance;

	private SubSearchDao(Context context) {
		dbHelper = McnkiDbHelper.getInstance(context);
	}

	public static SubSearchDao getInstance(Context context) {
		// appContext is refreshed on every call, but only the first call's application context
		// reaches the helper.
		appContext = context.getApplicationContext();
		if (instance == null) {
			instance = new SubSearchDao(appContext);
		}
		return instance;
	}

	public void deleteByType(String type) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Clears this type for every user, unlike the two-argument overload.
		String sql = "DELETE FROM subssearch where type = ?";
		if (db.isOpen()) {
			db.execSQL(sql, new Object[]{type});
			db.close();
		}
	}

	/**
	 * Deletes the rows of this type for one user.
	 */
	public void deleteByType(String username, String type) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String sql = "DELETE FROM subssearch where username = ? and type = ?";
		if (db.isOpen()) {
			db.execSQL(sql, new Object[]{username, type});
			db.close();
		}
	}

	public void deleteBySubType(String subType) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Matches on subtype only, across all users and types.
		String sql = "DELETE FROM subssearch where subtype = ?";
		if (db.isOpen()) {
			db.execSQL(sql, new Object[]{subType});
			db.close();
		}
	}

	public void deleteSubSearch(SubSearchBean history) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db.isOpen()) {
			// Matches on username, keyword and type, so every row that shares them is removed
			// whatever its subtype or content.
			db.execSQL("DELETE FROM subssearch WHERE username=? AND keyword=? and type=?",
					new Object[]{history.getUsername(), history.getKeyword(), history.getType()});
		}
		db.close();
	}

	public void saveSubSearch(SubSearchBean history) {
		String username = history.getUsername() == null ? "" : history.getUsername();
		String keyword = history.getKeyword() == null ? "" : history.getKeyword();
		// A missing type is stored as "subs" and other missing fields become empty strings; an
		// empty subtype is what the type-based queries look for.
		String type = history.getType() == null ? "subs" : history.getType();
		String subType = history.getSubType() == null ? "" : history.getSubType();
		String content = history.getContent() == null ? "" : history.getContent();
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		long time = System.currentTimeMillis();
		//执行插入
		Object[] args = new Object[]{username, keyword, time, type, subType, content};
		// The arrays follow each statement's placeholder order: searchtime is third in the INSERT,
		// first in the UPDATE, and absent from the SELECT.
		Object[] updateargs = new Object[]{time, username, keyword, type, subType, content};
		String[] selectargs = new String[]{username, keyword, type, subType, content};
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery("SELECT * FROM subssearch WHERE username=? AND keyword=? AND type=? AND subtype=? AND content=?", selectargs);
			// A repeat of the same five key values only refreshes searchtime, which keeps one row
			// per distinct search.
			if (cursor.moveToFirst()) {
				db.execSQL("UPDATE subssearch SET searchtime=? WHERE username=? AND keyword=? AND type=? AND subtype=? AND content=?",
						updateargs);
			} else {
				db.execSQL("INSERT INTO subssearch (username,keyword,searchtime,type,subtype,content) VALUES (?,?,?,?,?,?)",
						args);
			}
			cursor.close();
			db.close();
		}
	}

	public ArrayList querySubSearches(String username, String type) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		ArrayList<SubSearchBean> list = new ArrayList();
		//根据搜索时间排序
		String sql = "SELECT * FROM subssearch WHERE username=? AND type=? AND subtype=? ORDER BY searchtime DESC LIMIT 0 , 10";

		if (db.isOpen()) {
			Cursor cursor = db.rawQuery(sql, new String[]{username, type, ""});
			while (cursor.moveToNext()) {
				SubSearchBean history = new SubSearchBean();
				history.setUsername(cursor.getString(cursor.getColumnIndex("username")));
				history.setKeyword(cursor.getString(cursor.getColumnIndex("keyword")));
				history.setType(cursor.getString(cursor.getColumnIndex("type")));
				history.setContent(cursor.getString(cursor.getColumnIndex("content")));
				list.add(history);
			}
			cursor.close();
			db.close();
		}
		return list;
	}

	public ArrayList querySubSearchesWithLimit(String username, String type,int limit) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		ArrayList<SubSearchBean> list = new ArrayList();
		//根据搜索时间排序
		String sql = "SELECT * FROM subssearch WHERE username=? AND type=? AND subtype=? ORDER BY searchtime DESC LIMIT 0 , "+limit;

		if (db.isOpen()) {
			Cursor cursor = db.rawQuery(sql, new String[]{username, type, ""});
			while (cursor.moveToNext()) {
				SubSearchBean history = new SubSearchBean();
				history.setUsername(cursor.getString(cursor.getColumnIndex("username")));
				history.setKeyword(cursor.getString(cursor.getColumnIndex("keyword")));
				history.setType(cursor.getString(cursor.getColumnIndex("type")));
				history.setContent(cursor.getString(cursor.getColumnIndex("content")));
				list.add(history);
			}
			cursor.close();
			db.close();
		}
		return list;
	}

	public ArrayList querySubSearchesBySubType(String username, String subType) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		ArrayList<SubSearchBean> list = new ArrayList();
		//根据搜索时间排序
		String sql = "SELECT * FROM subssearch WHERE username=? AND subtype=? ORDER BY searchtime DESC LIMIT 0 , 10";

		if (db.isOpen()) {
			Cursor cursor = db.rawQuery(sql, new String[]{username, subType});
			while (cursor.moveToNext()) {
				SubSearchBean history = new SubSearchBean();
				history.setUsername(cursor.getString(cursor.getColumnIndex("username")));
				history.setKeyword(cursor.getString(cursor.getColumnIndex("keyword")));
				history.setType(cursor.getString(cursor.getColumnIndex("type")));
				history.setSubType(cursor.getString(cursor.getColumnIndex("subtype")));
				history.setContent(cursor.getString(cursor.getColumnIndex("content")));
				list.add(history);
			}
			cursor.close();
			db.close();
		}
		return list;
	}
}
