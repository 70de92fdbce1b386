/*
 * Hosts two CollectionFragment pages, for types 10 and 11, in a ViewPager with a tab strip linked
 * to it. onViewCreated calls init, which builds the fragment list before the pager adapter is
 * created. That order matters because the adapter reads the list for its count and pages. Page
 * titles come from a fixed two-entry array matched by position.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.COU.COU0401;
import com.drarorel.client.bean.COU.COU0501;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class DictionaryCollectionFragment extends BaseFragment3 {

    @BindView(R.id.dictionary_collection_tabs)
    TabLayout mTabLayout;
    @BindView(R.id.dictionary_collection_vp)
    ViewPager mViewPager;
    
    /**
     * Rebuilt on each onViewCreated; the adapter reads this field directly rather than keeping its
     * own copy.
     */
    private ArrayList<Fragment> fragments;

    private void initData() {
        fragments = new ArrayList<>();
        fragments.add(CollectionFragment.newInstance(10, COU0401.class));
        fragments.add(CollectionFragment.newInstance(11, COU0501.class));
    }

    private void initView() {
        DictionaryPagerAdapter adapter = new DictionaryPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither is destroyed while the other is shown.
        mViewPager.setOffscreenPageLimit(2);

        // The cast relies on the tab layout's first child being a LinearLayout that holds the
        // tabs. Dividers are drawn only between tabs, padded by 35 pixels.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(35);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.tab_divider_vertical));
        // setupWithViewPager builds the tabs from the adapter's titles, so it must follow
        // setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    public static DictionaryCollectionFragment newInstance() {
        return new DictionaryCollectionFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dictionary_collection;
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

    private class DictionaryPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Indexed by position, so it must have as many entries as fragments has pages.
         */
        private final String[] titles = {"辞典", "词条"};

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        private DictionaryPagerAdapter(FragmentManager fm) {
            super(fm);
        }
    }

}
