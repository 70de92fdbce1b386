/*
 * Keeps each user's search history in a table of the shared CnkiDBHelper database, one row per
 * distinct username, keyword, factor name and factor code. insertSechRecrd does an upsert: it
 * looks up the four-field key, then either refreshes the search time or inserts a new row.
 * querySechRecrd returns the most recent entries, and the deletes remove one entry or a user's
 * whole history. Every write broadcasts a record-change action through the application context
 * stored by getInstance. Null text fields are stored and matched as empty strings.
 */
package com.drarorel.client.database.table.cnki;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.baidu.mobstat.StatService;
import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * 搜索记录
 */
public class SechRecord implements BaseColumns {
    private static SechRecord instance = null;
    private static Context mContext;
    private CnkiDBHelper dbHelper;
    // 列名
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_KEYWORD = "keyword";
    public static final String COLUMN_SEARCH_TIME = "searchtime";
    /**
     * The factor columns are not in CREATE_TABLE_SECHRECORD; APPEND_FACTRNAME_COLUMN and
     * APPEND_FACTRCODE_COLUMN add them.
     */
    public static final String COLUMN_FACTRNAME = "factrname";
    public static final String COLUMN_FACTRCODE = "factrcode";
    // 库
    public static final String DB_TABLE_SECHRECORD = "sechrecord";
    public static final String CREATE_TABLE_SECHRECORD = "CREATE TABLE " + DB_TABLE_SECHRECORD + "("
            + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_USERNAME + " TEXT, "
            + COLUMN_KEYWORD + " TEXT, "
            + COLUMN_SEARCH_TIME + " BIGINT); ";
    /**
     * Because of the DEFAULT, rows that existed before the column was added read back '主题' for
     * both factor fields.
     */
    public static final String APPEND_FACTRNAME_COLUMN = "ALTER TABLE "
            + DB_TABLE_SECHRECORD + " ADD " + COLUMN_FACTRNAME + " TEXT DEFAULT '主题'";
    public static final String APPEND_FACTRCODE_COLUMN = "ALTER TABLE "
            + DB_TABLE_SECHRECORD + " ADD " + COLUMN_FACTRCODE + " TEXT DEFAULT '主题'";

    private SechRecord(Context context) {
        dbHelper = CnkiDBHelper.getInstance(context);
    }


    /**
     * 单一访问
     *
     * @param context Context
     * @return SechRecord 单一实例
     */

    public static SechRecord getInstance(Context context) {
        mContext = context.getApplicationContext();
        if (instance == null)
            instance = new SechRecord(mContext);
        return instance;
    }

    /**
     * 增加搜索
     *
     * @param bean 用户名 & 关键字 & 代码名称
     */
    public void insertSechRecrd(SechRecrdBean bean) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String isql = "INSERT INTO " + DB_TABLE_SECHRECORD + " ("
                + COLUMN_USERNAME + "," + COLUMN_KEYWORD + ","
                + COLUMN_SEARCH_TIME + "," + COLUMN_FACTRNAME + "," + COLUMN_FACTRCODE + ") VALUES (?,?,?,?,?)";
        String usql = "UPDATE " + DB_TABLE_SECHRECORD + " SET " + COLUMN_SEARCH_TIME + "=?"
                + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_KEYWORD + "=? AND "
                + COLUMN_FACTRNAME + "=? AND " + COLUMN_FACTRCODE + "=?";
        String ssql = "SELECT * FROM " + DB_TABLE_SECHRECORD
                + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_KEYWORD + "=? AND "
                + COLUMN_FACTRNAME + "=? AND " + COLUMN_FACTRCODE + "=?";
        // Nulls become "" so that the select, update and delete all compare real values; SQL "="
        // never matches NULL.
        final String username = bean.getUsername() == null ? "" : bean.getUsername();
        final String keyword = bean.getKeyword() == null ? "" : bean.getKeyword();
        final String factrname = bean.getFactrname() == null ? "" : bean.getFactrname();
        final String factrcode = bean.getFactrcode() == null ? "" : bean.getFactrcode();
        // Logs the factor name at error level through Logger every time a search is recorded.
        Logger.e(factrname);
        final long time = System.currentTimeMillis();
        // The three argument arrays follow their own placeholder order: time comes third for the
        // insert, first for the update, and is absent from the select.
        Object[] bindIArgs = {username, keyword, time, factrname, factrcode};
        Object[] bindUAgrs = {time, username, keyword, factrname, factrcode};
        String[] bindSAgrs = {username, keyword, factrname, factrcode};
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery(ssql, bindSAgrs);
            // 已有相同记录则只刷新搜索时间
            if (cursor.moveToFirst()) {
                db.execSQL(usql, bindUAgrs);
            } else {
                db.execSQL(isql, bindIArgs);
            }
            cursor.close();
        }
        db.close();
        BroadCastSender.sendRecordChangeAction(mContext);
    }

    /**
     * 查询搜索记录
     *
     * @param userName 用户名
     * @param count    最多返回条数
     * @return ArrayList<SechRecrdBean>
     */
    public ArrayList<SechRecrdBean> querySechRecrd(String userName, int count) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ArrayList<SechRecrdBean> sechRecrdBean = new ArrayList<SechRecrdBean>();
        // Only a null name skips the query; any non-null name, blank included, is looked up.
        if (userName != null && userName.trim().length() >= 0) {
            String ssql = "SELECT * FROM " + DB_TABLE_SECHRECORD + " WHERE "
                    + COLUMN_USERNAME + "=? ORDER BY " + COLUMN_SEARCH_TIME + " DESC LIMIT 0 , " + count;
            if (db.isOpen()) {
                Cursor cursor = db.rawQuery(ssql, new String[]{userName});
                while (cursor.moveToNext()) {
                    SechRecrdBean bean = new SechRecrdBean();
                    bean.setUsername(cursor.getString(cursor.getColumnIndex(COLUMN_USERNAME)));
                    bean.setKeyword(cursor.getString(cursor.getColumnIndex(COLUMN_KEYWORD)));
                    // The search time is not copied into the bean; only the four key fields are
                    // returned.
                    bean.setFactrname(cursor.getString(cursor.getColumnIndex(COLUMN_FACTRNAME)));
                    bean.setFactrcode(cursor.getString(cursor.getColumnIndex(COLUMN_FACTRCODE)));
                    sechRecrdBean.add(bean);
                }
                cursor.close();
                db.close();
            }
        }
        return sechRecrdBean;
    }

    // 删除某条搜索条件查询
    public void deleteSubSearch(SechRecrdBean sechRecrdBean) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String dsql = "DELETE FROM " + DB_TABLE_SECHRECORD
                + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_KEYWORD + "=? AND "
                + COLUMN_FACTRNAME + "=? AND " + COLUMN_FACTRCODE + "=?";
        if (db.isOpen()) {
            String username = sechRecrdBean.getUsername() == null ? "" : sechRecrdBean.getUsername();
            String keyword = sechRecrdBean.getKeyword() == null ? "" : sechRecrdBean.getKeyword();
            String factrname = sechRecrdBean.getFactrname() == null ? "" : sechRecrdBean.getFactrname();
            String factrcode = sechRecrdBean.getFactrcode() == null ? "" : sechRecrdBean.getFactrcode();
            Object[] bindDargs = {username, keyword, factrname, factrcode};
            // Deletes every row carrying that four-field key, using the same null-to-"" mapping as
            // insertSechRecrd so that the values line up.
            db.execSQL(dsql, bindDargs);
        }
        db.close();
        BroadCastSender.sendRecordChangeAction(mContext);
    }

    // 清空记录
    public void clearSechRecrd(String userName) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String csql = "DELETE FROM " + DB_TABLE_SECHRECORD + " WHERE " + COLUMN_USERNAME + "=?";
        if (db.isOpen()) {
            Object[] bindCsql = {userName};
            db.execSQL(csql, bindCsql);
        }
        db.close();
        // Sends a StatService analytics event each time a history clear is requested, whether or
        // not the delete ran.
        StatService.onEvent(mContext, "清空全局搜索", "清空全局搜索");
        BroadCastSender.sendRecordChangeAction(mContext);
    }

}
