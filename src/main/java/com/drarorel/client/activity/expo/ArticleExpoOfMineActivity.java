/*
 * Logs a stats event and then places a PurchaseExpoFragment into the content holder. Tapping the
 * back view finishes the activity through ActivityFinisher.
 */
package com.drarorel.client.activity.expo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.fragment.purchase.PurchaseExpoFragment;
import com.drarorel.client.utils.activity.ActivityFinisher;

public class ArticleExpoOfMineActivity  extends BaseActivity{

    @Override
    protected int getRootViewID() {
        return R.layout.activity_article_expo_of_mine;
    }

    @Override
    public void init() {
        StatService.onEvent(this,"我的阅读包","我的阅读包");
        loadData();
    }

    private void loadData() {
        // replace removes whatever fragment the holder already had before adding this one.
        Fragment fragment = PurchaseExpoFragment.getInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.article_expo_of_mine_content,fragment);
        transaction.commit();
    }

    @OnClick(R.id.article_expo_of_mine_back)
    public void OnClick(){
        ActivityFinisher.finish(this);
    }
}
