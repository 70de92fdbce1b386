/*
 * Logs a StatService event during init, then places a PurchaseExpoFragment into the content holder
 * in a single transaction. The only control is a back handler that finishes the activity through
 * ActivityNavigator.
 */
package com.drarorel.client.core.expo.main;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.purchase.subs.fragment.PurchaseExpoFragment;
import app.activity.ActivityNavigator;

public class ArticleExpoOfMineActivity extends BaseActivity {

    @OnClick
    public void OnClick() {
        ActivityNavigator.finish(this);
    }

    @Override
    public void init() {
        StatService.onEvent(this, "A00136", "进我的阅读包");
        loadData();
    }

    private void loadData() {
        PurchaseExpoFragment fragment = PurchaseExpoFragment.newInstance();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.article_expo_of_mine_content, fragment);
        transaction.commit();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_article_expo_of_mine;
    }
}
