/*
 * Collects the settings for a process box and hands the whole builder to JournalProcessBox in
 * create(), which reads them back through the getters. Unlike the notice builder, it also carries
 * a JournalProcess listener for the box to call back. The setters return the builder so calls can
 * be chained. The screen width is read once, when the builder is constructed.
 */
package com.drarorel.client.module.pay.journal;

import android.content.Context;

import com.drarorel.client.module.pay.model.Messenger;
import com.lanvarix.utils.library.ScreenUtils;

public class JournalProcessBoxBuilder {

    private Context context;
    private int mScreenWidth;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    private String mHint;
    private Messenger mMessenger;
    /**
     * Stays null unless setListener is called, so the box may have no callback to call.
     */
    private JournalProcess mListener;

    JournalProcessBoxBuilder(Context context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        this.context = context;
        this.mScreenWidth = ScreenUtils.getScreenWidth(context);
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public JournalProcessBoxBuilder setCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
        return this;
    }

    public boolean getCancelable() {
        return mCancelable;
    }

    public JournalProcessBoxBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public boolean getCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public JournalProcessBoxBuilder setHint(String hint) {
        mHint = hint;
        return this;
    }

    public String getHint() {
        return mHint;
    }

    public JournalProcessBoxBuilder setMessenger(Messenger bean) {
        this.mMessenger = bean;
        return this;
    }

    public Messenger getMessenger() {
        return mMessenger;
    }

    public JournalProcessBoxBuilder setListener(JournalProcess listener) {
        this.mListener = listener;
        return this;
    }

    public JournalProcess getListener() {
        return mListener;
    }

    public JournalProcessBox create() {
        return new JournalProcessBox(this, context);
    }

}
