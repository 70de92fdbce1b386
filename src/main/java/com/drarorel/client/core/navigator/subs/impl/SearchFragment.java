/*
 * Click handlers are declared with @OnClick and attached by SearchFragment_ViewBinding; the
 * fragment keeps no state and passes each click on to one ActivityNavigator call with fixed
 * arguments.
 */
package com.drarorel.client.core.navigator.subs.impl;

import android.view.View;

import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.app.common.page.base.BaseNavigationFragment;
import app.activity.ActivityNavigator;

/**
 * Search tab. It opens the search page from the keyword box and routes each shortcut view to its
 * ActivityNavigator entry.
 */
public class SearchFragment extends BaseNavigationFragment {

    /**
     * Returns a plain instance with no arguments.
     */
    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_navigation_search;
    }

    @OnClick(R.id.fragment_search_keyword)
    void OnClick() {
        ActivityNavigator.startCutoverSearch(getActivity());
    }

    @OnClick({R.id.search_nav_0, R.id.search_nav_1, R.id.search_nav_2, R.id.search_nav_3,
            R.id.search_nav_4, R.id.search_nav_5, R.id.search_nav_6, R.id.search_nav_7})
    void onRouterClick(View view) {
        // Each of the eight ids maps to exactly one navigation call. nav_2 and nav_3 both call
        // startAudioBookList and differ only in the label string, while nav_5 and nav_7 pass the
        // fixed values "0" and 1.
        switch (view.getId()) {
            case R.id.search_nav_0:
                ActivityNavigator.openFirstSearchEntry(getContext());
                break;
            case R.id.search_nav_1:
                ActivityNavigator.openSecondSearchEntry(getContext());
                break;
            case R.id.search_nav_2:
                ActivityNavigator.startAudioBookList(getContext(), "有声书");
                break;
            case R.id.search_nav_3:
                ActivityNavigator.startAudioBookList(getContext(), "课程");
                break;
            case R.id.search_nav_4:
                ActivityNavigator.openFifthSearchEntry(getContext());
                break;
            case R.id.search_nav_5:
                ActivityNavigator.startCorpus(getContext(), "0");
                break;
            case R.id.search_nav_6:
                ActivityNavigator.openSeventhSearchEntry(getContext());
                break;
            case R.id.search_nav_7:
                ActivityNavigator.startCatalogHolder(getContext(), 1);
                break;
        }
    }

    /**
     * Reselecting this tab has no effect.
     */
    @Override
    public void onTabReselected() {

    }
}
