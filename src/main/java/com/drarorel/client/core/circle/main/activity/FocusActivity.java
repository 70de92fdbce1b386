/*
 * Shows FocusDiscussFragment, FocusUserFragment and FocusFieldFragment as three tabs of a
 * NoScrollViewPager, on which setScrollable(false) is called. initData builds the fragment list
 * before initView creates the adapter that reads it. The header's finish button closes the screen,
 * and its search button opens another screen through ActivityNavigator.
 */
package com.drarorel.client.core.circle.main.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.circle.subs.frag.FocusDiscussFragment;
import com.drarorel.client.core.circle.subs.frag.FocusFieldFragment;
import com.drarorel.client.core.circle.subs.frag.FocusUserFragment;
import app.activity.ActivityNavigator;
import com.drarorel.client.widget.noscrollview.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class FocusActivity extends BaseActivity {

    @BindView(R.id.activity_focus_taber)
    TabLayout mTabLayout;

    @BindView(R.id.activity_focus_view_pager)
    NoScrollViewPager mViewPager;

    private ArrayList<Fragment> fragments;

    @Override
    public void init() {
        // initData must run first: the adapter that initView attaches reads fragments in getCount
        // and getItem.
        initData();
        initView();
    }

    @OnClick({R.id.activity_focus_finish, R.id.activity_focus_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.activity_focus_finish:
                // Closes through finish() directly, while the other screens in this package go
                // through ActivityNavigator.finish.
                finish();
                break;
            case R.id.activity_focus_search:
                ActivityNavigator.startCutoverSearch(this);
                break;
        }
    }

    private void initData() {
        fragments = new ArrayList<>();
        fragments.add(FocusDiscussFragment.newInstance());
        fragments.add(FocusUserFragment.newInstance());
        fragments.add(FocusFieldFragment.newInstance());
    }

    private void initView() {
        FocusPagerAdapter adapter = new FocusPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page's view attached while another tab is
        // shown.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setScrollable(false);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_focus;
    }

    /**
     * FragmentStatePagerAdapter may destroy page fragments that are out of view and restore their
     * state later, while getItem still returns the instances held in fragments.
     */
    private class FocusPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Titles are indexed by pager position in the same order as initData adds the fragments;
         * more fragments than titles would make getPageTitle throw.
         */
        private final String[] titles = {"话题", "用户", "版块"};

        FocusPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int index) {
            return fragments.get(index);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

}
