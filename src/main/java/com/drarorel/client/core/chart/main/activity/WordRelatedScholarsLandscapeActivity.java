/*
 * Landscape ranking counterpart of the related-scholars page. It has the same null guard and
 * first-action variant, rendered by AuthorRankingFragment with no title label. onCreate calls
 * hideHeader and sets swipe-back off.
 */
package com.drarorel.client.core.chart.main.activity;

import app.chart2.ChartFilterActivity;

import app.params.VisualParamFactory;

import chart.fragment.AuthorRankingFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;

public class WordRelatedScholarsLandscapeActivity extends ChartFilterActivity {

    private void loadFragment() {
        Fragment fragment = AuthorRankingFragment.newInstance(VisualParamFactory.withFirstActions(visualParam));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.chart_content, fragment);
        transaction.commit();
    }


    @Override
    public void updateContent() {
        // loadFragment is private and called only here, so this guard covers every path to
        // withFirstActions.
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
