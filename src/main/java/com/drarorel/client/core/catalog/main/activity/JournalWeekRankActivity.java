/*
 * Shows a tabbed pager of rank pages supplied by RankPagerAdapter, with the tab strip kept in step
 * with the pager. The activity listens to its own page changes so that swipe-back is on only on
 * the first page, and any click finishes it. The binding is assigned in initContentView, so init
 * has to run after it.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.activity.ActivityNavigator;
import app.binding.TabbedPagerBinding;
import app.journal2.RankPagerAdapter;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

public class JournalWeekRankActivity extends BaseActivity
        implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private TabbedPagerBinding binding;

    private void initView() {
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild their fragments.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.setAdapter(new RankPagerAdapter(getSupportFragmentManager()));
        // Runs after the adapter is set, because the tabs are built from the adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journal_this_week_ranking);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.finish(this);
    }

    @Override
    protected void onDestroy() {
        // Unhooks the listener added in initView, since the pager would otherwise keep a reference
        // to this activity.
        binding.viewPager.removeOnPageChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swipe-back is off on every page after the first, so a horizontal swipe there turns the
        // pager instead of closing the screen.
        setSwipeBackEnable(position == 0);
    }

    // 页面状态
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
