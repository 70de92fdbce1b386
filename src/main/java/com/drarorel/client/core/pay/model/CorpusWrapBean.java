/*
 * Pairs a CorpusBaseBean with a CorpusOrderBean and turns their values into display text. Getters
 * that read BaseBean return an empty string or false when it is null. The getters that read
 * OrderBean have no such guard, so the order bean must be set before getAmount, getAvail,
 * getBalance or getOrder is called.
 */
package com.drarorel.client.core.pay.model;

import android.graphics.Color;

import text.TextBuilder;

public class CorpusWrapBean {
    private CorpusBaseBean BaseBean;
    private CorpusOrderBean OrderBean;

    public CharSequence getAmount() {
        // The amount sits inside braces, the same pair passed to markers, and TextBuilder is given
        // a highlight colour and black as the normal colour.
        return TextBuilder.of("应付金额：{" + OrderBean.getAmount() + " 元}").markers("{}").highlightColor(-1686198).normalColor(Color.BLACK).build();
    }

    public String getAuthor() {
        return BaseBean == null ? "" : BaseBean.getAuthor();
    }

    public String getAvail() {
        return "适用余额：" + OrderBean.getAvail() + " 元";
    }

    public String getBalance() {
        return "* 账户余额：" + OrderBean.getBalance() + " 元";
    }

    public String getCategory() {
        return BaseBean == null ? "" : BaseBean.getCategory();
    }

    public String getCode() {
        return BaseBean == null ? "" : BaseBean.getCode();
    }

    public String getFileFormat() {
        return BaseBean == null ? "" : BaseBean.getFileFormat();
    }

    public String getTitle() {
        return BaseBean == null ? "" : BaseBean.getTitle();
    }

    /**
     * A missing base bean reads as false for both flags.
     */
    public boolean isMedia() {
        return BaseBean != null && BaseBean.isMedia();
    }

    public boolean isPurchase() {
        return BaseBean != null && BaseBean.isPurchase();
    }

    public String getCollectionId() {
        return BaseBean == null ? "" : BaseBean.getCollectionId();
    }

    public String getOrder() {
        return OrderBean.getOrder();
    }

    public CharSequence getNotice() {
        return "适用余额不足，请充值。";
    }

    public CorpusBaseBean getBaseBean() {
        return BaseBean;
    }

    public CorpusOrderBean getOrderBean() {
        return OrderBean;
    }

    public void setBaseBean(CorpusBaseBean baseBean) {
        BaseBean = baseBean;
    }

    public void setOrderBean(CorpusOrderBean orderBean) {
        OrderBean = orderBean;
    }
}
