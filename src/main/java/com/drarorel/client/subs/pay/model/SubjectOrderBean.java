/*
 * Extends the order query result with a begin and end date, both kept as unparsed strings with
 * plain getters and setters.
 */
package com.drarorel.client.subs.pay.model;

public class SubjectOrderBean extends PressOrderBean {

    private String BeginDate;

    private String EndDate;

    public String getBeginDate() {
        return BeginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

}
