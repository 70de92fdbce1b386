/*
 * Combines a corpus item's base details and its order figures under a UID and an action, and
 * exposes flattened getters for display. Base-detail getters fall back to an empty string or false
 * when no CorpusBaseBean is set. Order getters read OrderBean directly, so setOrderBean must run
 * before getAmount, getAvail, getBalance or getOrder, or they throw NullPointerException.
 */
package com.drarorel.client.subs.pay.model;

import android.graphics.Color;

import com.drarorel.client.util.text.ColorSpanBuilder;

/**
 * 语料校验结果封装
 */
public class CorpusWrapBean
{
    private String UID;
    private String Action;
    private CorpusBaseBean BaseBean;
    private CorpusOrderBean OrderBean;

    public String getAction()
    {
        return Action;
    }

    public CharSequence getAmount()
    {
        // Concatenation turns a null Amount into the text "null". The text then goes to
        // ColorSpanBuilder with marker "{}", an opaque ARGB mark colour and black text colour, and
        // build() returns the styled sequence.
        CharSequence s = "" + OrderBean.getAmount() + "";
        ColorSpanBuilder builder = ColorSpanBuilder.from(s);
        builder.setMarker("{}");
        builder.setMarkColor(0xFFE6454A);
        builder.setTextColor(Color.BLACK);
        return builder.build();
    }

    /**
     * Returns fixed text telling the user the applicable balance is too low and to top up; the
     * order values are never read.
     */
    public CharSequence getNotice()
    {
        return "适用余额不足，请充值。";
    }

    public String getAvail()
    {
        return "" + OrderBean.getAvail() + "";
    }

    public String getBalance()
    {
        return "" + OrderBean.getBalance() + "";
    }

    public CorpusBaseBean getBaseBean()
    {
        return BaseBean;
    }

    public String getCategory()
    {
        return BaseBean == null ? "" : BaseBean.getCategory();
    }

    public String getCollectionId()
    {
        return BaseBean == null ? "" : BaseBean.getCollectionId();
    }

    public String getFileFormat()
    {
        return BaseBean == null ? "" : BaseBean.getFileFormat();
    }

    public String getOrder()
    {
        return OrderBean.getOrder();
    }

    public CorpusOrderBean getOrderBean()
    {
        return OrderBean;
    }

    public String getTitle()
    {
        return BaseBean == null ? "" : BaseBean.getTitle();
    }

    public String getUID()
    {
        return UID;
    }

    public boolean isMedia()
    {
        return BaseBean != null && BaseBean.isMedia();
    }

    public boolean isPurchase()
    {
        return BaseBean != null && BaseBean.isPurchase();
    }

    public void setAction(String action)
    {
        Action = action;
    }

    public void setBaseBean(CorpusBaseBean baseBean)
    {
        BaseBean = baseBean;
    }

    public void setOrderBean(CorpusOrderBean orderBean)
    {
        OrderBean = orderBean;
    }

    public void setUID(String UID)
    {
        this.UID = UID;
    }
}
