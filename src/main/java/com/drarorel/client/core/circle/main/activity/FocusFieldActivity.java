/*
 * Fills the menu container with FocusFieldMenuFragment at startup, and its finish button closes
 * the screen through ActivityNavigator.
 */
package com.drarorel.client.core.circle.main.activity;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.circle.subs.frag.FocusFieldMenuFragment;
import app.activity.ActivityNavigator;

public class FocusFieldActivity extends BaseActivity {

    @Override
    public void init() {
        loadData();
    }

    @OnClick(R.id.focus_field_finish)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.focus_field_finish:
                ActivityNavigator.finish(this);
                break;
        }
    }

    private void loadData() {
        FragmentManager manager = getSupportFragmentManager();
        FocusFieldMenuFragment menuFragment = FocusFieldMenuFragment.newInstance();
        // put the menu fragment into its container
        FragmentTransaction transaction = manager.beginTransaction();
        // replace swaps out any fragment already in focus_field_menu, so the container holds a
        // single menu fragment after the commit.
        transaction.replace(R.id.focus_field_menu, menuFragment);
        transaction.commit();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_focus_field;
    }
}
