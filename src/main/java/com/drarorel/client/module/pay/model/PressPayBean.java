/*
 * Carries the request side of a pay call: action, OpenId, Secret, an int order type, a code, a
 * source, an Fx string and a list of PeriodBean details. PressWrapBean and SubjectPayWrapBean read
 * OrderType from it to pick which title, file name and time text they build, and PressWrapBean
 * forwards action and source through it.
 */
package com.drarorel.client.module.pay.model;

import java.util.ArrayList;

public class PressPayBean {

    private String Action;
    private String OpenId;
    private String Secret;
    /**
     * OrderType drives the switches in both wrapper beans: 0, 1 and 2 in PressWrapBean, and 4 and
     * 6 in SubjectPayWrapBean; any other value falls to their default branches.
     */
    private int OrderType;
    private String Code;
    private String Source;
    /**
     * The list is stored and returned by reference, so changes a caller makes to the returned list
     * show up in this bean.
     */
    private ArrayList<PeriodBean> Details;

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        Action = action;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public ArrayList<PeriodBean> getDetails() {
        return Details;
    }

    public void setDetails(ArrayList<PeriodBean> details) {
        Details = details;
    }

    public String getFx() {
        return Fx;
    }

    public void setFx(String fx) {
        Fx = fx;
    }

    /**
     * The field is declared after its accessors; Java field order has no effect on how it is read
     * or written.
     */
    private String Fx;

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public String getSecret() {
        return Secret;
    }

    public void setSecret(String sercret) {
        Secret = sercret;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    @Override
    public String toString() {
        return "PressPayBean{" +
                "Action='" + Action + '\'' +
                ", OpenId='" + OpenId + '\'' +
                ", Secret='" + Secret + '\'' +
                ", OrderType=" + OrderType +
                ", Code='" + Code + '\'' +
                ", Source='" + Source + '\'' +
                ", Details=" + Details +
                '}';
    }
}
