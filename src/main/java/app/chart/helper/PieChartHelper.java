/*
 * Fills an MPAndroidChart donut chart from PieChartBean rows, one slice per row sized by its nums.
 * setupPieChart styles the chart, registers the caller's listener and sets the data from
 * buildPieData. For a null or empty list buildPieData returns null, so the chart shows its no-data
 * text. setupPieChartDefault only fixes the extra top and bottom offset at 20.
 */
package app.chart.helper;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.chart.format.PieValueFormatter;

import android.graphics.Color;

import com.drarorel.client.core.chart.bean.PieChartBean;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.List;

public abstract class PieChartHelper {
	
	public static final int PIE_MID_GRAY = Color.rgb(155, 155, 155);
	/**
	 * Ten colours, one for each slice in the largest set buildPieData can create.
	 */
	public static final int[] PIE_COLORS = {Color.rgb(234, 67, 0),Color.rgb(241, 115, 0),Color.rgb(234, 181, 39),Color.rgb(183, 215, 26),Color.rgb(68, 175, 46),
			Color.rgb(1, 155, 69),Color.rgb(16, 130, 81),Color.rgb(25, 147, 158),Color.rgb(25, 110, 170),Color.rgb(61, 61, 191)};
	
	private static PieData buildPieData(List<PieChartBean> items) {
		if (null == items || items.size() == 0) {
			return null;
		}
		ArrayList<PieEntry> yVals = new ArrayList();
		// Only the first ten rows become slices, e.g. 14 rows give 10 slices and the last 4 are
		// not shown, so every slice gets its own entry in PIE_COLORS.
		int maxCount = Math.min(10, items.size());
		for (int i = 0; i < maxCount; i++) {
			PieChartBean chartBean = items.get(i);
			int num = chartBean.getNums();
			yVals.add(new PieEntry(num, (Object) chartBean));
		}
		ArrayList<Integer> colorList = new ArrayList<>();
		for (int c : PIE_COLORS) {
			colorList.add(c);
		}
		PieDataSet pieDataSet = new PieDataSet(yVals, "PieChart");
		pieDataSet.setSliceSpace(0f);
		pieDataSet.setSelectionShift(5f);
		pieDataSet.setColors(colorList);
		pieDataSet.setDrawValues(true);
		pieDataSet.setValueLineColor(Color.RED);
		pieDataSet.setValueLineWidth(0.5f);
		// Values are drawn outside their slices, joined to them by a two-part connector line that
		// starts at the slice's outer edge.
		pieDataSet.setValueLinePart1OffsetPercentage(99.9f);
		pieDataSet.setValueLinePart1Length(0.4f);
		pieDataSet.setValueLinePart2Length(0.4f);
		pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
		PieData data = new PieData(pieDataSet);
		data.setDrawValues(true);
		data.setValueTextSize(11f);
		data.setValueTextColor(Color.BLACK);
		data.setValueFormatter(new PieValueFormatter());
		return data;
	}
	
	public static void setupPieChart(PieChart pieChart, float extraO, List<PieChartBean> items, OnChartValueSelectedListener chartItemListener) {
		if (null == pieChart) {
			return;
		}
		pieChart.setOnChartValueSelectedListener(chartItemListener);
		// In percent mode the library hands the value formatter each slice's share of the total
		// rather than the raw nums.
		pieChart.setUsePercentValues(true);
		pieChart.getDescription().setEnabled(false);
		pieChart.setBackgroundColor(Color.WHITE);
		pieChart.setDragDecelerationFrictionCoef(0.95f);
		pieChart.setRotationAngle(0f);
		pieChart.setRotationEnabled(true);
		pieChart.setHighlightPerTapEnabled(true);
		pieChart.setNoDataText("暂无相关数据");
		pieChart.setNoDataTextColor(PIE_MID_GRAY);
		pieChart.setExtraTopOffset(extraO);
		pieChart.setExtraBottomOffset(extraO);
		pieChart.setDrawEntryLabels(false);
		pieChart.setEntryLabelColor(Color.WHITE);
		pieChart.setEntryLabelTextSize(10f);
		pieChart.setDrawHoleEnabled(true);
		pieChart.setHoleRadius(57f);
		pieChart.setHoleColor(Color.WHITE);
		// Slices are drawn under the hole at 57 percent radius, and the translucent circle at 61
		// percent shows as a pale ring just outside it.
		pieChart.setDrawSlicesUnderHole(true);
		pieChart.setTransparentCircleRadius(61f);
		pieChart.setTransparentCircleColor(Color.WHITE);
		pieChart.setTransparentCircleAlpha(110);
		pieChart.setDrawCenterText(false);
		pieChart.setData(buildPieData(items));
		pieChart.animateY(1400);
		//隐藏图例
		pieChart.getLegend().setEnabled(false);
	}
	
	public static void setupPieChartDefault(PieChart pieChart, List<PieChartBean> items, OnChartValueSelectedListener chartItemListener) {
		setupPieChart(pieChart, 20f, items, chartItemListener);
	}
	
}
