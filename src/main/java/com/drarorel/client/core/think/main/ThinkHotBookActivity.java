/*
 * Shows one ThinkHotBookFragment per hot-book list type in a ViewPager, with a tab for each page
 * whose title comes from the parallel TITLES array.
 */
package com.drarorel.client.core.think.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.think.subs.ThinkHotBookFragment;
import com.google.android.material.tabs.TabLayout;

import app.activity.ActivityNavigator;

/**
 * Hot books: one ThinkHotBookFragment per list type, in a pager under tabs.
 */
public class ThinkHotBookActivity extends BaseActivity {

    /** The list types (the codes ThinkRankingListActivity names) and their tab titles. */
    private static final String[] TYPES = {"RDB", "BYCXB", "XSRQB", "SCB"};
    /**
     * TITLES[i] is the tab title of TYPES[i]; getPageTitle indexes it by pager position, so it
     * needs an entry for every index of TYPES.
     */
    private static final String[] TITLES = {"热读榜", "本月畅销榜", "新书人气榜", "收藏榜"};

    @BindView(R.id.think_hot_book_taber)
    TabLayout mTabLayout;

    @BindView(R.id.think_hot_book_viewpager)
    ViewPager mViewPager;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_think_hot_book);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed
        // and the others stay started. getItem runs only when the fragment manager holds no
        // fragment for that position yet.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return ThinkHotBookFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Builds one tab per page from getPageTitle and keeps tab and page selection in step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick
    public void onBackClick() {
        ActivityNavigator.finish(this);
    }
}
