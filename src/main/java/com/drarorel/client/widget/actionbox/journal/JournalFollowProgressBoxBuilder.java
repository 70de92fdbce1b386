/*
 * A fluent builder for JournalFollowProgressBox. The setters store the cancel flags, which both
 * default to true, and the press data, then return the builder for chaining. create passes the
 * builder and the context to the box's constructor.
 */
package com.drarorel.client.widget.actionbox.journal;

import android.content.Context;

import com.drarorel.client.model.PressBean;

/**
 * Collects the settings of a JournalFollowProgressBox and makes it with create().
 */
public class JournalFollowProgressBoxBuilder {

    private final Context mContext;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    /**
     * Has no default, so the press data stays null until setPressBean is called.
     */
    private PressBean mPressBean;

    public JournalFollowProgressBoxBuilder(Context context) {
        mContext = context;
    }

    public JournalFollowProgressBoxBuilder setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public boolean getCancelable() {
        return mCancelable;
    }

    public JournalFollowProgressBoxBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public boolean getCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public JournalFollowProgressBoxBuilder setPressBean(PressBean pressBean) {
        mPressBean = pressBean;
        return this;
    }

    public PressBean getPressBean() {
        return mPressBean;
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

    public JournalFollowProgressBox create() {
        return new JournalFollowProgressBox(this, mContext);
    }
}
