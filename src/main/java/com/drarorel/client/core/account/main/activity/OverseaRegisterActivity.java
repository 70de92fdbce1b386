/*
 * Sets the activity_oversea_register layout through data binding and keeps the generated
 * RegisterStepsBinding. init then asks StatusBarHelper for a translucent status bar. The file has
 * no click handlers or requests.
 */
package com.drarorel.client.core.account.main.activity;

import androidx.databinding.DataBindingUtil;

import app.binding.RegisterStepsBinding;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import statusbar.StatusBarHelper;

/**
 * Registration screen of the overseas edition. It shows the activity_oversea_register layout.
 */
public final class OverseaRegisterActivity extends BaseActivity {

    private RegisterStepsBinding binding;

    @Override
    public void initContentView() {
        binding = (RegisterStepsBinding) DataBindingUtil.setContentView(this, R.layout.activity_oversea_register);
    }

    @Override
    public void init() {
        StatusBarHelper.setTranslucent(this);
    }
}
