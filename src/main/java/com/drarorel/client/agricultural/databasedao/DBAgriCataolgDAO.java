/*
 * Reads and writes HallOfAgriCatalogBaseInfoEntity records in SQLite using the helper and IsExists
 * check inherited from DbBaseDAO. Each method opens a database handle from helper and closes it in
 * a finally block. Add checks IsExists on the entity's NAME value before inserting, and Update
 * applies a where clause the caller supplies. GetEntity and GetEntityList build raw select
 * statements by appending caller text after the table name.
 */
package com.drarorel.client.agricultural.databasedao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarorel.client.agricultural.entity.HallOfAgriCatalogBaseInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class DBAgriCataolgDAO extends
		DbBaseDAO<HallOfAgriCatalogBaseInfoEntity> {

	/**
	 * Fills in the inherited table and key fields; the queries below read them on every call.
	 */
	public DBAgriCataolgDAO(Context context) {
		super(context);
        DB_TABLENAME = "";
        PRIMARY_KEY = "";
	}

	@Override
	public void Add(HallOfAgriCatalogBaseInfoEntity t) {
		// Duplicate detection keys on getNAME(), so an entity whose NAME value is already present
		// is not inserted.
		boolean an = IsExists(t.getNAME());
		if (!an) {
			SQLiteDatabase db = null;
			try {
				db = helper.getWritableDatabase();
				db.beginTransaction();
				db.setTransactionSuccessful();
				ContentValues contentValues = new ContentValues();
				db.insert(DB_TABLENAME, null, contentValues);
			} catch (Exception e) {
			} finally {
				// The finally block ends any open transaction before closing, including after a
				// failed insert whose exception the empty catch discarded.
				if (db != null) {
					if (db.inTransaction()) {
						db.endTransaction();
					}
					db.close();
				}
			}
		}
	}

	@Override
	public void Update(HallOfAgriCatalogBaseInfoEntity t, String whereClause,
			String[] whereArgs) {
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			db.update(DB_TABLENAME, contentValues, whereClause, whereArgs);
		} catch (Exception e) {
			// Unlike Add, Update rethrows unchecked, so a failed update reaches the caller.
			throw new RuntimeException(e);
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	@Override
	public HallOfAgriCatalogBaseInfoEntity GetEntity(String coloumn) {
		HallOfAgriCatalogBaseInfoEntity gDEntity;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = helper.getReadableDatabase();
			// The argument becomes everything after the table name. For example, "where NAME =
			// 'x'" produces select * from the table followed by where NAME = 'x'.
			cursor = db.rawQuery("select * from " + DB_TABLENAME + " "
					+ coloumn, null);

			// Returned as an empty entity when no row matches. Null is returned only when the try
			// block throws.
			gDEntity = new HallOfAgriCatalogBaseInfoEntity();

			if (cursor.moveToFirst()) {
				gDEntity = new HallOfAgriCatalogBaseInfoEntity();
			}
		} catch (Exception e) {
			gDEntity = null;
		} finally {
			// Here the database is closed before the cursor, and both closes are null-guarded
			// because either open can fail.
			if (db != null) {
				db.close();
			}
			if (cursor != null) {
				cursor.close();
			}
		}
		return gDEntity;
	}

	@Override
	public List<HallOfAgriCatalogBaseInfoEntity> GetEntityList(
			String whereClause, String[] whereArgs) {
		List<HallOfAgriCatalogBaseInfoEntity> gDEntities = null;
		// Created before the try, so exceptions from opening or querying propagate, while
		// exceptions while reading rows are swallowed.
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + DB_TABLENAME + " "
				+ whereClause, whereArgs);
		try {
			// An empty result leaves the list null rather than empty.
			if (cursor != null && cursor.getCount() > 0) {
				gDEntities = new ArrayList<HallOfAgriCatalogBaseInfoEntity>();
				while (cursor.moveToNext()) {
					HallOfAgriCatalogBaseInfoEntity gDEntity = new HallOfAgriCatalogBaseInfoEntity();
					gDEntities.add(gDEntity);
				}
			}
		} catch (Exception e) {
		} finally {
			cursor.close();
			db.close();
		}
		return gDEntities;
	}

}
