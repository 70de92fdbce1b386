/*
 * Groups a word and a total count with a list of BarChartBean entries.
 */
package com.drarorel.client.core.chart.bean;

import java.util.ArrayList;

import lombok.Data;

@Data
public class BarChartWarpBean {

	private String word;
	private int nums;
	private ArrayList<BarChartBean> data;
}
