/*
 * Landscape counterpart of the unit subject line chart. updateContent shows LineChartFragment3
 * built from visualParam as passed, with no VisualParamFactory variant. After the base setup,
 * onCreate calls hideHeader and sets swipe-back off.
 */
package com.drarorel.client.core.chart.main.activity;

import app.chart2.ChartFilterActivity;

import chart.fragment.LineChartFragment3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;

public class UnitSubjectVisualLandscapeActivity extends ChartFilterActivity {

    @Override
    public void updateContent() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = LineChartFragment3.newInstance(visualParam);
        transaction.replace(R.id.chart_content, fragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideHeader();
        setSwipeBackEnable(false);
    }
}
