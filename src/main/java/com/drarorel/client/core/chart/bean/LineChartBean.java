/*
 * Holds a year label and its integer count, with Lombok accessors.
 */
package com.drarorel.client.core.chart.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LineChartBean {

	private String year;
	private int nums;
}
