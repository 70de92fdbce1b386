package com.drarorel.client.core.account.main.activity;

import androidx.databinding.DataBindingUtil;

import app.binding.ShadowListBinding2;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import statusbar.StatusBarHelper;

/**
 * Device management screen, opened from the account manager, the subscription limit dialog and
 * the cnki:// routes. It shows the activity_device_manager layout.
 */
public final class DeviceManagerActivity extends BaseActivity {

    private ShadowListBinding2 binding;

    @Override
    public void initContentView() {
        binding = (ShadowListBinding2) DataBindingUtil.setContentView(this, R.layout.activity_device_manager);
    }

    @Override
    public void init() {
        StatusBarHelper.setTranslucent(this);
    }
}
