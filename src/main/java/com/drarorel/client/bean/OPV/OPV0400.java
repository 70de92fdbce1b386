/*
 * Bean bound to layout id 2131560305 holding seven string codes: five for periods (week, month,
 * season, year, two years) and two for renewals (month, year). It is either built empty and filled
 * through the setters, or filled at once by the seven-argument constructor. toString then lists
 * every code in field order.
 */
package com.drarorel.client.bean.OPV;

import annotation.BeanLayout;

@BeanLayout(value = 2131560305)
public class OPV0400 extends OPV0000 {

    /**
     * All seven fields start null, and nothing checks that any code has been set before it is
     * read.
     */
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
    @Override
    public String toString() {
        // Reads through the getters, so an unset code shows as the text null, as in
        // OPV0400(weekCode=null, ...).
        return "OPV0400(weekCode=" + this.getWeekCode()
                + ", monthCode=" + this.getMonthCode()
                + ", seasonCode=" + this.getSeasonCode()
                + ", yearCode=" + this.getYearCode()
                + ", twoYearCode=" + this.getTwoYearCode()
                + ", renewMonthCode=" + this.getRenewMonthCode()
                + ", renewYearCode=" + this.getRenewYearCode() + ")";
    }
    /**
     * Leaves all seven codes null.
     */
    public OPV0400() {
    }
    /**
     * Arguments bind by position in field order, week first and renewYear last. Since every
     * parameter is a String, swapping two at a call site still compiles and stores codes under the
     * wrong period.
     */
    public OPV0400(String WeekCode, String MonthCode, String SeasonCode, String YearCode, String TwoYearCode, String RenewMonthCode, String RenewYearCode) {
        this.weekCode =  WeekCode;
        this.monthCode =  MonthCode;
        this.seasonCode =  SeasonCode;
        this.yearCode =  YearCode;
        this.twoYearCode =  TwoYearCode;
        this.renewMonthCode =  RenewMonthCode;
        this.renewYearCode =  RenewYearCode;
    }

}
