/*
 * Keeps saved login accounts in one SQLite table reached through the shared CnkiDBHelper, with one
 * row per username. insertAccount looks the username up first, then either updates that row's
 * password and timestamp or inserts a new row, so saving the same user again keeps a single row.
 * queryAccount returns the accounts newest first by that timestamp, and deleteAccount removes rows
 * by username. Each method fetches the database from the helper itself and closes it when its work
 * is done, so callers need nothing beyond getInstance.
 */
package com.drarorel.client.database.table.cnki;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.model.AccountBean;

import java.util.ArrayList;

public class AcounTable implements BaseColumns {
    public static final String DB_TABLE_ACOUNTABLE = "acountable";
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_PASSWORD = "password";
    public static final String COLUMN_MODIFY_TIME = "searchtime";
    /**
     * The modify-time constant maps to the searchtime column, which holds the
     * System.currentTimeMillis value of the last save; _id is the BaseColumns key and is never
     * read here.
     */
    public static final String CREATE_TABLE_ACOUNTABLE = "CREATE TABLE "
            + DB_TABLE_ACOUNTABLE + "(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_USERNAME + " TEXT, " + COLUMN_PASSWORD + " TEXT, "
            + COLUMN_MODIFY_TIME + " BIGINT); ";
    private static AcounTable instance = null;
    private CnkiDBHelper dbHelper = null;
    /**
     * The first caller's context builds the single instance, and later calls ignore the context
     * they pass.
     */
    public static AcounTable getInstance(Context context) {
        if (instance == null) {
            instance = new AcounTable(context);
        }
        return instance;
    }

    private AcounTable(Context context) {
        // The helper gets the application context, so the singleton does not keep a reference to a
        // shorter-lived context such as an Activity.
        dbHelper = CnkiDBHelper.getInstance(context.getApplicationContext());
    }

    // 插入账户记录
    public void insertAccount(AccountBean account) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String ISQL = "INSERT INTO " + DB_TABLE_ACOUNTABLE + " ("
                + COLUMN_USERNAME + "," + COLUMN_PASSWORD + ","
                + COLUMN_MODIFY_TIME + ") VALUES (?,?,?)";
        String USQL = "UPDATE " + DB_TABLE_ACOUNTABLE + " SET "
                + COLUMN_PASSWORD + "=?," + COLUMN_MODIFY_TIME + "=? WHERE "
                + COLUMN_USERNAME + "=?";
        String SSQL = "SELECT * FROM " + DB_TABLE_ACOUNTABLE + " WHERE "
                + COLUMN_USERNAME + "=?";
        // Null becomes an empty string and values are trimmed, so " bob " and "bob" resolve to the
        // same row, and a null username is stored under "".
        String username = account.getUsername() == null ? ""
                : account.getUsername().trim();
        String password = account.getPassword() == null ? ""
                : account.getPassword().trim();
        // One timestamp is taken per save and used by either branch; queryAccount sorts on it, so
        // the last-saved account comes first.
        long modifytime = System.currentTimeMillis();
        Object[] IBindArgs = new Object[] { username, password, modifytime };
        // The order follows USQL's placeholders: the two SET values first, then the username for
        // WHERE.
        Object[] UBindArgs = new Object[] { password, modifytime, username };
        String[] SBindArgs = new String[] { username };
        if (database.isOpen()) {
            Cursor cursor = database.rawQuery(SSQL, SBindArgs);
            // Any existing row with this username is updated instead. For example, saving "bob"
            // twice leaves one row holding the second password and the later time.
            if (cursor.moveToFirst()) {
                // 更新账户密码等信息
                database.execSQL(USQL, UBindArgs);
            } else {
                // 插入账户密码等信息
                database.execSQL(ISQL, IBindArgs);
            }
            cursor.close();
        }
        database.close();
    }

    // 删除账户记录
    public void deleteAccount(String username) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String DSQL = "DELETE FROM " + DB_TABLE_ACOUNTABLE + " WHERE "
                + COLUMN_USERNAME + "=?";
        if (database.isOpen()) {
            database.execSQL(DSQL, new String[] { username });
        }
        database.close();
    }

    // 查询账户记录
    public ArrayList<AccountBean> queryAccount() {
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        ArrayList<AccountBean> accounts = new ArrayList<AccountBean>();
        String SSQL = "SELECT * FROM " + DB_TABLE_ACOUNTABLE + " ORDER BY "
                + COLUMN_MODIFY_TIME + " DESC";
        if (database.isOpen()) {
            Cursor cursor = database.rawQuery(SSQL, null);
            // Only username and password are read; the timestamp serves only the ORDER BY.
            while (cursor.moveToNext()) {
                AccountBean account = new AccountBean();
                account.setUsername(cursor.getString(cursor
                        .getColumnIndex(COLUMN_USERNAME)));
                account.setPassword(cursor.getString(cursor
                        .getColumnIndex(COLUMN_PASSWORD)));
                accounts.add(account);
            }
            cursor.close();
            database.close();
        }
        return accounts;
    }
}
