/*
 * Keeps each user's subscription sources in the local SQLite table Custom, where rows are keyed by
 * the lowercased login user name plus an MD5 value. Each method gets a database from the shared
 * DataDbHelper, runs parameterized SQL and closes the database when done. Apart from
 * getCustomList, which takes the user name as an argument, every query is scoped to the current
 * login user. The five methods that change rows then broadcast a change notification, while
 * hasTitle and getCustomList do not. syncCustom merges a cloud list into the table in one
 * transaction, and the cloud decides title, category, content and which rows exist.
 */
package app.storage;

import app.util.DbUtils;
import app.util.HashUtils;
import app.util.StringUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import app.database.DataDbHelper;
import app.account2.AccountPrefs;
import app.broadcast.AppBroadcasts;
import com.drarorel.client.bean.HFS.HFS1600;
import com.drarorel.client.model.CustomBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import log.Logger;

public class CustomDbManager implements BaseColumns {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static CustomDbManager instance = null;

    private DataDbHelper dbHelper = null;

    private CustomDbManager() {
        this.dbHelper = DataDbHelper.getInstance();
    }

    public static CustomDbManager getInstance() {
        if (instance == null) {
            instance = new CustomDbManager();
        }

        return instance;
    }

    /**
     * 清空当前Custom
     */
    public void clearCurrentUser() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            String sql = "DELETE FROM Custom WHERE UserName=?";
            // The user name is lowercased so it matches rows written by saveCustom and syncCustom,
            // which store it in lowercase; every row for that user is removed.
            db.execSQL(sql, new String[] { AccountPrefs.getLoginUserName().toLowerCase() });
        }
        db.close();
        // Listeners are notified even when no row matched or the database was not open.
        AppBroadcasts.notifyCustomRssChanged();
    }

    /**
     * <p/>
     * 根据当前用户和MD5删除对应订阅源
     *
     * @param md5 订阅源的MD5
     */
    public void deleteByMd5(String md5) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            String sql = "DELETE FROM Custom WHERE UserName=? and MD5=?";
            // Matches both user and MD5, so a source with the same MD5 under another user is left
            // alone.
            db.execSQL(sql, new String[] { AccountPrefs.getLoginUserName().toLowerCase(), md5 });
        }
        db.close();
        AppBroadcasts.notifyCustomRssChanged();
    }

    /**
     * <p/>
     * 判断当前用户是否有该订阅名的专题
     *
     * @param title 订阅名字
     * @return true则有该名字 false则不存在
     */
    public boolean hasTitle(String title) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        if (db.isOpen()) {
            String sql = "SELECT * FROM Custom WHERE UserName=? AND Title=?";
            Cursor cursor = db.rawQuery(sql, new String[] { AccountPrefs.getLoginUserName()
                    .toLowerCase(), title });
            // moveToFirst returns true exactly when the query produced at least one row; no column
            // data is read.
            boolean found = cursor.moveToFirst();
            cursor.close();
            db.close();
            return found;
        }
        // An unopened database reports the title as absent.
        return false;
    }

    /**
     * <p/>
     * 保存添加一条订阅源至本地数据库
     *
     * @param bean CustomBean实例
     */
    public void saveCustom(CustomBean bean) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // The same lowercased name is both stored in UserName and mixed into the MD5, so case
            // variants of one login map to the same rows.
            String userName = AccountPrefs.getLoginUserName().toLowerCase();
            String sql = "INSERT OR REPLACE INTO Custom(UserName,MD5,Title,Category,Content,IsTop,ModifyTime) VALUES (?,?,?,?,?,?,?)";
            // MD5 is hashed from title plus user name; for example, title "News" and user "bob"
            // hash the string "Newsbob". INSERT OR REPLACE replaces an existing row only when a
            // uniqueness constraint of the table conflicts. An empty IsTop is stored as "FALSE",
            // and ModifyTime is the current epoch milliseconds.
            Object[] objects = new Object[] { userName, HashUtils.md5(bean.getTitle() + userName),
                    bean.getTitle(), bean.getCategory(), bean.getContent(),
                    (StringUtils.isEmpty(bean.getIsTop()) ? "FALSE" : bean.getIsTop()), System.currentTimeMillis() };
            db.execSQL(sql, objects);
        }
        db.close();
        AppBroadcasts.notifyCustomRssChanged();
    }

    /**
     * <p/>
     * 获取订阅本地列表
     *
     * @return 本地订阅列表
     */
    public ArrayList getCustomList(String userName) {
        // Never returns null: an empty or null user name, or an unopened database, yields an empty
        // list.
        ArrayList<HFS1600> list = new ArrayList<>();
        if (!StringUtils.isEmpty(userName)) {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (db.isOpen()) {
                Cursor cursor = null;
                // Pinned rows come first, because descending text order puts "TRUE" before
                // "FALSE"; within each group, rows are newest first by ModifyTime.
                String sql = "SELECT * FROM Custom WHERE UserName=? ORDER BY IsTop DESC, ModifyTime DESC";
                // The caller passes a raw name, so it is lowercased here to match stored rows.
                cursor = db.rawQuery(sql, new String[] { userName.toLowerCase() });
                while (cursor.moveToNext()) {
                    HFS1600 info = new HFS1600();
                    info.setMD5(cursor.getString(cursor.getColumnIndex("MD5")));
                    info.setTitle(cursor.getString(cursor.getColumnIndex("Title")));
                    info.setCategory(cursor.getString(cursor.getColumnIndex("Category")));
                    info.setContent(cursor.getString(cursor.getColumnIndex("Content")));
                    info.setIsTop(cursor.getString(cursor.getColumnIndex("IsTop")));
                    info.setUpdateTime(cursor.getLong(cursor.getColumnIndex("ModifyTime")));
                    list.add(info);
                }
                cursor.close();
                db.close();
            }
        }
        return list;
    }

    /**
     * <p/>
     * 云端与本地数据同步合并
     *
     * @param l 云端数据列表
     */
    @SuppressWarnings("unchecked")
    public synchronized void syncCustom(List l) {
        // The method is synchronized on the singleton, so two merges cannot interleave their
        // reads, deletes and inserts on the same table.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = null;
        String sql = null;
        HFS1600 customInfo = null;
        /**
         * 云端数据
         */
        HashMap<String, HFS1600> cloudCustomMap = new HashMap<String, HFS1600>();
        /**
         * 本地数据
         */
        HashMap<String, HFS1600> localCustomMap = new HashMap<String, HFS1600>();
        String userName = AccountPrefs.getLoginUserName().toLowerCase();
        try {
            // Needs both an open database and a logged-in user; otherwise the else branch closes
            // db and clears it, so the finally block does not end a transaction that never began.
            if (db.isOpen() && !TextUtils.isEmpty(userName)) {
                db.beginTransaction();

                // 将云端数据库Custom列表放入cloudCustomMap
                for (int i = 0; i < (l == null ? 0 : l.size()) ; i++) {
                    HFS1600 info = (HFS1600) l.get(i);
                    // If the cloud list holds two entries with the same MD5, the later one
                    // overwrites the earlier in the map.
                    cloudCustomMap.put(info.getMD5(), info);
                }
                sql = "SELECT * FROM Custom WHERE UserName=? ORDER BY IsTop DESC, ModifyTime DESC";
                cursor = db.rawQuery(sql, new String[] { userName });
                // 将本地数据库Custom列表放入localCustomMap
                while (cursor.moveToNext()) {
                    HFS1600 info = new HFS1600();
                    info.setMD5(cursor.getString(cursor.getColumnIndex("MD5")));
                    info.setTitle(cursor.getString(cursor.getColumnIndex("Title")));
                    info.setCategory(cursor.getString(cursor.getColumnIndex("Category")));
                    info.setContent(cursor.getString(cursor.getColumnIndex("Content")));
                    info.setIsTop(cursor.getString(cursor.getColumnIndex("IsTop")));
                    info.setUpdateTime(cursor.getLong(cursor
                            .getColumnIndex("ModifyTime")));
                    // Local rows are keyed by MD5, which lets the two maps be compared key by key.
                    localCustomMap.put(info.getMD5(), info);
                }
                Logger.debug("获取交集");
                /**
                 * 云端数据与本地数据交集的MD5
                 */
                ArrayList<String> interSet = new ArrayList<String>();
                for (Map.Entry<String, HFS1600> entry : localCustomMap.entrySet()) {
                    if (cloudCustomMap.containsKey(entry.getKey())) {
                        interSet.add(entry.getKey());
                    }
                }
                Logger.debug("处理交集");
                Logger.debug(interSet.toString());
                // 同时包含本地和云端的RSS源，依据以云端数据为准进行修改
                for (int i = 0; i < interSet.size(); i++) {
                    // 获取在云端数据里的订阅源
                    customInfo = cloudCustomMap.get(interSet.get(i));
                    // Only Title, Category and Content take the cloud values; the local IsTop and
                    // ModifyTime are kept.
                    sql = "UPDATE Custom SET Title=?,Category=?,Content=? WHERE UserName =? AND MD5=?";
                    Object[] objects = new Object[] { customInfo.getTitle(),
                            customInfo.getCategory(), customInfo.getContent(),
                            userName, customInfo.getMD5() };
                    db.execSQL(sql, objects);
                }
                Logger.debug("删除本地未包含的订阅源");
                // 云端未包含，但是本地已存在的RSS源，依据以云端数据为准进行删除
                for (Map.Entry<String, HFS1600> entry : localCustomMap.entrySet()) {
                    // Not being in the intersection here means not present in the cloud, so the
                    // local row is deleted.
                    if (!interSet.contains(entry.getKey())) {
                        customInfo = entry.getValue();
                        sql = "DELETE FROM Custom WHERE UserName=? and MD5=?";
                        db.execSQL(sql, new String[] { userName, customInfo.getMD5() });
                    }
                }
                Logger.debug("插入本地未包含的订阅源");
                // 云端包含本地未有的，本地进行添加
                for (Map.Entry<String, HFS1600> entry : cloudCustomMap.entrySet()) {
                    // Not being in the intersection here means not present locally, so a new row
                    // is inserted.
                    if (!interSet.contains(entry.getKey())) {
                        customInfo = entry.getValue();
                        sql = "INSERT INTO Custom(UserName,MD5,Title,Category,Content,IsTop,ModifyTime) VALUES (?,?,?,?,?,?,?)";
                        Object[] objects = new Object[] { userName, customInfo.getMD5(),
                                customInfo.getTitle(), customInfo.getCategory(),
                                customInfo.getContent(), "FALSE", System.currentTimeMillis() };
                        db.execSQL(sql, objects);
                    }
                }
                // Only marks success; the commit itself happens at endTransaction in the finally
                // block.
                db.setTransactionSuccessful();
            } else {
                DbUtils.close(db);
                db = null;
            }
        } catch (Exception e) {
            // The exception is swallowed, so callers cannot tell that the merge failed.
            e.printStackTrace();
        } finally {
            if (db != null) {
                // Runs even after an exception in the try block, so any updates made before the
                // failure are rolled back. The else branch nulls db so this block skips a
                // transaction that was never begun.
                db.endTransaction();
            }
            DbUtils.close(cursor);
            DbUtils.close(db);
        }
        // Fires even when the merge was skipped or rolled back.
        AppBroadcasts.notifyCustomRssChanged();
    }

    /**
     * <p/>
     * 修改本地专题
     *
     * @param bean CustomBean实例
     */
    public void updateCustom(CustomBean bean) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            String title = bean.getTitle();
            String category = bean.getCategory();
            String content = bean.getContent();
            // Unlike saveCustom, an empty or null isTop is written as given, without falling back
            // to "FALSE".
            String isTop = bean.getIsTop();
            long modifyTime = System.currentTimeMillis();
            String userName = AccountPrefs.getLoginUserName().toLowerCase();
            // The row is found by the bean's stored MD5, not one recomputed from the new title. A
            // renamed row keeps its old key, so saveCustom with the new title would create a
            // separate row.
            String MD5 = bean.getMD5();
            String sql = "UPDATE Custom SET Title=?,Category=?,Content=?,IsTop=?,ModifyTime=? WHERE UserName =? AND MD5=?";
            Object[] objects = new Object[] { title, category, content, isTop, modifyTime,
                    userName, MD5 };
            db.execSQL(sql,objects);
        }
        db.close();
        AppBroadcasts.notifyCustomRssChanged();
    }
}
