/*
 * Activity showing mixed search results as swipeable pages with a tab strip and a side drawer.
 * init first builds the pager adapter and then sets up the views. That order matters, because
 * bindTabTitle reads pagerAdapter when the tab mediator attaches. A drawer listener turns
 * swipe-back off while the drawer is open and back on when it closes, hiding the keyboard too.
 * toggleDrawer is the MixSubFragment callback that opens or closes the drawer.
 */
package com.drarorel.client.core.mix.main.page;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.common.mix.search.adapter.MixSearchPagerAdapter;
import com.drarorel.client.core.mix.subs.frgm.MixSubFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvarix.utils.library.KeyboardUtils;

public class MixSearchResultActivity extends BaseActivity implements MixSubFragment.Callback {

    @BindView(R.id.mix_search_drawer)
    DrawerLayout mDrawer;

    @BindView(R.id.search_base_drawer)
    RelativeLayout mDrawerView;

    @BindView(R.id.mix_search_pager)
    ViewPager2 mPager;

    @BindView(R.id.mix_search_taber)
    TabLayout mTaber;

    private MixSearchPagerAdapter pagerAdapter;

    /**
     * TabLayoutMediator calls this for each page when it attaches, and again when the adapter's
     * data changes, so tab titles always come from the adapter.
     */
    private void bindTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(pagerAdapter.getTitle(position));
    }

    //初始化数据
    private void initData() {
        pagerAdapter = new MixSearchPagerAdapter(this);
    }

    //初始化视图
    private void initView() {
        mDrawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                // Swipe-back was turned off when the drawer opened, so that a swipe inside the
                // open drawer would not close the activity; closing the drawer restores it.
                setSwipeBackEnable(true);
                KeyboardUtils.hide(MixSearchResultActivity.this);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                setSwipeBackEnable(false);
            }
        });
        mPager.setAdapter(pagerAdapter);
        // TabLayoutMediator.attach throws IllegalStateException if the pager has no adapter yet,
        // so it must follow setAdapter.
        new TabLayoutMediator(mTaber, mPager, (tab, position) -> bindTabTitle(tab, position)).attach();
    }

    @Override
    public void init() {
        // initData has to run first: initView hands pagerAdapter to the pager and the mediator,
        // and both need it to be non-null.
        initData();
        initView();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_mix_search;
    }

    @Override
    public void toggleDrawer() {
        // Closes mDrawerView when the drawer reports it open, and opens it otherwise.
        if (mDrawer.isDrawerOpen(mDrawerView)) {
            mDrawer.closeDrawer(mDrawerView);
        } else {
            mDrawer.openDrawer(mDrawerView);
        }
    }
}
