/*
 * Keeps a second, simpler search history in the subssearch table, keyed only by username and
 * keyword, with the same singleton access and insert-or-refresh pattern as the general search
 * record. Unlike that record, changes here send no broadcast, and reads are fixed at the ten
 * newest rows. clearSubSearch removes rows for all users and logs an analytics event.
 */
package com.drarorel.client.database.table;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.baidu.mobstat.StatService;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.database.dbse.CnkiDBHelper;

import java.util.ArrayList;

public class SubsSearch implements BaseColumns {
    public static final String DB_TABLE_SUBSSEARCH = "subssearch";
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_KEYWORD = "keyword";
    public static final String COLUMN_SEARCH_TIME = "searchtime";
    public static final String CREATE_TABLE_SUBSSEARCH = "CREATE TABLE " + DB_TABLE_SUBSSEARCH + "(" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT" + "," + COLUMN_USERNAME + " TEXT" + ", " + COLUMN_KEYWORD + " TEXT" + ", " + COLUMN_SEARCH_TIME + " BIGINT" + "); ";
    private static SubsSearch instance;
    /**
     * Replaced on every getInstance call; only clearSubSearch reads it, to pass to the analytics
     * event.
     */
    private static Context mContext;
    private CnkiDBHelper dbHelper;

    public static SubsSearch getInstance(Context context) {
        mContext = context;
        if (instance == null)
            instance = new SubsSearch(context);
        return instance;
    }

    private SubsSearch(Context context) {
        dbHelper = CnkiDBHelper.getInstance(context);
    }

    /**
     * Refreshes searchtime if the user already has this keyword and otherwise inserts it, keeping
     * one row per (username, keyword). Null fields become empty strings so the equality lookup can
     * match them.
     */
    public void insertSubSearch(SubSearchBean bean) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String isql = "INSERT INTO " + DB_TABLE_SUBSSEARCH + " (" + COLUMN_USERNAME + "," + COLUMN_KEYWORD + "," + COLUMN_SEARCH_TIME + ") VALUES (?,?,?)";
        String usql = "UPDATE " + DB_TABLE_SUBSSEARCH + " SET " + COLUMN_SEARCH_TIME + "=? WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_KEYWORD + "=?";
        String ssql = "SELECT * FROM " + DB_TABLE_SUBSSEARCH + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_KEYWORD + "=?";
        String username;
        String keyword;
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
        long searchtime = System.currentTimeMillis();
        Object[] iBindArgs = {username, keyword, searchtime};
        // The new time is bound first to fill SET searchtime=?, before the two WHERE placeholders.
        Object[] uBindArgs = {searchtime, username, keyword};
        String[] sBindArgs = {username, keyword};
        if (database.isOpen()) {

            Cursor cursor = database.rawQuery(ssql, sBindArgs);
            if (cursor.moveToFirst()) {
                //更新
                database.execSQL(usql, uBindArgs);
            } else {
                //增加
                database.execSQL(isql, iBindArgs);
            }
            cursor.close();
            database.close();
        }
    }

    /**
     * Returns at most ten entries, newest first: LIMIT 0 , 10 skips no rows and takes ten, so an
     * eleventh, older search stays stored but is not listed. searchtime orders the rows but is not
     * copied into the beans.
     */
    public ArrayList<SubSearchBean> querySubSearch(String username) {
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        ArrayList<SubSearchBean> beans = new ArrayList<SubSearchBean>();
        String ssql = "SELECT * FROM " + DB_TABLE_SUBSSEARCH + " WHERE " + COLUMN_USERNAME + "=?" + " ORDER BY " + COLUMN_SEARCH_TIME + " DESC LIMIT 0 , 10";
        if (database.isOpen()) {
            Cursor cursor = database.rawQuery(ssql, new String[]{username});
            while (cursor.moveToNext()) {
                SubSearchBean bean = new SubSearchBean();
                bean.setUsername(cursor.getString(cursor.getColumnIndex(COLUMN_USERNAME)));
                bean.setKeyword(cursor.getString(cursor.getColumnIndex(COLUMN_KEYWORD)));
                beans.add(bean);
            }
            cursor.close();
            database.close();
        }
        return beans;
    }

    /**
     * Deletes the row with exactly this username and keyword as held in the bean. Unlike
     * insertSubSearch, it binds the values without substituting empty strings.
     */
    public void deleteSubSearch(SubSearchBean bean) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String DSQL = "DELETE FROM " + DB_TABLE_SUBSSEARCH + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_KEYWORD + "=?";
        if (database.isOpen()) {
            String username = bean.getUsername();
            String keyword = bean.getKeyword();
            Object[] DbindArgs = {username, keyword};
            database.execSQL(DSQL, DbindArgs);
        }
        database.close();
    }

    /**
     * Deletes every row in the table regardless of user, then records an analytics event even when
     * the database was not open.
     */
    public void clearSubSearch() {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String CSQL = "DELETE FROM " + DB_TABLE_SUBSSEARCH;
        if (database.isOpen()) {
            database.execSQL(CSQL);
            database.close();
        }
        StatService.onEvent(mContext, "清空期刊搜索", "清空期刊搜索");
    }
}
