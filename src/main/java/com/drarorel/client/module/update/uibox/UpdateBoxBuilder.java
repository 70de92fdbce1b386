/*
 * Collects the settings for an UpdateBox through chained setters that each return the builder.
 * create() passes the builder and its context to the UpdateBox constructor, which reads the values
 * back through the getters. The screen width is read once, when the builder is constructed, from
 * the default display's metrics. Both cancel flags start as true, and the tip, URL and listener
 * start as null until they are set.
 */
package com.drarorel.client.module.update.uibox;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class UpdateBoxBuilder {

    private Context context;

    private int mScreenWidth;

    private String mUpdateTip;
    private String mUpdateUrl;

    private UpdateBoxListener mListener;

    /**
     * Both flags default to true, so the dialog can be cancelled unless a caller turns them off,
     * as UpdateManager does.
     */
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;


    /**
     * Package-private, so callers reach it through UpdateBox.newBox. A null context throws at
     * once, before the window service lookup.
     */
    UpdateBoxBuilder(Context context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // This is the width in pixels at the moment the builder was made, and UpdateBox subtracts
        // 100 from it.
        mScreenWidth = dm.widthPixels;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public UpdateBoxBuilder setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public boolean getCancelable() {
        return mCancelable;
    }

    public UpdateBoxBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public boolean getCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public UpdateBoxBuilder setUpDateBoxListener(UpdateBoxListener listener) {
        mListener = listener;
        return this;
    }

    public UpdateBoxListener getUpDateBoxListener() {
        return mListener;
    }

    public UpdateBoxBuilder setUpdateTip(String updateTip) {
        mUpdateTip = updateTip;
        return this;
    }

    public String getUpdateTip() {
        return mUpdateTip;
    }

    public UpdateBoxBuilder setUpdateUrl(String updateUrl) {
        mUpdateUrl = updateUrl;
        return this;
    }

    public String getUpdateUrl() {
        return mUpdateUrl;
    }

    public UpdateBox create() {
        return new UpdateBox(this, context);
    }

}
