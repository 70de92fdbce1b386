package app.chart.helper;

import app.chart3.AxisBase;
import com.github.mikephil.charting.components.Description;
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
	 * There is no null check. Only called after setupCombinedChartWithColors has rejected null or
	 * empty input.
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
		barDataSet.o0(false);
		barDataSet.B0(barColor);
		barDataSet.V(10f);
		barDataSet.y(barColor);
		// Bars follow the left axis and the line follows the right one.
		barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
		barData.a(barDataSet);
		barData.A(0.5f);
		barData.v(false);
		return barData;
	}
	
	/**
	 * Bars and line use the same x indices 0..size-1, so each item's bar and point share a column.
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
	 * Returns the last index. null gives 0 and an empty list gives -1.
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
		set.P0(1f);
		set.B0(lineColor);
		set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
		set.R0(lineColor);
		set.S0(lineColor);
		set.T0(3f);
		set.o0(false);
		set.V(10f);
		set.y(lineColor);
		set.setAxisDependency(YAxis.AxisDependency.RIGHT);
		set.L0(false);
		set.M0(true);
		set.K0(COMBINED_TEXT_COLOR);
		lineData.a(set);
		return lineData;
	}
	
	/**
	 * Uses the class's default bar and line colours.
	 */
	public static void setupCombinedChart(CombinedChart combinedChart, float offset, List<ComChartBean> items) {
		setupCombinedChartWithColors(combinedChart, offset, items, COMBINED_BAR_COLOR, COMBINED_LINE_COLOR);
	}
	
	public static void setupCombinedChartWithColors(CombinedChart combinedChart, float offset, List<ComChartBean> items, int barColor, int lineColor) {
		if (null == combinedChart) {
			return;
		}
		
		// Empty input clears any earlier data and redraws at once, so a reused chart does not keep
		// the previous series.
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
		leftAxis.J(true);
		leftAxis.H(0f);
		leftAxis.F(0.5f);
		leftAxis.M(COMBINED_LIGHT_GRAY);
		
		AxisBase rightAxis = combinedChart.getAxisRight();
		rightAxis.J(false);
		rightAxis.H(0f);
		rightAxis.G(100f);
		
		XAxis xAxis = combinedChart.getXAxis();
		xAxis.I(true);
		xAxis.F(1f);
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.L(1f);
		xAxis.J(false);
		xAxis.V(60f);
		// The label count is size - 1. For example, 5 items ask for 4 labels.
		xAxis.setLabelCount(getMaxXIndex(items), false);
		xAxis.setValueFormatter(formatter);
		// These sit half a step outside the first and last index. 4 items give -0.5 and 3.5.
		xAxis.H(-0.5f);
		xAxis.G((float) (items.size() - 0.5));
		
		CombinedData data = buildCombinedData(items, barColor, lineColor);
		combinedChart.setData(data);
		combinedChart.f(1400);
		//隐藏图例
		combinedChart.getLegend().setEnabled(false);
	}
	
}
