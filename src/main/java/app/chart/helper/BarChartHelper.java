/*
 * Configures an MPAndroidChart bar chart from a list of beans, with exactly ten bar slots. The
 * three public entry points all end in configureBarChart, which sets up the chart, both Y axes and
 * the X axis, then attaches the data from buildBarData last. Only setupBarChartWithListener turns
 * on both touch and highlight. When the list is null or empty, buildBarData returns null, so the
 * chart is given no data and shows its no-data text.
 */
package app.chart.helper;

import app.chart3.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.chart.format.BarLabelFormatter;

import android.graphics.Color;

import com.drarorel.client.core.chart.bean.BarChartBean;
import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.List;

public abstract class BarChartHelper {
	
	public static final int BAR_LIGHT_GRAY = Color.rgb(240, 240, 240);
	public static final int BAR_MID_GRAY = Color.rgb(155, 155, 155);
	public static final int BAR_VALUE_TEXT_COLOR = Color.rgb(51, 51, 51);
	public static final int BAR_AXIS_TEXT_COLOR = Color.rgb(51, 51, 51);
	public static final int[] BAR_COLORS = {Color.rgb(234, 67, 0),Color.rgb(241, 115, 0),Color.rgb(234, 181, 39),Color.rgb(183, 215, 26),Color.rgb(68, 175, 46),
			Color.rgb(1, 155, 69),Color.rgb(16, 130, 81),Color.rgb(25, 147, 158),Color.rgb(25, 110, 170),Color.rgb(61, 61, 191)};
	
	/**
	 * Any items past the tenth are ignored, because the loop below stops at ten. For example,
	 * three items fill x = 0..2 and placeholders fill x = 3..9.
	 */
	private static BarData buildBarData(List<BarChartBean> items, boolean enableHighlight) {
		if (null == items || items.size() == 0) {
			return null;
		}
		// always ten bars; missing slots are filled with empty placeholders
		ArrayList<BarEntry> yVals1 = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			BarChartBean barChartBean;
			if (i < items.size()) {
				barChartBean = items.get(i);
				yVals1.add(new BarEntry(i, barChartBean.getNums(), barChartBean));
			} else {
				// The placeholder has value 0, so its bar has no height. It is still attached as
				// entry data, so a selection listener receives a bean for every slot.
				barChartBean = new BarChartBean("", "·", 0);
				yVals1.add(new BarEntry(i, barChartBean.getNums(), barChartBean));
			}
		}
		BarDataSet barDataSet = new BarDataSet(yVals1, "作者数据");
		barDataSet.setDrawValues(false);
		// Colors are applied by entry index, so slot i uses BAR_COLORS[i]; ten colors for ten
		// slots gives each bar its own color.
		barDataSet.setColors(BAR_COLORS);
		barDataSet.setValueTextColor(BAR_VALUE_TEXT_COLOR);
		barDataSet.setHighLightAlpha(130);
		barDataSet.setHighlightEnabled(enableHighlight);
		BarData barData = new BarData(barDataSet);
		// A width of 0.6 of one x unit leaves a 0.4 gap between neighboring bars.
		barData.setBarWidth(0.6f);
		return barData;
	}
	
	/**
	 * No touch, no highlight and no listener.
	 */
	public static void setupBarChart(BarChart barChart, float bottomOffset, List<BarChartBean> items) {
		setupBarChartWithOptions(barChart, bottomOffset, items, false);
	}
	
	public static void setupBarChartWithListener(BarChart barChart, float bottomOffset, List<BarChartBean> items, OnChartValueSelectedListener chartItemListener) {
		configureBarChart(barChart, bottomOffset, items, true, true, chartItemListener);
	}
	
	public static void setupBarChartWithOptions(BarChart barChart, float bottomOffset, List<BarChartBean> items, boolean enableInteraction) {
		configureBarChart(barChart, bottomOffset, items, enableInteraction, false, null);
	}
	
	/**
	 * A null chart is left untouched. The listener is always set, even when null, which replaces
	 * any earlier listener.
	 */
	public static void configureBarChart(BarChart barChart, float bottomOffset, List<BarChartBean> items,
										 boolean enableInteraction, boolean enableHighlight, OnChartValueSelectedListener chartItemListener) {
		if (null == barChart) {
			return;
		}
		barChart.setOnChartValueSelectedListener(chartItemListener);
		barChart.getDescription().setEnabled(false);
		barChart.setDoubleTapToZoomEnabled(false);
		barChart.setDrawGridBackground(false);
		barChart.setDrawBarShadow(false);
		barChart.setTouchEnabled(enableInteraction);
		barChart.setScaleEnabled(false);
		barChart.setNoDataText("暂无相关数据");
		barChart.setNoDataTextColor(BAR_MID_GRAY);
		barChart.setExtraBottomOffset(bottomOffset);
		XAxis xAxis = barChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawLabels(true);
		// Ten labels, one for each of the ten fixed slots.
		xAxis.setLabelCount(10);
		xAxis.setTextColor(BAR_AXIS_TEXT_COLOR);
		xAxis.setDrawAxisLine(true);
		xAxis.setAxisLineWidth(1f);
		xAxis.setYOffset(5f);
		xAxis.setDrawGridLines(false);
		xAxis.setLabelRotationAngle(60f);
		// The formatter gets the unpadded item list, not the ten-slot list, so it decides the
		// labels for placeholder slots.
		xAxis.setValueFormatter(new BarLabelFormatter(items));
		YAxis leftAxis = barChart.getAxisLeft();
		leftAxis.setLabelCountForce(5, false);
		leftAxis.setAxisMinimum(0f);
		leftAxis.setDrawAxisLine(true);
		leftAxis.setDrawGridLines(true);
		leftAxis.setGridColor(BAR_LIGHT_GRAY);
		leftAxis.setTextColor(BAR_AXIS_TEXT_COLOR);
		// The right axis gets the same label count and zero minimum as the left axis, but its
		// line, grid and labels are hidden.
		AxisBase rightAxis = barChart.getAxisRight();
		rightAxis.setLabelCountForce(5, false);
		rightAxis.setAxisMinimum(0f);
		rightAxis.setDrawGridLines(false);
		rightAxis.setDrawAxisLine(false);
		rightAxis.setDrawLabels(false);
		// Data is attached only after all axis settings are applied; a null result leaves the
		// chart in its no-data state.
		barChart.setData(buildBarData(items, enableHighlight));
		// Pads the x range by half a bar width, so the first and last bars are not cut at the
		// edges.
		barChart.setFitBars(true);
		barChart.animateY(1500);
		//隐藏图例
		barChart.getLegend().setEnabled(false);
	}
	
}
