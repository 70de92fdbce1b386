/*
 * Keeps, in static memory shared by all callers, the current user's subscribed journal, course and
 * scholar codes, plus one set of codes in state 1 that all three types share. The refresh methods
 * load each set from its DAO for the login user name; initRss runs them once and registers a
 * receiver that runs them again on login or when a sync finishes. The set*State methods move a
 * code between sets and then send that type's change broadcast, while the get*Status methods read
 * the sets back as 0, 1 or 2.
 */
package com.drarorel.client.variable.enums;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.broadcast.AppBroadcasts;
import app.storage.CourseDao;
import app.storage.JournalDao;
import app.storage.ScholarDao;
import android.content.IntentFilter;

import app.account2.AccountPrefs;
import app.util.ReceiverUtils;

import java.util.HashSet;

/**
 * Manager for each user's subscription(include journal,course and scholar)
 */

public class RssManager extends BroadcastReceiver {

    /**
     * Codes of the journals the login user subscribes to, reloaded by refreshJournals and edited
     * by setJournalState.
     */
    public static HashSet<String> journalIds = new HashSet<>();

    public static HashSet<String> courseIds = new HashSet<>();

    /**
     * Scholar codes in state 2; a code is not added here while it is in pendingIds.
     */
    public static HashSet<String> scholarIds = new HashSet<>();

    /**
     * Items currently in state 1, shared by all subscription types.
     */
    public static HashSet<String> pendingIds = new HashSet<>();

    /**
     * Clearing before addAll means codes loaded for an earlier user do not carry over.
     */
    public static void refreshCourses() {
        courseIds.clear();
        courseIds.addAll(CourseDao.getInstance().getCodes(AccountPrefs.getLoginUserName()));
    }

    public static void refreshJournals() {
        journalIds.clear();
        journalIds.addAll(JournalDao.getInstance().getCodes(AccountPrefs.getLoginUserName()));
    }

    public static void clearPending() {
        pendingIds.clear();
    }

    /**
     * Pending codes are dropped first, so a code stuck in state 1 cannot hide the state that was
     * just reloaded.
     */
    public static void refreshAll() {
        clearPending();

        refreshJournals();

        refreshCourses();

        refreshScholars();
    }

    public static void refreshScholars() {
        scholarIds.clear();
        scholarIds.addAll(ScholarDao.getInstance().getScholarCodes(AccountPrefs.getLoginUserName()));
    }

    private static void notifyCoursesChanged() {
        AppBroadcasts.notifyCoursesRssChanged();
    }

    private static void notifyJournalsChanged() {
        AppBroadcasts.notifyJournalSubChanged();
    }

    private static void notifyScholarsChanged() {
        AppBroadcasts.notifyScholarRssChanged();
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A String switch throws a NullPointerException on a null action, and actions that are not
        // listed change nothing.
        switch (action) {
            case "com.drarorel.client.user.login.success":
                refreshAll();
                break;
            // A sync finish reloads only its own type and leaves pendingIds as it is, unlike
            // login.
            case "com.drarorel.client.journal.syn.finish":
                refreshJournals();

                break;
            case "com.drarorel.client.courses.syn.finish":
                refreshCourses();
                break;
            case "com.drarorel.client.scholar.syn.finish":
                refreshScholars();
                break;
        }
    }

    /**
     * State 0 removes the code from both sets, 1 marks it pending and unsubscribed, and 2 marks it
     * subscribed; any other value changes no set but still sends the broadcast. For example,
     * setScholarState(1, "X") makes getScholarStatus("X") return 1, and then setScholarState(2,
     * "X") makes it return 2.
     */
    public static void setScholarState(int state, String uniCode) {
        switch (state) {
            case 0:
                pendingIds.remove(uniCode);
                scholarIds.remove(uniCode);
                break;
            case 1:
                pendingIds.add(uniCode);
                scholarIds.remove(uniCode);
                break;
            case 2:
                pendingIds.remove(uniCode);
                scholarIds.add(uniCode);
                break;
        }
        notifyScholarsChanged();
    }

    public static void setCourseState(int state, String uniCode) {
        switch (state) {
            case 0:
                pendingIds.remove(uniCode);
                courseIds.remove(uniCode);
                break;
            case 1:
                pendingIds.add(uniCode);
                courseIds.remove(uniCode);
                break;
            case 2:
                courseIds.add(uniCode);
                pendingIds.remove(uniCode);
                break;
        }
        notifyCoursesChanged();
    }

    public static void setJournalState(int state, String uniCode) {
        switch (state) {
            case 0:
                pendingIds.remove(uniCode);
                journalIds.remove(uniCode);
                break;
            case 1:
                pendingIds.add(uniCode);
                journalIds.remove(uniCode);
                break;
            case 2:
                journalIds.add(uniCode);
                pendingIds.remove(uniCode);
                break;
        }
        notifyJournalsChanged();
    }

    /**
     * Pending is checked first, so a code in both sets reads 1; because pendingIds is shared, a
     * journal code set to 1 also reads 1 here.
     */
    public static int getScholarStatus(String uniCode) {
        if (pendingIds.contains(uniCode)) {
            return 1;
        } else if (scholarIds.contains(uniCode)) {
            return 2;
        } else {
            return 0;
        }
    }

    public static int getCourseStatus(String uniCode) {
        if (pendingIds.contains(uniCode)) {
            return 1;
        } else if (courseIds.contains(uniCode)) {
            return 2;
        } else {
            return 0;
        }
    }


    public static int getJournalStatus(String uniCode) {

        if (pendingIds.contains(uniCode)) {
            return 1;
        } else if (journalIds.contains(uniCode)) {
            return 2;
        } else {
            return 0;
        }

    }

    // ========== 其他界面使用的名称

    private static boolean registered;

    /**
     * Loads the current user's subscriptions and listens, on the app's local broadcasts, for
     * login and the end of a sync to load them again.
     */
    public static void initRss(Context context) {
        // This reload runs on every call, even when the receiver is already registered.
        refreshAll();
        // The flag is set before registering and never reset, so only the first call registers a
        // receiver.
        if (registered) {
            return;
        }
        registered = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");
        filter.addAction("com.drarorel.client.journal.syn.finish");
        filter.addAction("com.drarorel.client.courses.syn.finish");
        filter.addAction("com.drarorel.client.scholar.syn.finish");
        ReceiverUtils.registerLocalReceiver(context.getApplicationContext(), new RssManager(), filter);
    }

    /**
     * Delegates to getJournalStatus, so it follows the same 0, 1, 2 rule.
     */
    public static int getJournalRssStatus(String uniCode) {
        return getJournalStatus(uniCode);
    }

    /**
     * A journal's state, as getJournalStatus.
     */
    public static int getState(String uniCode) {
        return getJournalStatus(uniCode);
    }

    public static void setJournalRssStatus(int state, String uniCode) {
        setJournalState(state, uniCode);
    }

    public static int getCourseRssStatus(String uniCode) {
        return getCourseStatus(uniCode);
    }

    /**
     * Same effect as setCourseState, including the broadcast.
     */
    public static void setCourseStatus(int state, String uniCode) {
        setCourseState(state, uniCode);
    }

}
