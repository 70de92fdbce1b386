/*
 * Keeps the logged-in user's journal subscriptions in a local SQLite table named Journal, where a
 * row is found by UserName plus Code. A single shared DAO gets its database from DataDbHelper, and
 * each data method opens a database, runs its SQL and closes it again. Single-row writes take the
 * user name from AccountPrefs and send AppBroadcasts.notifyJournalRssChanged when done, so screens
 * can reload, while the bulk sync sends notifyJournalSyncFinished instead. saveJournal,
 * updateJournal and markAsRead take a PressBean, while getJournals returns and syncJournals
 * expects HFS1000 objects. Rows come back with pinned entries first and then the most recently
 * modified ones.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import app.account2.AccountPrefs;
import app.broadcast.AppBroadcasts;
import app.database.DataDbHelper;
import log.Logger;
import app.text4.TextFormatter;
import app.util.DbUtils;

import com.drarorel.client.bean.HFS.HFS1000;
import com.drarorel.client.model.PressBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 消息订阅数据库交互对象
 */

public class JournalDao implements BaseColumns {

    /**
     * Created on the first getInstance call and returned unchanged by every later call.
     */
    private static JournalDao instance = null;

    /**
     * Taken once, when the single instance is built, from DataDbHelper's own shared instance;
     * every method asks it for a fresh readable or writable database.
     */
    private final DataDbHelper dbHelper = DataDbHelper.getInstance();

    private JournalDao() {
    }

    public static JournalDao getInstance() {
        if (instance == null) {
            instance = new JournalDao();
        }
        return instance;
    }

    /**
     * 删除订阅
     *
     * @param pressBean 订阅
     */
    public void deleteJournal(PressBean pressBean) {
        // Removes every row of the current login user whose Code equals the bean's code; if no row
        // matches, nothing changes.
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        if (database.isOpen()) {
            database.execSQL("DELETE FROM Journal WHERE UserName=? and Code=?", new String[]{
                    AccountPrefs.getLoginUserName(), pressBean.getCode()});
        }
        // The close and the broadcast run even when the database was not open, so listeners are
        // told to reload after every call, whether or not a row was removed.
        database.close();
        AppBroadcasts.notifyJournalRssChanged();
    }

    /**
     * 订阅刊物代码
     *
     * @param userName 用户名
     */
    public HashSet getCodes(String userName) {
        // Raw set of code strings; a blank user name returns an empty set without opening the
        // database, and codes stored more than once appear only once here.
        HashSet result = new HashSet();
        if (!TextFormatter.isBlank(userName)) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            String code;
            Cursor cursor;
            if (database.isOpen()) {
                cursor = database.rawQuery("SELECT Code FROM Journal WHERE UserName=?", new String[]{userName});
                while (cursor.moveToNext()) {
                    // Columns are found by name, so a change to the column list of the query keeps
                    // working as long as Code is still selected.
                    code = cursor.getString(cursor.getColumnIndex("Code"));
                    result.add(code);
                }
                cursor.close();
                database.close();
            }
        }
        return result;
    }


    /**
     * 保存订阅
     *
     * @param pressBean 订阅
     */
    public void saveJournal(PressBean pressBean) {
        // Works as a replace: any stored row for this user and code is removed, then a fresh row
        // is inserted with IsNew and IsTop set to FALSE and both timestamps set to now, so saving
        // an existing subscription clears its pinned and new flags.
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        if (database.isOpen()) {
            // 用户名
            String userName = AccountPrefs.getLoginUserName();
            // 刊物代码
            String code = pressBean.getCode();
            // 刊物名称
            String name = pressBean.getName();
            // 出版商
            String publisher = pressBean.getPublisher();
            // 发行周期
            String period = pressBean.getPeriod();
            // 出版地
            String place = pressBean.getPlace();
            // 语言
            String language = pressBean.getLanguage();
            // 独家
            String exclusive = pressBean.getExclusive();
            // 优先级
            String mission = pressBean.getPriority();
            // 核心
            String core = pressBean.getCore();
            // SCI
            String sci = pressBean.getSci();
            // CSSCI
            String cssci = pressBean.getCSSci();
            // EI
            String ei = pressBean.getEi();
            // 奖励
            String award = pressBean.getAwards();
            // 刊物类型
            String type = pressBean.getPublicationType();
            // 最新期刊标识
            String latestPeriod = pressBean.getLatestPeriod();
            // 期刊等级
            String grade = pressBean.getGrade();
            // 更新标识
            String isNew = "FALSE";
            // 是否置顶
            String isTop = "FALSE";
            // 更新时间
            long updateTime = System.currentTimeMillis();
            // 最新修改时间
            long modifyTime = System.currentTimeMillis();
            // 网络首发
            String netFirst = pressBean.getNetFirst();
            // 检索用户是否已订阅过该刊物
            Cursor cursor = database.rawQuery("SELECT * FROM Journal WHERE UserName=? and Code=?", new String[]{userName, code});
            try {
                // Each pass sends the same DELETE, which removes all matching rows at once; the
                // cursor already holds its results, so later passes just repeat a delete that
                // finds nothing left.
                while (cursor.moveToNext()) {
                    // 删除数据
                    database.execSQL("DELETE FROM Journal WHERE UserName=? and Code=?", new String[]{userName, code});
                }
            } catch (Throwable throwable) {
                // On any failure the cursor is closed before the error is rethrown, and a failure
                // from close itself is attached as a suppressed exception so the first error is
                // not lost; the normal path closes the cursor just below instead.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable throwable1) {
                        throwable.addSuppressed(throwable1);
                    }
                }
                throw throwable;
            }
            // The INSERT that follows lists 22 columns against 22 placeholders, and the value
            // array must follow the same order; CSSCI is last in both lists even though it is read
            // earlier, so a new column has to be added at the same spot in the column list, the
            // placeholders and the array.
            cursor.close();
            // 插入订阅
            database.execSQL("INSERT INTO Journal(" +
                            "UserName," +
                            "Code," +
                            "Name," +
                            "Publisher," +
                            "Period," +
                            "Place," +
                            "Language," +
                            "Exclusive," +
                            "Priority," +
                            "Core," +
                            "Sci," +
                            "Ei," +
                            "Awards," +
                            "PublicationType," +
                            "LatestPeriod," +
                            "Grade," +
                            "IsNew," +
                            "IsTop," +
                            "UpdateTime," +
                            "ModifyTime," +
                            "NetFirst," +
                            "CSSCI" +
                            ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" +
                            ")",
                    new Object[]{
                            userName,
                            code,
                            name,
                            publisher,
                            period,
                            place,
                            language,
                            exclusive,
                            mission,
                            core,
                            sci,
                            ei,
                            award,
                            type,
                            latestPeriod,
                            grade,
                            isNew,
                            isTop,
                            updateTime,
                            modifyTime,
                            netFirst,
                            cssci
                    }
            );
        }
        // Runs even when the database was not open, so the change broadcast goes out on every
        // call.
        database.close();
        AppBroadcasts.notifyJournalRssChanged();
    }

    /**
     * 订阅列表
     *
     * @param userName 用户名
     */
    public ArrayList getJournals(String userName) {
        // Returns HFS1000 objects; cache holds the codes already added, so only the first row per
        // code, in the query's sort order, is kept.
        ArrayList result = new ArrayList();
        ArrayList cache = new ArrayList();
        if (!TextFormatter.isBlank(userName)) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            String code;
            HFS1000 journalInfo;
            Cursor cursor;
            if (database.isOpen()) {
                // IsTop holds the text TRUE or FALSE, and in descending text order TRUE sorts
                // above FALSE, so pinned rows come first and the newest ModifyTime leads within
                // each group. Example: two rows with code A, one pinned and one not, yield only
                // the pinned one, because it is read first.
                cursor = database.rawQuery("SELECT * FROM Journal WHERE UserName=? ORDER BY IsTop DESC, ModifyTime DESC", new String[]{userName});
                while (cursor.moveToNext()) {
                    journalInfo = new HFS1000();

                    code = cursor.getString(cursor.getColumnIndex("Code"));
                    journalInfo.setCode(code);

                    String name = cursor.getString(cursor.getColumnIndex("Name"));
                    journalInfo.setName(name);

                    String publisher = cursor.getString(cursor.getColumnIndex("Publisher"));
                    journalInfo.setPublisher(publisher);

                    String period = cursor.getString(cursor.getColumnIndex("Period"));
                    journalInfo.setPeriod(period);

                    String place = cursor.getString(cursor.getColumnIndex("Place"));
                    journalInfo.setPlace(place);

                    String language = cursor.getString(cursor.getColumnIndex("Language"));
                    journalInfo.setLanguage(language);

                    String exclusive = cursor.getString(cursor.getColumnIndex("Exclusive"));
                    journalInfo.setExclusive(exclusive);

                    String mission = cursor.getString(cursor.getColumnIndex("Priority"));
                    journalInfo.setPriority(mission);

                    String core = cursor.getString(cursor.getColumnIndex("Core"));
                    journalInfo.setCore(core);

                    String sci = cursor.getString(cursor.getColumnIndex("Sci"));
                    journalInfo.setSci(sci);

                    String cssci = cursor.getString(cursor.getColumnIndex("CSSCI"));
                    journalInfo.setCSSci(cssci);

                    String ei = cursor.getString(cursor.getColumnIndex("Ei"));
                    journalInfo.setEi(ei);

                    String award = cursor.getString(cursor.getColumnIndex("Awards"));
                    journalInfo.setAwards(award);

                    String netFirst = cursor.getString(cursor.getColumnIndex("NetFirst"));
                    journalInfo.setNetFirst(netFirst);

                    String type = cursor.getString(cursor.getColumnIndex("PublicationType"));
                    journalInfo.setPublicationType(type);

                    String latestPeriod = cursor.getString(cursor.getColumnIndex("LatestPeriod"));
                    journalInfo.setLatestPeriod(latestPeriod);

                    String grade = cursor.getString(cursor.getColumnIndex("Grade"));
                    journalInfo.setGrade(grade);

                    String isNew = cursor.getString(cursor.getColumnIndex("IsNew"));
                    journalInfo.setIsNew(isNew);

                    String isTop = cursor.getString(cursor.getColumnIndex("IsTop"));
                    journalInfo.setIsTop(isTop);

                    // ModifyTime is used only for ordering and is not copied into the object;
                    // UpdateTime is the only timestamp the caller receives.
                    long updateTime = cursor.getLong(cursor.getColumnIndex("UpdateTime"));
                    journalInfo.setUpdateTime(updateTime);

                    // Skips a row whose code was already seen. Example: rows A, B, A in sort order
                    // give a result of A and B, holding the first A.
                    if (!cache.contains(journalInfo.getCode())) {
                        result.add(journalInfo);
                        cache.add(journalInfo.getCode());
                    }
                }
                cache.clear();
                cursor.close();
                database.close();
            }
        }
        return result;
    }

    /**
     * 将订阅状态更新为已读取状态
     *
     * @param pressBean 订阅
     */
    public void markAsRead(PressBean pressBean) {
        // Does nothing unless the bean's IsNew equals TRUE, ignoring case; in that case no
        // database work is done and no broadcast is sent.
        if (pressBean != null && pressBean.getIsNew().equalsIgnoreCase("TRUE")) {
            SQLiteDatabase database = this.dbHelper.getWritableDatabase();
            if (database.isOpen()) {
                String userName = AccountPrefs.getLoginUserName();
                String code = pressBean.getCode();
                String name = pressBean.getName();
                // The match also needs Name, so if the bean's name differs from the stored one no
                // row changes, yet the broadcast below still goes out.
                database.execSQL("UPDATE Journal SET IsNew='FALSE' WHERE UserName=? AND Code=? AND Name=?", new Object[]{
                        userName,
                        code,
                        name
                });
            }
            database.close();
            AppBroadcasts.notifyJournalRssChanged();
        }
    }

    /**
     * 同步订阅到本地
     *
     * @param pressBeans 订阅列表
     */
    public synchronized void syncJournals(List pressBeans) {
        // Merges the given list into the stored rows for the current user inside one transaction.
        // Despite the names, local holds the entries of the argument list and remote holds the
        // rows read from the table, each keyed by code. The method is synchronized, so two syncs
        // on the shared instance never run at the same time.
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        Cursor cursor = null;
        HashMap<String, HFS1000> local = new HashMap();
        HashMap<String, HFS1000> remote = new HashMap();
        String userName = AccountPrefs.getLoginUserName();
        try {
            // With a closed database or an empty user name nothing is synced; the database is
            // closed and set to null so the finally block does not end a transaction that was
            // never begun, and the sync-finished broadcast is still sent.
            if (database.isOpen() && !TextUtils.isEmpty(userName)) {
                database.beginTransaction();
                HFS1000 journalInfo;
                // A null list counts as empty, which leaves the intersection empty and deletes
                // every stored row for the user. Items are cast to HFS1000 and have their IsNew
                // and IsTop set to FALSE on the caller's own objects; if two items share a code,
                // the later one wins in the map.
                for (int i = 0; i < (pressBeans == null ? 0 : pressBeans.size()); i++) {
                    journalInfo = (HFS1000) pressBeans.get(i);
                    journalInfo.setIsNew("FALSE");
                    journalInfo.setIsTop("FALSE");
                    local.put(journalInfo.getCode(), journalInfo);
                }
                // The rows go into a HashMap keyed by code, so if a code is stored twice only the
                // last row read is kept, and the map does not keep the query's order.
                cursor = database.rawQuery("SELECT * FROM Journal WHERE UserName=? ORDER BY ModifyTime DESC", new String[]{userName});
                while (cursor.moveToNext()) {
                    journalInfo = new HFS1000();

                    String code = cursor.getString(cursor.getColumnIndex("Code"));
                    journalInfo.setCode(code);

                    String name = cursor.getString(cursor.getColumnIndex("Name"));
                    journalInfo.setName(name);

                    String publisher = cursor.getString(cursor.getColumnIndex("Publisher"));
                    journalInfo.setPublisher(publisher);

                    String period = cursor.getString(cursor.getColumnIndex("Period"));
                    journalInfo.setPeriod(period);

                    String place = cursor.getString(cursor.getColumnIndex("Place"));
                    journalInfo.setPlace(place);

                    String language = cursor.getString(cursor.getColumnIndex("Language"));
                    journalInfo.setLanguage(language);

                    String exclusive = cursor.getString(cursor.getColumnIndex("Exclusive"));
                    journalInfo.setExclusive(exclusive);

                    String mission = cursor.getString(cursor.getColumnIndex("Priority"));
                    journalInfo.setPriority(mission);

                    String core = cursor.getString(cursor.getColumnIndex("Core"));
                    journalInfo.setCore(core);

                    String sci = cursor.getString(cursor.getColumnIndex("Sci"));
                    journalInfo.setSci(sci);

                    String cssci = cursor.getString(cursor.getColumnIndex("CSSCI"));
                    journalInfo.setCSSci(cssci);

                    String ei = cursor.getString(cursor.getColumnIndex("Ei"));
                    journalInfo.setEi(ei);

                    String awards = cursor.getString(cursor.getColumnIndex("Awards"));
                    journalInfo.setAwards(awards);

                    String netFirst = cursor.getString(cursor.getColumnIndex("NetFirst"));
                    journalInfo.setNetFirst(netFirst);

                    String type = cursor.getString(cursor.getColumnIndex("PublicationType"));
                    journalInfo.setPublicationType(type);

                    String latestPeriod = cursor.getString(cursor.getColumnIndex("LatestPeriod"));
                    journalInfo.setLatestPeriod(latestPeriod);

                    String grade = cursor.getString(cursor.getColumnIndex("Grade"));
                    journalInfo.setGrade(grade);

                    String isNew = cursor.getString(cursor.getColumnIndex("IsNew"));
                    journalInfo.setIsNew(isNew);

                    String isTop = cursor.getString(cursor.getColumnIndex("IsTop"));
                    journalInfo.setIsTop(isTop);

                    long updateTime = cursor.getLong(cursor.getColumnIndex("UpdateTime"));
                    journalInfo.setUpdateTime(updateTime);
                    remote.put(journalInfo.getCode(), journalInfo);
                }
                // 获取交集
                Logger.log("获取交集");
                // Codes present both in the argument list and in the table. Example: list {A, B}
                // and table {B, C} give [B]; then C is deleted, A is inserted, and B is updated
                // only if its LatestPeriod differs.
                ArrayList codeCollection = new ArrayList();
                String code;
                for (Map.Entry<String, HFS1000> remoteHashMapEntry : remote.entrySet()) {
                    if (local.containsKey(remoteHashMapEntry.getKey())) {
                        codeCollection.add(remoteHashMapEntry.getKey());
                    }
                }
                // 处理交集
                Logger.log("处理交集");
                Logger.log(codeCollection.toString());
                for (int i = 0; i < codeCollection.size(); i++) {
                    code = (String) codeCollection.get(i);
                    HFS1000 infoLocal = (local.get(code));
                    HFS1000 infoRemote = (remote.get(code));
                    // Only a change in LatestPeriod marks a row as new. Other columns such as
                    // Publisher or Grade are not refreshed for codes that are already stored. A
                    // null LatestPeriod on a list entry throws here, the exception is caught
                    // below, and the whole sync is rolled back.
                    if (!infoLocal.getLatestPeriod().equals(infoRemote.getLatestPeriod())) {
                        String latestPeriod = infoLocal.getLatestPeriod();
                        long updateTime = System.currentTimeMillis();
                        long modifyTime = System.currentTimeMillis();
                        String netFirst = infoLocal.getNetFirst();
                        String cssci = infoLocal.getCSSci();
                        String codeWhere = infoLocal.getCode();
                        String name = infoLocal.getName();
                        // The WHERE clause also matches Name, so the list entry's name is stored
                        // first. The new ModifyTime moves updated rows up in the getJournals order.
                        database.execSQL("UPDATE Journal SET Name=? WHERE UserName=? AND Code=?", new Object[]{name, userName, codeWhere});
                        database.execSQL(
                                "UPDATE Journal SET IsNew=?,LatestPeriod=?,UpdateTime=?,ModifyTime=?,NetFirst=?,CSSCI=? WHERE UserName =? AND Code=? AND Name=?",
                                new Object[]{
                                        "TRUE",
                                        latestPeriod,
                                        updateTime,
                                        modifyTime,
                                        netFirst,
                                        cssci,
                                        userName,
                                        codeWhere,
                                        name
                                });
                    }
                }
                // 删除本地未包含的订阅源
                Logger.log("删除本地未包含的订阅源");
                // Removes stored codes that are missing from the argument list, deleting every row
                // of this user with that code.
                for (Map.Entry<String, HFS1000> journalSource : remote.entrySet()) {
                    if (!codeCollection.contains(journalSource.getKey())) {
                        database.execSQL("DELETE FROM Journal WHERE UserName=? and Code=?", new String[]{userName, journalSource.getValue().getCode()});
                    }
                }
                // 插入本地未包含的订阅源
                Logger.log("插入本地未包含的订阅源");
                // Inserts list entries that are not yet stored, with IsNew and IsTop set to FALSE,
                // so only changed existing subscriptions are flagged new, never newly added ones.
                for (Map.Entry<String, HFS1000> journalSource : local.entrySet()) {
                    if (!codeCollection.contains(journalSource.getKey())) {
                        HFS1000 infoLocal = journalSource.getValue();
                        code = infoLocal.getCode();
                        String name = infoLocal.getName();
                        String publisher = infoLocal.getPublisher();
                        String period = infoLocal.getPeriod();
                        String place = infoLocal.getPlace();
                        String language = infoLocal.getLanguage();
                        String exclusive = infoLocal.getExclusive();
                        String priority = infoLocal.getPriority();
                        String core = infoLocal.getCore();
                        String sci = infoLocal.getSci();
                        String cssci = infoLocal.getCSSci();
                        String ei = infoLocal.getEi();
                        String award = infoLocal.getAwards();
                        String type = infoLocal.getPublicationType();
                        String latestPeriod = infoLocal.getLatestPeriod();
                        String grade = infoLocal.getGrade();
                        String isNew = "FALSE";
                        String isTop = "FALSE";
                        long updateTime = System.currentTimeMillis();
                        long modifyTime = System.currentTimeMillis();
                        String netFirst = infoLocal.getNetFirst();
                        database.execSQL(
                                "INSERT INTO Journal(" +
                                        "UserName," +
                                        "Code," +
                                        "Name," +
                                        "Publisher," +
                                        "Period," +
                                        "Place," +
                                        "Language," +
                                        "Exclusive," +
                                        "Priority," +
                                        "Core," +
                                        "Sci," +
                                        "Ei," +
                                        "Awards," +
                                        "PublicationType," +
                                        "LatestPeriod," +
                                        "Grade," +
                                        "IsNew," +
                                        "IsTop," +
                                        "UpdateTime," +
                                        "ModifyTime," +
                                        "NetFirst," +
                                        "CSSCI" +
                                        ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" +
                                        ")",
                                new Object[]{
                                        userName,
                                        code,
                                        name,
                                        publisher,
                                        period,
                                        place,
                                        language,
                                        exclusive,
                                        priority,
                                        core,
                                        sci,
                                        ei,
                                        award,
                                        type,
                                        latestPeriod,
                                        grade,
                                        isNew,
                                        isTop,
                                        updateTime,
                                        modifyTime,
                                        netFirst,
                                        cssci
                                });
                    }
                }
                // Reached only if every step above succeeded; endTransaction in the finally block
                // then commits, and without this call it rolls back every delete, insert and
                // update of the sync.
                database.setTransactionSuccessful();
            } else {
                DbUtils.close(database);
                database = null;
            }
        } catch (Exception exception) {
            // The exception is printed and swallowed, so the caller cannot tell a rolled-back sync
            // from a successful one, and the sync-finished broadcast below is sent in both cases.
            exception.printStackTrace();
        } finally {
            // 已开启事务时结束事务
            if (database != null) {
                // A non-null database here means the open branch was taken and a transaction was
                // begun, so it must be ended whether the sync succeeded or not.
                database.endTransaction();
            }
            // The cursor and the database are handed to DbUtils.close only after the transaction
            // has ended.
            DbUtils.close(cursor);
            DbUtils.close(database);
        }
        AppBroadcasts.notifyJournalSyncFinished();
    }

    /**
     * 更新订阅
     *
     * @param pressBean 订阅
     */
    public void updateJournal(PressBean pressBean) {
        // Copies IsNew, IsTop and LatestPeriod from the bean and sets ModifyTime to now; setting
        // IsTop to TRUE moves the row to the top of getJournals, and the new ModifyTime moves it
        // ahead of others in its group.
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        if (database.isOpen()) {
            String isNew = pressBean.getIsNew();
            String isTop = pressBean.getIsTop();
            String latestPeriod = pressBean.getLatestPeriod();
            long modifyTime = System.currentTimeMillis();
            String userName = AccountPrefs.getLoginUserName();
            String code = pressBean.getCode();
            String name = pressBean.getName();
            // The match needs UserName, Code and Name; a bean whose name differs from the stored
            // row updates nothing and raises no error.
            database.execSQL("UPDATE Journal SET IsNew=?,IsTop=?,LatestPeriod=?,ModifyTime=? WHERE UserName =? AND Code=? AND Name=?", new Object[]{
                    isNew,
                    isTop,
                    latestPeriod,
                    modifyTime,
                    userName,
                    code,
                    name
            });
        }
        // Closes the database and broadcasts a change even when no row matched or the database was
        // not open.
        database.close();
        AppBroadcasts.notifyJournalRssChanged();
    }
}
