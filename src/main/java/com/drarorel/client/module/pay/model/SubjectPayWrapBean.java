/*
 * Formats a subject reading-package purchase for display, starting from an ArticleExpoBean whose
 * category code and name the constructor copies. PayBean and OrderBean are injected later through
 * setters and are never null-checked, so both must be set before the title, time, price, balance
 * or notice getters run.
 */
package com.drarorel.client.module.pay.model;

import android.graphics.Color;

import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.module.pay.constant.OrderType;
import com.drarorel.client.utils.color.ColorPhrase;
import com.lanvarix.utils.library.FormatUtils;

public class SubjectPayWrapBean {

    private String Code, Name;

    private PressPayBean PayBean;

    private SubjectOrderBean OrderBean;

    private ArticleExpoBean ExpoBean;

    public String getTitle() {
        String title;
        // OrderType.包月 and OrderType.包年 build the same quoted label around Name; any other type
        // returns Name unchanged.
        switch (PayBean.getOrderType()) {
            case OrderType.包月:
                title = "“" + Name + "”阅读包";
                break;
            case OrderType.包年:
                title = "“" + Name + "”阅读包";
                break;
            default:
                title = Name;
                break;
        }
        return title;
    }

    public String getTime() {
        String time;
        // Only the two package types produce a date range from OrderBean's begin and end dates,
        // and they differ only in the label prefix; any other type gives an empty string.
        switch (PayBean.getOrderType()) {
            case OrderType.包月:
                time = "包月时间：" + OrderBean.getBeginDate() + " 至 " + OrderBean.getEndDate();
                break;
            case OrderType.包年:
                time = "包年时间：" + OrderBean.getBeginDate() + " 至 " + OrderBean.getEndDate();
                break;
            default:
                time = "";
                break;
        }
        return time;
    }

    public CharSequence getPrice() {
        return ColorPhrase.from("应付金额：{" + OrderBean.getPrice() + " 元}").withSeparator("{}").innerColor(0xFFFF0000).outerColor(Color.BLACK).format();
    }

    public String getConformMoney() {
        return "适用余额：" + OrderBean.getConformMoney() + " 元";
    }

    public String getTotalMoney() {
        // Only balance and ticket are summed, so values 8 and 2 show as a total of 10.
        return "* 账户余额：" + FormatUtils.format(OrderBean.getBalance() + OrderBean.getTicket()) + " 元";
    }

    public CharSequence getNotice() {
        return OrderBean.getErrorMessage() + "。";
    }

    public SubjectPayWrapBean(ArticleExpoBean bean) {
        // The bean must be non-null because its category code and name are read at once; a later
        // setExpoBean call does not refresh Code or Name.
        ExpoBean = bean;
        Code = ExpoBean.getCategoryCode();
        Name = ExpoBean.getCategoryName();
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public PressPayBean getPayBean() {
        return PayBean;
    }

    public void setPayBean(PressPayBean payBean) {
        PayBean = payBean;
    }

    public ArticleExpoBean getExpoBean() {
        return ExpoBean;
    }

    public void setExpoBean(ArticleExpoBean expoBean) {
        ExpoBean = expoBean;
    }

    public SubjectOrderBean getOrderBean() {
        return OrderBean;
    }

    public void setOrderBean(SubjectOrderBean orderBean) {
        OrderBean = orderBean;
    }
}
