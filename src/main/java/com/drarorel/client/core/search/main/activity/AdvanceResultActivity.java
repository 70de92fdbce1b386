/*
 * Advanced-search result screen. It gives the AbstractSearchActivity base a FilterFragment2 for
 * each literature type and an ArticleListFragment for each content level, with SearchMode.高级搜索 as
 * the default mode.
 */
package com.drarorel.client.core.search.main.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.drarorel.client.model.ParamsBean;

import app.filter2.ArticleListFragment;
import app.filter2.FilterFragment2;
import app.search.type.ContentLevel;
import app.search.type.LiteratureType;
import app.search.type.SearchMode;
import app.search3.AbstractSearchActivity;

/**
 * 高级 - 搜索结果页
 */
public class AdvanceResultActivity extends AbstractSearchActivity {

    @Override
    public Fragment createLiteratureFragment(ParamsBean bean, LiteratureType type) {
        return FilterFragment2.newInstance(bean, type);
    }

    @Override
    public Fragment createContentFragment(ParamsBean bean, ContentLevel level) {
        return ArticleListFragment.newInstance(bean, level);
    }

    @Override
    public SearchMode getDefaultSearchType() {
        return SearchMode.高级搜索;
    }

    /**
     * Adds nothing to the base class's onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
