/*
 * Saves and reads a logged-in user's collected journal issues in one SQLite table reached through
 * the shared CnkiDBHelper. getInstance creates the single instance. Each query or write method
 * then opens the database, runs one parameterised statement and closes the database before it
 * returns. An issue is matched on six fields: username, type, title, code, year and period.
 * isJounalClted, insertSubscribe and the CatalogBean delete build that key from the account name
 * in AccountPrefs plus the bean. The JounalCletBean delete takes every key field, user name
 * included, from a row that queryJounalClt returned.
 */
package com.drarorel.client.database.table.cnki;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.bean.JounalCletBean;
import com.drarorel.client.utils.image.ImageUtil;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.time.XTime;

import java.util.ArrayList;

/**
 * 期刊收藏
 */
public class JounalClet implements BaseColumns {
    /**
     * Created on the first getInstance call and returned unchanged after that.
     */
    private static JounalClet instance = null;
    /**
     * Application context from the most recent getInstance call; it only reaches the constructor
     * when the instance is first created.
     */
    private static Context mContext;
    private CnkiDBHelper dbHelper;
    // 列名
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_CODE = "code";
    public static final String COLUMN_YEAR = "year";
    public static final String COLUMN_PERIOD = "period";
    public static final String COLUMN_DAY = "day";
    /**
     * Holds a URL that insertSubscribe builds from code, year and period at insert time; it is
     * never read from the bean.
     */
    public static final String COLUMN_COVER_URL = "coverurl";
    /**
     * Insert time in epoch milliseconds, stored as BIGINT; queryJounalClt sorts newest first on
     * it.
     */
    public static final String COLUMN_JOINTIME = "jointime";
    // 库
    public static final String DB_TABLE_JOUNALCLET = "jounalclet";
    /**
     * The schema has no unique constraint on the six match fields, so inserting the same issue
     * twice gives two rows, and a delete then removes both.
     */
    public static final String CREATE_TABLE_JOUNALCLET = "CREATE TABLE " + DB_TABLE_JOUNALCLET + "("
            + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_USERNAME + " TEXT, "
            + COLUMN_TYPE + " TEXT, "
            + COLUMN_TITLE + " TEXT, "
            + COLUMN_CODE + " TEXT, "
            + COLUMN_YEAR + " TEXT, "
            + COLUMN_PERIOD + " TEXT, "
            + COLUMN_DAY + " TEXT, "
            + COLUMN_COVER_URL + " TEXT, "
            + COLUMN_JOINTIME + " BIGINT); ";

    /**
     * Private so that getInstance is the only way to get an instance; the helper is itself shared
     * through CnkiDBHelper.getInstance.
     */
    private JounalClet(Context context) {
        dbHelper = CnkiDBHelper.getInstance(context);
    }

    /**
     * 单一访问
     *
     * @param context Context
     * @return JounalClet 单一实例
     */

    public static JounalClet getInstance(Context context) {
        // The application context is stored instead of the caller's context, so the long-lived
        // singleton does not hold on to a shorter-lived context.
        mContext = context.getApplicationContext();
        if (instance == null)
            instance = new JounalClet(mContext);
        return instance;
    }

    /**
     * 是否已收藏
     *
     * @param catalogBean CatalogBean
     * @return true or false
     */
    public boolean isJounalClted(CatalogBean catalogBean) {
        // Stays false when the database is not open, so an unopened handle reads as "not
        // collected".
        boolean iscollect = false;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String ssql = "select * from " + DB_TABLE_JOUNALCLET + " where "
                + COLUMN_USERNAME + "=? and " + COLUMN_TYPE + "=? and "
                + COLUMN_TITLE + "=? and " + COLUMN_CODE + "=? and " + COLUMN_YEAR + "=? and "
                + COLUMN_PERIOD + "=?";
        if (db.isOpen()) {
            // The user comes from the logged-in account, not the bean, so only the current user's
            // rows can match; the bean's name maps to title and its month maps to period.
            final String userName = AccountPrefs.getLoginUserName();
            final String type = catalogBean.getType();
            final String title = catalogBean.getName();
            final String code = catalogBean.getCode();
            final String year = catalogBean.getYear();
            final String period = catalogBean.getMonth();
            Cursor cursor = db.rawQuery(ssql, new String[]{userName, type, title, code, year, period});
            // One matching row is enough; duplicates make no difference to the answer.
            if (cursor.moveToFirst()) {
                iscollect = true;
            }
            cursor.close();
            // The database is closed after every call; the next call reopens it through the
            // helper.
            db.close();
        }
        return iscollect;
    }

    /**
     * 查询收藏
     *
     * @param userName 用户名
     * @return ArrayList<JounalCletBean>
     */
    public ArrayList<JounalCletBean> queryJounalClt(String userName) {
        ArrayList<JounalCletBean> mJounalClt = new ArrayList<JounalCletBean>();
        // A null user name returns an empty list without touching the database.
        if (userName != null) {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            String ssql = "select * from " + DB_TABLE_JOUNALCLET + " where "
                    + COLUMN_USERNAME + "=? order by " + COLUMN_JOINTIME + " desc";
            if (db.isOpen()) {
                Cursor cursor = db.rawQuery(ssql, new String[]{userName});
                // An empty result leaves the list empty; each row becomes one bean, in join-time
                // order from newest to oldest.
                while (cursor.moveToNext()) {
                    JounalCletBean jounalCletBean = new JounalCletBean();
                    jounalCletBean.setUsername(cursor.getString(cursor.getColumnIndex(COLUMN_USERNAME)));
                    jounalCletBean.setType(cursor.getString(cursor.getColumnIndex(COLUMN_TYPE)));
                    jounalCletBean.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_TITLE)));
                    jounalCletBean.setCode(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
                    jounalCletBean.setYear(cursor.getString(cursor.getColumnIndex(COLUMN_YEAR)));
                    jounalCletBean.setPeriod(cursor.getString(cursor.getColumnIndex(COLUMN_PERIOD)));
                    jounalCletBean.setDay(cursor.getString(cursor.getColumnIndex(COLUMN_DAY)));
                    jounalCletBean.setCoverurl(cursor.getString(cursor.getColumnIndex(COLUMN_COVER_URL)));
                    // The bean receives the join time as a formatted string from XTime, not the
                    // raw milliseconds.
                    jounalCletBean.setJointime(XTime.formatTime(cursor.getLong(cursor.getColumnIndex(COLUMN_JOINTIME))));
                    mJounalClt.add(jounalCletBean);
                }
                cursor.close();
                db.close();
            }
        }
        return mJounalClt;
    }

    /**
     * 增加收藏
     *
     * @param catalogBean CatalogBean
     */
    public void insertSubscribe(CatalogBean catalogBean) {
        // Unlike the queries, this method closes the database even when isOpen was false.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String isql = "insert into " + DB_TABLE_JOUNALCLET + " ("
                + COLUMN_USERNAME + "," + COLUMN_TYPE + ","
                + COLUMN_TITLE + "," + COLUMN_CODE + ","
                + COLUMN_YEAR + "," + COLUMN_PERIOD + ","
                + COLUMN_DAY + "," + COLUMN_COVER_URL + ","
                + COLUMN_JOINTIME + ") values (?,?,?,?,?,?,?,?,?)";
        if (db.isOpen()) {
            final String username = AccountPrefs.getLoginUserName();
            final String type = catalogBean.getType();
            final String title = catalogBean.getName();
            final String code = catalogBean.getCode();
            final String year = catalogBean.getYear();
            final String period = catalogBean.getMonth();
            final String day = catalogBean.getDay();
            // The cover URL is derived from code, year and the bean's month, so the stored URL
            // always matches the key fields in this row.
            final String coverurl = ImageUtil.getJournalCoverUrl(code, year, period);
            // The join time is the current time, which puts the new row first in queryJounalClt.
            final long jointime = System.currentTimeMillis();
            Object[] bindArgs = {username, type, title, code, year, period, day, coverurl, jointime};
            // execSQL with an Object[] binds the long join time as an integer value for the BIGINT
            // column.
            db.execSQL(isql, bindArgs);
        }
        db.close();
    }

    /**
     * 按制定条件删除
     *
     * @param catalogBean CatalogBean
     */
    public void deleteSubscribe(CatalogBean catalogBean) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String dsql = "delete from " + DB_TABLE_JOUNALCLET + " where "
                + COLUMN_USERNAME + "=? and " + COLUMN_TYPE + "=? and "
                + COLUMN_TITLE + "=? and " + COLUMN_CODE + "=? and " + COLUMN_YEAR + "=? and "
                + COLUMN_PERIOD + "=?";
        if (db.isOpen()) {
            final String userName = AccountPrefs.getLoginUserName();
            final String type = catalogBean.getType();
            final String title = catalogBean.getName();
            final String code = catalogBean.getCode();
            final String year = catalogBean.getYear();
            final String period = catalogBean.getMonth();
            Object[] bindArgs = {userName, type, title, code, year, period};
            // Removes every row that matches the six-field key; day and cover URL play no part in
            // the match.
            db.execSQL(dsql, bindArgs);
        }
        db.close();
    }

    /**
     * 按制定条件删除
     *
     * @param jounalCletBean JounalCletBean
     */
    public void deleteSubscribe(JounalCletBean jounalCletBean) {
        // Overload for rows returned by queryJounalClt; the SQL is the same as the CatalogBean
        // version.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String dsql = "delete from " + DB_TABLE_JOUNALCLET + " where "
                + COLUMN_USERNAME + "=? and " + COLUMN_TYPE + "=? and "
                + COLUMN_TITLE + "=? and " + COLUMN_CODE + "=? and " + COLUMN_YEAR + "=? and "
                + COLUMN_PERIOD + "=?";
        if (db.isOpen()) {
            // The user name comes from the bean itself, not from AccountPrefs, so this can delete
            // a row belonging to whichever user the bean names.
            final String userName = jounalCletBean.getUsername();
            final String type = jounalCletBean.getType();
            final String title = jounalCletBean.getTitle();
            final String code = jounalCletBean.getCode();
            final String year = jounalCletBean.getYear();
            final String period = jounalCletBean.getPeriod();
            Object[] bindArgs = {userName, type, title, code, year, period};
            db.execSQL(dsql, bindArgs);
        }
        db.close();
    }
}
