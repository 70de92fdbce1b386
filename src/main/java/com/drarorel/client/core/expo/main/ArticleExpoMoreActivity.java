/*
 * Shows a "more" page for one expo category, which is passed in as a serialized ArticleExpoBean
 * extra. init reads the extra, sets the title from its category name, and then places
 * ArticleExpoMoreFragment in the content holder. The bean must be read first because the other two
 * steps depend on it. A missing extra leaves the title empty and shows no fragment.
 */
package com.drarorel.client.core.expo.main;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.expo.subs.fragment.ArticleExpoMoreFragment;
import app.activity.ActivityNavigator;
import com.drarorel.client.model.ArticleExpoBean;

public class ArticleExpoMoreActivity extends BaseActivity {

    private ArticleExpoBean expoBean;
    @BindView(R.id.article_expo_more_title)
    TextView mTitle;

    @OnClick
    public void back() {
        ActivityNavigator.finish(this);
    }

    @Override
    public void init() {
        prepData();
        bindView();
        loadData();
    }

    private void loadData() {
        if (expoBean != null) {
            Fragment fragment = ArticleExpoMoreFragment.newInstance(expoBean);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.article_expo_more_content, fragment);
            transaction.commit();
        }
    }

    private void prepData() {
        // getSerializableExtra returns null when no extra has this key, and bindView and loadData
        // both check for that.
        this.expoBean = (ArticleExpoBean) getIntent().getSerializableExtra("ArticleExpoBean");
    }

    private void bindView() {
        mTitle.setText(expoBean == null ? "" : expoBean.getCategoryName());
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_article_expo_more;
    }
}
