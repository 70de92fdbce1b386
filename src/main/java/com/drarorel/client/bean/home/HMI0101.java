/*
 * Carries one entry's id, int type, text fields, target strings, a worker id, a tip icon, a
 * closable flag and a cover URL, all behind plain getters and setters. The eleven-argument
 * constructor sets every field, while the seven-argument one leaves the last four at their
 * defaults. toADV0100 turns the entry into an ADV0100 that uses only the type and the target URL.
 */
package com.drarorel.client.bean.home;

import com.drarorel.client.bean.ADV.ADV0100;

public class HMI0101 {
    private int ID;
    private int Type;
    private String Title, Summary, Filename, TargetUrl, TargetOther;
    private long workerId;
    private String tipIcon;
    private boolean isCanClose;

    public String getAdvertCoverUrl() {
        return AdvertCoverUrl;
    }

    private String AdvertCoverUrl;

    public HMI0101(int iD, int type, String title, String summary, String filename, String targetUrl, String targetOther,
                    long workerId, String tipIcon, boolean isCanClose, String advertCoverUrl) {
        ID = iD;
        Type = type;
        Title = title;
        Summary = summary;
        Filename = filename;
        TargetUrl = targetUrl;
        TargetOther = targetOther;
        this.workerId = workerId;
        this.tipIcon = tipIcon;
        this.isCanClose = isCanClose;
        AdvertCoverUrl = advertCoverUrl;
    }

    public String getTipIcon() {
        return tipIcon;
    }

    public void setTipIcon(String tipIcon) {
        this.tipIcon = tipIcon;
    }

    public boolean isCanClose() {
        return isCanClose;
    }

    public void setCanClose(boolean canClose) {
        isCanClose = canClose;
    }

    public void setAdvertCoverUrl(String advertCoverUrl) {
        AdvertCoverUrl = advertCoverUrl;
    }

    public long getWorkerId() {
        return workerId;
    }

    public void setWorkerId(long workerId) {
        this.workerId = workerId;
    }

    public String getFilename() {
        return Filename;
    }

    public int getID() {
        return ID;
    }

    public String getSummary() {
        return Summary;
    }

    public String getTargetOther() {
        return TargetOther;
    }

    public String getTargetUrl() {
        return TargetUrl;
    }

    public String getTitle() {
        return Title;
    }

    public int getType() {
        return Type;
    }

    public void setFilename(String filename) {
        Filename = filename;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setTargetOther(String targetOther) {
        TargetOther = targetOther;
    }

    public void setTargetUrl(String targetUrl) {
        TargetUrl = targetUrl;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * Builds a new ADV0100 on each call. Type goes in as its decimal string, so a Type of 3
     * becomes the sort value "3", and TargetUrl becomes the value. Title, summary, filename and
     * the other fields are not carried over.
     */
    public ADV0100 toADV0100() {
        ADV0100 adv = new ADV0100();
        adv.setSort(String.valueOf(Type));
        adv.setValue(TargetUrl);
        return adv;
    }

    /**
     * Lists all eleven fields through their getters, so a null string prints as the text null.
     */
    @Override
    public String toString() {
        return "HMI0101("
                + "ID=" + getID()
                + ", Type=" + getType()
                + ", Title=" + getTitle()
                + ", Summary=" + getSummary()
                + ", Filename=" + getFilename()
                + ", TargetUrl=" + getTargetUrl()
                + ", TargetOther=" + getTargetOther()
                + ", workerId=" + getWorkerId()
                + ", tipIcon=" + getTipIcon()
                + ", isCanClose=" + isCanClose()
                + ", AdvertCoverUrl=" + getAdvertCoverUrl()
                + ")";
    }

    /**
     * Leaves ID and Type at 0, isCanClose at false and every string null until the setters run.
     */
    public HMI0101() {
    }

    /**
     * Sets only the first seven fields, so workerId stays 0, isCanClose stays false, and tipIcon
     * and AdvertCoverUrl stay null.
     */
    public HMI0101(int ID, int Type, String Title,
                    String Summary, String Filename, String TargetUrl, String TargetOther) {
        this.ID = ID;
        this.Type = Type;
        this.Title = Title;
        this.Summary = Summary;
        this.Filename = Filename;
        this.TargetUrl = TargetUrl;
        this.TargetOther = TargetOther;
    }
}
