/*
 * Plain mutable record of a card: a card id, member and pack names, start and end times as long
 * values, a numeric status with its text, three download counters and a boolean flag. It is final
 * and, unlike the sibling beans, does not extend BorderHolder.
 */
package com.drarorel.client.bean.vfp;

public final class VFP0001 {

    /**
     * No field has an initializer, so strings stay null and numbers stay 0 until set, and no
     * setter checks its value.
     */
    private String cardId;

    private long endTime;

    private String memberName;

    private String packName;

    private long startTime;

    private int status;

    private String statusStr;

    /**
     * The three download counters are stored independently; nothing here derives the left count
     * from the total and downloaded counts or keeps the three consistent.
     */
    private int totalDownloadTimes;

    private int totalDownloadedTimes;

    private int totalLeftDownloadTimes;

    private boolean isAiVip;

    public final String getCardId() {
        return cardId;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final String getMemberName() {
        return memberName;
    }

    public final String getPackName() {
        return packName;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final int getStatus() {
        return status;
    }

    public final String getStatusStr() {
        return statusStr;
    }

    public final int getTotalDownloadTimes() {
        return totalDownloadTimes;
    }

    public final int getTotalDownloadedTimes() {
        return totalDownloadedTimes;
    }

    public final int getTotalLeftDownloadTimes() {
        return totalLeftDownloadTimes;
    }

    public final boolean isAiVip() {
        return isAiVip;
    }

    /**
     * The boolean field isAiVip is read through isAiVip and written through setAiVip, which is the
     * naming JavaBeans introspection expects for a boolean property called aiVip.
     */
    public final void setAiVip(boolean isAiVip) {
        this.isAiVip = isAiVip;
    }

    public final void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public final void setPackName(String packName) {
        this.packName = packName;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public final void setTotalDownloadTimes(int totalDownloadTimes) {
        this.totalDownloadTimes = totalDownloadTimes;
    }

    public final void setTotalDownloadedTimes(int totalDownloadedTimes) {
        this.totalDownloadedTimes = totalDownloadedTimes;
    }

    public final void setTotalLeftDownloadTimes(int totalLeftDownloadTimes) {
        this.totalLeftDownloadTimes = totalLeftDownloadTimes;
    }
}
