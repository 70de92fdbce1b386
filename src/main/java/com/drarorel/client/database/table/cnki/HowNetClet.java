/*
 * Stores the documents each user has collected in one SQLite table, reached through a singleton
 * that shares CnkiDBHelper. queryHowNetCltCode and isHowNetCletd work on the title column,
 * queryHowNetClet returns whole rows newest first, and the insert and both deletes take the
 * username from the bean passed in. Only isHowNetCletd reads the current login from AccountPrefs.
 * Writes log a StatService event with the application context saved by getInstance; the deletes
 * also broadcast an article-collection change, while the insert does not.
 */
package com.drarorel.client.database.table.cnki;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.baidu.mobstat.StatService;
import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.model.HowNetCletBean;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.time.XTime;

import java.util.ArrayList;

public class HowNetClet implements BaseColumns {
    public static final String DB_TABLE_HOWNETCLET = "hownetclet";
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_FILENAME = "filename";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_DATABASETYPE = "databasetype";
    public static final String COLUMN_JOINTIME = "jointime";
    public static final String CREATE_TABLE_HOWNETCLET = "CREATE TABLE "
            + DB_TABLE_HOWNETCLET + "(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_USERNAME + " TEXT, " + COLUMN_FILENAME + " TEXT, "
            + COLUMN_TITLE + " TEXT, " + COLUMN_DATABASETYPE + " TEXT, "
            + COLUMN_JOINTIME + " BIGINT); ";
    private static HowNetClet instance = null;
    /**
     * This field is static, is overwritten on each getInstance call, and serves as the context for
     * StatService events and broadcasts.
     */
    private static Context mContext=null;
    private CnkiDBHelper dbHelper = null;

    public static HowNetClet getInstance(Context context) {
        mContext=context.getApplicationContext();
        if(instance==null){
            instance = new HowNetClet(mContext);
        }
        return instance;
    }

    private HowNetClet(Context context) {
        dbHelper = CnkiDBHelper.getInstance(context);
    }

    // 查询用户收藏文献题名
    public ArrayList<String> queryHowNetCltCode(String username) {
        // Returns the title value of every row for this username, in no set order and with
        // duplicates kept; a null username returns an empty list without opening the database,
        // though an empty string is still queried.
        ArrayList<String> hownetcodes = new ArrayList<String>();
        if (username == null) {
            return hownetcodes;
        }
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        String SQL = "select " + COLUMN_TITLE + " from " + DB_TABLE_HOWNETCLET
                + " where " + COLUMN_USERNAME + "=?";
        if (database.isOpen()) {
            Cursor cursor = database.rawQuery(SQL, new String[] { username });
            while (cursor.moveToNext()) {
                String code = cursor.getString(cursor
                        .getColumnIndex(COLUMN_TITLE));
                hownetcodes.add(code);
            }
            cursor.close();
            database.close();
        }
        return hownetcodes;
    }

    // 查询文献是否被收藏
    public boolean isHowNetCletd(String code) {
        boolean iscollect = false;
        // The argument is compared against the title column, and null gives false without running
        // a query.
        if (code == null) {
            return false;
        }
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        String SQL = "select * from " + DB_TABLE_HOWNETCLET + " where "
                + COLUMN_TITLE + "=? and " + COLUMN_USERNAME + "=?";
        if (database.isOpen()) {
            String username = AccountPrefs.getLoginUserName();
            Cursor cursor = database.rawQuery(SQL, new String[] { code,
                    username });
            // The loop only sets the flag, so any number of matching rows gives true.
            while (cursor.moveToNext()) {
                iscollect = true;
            }
            cursor.close();
            database.close();
        }
        return iscollect;
    }

    // 查询所有收藏文献
    public ArrayList<HowNetCletBean> queryHowNetClet(String username) {
        ArrayList<HowNetCletBean> hownetclets = new ArrayList<HowNetCletBean>();
        // Null or whitespace-only names return early, a stricter check than in queryHowNetCltCode;
        // the query itself uses the username untrimmed.
        if (username == null || username.trim().length() <= 0) {
            return hownetclets;
        }
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        String SQL = "select * from " + DB_TABLE_HOWNETCLET + " where "
                + COLUMN_USERNAME + "=? order by " + COLUMN_JOINTIME + " desc";
        if (database.isOpen()) {
            Cursor cursor = database.rawQuery(SQL, new String[] { username });
            while (cursor.moveToNext()) {
                HowNetCletBean hownetclet = new HowNetCletBean();
                hownetclet.setUsername(cursor.getString(cursor
                        .getColumnIndex(COLUMN_USERNAME)));
                hownetclet.setFilename(cursor.getString(cursor
                        .getColumnIndex(COLUMN_FILENAME)));
                hownetclet.setTitle(cursor.getString(cursor
                        .getColumnIndex(COLUMN_TITLE)));
                hownetclet.setDatabasetype(cursor.getString(cursor
                        .getColumnIndex(COLUMN_DATABASETYPE)));
                // The stored epoch milliseconds are formatted by XTime.formatTime, so callers get
                // a display string rather than the raw time.
                hownetclet.setJointime(XTime.formatTime(cursor.getLong(cursor
                        .getColumnIndex(COLUMN_JOINTIME))));
                hownetclets.add(hownetclet);
            }
            cursor.close();
            database.close();
        }
        return hownetclets;
    }

    // 插入收藏文献
    public void insertHowNetClet(HowNetCletBean hownetcletbean) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // The insert runs without looking for an existing row, so repeating it stores a duplicate,
        // and either delete removes both together.
        String SQL = "insert into " + DB_TABLE_HOWNETCLET + " ("
                + COLUMN_USERNAME + "," + COLUMN_FILENAME + "," + COLUMN_TITLE
                + "," + COLUMN_DATABASETYPE + "," + COLUMN_JOINTIME
                + ") values (?,?,?,?,?)";
        if (database.isOpen()) {
            String username = hownetcletbean.getUsername();
            String filename = hownetcletbean.getFilename();
            String title = hownetcletbean.getTitle();
            String databasetype = hownetcletbean.getDatabasetype();
            // The join time is the moment of insertion and drives queryHowNetClet's newest-first
            // order.
            long jointime = System.currentTimeMillis();
            Object[] IbindArgs = new Object[] { username, filename, title,
                    databasetype, jointime };
            database.execSQL(SQL, IbindArgs);
        }
        database.close();
        // The analytics event fires even when the database was not open and no row was written.
        StatService.onEvent(mContext, "文献加入收藏", "文献加入收藏");
    }

    // 删除收藏文献，按用户名、文件名和题名匹配
    public void deleteHowNetClet(HowNetCletBean hownetcletbean) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // Username, filename and title must all match; databasetype and join time are not
        // compared.
        String SQL = "delete from " + DB_TABLE_HOWNETCLET + " where "
                + COLUMN_USERNAME + "=? and " + COLUMN_FILENAME + "=? and "
                + COLUMN_TITLE + "=?";
        if (database.isOpen()) {
            String username = hownetcletbean.getUsername();
            String filename = hownetcletbean.getFilename();
            String title = hownetcletbean.getTitle();
            String[] DbindArgs = new String[] { username, filename, title };
            database.execSQL(SQL, DbindArgs);
        }
        database.close();
        StatService.onEvent(mContext, "文献移出收藏", "文献移出收藏");
        BroadCastSender.sendArtCltChangeAction(mContext);
    }

    // 批量删除收藏文献
    public void deleteHowNetClet(ArrayList<HowNetCletBean> hownetcletbeans) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String SQL = "delete from " + DB_TABLE_HOWNETCLET + " where "
                + COLUMN_USERNAME + "=? and " + COLUMN_FILENAME + "=? and "
                + COLUMN_TITLE + "=?";
        if (database.isOpen()) {
            // Wrapping the loop in one transaction commits all rows together when endTransaction
            // runs after setTransactionSuccessful, rather than committing once per statement.
            database.beginTransaction();
            // A bean that matches no row is passed over without error, and an empty list commits
            // nothing but still broadcasts.
            for (int i = 0; i < hownetcletbeans.size(); i++) {
                String username = hownetcletbeans.get(i).getUsername();
                String filename = hownetcletbeans.get(i).getFilename();
                String title = hownetcletbeans.get(i).getTitle();
                String[] DbindArgs = new String[] { username, filename, title };
                database.execSQL(SQL, DbindArgs);
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        database.close();
        // Only one broadcast is sent for the whole batch.
        BroadCastSender.sendArtCltChangeAction(mContext);
    }
}
