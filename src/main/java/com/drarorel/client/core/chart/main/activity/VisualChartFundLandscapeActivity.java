/*
 * Landscape bar page that pairs with the fund page. It uses the same third-action variant but
 * renders SimpleBarFragment, and onCreate calls hideHeader and sets swipe-back off.
 */
package com.drarorel.client.core.chart.main.activity;

import app.chart2.ChartFilterActivity;

import app.params.VisualParamFactory;

import chart.fragment.SimpleBarFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;

public class VisualChartFundLandscapeActivity extends ChartFilterActivity {


    @Override
    public void updateContent() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = SimpleBarFragment.newInstance(VisualParamFactory.withThirdActions(visualParam));
        transaction.replace(R.id.chart_content, fragment);
        // commit() is asynchronous, so the new fragment appears after the current main-thread work
        // finishes, not when this call returns.
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideHeader();
        setSwipeBackEnable(false);
    }
}
