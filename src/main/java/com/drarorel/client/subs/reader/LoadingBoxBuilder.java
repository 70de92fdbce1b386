/*
 * Collects the settings for a LoadingBox through chained setters, then passes itself to the
 * LoadingBox constructor, which reads them back through the getters. The screen width is measured
 * once from the default display when the builder is made. Both cancel flags start as true.
 */
package com.drarorel.client.subs.reader;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;
import java.util.ArrayList;

public class LoadingBoxBuilder {

    private Activity context;

    private Handler mHandler;

    private int mScreenWidth;

    private String mHint;

    /**
     * Defaults to true, so the dialog can be cancelled with the back key unless
     * setCancelable(false) is called.
     */
    private boolean mCancelable = true;

    private boolean mCanceledOnTouchOutside = true;

    private ArrayList<File> mFiles;


    /**
     * Package-private, so callers get a builder through LoadingBox.newBox. A null activity fails
     * at once because its window service is read right away.
     */
    LoadingBoxBuilder(Activity context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        this.context = context;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        mScreenWidth = metrics.widthPixels;
    }

    /**
     * Each call builds a new LoadingBox from the current settings. The file list and handler are
     * passed by reference, not copied.
     */
    public LoadingBox create() {
        return new LoadingBox(this, context);
    }


    public LoadingBoxBuilder setHint(String hint) {
        this.mHint = hint;
        return this;
    }

    public String getHint() {
        return mHint;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public boolean getCancelable() {
        return mCancelable;
    }

    public boolean getCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public LoadingBoxBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }


    public LoadingBoxBuilder setCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
        return this;
    }

    public LoadingBoxBuilder setFiles(ArrayList<File> files) {
        this.mFiles = files;
        return this;
    }

    public LoadingBoxBuilder setHandler(Handler handler) {
        this.mHandler = handler;
        return this;
    }

    public ArrayList<File> getFiles() {
        return mFiles;
    }

    public Handler getHandler() {
        return mHandler;
    }
}
