/*
 * Stores city records in SQLite as code and name columns, using the helper and IsExists check from
 * DbBaseDAO. Each method opens a handle from helper and closes it when done. Add uses the code as
 * its duplicate key and writes both columns. Update writes the same two columns to rows matched by
 * the caller's clause. The readers run raw selects and copy back only the code column.
 */
package com.drarorel.client.agricultural.databasedao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarorel.client.agricultural.entity.CitiesBaseInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class DBCitiesDAO extends DbBaseDAO<CitiesBaseInfoEntity> {

	/**
	 * Sets the inherited table and key fields that all the queries here read.
	 */
	public DBCitiesDAO(Context context) {
		super(context);
        DB_TABLENAME = "";
        PRIMARY_KEY = "";
	}

	@Override
	public void Add(CitiesBaseInfoEntity t) {
		// The city code is the duplicate key. If IsExists finds it, nothing is written.
		boolean an = IsExists(t.getCode());
		if (!an) {
			SQLiteDatabase db = null;
			try {
				db = helper.getWritableDatabase();
				db.beginTransaction();
				db.setTransactionSuccessful();
				ContentValues contentValues = new ContentValues();
				// These column names must match the table schema. Add and Update put the same two
				// keys.
				contentValues.put("code", t.getCode());
				contentValues.put("name", t.getName());
				db.insert(DB_TABLENAME, null, contentValues);
			} catch (Exception e) {
			} finally {
				// Closes the handle and ends any open transaction after every attempt, because the
				// empty catch hides insert errors.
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
	public void Update(CitiesBaseInfoEntity t, String whereClause,
			String[] whereArgs) {
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put("code", t.getCode());
			contentValues.put("name", t.getName());
			db.update(DB_TABLENAME, contentValues, whereClause, whereArgs);
		} catch (Exception e) {
			// Failures are rethrown unchecked, so callers of Update learn that a write failed.
			throw new RuntimeException(e);
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	@Override
	public CitiesBaseInfoEntity GetEntity(String coloumn) {
		CitiesBaseInfoEntity gDEntity;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = helper.getReadableDatabase();
			// The argument is appended after the table name, so "where code = '010'" runs select *
			// from the table followed by where code = '010'.
			cursor = db.rawQuery("select * from " + DB_TABLENAME + " "
					+ coloumn, null);

			// With no matching row this empty entity is returned. A thrown exception yields null
			// instead.
			gDEntity = new CitiesBaseInfoEntity();

			if (cursor.moveToFirst()) {
				gDEntity = new CitiesBaseInfoEntity();
				// Only code is read back. The name written by Add and Update is not set on the
				// result.
				gDEntity
						.setCode(cursor.getString(cursor
								.getColumnIndex("code")));
			}
		} catch (Exception e) {
			gDEntity = null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return gDEntity;
	}

	@Override
	public List<CitiesBaseInfoEntity> GetEntityList(
			String whereClause, String[] whereArgs) {
		List<CitiesBaseInfoEntity> gDEntities = null;
		// Opening the database and running the query happen outside the try, so their errors reach
		// the caller.
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + DB_TABLENAME + " "
				+ whereClause, whereArgs);
		try {
			// An empty result set leaves the list null.
			if (cursor != null && cursor.getCount() > 0) {
				gDEntities = new ArrayList<CitiesBaseInfoEntity>();
				while (cursor.moveToNext()) {
					CitiesBaseInfoEntity gDEntity = new CitiesBaseInfoEntity();

					// As in GetEntity, each row's entity carries only its code. For example, 2
					// rows produce 2 entities with names unset.
					gDEntity
							.setCode(cursor.getString(cursor
									.getColumnIndex("code")));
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
