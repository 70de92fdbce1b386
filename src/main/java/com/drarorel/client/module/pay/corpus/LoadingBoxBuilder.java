/*
 * Collects options for a LoadingBox through chained setters and builds it with create(); the box
 * copies every value when it is constructed. The constructor rejects a null context and reads the
 * display width in pixels once, and the box uses that as its dialog width.
 */
package com.drarorel.client.module.pay.corpus;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.drarorel.client.module.pay.model.CorpusWrapBean;

@SuppressWarnings({"Convert2Diamond"})
public class LoadingBoxBuilder {
    private Context context;
    private int mScreenWidth;
    // Both cancel flags default to true, so the box closes on back or on an outside tap unless
    // these are turned off.
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;

    private String mHint;
    // Stays null unless setCorpus is called. It must be set before the box is shown, because
    // show() reads its action.
    private CorpusWrapBean mBean;

    // Package-private, so callers outside this package go through LoadingBox.newBox. The width is
    // captured here and is not re-read later.
    LoadingBoxBuilder(Context context) {

        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        this.context = context;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public LoadingBoxBuilder setCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
        return this;
    }

    public boolean getCancelable() {
        return mCancelable;
    }

    public LoadingBoxBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public boolean getCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public LoadingBoxBuilder setHint(String hint) {
        this.mHint = hint;
        return this;
    }

    public String getHint() {
        return mHint;
    }

    public LoadingBoxBuilder setCorpus(CorpusWrapBean bean) {
        this.mBean = bean;
        return this;
    }

    public CorpusWrapBean getCorpus() {
        return mBean;
    }


    public LoadingBox create() {
        return new LoadingBox(this, this.context);
    }

}
