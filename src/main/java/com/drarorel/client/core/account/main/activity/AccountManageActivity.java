package com.drarorel.client.core.account.main.activity;

import androidx.fragment.app.FragmentTransaction;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import account.list.AccountListFragment;

public class AccountManageActivity extends BaseActivity {

    @Override
    protected int getRootViewID() {
        return R.layout.activity_account_management;
    }

    /**
     * Records the entry event, then adds a new AccountListFragment to the container each time
     * init runs.
     */
    @Override
    public void init() {
        StatService.onEvent(this, "A00102", "进入帐号管理");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.account_manager_container, AccountListFragment.newInstance());
        transaction.commit();
    }

}
