/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
 * Working bar chart: one bar per entry, from zero to its value.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawBarShadow;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    /** The x range always takes in whole bars in the stand-in; the setting is kept. */
    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
    }

    @Override
    protected BarData barData() {
        return data;
    }

    @Override
    protected LineData lineData() {
        return null;
    }
}
