/*
 * Landscape related-institutions page. Each updateContent hands visualParam straight to
 * BarSummaryFragment in chart_content, with the fragment built inline inside replace(). onCreate
 * sets the portrait page's subtitle, then calls hideHeader and sets swipe-back off.
 */
package com.drarorel.client.core.chart.main.activity;

import app.chart2.ChartFilterActivity;

import chart.fragment.BarSummaryFragment;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;

public class WordVisualUnitsLandscapeActivity extends ChartFilterActivity {


    @Override
    public void updateContent() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.chart_content, BarSummaryFragment.newInstance(visualParam));
        transaction.commit();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubtitle("相关机构分析");
        hideHeader();
        setSwipeBackEnable(false);
    }
}
