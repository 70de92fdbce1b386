/*
 * Handles SQLite storage for HallOfAgriCoverBaseInfoEntity records on top of DbBaseDAO, which
 * supplies the helper and IsExists. Each method gets a fresh handle from helper and closes it
 * before returning. Add inserts only when IsExists returns false, and Update writes rows selected
 * by the caller's clause and arguments. The two readers concatenate caller text after a select
 * over the whole table.
 */
package com.drarorel.client.agricultural.databasedao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarorel.client.agricultural.entity.HallOfAgriCoverBaseInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class DBAgriCoverDAO extends
		DbBaseDAO<HallOfAgriCoverBaseInfoEntity> {

	/**
	 * Assigns the inherited table name and key, which every statement below uses.
	 */
	public DBAgriCoverDAO(Context context) {
		super(context);
        DB_TABLENAME = "";
        PRIMARY_KEY = "";
	}

	@Override
	public void Add(HallOfAgriCoverBaseInfoEntity t) {
		// A true result from IsExists skips the whole insert path, including opening the database.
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
				// The transaction is ended if it is still open and the handle is closed whether
				// the insert succeeded or threw, since the catch drops errors silently.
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
	public void Update(HallOfAgriCoverBaseInfoEntity t, String whereClause,
			String[] whereArgs) {
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			db.update(DB_TABLENAME, contentValues, whereClause, whereArgs);
		} catch (Exception e) {
			// Update rethrows as a RuntimeException, so a failure is visible to its caller.
			throw new RuntimeException(e);
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	@Override
	public HallOfAgriCoverBaseInfoEntity GetEntity(String coloumn) {
		HallOfAgriCoverBaseInfoEntity gDEntity;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = helper.getReadableDatabase();
			// The caller supplies the whole trailing clause. For example, "where code = '7'" gives
			// select * from the table followed by where code = '7'.
			cursor = db.rawQuery("select * from " + DB_TABLENAME + " "
					+ coloumn, null);

			// When the cursor is empty this blank entity is what gets returned. A query exception
			// instead yields null.
			gDEntity = new HallOfAgriCoverBaseInfoEntity();

			if (cursor.moveToFirst()) {
				gDEntity = new HallOfAgriCoverBaseInfoEntity();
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
	public List<HallOfAgriCoverBaseInfoEntity> GetEntityList(
			String whereClause, String[] whereArgs) {
		List<HallOfAgriCoverBaseInfoEntity> gDEntities = null;
		// Any exception thrown while opening or querying escapes, because these calls sit outside
		// the try.
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + DB_TABLENAME + " "
				+ whereClause, whereArgs);
		try {
			// With no rows, gDEntities is never created and the method returns null.
			if (cursor != null && cursor.getCount() > 0) {
				gDEntities = new ArrayList<HallOfAgriCoverBaseInfoEntity>();
				// One entity is added per row, so 4 rows give 4 entries.
				while (cursor.moveToNext()) {
					HallOfAgriCoverBaseInfoEntity gDEntity = new HallOfAgriCoverBaseInfoEntity();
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
