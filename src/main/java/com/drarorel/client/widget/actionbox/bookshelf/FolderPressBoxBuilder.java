/*
 * A fluent builder for FolderPressBox. Each setter stores one option and returns the builder so
 * calls can chain, and the getters expose the stored options. create passes the builder itself and
 * the context to the FolderPressBox constructor. Both cancel flags default to true, and the
 * screen-size getters read the display size in pixels from the context's resources.
 */
package com.drarorel.client.widget.actionbox.bookshelf;

import android.content.Context;

/**
 * Collects the settings of a FolderPressBox and makes it with create().
 */
public class FolderPressBoxBuilder {

    private final Context mContext;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    private FolderPressBoxListener mClickListener;
    /**
     * Defaults to false, so the delete-all view is left out unless setIsShowDeleteAllView(true) is
     * called.
     */
    private boolean mIsShowDeleteAllView;

    public FolderPressBoxBuilder(Context context) {
        mContext = context;
    }

    public FolderPressBoxBuilder setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public boolean getCancelable() {
        return mCancelable;
    }

    public FolderPressBoxBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public boolean getCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public FolderPressBoxBuilder setClickListener(FolderPressBoxListener clickListener) {
        mClickListener = clickListener;
        return this;
    }

    public FolderPressBoxListener getClickListener() {
        return mClickListener;
    }

    public FolderPressBoxBuilder setIsShowDeleteAllView(boolean show) {
        mIsShowDeleteAllView = show;
        return this;
    }

    public boolean getIsShowDeleteAllView() {
        return mIsShowDeleteAllView;
    }

    public int getScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Hands this builder and its context to the box.
     */
    public FolderPressBox create() {
        return new FolderPressBox(this, mContext);
    }
}
