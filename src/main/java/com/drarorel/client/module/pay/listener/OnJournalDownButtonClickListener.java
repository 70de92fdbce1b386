/*
 * Handles a journal download button tap. A logged-in user gets a Messenger built from the held
 * PressBaseBean, and that messenger's action picks which JournalBoxManager box opens; a guest is
 * sent to the login screen instead. getMessenger turns the bean's action into a check request
 * carrying the open id, code and order type, so the bean's action decides both the request and the
 * box.
 */
package com.drarorel.client.module.pay.listener;

import android.content.Context;
import android.view.View;

import com.drarorel.client.module.pay.constant.OrderType;
import com.drarorel.client.module.pay.journal.JournalBoxManager;
import com.drarorel.client.module.pay.model.Messenger;
import com.drarorel.client.module.pay.model.PressBaseBean;
import com.drarorel.client.module.pay.model.PressPayBean;
import com.drarorel.client.module.pay.model.PressWrapBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import app.account2.AccountPrefs;

public class OnJournalDownButtonClickListener implements View.OnClickListener {

    private Context mContext;
    private PressBaseBean mBean;

    public OnJournalDownButtonClickListener(Context context, PressBaseBean bean) {
        this.mBean = bean;
        this.mContext = context;
    }

    @Override
    public void onClick(View v) {
        // A guest gets no messenger built; only the login screen opens.
        if (AccountPrefs.isLoggedIn()) {
            HandleDownLoadRequest(getMessenger());
        } else {
            ActivityLauncher.startLoginActivity(mContext);
        }
    }

    private void HandleDownLoadRequest(Messenger messenger) {
        // Actions other than the three handled strings open no box.
        switch (messenger.getAction()) {
            case "执行逻辑选择":
                JournalBoxManager.showTouchBox(mContext, 5, messenger, "文件下载");
                break;
            case "校验单篇订单":
            case "校验期刊订单":
                JournalBoxManager.showBox(mContext, messenger, "正在获取订单信息...");
                break;
        }
    }

    /**
     * Each case copies mBean's action onto the messenger, which keeps the dispatch in
     * HandleDownLoadRequest in step with the request built here. An action matching no case leaves
     * the messenger without a wrap bean or an action from this method.
     */
    private Messenger getMessenger() {
        Messenger messenger = new Messenger();
        PressPayBean mPressPayBean = new PressPayBean();
        PressWrapBean pressWrapBean = new PressWrapBean();
        switch (mBean.getAction()) {
            // The 执行逻辑选择 case builds the same OrderType.按期 request as 校验期刊订单, with the periods as
            // details, and also sets the price bean on the wrap bean.
            case "执行逻辑选择":
                mPressPayBean.setOpenId(AccountPrefs.getOpenId());
                mPressPayBean.setAction("check");
                mPressPayBean.setOrderType(OrderType.按期);
                mPressPayBean.setCode(mBean.getCode());
                mPressPayBean.setDetails(mBean.getPeriods());
                pressWrapBean.setPayBean(mPressPayBean);
                pressWrapBean.setBaseBean(mBean);
                pressWrapBean.setPriceBean(mBean.getPriceBean());
                messenger.setAction(mBean.getAction());
                messenger.setPressWrapBean(pressWrapBean);
                break;
            // A single-article check sends only the code, with no details and no price bean.
            case "校验单篇订单":
                mPressPayBean.setOpenId(AccountPrefs.getOpenId());
                mPressPayBean.setAction("check");
                mPressPayBean.setOrderType(OrderType.单篇);
                mPressPayBean.setCode(mBean.getCode());
                pressWrapBean.setBaseBean(mBean);
                pressWrapBean.setPayBean(mPressPayBean);
                messenger.setAction(mBean.getAction());
                messenger.setPressWrapBean(pressWrapBean);
                break;
            case "校验期刊订单":
                mPressPayBean.setOpenId(AccountPrefs.getOpenId());
                mPressPayBean.setAction("check");
                mPressPayBean.setOrderType(OrderType.按期);
                mPressPayBean.setCode(mBean.getCode());
                mPressPayBean.setDetails(mBean.getPeriods());
                pressWrapBean.setPayBean(mPressPayBean);
                pressWrapBean.setBaseBean(mBean);
                messenger.setAction(mBean.getAction());
                messenger.setPressWrapBean(pressWrapBean);
                break;
        }
        return messenger;
    }

}
