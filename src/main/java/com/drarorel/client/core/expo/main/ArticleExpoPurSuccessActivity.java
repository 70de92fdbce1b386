/*
 * Logs an analytics event, reads three string extras (name, code and end date) and shows an
 * ArticleExpoPurSuccessFragment built from them in the content container.
 */
package com.drarorel.client.core.expo.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.expo.subs.fragment.ArticleExpoPurSuccessFragment;
import app.activity.ActivityNavigator;

public class ArticleExpoPurSuccessActivity extends BaseActivity {

    private String expoName;

    private String expoCode;

    private String endDate;

    /**
     * Back handler wired by the view binding; finishes through ActivityNavigator.
     */
    @OnClick(value = R.id.expo_pur_success_back)
    public void doFinish() {
        ActivityNavigator.finish(this);
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_expo_pur_success;
    }

    @Override
    public void init() {

        StatService.onEvent(this, "A00004", "开通文萃包年");

        prepData();

        loadData();

    }

    /**
     * Must run before loadData. Any extra that is absent comes back null and is passed to the
     * fragment as is.
     */
    private void prepData() {

        expoName = getIntent().getStringExtra("ExpoName");

        expoCode = getIntent().getStringExtra("ExpoCode");

        endDate = getIntent().getStringExtra("EndDate");

    }

    /**
     * Replaces the content container's fragment; commit schedules the change.
     */
    private void loadData() {

        Fragment fragment = ArticleExpoPurSuccessFragment.newInstance(expoName, expoCode, endDate);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.expo_pur_success_content, fragment);

        transaction.commit();

    }

}
