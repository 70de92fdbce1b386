/*
 * Portrait bar chart page. Each updateContent replaces chart_content with BarChartFragment2, built
 * from the third-action variant of visualParam, and onCreate only sets the subtitle.
 */
package com.drarorel.client.core.chart.main.activity;

import app.chart2.ChartFilterActivity;

import app.params.VisualParamFactory;

import chart.fragment.BarChartFragment2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;

public class VisualChartFundActivity extends ChartFilterActivity {

    @Override
    public void updateContent() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // There is no keyword guard here; visualParam goes to withThirdActions in whatever state
        // it holds.
        Fragment fragment = BarChartFragment2.newInstance(VisualParamFactory.withThirdActions(visualParam));
        transaction.replace(R.id.chart_content, fragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubtitle("年度基金资助文献");
    }
}
