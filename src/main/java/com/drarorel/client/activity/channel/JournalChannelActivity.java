/*
 * Builds the journal channel screen from a content area and a right-hand drawer that holds a sort
 * list fragment. On init, the content holder receives a home fragment and the drawer holder
 * receives the sort fragment, both created from mCode. When the sort fragment reports a choice
 * through onSortChange, the title updates and the drawer closes. After 500 ms the content holder
 * is swapped: an empty code brings back the home fragment, and any other code gets a subs fragment
 * for it. Swipe-back is switched off while the drawer is open and on again once it closes.
 */
package com.drarorel.client.activity.channel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.channel.subs.fragment.JournalChannelHomeFragment;
import com.drarorel.client.fragment.channel.JournalChannelSortFragment;
import com.drarorel.client.fragment.channel.JournalChannelSubsFragment;
import com.drarorel.client.model.CorpusSortBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.string.XString;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * 期刊频道Activity
 */

public class JournalChannelActivity extends BaseActivity implements JournalChannelSortFragment.OnSortChangeListener {

    @BindView(R.id.journal_channel_name)
    TextView mNameView;

    @BindView(R.id.journal_channel_right_drawer)
    LinearLayout mRightDrawer;

    @BindView(R.id.journal_channel_drawer_layout)
    DrawerLayout mDrawerLayout;

    private String mName;

    private String mCode;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_journal_channel;
    }

    @Override
    public void init() {
        initView();
    }

    private void initView() {
        initDrawerViews();
        initColumnChest();
        initColumnSorts();
    }

    /**
     * Only the open and closed events act. They toggle swipe-back so the drawer's swipe gesture is
     * not also taken as a swipe to leave the screen.
     */
    private void initDrawerViews() {
        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {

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
    }

    /**
     * replace keeps a single content fragment in the holder. commitAllowingStateLoss lets the swap
     * run even after the activity state has been saved, for example when the delayed switch fires
     * late. The trade-off is that the transaction may be dropped if the state is later restored.
     */
    private void initColumnChest() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = JournalChannelHomeFragment.newInstance(mCode);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.journal_channel_subs_holder, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shares the content holder with initColumnChest, so it replaces whichever of the two
     * fragments is currently shown.
     */
    private void initColumnSubs(String sorts) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = JournalChannelSubsFragment.newInstance(sorts);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.journal_channel_subs_holder, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Uses a plain commit, which throws if it runs after the state has been saved; it is called
     * only from init.
     */
    private void initColumnSorts() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = JournalChannelSortFragment.newInstance(mCode);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.journal_channel_sort_holder, fragment);
        transaction.commit();
    }

    /**
     * A null or empty code returns to the home fragment; any other code is passed to a subs
     * fragment.
     */
    private void switchSubs(String code) {
        if (XString.isEmpty(code)) {
            initColumnChest();
        } else {
            initColumnSubs(code);
        }
    }

    /**
     * Butter Knife binds this handler to the three listed views.
     */
    @OnClick({R.id.journal_channel_finish, R.id.journal_channel_sort, R.id.journal_channel_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.journal_channel_finish:
                ActivityFinisher.finish(this);
                break;
            case R.id.journal_channel_sort:
                drawer();
                break;
            case R.id.journal_channel_search:
                ActivityLauncher.startRssSearchActivity(this);
                break;
        }
    }

    /**
     * Toggles the right drawer, so a tap on the sort button opens it or closes it depending on its
     * current state.
     */
    public void drawer() {
        if (mDrawerLayout.isDrawerOpen(mRightDrawer)) {
            mDrawerLayout.closeDrawer(mRightDrawer);
        } else {
            mDrawerLayout.openDrawer(mRightDrawer);
        }
    }

    @Override
    public void onSortChange(CorpusSortBean bean) {
        // An empty code shows the fixed channel title; any other code shows the chosen sort's
        // name.
        mNameView.setText(XString.isEmpty(bean.getCode()) ? "期刊频道" : bean.getName());
        mDrawerLayout.closeDrawer(mRightDrawer);
        // Posting through the drawer layout delays the content swap by 500 ms, so it runs after
        // closeDrawer has started rather than in the same step.
        mDrawerLayout.postDelayed(() -> switchSubs(bean.getCode()), 500L);
    }

}
