/*
 * Names one journal issue by year and period, as held in the period lists of purchase and paper
 * edition beans.
 */
package com.drarorel.client.core.pay.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PeriodBean {

    private String Year;
    private String Period;

    public PeriodBean(String year, String period){
        this.Year = year;
        this.Period = period;
    }

    /**
     * Prints Period before Year, the reverse of the field order.
     */
    @Override
    public String toString(){
        return "PeriodBean{" +
                "Period='" + Period + '\'' +
                ", Year='" + Year + '\'' +
                '}';
    }
}
