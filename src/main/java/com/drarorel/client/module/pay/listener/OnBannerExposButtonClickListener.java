/*
 * Opens subject payment boxes for a banner's purchase buttons. onClick shows a chooser box for the
 * given messenger. onVipClick first attaches an OrderType.包年 check request to the messenger's
 * subject wrap bean and then shows a progress box, so the box gets the request only through that
 * messenger.
 */
package com.drarorel.client.module.pay.listener;

import android.content.Context;

import com.drarorel.client.module.pay.constant.OrderType;
import com.drarorel.client.module.pay.model.Messenger;
import com.drarorel.client.module.pay.model.PressPayBean;
import com.drarorel.client.module.pay.subject.SubjectBoxManager;
import app.account2.AccountPrefs;

public class OnBannerExposButtonClickListener {

    private Context mContext;

    public OnBannerExposButtonClickListener(Context context) {
        this.mContext = context;
    }

    public void onClick(Messenger bean) {
        SubjectBoxManager.showBox(mContext, 2, bean, "请选择阅读包购买方式", true, true);
    }

    public void onVipClick(Messenger messenger) {
        // Builds a 包年 order check for the subject code. The messenger must already hold a
        // SubjectPayWrapBean, or this throws NullPointerException.
        PressPayBean mPressPayBean = new PressPayBean();
        mPressPayBean.setAction("check");
        mPressPayBean.setOrderType(OrderType.包年);
        mPressPayBean.setOpenId(AccountPrefs.getOpenId());
        mPressPayBean.setCode(messenger.getSubjectPayWrapBean().getCode());
        messenger.getSubjectPayWrapBean().setPayBean(mPressPayBean);
        // The action label is set after the pay bean, so the messenger is complete before showBox
        // receives it.
        messenger.setAction("校验包年订单");
        SubjectBoxManager.showBox(mContext, messenger, "正在生成订单...");
    }

}
