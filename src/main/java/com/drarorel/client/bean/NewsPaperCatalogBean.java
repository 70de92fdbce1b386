/*
 * Mutable Serializable holder of seven strings with plain getters and setters and no checks. With
 * only the implicit no-argument constructor, each field starts null until it is set.
 */
package com.drarorel.client.bean;

import java.io.Serializable;

/**
 * One issue of a collected newspaper that its catalog screen opens: type, code, title, year, period, day and cover url.
 */
public class NewsPaperCatalogBean implements Serializable {
    /**
     * Pinned to 1 so serialized copies keep loading while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String type;
    private String code;
    private String title;
    /**
     * Year, period and day are each kept as text, so no calendar check or numeric ordering
     * applies.
     */
    private String year;
    private String period;
    private String day;
    private String coverurl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * Returned as stored; nothing here checks that it is a URL.
     */
    public String getCoverurl() {
        return coverurl;
    }

    public void setCoverurl(String coverurl) {
        this.coverurl = coverurl;
    }
}
