/*
 * Serializable holder for an issue head with two constructors and a getter and setter for each of
 * the five string fields, with no checks or conversion.
 */
package com.drarorel.client.bean;

import java.io.Serializable;

/**
 * The head of one phone-news issue: its code, name and issue date (year, month, day).
 */
public class IphoneNewsBaseBean implements Serializable {
    /**
     * Fixed at 1 so serialized copies keep loading while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String code;
    private String name;
    private String year;
    private String month;
    private String day;

    /**
     * Leaves every field null, for callers that fill it through setters.
     */
    public IphoneNewsBaseBean() {
    }

    public IphoneNewsBaseBean(String code, String name, String year, String month, String day) {
        this.code = code;
        this.name = name;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
