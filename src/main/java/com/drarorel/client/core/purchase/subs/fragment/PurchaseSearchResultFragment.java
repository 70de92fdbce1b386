/*
 * Hosts purchase search results as four tabbed pages in a ViewPager: a PurchaseListFragment plus
 * journal, corpus and expo result fragments. The last three are built with the trimmed keyword
 * from the SubSearchBean argument. The selected tab lives in PurchaseSearchActivity.searchState:
 * page changes write it, and setupPager restores it without animation. While the view exists, a
 * receiver on the queue-change broadcast rebuilds the static existingCodes set from DownLoader
 * rows for the logged-in user name, or empties it when that name is empty.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.PCF.PCF0100;
import app.account2.AccountPrefs;
import app.list.PurchaseListFragment;
import app.util.StringUtils;
import com.drarorel.client.core.purchase.main.PurchaseSearchActivity;
import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.model.SubSearchBean;
import com.google.android.material.tabs.TabLayout;
import com.lanvarix.utils.library.BroadcastHelper;

import java.util.ArrayList;
import java.util.HashSet;

public class PurchaseSearchResultFragment extends BaseFragment3 {

    @BindView(R.id.purchase_search_tabs)
    TabLayout mTaberLayout;

    @BindView(R.id.purchase_search_vp)
    ViewPager mViewPager;

    /**
     * Held by the class rather than an instance; it starts empty and is refreshed here on each
     * queue broadcast.
     */
    public static HashSet<String> existingCodes = new HashSet<>();

    private ArrayList<Fragment> pages;

    private ResultQueueReceiver queueReceiver;

    private String keyword;

    class ResultQueueReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            refreshExistingCodes();
        }
    }

    /**
     * readKeyword must run before initData, because three of the pages are built with keyword.
     */
    private void init() {
        registerQueueReceiver();
        readKeyword();
        initData();
        setupPager();
    }

    private void initData() {
        pages = new ArrayList<>();
        // The first page gets a fixed label and the PCF0100 class instead of the keyword.
        pages.add(PurchaseListFragment.newInstance("文献", PCF0100.class));
        pages.add(PurchaseSearchJournalResultFragment.newInstance(keyword));
        pages.add(PurchaseSearchCorpusResultFragment.newInstance(keyword));
        pages.add(PurchaseSearchExpoResultFragment.newInstance(keyword));
    }

    private void setupPager() {
        ResultPagerAdapter pagerAdapter = new ResultPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 4 keeps every page's fragment alive while swiping between
        // tabs.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(new PageChangeListener());
        mTaberLayout.setupWithViewPager(mViewPager);
        // false skips the scroll animation when restoring the last selected tab.
        mViewPager.setCurrentItem(PurchaseSearchActivity.searchState, false);
    }

    /**
     * Collects the Code column of every row for the user, and duplicates collapse in the set.
     * getColumnIndexOrThrow throws if the column is missing, and finally closes the cursor either
     * way.
     */
    private HashSet<String> queryExistingCodes(String username) {
        HashSet<String> codes = new HashSet<>();
        Cursor cursor = DownLoader.queryByUserName(username);
        try {
            int codePos = cursor.getColumnIndexOrThrow("Code");
            while (cursor.moveToNext()) {
                codes.add(cursor.getString(codePos));
            }
        } finally {
            cursor.close();
        }
        return codes;
    }

    private void refreshExistingCodes() {
        // True when the stored login name is empty.
        boolean necessary = StringUtils.isEmpty(AccountPrefs.getLoginUserName());
        if (necessary) {
            existingCodes.clear();
        } else {
            // Replaces the shared set with a fresh one instead of refilling the old one.
            existingCodes = queryExistingCodes(AccountPrefs.getLoginUserName());
        }
    }

    /**
     * Static, so it holds no fragment reference; it only mirrors the selected index into the
     * activity's static field.
     */
    static class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            PurchaseSearchActivity.searchState = arg0;
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_purchase_search_layout;
    }

    public static Fragment newInstance(SubSearchBean bean) {
        Fragment fragment = new PurchaseSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SubSearchBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readKeyword() {
        SubSearchBean bean = (SubSearchBean) getArguments().getSerializable("SubSearchBean");
        // A missing bean yields ""; otherwise surrounding whitespace is trimmed before the keyword
        // reaches the pages.
        keyword = bean == null ? "" : bean.getKeyword().trim();
    }

    /**
     * Registers a new receiver each time the view is created; onDestroyView unregisters it,
     * keeping one registration per view.
     */
    private void registerQueueReceiver() {
        queueReceiver = new ResultQueueReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.file.queues.change");
        BroadcastHelper.register(getContext(), queueReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        BroadcastHelper.unregister(getContext(), queueReceiver);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private class ResultPagerAdapter extends FragmentPagerAdapter {

        /**
         * Indexed by position, so its four entries must stay in the same order as pages in
         * initData.
         */
        private final String[] tabTitles = {"文献", "期刊", "知网书", "阅读包"};

        private ResultPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
