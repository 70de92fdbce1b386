/*
 * Keeps each user's journal subscriptions in the single SQLite table "subscribes", reached through
 * one shared CnkiDBHelper and a process-wide singleton. Reads filter by username, and the full
 * read orders rows by modifytime, newest first. Writes insert, delete, set the isnew flag or
 * refresh modifytime to pin rows. Two merge methods reconcile the stored rows with a map keyed by
 * code from another source. Insert, delete, pin and both merges end by sending a
 * subscription-change broadcast so listeners can reload. querySubscribe also publishes the user's
 * codes into Constant.SubscribeCodes.
 */
package com.drarorel.client.database.table;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.baidu.mobstat.StatService;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.variable.Constant;
import com.drarorel.client.variable.enums.MsgType;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Subscribes implements BaseColumns {

    /**
     * Table name used by the DDL below; the SQL strings in the methods spell "subscribes" out
     * literally, so renaming the table means editing them too.
     */
    public static final String DB_TABLE_SUBSCRIBES = "subscribes";
    public static final String COLUMN_CODE = "code";
    public static final String COLUMN_COVER_URL = "coverurl";
    public static final String COLUMN_IS_NEW = "isnew";
    public static final String COLUMN_DAY = "day";
    public static final String COLUMN_PERIOD = "period";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_YEAR = "year";
    public static final String COLUMN_MODIFY_TIME = "modifytime";

    /**
     * _ID comes from BaseColumns and is the only key. Every data column is TEXT, so isnew holds
     * the string "true" rather than a boolean. modifytime holds System.currentTimeMillis() and
     * drives the display order. Nothing in the schema keeps username, type and code unique, and
     * the merge methods key rows by code alone.
     */
    public static final String CREATE_TABLE_SUBSCRIBES = ""
            + "CREATE TABLE " + DB_TABLE_SUBSCRIBES + "("
            + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_USERNAME + " TEXT, "
            + COLUMN_TYPE + " TEXT, "
            + COLUMN_CODE + " TEXT, "
            + COLUMN_TITLE + " TEXT, "
            + COLUMN_YEAR + " TEXT, "
            + COLUMN_PERIOD + " TEXT, "
            + COLUMN_DAY + " TEXT, "
            + COLUMN_COVER_URL + " TEXT, "
            + COLUMN_IS_NEW + " TEXT, "
            + COLUMN_MODIFY_TIME + " BIGINT); ";

    /**
     * Obtained once in the private constructor and used by every method to open a fresh database
     * handle per call.
     */
    private CnkiDBHelper dbHelper;
    /**
     * Single shared instance, created lazily by getInstance and kept for the life of the process.
     */
    private static Subscribes instance;
    /**
     * Static and overwritten on every getInstance call, so methods that read the account name or
     * send broadcasts use the context of the most recent caller.
     */
    private static Context mContext;

    /**
     * The first call builds the instance and its helper from that context; later calls only
     * replace mContext and return the existing object.
     */
    public static Subscribes getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new Subscribes(context);
        }
        return instance;
    }

    private Subscribes(Context context) {
        this.dbHelper = CnkiDBHelper.getInstance(context);
    }

    /**
     * 查询订阅源Code
     */
    public ArrayList<String> querySubscribeCode(String username) {
        // Returns bare codes with no ORDER BY, so their order is whatever SQLite yields. A null
        // username returns an empty list without opening the database.
        ArrayList<String> subcodes = new ArrayList<>();
        if (username != null) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            String SQL = "select code from subscribes where username=?";
            // If the handle is not open, the method skips the query and returns the empty list,
            // leaving the handle unclosed.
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
     * 查询订阅源
     */
    public ArrayList<SubscribeBean> querySubscribe(String username) {
        // subscodes is filled alongside the bean list so both share the same newest-first order.
        // modifytime is read but not copied into the beans.
        ArrayList<String> subscodes = new ArrayList<>();
        ArrayList<SubscribeBean> subscribes = new ArrayList<>();
        if (username != null) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            // Descending modifytime puts newly inserted and freshly pinned rows first, because
            // both set modifytime to the current time.
            String SQL = "SELECT * FROM subscribes WHERE username=? ORDER BY modifytime DESC";
            if (database.isOpen()) {
                Cursor cursor = database.rawQuery(SQL, new String[]{username});
                while (cursor.moveToNext()) {
                    SubscribeBean subscribe = new SubscribeBean();
                    subscodes.add(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
                    subscribe.setUsername(cursor.getString(cursor.getColumnIndex(COLUMN_USERNAME)));
                    subscribe.setType(cursor.getString(cursor.getColumnIndex(COLUMN_TYPE)));
                    subscribe.setCode(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
                    subscribe.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_TITLE)));
                    subscribe.setYear(cursor.getString(cursor.getColumnIndex(COLUMN_YEAR)));
                    subscribe.setPeriod(cursor.getString(cursor.getColumnIndex(COLUMN_PERIOD)));
                    subscribe.setDay(cursor.getString(cursor.getColumnIndex(COLUMN_DAY)));
                    subscribe.setCoverurl(cursor.getString(cursor.getColumnIndex(COLUMN_COVER_URL)));
                    subscribe.setIsnew(cursor.getString(cursor.getColumnIndex(COLUMN_IS_NEW)));
                    subscribes.add(subscribe);
                }
                // The global list is replaced only when the query actually runs; a null username
                // or a closed handle leaves the previous value in Constant.SubscribeCodes.
                Constant.SubscribeCodes = subscodes;
                cursor.close();
                database.close();
            }
        }
        return subscribes;
    }

    /**
     * 查询订阅更新数量
     */
    public int querySubscribeUpdateCount() {
        // The account comes from AccountUtil with the stored mContext, not from an argument, so
        // the count always refers to the currently signed-in user.
        String username = AccountUtil.getUserName(mContext);
        if (username != null) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            // isnew is compared to the literal string 'true', which is the value
            // updateSubscribe(HashMap) writes for changed subscriptions.
            String SQL = "SELECT COUNT(_id) FROM subscribes WHERE username=? AND isnew='true'";
            if (database.isOpen()) {
                Cursor cursor = database.rawQuery(SQL, new String[]{username});
                int i = 0;
                // COUNT always yields exactly one row. The guard only keeps i at 0 if the cursor
                // is empty, and the method returns 0 when there is no user or no open handle.
                if (cursor.moveToNext()) {
                    i = cursor.getInt(0);
                }
                cursor.close();
                database.close();
                if (i > 0) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * 添加订阅
     */
    public void insertSubscribe(SubscribeBean bean) {
        // Inserts without checking for an existing row with the same username, type and code.
        // modifytime is set to now so the new subscription sorts to the top of querySubscribe.
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String SQL = "insert into subscribes (username,type,code,title,year,period,day,coverurl,isnew,modifytime) values (?,?,?,?,?,?,?,?,?,?)";
        if (database.isOpen()) {
            String username = bean.getUsername();
            String type = bean.getType();
            String code = bean.getCode();
            String title = bean.getTitle();
            String year = bean.getYear();
            String period = bean.getPeriod();
            String day = bean.getDay();
            String coverurl = bean.getCoverurl();
            String isnew = bean.getIsnew();
            long modifytime = System.currentTimeMillis();
            Object[] IbindArgs = {username, type, code, title, year, period, day, coverurl, isnew, modifytime};
            database.execSQL(SQL, IbindArgs);
        }
        // Close, the StatService event and the change broadcast all run even when the handle was
        // not open and nothing was inserted.
        database.close();
        StatService.onEvent(mContext, "期刊加入订阅", "期刊加入订阅");
        BroadcastSender.sendSubionChangeAction(mContext);
    }

    /**
     * 取消订阅
     */
    public void deleteSubscribe(ArrayList<SubscribeBean> beans) {
        // Each bean is matched on username, type and code only, so title, year, period and day on
        // the beans are ignored.
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String SQL = "delete from subscribes where username=? and type=? and code=?";
        // All deletes share one transaction, so a batch is committed together when
        // setTransactionSuccessful precedes endTransaction. An empty list commits nothing but
        // still logs the event and broadcasts.
        if (database.isOpen()) {
            // 开启事务
            database.beginTransaction();
            // 在事务中执行多条SQL操作
            for (int i = 0; i < beans.size(); i++) {
                String username = beans.get(i).getUsername();
                String type = beans.get(i).getType();
                String code = beans.get(i).getCode();
                String[] DbindArgs = {username, type, code};
                database.execSQL(SQL, DbindArgs);
            }
            // 设置事务标志为成功 
            database.setTransactionSuccessful();
            // 结束事务
            database.endTransaction();
        }
        database.close();
        StatService.onEvent(mContext, "期刊移出订阅", "期刊移出订阅");
        BroadcastSender.sendSubionChangeAction(mContext);
    }

    /**
     * 修改订阅源，是否有更新期数
     */
    public void updateSubscribe(SubscribeBean bean) {
        // Only isnew changes, and the row must match all seven fields. Since SQL "=" never matches
        // NULL, a bean with any null key field updates no row. Unlike the other writers, this
        // method sends no broadcast.
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String SQL = "update subscribes set isnew=? where username=? and type=? and code=? and title=? and year=? and period=? and day=?";
        if (database.isOpen()) {
            String isnew = bean.getIsnew();
            String username = bean.getUsername();
            String type = bean.getType();
            String code = bean.getCode();
            String title = bean.getTitle();
            String year = bean.getYear();
            String period = bean.getPeriod();
            String day = bean.getDay();
            Object[] UbindArgs = {isnew, username, type, code, title, year, period, day};
            database.execSQL(SQL, UbindArgs);
        }
        database.close();
    }

    /**
     * 更新订阅源
     */
    public void updateSubscribe(HashMap<String, SubscribeBean> respone) {
        // Merges a map of subscriptions keyed by code into the current user's rows in three passes
        // inside one transaction: update codes present on both sides, delete local-only codes, and
        // insert incoming-only codes.
        DebugLog.e("devlog", "更新订阅源");
        // local is keyed by code. If two stored rows share a code, the later cursor row, which is
        // the older one under DESC order, overwrites the earlier entry.
        HashMap<String, SubscribeBean> local = new HashMap<>();
        String username = AccountUtil.getUserName(mContext);
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // QSQL查询用户订阅源，DSQL删除用户订阅源，USQL更新某一用户订阅源，ISQL插入用户订阅源
        String QSQL = "SELECT * FROM subscribes WHERE username=? ORDER BY modifytime DESC";
        String DSQL = "DELETE FROM subscribes WHERE username=? AND type=? AND code=?";
        String USQL = "UPDATE subscribes SET isnew=?,type=?,title=?,year=?,period=?,day=?,coverurl=? WHERE username =? AND type=? AND code=?";
        String ISQL = "INSERT INTO subscribes (username,type,code,title,year,period,day,coverurl,isnew,modifytime) VALUES (?,?,?,?,?,?,?,?,?,?)";
        // Without an open handle and a non-blank account name nothing is read or written, yet the
        // change broadcast below is still sent.
        if (database.isOpen() && username != null && username.trim().length() > 0) {
            // 开启事务
            database.beginTransaction();
            // 查询本地存储的订阅源数据
            Cursor cursor = database.rawQuery(QSQL, new String[]{username});
            while (cursor.moveToNext()) {
                SubscribeBean bean = new SubscribeBean();
                bean.setUsername(cursor.getString(cursor.getColumnIndex(COLUMN_USERNAME)));
                bean.setType(cursor.getString(cursor.getColumnIndex(COLUMN_TYPE)));
                bean.setCode(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
                bean.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_TITLE)));
                bean.setYear(cursor.getString(cursor.getColumnIndex(COLUMN_YEAR)));
                bean.setPeriod(cursor.getString(cursor.getColumnIndex(COLUMN_PERIOD)));
                bean.setDay(cursor.getString(cursor.getColumnIndex(COLUMN_DAY)));
                bean.setCoverurl(cursor.getString(cursor.getColumnIndex(COLUMN_COVER_URL)));
                bean.setIsnew(cursor.getString(cursor.getColumnIndex(COLUMN_IS_NEW)));
                local.put(bean.getCode(), bean);
            }
            // 获取交集
            DebugLog.e("devlog", "获取交集");
            // Codes present both locally and in the incoming map. Example: local {A, B} and
            // incoming {B, C} give [B].
            ArrayList<String> CodeIntersection = new ArrayList<>();
            Iterator iterator = local.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, SubscribeBean> entry = (Map.Entry) iterator.next();
                if (respone.keySet().contains(entry.getKey())) {
                    CodeIntersection.add(entry.getKey());
                }
            }
            // 处理交集
            DebugLog.e("devlog", "处理交集");
            DebugLog.e("devlog", CodeIntersection.toString());
            for (int i = 0; i < CodeIntersection.size(); i++) {
                String key = CodeIntersection.get(i);
                // Rows are rewritten only when SubscribeBean.equals reports a difference. Their
                // isnew is forced to "true", which is what querySubscribeUpdateCount counts.
                // Example: B stored with period 3 and received with period 4 is updated and
                // flagged.
                if (!respone.get(key).equals(local.get(key))) {
                    SubscribeBean bean = respone.get(key);
                    String uname = bean.getUsername();
                    String type = bean.getType();
                    String code = bean.getCode();
                    String title = bean.getTitle();
                    String year = bean.getYear();
                    String period = bean.getPeriod();
                    String day = bean.getDay();
                    String coverurl = bean.getCoverurl();
                    // modifytime is left untouched here, so an updated subscription keeps its
                    // place in the order.
                    String isnew = "true";
                    // The row is matched by its stored type and code, so a changed title or type
                    // is written too.
                    String[] UbindArgs = {isnew, type, title, year, period, day, coverurl, uname, local.get(key).getType(), code};
                    database.execSQL(USQL, UbindArgs);
                }
            }
            // 删除本地未包含的订阅源
            DebugLog.e("devlog", "删除本地未包含的订阅源");
            // Local codes outside the intersection are deleted. With the example above, A is
            // removed.
            iterator = local.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, SubscribeBean> entry = (Map.Entry) iterator.next();
                if (!CodeIntersection.contains(entry.getKey())) {
                    SubscribeBean bean = entry.getValue();
                    String uname = bean.getUsername();
                    String type = bean.getType();
                    String code = bean.getCode();
                    String[] DbindArgs = {uname, type, code};
                    database.execSQL(DSQL, DbindArgs);
                }
            }
            // 插入本地未包含的订阅源
            DebugLog.e("devlog", "插入本地未包含的订阅源");
            // Incoming codes outside the intersection are inserted with their own isnew value and
            // the current time. With the example, C is added and sorts first.
            iterator = respone.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, SubscribeBean> entry = (Map.Entry) iterator.next();
                if (!CodeIntersection.contains(entry.getKey())) {
                    SubscribeBean bean = entry.getValue();
                    String uname = bean.getUsername();
                    String type = bean.getType();
                    String code = bean.getCode();
                    String title = bean.getTitle();
                    String year = bean.getYear();
                    String period = bean.getPeriod();
                    String day = bean.getDay();
                    String coverurl = bean.getCoverurl();
                    String isnew = bean.getIsnew();
                    long modifytime = System.currentTimeMillis();
                    Object[] IbindArgs = {uname, type, code, title, year, period, day, coverurl, isnew, modifytime};
                    database.execSQL(ISQL, IbindArgs);
                }
            }
            // 设置事务标志为成功 
            database.setTransactionSuccessful();
            // 结束事务
            database.endTransaction();
            cursor.close();
            database.close();
        }
        BroadcastSender.sendSubionChangeAction(mContext);
    }

    /**
     * 置顶订阅源
     */
    public void sticksSubscribe(ArrayList<SubscribeBean> beans) {
        // Pinning refreshes modifytime to now, which moves rows to the top of querySubscribe. Rows
        // are matched on all seven identifying fields, so a bean with any null field matches
        // nothing.
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String SQL = "update subscribes set modifytime=? where username=? and type=? and code=? and title=? and year=? and period=? and day=?";
        if (database.isOpen()) {
            // 开启事务
            database.beginTransaction();
            // 在事务中执行多条SQL操作
            for (int i = 0; i < beans.size(); i++) {
                // The clock is read per bean, so later beans in the list can get a larger time and
                // then sort above earlier ones. Example: X at 1000 and Y at 1001 list Y first;
                // equal times leave their relative order to SQLite.
                long modifytime = System.currentTimeMillis();
                String username = beans.get(i).getUsername();
                String type = beans.get(i).getType();
                String code = beans.get(i).getCode();
                String title = beans.get(i).getTitle();
                String year = beans.get(i).getYear();
                String period = beans.get(i).getPeriod();
                String day = beans.get(i).getDay();
                Object[] UbindArgs = {modifytime, username, type, code, title, year, period, day};
                database.execSQL(SQL, UbindArgs);
            }
            // 设置事务标志为成功 
            database.setTransactionSuccessful();
            // 结束事务
            database.endTransaction();
        }
        database.close();
        StatService.onEvent(mContext, "置顶期刊订阅", "置顶期刊订阅");
        BroadcastSender.sendSubionChangeAction(mContext);
    }

    /**
     * 同步订阅源，使用阅览室订阅源覆盖本地订阅源
     * 远程用户订阅源、本地用户订阅源
     */
    public void synchrSubscribe(HashMap<String, SubscribeBean> respone) {
        // Same three-pass merge as updateSubscribe(HashMap). The difference is that changed
        // subscriptions take the incoming isnew value instead of being forced to "true", so the
        // incoming map fully overrides local flags.
        DebugLog.e("devlog", "同步阅览室订阅源");
        HashMap<String, SubscribeBean> local = new HashMap<>();
        String username = AccountUtil.getUserName(mContext);
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // QSQL查询用户订阅源，DSQL删除用户订阅源，USQL更新某一用户订阅源，ISQL插入用户订阅源
        String QSQL = "SELECT * FROM subscribes WHERE username=? ORDER BY modifytime DESC";
        String DSQL = "DELETE FROM subscribes WHERE username=? AND type=? AND code=?";
        String USQL = "UPDATE subscribes SET isnew=?,type=?,title=?,year=?,period=?,day=?,coverurl=? WHERE username =? AND type=? AND code=?";
        String ISQL = "INSERT INTO subscribes (username,type,code,title,year,period,day,coverurl,isnew,modifytime) VALUES (?,?,?,?,?,?,?,?,?,?)";
        // On a missing user or a closed handle nothing is written, but the change broadcast still
        // goes out.
        if (database.isOpen() && username != null && username.trim().length() > 0) {
            // 开启事务
            database.beginTransaction();
            // 查询本地存储的订阅源数据
            Cursor cursor = database.rawQuery(QSQL, new String[]{username});
            while (cursor.moveToNext()) {
                SubscribeBean bean = new SubscribeBean();
                bean.setUsername(cursor.getString(cursor.getColumnIndex(COLUMN_USERNAME)));
                bean.setType(cursor.getString(cursor.getColumnIndex(COLUMN_TYPE)));
                bean.setCode(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
                bean.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_TITLE)));
                bean.setYear(cursor.getString(cursor.getColumnIndex(COLUMN_YEAR)));
                bean.setPeriod(cursor.getString(cursor.getColumnIndex(COLUMN_PERIOD)));
                bean.setDay(cursor.getString(cursor.getColumnIndex(COLUMN_DAY)));
                bean.setCoverurl(cursor.getString(cursor.getColumnIndex(COLUMN_COVER_URL)));
                bean.setIsnew(cursor.getString(cursor.getColumnIndex(COLUMN_IS_NEW)));
                local.put(bean.getCode(), bean);
            }
            // 获取交集
            DebugLog.e("devlog", "获取阅览室交集");
            ArrayList<String> CodeIntersection = new ArrayList<>();
            Iterator iterator = local.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, SubscribeBean> entry = (Map.Entry) iterator.next();
                if (respone.keySet().contains(entry.getKey())) {
                    DebugLog.d("devlog", "交集名称:" + entry.getValue().getTitle());
                    CodeIntersection.add(entry.getKey());
                }
            }
            // 处理交集
            DebugLog.e("devlog", "处理交集");
            DebugLog.e("devlog", CodeIntersection.toString());
            for (int i = 0; i < CodeIntersection.size(); i++) {
                String key = CodeIntersection.get(i);
                // Equality again depends on SubscribeBean.equals. Unchanged entries are skipped,
                // so their stored isnew and modifytime stay as they are.
                if (!respone.get(key).equals(local.get(key))) {
                    DebugLog.d("devlog", "交集更新:" + respone.get(key).getTitle());
                    SubscribeBean bean = respone.get(key);
                    String uname = bean.getUsername();
                    String type = bean.getType();
                    String code = bean.getCode();
                    String title = bean.getTitle();
                    String year = bean.getYear();
                    String period = bean.getPeriod();
                    String day = bean.getDay();
                    String coverurl = bean.getCoverurl();
                    String isnew = bean.getIsnew();
                    // The WHERE clause uses the stored type from local together with the code, so
                    // the row is found even when the incoming type differs and is then overwritten
                    // with it.
                    String[] UbindArgs = {isnew, type, title, year, period, day, coverurl, uname, local.get(key).getType(), code};
                    database.execSQL(USQL, UbindArgs);
                }
            }
            // 删除本地未包含的订阅源
            DebugLog.e("devlog", "删除本地未包含的订阅源");
            // Any stored code missing from the incoming map is deleted. An empty map therefore
            // clears all of this user's rows.
            iterator = local.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, SubscribeBean> entry = (Map.Entry) iterator.next();
                if (!CodeIntersection.contains(entry.getKey())) {
                    DebugLog.d("devlog", "删除本地交集外的订阅源:" + entry.getValue().getTitle());
                    SubscribeBean bean = entry.getValue();
                    String uname = bean.getUsername();
                    String type = bean.getType();
                    String code = bean.getCode();
                    String[] DbindArgs = {uname, type, code};
                    database.execSQL(DSQL, DbindArgs);
                }
            }
            // 插入本地未包含的订阅源
            DebugLog.e("devlog", "插入本地未包含的订阅源");
            // Incoming-only codes are inserted with the current time, so several inserted in one
            // pass may share or nearly share a modifytime.
            iterator = respone.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, SubscribeBean> entry = (Map.Entry) iterator.next();
                if (!CodeIntersection.contains(entry.getKey())) {
                    DebugLog.d("devlog", "插入本地交集外的订阅源:" + entry.getValue().getTitle());
                    SubscribeBean bean = entry.getValue();
                    String uname = bean.getUsername();
                    String type = bean.getType();
                    String code = bean.getCode();
                    String title = bean.getTitle();
                    String year = bean.getYear();
                    String period = bean.getPeriod();
                    String day = bean.getDay();
                    String coverurl = bean.getCoverurl();
                    String isnew = bean.getIsnew();
                    long modifytime = System.currentTimeMillis();
                    Object[] IbindArgs = {uname, type, code, title, year, period, day, coverurl, isnew, modifytime};
                    database.execSQL(ISQL, IbindArgs);
                }
            }
            // 设置事务标志为成功 
            database.setTransactionSuccessful();
            // 结束事务
            database.endTransaction();
            cursor.close();
            database.close();
        }
        BroadcastSender.sendSubionChangeAction(mContext);
    }

    /**
     * Returns whether a row with the bean's username, type and code exists. Title and period are
     * not compared, so any issue of the same journal counts.
     */
    public boolean isSubscribeSubed(SubscribeBean bean) {
        boolean subtag = false;
        MsgType type = MsgType.getMsgType(bean.getType());
        // When the type maps to MsgType.S the method returns true at once, without a query.
        if (type == MsgType.S) {
            subtag = true;
        } else {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            String QSQL = "select * from subscribes where username=? and type=? and code=?";
            if (database.isOpen()) {
                // rawQuery's string arguments cannot be null, so null fields are bound as empty
                // strings. Such a bean then matches only rows that store an empty string in that
                // column.
                String username;
                if (bean.getUsername() == null) username = "";
                else username = bean.getUsername();

                String beanType;
                if (bean.getType() == null) beanType = "";
                else beanType = bean.getType();

                String code;
                if (bean.getCode() == null) code = "";
                else code = bean.getCode();

                String[] QbindArgs = {username, beanType, code};
                Cursor cursor = database.rawQuery(QSQL, QbindArgs);
                // moveToFirst succeeds when at least one row exists, which is enough to mark the
                // bean as subscribed.
                if (cursor.moveToFirst()) subtag = true;
                cursor.close();
            }
            // The handle is closed whether or not it was open, and the result is logged for every
            // queried bean.
            database.close();
            Logger.e("收到的消息是否被订阅：" + subtag);
        }
        return subtag;
    }
}
