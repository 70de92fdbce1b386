/*
 * Shows one topic, passed in the launching intent, as a tab strip over a fragment pager titled
 * with the topic's name. initContentView inflates the layout and wires clicks; init reads the
 * topic, then builds pager, tabs and title from it. Page changes toggle swipe-back.
 */
package com.drarorel.client.core.think.main;

import app.shelf.RecommendPagerAdapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.think.bean.TST0001;

import app.activity.ActivityNavigator;
import app.binding.TabPagerBinding36;

public class ThinkCatalogActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private TabPagerBinding36 binding;
    private TST0001 topic;

    private void bindView() {
        binding.pager.setAdapter(new RecommendPagerAdapter(getSupportFragmentManager(), topic));
        binding.pager.addOnPageChangeListener(this);
        // Tabs take their labels and count from the pager's adapter, so the adapter is set first.
        binding.tabs.setupWithViewPager(binding.pager);
        binding.titleText.setText(topic.getNAME());
    }

    private void prepData() {
        // If the extra is absent, topic is null and bindView fails at getNAME.
        topic = (TST0001) getIntent().getSerializableExtra("DATA");
    }

    @Override
    public void init() {
        prepData();
        // prepData must run first, since bindView dereferences topic.
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_think_catalog);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_more:
                ActivityNavigator.startCatalogHolder(this, 1, topic.getCODE());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the page listener added in bindView.
        binding.pager.removeOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int page) {
        // Page 0 gives true; page 2 gives false, so swipe-back works only on the first tab.
        setSwipeBackEnable(page == 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
