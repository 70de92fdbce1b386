/*
 * A fluent builder for GuideBox. The setters store the cancel flags, the guide data, a list
 * adapter, an item click listener and a margin, and each returns the builder for chaining. create
 * hands the builder and the context to the GuideBox constructor. Both cancel flags default to
 * true, and the screen-size getters report the display size in pixels.
 */
package com.drarorel.client.widget.actionbox.guide;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.drarorel.client.model.GuiderBean;

/**
 * Collects the settings of a GuideBox and makes it with create().
 */
public class GuideBoxBuilder {

    private final Context mContext;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    private GuiderBean mGuideBean;
    private BaseAdapter mAdapter;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    /**
     * Starts as four zeros, so there is no margin when setMargin is never called.
     */
    private int[] mMargin = new int[4];

    public GuideBoxBuilder(Context context) {
        mContext = context;
    }

    public GuideBoxBuilder setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public boolean getCancelable() {
        return mCancelable;
    }

    public GuideBoxBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public boolean getCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public GuideBoxBuilder setGuideBean(GuiderBean guideBean) {
        mGuideBean = guideBean;
        return this;
    }

    public GuiderBean getGuideBean() {
        return mGuideBean;
    }

    public GuideBoxBuilder setAdapter(BaseAdapter adapter) {
        mAdapter = adapter;
        return this;
    }

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    public GuideBoxBuilder setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * Space kept free around the box, in pixels: left, top, right, bottom.
     */
    public GuideBoxBuilder setMargin(int left, int top, int right, int bottom) {
        // Makes a fresh array on each call. getMargin returns this array itself, so a caller who
        // changes it changes the stored margin.
        mMargin = new int[]{left, top, right, bottom};
        return this;
    }

    public int[] getMargin() {
        return mMargin;
    }

    /**
     * Pixels of the current display, read from the context's resources again on each call.
     */
    public int getScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }

    public GuideBox create() {
        return new GuideBox(this, mContext);
    }
}
