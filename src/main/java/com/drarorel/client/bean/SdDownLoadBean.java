/*
 * Carries one download-management record as nine string fields with plain getters and setters.
 * Every value is kept as text, including size, year and modify time; no conversion or check
 * happens here, and an unset field stays null.
 */
package com.drarorel.client.bean;

import java.io.Serializable;

/**
 * One file the user put into download management, as the SdDownLoad table stores it.
 */
public class SdDownLoadBean implements Serializable {
    /**
     * A fixed stream id; renaming or retyping a field still changes what earlier serialized
     * records can restore into.
     */
    private static final long serialVersionUID = 1L;
    private String username;
    private String type;
    private String title;
    /**
     * Being a String, size compares as text, not as a number: "9" sorts after "10".
     */
    private String size;
    private String code;
    private String year;
    private String period;
    private String thname;
    private String modifytime;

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

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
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

    public String getThname() {
        return thname;
    }

    public void setThname(String thname) {
        this.thname = thname;
    }

    public String getModifytime() {
        return modifytime;
    }

    public void setModifytime(String modifytime) {
        this.modifytime = modifytime;
    }
}
