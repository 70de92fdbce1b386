/*
 * Stores and reads AbstractsOfWeeklyEntity records in SQLite through the helper and IsExists check
 * inherited from DbBaseDAO. Each call opens its own database handle and closes it before
 * returning, so no connection is held between calls. Add inserts only when IsExists reports false,
 * and Update writes through a where clause the caller supplies. Both readers append caller text to
 * a select over the whole table.
 */
package com.drarorel.client.agricultural.databasedao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarorel.client.agricultural.entity.AbstractsOfWeeklyEntity;

import java.util.ArrayList;
import java.util.List;

public class DBAbstractOfWeeklyDAO extends
		DbBaseDAO<AbstractsOfWeeklyEntity> {

	/**
	 * Sets the inherited table name and key fields that every query in this class reads.
	 */
	public DBAbstractOfWeeklyDAO(Context context) {
		super(context);
        DB_TABLENAME = "";
        PRIMARY_KEY = "";
	}

	@Override
	public void Add(AbstractsOfWeeklyEntity t) {
		// When IsExists reports a match, the method returns without opening the database.
		boolean an = IsExists(t.getClass());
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
				// Runs whether or not the insert threw, ending any open transaction before closing
				// the handle, because the catch above drops the exception.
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
	public void Update(AbstractsOfWeeklyEntity t, String whereClause,
			String[] whereArgs) {
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			db.update(DB_TABLENAME, contentValues, whereClause, whereArgs);
		} catch (Exception e) {
			// Update wraps failures in an unchecked exception, so its callers see write errors,
			// unlike callers of Add.
			throw new RuntimeException(e);
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	@Override
	public AbstractsOfWeeklyEntity GetEntity(String coloumn) {
		AbstractsOfWeeklyEntity gDEntity;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = helper.getReadableDatabase();
			// The argument is appended raw after the table name and so carries the whole trailing
			// clause: GetEntity("where code = 'a'") runs select * from the table followed by where
			// code = 'a'.
			cursor = db.rawQuery("select * from " + DB_TABLENAME + " "
					+ coloumn, null);

			// With no matching row this empty entity is returned, so only null, set when the query
			// throws, signals failure.
			gDEntity = new AbstractsOfWeeklyEntity();

			if (cursor.moveToFirst()) {
				gDEntity = new AbstractsOfWeeklyEntity();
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
	public List<AbstractsOfWeeklyEntity> GetEntityList(
			String whereClause, String[] whereArgs) {
		// Stays null when the query returns no rows, so callers must test for null rather than for
		// an empty list.
		List<AbstractsOfWeeklyEntity> gDEntities = null;
		// Opened outside the try, so a failure to open the database or run the query reaches the
		// caller instead of being swallowed.
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + DB_TABLENAME + " "
				+ whereClause, whereArgs);
		try {
			if (cursor != null && cursor.getCount() > 0) {
				gDEntities = new ArrayList<AbstractsOfWeeklyEntity>();
				// Builds one entity per row, so a cursor with 3 rows yields a list of 3.
				while (cursor.moveToNext()) {
					AbstractsOfWeeklyEntity gDEntity = new AbstractsOfWeeklyEntity();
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
