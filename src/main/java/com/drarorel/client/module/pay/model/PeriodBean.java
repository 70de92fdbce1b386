/*
 * Holds one year and period pair as strings; JournalPayBean's Periods list is made of these.
 */
package com.drarorel.client.module.pay.model;

public class PeriodBean {
    private String Period;
    private String Year;

    /**
     * Arguments come year first. That is the reverse of the field order and of toString, which
     * prints Period before Year.
     */
    public PeriodBean(String year, String period) {
        Year = year;
        Period = period;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String period) {
        Period = period;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    @Override
    public String toString() {
        return "PeriodBean{" +
                "Period='" + Period + '\'' +
                ", Year='" + Year + '\'' +
                '}';
    }
}
