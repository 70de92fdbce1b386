/*
 * Collects the options for a JournalMoreBox and records the display size once, when the builder is
 * constructed. create passes the builder and its context to the JournalMoreBox constructor, which
 * reads every value at that moment. Cancel on back and cancel on outside touch both default to
 * true. The listener, catalog bean and text stay null until they are set.
 */
package com.drarorel.client.widget.actionbox.journal;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.drarorel.client.model.CatalogBean;

public class JournalMoreBoxBuilder {

    private Context context;

    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    private int mScreenWidth;
    private int mScreenHeight;
    private JournalMoreBoxListener mListener;
    private CatalogBean mCatalogBean;
    private String mText;

    /**
     * Package-private, so outside code gets a builder only through JournalMoreBox.newBox. A null
     * context fails here at once instead of later inside the box.
     */
    JournalMoreBoxBuilder(Context context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        } else {
            this.context = context;
        }

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // The size is read in pixels from the default display when the builder is made, so a
        // rotation after that is not reflected in the box width.
        windowManager.getDefaultDisplay().getMetrics(dm);
        this.mScreenWidth = dm.widthPixels;
        this.mScreenHeight = dm.heightPixels;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public JournalMoreBoxBuilder setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public boolean getCancelable() {
        return mCancelable;
    }

    public JournalMoreBoxBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public boolean getCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public JournalMoreBoxBuilder setClickListener(JournalMoreBoxListener listener) {
        mListener = listener;
        return this;
    }

    public JournalMoreBoxListener getClickListener() {
        return mListener;
    }

    public JournalMoreBoxBuilder setCatalogBean(CatalogBean catalogBean) {
        mCatalogBean = catalogBean;
        return this;
    }

    public String getText() {
        return mText;
    }

    public JournalMoreBoxBuilder setText(String text) {
        mText = text;
        return this;
    }

    public CatalogBean getCatalogBean() {
        return mCatalogBean;
    }

    /**
     * Builds a new box on each call. The catalog bean must be set first, because the box
     * constructor reads its code.
     */
    public JournalMoreBox create() {
        return new JournalMoreBox(this, context);
    }

}
