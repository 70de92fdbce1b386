/*
 * Puts a RechargeFragment, built with the intent's "CHANNEL" extra, into the layout's container
 * and closes the page when the back button is clicked.
 */
package com.drarorel.client.core.vip.main;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.FrameDoubleBinding;
import app.fragment3.RechargeFragment;

import com.drarorel.client.core.base.main.BaseActivity;

// 海外充值页：把 RechargeFragment 装入容器，并传入 extra "CHANNEL"。
// 点击返回按钮关闭页面。
public class OverseaRechargeActivity extends BaseActivity implements View.OnClickListener {
    // region params
    private FrameDoubleBinding binding;
    // endregion

    private String channel;

    // region implement
    @Override
    public void init() {
        // prepData must run before bindView, because the fragment is created with the channel; a
        // missing extra passes null.
        prepData();
        initView();
        bindView();
    }

    private void bindView() {
        // replace keeps at most one fragment in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(2131365216, RechargeFragment.newInstance(channel))
                .commit();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558693);
        binding.setListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back-button id is handled; other clicks do nothing.
        switch (v.getId()) {
            case 2131363844:
                finish();
                break;
        }
    }
    // endregion

    // region functions
    private void initView() {

    }

    private void prepData() {
        channel = getIntent().getStringExtra("CHANNEL");
    }
    // endregion
}
