/*
 * Holds the settings for a notice box and hands them to JournalNoticeBox through create(), which
 * passes the builder itself, so the box reads each value through these getters. Each setter
 * returns the builder, so calls can be chained. The screen width is measured once, at
 * construction, and is not refreshed after that. The constructor is package-private, so only code
 * in this package can start a builder.
 */
package com.drarorel.client.module.pay.journal;

import android.content.Context;

import com.drarorel.client.module.pay.model.Messenger;
import com.lanvarix.utils.library.ScreenUtils;

public class JournalNoticeBoxBuilder {

    private Context context;
    private int mScreenWidth;
    /**
     * Both cancel flags start true, so a box can be dismissed unless a caller turns this off.
     */
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    private String mHint;
    /**
     * Defaults to 0 when setShowMode is never called.
     */
    private int mShowMode;
    private Messenger mMessenger;

    JournalNoticeBoxBuilder(Context context) {
        // A null context fails here at once, instead of failing later inside ScreenUtils or the
        // box.
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        this.context = context;
        this.mScreenWidth = ScreenUtils.getScreenWidth(context);
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public JournalNoticeBoxBuilder setCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
        return this;
    }

    public boolean getCancelable() {
        return mCancelable;
    }

    public JournalNoticeBoxBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public boolean getCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public JournalNoticeBoxBuilder setHint(String hint) {
        mHint = hint;
        return this;
    }

    public int getShowMode() {
        return mShowMode;
    }

    public JournalNoticeBoxBuilder setShowMode(int showMode) {
        mShowMode = showMode;
        return this;
    }

    public String getHint() {
        return mHint;
    }

    public JournalNoticeBoxBuilder setMessenger(Messenger bean) {
        this.mMessenger = bean;
        return this;
    }

    public Messenger getMessenger() {
        return mMessenger;
    }

    public JournalNoticeBox create() {
        return new JournalNoticeBox(this, context);
    }

}
