/*
 * Pairs a year with a period, both as strings, and JournalPayBean keeps a list of these pairs. The
 * constructor takes the year first and then the period, while toString prints Period before Year.
 */
package com.drarorel.client.subs.pay.model;

public class PeriodBean
{
    private String Period;
    private String Year;

    public PeriodBean(String year, String period)
    {
        Year = year;
        Period = period;
    }

    public String getPeriod()
    {
        return Period;
    }

    public String getYear()
    {
        return Year;
    }

    public void setPeriod(String period)
    {
        Period = period;
    }

    public void setYear(String year)
    {
        Year = year;
    }

    @Override
    public String toString()
    {
        return "PeriodBean{" +
                "Period='" + Period + '\'' +
                ", Year='" + Year + '\'' +
                '}';
    }
}
