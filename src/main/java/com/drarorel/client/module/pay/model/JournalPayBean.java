/*
 * Carries one journal's code and title with a selected year and period, plus a list of PeriodBean
 * year-and-period pairs. toString prints every field, and each listed PeriodBean is printed
 * through its own toString.
 */
package com.drarorel.client.module.pay.model;

import java.util.ArrayList;

/**
 * 期刊支付实体
 */

public class JournalPayBean {

    private String Code;
    private String Period;
    private String Title;
    private String Year;

    /**
     * The getter returns this same list object, so changes made through it alter the bean. The
     * list is null until setPeriods is called.
     */
    private ArrayList<PeriodBean> Periods;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String period) {
        Period = period;
    }

    public ArrayList<PeriodBean> getPeriods() {
        return Periods;
    }

    public void setPeriods(ArrayList<PeriodBean> periods) {
        Periods = periods;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    @Override
    public String toString() {
        return "JournalPayBean{" +
                "Code='" + Code + '\'' +
                ", Title='" + Title + '\'' +
                ", Year='" + Year + '\'' +
                ", Period='" + Period + '\'' +
                ", Periods=" + Periods +
                '}';
    }
}
