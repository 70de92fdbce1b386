/*
 * Keeps per-user search keywords in the subssearch table, one row per username and keyword pair,
 * stamped with the time of the last search. All callers share one instance that holds a
 * DataDBHelper. Each method opens the database from that helper, runs its SQL with bound arguments
 * and closes the database before returning. insertSubSearch records a search, querySubSearch lists
 * a user's ten newest keywords, and the two delete methods remove one pair or every row.
 */
package com.drarorel.client.database.table.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.database.dbse.DataDBHelper;
import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;

/**
 * 搜索记录数据库操作
 */
public class FeedHistory implements BaseColumns {

    /********************************************************************
     变量
     ********************************************************************/

    public final static String DB_TABLE_SUBSSEARCH = "subssearch";            //数据库表名

    public final static String COLUMN_USERNAME = "username";             //用户名

    public final static String COLUMN_KEYWORD = "keyword";             //关键词

    public final static String COLUMN_SEARCH_TIME = "searchtime";             //搜索时间

    /**
     * The columns carry no uniqueness constraint, so the one-row-per-pair rule depends on
     * insertSubSearch checking for a row before it inserts.
     */
    public final static String CREATE_TABLE_SUBSSEARCH = "CREATE TABLE " + DB_TABLE_SUBSSEARCH + "("
            + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_USERNAME + " TEXT, "
            + COLUMN_KEYWORD + " TEXT, "
            + COLUMN_SEARCH_TIME + " BIGINT); ";

    private DataDBHelper dbHelper;

    private static FeedHistory instance;

    private static Context mContext;

    /********************************************************************
     方法
     ********************************************************************/

    public static FeedHistory getInstance(Context context) {
        // The application context is stored on every call, even after the instance exists, so the
        // static field never holds an Activity; the instance itself is built only once.
        mContext = context.getApplicationContext();
        if (instance == null) {
            instance = new FeedHistory(mContext);
        }
        return instance;
    }

    private FeedHistory(Context context) {
        this.dbHelper = DataDBHelper.getInstance(context);
    }

    /**
     * Works as an upsert: if the pair already exists, only its time is refreshed, otherwise a row
     * is added, so searching a keyword again moves it to the front of querySubSearch instead of
     * duplicating it.
     */
    public void insertSubSearch(SubSearchBean bean) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();

        // 插入未登录搜索记录数据
        String ISQL = "INSERT INTO " + DB_TABLE_SUBSSEARCH +
                " (" + COLUMN_USERNAME +
                "," + COLUMN_KEYWORD +
                "," + COLUMN_SEARCH_TIME + ") VALUES (?,?,?)";
        // 更新未登录搜索记录数据
        String USQL = "UPDATE " + DB_TABLE_SUBSSEARCH +
                " SET " + COLUMN_SEARCH_TIME + "=?" +
                " WHERE " + COLUMN_USERNAME + "=?" +
                " AND " + COLUMN_KEYWORD + "=?";
        // 查询未登录搜索记录数据
        String SSQL = "SELECT * FROM " + DB_TABLE_SUBSSEARCH +
                " WHERE " + COLUMN_USERNAME + "=?"
                + " AND " + COLUMN_KEYWORD + "=?";

        String username;
        // A null username or keyword is stored as an empty string, so the SELECT, UPDATE and
        // INSERT all bind the same value.
        if (bean.getUsername() == null) {
            username = "";
        } else {
            username = bean.getUsername();
        }

        String keyword;
        if (bean.getKeyword() == null) {
            keyword = "";
        } else {
            keyword = bean.getKeyword();
        }

        long searchtime = System.currentTimeMillis();

        // The UPDATE binds the time first and the other two statements bind it last, so each SQL
        // string needs its own array; reordering a statement means reordering its array.
        Object[] iBindArgs = {username, keyword, searchtime};
        Object[] uBindArgs = {searchtime, username, keyword};
        String[] sBindArgs = {username, keyword};

        if (database.isOpen()) {
            Cursor cursor = database.rawQuery(SSQL, sBindArgs);
            if (cursor.moveToFirst()) {
                database.execSQL(USQL, uBindArgs);
            } else {
                database.execSQL(ISQL, iBindArgs);
            }
            cursor.close();
            //关闭数据库接口
            database.close();
        }
    }

    public ArrayList<SubSearchBean> querySubSearch(String username) {
        SQLiteDatabase database = dbHelper.getReadableDatabase();

        /** 返回的数据结果 */
        ArrayList<SubSearchBean> beans = new ArrayList<SubSearchBean>();

        // LIMIT 0 , 10 skips no rows and returns at most ten: with twelve saved keywords, only the
        // ten with the largest searchtime come back, newest first.
        String SSQL = "SELECT * FROM " + DB_TABLE_SUBSSEARCH + " WHERE " + COLUMN_USERNAME + "=? ORDER BY " + COLUMN_SEARCH_TIME + " DESC LIMIT 0 , 10";

        if (database.isOpen()) {
            Cursor cursor = database.rawQuery(SSQL, new String[]{username});
            while (cursor.moveToNext()) {
                SubSearchBean bean = new SubSearchBean();
                // Only the username and keyword are copied into each bean; the id and the search
                // time are not read.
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
     * Deletes by the bean's username and keyword, not by id, so every row for that pair is
     * removed.
     */
    public void deleteSubSearch(SubSearchBean bean) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();

        String DSQL = "DELETE FROM " + DB_TABLE_SUBSSEARCH + " WHERE " + COLUMN_USERNAME + "=?"
                + " AND " + COLUMN_KEYWORD + "=?";

        if (database.isOpen()) {
            String username = bean.getUsername();
            String keyword = bean.getKeyword();
            Object[] DbindArgs = {username, keyword};
            database.execSQL(DSQL, DbindArgs);
        }
        database.close();
    }

    public void clearSubSearch() {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // Has no WHERE clause, so it removes the history of every user.
        String CSQL = "DELETE FROM " + DB_TABLE_SUBSSEARCH;
        if (database.isOpen()) {
            database.execSQL(CSQL);
            database.close();
        }
    }
}
