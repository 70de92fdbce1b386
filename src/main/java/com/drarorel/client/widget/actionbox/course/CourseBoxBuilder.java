/*
 * Collects the options for a CourseBox and reads the display size once, at construction, so the
 * box can be made as wide as the screen. Setters return this for chaining, and create() passes the
 * builder and its context to the package-private CourseBox constructor.
 */
package com.drarorel.client.widget.actionbox.course;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.drarorel.client.model.CourseBean;

public class CourseBoxBuilder {

    private Context context;

    private int mScreenWidth;

    private int mScreenHeight;

    /**
     * Both cancel flags default to true, so a box is dismissable by back and by outside touch
     * unless the caller turns that off.
     */
    private boolean mCancelable = true;

    private boolean mCanceledOnTouchOutside = true;

    private CourseBoxListener mListener;

    private CourseBean mCourseBean;

    /**
     * Left unset, the mode is 0, which equals Course.Mode.标准.
     */
    private int mShowMode;

    /**
     * Package-private, so callers reach it through CourseBox.newBox. Throws at once on a null
     * context, before any system service lookup.
     */
    CourseBoxBuilder(Context context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }

        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Measures the default display in pixels at this moment; a later rotation is not reflected
        // in the stored width or height.
        windowManager.getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public CourseBoxBuilder setCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
        return this;
    }

    public boolean getCancelable() {
        return mCancelable;
    }

    public CourseBoxBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public boolean getCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public CourseBoxBuilder setCourseBoxListener(CourseBoxListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Returns whatever setCourseBoxListener stored, possibly null.
     */
    public CourseBoxListener getRssBoxListener() {
        return this.mListener;
    }

    public CourseBoxBuilder setCourseBean(CourseBean courseBean) {
        this.mCourseBean = courseBean;
        return this;
    }

    public CourseBean getCourseBean() {
        return mCourseBean;
    }

    public CourseBoxBuilder setShowMode(int mode) {
        this.mShowMode = mode;
        return this;
    }

    public int getShowMode() {
        return mShowMode;
    }

    /**
     * Each call builds a new, independent CourseBox from the current settings.
     */
    public CourseBox create() {
        return new CourseBox(this, context);
    }

}
