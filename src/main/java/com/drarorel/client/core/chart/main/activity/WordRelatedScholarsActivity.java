/*
 * Portrait related-scholars page. When visualParam and its keyword list are present, updateContent
 * swaps in AuthorPublicationFragment; otherwise it returns and chart_content keeps its previous
 * content. onCreate only adds the subtitle.
 */
package com.drarorel.client.core.chart.main.activity;

import app.chart2.ChartFilterActivity;

import app.params.VisualParamFactory;

import chart.fragment.AuthorPublicationFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;

public class WordRelatedScholarsActivity extends ChartFilterActivity {

    private void loadFragment() {
        // First-action variant plus getTitleText() (the year filter label); the landscape ranking page uses the same variant
        // without the mode.
        Fragment fragment = AuthorPublicationFragment.newInstance(VisualParamFactory.withFirstActions(visualParam), getTitleText());
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.chart_content, fragment);
        transaction.commit();
    }


    @Override
    public void updateContent() {
        // loadFragment is private and runs only after this guard, so withFirstActions only ever
        // receives a non-null param that has a keyword list.
        if (visualParam == null || visualParam.getKeyWords() == null) return;
        loadFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubtitle("相关学者分布");
    }
}
