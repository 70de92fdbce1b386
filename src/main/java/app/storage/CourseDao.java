/*
 * Keeps a per-user Course table in SQLite, and every query and change is scoped by a user name,
 * usually the logged-in one from AccountPrefs. Single-row reads and writes get a database handle
 * from the shared DataDbHelper, run one statement and close it. The writes then call
 * AppBroadcasts.notifyCoursesRssChanged so listeners can reload. syncCourses merges a server list
 * into the local rows inside one transaction: it updates shared codes, deletes or inserts the
 * rest, and then signals notifyCoursesSyncFinished. Rows read back become HFS1400 objects, and
 * getCourses returns them pinned first, then newest first.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.drarorel.client.bean.HFS.HFS1400;
import com.drarorel.client.model.CourseBean;

import app.account2.AccountPrefs;
import app.broadcast.AppBroadcasts;
import app.compare.HfsComparator;
import app.compare.SubjectCatalogLoader;
import app.database.DataDbHelper;
import log.Logger;
import app.text4.TextFormatter;
import app.util.DbUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * BaseColumns adds only the _ID and _COUNT constants, and no method here uses them; one instance
 * is shared through getInstance.
 */
public class CourseDao implements BaseColumns {
    /**
     * Created by the first getInstance call and reused by every later call.
     */
    private static CourseDao instance;
    /**
     * Source of every database handle; each method asks it for a handle per call.
     */
    private DataDbHelper dbHelper;

    private CourseDao() {
        dbHelper = DataDbHelper.getInstance();
    }

    public static CourseDao getInstance() {
        if (instance == null) {
            instance = new CourseDao();
        }
        return instance;
    }

    /**
     * Deletes every row of the logged-in user and leaves other users' rows in place, then notifies
     * listeners even when the database was not open.
     */
    public void clearCourses() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL("DELETE FROM Course WHERE UserName=?", new String[]{AccountPrefs.getLoginUserName()});
        }
        db.close();
        AppBroadcasts.notifyCoursesRssChanged();
    }

    /**
     * Deletes only the logged-in user's row with this exact Code; an unknown code deletes nothing,
     * but listeners are still notified.
     */
    public void removeCourse(String code) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL("DELETE FROM Course WHERE UserName=? and Code=?", new String[]{AccountPrefs.getLoginUserName(), code});
        }
        db.close();
        AppBroadcasts.notifyCoursesRssChanged();
    }

    /**
     * Returns the distinct Code values stored for the given user, including default subject codes
     * that getCourses hides. A blank name gives an empty set without touching the database.
     */
    public HashSet getCodes(String username) {
        HashSet codes = new HashSet();
        if (!TextFormatter.isBlank(username)) {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (db.isOpen()) {
                Cursor cursor = db.rawQuery("SELECT Code FROM Course WHERE UserName=?", new String[]{username});
                while (cursor.moveToNext()) {
                    codes.add(cursor.getString(cursor.getColumnIndex("Code")));
                }
                cursor.close();
                db.close();
            }
        }
        return codes;
    }

    /**
     * Adds one row for the logged-in user from the server object. IsNew and IsTop start as FALSE
     * and ModifyTime as now, so in getCourses the row leads the unpinned rows until a newer write.
     */
    public void insertCourse(HFS1400 hfs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            String username = AccountPrefs.getLoginUserName();
            String code = hfs.getCode();
            String name = hfs.getName();
            String year = hfs.getYear();
            String month = hfs.getMonth();
            String day = hfs.getDay();
            String articles = hfs.getArticles();
            String ads = hfs.getAds();
            String isNew = "FALSE";
            String isTop = "FALSE";
            long modifyTime = System.currentTimeMillis();
            String period = hfs.getPeriod();
            String pubdate = hfs.getPubdate();
            long gensId = hfs.getGensId();
            int version = hfs.getVersion();

            String sql = "INSERT INTO Course(UserName,Code,Name,Year,Month,Day,Articles,Ads,IsNew,IsTop,ModifyTime,Period,PubDate,GensId,Version) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Values follow the same order as the column list; ModifyTime, GensId and Version are
            // bound as numbers and the rest as strings.
            Object[] selectionArgs = {username, code, name, year, month, day, articles, ads, isNew, isTop, modifyTime, period, pubdate, gensId, version};
            db.execSQL(sql, selectionArgs);
        }
        db.close();
        AppBroadcasts.notifyCoursesRssChanged();
    }

    /**
     * Reads the given user's rows into HFS1400 objects but skips any code found in
     * SubjectCatalogLoader.DEFAULT_SUBJECT_CODES, so this list can be shorter than getCodes for
     * the same user.
     */
    public ArrayList getCourses(String username) {
        ArrayList courses = new ArrayList();
        if (!TextFormatter.isBlank(username)) {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (db.isOpen()) {
                // IsTop holds the strings TRUE or FALSE, and DESC puts 'TRUE' above 'FALSE'
                // because T sorts after F, so pinned rows come first; within each group the latest
                // ModifyTime leads.
                Cursor cursor = db.rawQuery("SELECT * FROM Course WHERE UserName=? ORDER BY IsTop DESC, ModifyTime DESC", new String[]{username});
                while (cursor.moveToNext()) {
                    String code = cursor.getString(cursor.getColumnIndex("Code"));
                    if (!SubjectCatalogLoader.DEFAULT_SUBJECT_CODES.contains(code)) {
                        HFS1400 hfs = new HFS1400();
                        hfs.setCode(cursor.getString(cursor.getColumnIndex("Code")));
                        hfs.setName(cursor.getString(cursor.getColumnIndex("Name")));
                        hfs.setYear(cursor.getString(cursor.getColumnIndex("Year")));
                        hfs.setMonth(cursor.getString(cursor.getColumnIndex("Month")));
                        hfs.setDay(cursor.getString(cursor.getColumnIndex("Day")));
                        hfs.setAds(cursor.getString(cursor.getColumnIndex("Ads")));
                        hfs.setIsNew(cursor.getString(cursor.getColumnIndex("IsNew")));
                        hfs.setIsTop(cursor.getString(cursor.getColumnIndex("IsTop")));
                        hfs.setArticles(cursor.getString(cursor.getColumnIndex("Articles")));
                        hfs.setPubdate(cursor.getString(cursor.getColumnIndex("PubDate")));
                        hfs.setGensId(cursor.getLong(cursor.getColumnIndex("GensId")));
                        hfs.setVersion(cursor.getInt(cursor.getColumnIndex("Version")));
                        hfs.setPeriod(cursor.getString(cursor.getColumnIndex("Period")));

                        courses.add(hfs);
                    }
                }
                cursor.close();
                db.close();
            }
        }
        return courses;
    }

    /**
     * Merges the server list newCourses into the logged-in user's rows in one transaction. Codes
     * present in both places are updated, local-only codes are deleted unless they occur in
     * course, and server-only codes are inserted. The method is synchronized, so two syncs on this
     * instance cannot interleave.
     */
    public synchronized void syncCourses(String course, List<HFS1400> newCourses) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        HashMap<String, HFS1400> courses = new HashMap<>();
        HashMap<String, HFS1400> oldCourses = new HashMap<>();
        String username = AccountPrefs.getLoginUserName();
        Cursor cursor = null;
        try {
            // With no open database or no logged-in user nothing changes. db is set to null so the
            // finally block does not end a transaction that never began. The return skips the
            // later broadcast, so only one finish signal is sent.
            if (!db.isOpen() || TextUtils.isEmpty(username)) {
                DbUtils.close(db);
                db = null;
                AppBroadcasts.notifyCoursesSyncFinished();
                return;
            }
            db.beginTransaction();
            // A null list counts as empty. Entries are keyed by code, so when the server sends one
            // code twice the later entry wins. The caller's objects have their IsNew and IsTop
            // reset to FALSE.
            for (int i = 0; i < (newCourses == null ? 0 : newCourses.size()); i++) {
                HFS1400 cou = newCourses.get(i);
                cou.setIsNew("FALSE");
                cou.setIsTop("FALSE");
                courses.put(cou.getCode(), cou);
            }
            //从本地数据库获取所有的订阅源
            cursor = db.rawQuery("SELECT * FROM Course WHERE UserName=? ORDER BY ModifyTime DESC", new String[]{username});
            while (cursor.moveToNext()) {
                HFS1400 hfs = new HFS1400();
                hfs.setCode(cursor.getString(cursor.getColumnIndex("Code")));
                hfs.setName(cursor.getString(cursor.getColumnIndex("Name")));
                hfs.setYear(cursor.getString(cursor.getColumnIndex("Year")));
                hfs.setMonth(cursor.getString(cursor.getColumnIndex("Month")));
                hfs.setDay(cursor.getString(cursor.getColumnIndex("Day")));
                hfs.setArticles(cursor.getString(cursor.getColumnIndex("Articles")));
                hfs.setAds(cursor.getString(cursor.getColumnIndex("Ads")));
                hfs.setIsNew(cursor.getString(cursor.getColumnIndex("IsNew")));
                hfs.setIsTop(cursor.getString(cursor.getColumnIndex("IsTop")));
                hfs.setPeriod(cursor.getString(cursor.getColumnIndex("Period")));
                hfs.setPubdate(cursor.getString(cursor.getColumnIndex("PubDate")));
                hfs.setGensId(cursor.getLong(cursor.getColumnIndex("GensId")));
                hfs.setVersion(cursor.getInt(cursor.getColumnIndex("Version")));
                //用本地的订阅源填充oldCourses
                oldCourses.put(hfs.getCode(), hfs);
            }

            //获取交集
            Logger.info("获取交集");
            //交集
            ArrayList<String> sameKeys = new ArrayList<>();
            // Collects codes held both locally and on the server; the later loops use this list to
            // choose update, delete or insert.
            for (Map.Entry<String, HFS1400> ins : oldCourses.entrySet()) {
                if (courses.containsKey(ins.getKey())) {
                    sameKeys.add(ins.getKey());
                }
            }

            Logger.info("处理交集" + sameKeys.toString());
            //处理交集
            for (int i = 0; i < sameKeys.size(); i++) {
                String key = sameKeys.get(i);
                // When HfsComparator judges the server copy and the local copy to be the same
                // issue, the row and its ModifyTime are left alone.
                if (HfsComparator.sameIssue(courses.get(key), oldCourses.get(key))) {
                    continue;
                }
                HFS1400 newCourse = courses.get(key);
                HFS1400 oldCourse = oldCourses.get(key);
                //本地发布日期与网络不同时标记为新
                String isNew = "FALSE";
                // Example: a local PubDate of A and a server PubDate of B give TRUE; an empty
                // local PubDate gives FALSE whatever the server sends.
                if (oldCourse != null && !TextUtils.isEmpty(oldCourse.getPubdate())) {
                    if (!oldCourse.getPubdate().equals(newCourse.getPubdate())) {
                        isNew = "TRUE";
                    }
                }
                String year = newCourse.getYear();
                String month = newCourse.getMonth();
                String day = newCourse.getDay();
                String ads = newCourse.getAds();
                String articles = newCourse.getArticles();
                long modifyTime = System.currentTimeMillis();
                String code = newCourse.getCode();
                String name = newCourse.getName();
                long gensId = newCourse.getGensId();
                int version = newCourse.getVersion();
                String period = newCourse.getPeriod();
                String pubdate = newCourse.getPubdate();
                // The row is matched on Name as well as Code, so the server's name is stored first
                // and a renamed course is updated too. IsTop is left untouched, so pinning survives
                // a sync.
                db.execSQL("UPDATE Course SET Name=? WHERE UserName=? AND Code=?", new Object[]{name, username, code});
                db.execSQL("UPDATE Course SET IsNew=?,Year=?,Month=?,Day=?,Ads=?,Articles=?,ModifyTime=?,Period=?,PubDate=?,GensId=?,Version=? WHERE UserName =? AND Code=? AND Name=?", new Object[]{isNew, year, month, day, ads, articles, modifyTime, period, pubdate, gensId, version, username, code, name});
            }

            Logger.info("删除本地未包含的订阅源");
            //本地有、网络无且不在course中的订阅源，从本地删除
            for (Map.Entry<String, HFS1400> entry : oldCourses.entrySet()) {
                // course is searched with String.contains, so a local code is kept whenever it
                // appears anywhere as a substring of that string. Only codes outside sameKeys are
                // candidates for deletion.
                if (!sameKeys.contains(entry.getKey()) && !course.contains(entry.getKey())) {
                    db.execSQL("DELETE FROM Course WHERE UserName=? and Code=?", new String[]{username, entry.getValue().getCode()});
                }
            }

            Logger.info("插入本地未包含的订阅源");
            //网络有与本地无，表示有新增
            for (Map.Entry<String, HFS1400> entry : courses.entrySet()) {
                // Server codes with no local row are inserted with IsNew and IsTop FALSE and the
                // current time, as insertCourse does, but without its per-row broadcast.
                if (!sameKeys.contains(entry.getKey())) {
                    HFS1400 course1 = entry.getValue();
                    String code = course1.getCode();
                    String name = course1.getName();
                    String year = course1.getYear();
                    String month = course1.getMonth();
                    String day = course1.getDay();
                    String articles = course1.getArticles();
                    String ads = course1.getAds();
                    String isNew = "FALSE";
                    String isTop = "FALSE";
                    long modifyTime = System.currentTimeMillis();
                    String period = course1.getPeriod();
                    String pubdate = course1.getPubdate();
                    long gensId = course1.getGensId();
                    int version = course1.getVersion();
                    db.execSQL("INSERT INTO Course(UserName,Code,Name,Year,Month,Day,Articles,Ads,IsNew,IsTop,ModifyTime,Period,PubDate,GensId,Version) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[]{username, code, name, year, month, day, articles, ads, isNew, isTop, modifyTime, period, pubdate, gensId, version});
                }
            }

            // Reached only when every statement succeeded. If anything throws, the catch prints
            // it, and endTransaction in finally rolls back all updates, deletes and inserts
            // together.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.endTransaction();
            }
            DbUtils.close(cursor);
            DbUtils.close(db);
        }
        // Listeners get the finish signal whether the sync committed or rolled back.
        AppBroadcasts.notifyCoursesSyncFinished();
    }

    /**
     * Writes the state flags and date parts from a CourseBean onto the user's row matched by Code
     * and Name. It stamps ModifyTime with now, which moves the row up within its pin group in
     * getCourses. If the name differs from the stored one, no row changes.
     */
    public void updateCourse(CourseBean info) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            String isnew = info.getIsNew();
            String istop = info.getIsTop();
            String year = info.getYear();
            String month = info.getMonth();
            String day = info.getDay();
            long modifyTime = System.currentTimeMillis();
            String username = AccountPrefs.getLoginUserName();
            String code = info.getCode();
            String name = info.getName();
            db.execSQL("UPDATE Course SET IsNew=?,IsTop=?,Year=?,Month=?,Day=?,ModifyTime=? WHERE UserName =? AND Code=? AND Name=?", new Object[]{isnew, istop, year, month, day, modifyTime, username, code, name});
        }
        db.close();
        AppBroadcasts.notifyCoursesRssChanged();
    }

    /**
     * Performs the same update as updateCourse but from an HFS1400 and without touching
     * ModifyTime, so the row keeps its place in the getCourses order.
     */
    public void updateCourseState(HFS1400 hfs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            String isnew = hfs.getIsNew();
            String istop = hfs.getIsTop();
            String year = hfs.getYear();
            String month = hfs.getMonth();
            String day = hfs.getDay();
            String username = AccountPrefs.getLoginUserName();
            String code = hfs.getCode();
            String name = hfs.getName();
            db.execSQL("UPDATE Course SET IsNew=?,IsTop=?,Year=?,Month=?,Day=? WHERE UserName =? AND Code=? AND Name=?", new Object[]{isnew, istop, year, month, day, username, code, name});
        }
        db.close();
        AppBroadcasts.notifyCoursesRssChanged();
    }
}
