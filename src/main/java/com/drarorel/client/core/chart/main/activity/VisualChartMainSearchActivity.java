/*
 * Search-mode entry of VisualChartActivity; it reports HomeMode.搜索 as its mode and adds nothing
 * else.
 */
package com.drarorel.client.core.chart.main.activity;

import app.chart2.VisualChartActivity;

import com.drarorel.client.core.chart.bean.HomeMode;

public class VisualChartMainSearchActivity extends VisualChartActivity {
    @Override
    public HomeMode getMode() {
        return HomeMode.搜索;
    }
}
