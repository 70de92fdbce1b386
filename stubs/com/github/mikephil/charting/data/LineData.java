/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
 * The lines of a chart.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {

    public LineData() {
        super(null);
    }

    public LineData(List<LineDataSet> sets) {
        super(sets);
    }
}
