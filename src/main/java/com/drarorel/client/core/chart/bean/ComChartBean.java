/*
 * Pairs a year label with two integer values, one for a line and one for bars.
 */
package com.drarorel.client.core.chart.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ComChartBean {

	private String year;
	private int lineValue;
	private int barsValue;
}
