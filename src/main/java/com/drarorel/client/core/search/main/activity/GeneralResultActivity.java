/*
 * Ordinary-search result screen. It gives the BaseSearchActivity base a FilterFragment for each
 * literature type and a SearchResultFragment for each content level, with SearchMode.常规搜索 as the
 * default mode.
 */
package com.drarorel.client.core.search.main.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.drarorel.client.model.ParamsBean;

import app.filter2.FilterFragment;
import app.filter2.SearchResultFragment;
import app.search.type.ContentLevel;
import app.search.type.LiteratureType;
import app.search.type.SearchMode;
import app.search3.BaseSearchActivity;

/**
 * 常规 - 搜索结果页
 */
public class GeneralResultActivity extends BaseSearchActivity {

    @Override
    public Fragment createLiteratureFragment(ParamsBean bean, LiteratureType type) {
        return FilterFragment.newInstance(bean, type);
    }

    @Override
    public Fragment createContentFragment(ParamsBean bean, ContentLevel level) {
        return SearchResultFragment.newInstance(bean, level);
    }

    @Override
    public SearchMode getDefaultSearchType() {
        return SearchMode.常规搜索;
    }

    /**
     * Only delegates to the base onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
