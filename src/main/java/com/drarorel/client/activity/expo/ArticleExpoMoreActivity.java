/*
 * Shows the content for one ArticleExpoBean, which arrives as the "ArticleExpoBean" intent extra.
 * The bean supplies the title and is handed to ArticleExpoMoreFragment. init reads the extra first
 * because both the title and the fragment depend on it.
 */
package com.drarorel.client.activity.expo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.fragment.expo.ArticleExpoMoreFragment;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.utils.activity.ActivityFinisher;

public class ArticleExpoMoreActivity extends BaseActivity {

    private ArticleExpoBean mArticleExpoBean;

    @BindView(R.id.article_expo_more_title)
    TextView mTitle;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_article_expo_more;
    }

    @Override
    public void init() {
        prepData();
        bindView();
        loadData();
    }

    private void prepData() {
        // Null when the extra is missing; the cast throws if the extra holds a different
        // Serializable type.
        mArticleExpoBean = (ArticleExpoBean)getIntent().getSerializableExtra("ArticleExpoBean");
    }

    private void bindView() {
        // Without a bean the title is set to empty text rather than left at its layout value.
        mTitle.setText(mArticleExpoBean!=null?mArticleExpoBean.getCategoryName():"");
    }

    private void loadData() {
        // With no bean no fragment is added, and the content holder stays empty.
        if(mArticleExpoBean != null) {
            Fragment fragment = ArticleExpoMoreFragment.newInstance(mArticleExpoBean);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.article_expo_more_content,fragment);
            transaction.commit();
        }
    }

    @OnClick(R.id.ImgBack_article_expo_more)
    public void back(){
        ActivityFinisher.finish(this);
    }
}
