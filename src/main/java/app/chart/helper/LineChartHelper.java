/*
 * Draws up to two series of LineChartBean values on an MPAndroidChart line chart; each series is
 * one list, where an element's index becomes the x value and its nums become the y value.
 * configureLineChart does all the work, and the two public setups call it with touch, highlighting
 * and the listener either all off or all on. After checking the input it configures the chart, the
 * x axis and both y axes. buildLineDataSets then turns each list into entries through
 * buildLineEntries and styles them through createStyledLineDataSet, which unpacks a three-colour
 * palette for createLineDataSet. The first element of the first series supplies the year the
 * x-axis formatter is built from.
 */
package app.chart.helper;

import app.chart3.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import app.chart.format.YearFormatter;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import android.graphics.Color;

import com.drarorel.client.core.chart.bean.LineChartBean;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

public abstract class LineChartHelper {
	
	public static final int LINE_LIGHT_GRAY = Color.rgb(240, 240, 240);
	public static final int LINE_MID_GRAY = Color.rgb(155, 155, 155);
	public static final int LINE_TEXT_COLOR = Color.rgb(51, 51, 51);
	public static final int LINE_AXIS_TEXT_COLOR = Color.rgb(51, 51, 51);
	/**
	 * Each palette is read by position: index 0 is the line colour, index 1 the circle colour and
	 * index 2 the fill colour.
	 */
	public static final int[] BLUE_LINE_COLORS = {Color.rgb(0, 208, 216), Color.rgb(0, 208, 216), Color.rgb(186, 252, 255)};
	public static final int[] ORANGE_LINE_COLORS = {Color.rgb(255, 104, 55), Color.rgb(255, 104, 55), Color.rgb(189, 183, 107)};
	
	// only the first two series are drawn
	private static ArrayList buildLineDataSets(List<List<LineChartBean>> items, boolean enableHighlight) {
		ArrayList<LineDataSet> dataSetList = new ArrayList<>();
		for (int setIndex = 0; setIndex < items.size(); setIndex++) {
			// Series 0 takes the blue palette and series 1 the orange one. The style argument is 1
			// when there is exactly one series and 2 otherwise, e.g. three lists still give min(3,
			// 2) = 2.
			if (setIndex != 0) {
				if (setIndex != 1) {
					continue;
				}
				// style receives the count of series drawn, which is at most two.
				dataSetList.add(createStyledLineDataSet(buildLineEntries(items.get(setIndex)), String.valueOf(setIndex), ORANGE_LINE_COLORS, Math.min(items.size(), 2), enableHighlight));
				continue;
			}
			dataSetList.add(createStyledLineDataSet(buildLineEntries(items.get(setIndex)), String.valueOf(setIndex), BLUE_LINE_COLORS, Math.min(items.size(), 2), enableHighlight));
		}
		return dataSetList;
	}
	
	/**
	 * The x value is the position within this list, so series of different lengths both start at
	 * index 0; each bean rides along as the entry's data for the selection listener.
	 */
	private static ArrayList buildLineEntries(List<LineChartBean> items) {
		ArrayList<Entry> dataList = new ArrayList<>();
		for (int i = 0; i < items.size(); i++) {
			LineChartBean chartBean = items.get(i);
			dataList.add(new Entry(i, chartBean.getNums(), items.get(i)));
		}
		return dataList;
	}
	
	// style is the number of series shown in the chart
	private static LineDataSet createLineDataSet(List<Entry> intList, String label, int lineColor, int circleColor, int fillColor, int style, boolean enableHighlight) {
		LineDataSet dataSet;
		// Style 1 and style 2 differ only in setDrawFilled: a lone series gets its area filled,
		// while with two series both lines are drawn unfilled. Any other style returns a data set
		// with library defaults.
		switch (style) {
			case 1:
				dataSet = new LineDataSet(intList, label);
				dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
				dataSet.setLineWidth(1f);
				dataSet.setColor(lineColor);
				dataSet.setCircleRadius(3f);
				dataSet.setCircleColor(circleColor);
				dataSet.setFillColor(fillColor);
				dataSet.setDrawFilled(true);
				dataSet.setDrawValues(false);
				dataSet.setValueTextColor(LINE_TEXT_COLOR);
				dataSet.setDrawHorizontalHighlightIndicator(false);
				dataSet.setDrawVerticalHighlightIndicator(enableHighlight);
				break;
			case 2:
				dataSet = new LineDataSet(intList, label);
				dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
				dataSet.setLineWidth(1f);
				dataSet.setColor(lineColor);
				dataSet.setCircleRadius(3f);
				dataSet.setCircleColor(circleColor);
				dataSet.setFillColor(fillColor);
				dataSet.setDrawFilled(false);
				dataSet.setDrawValues(false);
				dataSet.setValueTextColor(LINE_TEXT_COLOR);
				dataSet.setDrawHorizontalHighlightIndicator(false);
				dataSet.setDrawVerticalHighlightIndicator(enableHighlight);
				break;
			default:
				dataSet = new LineDataSet(intList, label);
				break;
		}
		
		return dataSet;
	}
	
	/**
	 * colorStyle needs at least three elements; both BLUE_LINE_COLORS and ORANGE_LINE_COLORS have
	 * exactly three.
	 */
	private static LineDataSet createStyledLineDataSet(List<Entry> intList, String label, int[] colorStyle, int style, boolean enableHighlight) {
		return createLineDataSet(intList, label, colorStyle[0], colorStyle[1], colorStyle[2], style, enableHighlight);
	}
	
	public static void setupLineChart(LineChart lineChart, float cfltOffset, List<List<LineChartBean>> items) {
		configureLineChart(lineChart, cfltOffset, items, false, false, null);
	}
	
	public static void setupLineChartWithListener(LineChart lineChart, float cfltOffset, List<List<LineChartBean>> items, OnChartValueSelectedListener chartItemListener) {
		configureLineChart(lineChart, cfltOffset, items, true, true, chartItemListener);
	}
	
	public static void configureLineChart(LineChart lineChart, float cfltOffset, List<List<LineChartBean>> items,
										  boolean enableTouch, boolean enableHighlight, OnChartValueSelectedListener chartItemListener) {
		// Returns without touching the chart when the first series is missing or empty, since both
		// the year formatter and the label count read from it; any data set earlier on the chart
		// stays in place.
		if (null == lineChart || null == items || items.size() <= 0 || null == items.get(0) || items.get(0).size() <= 0) {
			return;
		}
		
		YearFormatter formatter = new YearFormatter(items.get(0).get(0).getYear());
		// setupLineChart passes null here, which leaves the chart without a value-selection
		// callback.
		lineChart.setOnChartValueSelectedListener(chartItemListener);
		lineChart.setDoubleTapToZoomEnabled(false);
		lineChart.setScaleEnabled(false);
		lineChart.setDrawGridBackground(false);
		lineChart.getDescription().setEnabled(false);
		lineChart.setTouchEnabled(enableTouch);
		lineChart.setBackgroundColor(Color.WHITE);
		lineChart.setNoDataText("暂无相关数据");
		lineChart.setNoDataTextColor(LINE_MID_GRAY);
		lineChart.setExtraTopOffset(0);
		lineChart.setExtraBottomOffset(cfltOffset);
		
		XAxis xAxis = lineChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawLabels(true);
		xAxis.setTextColor(LINE_AXIS_TEXT_COLOR);
		xAxis.setDrawAxisLine(true);
		xAxis.setAxisLineWidth(1f);
		xAxis.setYOffset(10f);
		xAxis.setDrawGridLines(true);
		xAxis.setGridColor(LINE_LIGHT_GRAY);
		xAxis.setValueFormatter(formatter);
		setXAxisLabelCount(xAxis, items);
		
		YAxis leftAxis = lineChart.getAxisLeft();
		leftAxis.setAxisMinimum(0f);
		leftAxis.setAxisMaximum(70);
		// resetCustomAxisMax undoes the maximum of 70 set just above, so only the zero minimum
		// stays fixed and the top of the axis follows the data.
		leftAxis.resetCustomAxisMax();
		leftAxis.setDrawAxisLine(true);
		leftAxis.setAxisLineWidth(1f);
		leftAxis.setDrawGridLines(true);
		leftAxis.setGridColor(LINE_LIGHT_GRAY);
		leftAxis.setTextColor(LINE_AXIS_TEXT_COLOR);
		
		AxisBase rightAxis = lineChart.getAxisRight();
		rightAxis.setDrawAxisLine(false);
		rightAxis.setDrawGridLines(false);
		rightAxis.setDrawLabels(false);
		
		ArrayList dataSetList = buildLineDataSets(items, enableHighlight);
		lineChart.setData(new LineData(dataSetList));
		lineChart.animateY(1500);
		
		lineChart.getLegend().setEnabled(false);
	}
	
	/**
	 * When the first series has fewer than 10 points, the label count is forced to the point
	 * count, e.g. 7 points give exactly 7 evenly spaced labels; with 10 or more points the library
	 * picks the count.
	 */
	private static void setXAxisLabelCount(XAxis xAxis, List<List<LineChartBean>> data) {
		if (null == data || data.size() <= 0) {
			return;
		}
		
		if (data.get(0).size() < 10) {
			xAxis.setLabelCountForce(data.get(0).size(), true);
		}
	}
	
}
