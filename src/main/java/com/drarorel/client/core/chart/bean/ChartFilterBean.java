/*
 * Describes one chart filter by name, holding either a single value or a start and end year.
 */
package com.drarorel.client.core.chart.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * description:图表过滤实体
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ChartFilterBean {

    private String name;
    private String value;
    private int startYear;
    private int endYear;

    public ChartFilterBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Year-range form, in which value stays null; the two-argument form leaves both years at 0.
     */
    public ChartFilterBean(String name, int startYear, int endYear) {
        this.name = name;
        this.startYear = startYear;
        this.endYear = endYear;
    }
}
