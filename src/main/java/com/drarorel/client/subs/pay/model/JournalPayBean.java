/*
 * Describes a journal payment target by code, title, year and period, together with a list of
 * PeriodBean year and period pairs. All accessors are hand-written, and getPeriods returns the
 * stored list itself, so changes made through it change this bean. toString prints Periods through
 * ArrayList.toString, which renders each PeriodBean with its own toString, or prints "null" when
 * no list was set.
 */
package com.drarorel.client.subs.pay.model;

import java.util.ArrayList;

public class JournalPayBean
{
    private String Code;
    private String Title;
    private String Year;
    private String Period;

    private ArrayList<PeriodBean> Periods;

    public String getCode()
    {
        return Code;
    }

    public String getPeriod()
    {
        return Period;
    }

    public ArrayList<PeriodBean> getPeriods()
    {
        return Periods;
    }

    public String getTitle()
    {
        return Title;
    }

    public String getYear()
    {
        return Year;
    }

    public void setCode(String code)
    {
        Code = code;
    }

    public void setPeriod(String period)
    {
        Period = period;
    }

    public void setPeriods(ArrayList<PeriodBean> periods)
    {
        Periods = periods;
    }

    public void setTitle(String title)
    {
        Title = title;
    }

    public void setYear(String year)
    {
        Year = year;
    }

    @Override
    public String toString()
    {
        return "JournalPayBean{" +
                "Code='" + Code + '\'' +
                ", Title='" + Title + '\'' +
                ", Year='" + Year + '\'' +
                ", Period='" + Period + '\'' +
                ", Periods=" + Periods +
                '}';
    }
}
