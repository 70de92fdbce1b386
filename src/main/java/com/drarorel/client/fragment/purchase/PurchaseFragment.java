/*
 * Hosts four purchase-list fragments in a ViewPager with a tab strip, starting on the tab given by
 * the "LOCATION" argument. It also keeps the static set mAllDownloadCodes filled with the "Code"
 * values that DownLoader returns for the logged-in user. The set is built when the view is
 * created, rebuilt on login and task-change broadcasts, and set to null in onDestroy.
 */
package com.drarorel.client.fragment.purchase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import app.base.ui.BaseFragment;
import com.drarorel.client.module.down.DownLoader;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.lanvarix.core.taber.tab.TaberLayout;
import com.lanvarix.utils.library.BroadcastUtils;

import java.util.ArrayList;
import java.util.HashSet;

public class PurchaseFragment extends BaseFragment {
    private ArrayList<Fragment> mFragments;
    private PurchaseReceiver mPurchaseReceiver;
    private ContentPagerAdapter mPagerAdapter;
    private TaberLayout mTaberLayout;
    private ViewPager mViewPager;
    /**
     * prepData reads this from the "LOCATION" argument that newInstance stores, so the fragment
     * has to be created through newInstance for getArguments() to be non-null.
     */
    private int mLocation;

    /**
     * Static, so the set outlives each instance; readers must allow for null, since onDestroy sets
     * it to null until the next view creation rebuilds it.
     */
    public static HashSet<String> mAllDownloadCodes = new HashSet<String>();

    public static PurchaseFragment newInstance(int location) {
        PurchaseFragment fragment = new PurchaseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("LOCATION", location);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_purchase_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        regicast();
        prepData();
        // initData has to run before initView, because the pager adapter reads mFragments.
        initData();
        initView();
    }

    private void regicast() {
        mPurchaseReceiver = new PurchaseReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.login.success");
        intentFilter.addAction("com.drarorel.client.task.change");
        BroadcastUtils.registerGlobalReceiver(getContext(), mPurchaseReceiver, intentFilter);
        // The same receiver and filter go on both the global and the local channel, so a broadcast
        // on either one rebuilds the code set; onDestroyView unregisters both.
        BroadcastUtils.registerLocalReceiver(getContext(), mPurchaseReceiver, intentFilter);
    }

    private void prepData() {
        initHaveDownCodes();
        mLocation = getArguments().getInt("LOCATION");
    }

    private void initData() {
        mFragments = new ArrayList<>();
        mFragments.add(PurchaseLiteratureFragment.getInstance());
        mFragments.add(PurchaseJournalFragment.getInstance());
        mFragments.add(PurchaseCorpusFragment.getInstance());
        mFragments.add(PurchaseExpoFragment.getInstance());
    }

    private void initView() {
        mTaberLayout = findViewById(R.id.purchase_tabs);
        mViewPager = findViewById(R.id.purchase_fragment_vp);
        mPagerAdapter = new ContentPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // With four pages, a limit of 4 keeps every page's view alive while tabs are switched, so
        // each child keeps its loaded list.
        mViewPager.setOffscreenPageLimit(4);
        mTaberLayout.setViewPager(mViewPager);
        mTaberLayout.setCurrentTab(mLocation);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd use the same page name, pairing resume with pause for the
        // statistics service.
        StatService.onPageStart(getActivity(), "PurchaseFragment");

    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "PurchaseFragment");
    }

    @Override
    public void onDestroyView() {
        BroadcastUtils.unregisterGlobalReceiver(getContext(), mPurchaseReceiver);
        BroadcastUtils.unregisterLocalReceiver(getContext(), mPurchaseReceiver);
        super.onDestroyView();
    }

    private void initHaveDownCodes() {
        // Without a logged-in user the set ends up empty; an existing set is cleared in place
        // rather than replaced.
        if (XString.isEmpty(AccountPrefs.getLoginUserName())) {
            // the set is cleared to null when a previous instance was destroyed
            if (mAllDownloadCodes == null) {
                mAllDownloadCodes = new HashSet<String>();
            } else {
                mAllDownloadCodes.clear();
            }
        } else {
            // With a user, the set is replaced by a new one built from that user's download
            // records.
            mAllDownloadCodes = getAllDownloadCodes(AccountPrefs.getLoginUserName());
        }
    }

    private HashSet<String> getAllDownloadCodes(String userName) {
        HashSet<String> mDownAllCodes = new HashSet<String>();
        Cursor cursor = DownLoader.queryByUserName(userName);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no "Code"
            // column, and the finally block still closes the cursor. Duplicate codes collapse into
            // one entry.
            int mCodeColumnId = cursor.getColumnIndexOrThrow("Code");
            while (cursor.moveToNext()) {
                mDownAllCodes.add(cursor.getString(mCodeColumnId));
            }
        } finally {
            cursor.close();
        }
        return mDownAllCodes;
    }

    @Override
    public void onDestroy() {
        mAllDownloadCodes = null;
        super.onDestroy();
    }

    class PurchaseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every action in the filter, login or task change, leads to the same rebuild.
            initHaveDownCodes();
        }
    }

    private class ContentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Titles are matched to mFragments by index, so both must list the four pages in the same
         * order and length.
         */
        private final String[] mTitles = new String[]{"文献", "期刊", "知网书", "阅读包"};

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
