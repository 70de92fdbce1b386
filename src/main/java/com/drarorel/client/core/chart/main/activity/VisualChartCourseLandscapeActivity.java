/*
 * Landscape pie summary page. It has the same guard and second-action variant as the portrait
 * course page, but it shows PieChartSummaryFragment without a title label. onCreate calls
 * hideHeader and sets swipe-back off.
 */
package com.drarorel.client.core.chart.main.activity;

import app.chart2.ChartFilterActivity;

import app.params.VisualParamFactory;

import chart.fragment.PieChartSummaryFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;

public class VisualChartCourseLandscapeActivity extends ChartFilterActivity {

    private void loadFragment() {
        Fragment fragment = PieChartSummaryFragment.newInstance(VisualParamFactory.withSecondActions(visualParam));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.chart_content, fragment);
        transaction.commit();
    }

    @Override
    public void updateContent() {
        // A null visualParam or keyword list leaves any earlier fragment in place.
        if (visualParam == null || visualParam.getKeyWords() == null) return;
        loadFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideHeader();
        setSwipeBackEnable(false);
    }
}
