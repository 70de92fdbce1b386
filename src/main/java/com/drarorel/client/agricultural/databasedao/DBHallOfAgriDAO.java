/*
 * Saves and loads HallOfAgriBaseInfoEntity records in SQLite as code and name columns, using the
 * helper and IsExists check from DbBaseDAO. Each method opens a handle from helper and closes it
 * before returning. Add is keyed on the CODE value and ends its transaction inside the try,
 * leaving the catch to end one left open by a failure. Update writes both columns through the
 * caller's clause. The readers copy back only the code column.
 */
package com.drarorel.client.agricultural.databasedao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarorel.client.agricultural.entity.HallOfAgriBaseInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class DBHallOfAgriDAO extends
		DbBaseDAO<HallOfAgriBaseInfoEntity> {

	/**
	 * Sets the inherited table name and key read by every statement below.
	 */
	public DBHallOfAgriDAO(Context context) {
		super(context);
        DB_TABLENAME = "";
        PRIMARY_KEY = "";
	}

	@Override
	public void Add(HallOfAgriBaseInfoEntity t) {
		// CODE serves as the duplicate key, so an entity whose CODE is already stored is not
		// inserted.
		boolean an = IsExists(t.getCODE());
		if (!an) {
			SQLiteDatabase db = null;
			try {
				db = helper.getWritableDatabase();
				db.beginTransaction();
				db.setTransactionSuccessful();
				ContentValues contentValues = new ContentValues();
				// Maps CODE to the code column and the name to name. Update writes the same pair.
				contentValues.put("code", t.getCODE());
				contentValues.put("name", t.getName());
				db.insert(DB_TABLENAME, null, contentValues);
				// On the success path the transaction is ended and the handle closed here, before
				// the finally block runs.
				db.endTransaction();
				db.close();
			} catch (Exception e) {
				// Reached when a step throws. It ends a transaction still open, and the exception
				// is then dropped, so Add reports nothing to its caller.
				if (db != null && db.inTransaction()) {
					db.endTransaction();
				}
			} finally {
				if (db != null) {
					db.close();
				}
			}
		}
	}

	@Override
	public void Update(HallOfAgriBaseInfoEntity t, String whereClause,
			String[] whereArgs) {
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put("code", t.getCODE());
			contentValues.put("name", t.getName());
			db.update(DB_TABLENAME, contentValues, whereClause, whereArgs);
		} catch (Exception e) {
			// Update rethrows unchecked, so callers see a failed write.
			throw new RuntimeException(e);
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	@Override
	public HallOfAgriBaseInfoEntity GetEntity(String coloumn) {
		HallOfAgriBaseInfoEntity gDEntity;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = helper.getReadableDatabase();
			// The argument is the full trailing clause. For example, "where code = 'h1'" runs
			// select * from the table followed by where code = 'h1'.
			cursor = db.rawQuery("select * from " + DB_TABLENAME + " "
					+ coloumn, null);

			// An empty entity is returned when nothing matches, and null only when the query
			// throws.
			gDEntity = new HallOfAgriBaseInfoEntity();

			if (cursor.moveToFirst()) {
				gDEntity = new HallOfAgriBaseInfoEntity();
				// Only the code column is copied back into CODE.
				gDEntity
						.setCODE(cursor.getString(cursor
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
	public List<HallOfAgriBaseInfoEntity> GetEntityList(
			String whereClause, String[] whereArgs) {
		List<HallOfAgriBaseInfoEntity> gDEntities = null;
		SQLiteDatabase db = helper.getReadableDatabase();
		// Because the open and the query are outside the try, their exceptions reach the caller.
		Cursor cursor = db.rawQuery("select * from " + DB_TABLENAME + " "
				+ whereClause, whereArgs);
		try {
			// Zero rows leave the result null.
			if (cursor != null && cursor.getCount() > 0) {
				gDEntities = new ArrayList<HallOfAgriBaseInfoEntity>();
				while (cursor.moveToNext()) {
					HallOfAgriBaseInfoEntity gDEntity = new HallOfAgriBaseInfoEntity();

					// One entity per row, each carrying only its code. For example, 3 rows produce
					// 3 entities with CODE set.
					gDEntity
							.setCODE(cursor.getString(cursor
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
