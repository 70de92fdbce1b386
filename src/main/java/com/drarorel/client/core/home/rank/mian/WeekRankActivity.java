/*
 * Shows a screen with five tabs, each holding one fragment, paged by a ViewPager. init first fills
 * the shared fragments list and then builds RankPagerAdapter over it. The adapter reads that list
 * for its page count and pages, and a fixed title array for the tab labels, both by the same
 * position. Any click closes the screen.
 */
package com.drarorel.client.core.home.rank.mian;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.binding.TabPagerBinding23;
import app.library.BookTabFragment;
import app.library.CourseTabFragment;
import app.library.JournalTabFragment;
import app.library.ThesisTabFragment;
import app.activity.ActivityNavigator;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;

public class WeekRankActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shared with RankPagerAdapter, which reads it directly; the order of additions here sets the
     * tab order.
     */
    private final ArrayList fragments = new ArrayList();

    private TabPagerBinding23 binding;

    @Override
    public void init() {
        // Runs before initView so the list is already full when the adapter is attached and its
        // count is first read.
        initData();
        initView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_week_rank);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The click listener does not check the view, so any bound click closes the screen.
        ActivityNavigator.finish(this);
    }

    private void initData() {
        fragments.add(BookTabFragment.newInstance());
        fragments.add(JournalTabFragment.newInstance());
        // The same fragment class is created twice, with arguments 0 and 1, giving two separate
        // tabs.
        fragments.add(CourseTabFragment.newInstance(0));
        fragments.add(CourseTabFragment.newInstance(1));
        fragments.add(ThesisTabFragment.newInstance());
    }

    private void initView() {
        RankPagerAdapter adapter = new RankPagerAdapter(getSupportFragmentManager());
        // With five pages, keeping three on each side means that from the middle page (index 2)
        // all five stay alive.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(adapter);
        // Builds the tabs from the adapter's count and page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private class RankPagerAdapter extends FragmentPagerAdapter {

        /**
         * Indexed by the same position as fragments. Five titles match the five fragments, so a
         * sixth fragment would make getPageTitle throw ArrayIndexOutOfBoundsException.
         */
        private final String[] titles = new String[]{
                "图书", "期刊", "听书", "课程", "文集"
        };

        RankPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
