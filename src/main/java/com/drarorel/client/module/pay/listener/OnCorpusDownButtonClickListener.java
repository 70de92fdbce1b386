/*
 * Handles the download button for a corpus item. The user must be logged in first; otherwise the
 * login screen opens. One CorpusWrapBean is built in the constructor and reused for every click.
 * Each click overwrites its action with "download" or "check", depending on whether the item is
 * already purchased, and then passes the bean to CorpusBoxManager.
 */
package com.drarorel.client.module.pay.listener;

import android.content.Context;
import android.view.View;

import com.drarorel.client.module.pay.corpus.CorpusBoxManager;
import com.drarorel.client.module.pay.model.CorpusBaseBean;
import com.drarorel.client.module.pay.model.CorpusWrapBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import app.account2.AccountPrefs;

public class OnCorpusDownButtonClickListener implements View.OnClickListener {

    private Context mContext;
    private CorpusWrapBean mCorpusWrapBean;

    public OnCorpusDownButtonClickListener(Context context, CorpusBaseBean mBaseBean) {
        this.mContext = context;
        mCorpusWrapBean = new CorpusWrapBean();
        mCorpusWrapBean.setBaseBean(mBaseBean);
    }

    @Override
    public void onClick(View view) {
        if (AccountPrefs.isLoggedIn()) {
            HandleDownLoadRequest();
        } else {
            ActivityLauncher.startLoginActivity(mContext);
        }
    }

    /**
     * Already purchased leads to the device-check download path; otherwise the order information
     * is fetched first.
     */
    private void HandleDownLoadRequest() {
        if (mCorpusWrapBean.isPurchase()) {
            mCorpusWrapBean.setAction("download");
            CorpusBoxManager.showBox(mContext, mCorpusWrapBean, "正在校验当前设备...");
        } else {
            mCorpusWrapBean.setAction("check");
            CorpusBoxManager.showBox(mContext, mCorpusWrapBean, "正在获取订单信息...");
        }
    }

}
