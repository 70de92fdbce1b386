/*
 * Runs a three-tab video home screen. Launch extras are read into fields, and a pager adapter
 * builds one content list per tab. The tab named by the TYPE extra is opened first, and only that
 * tab gets the ID, POSITION, ORDER and CATEGORY_CODE values. A boolean flag in the activity-scoped
 * view model hides the tab cursor and next icon and locks paging while it is true. Clicks lead
 * either to back navigation or to the search screen.
 */
package com.drarorel.client.core.ugc.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityNavigator;
import app.binding.CursorPagerBinding23;
import app.ugc.ContentListFragment;
import app.viewmodel4.BooleanViewModel;

import com.drarorel.client.core.base.main.BaseActivity;

import kotlin.Unit;

import java.util.List;

/**
 * 视频首页的Activity
 */

public final class UgcVideoHomeActivity extends BaseActivity implements View.OnClickListener {
    public static final Companion companion = new Companion();
    public static final class Companion {
        private Companion(){
        }
    }
    /**
     * Set in initContentView. initView and the observer both dereference it, so the content view
     * must exist before init runs.
     */
    private CursorPagerBinding23 binding;
    private String contentId, tabType, categoryCode;
    /**
     * Inside the adapter, getItem's parameter shadows position, so the adapter reads it as
     * UgcVideoHomeActivity.this.position.
     */
    private int position, order;


    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558791);
        binding.setClickListener(this);
    }

    /**
     * Extras are read before initView because the adapter's getItem reads tabType and the other
     * fields when it creates pages.
     */
    @Override
    public void init() {
        // 读入参数
        readIntentExtras();
        // 禁用侧滑
        disableSwipeBack();
        // 初始化
        initView();
        // 观察数据的变动
        observeData();
        //虚拟导航栏颜色
        setNavigationBarBlack();
    }

    private void setNavigationBarBlack() {
        getWindow().setNavigationBarColor(Color.BLACK);
    }

    /**
     * 禁用侧滑返回
     */
    private void disableSwipeBack() {
        setSwipeBackEnable(false);
    }

    /**
     * 观察数据的变动
     */
    private void observeData() {
        BooleanViewModel model = new ViewModelProvider(this).get(BooleanViewModel.class);
        // When the flag is true, the cursor and next icon are hidden and swiping between pages is
        // disabled; false restores all three.
        model.getFlag().observe(this, new HomeObserverAdapter(value -> {
            if ((Boolean) value) {
                binding.cursorView.setVisibility(View.INVISIBLE);
                binding.nextIcon.setVisibility(View.INVISIBLE);
                binding.searchResultPages.setScrollable(false);
            } else {
                binding.cursorView.setVisibility(View.VISIBLE);
                binding.nextIcon.setVisibility(View.VISIBLE);
                binding.searchResultPages.setScrollable(true);
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * 读入参数
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        // Each string extra falls back to null and each int extra to 0 when the activity has no
        // intent.
        contentId = intent != null ? intent.getStringExtra("ID") : null;
        intent = getIntent();
        tabType = intent != null ? intent.getStringExtra("TYPE") : null;
        intent = getIntent();
        position = intent != null ? intent.getIntExtra("POSITION", 0) : 0;
        intent = getIntent();
        order = intent != null ? intent.getIntExtra("ORDER", 0) : 0;
        intent = getIntent();
        categoryCode = intent != null ? intent.getStringExtra("CATEGORY_CODE") : null;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        binding.searchResultPages.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // With three tabs, a limit of 2 keeps every page alive from any selected tab. For example,
        // from tab 0 both tabs 1 and 2 stay created.
        binding.searchResultPages.setOffscreenPageLimit(2);
        binding.cursorView.setViewPager(binding.searchResultPages);
        int pageIndex;
        if (TextUtils.equals(tabType, "发现")) {
            pageIndex = 0;
        } else {
            // The index follows the adapter's title order. 推荐 gives 1, and any other value,
            // including a missing extra, falls through to 2.
            pageIndex = TextUtils.equals(tabType, "推荐") ? 1 : 2;
        }
        binding.searchResultPages.setCurrentItem(pageIndex);
    }

    @Override
    public void onClick(View v) {
        // A null view maps to 0, which matches neither id, so the click is ignored.
        int discretion = v != null ? v.getId() : 0;
        if (discretion == 2131363844) {
            onBackPressed();
        } else if (discretion == 2131372620) {
            ActivityNavigator.startUgcSearch(this);
        }
    }

    /**
     * 视频首页的页面适配器
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {

        private final List titles;

        public TabPagerAdapter(FragmentManager fm) {
            // Mode 1 is the resume-only-current-fragment behaviour, so only the visible tab's
            // fragment reaches the resumed state.
            super(fm, 1);
            titles = kotlin.collections.CollectionsKt.listOf(new String[]{"发现", "推荐", "关注"});
        }

        @Override
        public Fragment getItem(int position) {
            // Only the page whose title equals tabType gets the launch extras. With a null or
            // unknown tabType, every page is built with empty strings and zeros.
            if (TextUtils.equals(tabType, (CharSequence) titles.get(position))) {
                return ContentListFragment.factory.newInstance(
                        (String) titles.get(position),
                        contentId,
                        UgcVideoHomeActivity.this.position,
                        order,
                        categoryCode,
                        "");
            } else {
                return ContentListFragment.factory.newInstance(
                        (String) titles.get(position),
                        "",
                        0,
                        0,
                        "",
                        "");
            }
        }

        @Override
        public int getCount() {
            // Always three, fixed by the title list built in the constructor.
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }

    }
}
