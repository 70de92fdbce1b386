/*
 * Mutable holder for one issue: its year, issue name, publish time, a selection flag, a version
 * number and a picks id. Every field has a plain getter and setter with no checks.
 */
package com.drarorel.client.bean.aca;

/**
 * 期信息
 * 发布年
 * 期名称
 * 发布时间
 */
public final class ACA0001 {
    /**
     * Starts null, as do period and publishDate, and the setters accept null.
     */
    private String yearPeriod;
    private String period;
    private String publishDate;
    /**
     * Starts false, and version and picksId start at 0, until a setter is called.
     */
    private boolean selected;
    private int version;
    private long picksId;

    public final String getPeriod() {
        return this.period;
    }

    public final long getPicksId() {
        return this.picksId;
    }

    public final String getPublishDate() {
        return this.publishDate;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getYearPeriod() {
        return this.yearPeriod;
    }

    public final void setPeriod(String period) {
        this.period = period;
    }

    public final void setPicksId(long picksId) {
        this.picksId = picksId;
    }

    public final void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public final void setYearPeriod(String yearPeriod) {
        this.yearPeriod = yearPeriod;
    }
}
