package com.drarorel.client.core.circle.main.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.core.circle.subs.frag.DiscussListFragment;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.utils.navigation.ActivityNavigator;
import com.drarorel.client.utils.navigation.Navigator;
import app.account2.AccountPrefs;
import com.lanvarix.utils.library.ToastUtils;

/**
 * Discussion list screen. It hosts DiscussListFragment and has back and post buttons.
 */
public class DiscussListActivity extends BaseActivity {

    @Override
    public void init() {
        prepData();
        loadData();
    }

    @OnClick({R.id.activity_discuss_finish, R.id.activity_discuss_posted})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.activity_discuss_finish:
                ActivityNavigator.back(this);
                break;
            case R.id.activity_discuss_posted:
                // Posting requires a logged-in user. Anyone else is sent to the login screen
                // instead.
                if (AccountPrefs.isLoggedIn()) {
                    ToastUtils.show(this, "发帖");
                } else {
                    Navigator.openLogin(this);
                }
                break;
        }
    }

    private void prepData() {

    }

    /**
     * The fragment is added once, from init.
     */
    private void loadData() {
        DiscussListFragment fragment = DiscussListFragment.newInstance();
        // put the list fragment into the content container
        FragmentTransaction transaction = getSupportFragmentManager().i();
        transaction.s(R.id.activity_discuss_content, fragment);
        transaction.i();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_discuss_list;
    }

}
