/*
 * Hosts a screen that pairs a main content fragment with a term fragment in an end-side drawer,
 * and relays calls between the two. The CustomBean from the launching intent goes to the main
 * fragment, while the term fragment is created without arguments. The activity implements both
 * fragment callback interfaces, so each fragment reaches the other only through it. Term edits go
 * to the main fragment and close the drawer, and drawer requests open the drawer before notifying
 * the term fragment. Drawer open and close events also switch swipe-back and hide the keyboard.
 */
package com.drarorel.client.module.custom.control.activity;

import app.activity.ActivityNavigator;
import app.binding.DrawerBinding3;
import statusbar.StatusBarHelper;
import app.util.KeyboardUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.CustomBean;
import com.drarorel.client.module.custom.control.fragment.CustomMainFragment;
import com.drarorel.client.module.custom.control.fragment.CustomTermFragment;
import com.drarorel.client.module.custom.control.port.ICustomMain;
import com.drarorel.client.module.custom.control.port.ICustomTerm;
import androidx.drawerlayout.widget.DrawerLayout;

public class CustomActivity extends BaseActivity implements View.OnClickListener, ICustomMain, ICustomTerm {

    /**
     * Read from the "CustomBean" intent extra and passed unchanged to the main fragment; it is
     * null if the extra is absent.
     */
    private CustomBean mCustomBean;
    private DrawerBinding3 mBinding;
    private CustomMainFragment mMainFragment;
    private CustomTermFragment mTermFragment;


    /**
     * initCustomData must run before initCustomMain, because the main fragment is built from
     * mCustomBean. initDrawerView relies on mBinding already being set by initContentView.
     */
    @Override
    public void init() {
        initCustomData();
        initDrawerView();
        initCustomMain();
        initCustomTerm();
    }

    @Override
    public void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_custom);
        mBinding.setClickListener(this);
    }

    /**
     * Every click routed through the binding's listener finishes the activity, whichever view was
     * clicked.
     */
    @Override
    public void onClick(View view) {
        ActivityNavigator.finish(this);
    }

    private void initCustomData() {
        mCustomBean = (CustomBean) getIntent().getSerializableExtra("CustomBean");
    }

    private void initCustomMain() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        mMainFragment = CustomMainFragment.newInstance(mCustomBean);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace, not add, so the content panel holds only this fragment.
        transaction.replace(R.id.content_panel, mMainFragment);
        transaction.commit();
    }

    private void initCustomTerm() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        mTermFragment = CustomTermFragment.newInstance();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.drawer_panel, mTermFragment);
        transaction.commit();
    }

    private void initDrawerView() {
        mBinding.drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View view, float v) {

            }

            @Override
            public void onDrawerOpened(@NonNull View view) {
                // Swipe-back stays off for as long as the drawer is open; onDrawerClosed turns it
                // back on.
                setSwipeBackEnable(false);
                KeyboardUtils.hideKeyboard(CustomActivity.this);
            }

            @Override
            public void onDrawerClosed(@NonNull View view) {
                setSwipeBackEnable(true);
            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });
        setStatusView();
    }

    /**
     * Sizes the drawer menu's footer to the status bar height; for example, a 72 px status bar
     * gives a 72 px footer.
     */
    public void setStatusView() {
        ViewGroup.LayoutParams p = mBinding.menuView.footerLayout.getLayoutParams();
        p.height = StatusBarHelper.getStatusBarHeight(this);
        mBinding.menuView.footerLayout.setLayoutParams(p);
    }

    @Override
    public void onMainChange() {
        if (mTermFragment != null) {
            mTermFragment.onMainChange();
        }
    }

    /**
     * The term goes to the main fragment first, then the drawer closes. Each step is skipped if
     * its target is not yet set.
     */
    @Override
    public void onTermAppend(String term) {
        if (mMainFragment != null) {
            mMainFragment.onTermAppend(term);
        }
        if (mBinding != null) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.END);
        }
    }

    @Override
    public void onTermModify(String term, int pos) {
        if (mMainFragment != null) {
            mMainFragment.onTermModify(term, pos);
        }
        if (mBinding != null) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.END);
        }
    }

    @Override
    public void onShowDrawer() {
        if (mBinding != null) {
            mBinding.drawerLayout.openDrawer(GravityCompat.END);
        }
        if (mTermFragment != null) {
            mTermFragment.onShowDrawer();
        }
    }

    /**
     * Opens the drawer, then hands position and down to the term fragment; the no-argument
     * overload does the same without them.
     */
    @Override
    public void onShowDrawer(int position, String down) {
        if (mBinding != null) {
            mBinding.drawerLayout.openDrawer(GravityCompat.END);
        }
        if (mTermFragment != null) {
            mTermFragment.onShowDrawer(position, down);
        }
    }

}
