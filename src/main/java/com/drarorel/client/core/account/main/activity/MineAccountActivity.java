/*
 * Screen whose only job is to host the account list fragment, which init places into R.id.frame
 * once the layout is set.
 */
package com.drarorel.client.core.account.main.activity;

import androidx.databinding.DataBindingUtil;

import account.list.AccountListFragment;

import app.binding.FrameBinding4;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

public class MineAccountActivity extends BaseActivity {

    private FrameBinding4 binding;

    @Override
    public void init() {
        // replace swaps out any fragment already in the frame container.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, AccountListFragment.newInstance()).commit();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_account);
    }
}
