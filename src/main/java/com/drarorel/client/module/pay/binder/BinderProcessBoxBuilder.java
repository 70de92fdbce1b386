/*
 * Collects the display and routing settings for a BinderProcessBox and builds it through create().
 * Setters return the builder for chaining, and the getters are what the box constructor reads.
 * Both cancel flags default to true, while hint, listener and messenger default to null, though
 * show() needs a messenger.
 */
package com.drarorel.client.module.pay.binder;

import android.content.Context;

import com.drarorel.client.module.pay.model.Messenger;
import com.lanvarix.utils.library.ScreenUtils;

class BinderProcessBoxBuilder {

    private Context context;

    /**
     * Measured once in the constructor, so a later rotation is not reflected.
     */
    private int mScreenWidth;

    private boolean mCancelable = true;

    private boolean mCanceledOnTouchOutside = true;

    private String mHint;

    private BinderProcess mListener;

    private Messenger mBean;

    /**
     * Rejects a null context immediately rather than failing later inside the dialog.
     */
    BinderProcessBoxBuilder(Context context) {
        if (null != context) {
            this.context = context;
            mScreenWidth = ScreenUtils.getScreenWidth(this.context);
        } else {
            throw new NullPointerException("Context may not be null");
        }
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public BinderProcessBoxBuilder setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public boolean getCancelable() {
        return mCancelable;
    }

    public BinderProcessBoxBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public boolean getCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public BinderProcessBoxBuilder setHint(String hint) {
        mHint = hint;
        return this;
    }

    public String getHint() {
        return mHint;
    }

    public BinderProcessBoxBuilder setBinderListener(BinderProcess listener) {
        mListener = listener;
        return this;
    }

    public BinderProcess getBinderListener() {
        return mListener;
    }

    public BinderProcessBoxBuilder setMessenger(Messenger bean) {
        mBean = bean;
        return this;
    }

    public Messenger getMessenger() {
        return mBean;
    }

    /**
     * Each call builds a new dialog from the current settings, so one builder can produce several
     * boxes.
     */
    public BinderProcessBox create() {
        return new BinderProcessBox(this, context);
    }

}
