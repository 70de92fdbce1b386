/*
 * Portrait related-keywords page. Each updateContent replaces chart_content with a
 * KeywordPublicationFragment, with no keyword guard before the factory call. onCreate sets the
 * subtitle, and the configuration-change override only forwards to the base class.
 */
package com.drarorel.client.core.chart.main.activity;

import app.chart2.ChartFilterActivity;

import app.params.VisualParamFactory;

import chart.fragment.KeywordPublicationFragment;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;

public class WordVisualKeywordsActivity extends ChartFilterActivity {

    @Override
    public void updateContent() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Fourth-action variant plus getTitleText() (the year filter label); the landscape bar page receives visualParam
        // unchanged instead.
        Fragment fragment = KeywordPublicationFragment.newInstance(VisualParamFactory.withFourthActions(visualParam), getTitleText());
        transaction.replace(R.id.chart_content, fragment);
        // commit() throws IllegalStateException once the activity state has been saved, so
        // updateContent must run while the activity is active.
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
    }
}
