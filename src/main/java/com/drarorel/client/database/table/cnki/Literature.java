/*
 * Keeps each user's subject subscriptions (code, name, modification time) in the literature SQLite
 * table and brings them in line with a server list. One shared Literature instance works over
 * CnkiDBHelper. The latest Context given to getInstance is used for the StatService events logged
 * after insert, delete, pin and sync. Listing sorts by modifytime descending, so pinning, which
 * sets modifytime to now, lifts rows to the top. syncLiterature makes the logged-in user's rows
 * match the codes in a server map, leaving rows for shared codes untouched.
 */
package com.drarorel.client.database.table.cnki;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.baidu.mobstat.StatService;
import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.bean.LiteratureBean;
import app.account2.AccountPrefs;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 学科馆订阅表
 *
 */

public class Literature implements BaseColumns {
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_CODE = "code";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_MODIFY_TIME = "modifytime";

    public static final String DB_TABLE_LITERATURE = "literature";
    /**
     * modifytime holds System.currentTimeMillis values and serves only as the sort key.
     */
    public static final String CREATE_TABLE_LITERATURE = "CREATE TABLE " + DB_TABLE_LITERATURE + "(" +
            _ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            COLUMN_USERNAME + " TEXT, " +
            COLUMN_CODE + " TEXT, " +
            COLUMN_NAME + " TEXT, " +
            COLUMN_MODIFY_TIME + " BIGINT); ";

    private static Literature instance;
    /**
     * Every getInstance call replaces this context, while dbHelper keeps the one from the first
     * call.
     */
    private static Context mContext;
    private CnkiDBHelper dbHelper;

    public static Literature getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new Literature(context);
        }
        return instance;
    }

    private Literature(Context context) {
        dbHelper = CnkiDBHelper.getInstance(context);
    }

    /**
     * A null username returns an empty list without touching the database. Beans carry username,
     * code and name in newest-first order, but not the modification time.
     */
    public ArrayList<LiteratureBean> queryLiterature(String username) {
        ArrayList<String> subcodes = new ArrayList<>();
        ArrayList<LiteratureBean> literatures = new ArrayList<>();
        if (username != null) {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            String SQL = "select * from " + DB_TABLE_LITERATURE + " where " + COLUMN_USERNAME + "=? order by " + COLUMN_MODIFY_TIME + " desc";
            if (database.isOpen()) {
                Cursor cursor = database.rawQuery(SQL, new String[]{username});
                while (cursor.moveToNext()) {
                    LiteratureBean literature = new LiteratureBean();
                    subcodes.add(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
                    literature.setUsername(cursor.getString(cursor.getColumnIndex(COLUMN_USERNAME)));
                    literature.setCode(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
                    literature.setName(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
                    literatures.add(literature);
                }
                cursor.close();
                database.close();
            }
        }
        return literatures;
    }

    /**
     * No duplicate check is done, so adding the same code twice gives two rows. The current time
     * puts the new row first in listings, and the event is logged even when the database was not
     * open.
     */
    public void insertLiterature(LiteratureBean bean) {
        final String SQL = "insert into " + DB_TABLE_LITERATURE + " (username,code,name,modifytime) values (?,?,?,?)";
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        if (database.isOpen()) {
            String username = bean.getUsername();
            String code = bean.getCode();
            String name = bean.getName();
            long modifytime = System.currentTimeMillis();
            Object[] IbindArgs = {
                    username,
                    code,
                    name,
                    modifytime
            };
            database.execSQL(SQL, IbindArgs);
        }
        database.close();
        StatService.onEvent(mContext, "学科加入订阅", "学科加入订阅");
    }

    /**
     * Returns codes in the table's natural order, since the query has no ORDER BY.
     */
    public ArrayList<String> querySubscribeCode(String username) {
        ArrayList<String> subcodes = new ArrayList<>();
        if (username != null) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            String SQL = "select code from " + DB_TABLE_LITERATURE + " where " + COLUMN_USERNAME + "=?";
            if (database.isOpen()) {
                Cursor cursor = database.rawQuery(SQL, new String[]{username});
                while (cursor.moveToNext()) {
                    subcodes.add(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
                }
                cursor.close();
                database.close();
            }
        }
        return subcodes;
    }

    /**
     * A row is removed only when username, code and name all match, so a bean whose name differs
     * from the stored one removes nothing. All deletes commit together in one transaction.
     */
    public void deleteLiterature(ArrayList<LiteratureBean> beans) {
        String SQL = "delete from " + DB_TABLE_LITERATURE + " where " + COLUMN_USERNAME + "=? and " + COLUMN_CODE + "=? and " + COLUMN_NAME + "=?";
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        if (database.isOpen()) {
            database.beginTransaction();
            for (int i = 0; i < beans.size(); i++) {
                String username = beans.get(i).getUsername();
                String code = beans.get(i).getCode();
                String name = beans.get(i).getName();
                String[] DbindArgs = {username, code, name};
                database.execSQL(SQL, DbindArgs);
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        database.close();
        StatService.onEvent(mContext, "学科移出订阅", "学科移出订阅");
    }

    /**
     * The time is read for each bean in turn, so later beans get an equal or larger modifytime.
     * For example, pinning [A, B] at t and t+1 ms lists B above A, and the two tie when they fall
     * in the same millisecond.
     */
    public void sticksLiterature(ArrayList<LiteratureBean> beans) {
        final String SQL = "update " + DB_TABLE_LITERATURE + " set " + COLUMN_MODIFY_TIME + "=? where " + COLUMN_USERNAME + "=? and " + COLUMN_CODE + "=? and " + COLUMN_NAME + "=?";
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        if (database.isOpen()) {
            database.beginTransaction();
            for (int i = 0; i < beans.size(); i++) {
                long modifytime = System.currentTimeMillis();
                String username = beans.get(i).getUsername();
                String code = beans.get(i).getCode();
                String name = beans.get(i).getName();
                Object[] UbindArgs = {modifytime, username, code, name};
                database.execSQL(SQL, UbindArgs);
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        database.close();
        StatService.onEvent(mContext, "置顶学科订阅", "置顶学科订阅");
    }

    /**
     * Worked example: local codes {a, b} and response keys {b, c} give the intersection [b]. Then
     * a is deleted, c is inserted with the current time, and b keeps its stored name and
     * modifytime. Only the response map's keys decide membership, while the inserted values come
     * from each response bean, including its username.
     */
    public void syncLiterature(HashMap<String, LiteratureBean> response) {
        //key:所有馆code;value:依次为馆username;馆名name;
        HashMap<String, LiteratureBean> local = new HashMap<>();
        String username = AccountPrefs.getLoginUserName();

        SQLiteDatabase database = dbHelper.getWritableDatabase();

        final String QSQL = "SELECT * FROM " + DB_TABLE_LITERATURE + " WHERE " + COLUMN_USERNAME + "=? ORDER BY " + COLUMN_MODIFY_TIME + " DESC";
        final String DSQL = "DELETE FROM " + DB_TABLE_LITERATURE + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_CODE + "=?";
        final String ISQL = "INSERT INTO " + DB_TABLE_LITERATURE + " (username,code,name,modifytime) VALUES (?,?,?,?)";

        // A blank login name skips the whole sync, but the database is still closed and the event
        // is still logged.
        if (database.isOpen() && username.trim().length() > 0) {
            database.beginTransaction();
            Cursor cursor = database.rawQuery(QSQL, new String[]{username});

            while (cursor.moveToNext()) {
                LiteratureBean bean = new LiteratureBean();
                bean.setUsername(cursor.getString(cursor.getColumnIndex(COLUMN_USERNAME)));
                bean.setCode(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
                bean.setName(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));

                // Keying by code merges duplicate local rows into one entry; the later delete
                // still removes every row with that code, because it matches on username and code
                // only.
                local.put(bean.getCode(), bean);
            }

            Logger.e("获取学科馆交集");
            ArrayList<String> CodeIntersection = new ArrayList<>();
            for (Map.Entry<String, LiteratureBean> entry : local.entrySet()) {
                if (response.keySet().contains(entry.getKey())) {
                    Logger.e("获取到的交集名称:" + entry.getValue().getName());
                    CodeIntersection.add(entry.getKey());
                }
            }

            Logger.e("删除本地未包含的订阅源");
            for (Map.Entry<String, LiteratureBean> entry : local.entrySet()) {
                if (!CodeIntersection.contains(entry.getKey())) {
                    Logger.e("删除本地交集外的订阅源:" + entry.getValue().getName());
                    LiteratureBean bean = entry.getValue();
                    String uname = bean.getUsername();
                    String code = bean.getCode();
                    String[] DbindArgs = {uname, code};
                    database.execSQL(DSQL, DbindArgs);
                }
            }

            Logger.e("插入本地未包含的订阅源");
            for (Map.Entry<String, LiteratureBean> entry : response.entrySet()) {
                if (!CodeIntersection.contains(entry.getKey())) {
                    Logger.e("插入本地没有包含的订阅源:" + entry.getValue().getName());
                    LiteratureBean bean = entry.getValue();
                    String uname = bean.getUsername();
                    String code = bean.getCode();
                    String name = bean.getName();
                    long modifytime = System.currentTimeMillis();
                    Object[] IbindArgs = {
                            uname,
                            code,
                            name,
                            modifytime
                    };
                    database.execSQL(ISQL, IbindArgs);
                }
            }
            // Reads, deletes and inserts commit together, so a partial sync is never kept once the
            // transaction is marked successful.
            database.setTransactionSuccessful();
            database.endTransaction();
            cursor.close();
        }
        database.close();
        StatService.onEvent(mContext, "学科同步订阅", "学科同步订阅");
    }
}
