/*
 * Keeps the logged-in user's scholar subscriptions in the Scholar table of the shared DataDbHelper
 * database. Every write takes the user name from AccountPrefs.getLoginUserName, while the two
 * readers take it as an argument and return an empty result for an empty or blank name. Each
 * database method gets its own handle from the helper. The single-row and batch writers send the
 * subscription-changed broadcast when done. syncScholars reconciles the table with a server list
 * inside one transaction and ends with the sync-finished broadcast.
 */
package app.storage;

import app.account2.AccountPrefs;
import app.broadcast.AppBroadcasts;
import app.compare.HfsComparator;
import app.database.DataDbHelper;
import app.text4.TextFormatter;
import app.util.DbUtils;
import app.util.StringUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.bean.HFS.HFS1200;
import com.drarorel.client.model.ScholarBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import log.Logger;

public class ScholarDao implements BaseColumns {

    private static ScholarDao instance;

    private DataDbHelper dbHelper;

    private ScholarDao() {
        dbHelper = DataDbHelper.getInstance();
    }

    public static ScholarDao getInstance() {
        if (instance == null) {
            instance = new ScholarDao();
        }
        return instance;
    }

    /**
     * Removes every row of the login user, and the broadcast is sent even when the handle was not
     * open and nothing was deleted.
     */
    public void deleteAllForUser() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL("DELETE FROM Scholar WHERE UserName=?",
                    new String[] {
                        AccountPrefs.getLoginUserName()
                    });
        }
        db.close();
        AppBroadcasts.notifyScholarRssChanged();
    }

    /**
     * Deletes by user name and code only, so every row of this user with that code is removed,
     * whatever its other columns hold.
     */
    public void deleteScholar(String scholarCode) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL("DELETE FROM Scholar WHERE UserName=? and ScholarCode=?",
                    new String[] {
                            AccountPrefs.getLoginUserName(),
                            scholarCode
                    });
        }
        db.close();
        AppBroadcasts.notifyScholarRssChanged();
    }

    /**
     * 查询订阅的学者
     */
    public HashSet getScholarCodes(String userName) {
        // A blank name returns this empty set without touching the database, and duplicate codes
        // in the table collapse to one entry.
        HashSet scholarCodes = new HashSet();
        if (!TextFormatter.isBlank(userName)) {
            SQLiteDatabase db = this.dbHelper.getReadableDatabase();
            if (db.isOpen()) {
                Cursor cursor = db
                        .rawQuery(
                                "SELECT ScholarCode FROM Scholar WHERE UserName=?",
                                new String[] {
                                    userName
                                });
                while (cursor.moveToNext()) {
                    scholarCodes.add(cursor.getString(cursor
                            .getColumnIndex("ScholarCode")));
                }
                cursor.close();
                db.close();
            }
        }
        return scholarCodes;
    }

    /**
     * New rows always get IsTop "FALSE" and the current time in milliseconds as ModifyTime. No
     * check for an existing row with the same code is made here.
     */
    public void insertScholar(ScholarBean scholarInfo) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL(
                    "INSERT INTO Scholar(UserName,ScholarCode,ScholarName,OrgCode,OrgName,Title,ResearchArea,IsTop,ModifyTime) VALUES (?,?,?,?,?,?,?,?,?)",
                    new Object[] {
                        AccountPrefs.getLoginUserName(),
                        scholarInfo.getScholarCode(),
                        scholarInfo.getScholarName(),
                        scholarInfo.getOrgCode(),
                        scholarInfo.getOrgName(), scholarInfo.getTitle(),
                        scholarInfo.getResearchArea(), "FALSE",
                        System.currentTimeMillis()
                    });
        }
        db.close();
        AppBroadcasts.notifyScholarRssChanged();
    }

    /**
     * Each element must be a ScholarBean, or the cast in the loop throws ClassCastException. Rows
     * are inserted one statement at a time without a transaction, and a single broadcast follows
     * the whole batch.
     */
    public void insertScholars(ArrayList scholarList) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            for (ScholarBean scholarInfo : (ArrayList<ScholarBean>) scholarList) {
                db.execSQL(
                        "INSERT INTO Scholar(UserName,ScholarCode,ScholarName,OrgCode,OrgName,Title,ResearchArea,IsTop,ModifyTime) VALUES (?,?,?,?,?,?,?,?,?)",
                        new Object[] {
                            AccountPrefs.getLoginUserName(),
                            scholarInfo.getScholarCode(),
                            scholarInfo.getScholarName(),
                            scholarInfo.getOrgCode(),
                            scholarInfo.getOrgName(), scholarInfo.getTitle(),
                            scholarInfo.getResearchArea(), "FALSE",
                            System.currentTimeMillis()
                        });
            }
        }
        db.close();
        AppBroadcasts.notifyScholarRssChanged();
    }

    /**
     * Returns HFS1200 objects, not ScholarBean. IsTop is stored as text, so the DESC order
     * compares strings: a value like "TRUE" sorts ahead of "FALSE" because 'T' follows 'F'. Within
     * each IsTop value, the newest ModifyTime comes first.
     */
    public ArrayList getScholars(String userName) {
        ArrayList scholarList = new ArrayList();
        if (!StringUtils.isEmpty(userName)) {
            SQLiteDatabase db = this.dbHelper.getReadableDatabase();
            if (db.isOpen()) {
                Cursor cursor = db
                        .rawQuery(
                                "SELECT * FROM Scholar WHERE UserName=? ORDER BY IsTop DESC, ModifyTime DESC",
                                new String[] {
                                    userName
                                });
                while (cursor.moveToNext()) {
                    HFS1200 scholarInfo = new HFS1200();
                    scholarInfo.setScholarCode(cursor.getString(cursor
                            .getColumnIndex("ScholarCode")));
                    scholarInfo.setScholarName(cursor.getString(cursor
                            .getColumnIndex("ScholarName")));
                    scholarInfo.setOrgCode(cursor.getString(cursor
                            .getColumnIndex("OrgCode")));
                    scholarInfo.setOrgName(cursor.getString(cursor
                            .getColumnIndex("OrgName")));
                    scholarInfo.setTitle(cursor.getString(cursor
                            .getColumnIndex("Title")));
                    scholarInfo.setResearchArea(cursor.getString(cursor
                            .getColumnIndex("ResearchArea")));
                    scholarInfo.setIsTop(cursor.getString(cursor
                            .getColumnIndex("IsTop")));
                    scholarInfo.setModifyTime((cursor.getLong(cursor
                            .getColumnIndex("ModifyTime"))));
                    scholarList.add(scholarInfo);
                }
                cursor.close();
                db.close();
            }
        }
        return scholarList;
    }

    /**
     * Worked example: local codes {A, B} and server codes {B, C} give the intersection [B]. B is
     * updated only if HfsComparator.sameScholar reports a difference, A is deleted and C is
     * inserted. A null list counts as empty and therefore deletes all of the user's rows.
     * synchronized stops two syncs on this instance from interleaving, but the other methods are
     * not synchronized.
     */
    public synchronized void syncScholars(List scholars) {
        Cursor cursor = null;
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        // Both maps are keyed by scholar code, so a code repeated in the server list or in the
        // table keeps only its last entry.
        HashMap<String, HFS1200> serverScholarMap = new HashMap();
        HashMap<String, HFS1200> localScholarMap = new HashMap();
        String userName = AccountPrefs.getLoginUserName();
        try {
            if (db.isOpen()
                    && !StringUtils.isEmpty(userName)) {
                db.beginTransaction();
                // The bound is evaluated on each pass and is 0 for a null list, so the loop then
                // does not run.
                for (int i = 0; i < (scholars != null ? scholars.size() : 0); i++) {
                    HFS1200 scholarInfo = (HFS1200) scholars.get(i);
                    // This sets IsTop on the caller's own objects, so inserted server-only rows
                    // are always "FALSE". The update below never touches IsTop, so an existing row
                    // keeps its own value.
                    scholarInfo.setIsTop("FALSE");
                    serverScholarMap.put(scholarInfo.getScholarCode(),
                            scholarInfo);
                }
                cursor = db
                        .rawQuery(
                                "SELECT * FROM Scholar WHERE UserName=? ORDER BY IsTop DESC, ModifyTime DESC",
                                new String[] {
                                    userName
                                });
                // ModifyTime is not read into these local objects.
                while (cursor.moveToNext()) {
                    HFS1200 scholarInfo = new HFS1200();
                    scholarInfo.setScholarCode(cursor.getString(cursor
                            .getColumnIndex("ScholarCode")));
                    scholarInfo.setScholarName(cursor.getString(cursor
                            .getColumnIndex("ScholarName")));
                    scholarInfo.setOrgCode(cursor.getString(cursor
                            .getColumnIndex("OrgCode")));
                    scholarInfo.setOrgName(cursor.getString(cursor
                            .getColumnIndex("OrgName")));
                    scholarInfo.setTitle(cursor.getString(cursor
                            .getColumnIndex("Title")));
                    scholarInfo.setResearchArea(cursor.getString(cursor
                            .getColumnIndex("ResearchArea")));
                    scholarInfo.setIsTop(cursor.getString(cursor
                            .getColumnIndex("IsTop")));
                    localScholarMap.put(scholarInfo.getScholarCode(),
                            scholarInfo);
                }
                // Collects the codes present both locally and on the server. Those rows are kept
                // and possibly updated; every other local row is deleted and every other server
                // entry inserted.
                Logger.info("获取学者交集");
                ArrayList scholarIntersection = new ArrayList();
                Iterator localIter = localScholarMap.entrySet().iterator();
                while (localIter.hasNext()) {
                    Map.Entry localEntry = (Map.Entry) localIter.next();
                    if (serverScholarMap.containsKey(localEntry.getKey())) {
                        scholarIntersection.add(localEntry.getKey());
                    }
                }
                Logger.info("处理学者交集");
                for (int i = 0; i < scholarIntersection.size(); i++) {
                    String key = (String) scholarIntersection.get(i);
                    if (!HfsComparator.sameScholar(
                            serverScholarMap.get(key), localScholarMap.get(key))) {
                        HFS1200 scholarInfo = serverScholarMap
                                .get(key);
                        // Only the organisation, title and research area are refreshed.
                        // ScholarName, IsTop and ModifyTime keep their local values, so a kept row
                        // holds its place in the getScholars order.
                        db.execSQL(
                                "UPDATE Scholar SET OrgCode=?,OrgName=?,Title=?,ResearchArea=? WHERE UserName =? AND ScholarCode=?",
                                new Object[] {
                                        scholarInfo.getOrgCode(),
                                        scholarInfo.getOrgName(),
                                        scholarInfo.getTitle(),
                                        scholarInfo.getResearchArea(),
                                        userName,
                                        scholarInfo.getScholarCode()
                                });
                    }
                }
                Logger.info("删除本地未包含的学者订阅");
                Iterator iterator2 = localScholarMap.entrySet().iterator();
                while (iterator2.hasNext()) {
                    Map.Entry deleteEntry = (Map.Entry) iterator2.next();
                    if (!scholarIntersection.contains(deleteEntry.getKey())) {
                        HFS1200 scholarInfo = (HFS1200) deleteEntry
                                .getValue();
                        // Deletes by code, so any duplicate rows with that code are removed as
                        // well.
                        db.execSQL(
                                "DELETE FROM Scholar WHERE UserName=? and ScholarCode=?",
                                new String[] {
                                        userName,
                                        scholarInfo.getScholarCode()
                                });
                    }
                }
                Logger.info("插入本地未包含的学者订阅");
                Iterator serverIter = serverScholarMap.entrySet().iterator();
                while (serverIter.hasNext()) {
                    Map.Entry serverEntry = (Map.Entry) serverIter.next();
                    if (!scholarIntersection.contains(serverEntry.getKey())) {
                        HFS1200 scholarInfo = (HFS1200) serverEntry
                                .getValue();
                        // Server-only scholars get the current time as ModifyTime, so within the
                        // same IsTop value they sort ahead of older rows in getScholars.
                        db.execSQL(
                                "INSERT INTO Scholar(UserName,ScholarCode,ScholarName,OrgCode,OrgName,Title,ResearchArea,IsTop,ModifyTime) VALUES (?,?,?,?,?,?,?,?,?)",
                                new Object[] {
                                        userName,
                                        scholarInfo.getScholarCode(),
                                        scholarInfo.getScholarName(),
                                        scholarInfo.getOrgCode(),
                                        scholarInfo.getOrgName(),
                                        scholarInfo.getTitle(),
                                        scholarInfo.getResearchArea(),
                                        scholarInfo.getIsTop(),
                                        System.currentTimeMillis()
                                });
                    }
                }
                // Marks the transaction for commit; the endTransaction in finally commits only
                // when this line was reached.
                db.setTransactionSuccessful();
            } else {
                // When the handle is not open or there is no login user name, no transaction was
                // begun. db is closed and nulled here so the finally block does not call
                // endTransaction.
                DbUtils.close(db);
                db = null;
            }
        } catch (Exception e) {
            // Exceptions are printed and not rethrown, so the caller cannot tell a failed sync
            // from a successful one, and the finished broadcast below still goes out.
            e.printStackTrace();
        } finally {
            // A non-null db here means the transaction was begun. It is ended here, so writes made
            // before a caught exception are rolled back.
            if (db != null) {
                db.endTransaction();
            }
            DbUtils.close(cursor);
            DbUtils.close(db);
        }
        // Sent on every call, including when the sync was skipped or failed.
        AppBroadcasts.notifyScholarSyncFinished();
    }

    /**
     * The WHERE clause also matches ScholarName, so a bean whose name differs from the stored one
     * updates nothing. ModifyTime becomes now and IsTop comes from the bean, so the row moves to
     * the front of its IsTop group in getScholars.
     */
    public void updateScholar(ScholarBean scholarInfo) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL(
                    "UPDATE Scholar SET OrgCode=?,OrgName=?,Title=?,ResearchArea=?,IsTop=?,ModifyTime=? WHERE UserName =? AND ScholarCode=? AND ScholarName=?",
                    new Object[] {
                            scholarInfo.getOrgCode(),
                            scholarInfo.getOrgName(),
                            scholarInfo.getTitle(),
                            scholarInfo.getResearchArea(),
                            scholarInfo.getIsTop(),
                            System.currentTimeMillis(),
                            AccountPrefs.getLoginUserName(),
                            scholarInfo.getScholarCode(),
                            scholarInfo.getScholarName()
                    });
        }
        db.close();
        AppBroadcasts.notifyScholarRssChanged();
    }
}
