/*
 * Stores each logged-in user's course subscriptions in one SQLite table and broadcasts whenever
 * that table changes. Rows are keyed in practice by user name plus course code; most methods read
 * the user name from AccountPrefs rather than from their arguments. Single writes (insert, update,
 * updateNew, delete, clear) each open the shared helper's database, run one statement, close it
 * and send a course-change broadcast. sync reconciles the whole table against a server list inside
 * one transaction and sends a separate sync-finished broadcast. Reads return beans ordered with
 * pinned rows first, then by most recent modification.
 */
package com.drarorel.client.database.table.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.database.dbse.DataDBHelper;
import com.drarorel.client.model.CourseBean;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import com.drarorel.client.utils.data.Comparator;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Implements BaseColumns only to inherit the _ID column name used as the autoincrement primary
 * key.
 */
public class RSSCourseTable implements BaseColumns {
    public static final String DB_TABLE_COURSE = "Course";
    public static final String COLUMN_USERNAME = "UserName";
    public static final String COLUMN_CODE = "Code";
    public static final String COLUMN_NAME = "Name";
    public static final String COLUMN_YEAR = "Year";
    public static final String COLUMN_MONTH = "Month";
    public static final String COLUMN_DAY = "Day";
    public static final String COLUMN_ADS = "Ads";
    public static final String COLUMN_ARTICLES = "Articles";
    public static final String COLUMN_IS_NEW = "IsNew";
    public static final String COLUMN_IS_TOP = "IsTop";
    public static final String COLUMN_MODIFY_TIME = "ModifyTime";
    /**
     * Every column except ModifyTime is TEXT, so the IsNew and IsTop flags are stored as the
     * strings "TRUE" and "FALSE" rather than as integers. ModifyTime holds
     * System.currentTimeMillis() and drives the sort order of the queries.
     */
    public static final String CREATE_TABLE_COURSE_RSS = "CREATE TABLE " + DB_TABLE_COURSE + "("
            + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_USERNAME + " TEXT, "
            + COLUMN_CODE + " TEXT, "
            + COLUMN_NAME + " TEXT, "
            + COLUMN_YEAR + " TEXT, "
            + COLUMN_MONTH + " TEXT, "
            + COLUMN_DAY + " TEXT, "
            + COLUMN_ARTICLES + " TEXT, "
            + COLUMN_ADS + " TEXT, "
            + COLUMN_IS_NEW + " TEXT, "
            + COLUMN_IS_TOP + " TEXT, "
            + COLUMN_MODIFY_TIME + " BIGINT); ";
    /**
     * Process-wide singleton; all callers share one instance and therefore one DataDBHelper.
     */
    private static RSSCourseTable mInstance;
    /**
     * Static, and overwritten with the application context on every getInstance call, so
     * broadcasts always use whichever context was passed most recently.
     */
    private static Context mContext;
    private DataDBHelper mHelper;

    /**
     * The first call's context creates the helper; later calls only refresh mContext. Passing the
     * application context keeps an Activity from being held by the static field.
     */
    public static RSSCourseTable getInstance(Context context) {
        mContext = context.getApplicationContext();
        if (mInstance == null) {
            mInstance = new RSSCourseTable(mContext);
        }
        return mInstance;
    }

    private RSSCourseTable(Context context) {
        mHelper = DataDBHelper.getInstance(context);
    }

    /**
     * Inserts a new subscription row for the logged-in user; the bean's own IsNew and IsTop values
     * are ignored and both flags start as "FALSE".
     */
    public void insert(CourseBean rss) {
        SQLiteDatabase database = mHelper.getWritableDatabase();
        String sql = "INSERT INTO " + DB_TABLE_COURSE +
                "("
                + COLUMN_USERNAME + ","
                + COLUMN_CODE + ","
                + COLUMN_NAME + ","
                + COLUMN_YEAR + ","
                + COLUMN_MONTH + ","
                + COLUMN_DAY + ","
                + COLUMN_ARTICLES + ","
                + COLUMN_ADS + ","
                + COLUMN_IS_NEW + ","
                + COLUMN_IS_TOP + ","
                + COLUMN_MODIFY_TIME + ")" +
                " VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        if (database.isOpen()) {
            // Bind values must stay in the same order as the column list above; the last one
            // stamps ModifyTime with the current time.
            database.execSQL(sql, new Object[]{
                    AccountPrefs.getLoginUserName(),
                    rss.getCode(),
                    rss.getName(),
                    rss.getYear(),
                    rss.getMonth(),
                    rss.getDay(),
                    rss.getArticles(),
                    rss.getAds(),
                    "FALSE",
                    "FALSE",
                    System.currentTimeMillis()});
        }
        database.close();
        // Sent after close, so listeners that re-query see the committed row.
        BroadCastSender.sendCourseRssChangeAction(mContext);
    }

    /**
     * Matches on user, code and name together, so a bean whose name differs from the stored row
     * updates nothing. Refreshing ModifyTime moves the row to the top of its pin group in query.
     */
    public void update(CourseBean rss) {
        SQLiteDatabase database = mHelper.getWritableDatabase();
        String sql = "UPDATE " + DB_TABLE_COURSE +
                " SET " +
                COLUMN_IS_NEW + "=?," +
                COLUMN_IS_TOP + "=?," +
                COLUMN_YEAR + "=?," +
                COLUMN_MONTH + "=?," +
                COLUMN_DAY + "=?," +
                COLUMN_MODIFY_TIME + "=?" +
                " WHERE " +
                COLUMN_USERNAME + " =? AND " +
                COLUMN_CODE + "=? AND " +
                COLUMN_NAME + "=?";
        if (database.isOpen()) {
            database.execSQL(sql, new Object[]{
                    rss.getIsNew(),
                    rss.getIsTop(),
                    rss.getYear(),
                    rss.getMonth(),
                    rss.getDay(),
                    System.currentTimeMillis(),
                    AccountPrefs.getLoginUserName(),
                    rss.getCode(),
                    rss.getName()});
        }
        database.close();
        BroadCastSender.sendCourseRssChangeAction(mContext);
    }

    /**
     * Removes every row of the logged-in user with the given code, including duplicate rows if any
     * exist.
     */
    public void delete(String targetCode) {
        SQLiteDatabase database = mHelper.getWritableDatabase();
        String sql = "DELETE FROM " + DB_TABLE_COURSE +
                " WHERE " +
                COLUMN_USERNAME + "=? and " +
                COLUMN_CODE + "=?";
        if (database.isOpen()) {
            database.execSQL(sql, new String[]{AccountPrefs.getLoginUserName(), targetCode});
        }
        database.close();
        BroadCastSender.sendCourseRssChangeAction(mContext);
    }

    /**
     * Returns an empty list without touching the database when the user name is empty. Because
     * IsTop is text, "TRUE" sorts above "FALSE" under DESC, so pinned courses come first and each
     * group is newest-first. The user name, _ID and ModifyTime are not copied into the beans.
     */
    public ArrayList<CourseBean> query(String username) {
        SQLiteDatabase database;
        String sql;
        ArrayList<CourseBean> rssList = new ArrayList<>();
        if (!XString.isEmpty(username)) {
            database = mHelper.getReadableDatabase();
            sql = "SELECT * FROM " + DB_TABLE_COURSE +
                    " WHERE " +
                    COLUMN_USERNAME + "=?" +
                    " ORDER BY " +
                    COLUMN_IS_TOP + " DESC, " +
                    COLUMN_MODIFY_TIME + " DESC";
            if (database.isOpen()) {
                Cursor cursor = database.rawQuery(sql, new String[]{username});
                while (cursor.moveToNext()) {
                    CourseBean rss = new CourseBean();
                    rss.setCode(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
                    rss.setName(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
                    rss.setYear(cursor.getString(cursor.getColumnIndex(COLUMN_YEAR)));
                    rss.setMonth(cursor.getString(cursor.getColumnIndex(COLUMN_MONTH)));
                    rss.setDay(cursor.getString(cursor.getColumnIndex(COLUMN_DAY)));
                    rss.setArticles(cursor.getString(cursor.getColumnIndex(COLUMN_ARTICLES)));
                    rss.setAds(cursor.getString(cursor.getColumnIndex(COLUMN_ADS)));
                    rss.setIsNew(cursor.getString(cursor.getColumnIndex(COLUMN_IS_NEW)));
                    rss.setIsTop(cursor.getString(cursor.getColumnIndex(COLUMN_IS_TOP)));
                    rssList.add(rss);
                }
                cursor.close();
                database.close();
            }
        }
        return rssList;
    }

    /**
     * Merges the server's course list into the local table: changed entries are
     * updated and flagged new, local-only entries are deleted, server-only ones inserted.
     */
    public void sync(List<CourseBean> serverRss) {
        // Both maps are keyed by course code, so a duplicate code collapses to one entry. In
        // server the later list element wins; in local the last row read wins, which is the oldest
        // one because rows arrive ModifyTime DESC.
        Map<String, CourseBean> server = new HashMap<>();
        Map<String, CourseBean> local = new HashMap<>();
        String username = AccountPrefs.getLoginUserName();
        SQLiteDatabase database = mHelper.getWritableDatabase();
        String selectSql = "SELECT * FROM " + DB_TABLE_COURSE +
                " WHERE " +
                COLUMN_USERNAME + "=?" +
                " ORDER BY " +
                COLUMN_MODIFY_TIME + " DESC";
        String deleteSql = "DELETE FROM " + DB_TABLE_COURSE +
                " WHERE " +
                COLUMN_USERNAME + "=? and " +
                COLUMN_CODE + "=?";
        String updateSql = "UPDATE " + DB_TABLE_COURSE +
                " SET " +
                COLUMN_IS_NEW + "=?," +
                COLUMN_NAME + "=?," +
                COLUMN_YEAR + "=?," +
                COLUMN_MONTH + "=?," +
                COLUMN_DAY + "=?," +
                COLUMN_ADS + "=?," +
                COLUMN_ARTICLES + "=?," +
                COLUMN_MODIFY_TIME + "=?" +
                " WHERE " +
                COLUMN_USERNAME + " =? AND " +
                COLUMN_CODE + "=?";
        String insertSql = "INSERT INTO " + DB_TABLE_COURSE +
                "("
                + COLUMN_USERNAME + ","
                + COLUMN_CODE + ","
                + COLUMN_NAME + ","
                + COLUMN_YEAR + ","
                + COLUMN_MONTH + ","
                + COLUMN_DAY + ","
                + COLUMN_ARTICLES + ","
                + COLUMN_ADS + ","
                + COLUMN_IS_NEW + ","
                + COLUMN_IS_TOP + ","
                + COLUMN_MODIFY_TIME + ")" +
                " VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        // With an empty user name nothing is read, written or broadcast.
        if (database.isOpen() && !XString.isEmpty(username)) {
            database.beginTransaction();

            // A null list counts as empty, and every local row is then deleted below. The caller's
            // beans are changed in place: their IsNew and IsTop are forced to "FALSE".
            for (int i = 0; i < (serverRss == null ? 0 : serverRss.size()); i++) {
                CourseBean rss = serverRss.get(i);
                rss.setIsNew("FALSE");
                rss.setIsTop("FALSE");
                server.put(rss.getCode(), rss);
            }

            // Reads the current local rows inside the same transaction, so the comparison and the
            // writes see one consistent state.
            Cursor cursor = database.rawQuery(selectSql, new String[]{username});
            while (cursor.moveToNext()) {
                CourseBean rss = new CourseBean();
                rss.setCode(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
                rss.setName(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
                rss.setYear(cursor.getString(cursor.getColumnIndex(COLUMN_YEAR)));
                rss.setMonth(cursor.getString(cursor.getColumnIndex(COLUMN_MONTH)));
                rss.setDay(cursor.getString(cursor.getColumnIndex(COLUMN_DAY)));
                rss.setArticles(cursor.getString(cursor.getColumnIndex(COLUMN_ARTICLES)));
                rss.setAds(cursor.getString(cursor.getColumnIndex(COLUMN_ADS)));
                rss.setIsNew(cursor.getString(cursor.getColumnIndex(COLUMN_IS_NEW)));
                rss.setIsTop(cursor.getString(cursor.getColumnIndex(COLUMN_IS_TOP)));
                local.put(rss.getCode(), rss);
            }

            Logger.e("获取交集");
            // Codes present both locally and on the server. For example, local {A, B} and server
            // {B, C} give [B]. B is updated only if it differs, A is deleted and C is inserted.
            ArrayList<String> intersection = new ArrayList<>();
            for (Map.Entry<String, CourseBean> entry : local.entrySet()) {
                if (server.keySet().contains(entry.getKey())) {
                    intersection.add(entry.getKey());
                }
            }
            Logger.e("处理交集" + intersection.toString());
            for (int i = 0; i < intersection.size(); i++) {
                String code = intersection.get(i);
                // Compare is given the server bean first. When it returns false, the server's
                // values overwrite the local row and IsNew becomes "TRUE". IsTop is not in the SET
                // list, so a pinned course stays pinned.
                if (!Comparator.Compare(server.get(code), local.get(code))) {
                    CourseBean rss = server.get(code);
                    database.execSQL(updateSql, new Object[]{
                            "TRUE",
                            rss.getName(),
                            rss.getYear(),
                            rss.getMonth(),
                            rss.getDay(),
                            rss.getAds(),
                            rss.getArticles(),
                            System.currentTimeMillis(),
                            username,
                            rss.getCode(),
                    });
                }
            }

            Logger.e("删除本地未包含的订阅源");
            // Local rows whose code is missing from the server list are dropped. Deletion matches
            // by user and code, so it removes every row with that code.
            for (Map.Entry<String, CourseBean> entry : local.entrySet()) {
                if (!intersection.contains(entry.getKey())) {
                    CourseBean temp = entry.getValue();
                    database.execSQL(deleteSql, new String[]{username, temp.getCode()});
                }
            }


            Logger.e("插入本地未包含的订阅源");
            // Courses seen only on the server are added unflagged. Only courses that changed get
            // IsNew set to "TRUE", not newly added ones.
            for (Map.Entry<String, CourseBean> entry : server.entrySet()) {
                if (!intersection.contains(entry.getKey())) {
                    CourseBean temp = entry.getValue();
                    database.execSQL(insertSql, new Object[]{
                            username,
                            temp.getCode(),
                            temp.getName(),
                            temp.getYear(),
                            temp.getMonth(),
                            temp.getDay(),
                            temp.getArticles(),
                            temp.getAds(),
                            "FALSE",
                            "FALSE",
                            System.currentTimeMillis()});
                }
            }

            // Marking the transaction successful before endTransaction is what commits all the
            // updates, deletes and inserts together. Without it, endTransaction rolls every write
            // back.
            database.setTransactionSuccessful();
            database.endTransaction();
            cursor.close();
            database.close();

            // Sends the sync-finished action rather than the per-row change action used by the
            // single-row methods.
            BroadCastSender.sendCoursesSynFinishAction(mContext);
        }
    }

    /**
     * Same matching and fields as update, except ModifyTime is left untouched. Clearing or setting
     * flags therefore does not reorder the list returned by query.
     */
    public void updateNew(CourseBean rss) {
        SQLiteDatabase database = mHelper.getWritableDatabase();
        String sql = "UPDATE " + DB_TABLE_COURSE +
                " SET " +
                COLUMN_IS_NEW + "=?," +
                COLUMN_IS_TOP + "=?," +
                COLUMN_YEAR + "=?," +
                COLUMN_MONTH + "=?," +
                COLUMN_DAY + "=?" +
                " WHERE " +
                COLUMN_USERNAME + " =? AND " +
                COLUMN_CODE + "=? AND " +
                COLUMN_NAME + "=?";
        if (database.isOpen()) {
            database.execSQL(sql, new Object[]{
                    rss.getIsNew(),
                    rss.getIsTop(),
                    rss.getYear(),
                    rss.getMonth(),
                    rss.getDay(),
                    AccountPrefs.getLoginUserName(),
                    rss.getCode(),
                    rss.getName()});
        }
        database.close();
        BroadCastSender.sendCourseRssChangeAction(mContext);
    }

    /**
     * Deletes only the logged-in user's rows; other users' subscriptions in the same table remain.
     */
    public void clear() {
        SQLiteDatabase database = mHelper.getWritableDatabase();
        String sql = "DELETE FROM " + DB_TABLE_COURSE +
                " WHERE " +
                COLUMN_USERNAME + "=?";
        if (database.isOpen()) {
            database.execSQL(sql, new String[]{AccountPrefs.getLoginUserName()});
        }
        database.close();
        BroadCastSender.sendCourseRssChangeAction(mContext);
    }

    /**
     * Collects the given user's course codes into a set for membership checks; an empty user name
     * yields an empty set without a query.
     */
    public HashSet<String> initCode(String username) {
        SQLiteDatabase database;
        String sql;
        HashSet<String> codes = new HashSet<>();
        if (!XString.isEmpty(username)) {
            database = mHelper.getReadableDatabase();
            sql = "SELECT " + COLUMN_CODE +
                    " FROM " + DB_TABLE_COURSE +
                    " WHERE " +
                    COLUMN_USERNAME + "=?";
            if (database.isOpen()) {
                Cursor cursor = database.rawQuery(sql, new String[]{username});
                while (cursor.moveToNext()) {
                    codes.add(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
                }
                cursor.close();
                database.close();
            }
        }
        return codes;
    }

    /**
     * True when at least one row exists for the logged-in user and code, since moveToFirst fails
     * only on an empty result. It stays false if the database is not open.
     */
    public boolean isSubscribed(String code) {
        SQLiteDatabase database = mHelper.getReadableDatabase();
        String sql = "SELECT *" +
                " FROM " + DB_TABLE_COURSE +
                " WHERE " +
                COLUMN_USERNAME + "=? AND " +
                COLUMN_CODE + "=?";
        Cursor cursor = null;
        boolean subTag = false;
        if (database.isOpen()) {
            cursor = database.rawQuery(sql, new String[]{AccountPrefs.getLoginUserName(), code});
            subTag = cursor.moveToFirst();
            cursor.close();
        }
        database.close();
        return subTag;
    }
}
