/*
 * Collects the dialog settings for LoadingBox: the cancel flags, hint, files and completion
 * Handler, plus the screen width in pixels read once when the builder is constructed. The
 * constructor is package-private, so callers start from LoadingBox.newBox, chain the setters and
 * call create. LoadingBox copies the values in its constructor, so changing the builder after
 * create has no effect on that box.
 */
package com.drarorel.client.module.reader;

import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;
import java.util.ArrayList;

public class LoadingBoxBuilder {

    private Activity context;
    /**
     * Both cancel flags default to true unless a setter turns them off.
     */
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    private String mHint;
    private ArrayList<File> mFiles;
    private Handler mHandler;
    private int mScreenWidth;

    LoadingBoxBuilder(Activity context) {
        if (context == null) {
            // Fails fast because the screen metrics below need the activity's window service.
            throw new NullPointerException("Context may not be null");
        } else {
            this.context = context;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Width comes from the default display when the builder is constructed, not when the
        // dialog is shown.
        mScreenWidth = dm.widthPixels;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public LoadingBoxBuilder setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public boolean getCancelable() {
        return mCancelable;
    }

    public LoadingBoxBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public boolean getCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public LoadingBoxBuilder setHint(String hint) {
        mHint = hint;
        return this;
    }

    public String getHint() {
        return mHint;
    }

    public LoadingBoxBuilder setFiles(ArrayList<File> files) {
        mFiles = files;
        return this;
    }

    public ArrayList<File> getFiles() {
        return mFiles;
    }

    public LoadingBoxBuilder setHandler(Handler handler) {
        mHandler = handler;
        return this;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public LoadingBox create() {
        // Passes the stored activity together with this builder; every call builds a separate
        // dialog.
        return new LoadingBox(this, context);
    }

}
