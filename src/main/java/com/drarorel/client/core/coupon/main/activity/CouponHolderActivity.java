/*
 * Hosts the coupon tabs: a ViewPager fed by CouponTabAdapter, linked to a TabLayout that also
 * reports selections to this activity. Swipe-back is enabled only while the selected tab's title
 * is exactly 可使用. Every click routed through the binding acts as back.
 */
package com.drarorel.client.core.coupon.main.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import app.adapter12.CouponTabAdapter;

import app.binding.TabPagerBinding4;

public class CouponHolderActivity extends BaseActivity
        implements View.OnClickListener, TabLayout.OnTabSelectedListener {


    private TabPagerBinding4 binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_holder);
        binding.setListener(this);
    }

    @Override
    public void init() {
        binding.viewPager.setAdapter(new CouponTabAdapter(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // The comparison is on the visible tab text, so renaming that tab's title would leave
        // swipe-back disabled on it.
        String usable = "可使用";
        setSwipeBackEnable(usable.equals(tab.getText().toString()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
