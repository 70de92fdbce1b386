/*
 * Fluent builder that holds the dialog options NoticeBox reads in its constructor: cancel
 * behaviour, hint text, show mode, Messenger and the screen width measured when the builder is
 * made. Get one from NoticeBox.newBox and finish with create().
 */
package com.drarorel.client.module.pay.corpus;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.drarorel.client.module.pay.model.Messenger;

public class NoticeBoxBuilder {

    private Context context;
    /**
     * Measured once here, so a later rotation is not reflected in boxes created from this builder.
     */
    private int mScreenWidth;
    /**
     * Both cancel flags default to true: back press and outside touches close the dialog unless a
     * caller turns them off.
     */
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;

    private String mHint;
    /**
     * Defaults to 0, the notice panel, when setShowMode is never called. Values outside 0 to 4
     * leave the dialog's panels unwired.
     */
    private int mShowMode;
    /**
     * Must be set before create() for any handled show mode, because NoticeBox reads beans from it
     * straight away.
     */
    private Messenger mMessenger;

    NoticeBoxBuilder(Context context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        this.context = context;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        this.mScreenWidth = dm.widthPixels;
    }

    public int getScreenWidth() {
        return this.mScreenWidth;
    }

    public NoticeBoxBuilder setCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
        return this;
    }

    public boolean getCancelable() {
        return this.mCancelable;
    }

    public NoticeBoxBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public boolean getCanceledOnTouchOutside() {
        return this.mCanceledOnTouchOutside;
    }

    public NoticeBoxBuilder setHint(String hint) {
        this.mHint = hint;
        return this;
    }

    public int getShowMode() {
        return mShowMode;
    }

    public NoticeBoxBuilder setShowMode(int showMode) {
        this.mShowMode = showMode;
        return this;
    }

    public String getHint() {
        return mHint;
    }

    public NoticeBoxBuilder setMessenger(Messenger bean) {
        this.mMessenger = bean;
        return this;
    }

    public Messenger getMessenger() {
        return this.mMessenger;
    }

    /**
     * Each call builds a new NoticeBox and dialog from the current settings.
     */
    public NoticeBox create() {
        return new NoticeBox(this, this.context);
    }

}
