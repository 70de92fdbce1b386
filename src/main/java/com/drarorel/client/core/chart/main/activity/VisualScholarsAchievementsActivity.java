/*
 * Portrait achievements page. Once visualParam and its keyword list are non-null, updateContent
 * replaces chart_content with a YearChartFragment built from visualParam without any
 * VisualParamFactory variant. onCreate sets the subtitle.
 */
package com.drarorel.client.core.chart.main.activity;

import app.chart2.ChartFilterActivity;

import chart.fragment.YearChartFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;

public class VisualScholarsAchievementsActivity extends ChartFilterActivity {

    private void loadFragment() {
        Fragment fragment = YearChartFragment.newInstance(visualParam);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.chart_content, fragment);
        transaction.commit();
    }

    @Override
    public void updateContent() {
        // Both checks must pass before loadFragment runs; a null param leaves the page without a
        // chart until a later updateContent.
        if (visualParam == null || visualParam.getKeyWords() == null)
            return;
        loadFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubtitle("研究成果分析");
    }
}
