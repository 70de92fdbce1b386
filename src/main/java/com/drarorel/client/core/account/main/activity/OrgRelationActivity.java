/*
 * Screen that sets up the status bar, hosts OrgRelationFragment in orgFrame, and offers a back
 * view plus a link to an explanatory web page.
 */
package com.drarorel.client.core.account.main.activity;

import app.net.api.ApiUrls;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.core.account.subs.OrgRelationFragment;

import app.binding.ImageActionBinding;
import app.activity.ActivityNavigator;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import statusbar.StatusBarHelper;

public class OrgRelationActivity extends BaseActivity implements View.OnClickListener {

    private ImageActionBinding binding;

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void loadData() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.orgFrame, OrgRelationFragment.newInstance())
                .commit();
    }

    @Override
    public void init() {
        // The status bar is set up before the fragment transaction; commit schedules the replace,
        // so the fragment's views appear after init returns.
        initStatusBar();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_org_relation);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.orgBack:
                ActivityNavigator.finish(this);
                break;
            case R.id.opera:
                // Opens the page at ApiUrls.sjjmUrl() in the in-app web view, titled 关于机构关联.
                ActivityNavigator.startCommonWebView(this, "关于机构关联", ApiUrls.sjjmUrl(), false);
                break;
        }
    }
}
