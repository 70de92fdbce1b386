/*
 * Shows a WebFragment inside the layout's container and closes the page on any click routed to it.
 */
package com.drarorel.client.core.vip.main;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import app.activity.ActivityNavigator;
import app.binding.ImageFrameBinding;
import app.home3.WebFragment;

import com.drarorel.client.core.base.main.BaseActivity;

// 承载 WebFragment 的页面，点击事件统一关闭页面。
public final class VipCorActivity extends BaseActivity implements View.OnClickListener {
    // region params
    private ImageFrameBinding binding;
    // endregion

    // region implement
    @Override
    public void init() {
        // init inflates the layout and connects its clicks to onClick.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, 2131558798);
        binding = (ImageFrameBinding) contentBinding;
        binding.setClickListener(this);
    }

    @Override
    public void initContentView() {
        // Replacing into the container needs the layout set by init to be present when this runs.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(2131374106, WebFragment.newInstance());
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not checked, so every routed click closes the page.
        ActivityNavigator.finish(this);
    }
    // endregion
}
