/*
 * Persists DetailOfWeeklyBaseInfoEntity records in SQLite as code and name columns, through the
 * helper and IsExists check inherited from DbBaseDAO. Every method obtains its own handle from
 * helper and closes it in finally. Add uses the code as the duplicate key. Update rewrites both
 * columns on rows the caller's clause selects. GetEntity and GetEntityList run raw selects built
 * from caller text and fill in only the code of each entity.
 */
package com.drarorel.client.agricultural.databasedao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarorel.client.agricultural.entity.DetailOfWeeklyBaseInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class DBDetailOfWeeklyDAO extends
		DbBaseDAO<DetailOfWeeklyBaseInfoEntity> {

	/**
	 * Gives the inherited table and key fields the values every method in this class uses.
	 */
	public DBDetailOfWeeklyDAO(Context context) {
		super(context);
        DB_TABLENAME = "";
        PRIMARY_KEY = "";
	}

	@Override
	public void Add(DetailOfWeeklyBaseInfoEntity t) {
		// The code value is the duplicate key. An existing code means the method returns without
		// writing.
		boolean an = IsExists(t.getCode());
		if (!an) {
			SQLiteDatabase db = null;
			try {
				db = helper.getWritableDatabase();
				db.beginTransaction();
				db.setTransactionSuccessful();
				ContentValues contentValues = new ContentValues();
				// Add and Update write the same pair of columns, code and name.
				contentValues.put("code", t.getCode());
				contentValues.put("name", t.getName());
				db.insert(DB_TABLENAME, null, contentValues);
			} catch (Exception e) {
			} finally {
				// Any transaction still open is ended and the handle closed, whether or not the
				// insert succeeded, because the catch drops the exception.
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
	public void Update(DetailOfWeeklyBaseInfoEntity t, String whereClause,
			String[] whereArgs) {
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put("code", t.getCode());
			contentValues.put("name", t.getName());
			db.update(DB_TABLENAME, contentValues, whereClause, whereArgs);
		} catch (Exception e) {
			// Update surfaces failures as a RuntimeException, whereas Add stays silent.
			throw new RuntimeException(e);
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	@Override
	public DetailOfWeeklyBaseInfoEntity GetEntity(String coloumn) {
		DetailOfWeeklyBaseInfoEntity gDEntity;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = helper.getReadableDatabase();
			// Caller text follows the table name directly. For example, "where code = '3'" runs
			// select * from the table followed by where code = '3'.
			cursor = db.rawQuery("select * from " + DB_TABLENAME + " "
					+ coloumn, null);

			// Returned unchanged when no row matches. Null means the query itself threw.
			gDEntity = new DetailOfWeeklyBaseInfoEntity();

			if (cursor.moveToFirst()) {
				gDEntity = new DetailOfWeeklyBaseInfoEntity();
				// The name column is not read, so the returned entity has only its code set.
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
	public List<DetailOfWeeklyBaseInfoEntity> GetEntityList(
			String whereClause, String[] whereArgs) {
		List<DetailOfWeeklyBaseInfoEntity> gDEntities = null;
		// These two calls sit outside the try, so an open or query failure propagates to the
		// caller.
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + DB_TABLENAME + " "
				+ whereClause, whereArgs);
		try {
			// No rows means the method returns null, not an empty list.
			if (cursor != null && cursor.getCount() > 0) {
				gDEntities = new ArrayList<DetailOfWeeklyBaseInfoEntity>();
				while (cursor.moveToNext()) {
					DetailOfWeeklyBaseInfoEntity gDEntity = new DetailOfWeeklyBaseInfoEntity();

					// Each row contributes one entity holding only its code, so 5 rows give 5
					// entities with no names.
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
