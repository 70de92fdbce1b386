/*
 * Hosts a drawer of sort choices next to an author list fragment. init first installs a drawer
 * listener that turns swipe-back off while the drawer is open and on when it closes. It then sizes
 * a status-bar spacer and fills the two holders: the sort fragment, and an author fragment for tag
 * 0. When the sort fragment reports a choice through onSortChanged, the drawer closes and a new
 * author fragment for the chosen tag replaces the old one 500 ms later. The back and sort buttons
 * share one click handler that branches on the view id.
 */
package com.drarorel.client.core.corpus.main;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.bean.COR.COR0008;
import com.drarorel.client.core.corpus.subs.fragment.CorpusHotAuthorFragment;
import com.drarorel.client.core.corpus.subs.fragment.CorpusHotAuthorSortFragment;
import app.activity.ActivityNavigator;
import androidx.drawerlayout.widget.DrawerLayout;
import com.lanvarix.tinker.library.utils.StatusBarUtils;

public class CorpusHotAuthorActivity extends BaseActivity implements CorpusHotAuthorSortFragment.OnSortChangeListener {

    @BindView(R.id.corpus_drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.corpus_right_drawer)
    LinearLayout mRightDrawer;
    @BindView(R.id.corpus_sort_status)
    View mStatusView;

    @Override
    public void init() {
        initView();
    }

    @OnClick({R.id.corpus_hot_author_back, R.id.corpus_hot_author_sort})
    public void onClick(View view) {
        // Only the two bound ids reach this switch. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.corpus_hot_author_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.corpus_hot_author_sort:
                toggleSortDrawer();
                break;
        }
    }

    private void initView() {
        // Drawer setup runs first, then the sort fragment goes in, then the initial author list.
        setupDrawer();
        showSortFragment();
        // Tag id 0 is the starting filter before any sort choice is made.
        showAuthorFragment(0);
    }

    // Swipe-back is disabled while the sort drawer is open
    private void setupDrawer() {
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
        // The spacer is sized inside setupDrawer, so this happens once per init.
        setStatusView();
    }

    private void showSortFragment() {
        FragmentManager manager = getSupportFragmentManager();
        CorpusHotAuthorSortFragment fragment = CorpusHotAuthorSortFragment.newInstance();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in the holder, so calling this again does not stack
        // fragments.
        transaction.replace(R.id.corpus_sort_holder, fragment);
        transaction.commit();
    }

    private void showAuthorFragment(int cateId) {
        FragmentManager manager = getSupportFragmentManager();
        CorpusHotAuthorFragment fragment = CorpusHotAuthorFragment.newInstance(cateId);
        FragmentTransaction transaction = manager.beginTransaction();
        // Each call builds a fresh fragment for the given tag rather than updating the shown one.
        // commit schedules the swap instead of running it immediately.
        transaction.replace(R.id.corpus_hot_author_sub_holder, fragment);
        transaction.commit();
    }

    public void toggleSortDrawer() {
        // Opens or closes the drawer depending on its current state, so one button serves both
        // ways.
        if (mDrawerLayout.isDrawerOpen(mRightDrawer)) {
            mDrawerLayout.closeDrawer(mRightDrawer);
        } else {
            mDrawerLayout.openDrawer(mRightDrawer);
        }
    }

    @Override
    public void onSortChanged(COR0008 bean) {
        // The drawer closes for any callback, but only a non-null choice reloads the list.
        mDrawerLayout.closeDrawer(mRightDrawer);
        if (bean != null)
            mDrawerLayout.postDelayed(() -> {
                showAuthorFragment(bean.getTagId());
            }, 500);
    }

    public void setStatusView() {
        // Only on API 19 and above does the spacer get the status bar's height. For example, a 63
        // px bar makes it 63 px tall. Below that it keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams params = mStatusView.getLayoutParams();
            params.height = StatusBarUtils.getStatusBarHeight(this);
            mStatusView.setLayoutParams(params);
        }
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_corpus_hot_author;
    }
}
