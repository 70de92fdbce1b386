/*
 * Landscape trend page that chooses its chart by keyword-group count, as the portrait word page
 * does. One group gives LineChartFragment4, two give DoubleLineChartFragment, and any other count
 * or a null param changes nothing. Both fragments receive visualParam unchanged. onCreate calls
 * hideHeader and sets swipe-back off.
 */
package com.drarorel.client.core.chart.main.activity;

import app.chart2.ChartFilterActivity;

import chart.fragment.LineChartFragment4;
import chart.fragment.DoubleLineChartFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;

public class VisualChartWordLandscapeActivity extends ChartFilterActivity {

    private void loadWordFragment() {
        Fragment fragment = LineChartFragment4.newInstance(visualParam);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.chart_content, fragment);
        transaction.commit();
    }

    private void loadPairFragment() {
        Fragment fragment = DoubleLineChartFragment.newInstance(visualParam);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.chart_content, fragment);
        transaction.commit();
    }

    @Override
    public void updateContent() {
        if (visualParam == null || visualParam.getKeyWords() == null) return;
        // The group count is the only dispatch rule; neither branch runs a VisualParamFactory
        // variant.
        switch (visualParam.getKeyWords().size()) {
            case 1:
                loadWordFragment();
                break;
            case 2:
                loadPairFragment();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideHeader();
        setSwipeBackEnable(false);
    }
}
