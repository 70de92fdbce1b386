/*
 * Starts a single-article purchase from a subject's more button. onClick combines an ArticleBean,
 * which gives the code and title, with an ArticleExpoBean, which gives the category code and the
 * subject wrap bean, into one Messenger and shows the more box with it.
 */
package com.drarorel.client.module.pay.listener;

import android.content.Context;

import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.module.pay.constant.OrderType;
import com.drarorel.client.module.pay.model.Messenger;
import com.drarorel.client.module.pay.model.PressBaseBean;
import com.drarorel.client.module.pay.model.PressPayBean;
import com.drarorel.client.module.pay.model.PressWrapBean;
import com.drarorel.client.module.pay.model.SubjectPayWrapBean;
import com.drarorel.client.module.pay.subject.SubjectBoxManager;
import app.account2.AccountPrefs;

public class OnSubjectMoreButtonClickListener {

    private Context mContext;

    public OnSubjectMoreButtonClickListener(Context context) {
        this.mContext = context;
    }

    public void onClick(ArticleBean item, ArticleExpoBean bean) {
        PressPayBean pressPayBean = new PressPayBean();
        PressWrapBean pressWrapBean = new PressWrapBean();
        PressBaseBean pressBaseBean = new PressBaseBean();
        // The expo bean's category code goes into fx, and the source is fixed to Digest.
        pressPayBean.setFx(bean.getCategoryCode());
        pressPayBean.setSource("Digest");
        pressPayBean.setAction("check");
        pressPayBean.setOrderType(OrderType.单篇);
        pressPayBean.setCode(item.getCode());
        pressPayBean.setOpenId(AccountPrefs.getOpenId());
        pressWrapBean.setPayBean(pressPayBean);
        pressBaseBean.setTitle(item.getName());
        pressBaseBean.setCode(item.getCode());
        // Category and file format are fixed values here and are not read from the article.
        pressBaseBean.setCategory("文献");
        pressBaseBean.setFileFormat("CAJ");
        pressWrapBean.setBaseBean(pressBaseBean);
        // No action is set on this messenger; it carries both wrap beans instead.
        Messenger messenger = new Messenger();
        messenger.setPressWrapBean(pressWrapBean);
        messenger.setSubjectPayWrapBean(new SubjectPayWrapBean(bean));
        SubjectBoxManager.showMoreBox(mContext, 0, messenger, "提示");
    }

}
