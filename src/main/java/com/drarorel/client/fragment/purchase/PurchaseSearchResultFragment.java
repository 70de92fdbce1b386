/*
 * Shows search results for one keyword as four swipeable tabs, each backed by a child fragment,
 * and keeps a static set of download codes for the logged-in user. On view creation, init
 * registers a local broadcast receiver, reads the keyword from the arguments, builds the tab
 * fragments and then attaches the pager to the tab strip. The selected tab index is written to a
 * static field on PurchaseSearchActivity, so a later instance reopens on the same tab. The
 * receiver registered in onViewCreated is unregistered in onDestroyView.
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
import android.view.View;

import butterknife.BindView;

import com.drarorel.client.R;
import com.drarorel.client.activity.common.PurchaseSearchActivity;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.module.down.DownLoader;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.lanvarix.core.taber.tab.TaberLayout;
import com.lanvarix.utils.library.BroadcastUtils;

import java.util.ArrayList;
import java.util.HashSet;

public class PurchaseSearchResultFragment extends MiniFragment {

    @BindView(R.id.purchase_tabs)
    TaberLayout mTaberLayout;
    @BindView(R.id.purchase_fragment_vp)
    ViewPager mViewPager;
    private String mKeyWord;
    private ArrayList<Fragment> mFragments;
    private ContentPagerAdapter mPagerAdapter;
    // Codes of everything the current user has downloaded; refreshed on task change broadcasts
    public static HashSet<String> mAllDownloadCodes = new HashSet<>();
    private PurchaseSearchResultReceiver mPurchaseSearchResultReceiver;

    /**
     * Stores the bean under the key "SubSearchBean", which prepData reads back, so the two keys
     * must match.
     */
    public static Fragment newInstance(SubSearchBean subSearchBean) {
        Fragment fragment = new PurchaseSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SubSearchBean", subSearchBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_purchase_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }


    private void init() {
        // The order matters: initData needs mKeyWord from prepData, and bindView needs the list
        // that initData fills.
        regicast();
        prepData();
        initData();
        bindView();
    }

    private void regicast() {
        mPurchaseSearchResultReceiver = new PurchaseSearchResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.task.change");
        BroadcastUtils.registerLocalReceiver(getContext(), mPurchaseSearchResultReceiver, intentFilter);
    }

    class PurchaseSearchResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            initHaveDownCodes();
        }
    }


    private void prepData() {
        SubSearchBean subSearchBean = (SubSearchBean) getArguments().getSerializable("SubSearchBean");
        // A missing bean gives an empty keyword, which is passed to three of the four tabs; the
        // literature tab takes no keyword.
        mKeyWord = subSearchBean == null ? "" : subSearchBean.getKeyword().trim();
    }

    private void initData() {
        mFragments = new ArrayList<>();
        mFragments.add(PurchaseLiteratureFragment.getInstance());
        mFragments.add(PurchaseSearchJournalResultFragment.getInstance(mKeyWord));
        mFragments.add(PurchaseSearchCorpusResultFragment.getInstance(mKeyWord));
        mFragments.add(PurchaseSearchExpoResultFragment.getInstance(mKeyWord));
    }

    private void bindView() {
        mPagerAdapter = new ContentPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // With four pages, a limit of 4 (at least count minus one, which is 3) keeps every page
        // alive, so switching tabs never rebuilds a page.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(new changeListener());
        mTaberLayout.setViewPager(mViewPager);
        // Restores the tab last stored in POSITION by onPageSelected.
        mTaberLayout.setCurrentTab(PurchaseSearchActivity.POSITION);
    }


    class changeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            PurchaseSearchActivity.POSITION = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    private class ContentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Titles are matched to mFragments by index. A fragment added without a matching title
         * makes getPageTitle throw ArrayIndexOutOfBoundsException.
         */
        private final String[] mTitles = {"文献", "期刊", "知网书", "阅读包"};

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The adapter calls this only when no fragment is attached yet for the position, and
            // it returns the instance built in initData.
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


    private void initHaveDownCodes() {
        // With no logged-in user, the existing set is cleared in place. Otherwise the field is
        // pointed at a newly built set, so code holding the old reference does not see the update.
        if (XString.isEmpty(AccountPrefs.getLoginUserName())) {
            mAllDownloadCodes.clear();
        } else {
            mAllDownloadCodes = getAllDownloadCodes(AccountPrefs.getLoginUserName());
        }
    }

    private HashSet<String> getAllDownloadCodes(String userName) {
        HashSet<String> mDownAllCodes = new HashSet<>();
        Cursor cursor = DownLoader.queryByUserName(userName);
        try {
            // getColumnIndexOrThrow throws if there is no "Code" column. The finally block still
            // closes the cursor, and duplicate codes collapse into one entry.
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
    public void onDestroyView() {
        // Pairs with the registration in regicast, so each view lifecycle registers and
        // unregisters the receiver once.
        BroadcastUtils.unregisterLocalReceiver(getContext(), mPurchaseSearchResultReceiver);
        super.onDestroyView();
    }
}
