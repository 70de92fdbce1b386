/*
 * Lombok generates the accessors, equals/hashCode/toString, a no-argument constructor, and one
 * that takes name, code, nums and position in that order.
 */
package com.drarorel.client.core.chart.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PieChartBean {

    private String name;
    private String code;
    private int nums;
    private int position;
}
