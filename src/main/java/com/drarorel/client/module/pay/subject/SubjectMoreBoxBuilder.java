/*
 * Collects the settings for a SubjectMoreBox through chained setters; create() hands the builder
 * itself to the box constructor, which reads the values back through the getters.
 */
package com.drarorel.client.module.pay.subject;

import android.content.Context;

import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.module.pay.model.Messenger;
import com.lanvarix.utils.library.ScreenUtils;

public class SubjectMoreBoxBuilder {

    private Context context;
    /**
     * Both default to true, so the box can be closed by the back key or an outside touch unless
     * the setters say otherwise.
     */
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    private ArticleBean mArticleBean;
    private String mHint;
    /**
     * Defaults to 0, which is 提示, the only mode for which the box wires its buttons.
     */
    private int mShowMode;
    private Messenger mMessenger;
    private int mScreenWidth;

    /**
     * Rejects a null context with NullPointerException and captures the screen width once here;
     * the box later uses it as its window width.
     */
    SubjectMoreBoxBuilder(Context context) {
        if (context != null) {
            this.context = context;
            mScreenWidth = ScreenUtils.getScreenWidth(context);
        } else
            throw new NullPointerException("Context may not be null");
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public SubjectMoreBoxBuilder setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public boolean getCancelable() {
        return mCancelable;
    }

    public SubjectMoreBoxBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public boolean getCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public SubjectMoreBoxBuilder setHint(String hint) {
        mHint = hint;
        return this;
    }

    public int getShowMode() {
        return mShowMode;
    }

    public SubjectMoreBoxBuilder setShowMode(int showMode) {
        mShowMode = showMode;
        return this;
    }

    public String getHint() {
        return mHint;
    }

    public SubjectMoreBoxBuilder setArticleBean(ArticleBean bean) {
        mArticleBean = bean;
        return this;
    }

    public ArticleBean getArticleBean() {
        return mArticleBean;
    }

    public SubjectMoreBoxBuilder setMessenger(Messenger bean) {
        mMessenger = bean;
        return this;
    }

    public Messenger getMessenger() {
        return mMessenger;
    }

    /**
     * Each call builds a new box and runs its constructor, which also queries the download cursor.
     */
    public SubjectMoreBox create() {
        return new SubjectMoreBox(this, context);
    }

}
