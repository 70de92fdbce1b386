/*
 * Fluent builder that collects options for BinderNoticeBox; create() passes the builder itself
 * into the box constructor, which reads each value back through the getters. Setters return this
 * so calls can chain in any order. Values left unset keep their defaults: cancel flags true, show
 * mode 0, hint, messenger and listener null.
 */
package com.drarorel.client.module.pay.binder;

import android.content.Context;

import com.drarorel.client.module.pay.model.Messenger;
import com.lanvarix.utils.library.ScreenUtils;

class BinderNoticeBoxBuilder {

    private Context context;
    private boolean mCancelable;
    private boolean mCanceledOnTouchOutside;
    private String mHint;
    private Messenger mMessenger;
    private BinderNotice mListener;
    private int mShowMode;
    private int mScreenWidth;

    /**
     * Both cancel flags default to true, so callers must set them to false to get a modal box.
     */
    BinderNoticeBoxBuilder(Context pContext) {
        mCancelable = true;
        mCanceledOnTouchOutside = true;
        // A null context fails here rather than later, during inflation inside the box.
        if (pContext == null) {
            throw new NullPointerException("Context may not be null");
        }
        this.context = pContext;
        // Screen width is measured once, when the builder is created, and later becomes the dialog
        // window's width.
        mScreenWidth = ScreenUtils.getScreenWidth(pContext);
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public BinderNoticeBoxBuilder setCancelable(boolean pCancelable) {
        this.mCancelable = pCancelable;
        return this;
    }

    public boolean getCancelable() {
        return mCancelable;
    }

    public BinderNoticeBoxBuilder setCanceledOnTouchOutside(boolean pCanceledOnTouchOutside) {
        this.mCanceledOnTouchOutside = pCanceledOnTouchOutside;
        return this;
    }

    public boolean getCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public BinderNoticeBoxBuilder setHint(String pHint) {
        this.mHint = pHint;
        return this;
    }

    public int getShowMode() {
        return mShowMode;
    }

    public BinderNoticeBoxBuilder setShowMode(int pShowMode) {
        this.mShowMode = pShowMode;
        return this;
    }

    public String getHint() {
        return mHint;
    }

    public BinderNoticeBoxBuilder setBinderListener(BinderNotice pBinderNotice) {
        this.mListener = pBinderNotice;
        return this;
    }

    public BinderNotice getBinderListener() {
        return mListener;
    }

    public BinderNoticeBoxBuilder setMessenger(Messenger pMessenger) {
        this.mMessenger = pMessenger;
        return this;
    }

    public Messenger getMessenger() {
        return mMessenger;
    }

    /**
     * Each call builds a new, separate dialog from the current settings.
     */
    public BinderNoticeBox create() {
        return new BinderNoticeBox(this, context);
    }

}
