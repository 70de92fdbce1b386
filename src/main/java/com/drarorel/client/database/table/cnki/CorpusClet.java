/*
 * Records which corpus items the logged-in user has collected, in one SQLite table reached through
 * a singleton that shares CnkiDBHelper. The existence check, the insert and both deletes take the
 * username from AccountPrefs.getLoginUserName() rather than from the bean, while queryCorpusClet
 * takes it as an argument. After each insert or delete, the class closes the database and
 * broadcasts a collection-change action using the application context saved by getInstance. The
 * existence check matches title, author, code and collection id, but the deletes match only title,
 * author and code.
 */
package com.drarorel.client.database.table.cnki;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.model.CorpusBean;
import com.drarorel.client.model.CorpusCletBean;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.time.XTime;

import java.util.ArrayList;

public class CorpusClet implements BaseColumns {
    public static final String DB_TABLE_CORPUSCLET = "corpusclet";
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_AUTHOR = "author";
    public static final String COLUMN_CODE = "code";
    public static final String COLUMN_COVER_URL = "coverurl";
    public static final String COLUMN_COLLECID = "collectionid";
    public static final String COLUMN_JOINTIME = "jointime";
    public static final String CREATE_TABLE_CORPUSCLET = "CREATE TABLE "
            + DB_TABLE_CORPUSCLET + "(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_USERNAME + " TEXT, " + COLUMN_TITLE + " TEXT, "
            + COLUMN_AUTHOR + " TEXT, " + COLUMN_CODE + " TEXT, "
            + COLUMN_COVER_URL + " TEXT, " + COLUMN_COLLECID + " TEXT, "
            + COLUMN_JOINTIME + " BIGINT); ";
    private static CorpusClet instance = null;
    /**
     * This field is static and is refreshed with the application context on every getInstance
     * call; insert and delete use it as the broadcast sender's context.
     */
    private static Context mContext=null;
    private CnkiDBHelper dbHelper = null;

    public static CorpusClet getInstance(Context context) {
    	// It is assigned before the null check so the context is set even when the instance
    	// already exists.
    	mContext=context.getApplicationContext();
    	if(instance==null){
    		instance = new CorpusClet(mContext);
    	}
        return instance;
    }

    private CorpusClet(Context context) {
        dbHelper = CnkiDBHelper.getInstance(context);
    }

    // 查找语料库是否被收藏
    public boolean isCorpusCletd(CorpusBean corpusBean) {
        boolean iscollect = false;
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // All five columns must match, so a row saved under another collection id for the same
        // item does not count.
        String SQL = "select * from " + DB_TABLE_CORPUSCLET + " where "
                + COLUMN_USERNAME + "=? and " + COLUMN_TITLE + "=? and "
                + COLUMN_AUTHOR + "=? and " + COLUMN_CODE + "=? and "
                + COLUMN_COLLECID + "=?";
        if (database.isOpen()) {
            String username = AccountPrefs.getLoginUserName();
            String title = corpusBean.getTitle();
            String author = corpusBean.getAuthor();
            String code = corpusBean.getCode();
            String collecid = corpusBean.getCollectionid();
            Cursor cursor = database.rawQuery(SQL, new String[] { username,
                    title, author, code, collecid });
            // One matching row is enough, and duplicate rows still give true.
            if (cursor.moveToFirst()) {
                iscollect = true;
            }
            cursor.close();
            database.close();
        }
        return iscollect;
    }

    // 查询收藏的语料集
    public ArrayList<CorpusCletBean> queryCorpusClet(String username) {
        ArrayList<CorpusCletBean> corpuscletbeans = new ArrayList<CorpusCletBean>();
        // A null username returns an empty list without opening the database.
        if (username != null) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            String SQL = "select * from " + DB_TABLE_CORPUSCLET + " where "
                    + COLUMN_USERNAME + "=? order by " + COLUMN_JOINTIME
                    + " desc";
            if (database.isOpen()) {
                Cursor cursor = database.rawQuery(SQL, new String[] { username });
                while (cursor.moveToNext()) {
                    CorpusCletBean corpuscletbean = new CorpusCletBean();
                    corpuscletbean.setUsername(cursor.getString(cursor
                            .getColumnIndex(COLUMN_USERNAME)));
                    corpuscletbean.setTitle(cursor.getString(cursor
                            .getColumnIndex(COLUMN_TITLE)));
                    corpuscletbean.setAuthor(cursor.getString(cursor
                            .getColumnIndex(COLUMN_AUTHOR)));
                    corpuscletbean.setCode(cursor.getString(cursor
                            .getColumnIndex(COLUMN_CODE)));
                    corpuscletbean.setCover(cursor.getString(cursor
                            .getColumnIndex(COLUMN_COVER_URL)));
                    corpuscletbean.setCollectionid(cursor.getString(cursor
                            .getColumnIndex(COLUMN_COLLECID)));
                    // The stored epoch milliseconds are turned into a display string by
                    // XTime.formatTime, and the raw number is not kept in the bean.
                    corpuscletbean.setJointime(XTime.formatTime(cursor
                            .getLong(cursor.getColumnIndex(COLUMN_JOINTIME))));
                    corpuscletbeans.add(corpuscletbean);
                }
                cursor.close();
                database.close();
            }
        }
        return corpuscletbeans;
    }

    // 插入收藏语料集
    public void insertCorpusClet(CorpusBean corpusBean) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // The insert runs without first looking for an existing row, so calling it twice for the
        // same item stores two rows; isCorpusCletd still reports true, and one delete removes
        // both.
        String SQL = "insert into " + DB_TABLE_CORPUSCLET + " ("
                + COLUMN_USERNAME + "," + COLUMN_TITLE + "," + COLUMN_AUTHOR
                + "," + COLUMN_CODE + "," + COLUMN_COVER_URL + ","
                + COLUMN_COLLECID + "," + COLUMN_JOINTIME
                + ") values (?,?,?,?,?,?,?)";
        if (database.isOpen()) {
            String username = AccountPrefs.getLoginUserName();
            String title = corpusBean.getTitle();
            String author = corpusBean.getAuthor();
            String code = corpusBean.getCode();
            String cover = corpusBean.getCover();
            String collecid = corpusBean.getCollectionid();
            // This insert time drives the newest-first order of queryCorpusClet.
            long jointime = System.currentTimeMillis();
            Object[] IbindArgs = new Object[] { username, title, author, code,
                    cover, collecid, jointime };
            database.execSQL(SQL, IbindArgs);
        }
        database.close();
        // The broadcast goes out after close, and it is sent even when the database was not open
        // and nothing was written.
        BroadCastSender.sendCorpusCltChangeAction(mContext);
    }

    // 删除收藏的语料集
    public void deleteCorpusClet(CorpusBean corpusBean) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // Collection id and cover are not in the WHERE clause, so every row for this user with the
        // same title, author and code is removed.
        String SQL = "delete from " + DB_TABLE_CORPUSCLET + " where "
                + COLUMN_USERNAME + "=? and " + COLUMN_TITLE + "=? and "
                + COLUMN_AUTHOR + "=? and " + COLUMN_CODE + "=?";
        if (database.isOpen()) {
            String username = AccountPrefs.getLoginUserName();
            String title = corpusBean.getTitle();
            String author = corpusBean.getAuthor();
            String code = corpusBean.getCode();
            String[] DbindArgs = new String[] { username, title, author, code };
            database.execSQL(SQL, DbindArgs);
        }
        database.close();
        BroadCastSender.sendCorpusCltChangeAction(mContext);
    }

    // 根据收藏实体删除收藏的语料集
    public void deleteCorpusClet(CorpusCletBean corpuscletbean) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String SQL = "delete from " + DB_TABLE_CORPUSCLET + " where "
                + COLUMN_USERNAME + "=? and " + COLUMN_TITLE + "=? and "
                + COLUMN_AUTHOR + "=? and " + COLUMN_CODE + "=?";
        if (database.isOpen()) {
            String username = AccountPrefs.getLoginUserName();
            String title = corpuscletbean.getTitle();
            String author = corpuscletbean.getAuthor();
            String code = corpuscletbean.getCode();
            String[] DbindArgs = new String[] { username, title, author, code };
            database.execSQL(SQL, DbindArgs);
        }
        database.close();
        BroadCastSender.sendCorpusCltChangeAction(mContext);
    }
}
