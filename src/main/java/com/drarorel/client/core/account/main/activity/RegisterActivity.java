/*
 * Shows the phone registration fragment inside a view animator. init replaces viewContent with a
 * new PhoneRegisterFragment and then switches the animator to child 1. Any click delivered to the
 * listener finishes the activity through ActivityNavigator, whichever view was tapped.
 */
package com.drarorel.client.core.account.main.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import com.drarorel.client.core.account.subs.PhoneRegisterFragment;

import app.binding.FrameSwitchBinding;
import app.util.ViewAnimatorUtils;
import app.activity.ActivityNavigator;

/**
 * Hosts PhoneRegisterFragment in viewContent. Every click on the bound views goes to
 * ActivityNavigator.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private FrameSwitchBinding binding;

    private void showRegisterFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        PhoneRegisterFragment fragment;
        fragment = PhoneRegisterFragment.newInstance();
        // replace drops any fragment already in viewContent, and commit runs asynchronously, so
        // the fragment is attached after this method returns.
        transaction.replace(R.id.viewContent, fragment);
        transaction.commit();
    }

    private void initData() {
        showRegisterFragment();
        ViewAnimatorUtils.showChild(binding.animator, 1);
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_container);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        initData();
    }

    @Override
    public void onClick(View v) {
        // The view id is ignored.
        ActivityNavigator.finish(this);
    }


}
