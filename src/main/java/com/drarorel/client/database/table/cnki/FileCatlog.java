/*
 * Stores one catalog text per document code in the filecatlog SQLite table, through a single
 * shared instance built over CnkiDBHelper. Inserting skips any code that already has a row, so a
 * code keeps its first catalog. Lookups by code return a filled bean or a yes/no answer. Each
 * method gets its database from the helper and closes it before returning.
 */
package com.drarorel.client.database.table.cnki;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.model.FileCatalogBean;

public class FileCatlog implements BaseColumns {
    public static final String COLUMN_CODE = "code";
    public static final String COLUMN_CATALOG = "catalog";

    public static final String DB_TABLE_FILECATLOG = "filecatlog";
    /**
     * The code column has no unique constraint; one row per code is kept only by the lookup before
     * insert in insertFileCatlog.
     */
    public static final String CREATE_TABLE_FILECATLOG = "CREATE TABLE " + DB_TABLE_FILECATLOG + "(" +
            _ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            COLUMN_CODE + " TEXT, " +
            COLUMN_CATALOG + " TEXT); ";

    private static FileCatlog instance;
    private CnkiDBHelper dbHelper;

    public static FileCatlog getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the shared instance holds no reference to a
            // shorter-lived context.
            instance = new FileCatlog(context.getApplicationContext());
        }
        return instance;
    }

    private FileCatlog(Context context) {
        dbHelper = CnkiDBHelper.getInstance(context);
    }

    public void insertFileCatlog(FileCatalogBean bean) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();

        String ISQL = "INSERT INTO filecatlog (code,catalog) VALUES (?,?)";
        String SSQL = "SELECT * FROM filecatlog WHERE code=?";
        // A null code is stored as an empty string, so every bean with a null code maps to one
        // row, and after the first such insert the others are skipped.
        String code = bean.getCode() == null ? "" : bean.getCode();
        Object[] IBindArgs = {
                code,
                bean.getCatalog() == null ? "" : bean.getCatalog()
        };
        String[] SBindArgs = {code};
        if (database.isOpen()) {
            Cursor cursor = database.rawQuery(SSQL, SBindArgs);
            // The insert runs only when the lookup found no row for this code.
            if (!cursor.moveToFirst()) {
                database.execSQL(ISQL, IBindArgs);
            }
            cursor.close();
        }
        database.close();
    }

    public FileCatalogBean queryFileCatalog(String code) {
        SQLiteDatabase database = dbHelper.getReadableDatabase();

        FileCatalogBean bean = new FileCatalogBean();
        String SSQL = "SELECT * FROM filecatlog WHERE code=?";
        String[] SBindArgs = {code};
        if (database.isOpen()) {
            Cursor cursor = database.rawQuery(SSQL, SBindArgs);
            // Only the first matching row is read; with no match, the bean comes back with its
            // fields unset instead of null.
            if (cursor.moveToFirst()) {
                bean.setCode(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
                bean.setCatalog(cursor.getString(cursor.getColumnIndex(COLUMN_CATALOG)));
            }
            cursor.close();
            database.close();
        }
        return bean;
    }


    public boolean isCatlogExist(String code) {
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        String SSQL = "SELECT * FROM filecatlog WHERE code=?";
        String[] SBindArgs = {code};
        boolean isExist = false;
        if (database.isOpen()) {
            Cursor cursor = database.rawQuery(SSQL, SBindArgs);
            if (cursor.moveToFirst()) isExist = true;
            cursor.close();
            database.close();
        }
        return isExist;
    }

}
