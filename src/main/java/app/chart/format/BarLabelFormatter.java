/*
 * Turns an x-axis position into a bar label from the name of the BarChartBean at that index, with
 * a dot for positions past the end of the list.
 */
package app.chart.format;

import app.chart.formatter.ValueFormatter2;

import app.chart3.AxisBase;

import com.drarorel.client.core.chart.bean.BarChartBean;

import java.util.List;

/**
 * 柱状图标签格式化类
 */
public class BarLabelFormatter extends ValueFormatter2 {

    private final List mValues;

    public BarLabelFormatter(List values) {
        this.mValues = values;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = (int) value;
        // Value 2.7 reads index 2; a name over four characters keeps only three, so "Harbor"
        // becomes "Har..." while "Port" stays whole.
        return index <mValues.size()
                ?(((BarChartBean)mValues.get(index)).getName().length()>4
                ? ((BarChartBean)mValues.get(index)).getName().substring(0, 3) + "..."
                :((BarChartBean)mValues.get(index)).getName())
                : "·";
    }
}
