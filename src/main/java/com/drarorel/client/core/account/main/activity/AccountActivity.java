/*
 * Screen that records a statistics event when init runs and then shows a fresh AccountFragment
 * inside account_container, in the layout returned by getRootViewID.
 */
package com.drarorel.client.core.account.main.activity;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.account.subs.AccountFragment;

/**
 * @Describe 我的账户
 */
public class AccountActivity extends BaseActivity {

    @Override
    public void init() {
        StatService.onEvent(this, "A00064", "进入我的账户");//开始一个事件的统计
        // replace drops any fragment already in the container, so a repeated init still leaves one
        // instance.
        getSupportFragmentManager().beginTransaction().replace(R.id.account_container, AccountFragment.newInstance()).commit();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_account;
    }

}
