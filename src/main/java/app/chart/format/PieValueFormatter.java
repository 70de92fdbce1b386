/*
 * Builds each pie slice label from the PieChartBean stored as the entry's data, followed by the
 * value as a one-decimal percentage in parentheses.
 */
package app.chart.format;

import com.github.mikephil.charting.data.PieEntry;

import app.chart.formatter.ValueFormatter2;

import com.drarorel.client.core.chart.bean.PieChartBean;

import java.text.DecimalFormat;

/**
 * 饼状图数据格式化
 */
public class PieValueFormatter extends ValueFormatter2 {
    /**
     * Groups thousands and keeps one decimal, so 12.34 becomes "12.3" and a slice named "A" reads
     * "A(12.3 %)".
     */
    protected DecimalFormat format = new DecimalFormat("###,###,##0.0");
    @Override
    public String getPieLabel(float value, PieEntry entry) {
        return ((PieChartBean)entry.getData()).getName() + "(" + format.format(value) + " %)";
    }
}
