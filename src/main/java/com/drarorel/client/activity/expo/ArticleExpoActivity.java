/*
 * Hosts an article listing with a right-hand drawer of categories, and swaps the main content
 * whenever a category is picked. On start it wires the drawer listener, fills the content holder
 * from mCode and mName, and puts the category fragment in the drawer. The activity implements that
 * fragment's OnSortChangeListener. Picks come back through onSortChange, which closes the drawer
 * and replaces the content fragment 500 ms later.
 */
package com.drarorel.client.activity.expo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.fragment.expo.ArticleExpoAllFragment;
import com.drarorel.client.fragment.expo.ArticleExpoSortFragment;
import com.drarorel.client.fragment.expo.ArticleExpoSubFragment;
import com.drarorel.client.model.ArticleExpoSortBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.string.XString;
import androidx.drawerlayout.widget.DrawerLayout;

public class ArticleExpoActivity extends BaseActivity implements
        ArticleExpoSortFragment.OnSortChangeListener {

    /**
     * Starting category for both the content and the category fragment; when mCode and mName are
     * both null the all-articles fragment is shown.
     */
    private String mCode;
    private String mName;

    @BindView(R.id.article_expo_name)
    TextView mNameView;
    @BindView(R.id.article_expo_drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.article_expo_right_drawer)
    LinearLayout mRightDrawer;

    @OnClick(R.id.article_expo_back)
    void back(){
        ActivityFinisher.finish(this);
    }

    /**
     * 点击分类
     */
    @OnClick(R.id.article_expo_sort)
    void sort() {
        // The same button toggles the drawer, so a second tap closes it instead of reopening it.
        if (mDrawerLayout.isDrawerOpen(mRightDrawer)) {
            mDrawerLayout.closeDrawer(mRightDrawer);
        } else {
            mDrawerLayout.openDrawer(mRightDrawer);
        }
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_article_expo;
    }

    @Override
    public void init() {
        // Logs an analytics event each time the screen initialises.
        StatService.onEvent(this,"进入文萃博览","进入文萃博览");
        initView();
    }

    private void initView() {
        // The drawer listener is set before any fragment is added, so swipe-back is already tied
        // to the drawer state from the start.
        initDrawerViews();
        initArticleExpo();
        initArticleSort();
    }

    private void initDrawerViews() {
        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Swipe-back is off while the drawer is open, so a swipe over the open drawer is
                // not taken as a gesture to leave the screen.
                setSwipeBackEnable(false);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Swipe-back is turned back on once the drawer has fully closed.
                setSwipeBackEnable(true);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    private void initArticleExpo() {
        showArticleHolder(mCode,mName);
    }

    private void initArticleSort() {
        FragmentManager manager = getSupportFragmentManager();
        // The category fragment receives the starting code, and its picks reach onSortChange on
        // this activity.
        Fragment fragment = ArticleExpoSortFragment.newInstance(mCode);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.article_expo_sort_holder, fragment);
        transaction.commit();
    }

    private void showArticleHolder(String code, String name) {
        // The all-articles view is chosen only when both values are null; code "x" with a null
        // name still goes to the sub fragment.
        if (code == null && name == null) {
            showArticleExpoAllFragment();
        } else {
            showArticleExpoSubFragment(code, name);
        }
    }

    private void showArticleExpoAllFragment() {
        mNameView.setText("文萃博览");

        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = ArticleExpoAllFragment.newInstance();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.article_expo_subs_holder, fragment);
        // Allows state loss because onSortChange also runs this 500 ms later, when the screen may
        // already be stopped or gone.
        transaction.commitAllowingStateLoss();
    }

    private void showArticleExpoSubFragment(String code, String name) {
        // With an empty code the default title is shown, yet the sub fragment is still created
        // with that empty code.
        mNameView.setText(XString.isEmpty(code)?"文萃博览":name);

        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = ArticleExpoSubFragment.newInstance(code);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.article_expo_subs_holder, fragment);
        // Allows state loss because onSortChange also runs this 500 ms later, when the screen may
        // already be stopped or gone.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onSortChange(ArticleExpoSortBean bean) {
        StatService.onEvent(this,"切换文萃分类","切换文萃分类");
        if (bean == null) {//全部
            mDrawerLayout.closeDrawer(mRightDrawer);
            // The 500 ms delay lets the drawer finish closing before the content holder is
            // replaced.
            mDrawerLayout.postDelayed(() -> showArticleHolder(null, null), 500L);
        } else {//分类
            // The values are copied into final locals, so the delayed lambda uses the category
            // picked at this moment.
            final String code = bean.getCode();
            final String name = bean.getName();

            mDrawerLayout.closeDrawer(mRightDrawer);
            mDrawerLayout.postDelayed(() -> showArticleHolder(code, name), 500L);
        }
    }
}
