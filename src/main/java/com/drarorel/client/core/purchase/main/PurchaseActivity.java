/*
 * Presents a swipeable set of list pages with a tab strip, built from a fragment list that depends
 * on the access level from AreaGate.helper and on a SHOWCARD intent extra. init registers a local
 * receiver, sends logged-out users to login, reads the intent extras, builds the fragment list and
 * attaches a new adapter to the pager. The inner adapter reads the activity's fragment list
 * directly and takes tab titles from one of three fixed arrays, so list order and title order must
 * stay aligned. A mode-change broadcast repeats the build and attach steps.
 */
package com.drarorel.client.core.purchase.main;

import app.util.ReceiverUtils;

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

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.TabHostBinding2;
import app.compare.AreaGate;
import app.list.PurchaseListFragment;
import app.list.ResourceListFragment;
import mycard.MyCardFragment;

import com.drarorel.client.R;
import com.drarorel.client.bean.PCF.PCF0100;
import com.drarorel.client.bean.PCF.PCF0200;
import com.drarorel.client.bean.PCF.PCF0300;
import com.drarorel.client.bean.PCF.PCF0400;
import com.drarorel.client.bean.PCF.PCF0500;
import com.drarorel.client.bean.PCF.PCF0600;
import com.drarorel.client.bean.PCF.PCF0700;
import com.drarorel.client.bean.PCF.PCF0800;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;

public class PurchaseActivity extends BaseActivity implements View.OnClickListener {
    private TabHostBinding2 binding;

    private ArrayList fragments;

    private int initialTab;
    private boolean showCard;

    /**
     * Rebuilds the fragment list and attaches a fresh adapter when the mode-change action arrives,
     * so the tab set follows the current access level; the receiver stays registered from init
     * until onDestroy.
     */
    BroadcastReceiver modeChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (TextUtils.equals(intent.getAction(), "com.drarorel.client.oversea.mode.change.action")) {
                    initData();
                    initView();
                }
            }
        }
    };

    /**
     * finish() only schedules the activity to close, so init still runs its remaining setup steps
     * after login has been started.
     */
    private void requireLogin() {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
            finish();
        }
    }

    private void registerModeReceiver() {
        IntentFilter filter = new IntentFilter("com.drarorel.client.oversea.mode.change.action");
        ReceiverUtils.registerLocalReceiver(this, modeChangeReceiver, filter);
    }

    private void initData() {
        fragments = new ArrayList();
        // A non-zero mode offers only the first two tabs.
        if (AreaGate.helper.getAccessLevel() != 0) {
            fragments.add(PurchaseListFragment.newInstance("文献", PCF0100.class));
            fragments.add(PurchaseListFragment.newInstance("1,2", PCF0200.class));
        } else {
            fragments.add(PurchaseListFragment.newInstance("文献", PCF0100.class));
            // showCard must be read by prepData before this runs. The card page goes in at index 1
            // and shifts every later page by one, matching titlesWithCard; the list holds nine
            // pages without it and ten with it.
            if (showCard) {
                fragments.add(MyCardFragment.newInstance(false));
            }
            fragments.add(PurchaseListFragment.newInstance("1,2", PCF0200.class));
            fragments.add(PurchaseListFragment.newInstance("5,25", PCF0300.class));
            fragments.add(new ResourceListFragment());
            fragments.add(PurchaseListFragment.newInstance("4", PCF0400.class));
            fragments.add(PurchaseListFragment.newInstance("文集", PCF0500.class));
            fragments.add(PurchaseListFragment.newInstance("18", PCF0800.class));
            fragments.add(PurchaseListFragment.newInstance("20", PCF0600.class));
            fragments.add(PurchaseListFragment.newInstance("22", PCF0700.class));
        }
    }

    private void initView() {
        binding.viewPager.setAdapter(new PurchaseFragmentAdapter(getSupportFragmentManager()));
        // Setting the limit to the page count keeps every page's fragment alive instead of letting
        // the adapter drop distant ones.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels) {}

                    @Override
                    public void onPageSelected(int position) {
                        // The swipe-back gesture is enabled only while the first page is shown.
                        setSwipeBackEnable(position == 0);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {}
                });
        // initialTab indexes the built list, so its meaning shifts with the card page: LOCATION 1
        // opens the card page when SHOWCARD is true, but the PCF0200 page otherwise.
        binding.viewPager.setCurrentItem(initialTab, false);
        // Tab labels come from the adapter's getPageTitle once the tab layout is linked to the
        // pager.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void prepData() {
        // Both extras fall back to defaults when absent: the first tab and no card page.
        initialTab = getIntent().getIntExtra("LOCATION", 0);
        showCard = getIntent().getBooleanExtra("SHOWCARD", false);
    }

    @Override
    public void init() {
        // Order matters: prepData must come before initData, which reads showCard, and initData
        // must come before initView, which sizes the pager from the fragment list.
        registerModeReceiver();
        requireLogin();
        prepData();
        initData();
        initView();
    }

    @Override
    public void initContentView() {
        binding = (TabHostBinding2) DataBindingUtil.setContentView(this,
                R.layout.activity_book_shelf_purchase);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.finish(this);
    }

    class PurchaseFragmentAdapter extends FragmentStatePagerAdapter {
        private final String[] titlesWithoutCard = new String[]{"文献", "期刊", "图书", "文库", "工具书", "文集", "视听", "有声书", "课程"};
        private final String[] titlesWithCard = new String[]{"文献", "卡包", "期刊", "图书", "文库", "工具书", "文集", "视听", "有声书", "课程"};
        private final String[] titlesJournal = new String[]{"文献", "期刊"};

        @Override
        public int getCount() {
            // Returns 0 while the fragment list has not been built yet.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return (Fragment) fragments.get(i);
        }

        /**
         * Example: at access level 0 with the card page, the list holds ten fragments. That
         * differs from the nine-entry titlesWithoutCard, so titlesWithCard is used and position 1
         * is labelled 卡包.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            // The fragment count tells whether the card tab is present.
            return AreaGate.helper.getAccessLevel() != 0 ? titlesJournal[position] :
                    fragments.size() == titlesWithoutCard.length ? titlesWithoutCard[position] : titlesWithCard[position];
        }

        private PurchaseFragmentAdapter(FragmentManager fm) {
            super(fm);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so mode-change broadcasts stop reaching this
        // activity once it is destroyed.
        ReceiverUtils.unregisterLocalReceiver(this, modeChangeReceiver);
    }
}
