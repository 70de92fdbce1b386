/*
 * Shows three list fragments in a ViewPager with tabs. The fragments are created once in initData
 * into an activity-owned list, and the adapter reads that list through a static accessor. Any
 * click on the bound click listener finishes the activity.
 */
package com.drarorel.client.core.choose.main;

import app.binding.TabPagerBinding12;
import app.activity.ActivityNavigator;
import app.journal.list.HsjxListFragment;
import app.journal.list.JournalRankFragment;
import app.journal.list.ZhikListFragment;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ChooseCarefulActivity extends BaseActivity implements View.OnClickListener {


    private TabPagerBinding12 binding;
    private ArrayList fragments = new ArrayList();

    /**
     * Lets the inner adapter read the activity's list.
     */
    static ArrayList getFragments(final ChooseCarefulActivity carefulActivity) {
        return carefulActivity.fragments;
    }

    private void initData() {
        fragments.add(HsjxListFragment.newInstance());
        fragments.add(JournalRankFragment.newInstance());
        fragments.add(ZhikListFragment.newInstance());
    }

    private void initView() {
        ChoosePagerAdapter choosePagerAdapter = new ChoosePagerAdapter(getSupportFragmentManager());
        // A limit of 3 keeps every page alive.
        binding.pager.setOffscreenPageLimit(3);
        binding.pager.setAdapter(choosePagerAdapter);
        // Called after setAdapter, so the tabs take their text from getPageTitle.
        binding.tabs.setupWithViewPager(binding.pager);
    }

    public void init() {
        // The list must already hold its three fragments when the adapter is attached in initView.
        initData();
        initView();
    }

    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_careful);
        binding.setClickListener(this);
    }

    public void onClick(View view) {
        // The clicked view is not checked; every click finishes the activity.
        ActivityNavigator.finish(this);
    }

    private class ChoosePagerAdapter extends FragmentStatePagerAdapter {

        private final String[] titles = {"图书", "期刊", "文集"};

        public ChoosePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public int getCount() {
            return getFragments(ChooseCarefulActivity.this).size();
        }

        public Fragment getItem(int position) {
            return (Fragment) getFragments(ChooseCarefulActivity.this).get(position);
        }

        public CharSequence getPageTitle(int position) {
            // The titles array has three entries, matching the three fragments, and a larger list
            // would overrun it.
            return titles[position];
        }
    }
}
