/*
 * Combines a user id and an action with a CorpusBaseBean and a CorpusOrderBean, and turns their
 * fields into display text. The item getters return "" or false when no base bean is set. The
 * order getters read the order bean directly and add Chinese labels and the 元 unit.
 */
package com.drarorel.client.module.pay.model;

import com.drarorel.client.utils.color.ColorPhrase;

public class CorpusWrapBean {
    private String UID;
    private String Action;

    private CorpusBaseBean BaseBean;
    private CorpusOrderBean OrderBean;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        Action = action;
    }

    public String getTitle() {
        return null == BaseBean ? "" : BaseBean.getTitle();
    }

    public String getCategory() {
        return null == BaseBean ? "" : BaseBean.getCategory();
    }

    public String getFileFormat() {
        return null == BaseBean ? "" : BaseBean.getFileFormat();
    }

    public String getCollectionId() {
        return null == BaseBean ? "" : BaseBean.getCollectionId();
    }

    public CorpusBaseBean getBaseBean() {
        return BaseBean;
    }

    public void setBaseBean(CorpusBaseBean baseBean) {
        BaseBean = baseBean;
    }

    public boolean isPurchase() {
        return null != BaseBean && BaseBean.isPurchase();
    }

    public CorpusOrderBean getOrderBean() {
        return OrderBean;
    }

    public void setOrderBean(CorpusOrderBean orderBean) {
        OrderBean = orderBean;
    }

    /**
     * The braces are set as the separator. Text between them gets the inner colour and the label
     * outside gets the outer colour. For example, an amount of "12.5" shows 应付金额：12.5 元 with the
     * figure and unit highlighted.
     */
    public CharSequence getAmount() {
        return ColorPhrase.from("应付金额：{" + OrderBean.getAmount() + " 元}").withSeparator("{}").innerColor(0xFFE6454A).outerColor(0xFF000000).format();
    }

    public String getAvail() {
        return "适用余额：" + OrderBean.getAvail() + " 元";
    }

    public String getBalance() {
        return "* 账户余额：" + OrderBean.getBalance() + " 元";
    }

    public String getOrder() {
        return OrderBean.getOrder();
    }

    /**
     * Returns fixed text whatever the balance is; callers decide when to show it.
     */
    public CharSequence getNotice() {
        return "适用余额不足，请充值。";
    }
}
