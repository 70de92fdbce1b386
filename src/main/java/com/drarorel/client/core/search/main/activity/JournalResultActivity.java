/*
 * Single-journal result screen. It gives AbstractSearchActivity a FilterFragment2 for each
 * literature type and an ArticleListFragment for each content level, the same factories as the
 * advanced result screen, with SearchMode.刊内搜索 as the default mode.
 */
package com.drarorel.client.core.search.main.activity;

import androidx.fragment.app.Fragment;

import com.drarorel.client.model.ParamsBean;

import app.filter2.ArticleListFragment;
import app.filter2.FilterFragment2;
import app.search.type.ContentLevel;
import app.search.type.LiteratureType;
import app.search.type.SearchMode;
import app.search3.AbstractSearchActivity;

/**
 * 单刊 - 结果页
 */
public class JournalResultActivity extends AbstractSearchActivity {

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
        return SearchMode.刊内搜索;
    }

}
