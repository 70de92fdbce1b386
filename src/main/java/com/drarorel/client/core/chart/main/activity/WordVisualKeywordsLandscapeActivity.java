/*
 * Landscape related-keywords page. On each updateContent, BarChartFragment3 is built from
 * visualParam as is and placed in chart_content. onCreate sets the same subtitle as the portrait
 * page before calling hideHeader and setSwipeBackEnable(false).
 */
package com.drarorel.client.core.chart.main.activity;

import app.chart2.ChartFilterActivity;

import chart.fragment.BarChartFragment3;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;

public class WordVisualKeywordsLandscapeActivity extends ChartFilterActivity {


    @Override
    public void updateContent() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // There is no null guard; the fragment receives whatever visualParam holds at this moment.
        Fragment fragment = BarChartFragment3.newInstance(visualParam);
        transaction.replace(R.id.chart_content, fragment);
        transaction.commit();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubtitle("相关关键词分布");
        hideHeader();
        setSwipeBackEnable(false);
    }
}
