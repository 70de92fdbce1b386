/*
 * Request body for a pay call, with hand-written getters and setters instead of Lombok.
 * PressWrapBean reads OrderType, Action, Source and Fx through it, and OrderType decides how
 * titles, file names and prices are presented.
 */
package com.drarorel.client.subs.pay.model;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class PressPayBean {

    private String Action;

    private String OpenId;

    private String Secret;

    /**
     * Defaults to 0 when never set; in PressWrapBean, 1 adds year and period to titles and file
     * names, 2 adds the year to titles only, and other values keep the plain title or code.
     */
    private int OrderType;

    private String Code;

    private String Source;

    private String Fx;

    /**
     * Uses the same PeriodBean type as PressBaseBean's period list.
     */
    private ArrayList<PeriodBean> Details;

    public String getAction() {
        return Action;
    }

    public String getCode() {
        return Code;
    }

    public ArrayList<PeriodBean> getDetails() {
        return Details;
    }

    public String getFx() {
        return Fx;
    }

    public String getOpenId() {
        return OpenId;
    }

    public int getOrderType() {
        return OrderType;
    }

    public String getSecret() {
        return Secret;
    }

    public String getSource() {
        return Source;
    }

    public void setAction(String action) {
        Action = action;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setDetails(ArrayList<PeriodBean> details) {
        Details = details;
    }

    public void setFx(String fx) {
        Fx = fx;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public void setSecret(String secret) {
        Secret = secret;
    }

    public void setSource(String source) {
        Source = source;
    }

    @Override
    public String toString() {
        return "PressPayBean{Action='" + Action + "', OpenId='" + OpenId + "', Secret='" + Secret + "', OrderType="
                + OrderType + ", Code='" + Code + "', Source='" + Source + "', Details=" + Details + "}";
    }

}
