/*
 * Adds four String codes, for month, season, year and twoYear, to ONV0001. It has no week or renew
 * codes, unlike ONV0300. Each accessor touches a single field with no checks.
 */
package com.drarorel.client.bean.ONV;

import com.drarorel.client.bean.membership.ONV0001;

import annotation.BeanLayout;

@BeanLayout(2131560297)
public class ONV0301 extends ONV0001 {
    private String monthCode;
    private String seasonCode;
    private String yearCode;
    private String twoYearCode;

    public String getMonthCode() {
        return monthCode;
    }

    public String getSeasonCode() {
        return seasonCode;
    }

    public String getTwoYearCode() {
        return twoYearCode;
    }

    public String getYearCode() {
        return yearCode;
    }

    public void setMonthCode(String monthCode) {
        this.monthCode = monthCode;
    }

    public void setSeasonCode(String seasonCode) {
        this.seasonCode = seasonCode;
    }

    public void setTwoYearCode(String twoYearCode) {
        this.twoYearCode = twoYearCode;
    }

    public void setYearCode(String yearCode) {
        this.yearCode = yearCode;
    }

    /**
     * Leaves all four codes null until the setters are called.
     */
    public ONV0301() {
    }

    /**
     * All arguments are Strings taken by position in field order, so a swapped pair compiles
     * without any warning.
     */
    public ONV0301(String monthCode, String seasonCode, String yearCode, String twoYearCode) {
        this.monthCode = monthCode;
        this.seasonCode = seasonCode;
        this.yearCode = yearCode;
        this.twoYearCode = twoYearCode;
    }
}
