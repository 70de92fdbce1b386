/*
 * Collects the dialog settings and the Messenger for SubjectProcessBox and builds it with
 * create(). Both cancel flags default to true, while the hint and Messenger default to null.
 */
package com.drarorel.client.module.pay.subject;

import android.content.Context;

import com.drarorel.client.module.pay.model.Messenger;
import com.lanvarix.utils.library.ScreenUtils;

public class SubjectProcessBoxBuilder {

    private Context context;

    /**
     * Measured once from the context when the builder is made; the box uses it as the dialog
     * width.
     */
    private int mScreenWidth;

    private boolean mCancelable = true;

    private boolean mCanceledOnTouchOutside = true;

    private String mHint;

    private Messenger mBean;

    /**
     * Rejects a null context at once, because create() and the screen-width lookup both need it.
     */
    SubjectProcessBoxBuilder(Context context) {
        if (context == null)
            throw new NullPointerException("Context may not be null");
        this.context = context;
        mScreenWidth = ScreenUtils.getScreenWidth(context);
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public SubjectProcessBoxBuilder setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public boolean getCancelable() {
        return mCancelable;
    }

    public SubjectProcessBoxBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public boolean getCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public SubjectProcessBoxBuilder setHint(String hint) {
        mHint = hint;
        return this;
    }

    public String getHint() {
        return mHint;
    }

    public SubjectProcessBoxBuilder setMessenger(Messenger bean) {
        this.mBean = bean;
        return this;
    }

    public Messenger getMessenger() {
        return mBean;
    }

    /**
     * Each call builds a new box from the current settings. setMessenger must come first, because
     * show() reads the Messenger's action.
     */
    public SubjectProcessBox create() {
        return new SubjectProcessBox(this, context);
    }

}
