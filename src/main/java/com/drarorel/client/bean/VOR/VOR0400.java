/*
 * Holds one card row with the same seven fields as VOR0100: a card id, start and end times as long
 * values, package and member names, and a status int with its text.
 */
package com.drarorel.client.bean.VOR;

import annotation.BeanLayout;
import com.drarorel.client.R;

/**
 * The annotation ties this bean to the item_vor_0300 row layout. status and statusStr are set
 * independently, and nothing here keeps the code and its text in step.
 */
@BeanLayout(R.layout.item_vor_0300)
public class VOR0400 extends VOR0000 {
    /**
     * Each field starts at its Java default, null for the strings and 0 for the longs and the int,
     * until its setter is called.
     */
    private String  cardId;
    /**
     * startTime and endTime are stored as given, and nothing here checks their order or converts
     * their units.
     */
    private long startTime;
    private long endTime;
    private String packName;
    private String memberName;
    private int status;
    private String statusStr;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
