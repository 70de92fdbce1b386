/*
 * Wraps an order bean, a pay bean and a base bean and turns their data into display text such as
 * Chinese money labels ending in the yuan unit. The money, price and notice getters read
 * OrderBean, and getAction/setAction go through PayBean, with no null check, so both must be set
 * before those are called. Each BaseBean getter returns an empty string when no base bean is set.
 */
package com.drarorel.client.core.pay.model;

import app.util.TextFormats;

import text.TextBuilder;

public class ThinkerWrapBean {
    private ThinkerOrderBean OrderBean;
    private ThinkerPayBean PayBean;
    private ThinkerBaseBean BaseBean;

    public String getAccountMoney() {
        return getConformMoney();
    }

    public String getConformMoney() {
        return "适用余额：" + OrderBean.getConformMoney() + " 元";
    }

    public String getTotalMoney() {
        // Adds the order's Balance, Ticket and ZhuanYe values and passes the result through
        // TextFormats.formatTwoDecimals before wrapping it in the account-balance label.
        return "* 账户余额：" +
                TextFormats.formatTwoDecimals(
                        OrderBean.getBalance() +
                                OrderBean.getTicket() +
                                OrderBean.getZhuanYe()) + " 元";
    }

    /**
     * isTotalMoneyShow, isMedia and getUnitPrice return fixed values, so the total row is always
     * reported visible, the item is never media and the unit price is always empty.
     */
    public boolean isTotalMoneyShow() {
        return true;
    }

    public boolean isMedia() {
        return false;
    }

    public String getAuthor() {
        return BaseBean == null ? "" : BaseBean.getAuthor();
    }

    public String getUnitPrice() {
        return "";
    }

    public String getTitle() {
        return BaseBean == null ? "" : BaseBean.getTitle();
    }

    public String getFileFormat() {
        return BaseBean == null ? "" : BaseBean.getFileFormat();
    }

    public String getSource() {
        return BaseBean == null ? "" : BaseBean.getSource();
    }

    /**
     * Both the amount and the 元 unit sit inside the braces, while the trailing space falls outside
     * them.
     */
    public CharSequence getPrice() {
        // the part between the braces is shown in the highlight colour
        return TextBuilder.of("应付金额：{" + OrderBean.getPrice() + " 元} ")
                .markers("{}")
                .highlightColor(0xFFE6454A)
                .normalColor(0xFF000000)
                .build();
    }

    public String getCategory() {
        return BaseBean == null ? "" : BaseBean.getCategory();
    }

    public String getCode() {
        return BaseBean == null ? "" : BaseBean.getCode();
    }

    /**
     * Appends a Chinese full stop to the order's error message.
     */
    public CharSequence getNotice() {
        return OrderBean.getErrorMessage() + "。";
    }

    public ThinkerOrderBean getOrderBean() {
        return OrderBean;
    }

    public ThinkerPayBean getPayBean() {
        return PayBean;
    }

    public void setOrderBean(ThinkerOrderBean orderBean) {
        OrderBean = orderBean;
    }

    public void setPayBean(ThinkerPayBean payBean) {
        PayBean = payBean;
    }

    public ThinkerBaseBean getBaseBean() {
        return BaseBean;
    }

    public void setBaseBean(ThinkerBaseBean baseBean) {
        BaseBean = baseBean;
    }

    /**
     * Both delegate to PayBean, so the action is stored on the pay bean, not on this wrapper, and
     * either call throws NullPointerException when no pay bean is set.
     */
    public String getAction() {
        return PayBean.getAction();
    }

    public void setAction(String action) {
        PayBean.setAction(action);
    }
}
