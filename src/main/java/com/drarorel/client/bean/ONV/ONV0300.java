/*
 * Adds seven String codes to ONV0000: five per period from week to twoYear, plus renewMonthCode
 * and renewYearCode. Each accessor reads or writes one field with no checks. Instances start
 * either empty or with all seven codes given at once.
 */
package com.drarorel.client.bean.ONV;

import com.drarorel.client.bean.membership.ONV0000;

import annotation.BeanLayout;

/**
 * The class declares only the seven code fields and their accessors.
 */
@BeanLayout(2131560296)
public class ONV0300 extends ONV0000 {
    private String weekCode;
    private String monthCode;
    private String seasonCode;
    private String yearCode;
    private String twoYearCode;
    private String renewMonthCode;
    private String renewYearCode;

    public String getMonthCode() {
        return monthCode;
    }

    public String getRenewMonthCode() {
        return renewMonthCode;
    }

    public String getRenewYearCode() {
        return renewYearCode;
    }

    public String getSeasonCode() {
        return seasonCode;
    }

    public String getTwoYearCode() {
        return twoYearCode;
    }

    public String getWeekCode() {
        return weekCode;
    }

    public String getYearCode() {
        return yearCode;
    }

    public void setMonthCode(String monthCode) {
        this.monthCode = monthCode;
    }

    public void setRenewMonthCode(String renewMonthCode) {
        this.renewMonthCode = renewMonthCode;
    }

    public void setRenewYearCode(String renewYearCode) {
        this.renewYearCode = renewYearCode;
    }

    public void setSeasonCode(String seasonCode) {
        this.seasonCode = seasonCode;
    }

    public void setTwoYearCode(String twoYearCode) {
        this.twoYearCode = twoYearCode;
    }

    public void setWeekCode(String weekCode) {
        this.weekCode = weekCode;
    }

    public void setYearCode(String yearCode) {
        this.yearCode = yearCode;
    }

    /**
     * Leaves every code null; callers fill them in one at a time through the setters.
     */
    public ONV0300() {
    }

    /**
     * All seven arguments are Strings and are taken by position in field order, so swapping two
     * still compiles and silently stores them under the wrong names.
     */
    public ONV0300(String weekCode, String monthCode, String seasonCode, String yearCode, String twoYearCode, String renewMonthCode, String renewYearCode) {
        this.weekCode = weekCode;
        this.monthCode = monthCode;
        this.seasonCode = seasonCode;
        this.yearCode = yearCode;
        this.twoYearCode = twoYearCode;
        this.renewMonthCode = renewMonthCode;
        this.renewYearCode = renewYearCode;
    }
}
