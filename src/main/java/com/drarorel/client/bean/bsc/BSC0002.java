/*
 * Serializable record of one logistics entry: its action text, location, update time, status and
 * station text, all kept as plain strings.
 */
package com.drarorel.client.bean.bsc;

import java.io.Serializable;

public final class BSC0002 implements Serializable {

    private String action;  // 当前物流信息
    private String location;  // 位置
    private String acceptTime;  // 物流信息更新时间
    private String acceptStatus;  // 物流流转状态
    private String acceptStation;  // 物流动态

    /**
     * Every field is set to an empty string, so getters return non-null text until a setter stores
     * something else. Nothing is parsed or checked, so acceptTime stays a raw string with no
     * format enforced here.
     */
    public BSC0002() {
        this.action = "";
        this.location = "";
        this.acceptTime = "";
        this.acceptStatus = "";
        this.acceptStation = "";
    }

    public final String getAcceptStation() {
        return this.acceptStation;
    }

    public final String getAcceptStatus() {
        return this.acceptStatus;
    }

    public final String getAcceptTime() {
        return this.acceptTime;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getLocation() {
        return this.location;
    }

    public final void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }

    public final void setAcceptStatus(String acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public final void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public final void setLocation(String location) {
        this.location = location;
    }
}
