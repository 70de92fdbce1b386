/*
 * Wraps one subscription category from an ArticleExpoBean with its pay and order beans and turns
 * their values into display text. The constructor fixes code and name. setOrderBean and setPayBean
 * must be called before the display getters, because those getters dereference OrderBean or
 * PayBean without checks.
 */
package com.drarorel.client.subs.pay.model;

import android.graphics.Color;

import com.drarorel.client.widget.span.ColorSpanBuilder;
import com.drarorel.client.model.ArticleExpoBean;
import com.lanvarix.utils.library.NumberUtils;

public class SubjectPayWrapBean {

    private String Code;
    private String Name;

    private PressPayBean PayBean;
    private ArticleExpoBean ExpoBean;
    private SubjectOrderBean OrderBean;

    /**
     * Code and Name are copied once here, so a later setExpoBean leaves them unchanged; a null
     * expoBean throws NullPointerException on the next line.
     */
    public SubjectPayWrapBean(ArticleExpoBean expoBean) {
        this.ExpoBean = expoBean;
        this.Code = ExpoBean.getCategoryCode();
        this.Name = ExpoBean.getCategoryName();
    }

    public String getCode() {
        return Code;
    }

    public String getConformMoney() {
        return OrderBean.getConformMoney() + "";
    }

    public ArticleExpoBean getExpoBean() {
        return ExpoBean;
    }

    public String getName() {
        return Name;
    }

    public CharSequence getNotice() {
        return OrderBean.getErrorMessage() + "";
    }

    public SubjectOrderBean getOrderBean() {
        return OrderBean;
    }

    public PressPayBean getPayBean() {
        return PayBean;
    }

    /**
     * Builds a span over the price text, with the keyword in red and the rest in black.
     */
    public CharSequence getPrice() {
        ColorSpanBuilder builder = ColorSpanBuilder.from(OrderBean.getPrice() + "");
        builder.setKeyword("");
        builder.setKeywordColor(Color.RED);
        builder.setTextColor(Color.BLACK);
        return builder.build();
    }

    /**
     * Only order types 4 and 6 produce text, the begin date joined directly to the end date; any
     * other type returns an empty string.
     */
    public String getTime() {
        String time = "";
        switch (PayBean.getOrderType()) {
            case 4:
            case 6:
                time = OrderBean.getBeginDate() + "" + OrderBean.getEndDate();
                break;
        }
        return time;
    }

    /**
     * Both branches yield Name, but for types 4 and 6 string concatenation turns a null Name into
     * the text "null", while other types return null itself.
     */
    public String getTitle() {
        String title = "";
        switch (PayBean.getOrderType()) {
            case 4:
            case 6:
                title = Name + "";
                break;
            default:
                title = Name;
                break;
        }
        return title;
    }

    /**
     * Balance and ticket are combined with + before NumberUtils.format, and the result is returned
     * as a String.
     */
    public String getTotalMoney() {
        return NumberUtils.format(OrderBean.getBalance() + OrderBean.getTicket()) + "";
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setExpoBean(ArticleExpoBean expoBean) {
        ExpoBean = expoBean;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOrderBean(SubjectOrderBean orderBean) {
        OrderBean = orderBean;
    }

    public void setPayBean(PressPayBean payBean) {
        PayBean = payBean;
    }

}
