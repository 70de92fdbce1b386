/*
 * Keeps a per-user list of downloaded items in the sddownload SQLite table, and only the current
 * day's rows are kept. One shared instance, created by getInstance, reaches the database through
 * the shared CnkiDBHelper. insertSdDownLoad stamps each row with the current time in milliseconds.
 * It skips a row already stored today whose fields match, size aside. querySdDownLoad first
 * deletes the user's rows from before today's start, then returns the rest newest first. Both
 * methods compare modifytime with XTime.getTodayStart(), so they agree on where a day begins.
 */
package com.drarorel.client.database.table;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.bean.SdDownLoadBean;
import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.utils.time.XTime;

import java.util.ArrayList;

public class SdDownLoad implements BaseColumns {

    public static final String DB_TABLE_SDDOWNLOAD = "sddownload";
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_SIZE = "size";
    public static final String COLUMN_CODE = "code";
    public static final String COLUMN_YEAR = "year";
    public static final String COLUMN_PERIOD = "period";
    public static final String COLUMN_THNAME = "thname";
    public static final String COLUMN_MODIFY_TIME = "modifytime";

    /**
     * The schema is handed out as a constant. _ID comes from BaseColumns and autoincrements. Every
     * data column is TEXT except modifytime, which holds epoch milliseconds as BIGINT.
     */
    public static final String CREATE_TABLE_SDDOWNLOAD = "CREATE TABLE "
            + DB_TABLE_SDDOWNLOAD + "("
            + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT" + ","
            + COLUMN_USERNAME + " TEXT" + ", "
            + COLUMN_TYPE + " TEXT" + ", "
            + COLUMN_TITLE + " TEXT" + ", "
            + COLUMN_SIZE + " TEXT" + ", "
            + COLUMN_CODE + " TEXT" + ", "
            + COLUMN_YEAR + " TEXT" + ", "
            + COLUMN_PERIOD + " TEXT" + ", "
            + COLUMN_THNAME + " TEXT" + ", "
            + COLUMN_MODIFY_TIME + " BIGINT"
            + "); ";


    private CnkiDBHelper dbHelper;

    /**
     * Created on the first getInstance call and kept afterwards, so the Context passed to later
     * calls is ignored.
     */
    private static SdDownLoad instance;

    public static SdDownLoad getInstance(Context context) {
        if (instance == null) {
            instance = new SdDownLoad(context);
        }
        return instance;
    }

    private SdDownLoad(Context context) {
        dbHelper = CnkiDBHelper.getInstance(context);
    }

    /**
     * Returns an empty list without opening the database when username is null or only whitespace.
     * Otherwise it needs a writable handle, because the same call also deletes rows.
     */
    public ArrayList<SdDownLoadBean> querySdDownLoad(String username) {
        ArrayList<SdDownLoadBean> sddownloads = new ArrayList<SdDownLoadBean>();
        if (username != null && username.trim().length() > 0) {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            String[] BindArgs = {username};
            // Prunes this user's rows stamped before today's start, so yesterday's entries vanish
            // the first time the list is read on a new day.
            String DSQL = "DELETE FROM " + DB_TABLE_SDDOWNLOAD
                    + " WHERE " + COLUMN_USERNAME + "=?"
                    + " AND " + COLUMN_MODIFY_TIME + " < '" + XTime.getTodayStart() + "'";
            // Uses a strict greater-than against the same boundary, so a row stamped exactly at
            // today's start is neither deleted nor returned.
            String QSQL = "SELECT * FROM " + DB_TABLE_SDDOWNLOAD
                    + " WHERE " + COLUMN_USERNAME + "=?"
                    + " AND " + COLUMN_MODIFY_TIME + " > '" + XTime.getTodayStart() + "'"
                    + " ORDER BY " + COLUMN_MODIFY_TIME + " DESC";
            if (database.isOpen()) {
                // The delete runs before the select, so the cursor only sees today's rows. Both
                // statements reuse BindArgs, since each has the single username placeholder.
                database.execSQL(DSQL, BindArgs);
                Cursor cursor = database.rawQuery(QSQL, BindArgs);
                while (cursor.moveToNext()) {
                    SdDownLoadBean sddownload = new SdDownLoadBean();
                    sddownload.setUsername(cursor.getString(cursor
                            .getColumnIndex(COLUMN_USERNAME)));
                    sddownload.setType(cursor.getString(cursor
                            .getColumnIndex(COLUMN_TYPE)));
                    sddownload.setTitle(cursor.getString(cursor
                            .getColumnIndex(COLUMN_TITLE)));
                    sddownload.setSize(cursor.getString(cursor
                            .getColumnIndex(COLUMN_SIZE)));
                    sddownload.setCode(cursor.getString(cursor
                            .getColumnIndex(COLUMN_CODE)));
                    sddownload.setYear(cursor.getString(cursor
                            .getColumnIndex(COLUMN_YEAR)));
                    sddownload.setPeriod(cursor.getString(cursor
                            .getColumnIndex(COLUMN_PERIOD)));
                    sddownload.setThname(cursor.getString(cursor
                            .getColumnIndex(COLUMN_THNAME)));
                    // modifytime is stored in milliseconds and turned into display text by
                    // XTime.formatTime, so the bean holds a formatted string rather than the raw
                    // number.
                    sddownload.setModifytime(XTime.formatTime(cursor.getLong(cursor
                            .getColumnIndex(COLUMN_MODIFY_TIME))));
                    sddownloads.add(sddownload);
                }
                cursor.close();
                // If the handle was not open, none of this runs and the caller gets an empty list.
                database.close();
            }
        }
        return sddownloads;
    }

    /**
     * Adds a download record unless a matching one was already stored today.
     */
    public void insertSdDownLoad(SdDownLoadBean bean) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // The duplicate check compares every text column except size and looks only at rows newer
        // than today's start. The same item downloaded again on a later day therefore gets a new
        // row.
        String QSQL = "SELECT * FROM " + DB_TABLE_SDDOWNLOAD + " WHERE "
                + COLUMN_USERNAME + "=?" + " AND " + COLUMN_TYPE + "=?"
                + " AND " + COLUMN_TITLE + "=?" + " AND " + COLUMN_CODE + "=?"
                + " AND " + COLUMN_YEAR + "=?" + " AND " + COLUMN_PERIOD + "=?"
                + " AND " + COLUMN_THNAME + "=?" + " AND " + COLUMN_MODIFY_TIME
                + " > '" + XTime.getTodayStart() + "'";
        String ISQL = "INSERT INTO " + DB_TABLE_SDDOWNLOAD + " (" + COLUMN_USERNAME
                + "," + COLUMN_TYPE + "," + COLUMN_TITLE + ","
                + COLUMN_SIZE + "," + COLUMN_CODE + "," + COLUMN_YEAR
                + "," + COLUMN_PERIOD + "," + COLUMN_THNAME + ","
                + COLUMN_MODIFY_TIME + ")" + " VALUES (?,?,?,?,?,?,?,?,?)";
        String username;
        String type;
        String title;
        String size;
        String code;
        String year;
        String period;
        String thname;
        // Nulls become empty strings so that the equality tests in QSQL can match a row stored by
        // an earlier call with the same missing field.
        if (bean.getUsername() == null)
            username = "";
        else
            username = bean.getUsername();
        if (bean.getType() == null)
            type = "";
        else
            type = bean.getType();
        if (bean.getTitle() == null)
            title = "";
        else
            title = bean.getTitle();
        if (bean.getSize() == null)
            size = "";
        else
            size = bean.getSize();
        if (bean.getCode() == null)
            code = "";
        else
            code = bean.getCode();
        if (bean.getYear() == null)
            year = "";
        else
            year = bean.getYear();
        if (bean.getPeriod() == null)
            period = "";
        else
            period = bean.getPeriod();
        if (bean.getThname() == null)
            thname = "";
        else
            thname = bean.getThname();
        // Taken once per call; this millisecond value is what querySdDownLoad later compares with
        // today's start.
        long modifytime = System.currentTimeMillis();
        // QbindArgs follows QSQL's placeholder order, which has no size. IbindArgs follows the
        // INSERT column list. Reordering either SQL string means reordering its array.
        String[] QbindArgs = {username, type, title, code, year, period,
                thname};
        Object[] IbindArgs = {username, type, title, size, code, year,
                period, thname, modifytime};
        if (database.isOpen()) {
            Cursor cursor = database.rawQuery(QSQL, QbindArgs);
            // Inserts only when the cursor holds no row, meaning no matching entry exists today.
            if (!cursor.moveToFirst())
                database.execSQL(ISQL, IbindArgs);
            cursor.close();
            database.close();
        }
    }

}
