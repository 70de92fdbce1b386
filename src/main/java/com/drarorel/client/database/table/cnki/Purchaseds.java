/*
 * Keeps a per-user local copy of purchased items in one table of the shared CnkiDBHelper database.
 * insertPurchases replaces a user's whole set inside one transaction, and queryPurchases reads the
 * set back. The single instance comes from getInstance.
 */
package com.drarorel.client.database.table.cnki;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.bean.PurchasedBean;

import java.util.ArrayList;

/**
 * 数据库：已购
 */
public class Purchaseds {
    /**
     * Created on the first getInstance call; that call's context goes straight to
     * CnkiDBHelper.getInstance without getApplicationContext.
     */
    private static Purchaseds instance = null;
    private CnkiDBHelper dbHelper;
    // 列名
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_THNAME = "thname";
    public static final String COLUMN_TITLE = "title";
    // 数据库
    public static final String DB_TABLE_PURCHASEDS = "purchaseds"; // 表名
    /**
     * No timestamp column exists, and queryPurchases has no ORDER BY, so the order of results is
     * whatever SQLite returns.
     */
    public static final String CREATE_TABLE_PURCHASEDS = "CREATE TABLE " + DB_TABLE_PURCHASEDS + "("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_USERNAME + " TEXT, " // 用户名
            + COLUMN_THNAME + " TEXT, " // 刊名
            + COLUMN_TITLE + " TEXT); "; // 标题

    // 单一访问
    public static Purchaseds getInstance(Context context) {
        if (instance == null) {
            instance = new Purchaseds(context);
        }
        return instance;
    }

    private Purchaseds(Context context) {
        dbHelper = CnkiDBHelper.getInstance(context);
    }

    // 增加记录,先删除用户名之前所有记录
    public void insertPurchases(ArrayList<PurchasedBean> mPurchases) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final String dsql = "DELETE FROM " + DB_TABLE_PURCHASEDS + " WHERE " + COLUMN_USERNAME + "=?";
        final String isql = "INSERT INTO " + DB_TABLE_PURCHASEDS + " (" + COLUMN_USERNAME + "," + COLUMN_THNAME + "," + COLUMN_TITLE + ") VALUES (?,?,?)";
        // When the list is null, is empty or starts with null, nothing is deleted or inserted, and
        // the user's previous rows stay.
        if (db.isOpen() && mPurchases != null && !mPurchases.isEmpty() && mPurchases.get(0) != null) {
            // The delete and all the inserts are committed together once setTransactionSuccessful
            // has been called.
            db.beginTransaction();
            // Only the first bean's user name picks which old rows are cleared; beans for other
            // users are inserted without their earlier rows being removed.
            Object[] bindDArgs = {mPurchases.get(0).getUsername()};
            db.execSQL(dsql, bindDArgs);
            // Every bean in the list is inserted, including the first, after the old rows are
            // gone.
            for (int i = 0; i < mPurchases.size(); i++) {
                PurchasedBean bean = mPurchases.get(i);
                String userName = bean.getUsername();
                String thname = bean.getThname();
                String title = bean.getTitle();
                Object[] bindIArgs = {userName, thname, title};
                db.execSQL(isql, bindIArgs);
            }
            db.setTransactionSuccessful();// 设置成功标志
            db.endTransaction();
        }
        db.close();
    }

    //查询记录
    public ArrayList<PurchasedBean> queryPurchases(String username) {
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        final ArrayList<PurchasedBean> mPurchases = new ArrayList<PurchasedBean>();
        final String ssql = "SELECT * FROM " + DB_TABLE_PURCHASEDS + " WHERE " + COLUMN_USERNAME + "=?";
        // A database that is not open gives an empty list and is not closed here.
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery(ssql, new String[]{username});
            while (cursor.moveToNext()) {
                PurchasedBean bean = new PurchasedBean();
                bean.setUsername(cursor.getString(cursor.getColumnIndex(COLUMN_USERNAME)));
                bean.setThname(cursor.getString(cursor.getColumnIndex(COLUMN_THNAME)));
                bean.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_TITLE)));
                mPurchases.add(bean);
            }
            cursor.close();
            db.close();
        }
        return mPurchases;
    }

}
