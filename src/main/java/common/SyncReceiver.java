/*
 * Keeps in-memory sets of subscribed journal, course and scholar codes for the logged-in user,
 * plus one shared set of codes still syncing, and answers status queries from them. The reload
 * methods refill a kind's set from its DAO, and onReceive triggers them when a sync-finished or
 * login broadcast arrives. The set methods move codes between the pending set and a kind's set,
 * then broadcast a change for that kind. All state is static, so every receiver instance and every
 * caller share it.
 */
package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;

import app.account2.AccountPrefs;
import app.broadcast.AppBroadcasts;
import app.storage.CourseDao;
import app.storage.JournalDao;
import app.storage.ScholarDao;

/**
 * 同步状态广播接收器。
 * 监听订阅同步事件，维护本地缓存的订阅ID集合，
 * 以便快速判断某个资源是否已订阅或正在同步中。
 */
public class SyncReceiver extends BroadcastReceiver {

    /** 已订阅的期刊ID集合（缓存）。 */
    public static HashSet journalIds = new HashSet();

    /** 已订阅的课程ID集合（缓存）。 */
    public static HashSet courseIds = new HashSet();

    /** 已订阅的学者ID集合（缓存）。 */
    public static HashSet scholarIds = new HashSet();

    /** 正在同步中的ID集合（队列中）。 */
    public static HashSet pendingIds = new HashSet();

    // ==================== 状态查询 ====================

    /**
     * 获取课程订阅状态。
     *
     * @param id 课程ID
     * @return 0=未订阅, 1=同步中, 2=已订阅
     */
    public static int getCourseStatus(String id) {
        // Pending is checked first, so a code in both sets reports 1. pendingIds is shared by all
        // three kinds, so a code marked pending through any setter reads as 1 from every status
        // getter.
        return pendingIds.contains(id) ? 1 : (courseIds.contains(id) ? 2 : 0);
    }

    /**
     * 获取期刊订阅状态。
     *
     * @param id 期刊ID
     * @return 0=未订阅, 1=同步中, 2=已订阅
     */
    public static int getJournalStatus(String id) {
        return pendingIds.contains(id) ? 1 : (journalIds.contains(id) ? 2 : 0);
    }

    /**
     * 获取学者订阅状态。
     *
     * @param id 学者ID
     * @return 0=未订阅, 1=同步中, 2=已订阅
     */
    public static int getScholarStatus(String id) {
        return pendingIds.contains(id) ? 1 : (scholarIds.contains(id) ? 2 : 0);
    }

    // ==================== 重新加载 ====================

    /**
     * 重新加载课程ID缓存。
     */
    public static void reloadCourseIds() {
        // Clearing before refilling drops codes that are no longer stored; afterwards the set
        // matches the DAO's codes for the current login user name.
        courseIds.clear();
        courseIds.addAll(CourseDao.getInstance().getCodes(AccountPrefs.getLoginUserName()));
    }

    /**
     * 重新加载期刊ID缓存。
     */
    public static void reloadJournalIds() {
        journalIds.clear();
        journalIds.addAll(JournalDao.getInstance().getCodes(AccountPrefs.getLoginUserName()));
    }

    /**
     * 清空同步中ID缓存。
     */
    public static void clearPending() {
        pendingIds.clear();
    }

    /**
     * 重新加载所有缓存（登录成功后调用）。
     */
    public static void reloadAll() {
        // Pending codes are cleared first so no code stays marked as syncing, then each kind is
        // refilled for the current user.
        clearPending();
        reloadJournalIds();
        reloadCourseIds();
        reloadScholarIds();
    }

    /**
     * 重新加载学者ID缓存。
     */
    public static void reloadScholarIds() {
        scholarIds.clear();
        scholarIds.addAll(ScholarDao.getInstance().getScholarCodes(AccountPrefs.getLoginUserName()));
    }

    // ==================== 通知 ====================

    /**
     * 通知课程订阅变更。
     */
    private static void notifyCoursesChanged() {
        AppBroadcasts.notifyCourseSubChanged();
    }

    /**
     * 通知期刊订阅变更。
     */
    private static void notifyJournalsChanged() {
        AppBroadcasts.notifyJournalSubChanged();
    }

    /**
     * 通知学者订阅变更。
     */
    private static void notifyScholarsChanged() {
        AppBroadcasts.notifyScholarRssChanged();
    }

    // ==================== 设置状态 ====================

    /**
     * 设置课程订阅状态。
     *
     * @param status 0=删除, 1=同步中, 2=已订阅
     * @param id     课程ID
     */
    public static void setCourseStatus(int status, String id) {
        // Each status leaves a code in at most one of pendingIds and courseIds: 0 removes it from
        // both, 1 moves it to pending, and 2 moves it to subscribed. A status outside 0–2 changes
        // nothing, but the change broadcast still fires.
        switch (status) {
            case 0:
                pendingIds.remove(id);
                courseIds.remove(id);
                break;
            case 1:
                pendingIds.add(id);
                courseIds.remove(id);
                break;
            case 2:
                courseIds.add(id);
                pendingIds.remove(id);
                break;
        }
        notifyCoursesChanged();
    }

    /**
     * 设置期刊订阅状态。
     *
     * @param status 0=删除, 1=同步中, 2=已订阅
     * @param id     期刊ID
     */
    public static void setJournalStatus(int status, String id) {
        // Same transitions as setCourseStatus, applied to journalIds.
        switch (status) {
            case 0:
                pendingIds.remove(id);
                journalIds.remove(id);
                break;
            case 1:
                pendingIds.add(id);
                journalIds.remove(id);
                break;
            case 2:
                journalIds.add(id);
                pendingIds.remove(id);
                break;
        }
        notifyJournalsChanged();
    }

    /**
     * 设置学者订阅状态。
     *
     * @param status 0=删除, 1=同步中, 2=已订阅
     * @param id     学者ID
     */
    public static void setScholarStatus(int status, String id) {
        // Same transitions, applied to scholarIds; case 2 removes before adding, which gives the
        // same result.
        switch (status) {
            case 0:
                pendingIds.remove(id);
                scholarIds.remove(id);
                break;
            case 1:
                pendingIds.add(id);
                scholarIds.remove(id);
                break;
            case 2:
                pendingIds.remove(id);
                scholarIds.add(id);
                break;
        }
        notifyScholarsChanged();
    }

    /**
     * 批量设置学者订阅状态。
     *
     * @param status 0=删除, 1=同步中, 2=已订阅
     * @param ids    学者ID集合
     */
    public static void setScholarStatuses(int status, HashSet ids) {
        // Bulk form of setScholarStatus: applies the same moves to every code in ids and sends a
        // single broadcast at the end.
        switch (status) {
            case 0:
                pendingIds.removeAll(ids);
                scholarIds.removeAll(ids);
                break;
            case 1:
                pendingIds.addAll(ids);
                scholarIds.removeAll(ids);
                break;
            case 2:
                scholarIds.addAll(ids);
                pendingIds.removeAll(ids);
                break;
        }
        notifyScholarsChanged();
    }

    // ==================== 广播接收 ====================

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null action makes the String switch throw, so each intent must carry an action;
        // unlisted actions are ignored.
        switch (action) {
            case "com.drarorel.client.journal.syn.finish":
                reloadJournalIds();
                break;
            case "com.drarorel.client.scholar.syn.finish":
                reloadScholarIds();
                break;
            case "com.drarorel.client.courses.syn.finish":
                reloadCourseIds();
                break;
            case "com.drarorel.client.user.login.success":
                reloadAll();
                break;
        }
    }
}
