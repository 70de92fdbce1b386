/*
 * Groups a word and a total count with LineChartBean points.
 */
package com.drarorel.client.core.chart.bean;

import java.util.ArrayList;

import lombok.Data;

@Data
public class LineChartWarpBean {

	private String word;
	private int nums;
	private ArrayList<LineChartBean> data;
}
