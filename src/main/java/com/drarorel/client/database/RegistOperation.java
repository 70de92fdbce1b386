/*
 * Reads and writes the registration values kept in the setting table through the shared
 * RegistDBHelper instance. Each query opens the database, reads one column from the first row
 * only, then closes the cursor and the database. When there is no row or the value is null, it
 * returns a fixed default. updateRegistState sets state to 1, inserting a first row when the table
 * is empty.
 */
package com.drarorel.client.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarorel.client.utils.LineNumUtil;
import com.drarorel.client.utils.LogUtil;

public class RegistOperation {
	private Context context;

	private RegistDBHelper registDBHelper;
	private String table;

	/**
	 * Shared by every method: each call replaces it with its own query and closes it before
	 * returning.
	 */
	private Cursor cursor = null;

	public RegistOperation(Context context) {
		this.context = context;
		table = "setting";
		registDBHelper = RegistDBHelper.getInstance(context);
	}
	
	/**
	 * Returns the first row's state, or 0 when the table is empty. After updateRegistState
	 * succeeds this reads 1.
	 */
	public int checkRegistState(){
		SQLiteDatabase database = registDBHelper.getReadableDatabase();
		int stateboolean = 0;
		if (database.isOpen()) {
			cursor = database.query(table, new String[] { "state" },
					null, null, null, null, null);
			if (cursor.moveToFirst()) {
				int check = cursor.getInt(cursor.getColumnIndex("state"));
				stateboolean = check;
			}
		}
		cursor.close();
		database.close();
		return stateboolean;
	}
	
	/**
	 * There are three outcomes: the stored name, 游客 when a row exists but username is null, and
	 * null when the table is empty.
	 */
	public String queryUserName(){
		SQLiteDatabase database = registDBHelper.getReadableDatabase();
		if (database.isOpen()) {
			cursor = database.query(table, new String[] { "username" },
					null, null, null, null, null);
			if (cursor.moveToFirst()) {
				String user_name = cursor.getString(cursor.getColumnIndex("username"));
				cursor.close();
				database.close();
				if (user_name!=null) {
					return user_name;
				}
				return "游客";
			}
		}
		cursor.close();
		database.close();
		return null;
	}
	
	public String queryExpressnum(){
		SQLiteDatabase database = registDBHelper.getReadableDatabase();
		// The finally block closes both cursor and database on every path, including the early
		// return of a found value.
		try {
			if (database.isOpen()) {
				cursor = database.query(table, new String[] { "expressnum" },
						null, null, null, null, null);
				if (cursor.moveToFirst()) {
					String user_name = cursor.getString(cursor.getColumnIndex("expressnum"));
					if (user_name!=null) {
						return user_name;
					}
				}
			}
		} finally{
			cursor.close();
			database.close();
		}
		return "";
	}
	
	public String queryEditexpressnum(){
		SQLiteDatabase database = registDBHelper.getReadableDatabase();
		if (database.isOpen()) {
			cursor = database.query(table, new String[] { "editexpressnum" },
					null, null, null, null, null);
			if (cursor.moveToFirst()) {
				String user_name = cursor.getString(cursor.getColumnIndex("editexpressnum"));
				if (user_name!=null) {
					cursor.close();
					database.close();
					return user_name;
				}
			}
		}
		cursor.close();
		database.close();
		return "";
	}
	
	public String querysendtimerange(){
		SQLiteDatabase database = registDBHelper.getReadableDatabase();
		if (database.isOpen()) {
			cursor = database.query(table, new String[] { "sendtimerange" },
					null, null, null, null, null);
			if (cursor.moveToFirst()) {
				String user_name = cursor.getString(cursor.getColumnIndex("sendtimerange"));
				if (user_name!=null) {
					cursor.close();
					database.close();
					return user_name;
				}
			}
		}
		cursor.close();
		database.close();
		return "";
	}
	
	/**
	 * Unlike the other string queries, this one falls back to yes rather than an empty string.
	 */
	public String querycansend(){
		SQLiteDatabase database = registDBHelper.getReadableDatabase();
		if (database.isOpen()) {
			cursor = database.query(table, new String[] { "cansend" },
					null, null, null, null, null);
			if (cursor.moveToFirst()) {
				String user_name = cursor.getString(cursor.getColumnIndex("cansend"));
				if (user_name!=null) {
					cursor.close();
					database.close();
					return user_name;
				}
			}
		}
		cursor.close();
		database.close();
		return "yes";
	}
	
	public int updateRegistState(String expressnum){
		SQLiteDatabase database = registDBHelper.getWritableDatabase();
		int datas = 0;
		LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])+expressnum);
		if(database.isOpen()){
			cursor = database.query(table, null, null, null, null, null, null);
			// When a row exists, state becomes 1 on every row, because the where clause is null,
			// and the expressnum argument is not stored. Only the empty-table branch writes it.
			if(cursor.moveToFirst()){
				ContentValues cv = new ContentValues();
				cv.put("state", 1);
				datas = database.update(table, cv, null, null);
			}else{
				ContentValues cv = new ContentValues();
				cv.put("state", 1);
				cv.put("expressnum", expressnum);
				// insert returns the new row id, or -1 on failure. So the result is a row id here
				// but an updated-row count in the other branch.
				datas = (int) database.insert(table, "_id", cv);
			}
		}
		cursor.close();
		database.close();
		LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])+datas);
		return datas;
	}
}
