/*
 * Portrait pie chart page for the second-action variant of visualParam. onCreate sets the subtitle
 * through bindData. Each updateContent call that passes the guard swaps a new PieChartFragment
 * into chart_content.
 */
package com.drarorel.client.core.chart.main.activity;

import app.chart2.ChartFilterActivity;

import app.params.VisualParamFactory;

import chart.fragment.PieChartFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;

public class VisualChartCourseActivity extends ChartFilterActivity {

    private void bindData() {
        setSubtitle("学科分布");
    }

    private void loadFragment() {
        // Uses the second-action variant of visualParam together with getTitleText(), the year filter label.
        Fragment fragment = PieChartFragment.newInstance(VisualParamFactory.withSecondActions(visualParam), getTitleText());
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.chart_content, fragment);
        transaction.commit();
    }


    @Override
    public void updateContent() {
        // Returns early while visualParam or its keyword list is null, which leaves chart_content
        // unchanged. loadFragment is private and called only here, so it never sees a null param.
        if (visualParam == null || visualParam.getKeyWords() == null) return;
        loadFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindData();
    }
}
