/*
 * Hosts the collection tabs: a ViewPager pages through seven collection list fragments and a
 * TabLayout shows one title per page. init, run from onViewCreated, builds the fragment list
 * before the adapter is created, because the adapter reads that list for its items and count. A
 * click on the back container finishes the hosting activity.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import app.activity.ActivityNavigator;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏 旧版
 */

public class OldCollectHolderFragment extends BaseFragment2 {

    @BindView(R.id.collection_tabs)
    TabLayout mTaberLayout;

    @BindView(R.id.viewpager_collection)
    ViewPager mViewPager;

    private List<Fragment> fragments;

    /**
     * This order must match titles in CollectPagerAdapter, since both are indexed by the same page
     * position.
     */
    private void initData() {
        fragments = new ArrayList<>();
        fragments.add(LiteratureCollectFragment.newInstance());
        fragments.add(JournalCollectFragment.newInstance());
        fragments.add(ThinkCollectFragment.newInstance());
        fragments.add(DictionaryCollectFragment.newInstance());
        fragments.add(CorpusCollectFragment.newInstance());
        fragments.add(AudioBookCollectFragment.newInstance());
        fragments.add(CourseCollectFragment.newInstance());
    }

    private void initView() {
        CollectPagerAdapter adapter = new CollectPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        // A limit of 7 covers all seven pages, so no page is torn down when switching tabs.
        mViewPager.setOffscreenPageLimit(7);
        mTaberLayout.setupWithViewPager(mViewPager);
    }

    private class CollectPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * One title per fragment in initData; more fragments than titles would make getPageTitle
         * run past the array.
         */
        private final String[] titles = new String[]{"文献", "期刊", "图书", "工具书", "文集", "有声书", "课程"};

        private CollectPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initData rather than a new one, so each page keeps the
            // fragment made there.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

    public static OldCollectHolderFragment newInstance() {
        return new OldCollectHolderFragment();
    }

    public void init() {
        initData();
        initView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Bound by the view binding to the back container.
     */
    @OnClick
    public void onClick() {
        ActivityNavigator.finish(getActivity());
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_collection_holder_old;
    }
}
