/*
 * Wires a fragment to two broadcast actions: a login-success action through a global receiver and
 * a course-subscription change action through a local receiver. regReceiver creates and registers
 * both receivers and stores them in fields. unrReceiver passes those same stored instances back,
 * so it relies on regReceiver having run first. Each receiver forwards to a hook inherited from
 * the parent, and subclasses override the hooks they need.
 */
package com.drarorel.client.fragment.subscribe.base;

import android.content.IntentFilter;

import com.lanvarix.utils.library.BroadcastUtils;

public abstract class Course extends FocusBaseFragment {

    private LoginSuccessReceiver mLoginSuccessReceiver;
    private CourseChangeReceiver mCourseChangeReceiver;

    @Override
    public void regReceiver() {
        regLoginSuccessReceiver();
        regCourseChangeReceiver();
    }

    @Override
    public void unrReceiver() {
        unrLoginSuccessReceiver();
        unrCourseChangeReceiver();
    }

    private void regCourseChangeReceiver() {
        mCourseChangeReceiver = new CourseChangeReceiver();
        IntentFilter CourseChangeFilter = new IntentFilter();
        CourseChangeFilter.addAction("com.drarorel.client.course.rss.change");
        // Local registration here is paired with unregisterLocalReceiver below, while the login
        // receiver uses the global pair, so each unregister must match how its receiver was
        // registered.
        BroadcastUtils.registerLocalReceiver(getContext(), mCourseChangeReceiver, CourseChangeFilter);
    }

    private void unrCourseChangeReceiver() {
        BroadcastUtils.unregisterLocalReceiver(getContext(), mCourseChangeReceiver);
    }

    private void regLoginSuccessReceiver() {
        mLoginSuccessReceiver = new LoginSuccessReceiver();
        IntentFilter LoginSuccessFilter = new IntentFilter();
        LoginSuccessFilter.addAction("com.drarorel.client.login.success");
        BroadcastUtils.registerGlobalReceiver(getContext(), mLoginSuccessReceiver, LoginSuccessFilter);
    }

    private void unrLoginSuccessReceiver() {
        BroadcastUtils.unregisterGlobalReceiver(getContext(), mLoginSuccessReceiver);
    }
}
