/*
 * Runs an article-browsing screen with a content area and a sort list held in a right-hand drawer.
 * init logs an analytics event, then sets up the drawer, fills the content holder and adds the
 * sort fragment, in that order. When the sort fragment reports a choice through onSortChanged, the
 * drawer closes and, 500 ms later, loadContent swaps in either the all-articles fragment or a
 * fragment for one category code. Both content paths replace the same holder, so a new choice
 * discards the previous content fragment.
 */
package com.drarorel.client.core.expo.main;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.expo.subs.fragment.ArticleExpoAllFragment;
import com.drarorel.client.core.expo.subs.fragment.ArticleExpoSortFragment;
import com.drarorel.client.core.expo.subs.fragment.ArticleExpoSubFragment;
import app.activity.ActivityNavigator;
import app.util.StringUtils;
import com.drarorel.client.model.ArticleExpoSortBean;
import androidx.drawerlayout.widget.DrawerLayout;
import com.lanvarix.tinker.library.utils.StatusBarUtils;

public class ArticleExpoActivity extends BaseActivity implements ArticleExpoSortFragment.OnSortChangeListener {

    /**
     * Starting category for the first load; loadInitialContent passes this and categoryName to
     * loadContent.
     */
    private String categoryCode;
    private String categoryName;

    @BindView(R.id.article_expo_name)
    TextView mNameView;
    @BindView(R.id.article_expo_drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.article_expo_right_drawer)
    LinearLayout mRightDrawer;
    @BindView(R.id.article_expo_sort_status)
    View mStatusView;

    @OnClick
    void back() {
        ActivityNavigator.finish(this);
    }

    @Override
    public void init() {
        // Records the screen-entry event before any views are set up.
        StatService.onEvent(this, "A00122", "进入文萃博览");
        initView();
    }

    private void initView() {
        initDrawer();
        loadInitialContent();
        initSortFragment();
    }

    /**
     * The sort fragment gets the starting category code and goes into its own holder, separate
     * from the content holder.
     */
    private void initSortFragment() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = ArticleExpoSortFragment.newInstance(categoryCode);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.article_expo_sort_holder, fragment);
        transaction.commit();
    }

    /**
     * Sets the placeholder's height to the status bar height so the drawer's content starts below
     * the status bar; on versions older than KitKat the layout height is left as it is.
     */
    public void setStatusView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams layoutParams = mStatusView.getLayoutParams();
            layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
            mStatusView.setLayoutParams(layoutParams);
        }
    }

    private void initDrawer() {
        // Turns swipe-back off while the right drawer is open and back on once it has closed;
        // slide and state callbacks are left empty.
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                setSwipeBackEnable(false);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                setSwipeBackEnable(true);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        setStatusView();
    }

    @OnClick
    void sort() {
        // Toggles the drawer, so a second click closes a drawer that is already open.
        if (mDrawerLayout.isDrawerOpen(mRightDrawer)) {
            mDrawerLayout.closeDrawer(mRightDrawer);
        } else {
            mDrawerLayout.openDrawer(mRightDrawer);
        }
    }

    @Override
    public void onSortChanged(ArticleExpoSortBean item) {
        // A null item means no category was chosen, so all articles are shown; otherwise the
        // item's code and name pick the category.
        StatService.onEvent(this, "A00140", "切换文萃分类");
        // Close the drawer first, then switch the content a little later
        if (item == null) {
            mDrawerLayout.closeDrawer(mRightDrawer);
            mDrawerLayout.postDelayed(this::showAllArticles, 500);
        } else {
            // Code and name are read now, so the delayed lambda uses the values chosen at this
            // moment.
            String code = item.getCode();
            String name = item.getName();
            mDrawerLayout.closeDrawer(mRightDrawer);
            mDrawerLayout.postDelayed(() -> reloadWithSort(code, name), 500);
        }
    }

    private void loadInitialContent() {
        loadContent(this.categoryCode, this.categoryName);
    }

    private void loadContent(String categoryCode, String categoryName) {
        // The all-articles view is chosen only when both values are null; if just one is null, for
        // example (null, "X"), the category fragment is shown instead.
        if (categoryCode == null && categoryName == null) {
            showAllFragment();
        } else {
            showSubFragment(categoryCode, categoryName);
        }
    }

    private void showAllFragment() {
        mNameView.setText("文萃博览");
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = ArticleExpoAllFragment.newInstance();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.article_expo_subs_holder, fragment);
        // Allows state loss because onSortChanged also runs this 500 ms later, when the screen may
        // already be stopped or gone.
        transaction.commitAllowingStateLoss();
    }

    private void showSubFragment(String categoryCode, String categoryName) {
        // The category name becomes the title only when the code is not empty; otherwise the
        // default title is kept.
        mNameView.setText(StringUtils.isEmpty(categoryCode) ? "文萃博览" : categoryName);
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = ArticleExpoSubFragment.newInstance(categoryCode);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.article_expo_subs_holder, fragment);
        // Allows state loss because onSortChanged also runs this 500 ms later, when the screen may
        // already be stopped or gone.
        transaction.commitAllowingStateLoss();
    }

    private void reloadWithSort(String categoryCode, String categoryName) {
        loadContent(categoryCode, categoryName);
    }

    /**
     * Same path as a null sort choice: loadContent(null, null) leads to showAllFragment.
     */
    private void showAllArticles() {
        loadContent(null, null);
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_article_expo;
    }
}
