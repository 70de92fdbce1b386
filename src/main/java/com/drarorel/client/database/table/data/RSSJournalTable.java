/*
 * Keeps a per-user list of journal subscriptions in the SQLite table "Journal" and sends a
 * broadcast through BroadCastSender after each change. Callers get the one shared instance from
 * getInstance. insert, update, delete, sign and top each change rows for the name returned by
 * AccountPrefs.getLoginUserName(). query and initCode read rows for a username the caller passes
 * in. sync merges a server list into the stored rows in one transaction. Every method opens its
 * own database handle from DataDBHelper and closes it before returning, so no connection is kept
 * between calls.
 */
package com.drarorel.client.database.table.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.database.dbse.DataDBHelper;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class RSSJournalTable implements BaseColumns {

    public static final String DB_TABLE_JOURNAL = "Journal";

    public static final String COLUMN_USERNAME = "UserName";
    public static final String COLUMN_CODE = "Code";
    public static final String COLUMN_NAME = "Name";
    public static final String COLUMN_PUBLISHER = "Publisher";
    public static final String COLUMN_PERIOD = "Period";
    public static final String COLUMN_PLACE = "Place";
    public static final String COLUMN_LANGUAGE = "Language";
    public static final String COLUMN_EXCLUSIVE = "Exclusive";
    public static final String COLUMN_PRIORITY = "Priority";
    public static final String COLUMN_CORE = "Core";
    public static final String COLUMN_SCI = "Sci";
    public static final String COLUMN_EI = "Ei";
    public static final String COLUMN_AWARDS = "Awards";
    public static final String COLUMN_PUBLICATION_TYPE = "PublicationType";
    public static final String COLUMN_LATEST_PERIOD = "LatestPeriod";
    public static final String COLUMN_GRADE = "Grade";
    public static final String COLUMN_IS_NEW = "IsNew";
    public static final String COLUMN_IS_TOP = "IsTop";
    public static final String COLUMN_UPDATE_TIME = "UpdateTime";
    public static final String COLUMN_MODIFY_TIME = "ModifyTime";

    /**
     * Every flag and descriptive column is TEXT; IsNew and IsTop hold the strings "TRUE" or
     * "FALSE". The two time columns hold System.currentTimeMillis() values. Only _ID is a key, and
     * nothing ties UserName and Code together, so delete and sync remove every row that matches a
     * code.
     */
    public static final String CREATE_TABLE_JOURNAL_RSS = "CREATE TABLE "
            + DB_TABLE_JOURNAL + "("
            + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_USERNAME + " TEXT, "
            + COLUMN_CODE + " TEXT, "
            + COLUMN_NAME + " TEXT, "
            + COLUMN_PUBLISHER + " TEXT, "
            + COLUMN_PERIOD + " TEXT, "
            + COLUMN_PLACE + " TEXT, "
            + COLUMN_LANGUAGE + " TEXT, "
            + COLUMN_EXCLUSIVE + " TEXT, "
            + COLUMN_PRIORITY + " TEXT, "
            + COLUMN_CORE + " TEXT, "
            + COLUMN_SCI + " TEXT, "
            + COLUMN_EI + " TEXT, "
            + COLUMN_AWARDS + " TEXT, "
            + COLUMN_PUBLICATION_TYPE + " TEXT, "
            + COLUMN_LATEST_PERIOD + " TEXT, "
            + COLUMN_GRADE + " TEXT, "
            + COLUMN_IS_NEW + " TEXT, "
            + COLUMN_IS_TOP + " TEXT, "
            + COLUMN_UPDATE_TIME + " BIGINT, "
            + COLUMN_MODIFY_TIME + " BIGINT" + "); ";


    /**
     * The single lazily created instance; mContext is static and is replaced on every getInstance
     * call.
     */
    private static RSSJournalTable mInstance;
    private DataDBHelper mHelper;
    private static Context mContext;

    /**
     * The first call builds the instance. Later calls return the same instance but still store the
     * new caller's application context, which the broadcasts then use.
     */
    public static RSSJournalTable getInstance(Context context) {
        mContext = context.getApplicationContext();
        if (mInstance == null)
            mInstance = new RSSJournalTable(mContext);
        return mInstance;
    }

    private RSSJournalTable(Context context) {
        mHelper = DataDBHelper.getInstance(context);
    }

    /**
     * Adds one row for the current login name, copying the bean's descriptive fields. IsNew and
     * IsTop are always stored as "FALSE", and both time columns get the current time.
     */
    public void insert(PressBean bean) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        String sql = "INSERT INTO "
                + DB_TABLE_JOURNAL
                + "(" + COLUMN_USERNAME + "," + COLUMN_CODE + "," + COLUMN_NAME + ","
                + COLUMN_PUBLISHER + "," + COLUMN_PERIOD + "," + COLUMN_PLACE + ","
                + COLUMN_LANGUAGE + "," + COLUMN_EXCLUSIVE + "," + COLUMN_PRIORITY + ","
                + COLUMN_CORE + "," + COLUMN_SCI + "," + COLUMN_EI + ","
                + COLUMN_AWARDS + "," + COLUMN_PUBLICATION_TYPE + "," + COLUMN_LATEST_PERIOD + ","
                + COLUMN_GRADE + "," + COLUMN_IS_NEW + "," + COLUMN_IS_TOP + ","
                + COLUMN_UPDATE_TIME + "," + COLUMN_MODIFY_TIME
                + ")" + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // If the database is not open, the insert is skipped, but the handle is still closed and
        // the change broadcast is still sent.
        if (db.isOpen()) {
            // The order of these 20 values must match the column list above one to one. Adding a
            // column means changing the column list, the placeholders and this array together.
            db.execSQL(sql, new Object[]{
                    AccountPrefs.getLoginUserName(), bean.getCode(), bean.getName(),
                    bean.getPublisher(), bean.getPeriod(), bean.getPlace(),
                    bean.getLanguage(), bean.getExclusive(), bean.getPriority(),
                    bean.getCore(), bean.getSci(), bean.getEi(),
                    bean.getAwards(), bean.getPublicationType(), bean.getLatestPeriod(),
                    bean.getGrade(), "FALSE",  "FALSE",
                    System.currentTimeMillis(), System.currentTimeMillis()
            });
        }
        db.close();
        BroadCastSender.sendJournalRssChangeAction(mContext);
    }

    /**
     * A row matches only when the login name, code and name all agree, so a bean whose name
     * differs from the stored one updates nothing. IsNew and IsTop are copied from the bean, so
     * the bean must already carry the values to keep.
     */
    public void update(PressBean bean) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        String sql = "UPDATE "
                + DB_TABLE_JOURNAL
                + " SET " + COLUMN_IS_NEW + "=?" + ","
                + COLUMN_IS_TOP + "=?" + ","
                + COLUMN_LATEST_PERIOD + "=?" + ","
                + COLUMN_MODIFY_TIME + "=?"
                + " WHERE "
                + COLUMN_USERNAME + " =?" + " AND "
                + COLUMN_CODE + "=?" + " AND "
                + COLUMN_NAME + "=?";
        if (db.isOpen()) {
            db.execSQL(sql, new Object[]{
                    bean.getIsNew(),  bean.getIsTop(), bean.getLatestPeriod(),
                    System.currentTimeMillis(),
                    AccountPrefs.getLoginUserName(), bean.getCode(), bean.getName()
            });
        }
        db.close();
        BroadCastSender.sendJournalRssChangeAction(mContext);
    }

    /**
     * Matches on login name and code only, so every row with that code is removed whatever its
     * name.
     */
    public void delete(PressBean bean) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        String sql = "DELETE FROM "
                + DB_TABLE_JOURNAL
                + " WHERE "
                + COLUMN_USERNAME + "=?" +" and "
                + COLUMN_CODE + "=?";
        if (db.isOpen()) {
            db.execSQL(sql, new String[]{
                    AccountPrefs.getLoginUserName(), bean.getCode()
            });
        }
        db.close();
        BroadCastSender.sendJournalRssChangeAction(mContext);
    }

    /**
     * An empty username returns an empty list without opening the database.
     */
    public ArrayList<PressBean> query(String username) {
        ArrayList<PressBean> mBeans = new ArrayList<>();
        if(!XString.isEmpty(username)){
            SQLiteDatabase db = mHelper.getReadableDatabase();
            // IsTop is TEXT, and "TRUE" sorts after "FALSE" because T comes after F, so DESC lists
            // pinned rows first. Within each group the most recently modified row comes first.
            String sql = "SELECT * "
                    + "FROM "
                    + DB_TABLE_JOURNAL
                    + " WHERE "
                    + COLUMN_USERNAME + "=? "
                    + "ORDER BY " + COLUMN_IS_TOP + " DESC, " + COLUMN_MODIFY_TIME + " DESC";
            if (db.isOpen()) {
                Cursor cursor = db.rawQuery(sql, new String[]{username});
                while (cursor.moveToNext()) {
                    PressBean b = new PressBean();
                    b.setCode(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
                    b.setName(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
                    b.setPublisher(cursor.getString(cursor.getColumnIndex(COLUMN_PUBLISHER)));
                    b.setPeriod(cursor.getString(cursor.getColumnIndex(COLUMN_PERIOD)));
                    b.setPlace(cursor.getString(cursor.getColumnIndex(COLUMN_PLACE)));
                    b.setLanguage(cursor.getString(cursor.getColumnIndex(COLUMN_LANGUAGE)));
                    b.setExclusive(cursor.getString(cursor.getColumnIndex(COLUMN_EXCLUSIVE)));
                    b.setPriority(cursor.getString(cursor.getColumnIndex(COLUMN_PRIORITY)));
                    b.setCore(cursor.getString(cursor.getColumnIndex(COLUMN_CORE)));
                    b.setSci(cursor.getString(cursor.getColumnIndex(COLUMN_SCI)));
                    b.setEi(cursor.getString(cursor.getColumnIndex(COLUMN_EI)));
                    b.setAwards(cursor.getString(cursor.getColumnIndex(COLUMN_AWARDS)));
                    b.setPublicationType(cursor.getString(cursor.getColumnIndex(COLUMN_PUBLICATION_TYPE)));
                    b.setLatestPeriod(cursor.getString(cursor.getColumnIndex(COLUMN_LATEST_PERIOD)));
                    b.setGrade(cursor.getString(cursor.getColumnIndex(COLUMN_GRADE)));
                    b.setIsNew(cursor.getString(cursor.getColumnIndex(COLUMN_IS_NEW)));
                    b.setIsTop(cursor.getString(cursor.getColumnIndex(COLUMN_IS_TOP)));
                    // ModifyTime is used for ordering but is never copied into the bean; only
                    // UpdateTime is.
                    b.setUpdateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_UPDATE_TIME)));
                    mBeans.add(b);
                }
                cursor.close(); db.close();
            }
        }
        return mBeans;
    }

    /**
     * Clears the new-item mark only when the bean's IsNew is "TRUE" in any letter case. Otherwise
     * it returns before touching the database and sends no broadcast. getIsNew() must not be null
     * for a non-null bean.
     */
    public void sign(PressBean bean) {
        if(bean == null || !bean.getIsNew().equalsIgnoreCase("TRUE")) return;
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // ModifyTime is left unchanged here, so clearing the mark does not move the row in query's
        // ordering.
        String sql = "UPDATE "
                + DB_TABLE_JOURNAL
                + " SET "
                + COLUMN_IS_NEW + "=" + "'FALSE' "
                + "WHERE "
                + COLUMN_USERNAME + "=?" + " AND "
                + COLUMN_CODE + "=?" + " AND "
                + COLUMN_NAME + "=?";
        if (db.isOpen()) {
            db.execSQL(sql, new Object[]{
                    AccountPrefs.getLoginUserName(), bean.getCode(), bean.getName()
            });
        }
        db.close();
        BroadCastSender.sendJournalRssChangeAction(mContext);
    }

    /**
     * Pins a row by setting IsTop to "TRUE" and ModifyTime to now. Because query sorts by
     * ModifyTime within the pinned group, the row just pinned comes first among the pinned rows.
     */
    public void top(PressBean bean) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        String sql = "UPDATE "
                + DB_TABLE_JOURNAL
                + " SET "
                + COLUMN_MODIFY_TIME + "=?" + "," + COLUMN_IS_TOP + "=?"
                + " WHERE "
                + COLUMN_USERNAME + "=?" + " AND "
                + COLUMN_CODE + "=?" + " AND "
                + COLUMN_NAME + "=?";
        if (db.isOpen()) {
            db.execSQL(sql, new Object[]{System.currentTimeMillis(), "TRUE",
                    AccountPrefs.getLoginUserName(), bean.getCode(), bean.getName()
            });
        }
        db.close();
        BroadCastSender.sendJournalRssChangeAction(mContext);
    }

    /**
     * Makes the stored rows for the login name match the server list, keyed by code. Example:
     * local A (period 1) and B, server A (period 2) and C. The shared codes are [A]. A's period
     * differs, so A is updated and marked new. B is deleted. C is inserted.
     */
    public void sync(List<PressBean> data) {
        HashMap<String, PressBean> server = new HashMap<>();
        HashMap<String, PressBean> native_all = new HashMap<>();
        // The login name is read once and used for every statement, so rows for other users are
        // never touched.
        String username = AccountPrefs.getLoginUserName();
        SQLiteDatabase db = mHelper.getWritableDatabase();
        String query = "SELECT * "
                + "FROM "
                + DB_TABLE_JOURNAL
                + " WHERE "
                + COLUMN_USERNAME + "=?"
                + " ORDER BY " + COLUMN_MODIFY_TIME + " DESC";
        String delete = "DELETE FROM "
                + DB_TABLE_JOURNAL
                + " WHERE "
                + COLUMN_USERNAME + "=?" + " and "
                + COLUMN_CODE + "=?";
        String update = "UPDATE "
                + DB_TABLE_JOURNAL
                + " SET "
                + COLUMN_IS_NEW + "=?" + ","
                + COLUMN_NAME + "=?" + ","
                + COLUMN_LATEST_PERIOD + "=?" + ","
                + COLUMN_UPDATE_TIME + "=?" + ","
                + COLUMN_MODIFY_TIME + "=?"
                + " WHERE "
                + COLUMN_USERNAME + " =?" + " AND "
                + COLUMN_CODE + "=?";
        String sql = "INSERT INTO "
                + DB_TABLE_JOURNAL
                + "(" + COLUMN_USERNAME + "," + COLUMN_CODE + "," + COLUMN_NAME + ","
                + COLUMN_PUBLISHER + "," + COLUMN_PERIOD + "," + COLUMN_PLACE + ","
                + COLUMN_LANGUAGE + "," + COLUMN_EXCLUSIVE + "," + COLUMN_PRIORITY + ","
                + COLUMN_CORE + "," + COLUMN_SCI + "," + COLUMN_EI + ","
                + COLUMN_AWARDS + "," + COLUMN_PUBLICATION_TYPE + "," + COLUMN_LATEST_PERIOD + ","
                + COLUMN_GRADE + "," + COLUMN_IS_NEW + "," + COLUMN_IS_TOP + ","
                + COLUMN_UPDATE_TIME + "," + COLUMN_MODIFY_TIME
                + ")" + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // If the database is closed or there is no login name, the method returns at once. No
        // transaction starts, the handle is not closed, and no sync-finished broadcast is sent.
        if (!db.isOpen() || XString.isEmpty(username)) return;
        // All statements share one transaction, so a failure partway rolls back every change.
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached.
        db.beginTransaction();
        Cursor cursor = null;
        try {
        // A null list counts as empty, so every stored row for the user is then deleted in the
        // delete step. The caller's beans are changed here: their IsNew and IsTop are reset to
        // "FALSE". If two beans share a code, the later one wins.
        for(int i = 0; i < (data == null ? 0 : data.size()); i ++) {
            PressBean b = data.get(i);
            b.setIsNew("FALSE");
            b.setIsTop("FALSE");
            server.put(b.getCode(), b);
        }
        // The query sorts by ModifyTime descending. If two stored rows share a code, the older one
        // is put last and stays in native_all.
        cursor = db.rawQuery(query, new String[]{ username });
        while (cursor.moveToNext()) {
            PressBean b = new PressBean();
            b.setCode(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
            b.setName(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
            b.setPublisher(cursor.getString(cursor.getColumnIndex(COLUMN_PUBLISHER)));
            b.setPeriod(cursor.getString(cursor.getColumnIndex(COLUMN_PERIOD)));
            b.setPlace(cursor.getString(cursor.getColumnIndex(COLUMN_PLACE)));
            b.setLanguage(cursor.getString(cursor.getColumnIndex(COLUMN_LANGUAGE)));
            b.setExclusive(cursor.getString(cursor.getColumnIndex(COLUMN_EXCLUSIVE)));
            b.setPriority(cursor.getString(cursor.getColumnIndex(COLUMN_PRIORITY)));
            b.setCore(cursor.getString(cursor.getColumnIndex(COLUMN_CORE)));
            b.setSci(cursor.getString(cursor.getColumnIndex(COLUMN_SCI)));
            b.setEi(cursor.getString(cursor.getColumnIndex(COLUMN_EI)));
            b.setAwards(cursor.getString(cursor.getColumnIndex(COLUMN_AWARDS)));
            b.setPublicationType(cursor.getString(cursor.getColumnIndex(COLUMN_PUBLICATION_TYPE)));
            b.setLatestPeriod(cursor.getString(cursor.getColumnIndex(COLUMN_LATEST_PERIOD)));
            b.setGrade(cursor.getString(cursor.getColumnIndex(COLUMN_GRADE)));
            b.setIsNew(cursor.getString(cursor.getColumnIndex(COLUMN_IS_NEW)));
            b.setIsTop(cursor.getString(cursor.getColumnIndex(COLUMN_IS_TOP)));
            b.setUpdateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_UPDATE_TIME)));
            native_all.put(b.getCode(), b);
        }
        Logger.e("获取交集");
        //  获取交集 的 Id
        ArrayList<String> result = new ArrayList<>();
        // The codes found both locally and on the server. Only these are compared, and they are
        // excluded from the delete and insert steps.
        for(Map.Entry<String, PressBean> entry : native_all.entrySet()) {
            if(server.keySet().contains(entry.getKey()))
                result.add(entry.getKey());
        }
        Logger.e("处理交集");
        Logger.e(result.toString());
        //  处理交集
        for(int i = 0; i < result.size(); i ++) {
            String key = result.get(i);
            // Only a change in LatestPeriod triggers an update. Both period values must be
            // non-null, because equals is called on the server's value. The update writes the
            // server's name and period, sets IsNew to "TRUE", stamps both times with now, and
            // keeps IsTop as it was.
            if(!server.get(key).getLatestPeriod().equals(native_all.get(key).getLatestPeriod()))
                db.execSQL(update, new Object[]{
                    "TRUE", server.get(key).getName(), server.get(key).getLatestPeriod(),
                        System.currentTimeMillis(), System.currentTimeMillis(),
                    username, server.get(key).getCode()
                });
        }
        Logger.e("删除本地未包含的订阅源");
        //  删除本地未包含的订阅源
        for(Map.Entry<String, PressBean> entry : native_all.entrySet()) {
            // Local codes missing from the server list are deleted, along with any duplicate rows
            // for that code.
            if(!result.contains(entry.getKey()))
                db.execSQL(delete, new String[]{ username, entry.getValue().getCode() });
        }
        Logger.e("插入本地未包含的订阅源");
        //  插入本地未包含的订阅源
        for(Map.Entry<String, PressBean> entry : server.entrySet()) {
            // Server codes not stored locally are inserted with IsNew and IsTop set to "FALSE",
            // the same way insert does. They are not marked new, even though they have just
            // arrived.
            if(!result.contains(entry.getKey()))
                db.execSQL(sql, new Object[]{
                        username, entry.getValue().getCode(), entry.getValue().getName(),
                        entry.getValue().getPublisher(), entry.getValue().getPeriod(), entry.getValue().getPlace(),
                        entry.getValue().getLanguage(), entry.getValue().getExclusive(), entry.getValue().getPriority(),
                        entry.getValue().getCore(), entry.getValue().getSci(), entry.getValue().getEi(),
                        entry.getValue().getAwards(), entry.getValue().getPublicationType(), entry.getValue().getLatestPeriod(),
                        entry.getValue().getGrade(), "FALSE",  "FALSE",
                        System.currentTimeMillis(), System.currentTimeMillis()
                });
        }
        db.setTransactionSuccessful();
        } finally {
        db.endTransaction();
        // The cursor is closed after endTransaction, and it is null if an exception was thrown
        // before the query ran.
        if (cursor != null) cursor.close();
        db.close();
        }
        // The sync-finished broadcast is sent only after the transaction has ended, whether it
        // committed or rolled back. It is not the per-change broadcast that the single-row methods
        // send.
        BroadCastSender.sendJournalSynFinishAction(mContext);
    }

    /**
     * Returns the set of stored codes for the given username, so repeated codes collapse into one
     * entry. An empty username returns an empty set without touching the database.
     */
    public HashSet<String> initCode(String username) {
        HashSet<String> mCodes = new HashSet<>();
        if(!XString.isEmpty(username)){
            SQLiteDatabase db = mHelper.getReadableDatabase();
            String sql = "SELECT " + COLUMN_CODE
                    + " FROM "
                    + DB_TABLE_JOURNAL
                    + " WHERE "
                    + COLUMN_USERNAME + "=?";
            if (db.isOpen()) {
                Cursor cursor = db.rawQuery(sql, new String[]{username});
                while (cursor.moveToNext())
                    mCodes.add(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
                cursor.close(); db.close();
            }
        }
        return mCodes;
    }

    /**
     * Checks whether any row exists for the login name and the bean's code. A null code is matched
     * as "", so it finds only rows whose stored code is the empty string.
     */
    public boolean isSubscribed(CatalogBean bean) {
        if (bean.getType() != null && bean.getType().equals("s"))//  type "s" always counts as subscribed
            return true;
        boolean isExist = false;
        SQLiteDatabase db = mHelper.getReadableDatabase();
        String query = "SELECT *"
                + " FROM "
                + DB_TABLE_JOURNAL
                + " WHERE "
                + COLUMN_USERNAME + "=?" + " AND "
                + COLUMN_CODE + "=?";
        if (db.isOpen()) {
            String name = AccountPrefs.getLoginUserName();
            String[] args = { name, bean.getCode() == null ? "" : bean.getCode() };
            Cursor cursor = db.rawQuery(query, args);
            // moveToFirst returns true as soon as one matching row exists, so duplicate rows still
            // count as subscribed.
            isExist = cursor.moveToFirst();
            cursor.close();
        }
        // The handle is closed even when it was not open; in that case the result stays false.
        db.close();
        return isExist;
    }
}
