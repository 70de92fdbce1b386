/*
 * Shows saved items as a tabbed pager of list fragments, one tab per content kind. The tab set
 * depends on the access level from AreaGate: a nonzero level gives two tabs and zero gives nine.
 * init registers a local broadcast receiver, builds the fragment list and then binds it to the
 * pager. When the mode-change broadcast arrives, the list and adapter are rebuilt, and onDestroy
 * unregisters the receiver.
 */
package com.drarorel.client.core.collection.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.R;
import com.drarorel.client.bean.COU.COU0101;
import com.drarorel.client.bean.COU.COU0201;
import com.drarorel.client.bean.COU.COU0301;
import com.drarorel.client.bean.COU.COU0601;
import com.drarorel.client.bean.COU.COU0701;
import com.drarorel.client.bean.COU.COU0801;
import com.drarorel.client.bean.COU.COU1001;
import com.drarorel.client.core.base.main.BaseActivity;

import app.compare.AreaGate;
import app.binding.TabPagerBinding18;
import app.ui.fragment.ArticleListFragment;
import app.ui.fragment.DictTabFragment;
import app.ui.fragment.ItemListFragment;
import app.activity.ActivityNavigator;
import app.util.ReceiverUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in initContentView. initView dereferences it, so initContentView has to run before init.
     */
    private TabPagerBinding18 binding;
    /**
     * Replaced by a new list on every initData call. The adapter reads it by position, so its
     * order fixes the tab order.
     */
    private List fragments;

    /**
     * Rebuilds the fragments and the adapter on the mode-change action, so the tab set follows the
     * access level read at that moment.
     */
    BroadcastReceiver modeChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent with no action is ignored.
            if (intent.getAction() == null) {
                return;
            }
            if (TextUtils.equals(intent.getAction(), "com.drarorel.client.oversea.mode.change.action")) {
                initData();
                initView();
            }
        }
    };

    private void registerModeReceiver() {
        IntentFilter filter = new IntentFilter("com.drarorel.client.oversea.mode.change.action");
        // Registered as a local receiver and paired with the unregister call in onDestroy.
        ReceiverUtils.registerLocalReceiver(this, modeChangeReceiver, filter);
    }

    /**
     * Each fragment's index must match the title at the same index in CollectionPagerAdapter. Both
     * branches start with the same two entries, so tabs 0 and 1 are identical in either mode.
     */
    private void initData() {
        fragments = new ArrayList();
        if (AreaGate.helper.getAccessLevel() != 0) {
            fragments.add(ItemListFragment.newInstance(1, COU0101.class));
            fragments.add(ItemListFragment.newInstance(2, COU0201.class));
        } else {
            fragments.add(ItemListFragment.newInstance(1, COU0101.class));
            fragments.add(ItemListFragment.newInstance(2, COU0201.class));
            fragments.add(ItemListFragment.newInstance(9, COU0301.class));
            fragments.add(new ArticleListFragment());
            fragments.add(DictTabFragment.newInstance());
            fragments.add(ItemListFragment.newInstance(3, COU0601.class));
            fragments.add(ItemListFragment.newInstance(14, COU1001.class));
            fragments.add(ItemListFragment.newInstance(12, COU0701.class));
            fragments.add(ItemListFragment.newInstance(13, COU0801.class));
        }
    }

    private void initView() {
        // A new adapter is built on each call, so a mode change replaces every page.
        CollectionPagerAdapter pagerAdapter = new CollectionPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps every page besides the visible one alive: with 9 fragments the limit is 8, with 2
        // it is 1.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipe-back is enabled only on the first tab and turned off on tab 1 and beyond.
                setSwipeBackEnable(position == 0 ? true : false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Builds one tab per page of the adapter set above, each labelled by getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void init() {
        // The receiver is registered before the first build, so a later mode change triggers a
        // rebuild.
        registerModeReceiver();
        initData();
        initView();
    }

    @Override
    public void initContentView() {
        binding = (TabPagerBinding18) DataBindingUtil.setContentView(this, R.layout.activity_collection);
        // Routes layout clicks to onClick, which ends the activity for any view.
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.finish(this);
    }

    /**
     * Titles are picked by the same access-level test as initData. getPageTitle indexes this array
     * directly, so labels line up with fragments only while both reads return the same level: 2
     * titles for 2 fragments, or 9 for 9.
     */
    private class CollectionPagerAdapter extends FragmentStatePagerAdapter {

        private final String[] titles;

        private CollectionPagerAdapter(FragmentManager fm) {
            super(fm);

            if (AreaGate.helper.getAccessLevel() != 0) {
                titles = new String[]{"文献", "期刊"};
            } else {
                titles = new String[]{"文献", "期刊", "图书", "文库", "工具书", "文集", "视听", "有声书", "课程"};
            }
        }

        @Override
        public Fragment getItem(int position) {
            // The list is raw, so each element is cast back to Fragment.
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after the superclass teardown so no mode-change broadcast reaches a
        // destroyed activity.
        ReceiverUtils.unregisterLocalReceiver(this, modeChangeReceiver);
    }
}
