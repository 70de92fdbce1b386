/*
 * List-item bean bound to the download layout, holding one period's code, year, counts, names,
 * prices and a right flag through plain getters and setters. Its fields match PPB0301's by name
 * apart from letter case, but the two types share no code, so a field added to one is absent from
 * the other.
 */
package com.drarorel.client.bean.PPB;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.recycler_item_download)
public class PPB0600 extends PPB0000 {
    private String code;
    private String year;
    private int periodcount;
    private String period;
    private String periodname;
    private int realcount;
    /**
     * Float prices cannot hold most decimal amounts exactly, so sums or comparisons of yearprice
     * and price may show rounding.
     */
    private float yearprice;
    private float price;
    /**
     * False by default until setRight is called.
     */
    private boolean right;

    public String getCode() {
        return code;
    }

    public String getPeriod() {
        return period;
    }

    public int getPeriodcount() {
        return periodcount;
    }

    public String getPeriodname() {
        return periodname;
    }

    public float getPrice() {
        return price;
    }

    public int getRealcount() {
        return realcount;
    }

    public String getYear() {
        return year;
    }

    public float getYearprice() {
        return yearprice;
    }

    public boolean isRight() {
        return right;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPeriodcount(int periodcount) {
        this.periodcount = periodcount;
    }

    public void setPeriodname(String periodname) {
        this.periodname = periodname;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setRealcount(int realcount) {
        this.realcount = realcount;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYearprice(float yearprice) {
        this.yearprice = yearprice;
    }
}
