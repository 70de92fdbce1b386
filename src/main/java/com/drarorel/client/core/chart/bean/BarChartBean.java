/*
 * Serializable record of a code, a name and an integer count, with Lombok accessors and
 * constructors.
 */
package com.drarorel.client.core.chart.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BarChartBean implements Serializable {

	private String code;
	private String name;
	private int nums;
}
