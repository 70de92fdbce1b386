/*
 * Shows a success screen for an article-collection pack. init logs a statistics event, reads the
 * pack name, pack code and end date from the intent, and places an ArticleExpoPurSuccessFragment
 * built from them in the content area. The back button finishes the activity.
 */
package com.drarorel.client.activity.expo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.fragment.expo.ArticleExpoPurSuccessFragment;
import com.drarorel.client.utils.activity.ActivityFinisher;

public class ArticleExpoPurSuccessActivity extends BaseActivity {

    private String mExpoName;
    private String mExpoCode;
    private String mEndDate;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_expo_pur_success;
    }

    @Override
    public void init() {
        StatService.onEvent(this, "开通文萃包年", "开通文萃包年");
        // prepData must run before loadData; a missing extra arrives as null and is passed to the
        // fragment as it is.
        prepData();
        loadData();
    }

    private void prepData() {
        mExpoName = this.getIntent().getStringExtra("ExpoName");
        mExpoCode = this.getIntent().getStringExtra("ExpoCode");
        mEndDate = this.getIntent().getStringExtra("EndDate");
    }

    private void loadData() {
        Fragment contentFragment = ArticleExpoPurSuccessFragment.newInstance(mExpoName, mExpoCode, mEndDate);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.expo_pur_success_content, contentFragment);
        transaction.commit();
    }

    @OnClick(R.id.expo_pur_success_back)
    public void doFinish(){
        ActivityFinisher.finish(this);
    }

}
