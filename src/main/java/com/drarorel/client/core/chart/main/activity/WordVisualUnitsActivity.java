/*
 * Portrait related-institutions page. updateContent replaces chart_content with a BarChartFragment
 * built from the sixth-action variant and the title text, and onCreate sets the subtitle. No
 * keyword guard precedes the factory call.
 */
package com.drarorel.client.core.chart.main.activity;

import app.chart2.ChartFilterActivity;

import app.params.VisualParamFactory;

import chart.fragment.BarChartFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;

public class WordVisualUnitsActivity extends ChartFilterActivity {

    @Override
    public void updateContent() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Sixth-action variant plus getTitleText() (the year filter label); the landscape summary page gets visualParam
        // unchanged and no mode.
        Fragment fragment = BarChartFragment.newInstance(VisualParamFactory.withSixthActions(visualParam), getTitleText());
        transaction.replace(R.id.chart_content, fragment);
        // commit() attaches the new fragment asynchronously, after updateContent has returned.
        transaction.commit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubtitle("相关机构分析");
    }

}
