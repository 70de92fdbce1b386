/*
 * Combines a user id, action and category with a pay bean and an order bean, and builds payment
 * display text from the nested beans. The derived getters read through PayBean and OrderBean
 * without null checks. Both beans must therefore be set before those getters run, or they throw
 * NullPointerException. The amount and notice texts become CharSequences through ColorPhrase,
 * using braces as separators and distinct inner and outer colors.
 */
package com.drarorel.client.module.pay.model;

import com.drarorel.client.utils.color.ColorPhrase;

public class CorpusPayWrapBean {

    private String UID;
    private String Action;
    private String Category;
    private CorpusPayBean PayBean;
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

    public void setAction(String Action) {
        this.Action = Action;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public CorpusPayBean getPayBean() {
        return PayBean;
    }

    public void setPayBean(CorpusPayBean PayBean) {
        this.PayBean = PayBean;
    }

    public CorpusOrderBean getOrderBean() {
        return OrderBean;
    }

    public void setOrderBean(CorpusOrderBean OrderBean) {
        this.OrderBean = OrderBean;
    }

    /**
     * Delegates to PayBean; the collection id and title live only in the nested bean, not in this
     * wrapper.
     */
    public String getCollectionId() {
        return PayBean.getCollectionId();
    }

    public String getTitle() {
        return PayBean.getTitle();
    }

    public String getOrder() {
        return OrderBean.getOrder();
    }

    public String getAvail() {
        // Plain string concatenation, so an avail value of 12.5 gives "适用余额：12.5 元" and a null
        // value renders as "null".
        return "适用余额：" + OrderBean.getAvail() + " 元";
    }

    public CharSequence getAmount() {
        // The braces mark the span passed to ColorPhrase. An amount of 30 gives "应付金额：{30 元}",
        // where "30 元" sits inside the separators and the label sits outside them.
        String content = "应付金额：{" + OrderBean.getAmount() + " 元}";
        return ColorPhrase.from(content).withSeparator("{}").innerColor(0xFFE6454A).outerColor(0xFF000000).format();
    }

    public CharSequence getNotice() {
        // The text is fixed and does not read OrderBean, so this getter works even when no order
        // bean is set.
        String content = "温馨提示：{余额不足，请充值} ";
        return ColorPhrase.from(content).withSeparator("{}").innerColor(0xFFE6454A).outerColor(0xFF000000).format();
    }

}
