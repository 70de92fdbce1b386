/*
 * A fluent builder for CourseProgressBox. The setters store the cancel flags, which both default
 * to true, and the course, then return the builder for chaining. create passes the builder and the
 * context to the box's constructor.
 */
package com.drarorel.client.widget.actionbox.course;

import android.content.Context;

import com.drarorel.client.model.CourseBean;

/**
 * Collects the settings of a CourseProgressBox and makes it with create().
 */
public class CourseProgressBoxBuilder {

    private final Context mContext;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    /**
     * Has no default, so the course stays null until setCourseBean is called.
     */
    private CourseBean mCourseBean;

    public CourseProgressBoxBuilder(Context context) {
        mContext = context;
    }

    public CourseProgressBoxBuilder setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public boolean getCancelable() {
        return mCancelable;
    }

    public CourseProgressBoxBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public boolean getCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public CourseProgressBoxBuilder setCourseBean(CourseBean courseBean) {
        mCourseBean = courseBean;
        return this;
    }

    public CourseBean getCourseBean() {
        return mCourseBean;
    }

    /**
     * Pixels of the current display, read from the context's resources again on each call.
     */
    public int getScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }

    public CourseProgressBox create() {
        return new CourseProgressBox(this, mContext);
    }
}
