/*
 * Turns a list of ComChartBean rows into an MPAndroidChart combined chart in which each row
 * becomes one bar and one point on a smoothed line, both placed at x equal to the row's list
 * index. The bar uses the row's bar value on the left axis, and the point uses its line value on
 * the right axis. setupCombinedChartWithColors is the working entry point: it styles the chart and
 * its three axes, builds both layers through buildCombinedData, hands them to the chart and starts
 * a vertical animation. A null or empty list instead clears the chart's data so the no-data text
 * is drawn.
 */
package app.chart.helper;

import app.chart3.AxisBase;
import app.chart3.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import app.chart.format.YearAxisFormatter;

import android.graphics.Color;

import com.drarorel.client.core.chart.bean.ComChartBean;
import com.github.mikephil.charting.charts.CombinedChart;

import java.util.ArrayList;
import java.util.List;

public abstract class CombinedChartHelper {
	
	public static final int COMBINED_LIGHT_GRAY = Color.rgb(240, 240, 240);
	public static final int COMBINED_MID_GRAY = Color.rgb(155, 155, 155);
	public static final int COMBINED_BAR_COLOR = Color.rgb(0, 207, 216);
	public static final int COMBINED_LINE_COLOR = Color.rgb(255, 104, 55);
	public static final int COMBINED_TEXT_COLOR = Color.rgb(51, 51, 51);
	
	/**
	 * Each entry keeps its bean as the entry's data object, so code that reads an entry can reach
	 * the whole row; highlighting is switched off for the bar layer as a whole.
	 */
	private static BarData buildCombinedBarDataSet(List<ComChartBean> data, int barColor) {
		BarData barData = new BarData();
		ArrayList<BarEntry> yVals1 = new ArrayList<>();
		for (int i = 0; i < data.size(); i++) {
			ComChartBean chartBean = data.get(i);
			int value = chartBean.getBarsValue();
			yVals1.add(new BarEntry(i, value, chartBean));
		}
		BarDataSet barDataSet = new BarDataSet(yVals1, "Bar");
		barDataSet.setDrawValues(false);
		barDataSet.setColor(barColor);
		barDataSet.setValueTextSize(10f);
		barDataSet.setHighLightColor(barColor);
		barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
		barData.addDataSet(barDataSet);
		// Bar width is measured in x-axis units, so with one bar per whole index a width of 0.5
		// leaves a half-unit gap between neighbouring bars.
		barData.setBarWidth(0.5f);
		barData.setHighlightEnabled(false);
		return barData;
	}
	
	/**
	 * The two setData calls fill separate slots of the combined data, bars in one and the line in
	 * the other, so both layers share the same x positions.
	 */
	private static CombinedData buildCombinedData(List<ComChartBean> data, int barColor, int lineColor) {
		CombinedData combinedData = new CombinedData();
		BarData barData = CombinedChartHelper.buildCombinedBarDataSet(data, barColor);
		LineData lineData = CombinedChartHelper.buildCombinedLineDataSet(data, lineColor);
		combinedData.setData(barData);
		combinedData.setData(lineData);
		return combinedData;
	}
	
	/**
	 * For a non-null list this is the last index, e.g. 6 rows give 6 - 1 = 5; the setup method
	 * only calls it after rejecting an empty list.
	 */
	private static int getMaxXIndex(List<ComChartBean> data) {
		return null == data ? 0 : data.size() - 1;
	}
	
	private static LineData buildCombinedLineDataSet(List<ComChartBean> data, int lineColor) {
		LineData lineData = new LineData();
		ArrayList<Entry> yVals = new ArrayList<>();
		for (int i = 0; i < data.size(); i++) {
			ComChartBean chartBean = data.get(i);
			int value = chartBean.getLineValue();
			yVals.add(new Entry(i, value, chartBean));
		}
		LineDataSet set = new LineDataSet(yVals, "Line");
		set.setLineWidth(1f);
		set.setColor(lineColor);
		set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
		set.setCircleColor(lineColor);
		set.setCircleHoleColor(lineColor);
		set.setCircleRadius(3f);
		set.setDrawValues(false);
		set.setValueTextSize(10f);
		set.setHighLightColor(lineColor);
		// The line is scaled against the right axis, which the setup method fixes at 0 to 100,
		// while the bars scale against the left axis, so the two series can have unrelated units.
		set.setAxisDependency(YAxis.AxisDependency.RIGHT);
		set.setDrawHorizontalHighlightIndicator(false);
		set.setDrawVerticalHighlightIndicator(true);
		set.setValueTextColor(COMBINED_TEXT_COLOR);
		lineData.addDataSet(set);
		return lineData;
	}
	
	public static void setupCombinedChart(CombinedChart combinedChart, float offset, List<ComChartBean> items) {
		setupCombinedChartWithColors(combinedChart, offset, items, COMBINED_BAR_COLOR, COMBINED_LINE_COLOR);
	}
	
	public static void setupCombinedChartWithColors(CombinedChart combinedChart, float offset, List<ComChartBean> items, int barColor, int lineColor) {
		if (null == combinedChart) {
			return;
		}
		
		// Setting null data and invalidating makes the chart redraw with the no-data text instead
		// of bars left over from an earlier call.
		if (null == items || items.size() <= 0) {
			combinedChart.setNoDataText("暂无相关数据");
			combinedChart.setNoDataTextColor(COMBINED_MID_GRAY);
			combinedChart.setData(null);
			combinedChart.invalidate();
			return;
		}
		
		YearAxisFormatter formatter = new YearAxisFormatter(items);
		
		Description description = combinedChart.getDescription();
		description.setEnabled(false);
		combinedChart.setScaleEnabled(false);
		combinedChart.setBackgroundColor(Color.WHITE);
		combinedChart.setDrawGridBackground(false);
		combinedChart.setDrawBarShadow(false);
		combinedChart.setDrawBorders(false);
		combinedChart.setNoDataText("暂无相关数据");
		combinedChart.setNoDataTextColor(COMBINED_MID_GRAY);
		combinedChart.setExtraTopOffset(0);
		combinedChart.setExtraBottomOffset(offset);
		
		AxisBase leftAxis = combinedChart.getAxisLeft();
		leftAxis.setDrawGridLines(true);
		leftAxis.setAxisMinimum(0f);
		leftAxis.setAxisLineWidth(0.5f);
		leftAxis.setGridColor(COMBINED_LIGHT_GRAY);
		
		AxisBase rightAxis = combinedChart.getAxisRight();
		rightAxis.setDrawGridLines(false);
		rightAxis.setAxisMinimum(0f);
		rightAxis.setAxisMaximum(100f);
		
		XAxis xAxis = combinedChart.getXAxis();
		xAxis.setDrawAxisLine(true);
		xAxis.setAxisLineWidth(1f);
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setGranularity(1f);
		xAxis.setDrawGridLines(false);
		xAxis.setLabelRotationAngle(60f);
		// The label count is the last index, e.g. 5 for 6 rows; because force is false the library
		// may choose other spacing, and the granularity of 1 keeps labels on whole indices.
		xAxis.setLabelCountForce(getMaxXIndex(items), false);
		xAxis.setValueFormatter(formatter);
		// Half a unit of padding on each side keeps the first and last bars fully inside the plot,
		// e.g. 6 rows give an x range of -0.5 to 5.5 around bar centres 0 to 5.
		xAxis.setAxisMinimum(-0.5f);
		xAxis.setAxisMaximum((float) (items.size() - 0.5));
		
		combinedChart.setData(buildCombinedData(items, barColor, lineColor));
		combinedChart.animateY(1400);
		//隐藏图例
		combinedChart.getLegend().setEnabled(false);
	}
	
}
