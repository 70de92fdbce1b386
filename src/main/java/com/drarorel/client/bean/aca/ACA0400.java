/*
 * Item carrying title, summary, file name, publisher name, database type and date fields, plus
 * three display flags. isClickToDetails starts true, while isRead and isShowShadow start false. No
 * setter checks its input, so the String fields may be null. toACA0101 copies three of these
 * fields into a new ACI0101.
 */
package com.drarorel.client.bean.aca;

import com.drarorel.client.bean.ACI.ACI0101;

import annotation.BeanLayout;

@BeanLayout(2131559609)
public final class ACA0400 extends ACA0000 {
    private String addTime;
    private String dbType;
    private String filename;
    /**
     * The only field given a non-default starting value: a new item counts as clickable until
     * setClickToDetails(false) is called.
     */
    private boolean isClickToDetails = true;
    private String period;
    private String publishName;
    private boolean isRead;
    private boolean isShowShadow;
    private String summary;
    private String title;
    /**
     * Stored as a long, while addTime is a String; both are kept exactly as given, with no parsing
     * or conversion between them.
     */
    private long updateTime;
    private String year;

    public final String getAddTime() {
        return this.addTime;
    }

    public final String getDbType() {
        return this.dbType;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final String getPublishName() {
        return this.publishName;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final String getYear() {
        return this.year;
    }

    public final boolean isClickToDetails() {
        return this.isClickToDetails;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    public final boolean isShowShadow() {
        return this.isShowShadow;
    }

    public final void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public final void setClickToDetails(boolean isClickToDetails) {
        this.isClickToDetails = isClickToDetails;
    }

    public final void setDbType(String dbType) {
        this.dbType = dbType;
    }

    public final void setFilename(String filename) {
        this.filename = filename;
    }

    public final void setPeriod(String period) {
        this.period = period;
    }

    public final void setPublishName(String publishName) {
        this.publishName = publishName;
    }

    public final void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public final void setShowShadow(boolean isShowShadow) {
        this.isShowShadow = isShowShadow;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public final void setYear(String year) {
        this.year = year;
    }

    /**
     * Returns an ACI0101 and writes its fileName, cnTitle and isRead fields directly. It does not
     * set any other ACI0101 field, and dbType, period, summary, updateTime and the other fields
     * here are not copied.
     */
    public final ACI0101 toACA0101() {
        ACI0101 aci = new ACI0101();
        aci.fileName = this.filename;
        aci.cnTitle = this.title;
        aci.isRead = this.isRead;
        return aci;
    }
}
