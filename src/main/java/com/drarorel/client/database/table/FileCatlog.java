/*
 * Stores a catalog string per code in a SQLite table, writing each code only once.
 * insertFileCatlog adds a row only when no row for that code exists, so a later insert for the
 * same code leaves the first catalog unchanged. queryFileCatalog returns the stored catalog and
 * isCatlogExist only checks presence. A single lazily created instance holds the database helper,
 * and each method closes the database after use.
 */
package com.drarorel.client.database.table;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.model.FileCatalogBean;
import com.drarorel.client.database.dbse.CnkiDBHelper;

public class FileCatlog implements BaseColumns {
	public static final String DB_TABLE_FILECATLOG = "filecatlog";
	public static final String COLUMN_CODE = "code";
	public static final String COLUMN_CATALOG = "catalog";
	/**
	 * code carries no unique constraint; first-write-wins is kept only by the check in
	 * insertFileCatlog.
	 */
	public static final String CREATE_TABLE_FILECATLOG = "CREATE TABLE "
			+ DB_TABLE_FILECATLOG + "(" + _ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_CODE + " TEXT, "
			+ COLUMN_CATALOG + " TEXT); ";

	private CnkiDBHelper dbHelper;
	private static FileCatlog instance;

	public static FileCatlog getInstance(Context context) {
		if (instance == null) {
			instance = new FileCatlog(context);
		}
		return instance;
	}

	private FileCatlog(Context context) {
		dbHelper = CnkiDBHelper.getInstance(context);
	}

	/**
	 * 插入一个目录
	 */
	public void insertFileCatlog(FileCatalogBean bean) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		String ISQL = "INSERT INTO " + DB_TABLE_FILECATLOG + " ("
				+ COLUMN_CODE + "," + COLUMN_CATALOG + ") VALUES (?,?)";
		String SSQL = "SELECT * FROM " + DB_TABLE_FILECATLOG + " WHERE "
				+ COLUMN_CODE + "=?";
		// A null code or catalog is stored as an empty string.
		String code = bean.getCode() == null ? "" : bean.getCode();
		String catlog = bean.getCatalog() == null ? "" : bean.getCatalog();
		Object[] IBindArgs = new Object[] { code, catlog };
		String[] SBindArgs = new String[] { code };

		if (db.isOpen()) {
			Cursor cursor = db.rawQuery(SSQL, SBindArgs);
			// When a row for the code already exists nothing is written, even if the new catalog
			// differs.
			if (!cursor.moveToFirst()) {
				db.execSQL(ISQL, IBindArgs);
			}
			cursor.close();
		}
		db.close();
	}

	/**
	 * 查询目录
	 */
	public FileCatalogBean queryFileCatalog(String code) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// A fresh bean is always returned; with no match its fields keep their defaults, so a
		// missing code is not signalled by null and isCatlogExist should be used to test presence.
		FileCatalogBean bean = new FileCatalogBean();
		String SSQL = "SELECT * FROM " + DB_TABLE_FILECATLOG + " WHERE "
				+ COLUMN_CODE + "=?";
		String[] SBindArgs = new String[] { code };

		if (db.isOpen()) {
			Cursor cursor = db.rawQuery(SSQL, SBindArgs);
			if (cursor.moveToFirst()) {
				bean.setCode(cursor.getString(cursor
						.getColumnIndex(COLUMN_CODE)));
				bean.setCatalog(cursor.getString(cursor
						.getColumnIndex(COLUMN_CATALOG)));
			}
			cursor.close();
			db.close();
		}
		return bean;
	}

	/**
	 * Returns true when at least one row has this code, and false when none does or the database
	 * is not open.
	 */
	public boolean isCatlogExist(String code) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String SSQL = "SELECT * FROM " + DB_TABLE_FILECATLOG + " WHERE "
				+ COLUMN_CODE + "=?";
		String[] SBindArgs = new String[] { code };
		boolean isExist = false;
		if (db.isOpen()) {
			Cursor cursor = db.rawQuery(SSQL, SBindArgs);
			if (cursor.moveToFirst()) {
				isExist = true;
			}
			cursor.close();
			db.close();
		}
		return isExist;
	}
}
