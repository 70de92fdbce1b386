/*
 * Stores per-user search history in the sechrecord SQLite table, keyed by username, keyword,
 * factor name and factor code. It offers an upsert, a newest-first query, a single-row delete and
 * a per-user clear. getInstance returns one process-wide instance and, on every call, replaces the
 * shared context that the write methods use to broadcast a record-change action after each change.
 * The methods open a database from the shared helper and close it when done.
 */
package com.drarorel.client.database.table;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.baidu.mobstat.StatService;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.log.DebugLog;

import java.util.ArrayList;

public class SechRecord implements BaseColumns {
    public static final String DB_TABLE_SECHRECORD = "sechrecord";
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_KEYWORD = "keyword";
    public static final String COLUMN_FACTRNAME = "factrname";
    public static final String COLUMN_FACTRCODE = "factrcode";
    public static final String COLUMN_SEARCH_TIME = "searchtime";
    /**
     * The table as created has no factrname or factrcode columns. The two ALTER statements below
     * add them, and rows that already exist when they run get the fixed text default.
     */
    public static final String CREATE_TABLE_SECHRECORD = "CREATE TABLE " + DB_TABLE_SECHRECORD + "(" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT" + "," + COLUMN_USERNAME + " TEXT" + ", " + COLUMN_KEYWORD + " TEXT" + ", " + COLUMN_SEARCH_TIME + " BIGINT" + "); ";
    public static final String APPEND_FACTRNAME_COLUMN = "ALTER TABLE sechrecord ADD factrname TEXT DEFAULT '主题'";
    public static final String APPEND_FACTRCODE_COLUMN = "ALTER TABLE sechrecord ADD factrcode TEXT DEFAULT '主题'";
    private static SechRecord instance;
    /**
     * Static, so it holds the context from the latest getInstance call, even though the instance
     * itself is built only once.
     */
    private static Context mContext;
    private CnkiDBHelper dbHelper;

    public static SechRecord getInstance(Context context) {
        mContext = context;
        if (instance == null)
            instance = new SechRecord(context);
        return instance;
    }

    private SechRecord(Context context) {
        dbHelper = CnkiDBHelper.getInstance(context);
    }

    /**
     * Looks up a row matching all four key fields. If one exists, only its searchtime is
     * refreshed; otherwise a new row is inserted, so each (user, keyword, factor name, factor
     * code) combination keeps a single row. Null fields are stored as empty strings so they can
     * match in the WHERE clause, since SQL = never matches NULL.
     */
    public void insertSechRecrd(SechRecrdBean bean) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String isql = "INSERT INTO " + DB_TABLE_SECHRECORD + " (" + COLUMN_USERNAME + "," + COLUMN_KEYWORD + "," + COLUMN_SEARCH_TIME + "," + COLUMN_FACTRNAME + "," + COLUMN_FACTRCODE + ") VALUES (?,?,?,?,?)";
        String usql = "UPDATE " + DB_TABLE_SECHRECORD + " SET " + COLUMN_SEARCH_TIME + "=? WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_KEYWORD + "=? AND " + COLUMN_FACTRNAME + "=? AND " + COLUMN_FACTRCODE + "=?";
        String ssql = "SELECT * FROM " + DB_TABLE_SECHRECORD + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_KEYWORD + "=? AND " + COLUMN_FACTRNAME + "=? AND " + COLUMN_FACTRCODE + "=?";
        String username;
        String keyword;
        String factrname;
        String factrcode;
        if (bean.getUsername() == null) {
            username = "";
        } else {
            username = bean.getUsername();
        }
        if (bean.getKeyword() == null) {
            keyword = "";
        } else {
            keyword = bean.getKeyword();
        }
        if (bean.getFactrname() == null) {
            factrname = "";
        } else {
            factrname = bean.getFactrname();
        }
        if (bean.getFactrcode() == null) {
            factrcode = "";
        } else {
            factrcode = bean.getFactrcode();
        }
        DebugLog.e("devlog", factrname);
        // One timestamp in milliseconds since the epoch feeds both the insert and the update, and
        // querySechRecrd sorts on it.
        long searchtime = System.currentTimeMillis();
        // Argument order follows each statement's placeholders: the insert takes searchtime third,
        // the update binds it first for SET, and the select binds no time at all.
        Object[] iBindArgs = {username, keyword, searchtime, factrname, factrcode};
        Object[] uBindArgs = {searchtime, username, keyword, factrname, factrcode};
        String[] sBindArgs = {username, keyword, factrname, factrcode};
        if (database.isOpen()) {
            Cursor cursor = database.rawQuery(ssql, sBindArgs);
            // moveToFirst is true only if the result has at least one row, meaning this
            // combination was searched before.
            if (cursor.moveToFirst()) {
                //更新
                database.execSQL(usql, uBindArgs);
            } else {
                //增加
                database.execSQL(isql, iBindArgs);
            }
            cursor.close();
        }
        database.close();
        // Sent whether or not the database was open and a row was written.
        BroadcastSender.sendRecordChangeAction(mContext);
    }

    /**
     * Returns up to limitcount rows for the user, newest searchtime first. limitcount is placed
     * directly in the LIMIT clause, so 5 gives LIMIT 0 , 5, which skips no rows and takes five. A
     * null username yields an empty list without running a query.
     */
    public ArrayList<SechRecrdBean> querySechRecrd(String username, int limitcount) {
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        ArrayList<SechRecrdBean> beans = new ArrayList<SechRecrdBean>();
        if (username != null && username.trim().length() >= 0) {
            String ssql = "SELECT * FROM " + DB_TABLE_SECHRECORD + " WHERE " + COLUMN_USERNAME + "=?" + " ORDER BY " + COLUMN_SEARCH_TIME + " DESC LIMIT 0 , " + limitcount;
            if (database.isOpen()) {
                Cursor cursor = database.rawQuery(ssql, new String[]{username});
                while (cursor.moveToNext()) {
                    SechRecrdBean bean = new SechRecrdBean();
                    // searchtime is used only for ordering and is not copied into the bean.
                    bean.setUsername(cursor.getString(cursor.getColumnIndex(COLUMN_USERNAME)));
                    bean.setKeyword(cursor.getString(cursor.getColumnIndex(COLUMN_KEYWORD)));
                    bean.setFactrname(cursor.getString(cursor.getColumnIndex(COLUMN_FACTRNAME)));
                    bean.setFactrcode(cursor.getString(cursor.getColumnIndex(COLUMN_FACTRCODE)));
                    beans.add(bean);
                }
                cursor.close();
                database.close();
            }
        }
        return beans;
    }

    /**
     * Deletes the row matching all four key fields. Nulls are mapped to empty strings the same way
     * insertSechRecrd maps them, so it matches the row that insert stored.
     */
    public void deleteSubSearch(SechRecrdBean bean) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String DSQL = "DELETE FROM " + DB_TABLE_SECHRECORD + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_KEYWORD + "=? AND " + COLUMN_FACTRNAME + "=? AND " + COLUMN_FACTRCODE + "=?";
        if (database.isOpen()) {
            String username;
            String keyword;
            String factrname;
            if (bean.getUsername() == null) {
                username = "";
            } else {
                username = bean.getUsername();
            }
            if (bean.getKeyword() == null) {
                keyword = "";
            } else {
                keyword = bean.getKeyword();
            }
            if (bean.getFactrname() == null) {
                factrname = "";
            } else {
                factrname = bean.getFactrname();
            }
            Object[] DbindArgs = {username, keyword, factrname, bean.getFactrcode() == null ? "" : bean.getFactrcode()};
            database.execSQL(DSQL, DbindArgs);
        }
        database.close();
        BroadcastSender.sendRecordChangeAction(mContext);
    }

    /**
     * Removes all rows for the given user and leaves other users' rows in place. It then logs an
     * analytics event through StatService and broadcasts the change.
     */
    public void clearSechRecrd(String username) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String csql = "DELETE FROM " + DB_TABLE_SECHRECORD + " WHERE " + COLUMN_USERNAME + "=?";
        if (database.isOpen()) {
            String[] DbindArgs = {username};
            database.execSQL(csql, DbindArgs);
        }
        database.close();
        StatService.onEvent(mContext, "清空全局搜索", "清空全局搜索");
        BroadcastSender.sendRecordChangeAction(mContext);
    }

}
