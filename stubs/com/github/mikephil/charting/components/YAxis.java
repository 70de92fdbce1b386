/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
 * A y axis (left or right): the project's AxisBase.
 */
package com.github.mikephil.charting.components;

import app.chart3.AxisBase;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency side;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }
}
