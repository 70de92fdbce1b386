/*
 * Keeps each user's book stack as one JSON text column in a table keyed by a unique username.
 * Lists of BookStackBean are serialized with fastjson on write and parsed back on read, while
 * updateBookStack(String, String) stores text that is already serialized. A single lazily created
 * instance keeps the database helper, and each call opens the database, binds its arguments and
 * closes it afterwards. insertBookStack writes a new row or replaces an existing one; the update
 * methods change only a row that already exists.
 */
package com.drarorel.client.database.table;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.drarorel.client.bean.BookStackBean;
import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.utils.string.XString;

import java.util.ArrayList;

public class BookStacks implements BaseColumns {
	public static final String DB_TABLE_BOOKSTACKS = "bookstacks";

	public static final String COLUMN_USERNAME = "username";
	public static final String COLUMN_STACK = "stack";
	/**
	 * UNIQUE on username allows at most one row per user, so a plain INSERT for a name already
	 * present would fail; insertBookStack looks the name up first for that reason.
	 */
	public static final String CREATE_TABLE_BOOKSTACKS = "CREATE TABLE "
			+ DB_TABLE_BOOKSTACKS + "(" + _ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_USERNAME
			+ " TEXT UNIQUE, " + COLUMN_STACK + " TEXT); ";

	private CnkiDBHelper dbHelper;
	private static BookStacks instance;
	private static Context mContext;

	/**
	 * mContext is replaced with the caller's context on every call, but the helper is bound only
	 * once, when the instance is first built.
	 */
	public static BookStacks getInstance(Context context) {
		mContext = context;
		if (instance == null) {
			instance = new BookStacks(context);
		}
		return instance;
	}

	private BookStacks(Context context) {
		dbHelper = CnkiDBHelper.getInstance(context);
	}

	/**
	 * 插入一个书柜
	 * 
	 */
	public void insertBookStack(String username, ArrayList<BookStackBean> stack) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		String ISQL = "INSERT INTO " + DB_TABLE_BOOKSTACKS + " ("
				+ COLUMN_USERNAME + "," + COLUMN_STACK + ") VALUES (?,?)";
		String SSQL = "SELECT * FROM " + DB_TABLE_BOOKSTACKS + " WHERE "
				+ COLUMN_USERNAME + "=?";
		String USQL = "UPDATE " + DB_TABLE_BOOKSTACKS + " SET "
				+ COLUMN_STACK + "=? WHERE " + COLUMN_USERNAME + "=?";

		// An empty username or a null list writes nothing, though the database is still closed; an
		// empty list is accepted and stored as "[]".
		if (!XString.isEmpty(username) && stack != null) {
			if (db.isOpen()) {
				Cursor cursor = db.rawQuery(SSQL, new String[] { username });
				
			    if(cursor.moveToFirst()){
			    	// DisableCircularReferenceDetect makes fastjson write repeated objects in full
			    	// rather than as "$ref" markers, so the stored text parses back into plain
			    	// beans.
			    	Object[] iBindArgs = new Object[]{JSON.toJSONString(stack,new SerializerFeature[]{SerializerFeature.DisableCircularReferenceDetect}), username};
			    	db.execSQL(USQL, iBindArgs);
			    }else{
					Object[] iBindArgs = new Object[] { username,JSON.toJSONString(stack,new SerializerFeature[]{SerializerFeature.DisableCircularReferenceDetect}) };
					db.execSQL(ISQL, iBindArgs);
			    }
			    cursor.close();
			}
		}
		db.close();
	}

	/**
	 * 更新书柜信息
	 */
	public void updateBookStack(String username, ArrayList<BookStackBean> stack) {

		SQLiteDatabase db = dbHelper.getWritableDatabase();

		String USQL = "UPDATE " + DB_TABLE_BOOKSTACKS + " SET "
				+ COLUMN_STACK + "=? WHERE " + COLUMN_USERNAME + "=?";

		if (!XString.isEmpty(username) && stack != null) {
			if (db.isOpen()) {
				// Serializes the list with fastjson's default settings; if no row has this
				// username the UPDATE matches nothing and no row is added.
				Object[] iBindArgs = new Object[] { JSON.toJSONString(stack),
						username };
				db.execSQL(USQL, iBindArgs);
			}
		}
		db.close();
	}

	public void updateBookStack(String username, String stack) {

		SQLiteDatabase db = dbHelper.getWritableDatabase();

		String USQL = "UPDATE " + DB_TABLE_BOOKSTACKS + " SET "
				+ COLUMN_STACK + "=? WHERE " + COLUMN_USERNAME + "=?";

		// Both the username and the JSON text must be non-empty, so this overload cannot clear a
		// stack.
		if (!XString.isEmpty(username) && !XString.isEmpty(stack)) {
			if (db.isOpen()) {
                
                Object[] iBindArgs = new Object[]{stack, username};
				db.execSQL(USQL, iBindArgs);
			}
		}
		db.close();
	}
	/**
	 * 查询书柜
	 */
	public ArrayList<BookStackBean> queryBookStack(String username) {

		SQLiteDatabase db = dbHelper.getReadableDatabase();

		ArrayList<BookStackBean> stacks = new ArrayList<BookStackBean>();

		String SSQL = "SELECT * FROM " + DB_TABLE_BOOKSTACKS + " WHERE "
				+ COLUMN_USERNAME + "=?";

		// An empty username, no matching row or an empty column all return the empty list built
		// above.
		if (!XString.isEmpty(username)) {
			if (db.isOpen()) {
				Cursor cursor = db.rawQuery(SSQL, new String[] { username });
				if (cursor.moveToFirst()) {
					String value = cursor.getString(cursor
							.getColumnIndex(COLUMN_STACK));
					if (!XString.isEmpty(value)) {
						// Parses the stored JSON array back into BookStackBean objects, one per
						// element.
						stacks = (ArrayList<BookStackBean>) JSON.parseArray(
								value, BookStackBean.class);
					}
				}
				cursor.close();
				db.close();
			}
		}

		return stacks;
	}
}
