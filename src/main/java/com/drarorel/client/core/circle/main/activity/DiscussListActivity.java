/*
 * Shows a discussion list screen by putting DiscussListFragment into the content container at
 * startup. The header offers a finish button and a post button; the post button shows a toast for
 * a logged-in user and opens the login screen otherwise.
 */
package com.drarorel.client.core.circle.main.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.core.circle.subs.frag.DiscussListFragment;
import com.drarorel.client.activity.base.BaseActivity;
import app.activity.ActivityNavigator;

import app.account2.AccountPrefs;
import com.lanvarix.utils.library.ToastUtils;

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
                ActivityNavigator.finish(this);
                break;
            case R.id.activity_discuss_posted:
                // Login state is read on each click, so a user who logs in and comes back gets the
                // toast on the next tap.
                if (AccountPrefs.isLoggedIn()) {
                    ToastUtils.show(this, "发帖");
                } else {
                    ActivityNavigator.startLogin(this);
                }
                break;
        }
    }

    private void prepData() {

    }

    private void loadData() {
        DiscussListFragment fragment = DiscussListFragment.newInstance();
        // put the list fragment into the content container
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so one list fragment is shown
        // there after the commit.
        transaction.replace(R.id.activity_discuss_content, fragment);
        transaction.commit();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_discuss_list;
    }

}
