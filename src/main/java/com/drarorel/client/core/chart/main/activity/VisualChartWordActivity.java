/*
 * Shows a keyword chart and lets the user add a contrast word to it. When the yearly fragment asks
 * for a word, onAddWord fills the inherited attach object and opens the contrast-word input screen
 * with request code 100. onActivityResult adds the returned name or code to visualParam as a
 * keyword, stores display labels in the attach cache, and calls updateContent, which picks the
 * fragment from the keyword count.
 */
package com.drarorel.client.core.chart.main.activity;

import app.activity.ActivityNavigator;

import app.chart2.ChartFilterActivity;

import app.params.VisualParamFactory;

import app.util.StringUtils;

import chart.fragment.LineChartFragment;
import chart.fragment.YearlyChartFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.chart.bean.ContrastBean;
import com.drarorel.client.core.chart.bean.HomeMode;
import com.drarorel.client.core.chart.para.bean.VisualWord;

import java.util.HashMap;

public class VisualChartWordActivity extends ChartFilterActivity implements YearlyChartFragment.OnAddWordListener {

    private void loadWordFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = YearlyChartFragment.newInstance(visualParam);
        FragmentTransaction transaction = fm.beginTransaction();
        // Using replace rather than add keeps one chart in chart_content, so a second keyword
        // swaps the yearly chart for the line chart.
        transaction.replace(R.id.chart_content, fragment);
        transaction.commit();
    }

    private void loadPairFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = LineChartFragment.newInstance(visualParam);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.chart_content, fragment);
        transaction.commit();
    }

    // sort 0 contrasts by name, sort 1 by keyword code
    private void cacheContrast(ContrastBean bean) {
        // A fresh map is built on each call, so setCache drops labels from any earlier contrast.
        // When attach and the bean share a name such as "A", the two puts collapse into one entry.
        HashMap<String, String> cache = new HashMap<>();
        switch (bean.getSort()) {
            case ContrastBean.WORD:
                cache.put(attach.getName(), attach.getName());
                cache.put(bean.getName(), bean.getName());
                visualParam.getAttach().setCache(cache);
                break;
            case ContrastBean.QIKN:
                // Sort 1 keys the original entry by the first keyword's code and labels it with
                // attach's name.
                VisualWord word = visualParam.getKeyWords().get(0).getKeyWords().get(0);
                cache.put(word.getKeyWord(), attach.getName());
                cache.put(bean.getCode(), bean.getName());
                visualParam.getAttach().setCache(cache);
                break;
        }
    }

    private void setTitleStyle() {
        // This runs only after a contrast word is accepted, and hides the subtitle that onCreate
        // set.
        setTitleWithSize("对比词分析", 18.0F);
        setSubtitleVisibility(View.GONE);
    }

    private void applyKeyword(String keyword) {
        // The returned object replaces visualParam, so cacheContrast and updateContent, which run
        // after this, see the added keyword.
        visualParam = VisualParamFactory.addKeyWord(visualParam, keyword);
    }

    @Override
    public void onAddWord() {
        VisualWord word = VisualParamFactory.V2W(visualParam);
        attach.setTerm(word.getCondition());
        // The code is filled only when attach's source equals the HomeMode.期刊 value; otherwise it
        // is cleared to null.
        attach.setCode(attach.getSource() == HomeMode.期刊.getValue() ? word.getKeyWord() : null);
        // Request code 100 must match the check in onActivityResult for the chosen word to come
        // back here.
        ActivityNavigator.startInputContrastWords(this, attach, 100);
    }

    @Override
    public void updateContent() {
        if (visualParam == null || visualParam.getKeyWords() == null) return;
        // Counts other than 1 or 2 leave the current fragment in place.
        switch (visualParam.getKeyWords().size()) {
            case 1:
                loadWordFragment();
                break;
            case 2:
                loadPairFragment();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (100 == requestCode && data != null) {
            ContrastBean bean = data.getParcelableExtra("Value");
            // A bean without a name is ignored for either sort, even though sort QIKN keys on its
            // code.
            if (bean == null || bean.getName() == null) return;
            switch (bean.getSort()) {
                case ContrastBean.WORD:
                    String name = bean.getName();
                    if (!StringUtils.isEmpty(name)) {
                        setTitleStyle();
                        applyKeyword(name);
                        cacheContrast(bean);
                        updateContent();
                    }
                    break;
                case ContrastBean.QIKN:
                    String word = bean.getCode();
                    // An empty code drops the result, leaving the title, keywords and chart
                    // unchanged.
                    if (!StringUtils.isEmpty(word)) {
                        setTitleStyle();
                        applyKeyword(word);
                        cacheContrast(bean);
                        updateContent();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubtitle("趋势分析");
    }
}
