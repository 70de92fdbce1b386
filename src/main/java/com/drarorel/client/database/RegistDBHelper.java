/*
 * Opens the SQLite database "cnki.db" at version 1, which holds a single settings table.
 * getInstance hands out one lazily created shared instance, and onCreate builds the table on first
 * open.
 */
package com.drarorel.client.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RegistDBHelper extends SQLiteOpenHelper{
	private static RegistDBHelper mInstance;

	private static final String name = "cnki.db";

	/**
	 * The instance is created with the first caller's Context, and later calls ignore their
	 * argument.
	 */
	public static RegistDBHelper getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new RegistDBHelper(context, name,
					null, 1);
		}
		return mInstance;
	}
	
	public RegistDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table setting(_id integer primary key autoincrement,autologin integer,username text,password text,expressnum text,editexpressnum text,sendtimerange text,cansend text,state integer)");
	}

	/**
	 * While the version stays at 1 the framework does not call this.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	
}
