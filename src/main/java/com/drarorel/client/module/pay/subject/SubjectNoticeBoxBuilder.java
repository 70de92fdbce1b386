/*
 * Collects the options for a SubjectNoticeBox through chained setters, and create() passes the
 * builder to the box constructor, which reads each value back through the getters. The screen
 * width is measured once, when the builder is made, and becomes the dialog's width.
 */
package com.drarorel.client.module.pay.subject;

import android.content.Context;

import com.drarorel.client.module.pay.model.Messenger;
import com.lanvarix.utils.library.ScreenUtils;

public class SubjectNoticeBoxBuilder {

    private Context context;
    private int mScreenWidth;

    /**
     * Both cancel flags default to true.
     */
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;

    private String mHint;

    private Messenger mMessenger;

    SubjectNoticeBoxBuilder(Context context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        this.context = context;
        this.mScreenWidth = ScreenUtils.getScreenWidth(context);
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public SubjectNoticeBoxBuilder setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public boolean getCancelable() {
        return mCancelable;
    }

    public SubjectNoticeBoxBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public boolean getCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    /**
     * If left unset, the mode is 0, so the box shows the notice layout and reads the Messenger's
     * NoticeBean.
     */
    private int mShowMode;

    public SubjectNoticeBoxBuilder setHint(String hint) {
        mHint = hint;
        return this;
    }

    public int getShowMode() {
        return mShowMode;
    }

    public SubjectNoticeBoxBuilder setShowMode(int showMode) {
        mShowMode = showMode;
        return this;
    }

    public String getHint() {
        return mHint;
    }

    /**
     * Must be set before create(), because every show mode from 0 to 4 dereferences the Messenger
     * in the box constructor.
     */
    public SubjectNoticeBoxBuilder setMessenger(Messenger bean) {
        mMessenger = bean;
        return this;
    }

    public Messenger getMessenger() {
        return mMessenger;
    }

    public SubjectNoticeBox create() {
        return new SubjectNoticeBox(SubjectNoticeBoxBuilder.this, this.context);
    }

}
