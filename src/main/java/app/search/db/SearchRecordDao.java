/*
 * Keeps a per-user history of searches in the local sechrecord table, each entry keyed by
 * username, keyword, factrname and factrcode. One shared instance borrows connections from the
 * McnkiDbHelper singleton, and each method opens the database, runs its SQL and closes it again.
 * Saving is an upsert that refreshes searchtime for a repeated search, and the read methods return
 * the newest entries first. Every write ends by calling AppBroadcasts.notifyRecordChanged so
 * listeners can reload the list.
 */
package app.search.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import app.broadcast.AppBroadcasts;
import app.database.McnkiDbHelper;
import log.Logger;

import com.drarorel.client.model.SechRecrdBean;

import java.util.ArrayList;

/**
 * 搜索记录采用本地存储的方式
 */

public class SearchRecordDao implements BaseColumns {
    private static Context appContext;
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static SearchRecordDao instance;
    private McnkiDbHelper dbHelper;

    private SearchRecordDao(Context context) {
        dbHelper = McnkiDbHelper.getInstance(context);
    }

    public static SearchRecordDao getInstance(Context context) {
        // appContext is replaced on every call, but the helper only ever sees the application
        // context from the first call.
        appContext = context.getApplicationContext();
        if (instance == null) {
            instance = new SearchRecordDao(appContext);
        }
        return instance;
    }

    /**
     * 根据用户id清空搜索记录
     */
    public void deleteByUsername(String username) {
        // Removes every stored entry for this user in one statement; the change broadcast is sent
        // whether or not the database was open.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL("DELETE FROM sechrecord WHERE username=?",
                    new String[]{username});
        }
        db.close();
        AppBroadcasts.notifyRecordChanged();
    }

    public void deleteRecord(SechRecrdBean history) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // Null bean fields are matched as empty strings, the same substitution saveRecord
            // makes before storing, so a record saved with a null factrcode is found again here.
            db.execSQL("DELETE FROM sechrecord WHERE username=? AND keyword=? AND factrname=? AND factrcode=?",
                    new Object[]{history.getUsername() == null ? "" : history.getUsername(),
                            history.getKeyword() == null ? "" : history.getKeyword(),
                            history.getFactrname() == null ? "" : history.getFactrname(),
                            history.getFactrcode() == null ? "" : history.getFactrcode()});
        }
        db.close();
        AppBroadcasts.notifyRecordChanged();
    }

    public void saveRecord(SechRecrdBean history) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Nulls become empty strings so the key columns always hold comparable text, since SQL
        // equality never matches NULL.
        String username = history.getUsername() == null ? "" : history.getUsername();
        String keyword = history.getKeyword() == null ? "" : history.getKeyword();
        String factrname = history.getFactrname() == null ? "" : history.getFactrname();
        String factrcode = history.getFactrcode() == null ? "" : history.getFactrcode();
        Logger.log(factrname);
        long time = System.currentTimeMillis();
        // The three arrays hold the same values in each statement's placeholder order: the INSERT
        // takes searchtime third, the UPDATE binds time first, and the SELECT has no time at all.
        Object[] args = new Object[]{username, keyword, time, factrname, factrcode};
        Object[] updateargs = new Object[]{time, username, keyword, factrname, factrcode};
        String[] selectargs = new String[]{username, keyword, factrname, factrcode};
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("SELECT * FROM sechrecord WHERE username=? AND keyword=? AND factrname=? AND factrcode=?", selectargs);
            // An existing row with the same four key values only gets its searchtime bumped, so
            // repeating a search moves it to the top instead of adding a duplicate.
            if (cursor.moveToFirst()) {
                //执行更新
                db.execSQL("UPDATE sechrecord SET searchtime=? WHERE username=? AND keyword=? AND factrname=? AND factrcode=?",
                        updateargs);
            } else {
                //执行插入
                db.execSQL("INSERT INTO sechrecord (username,keyword,searchtime,factrname,factrcode) VALUES (?,?,?,?,?)",
                        args);
            }
            cursor.close();
        }
        db.close();
        AppBroadcasts.notifyRecordChanged();
    }

    /**
     * 根据用户id查询搜索记录
     */
    public ArrayList queryRecords(String username, int limit) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ArrayList<SechRecrdBean> list = new ArrayList();
        // A null username gives an empty list.
        if (username == null || username.trim().length() < 0) {
            return list;
        }
        //根据搜索时间排序
        String sql = "SELECT * FROM sechrecord WHERE username=? ORDER BY searchtime DESC LIMIT 0 , " + limit;

        if (db.isOpen()) {
            Cursor cursor = db.rawQuery(sql, new String[]{username});
            while (cursor.moveToNext()) {
                SechRecrdBean history = new SechRecrdBean();
                history.setUsername(cursor.getString(cursor.getColumnIndex("username")));
                history.setKeyword(cursor.getString(cursor.getColumnIndex("keyword")));
                history.setFactrname(cursor.getString(cursor.getColumnIndex("factrname")));
                history.setFactrcode(cursor.getString(cursor.getColumnIndex("factrcode")));
                list.add(history);
            }
            cursor.close();
            db.close();
        }
        return list;
    }

    public ArrayList queryRecordsExcludingSource(String username, int limit) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ArrayList<SechRecrdBean> list = new ArrayList();
        if (username == null || username.trim().length() < 0) {
            return list;
        }
        //根据搜索时间排序
        String sql = "SELECT * FROM sechrecord WHERE username=? AND factrname!=? ORDER BY searchtime DESC LIMIT 0 , " + limit;

        if (db.isOpen()) {
            Cursor cursor = db.rawQuery(sql, new String[]{username, "来源"});
            while (cursor.moveToNext()) {
                SechRecrdBean history = new SechRecrdBean();
                history.setUsername(cursor.getString(cursor.getColumnIndex("username")));
                history.setKeyword(cursor.getString(cursor.getColumnIndex("keyword")));
                history.setFactrname(cursor.getString(cursor.getColumnIndex("factrname")));
                history.setFactrcode(cursor.getString(cursor.getColumnIndex("factrcode")));
                list.add(history);
            }
            cursor.close();
            db.close();
        }
        return list;
    }
}
