/*
 * Mutable Serializable record of ten string fields, each with a plain getter and setter and no
 * validation. Only the implicit no-argument constructor exists, so every value starts null and is
 * filled through setters.
 */
package com.drarorel.client.bean;

import java.io.Serializable;

/**
 * A journal issue the user subscribed to or collected, as the JounalClet table stores it.
 */
public class JounalCletBean implements Serializable {
    /**
     * Pinned to 1 so stored or sent copies keep matching while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String username;
    private String type;
    private String title;
    private String code;
    private String year;
    private String period;
    private String day;
    /**
     * Kept as given; nothing here checks that it is a URL.
     */
    private String coverurl;
    /**
     * A String, not a boolean; its allowed values are not fixed here.
     */
    private String isnew;
    /**
     * Also text, so no date format is enforced here.
     */
    private String jointime;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getCoverurl() {
        return coverurl;
    }

    public void setCoverurl(String coverurl) {
        this.coverurl = coverurl;
    }

    public String getIsnew() {
        return isnew;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public String getJointime() {
        return jointime;
    }

    public void setJointime(String jointime) {
        this.jointime = jointime;
    }
}
