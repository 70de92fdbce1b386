/*
 * Hosts a two-page ViewPager under a header whose tab switchers, action icon and current page are
 * kept in step through setFirstTab and setSecondTab. Startup in init reads the intent extras,
 * shows an ad dialog and builds the pager. It then does one of three things: shows the agreement
 * dialog, loads two document lists, or asks the server whether the user has agreed. The list
 * loaders only change the header icons, through onListLoaded. The agreement check drives the
 * loading dialog. Resuming turns token refreshing on and destruction turns it off.
 */
package com.drarorel.client.core.check.main;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.account2.TokenManager;
import app.ad.AdHelper;
import app.agreement.AgreementDialog;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.binding.StatusScrollBinding;
import app.http2.AuthHttpClient;
import app.login2.LoadingController;
import log.Logger;
import app.check.ui.CheckGuideFragment;
import app.check.ui.CheckTabFragment;
import app.activity.ActivityNavigator;
import app.util.ViewAnimatorUtils;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Headers;

public final class CheckHomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Boxed, but it is filled from getIntExtra, so it holds -1 when the "user_agreement" extra is
     * absent.
     */
    private Integer userAgreement;
    /**
     * Starting page index from the "TYPE" extra, 0 by default; 0 gives first-tab styling and any
     * other value gives second-tab styling.
     */
    private int type;
    public LoadingController mLoadDialog;
    private StatusScrollBinding mBinding;
    private CheckPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments;
    /**
     * The length of this array sets the page count: two titles, matching the two fragments added
     * in initView.
     */
    private final String[] titles = new String[]{"", ""};

    @Override
    public void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_check_home);
        mBinding.setClickListener(this);
    }

    @Override
    public void init() {
        readIntentExtras();
        initData();
        // initView must run before the agreement switch, because checkUserAgreement uses the
        // mLoadDialog and mAdapter it creates.
        initView();
        if (userAgreement == null)
            checkUserAgreement();
        else {
            // 0 shows the agreement dialog without loading anything; 1 starts both list requests;
            // every other value, including the -1 default, asks the server.
            switch (userAgreement) {
                case 0:
                    AgreementDialog.launcher.show(getSupportFragmentManager(), null);
                    break;

                case 1:
                    loadCheckDocList();
                    loadAigcDocList();
                    break;

                default:
                    checkUserAgreement();
                    break;
            }
        }
    }

    private void readIntentExtras() {
        // getIntExtra returns a primitive, so a missing extra becomes -1 here and init takes its
        // default case rather than the null branch.
        userAgreement = getIntent().getIntExtra("user_agreement", -1);
        type = getIntent().getIntExtra("TYPE", 0);
    }

    private void initData() {
        AdHelper.showAdDialog(this, 1);
    }

    public LoadingController getLoadDialog() {
        return mLoadDialog;
    }

    public void setLoadDialog(LoadingController loadDialog) {
        mLoadDialog = loadDialog;
    }

    private void initView() {
        mLoadDialog = new LoadingController(getSupportFragmentManager());

        // add fragments
        mFragments = new ArrayList<>();
        // The order of these two adds fixes pages 0 and 1, which onPageSelected, setFirstTab and
        // setSecondTab rely on. Both fragments receive the pager itself.
        mFragments.add(CheckTabFragment.FACTORY.newInstance(mBinding.navHeader.cardPager));
        mFragments.add(CheckGuideFragment.factory.create(mBinding.navHeader.cardPager));

        // set up view pager
        mAdapter = new CheckPagerAdapter(getSupportFragmentManager());
        mBinding.navHeader.cardPager.setAdapter(mAdapter);

        // The page-change listener is added only after setCurrentItem, so the initial selection
        // never reaches onPageSelected; the header is styled here instead.
        if (type == 0)
            setFirstTab(false);
        else
            setSecondTab(false);

        // ViewPager clamps out-of-range indices, so a type of 2 lands on page 1, which matches the
        // second-tab styling chosen above.
        mBinding.navHeader.cardPager.setCurrentItem(type);

        mBinding.navHeader.cardPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBinding.navHeader.cardPager.setCurrentPosition(position); // 让ViewPager根据当前位置自适应高度
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header in step with swipes; false is passed so the setter does not
                // call setCurrentItem again from inside the selection callback.
                switch (position) {
                    case 0:
                        setFirstTab(false);
                        break;
                    case 1:
                        setSecondTab(false);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // One title is used when oversea mode is on or the current IP area equals 1, the other
        // title otherwise.
        mBinding.navHeader.titleText.setText(getString(AppPrefs.isShowOverseaMode() ||
                1 == AppPrefs.getCurrentIpArea() ?
                R.string.dss_inspection_title : R.string.dss_inspection_title_o_));
    }

    // shown once a document list has at least one entry
    private void onListLoaded() {
        // Both list loaders may call this; it only sets visibility, so a second call changes
        // nothing.
        mBinding.searchIcon.setVisibility(View.GONE);
        mBinding.moreIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // A null view yields a null id, which fails every test below and does nothing.
        Integer vId = (v != null) ? Integer.valueOf(v.getId()) : null;
        if (((vId == null) || vId.intValue() != R.id.second_tab_layout)) {
            if (((vId == null) || vId.intValue() != R.id.first_tab_layout)) {
                // Any of the ids in this group opens inspection records, passing the current pager
                // index so that screen matches the page shown.
                if (((vId == null) || vId.intValue() != R.id.navigation_back)
                        && ((vId == null) || vId.intValue() != R.id.record_button)
                        && ((vId == null) || vId.intValue() != 2131372214)) {
                    if ((vId != null) && (vId.intValue() == R.id.more_button)) finish();
                } else {
                    ActivityNavigator.startInspectionRecords(this, mBinding.navHeader.cardPager.getCurrentItem());
                }
            } else {
                // True here also moves the pager, since a tab tap does not come from a swipe.
                setFirstTab(true);
            }
        } else {
            setSecondTab(true);
        }
    }

    private void setFirstTab(boolean checked) {
        // Both switchers show the same child index, 0 for the first tab; setSecondTab uses 1.
        ViewAnimatorUtils.showChild(mBinding.navHeader.firstTabSwitcher, 0);
        ViewAnimatorUtils.showChild(mBinding.navHeader.secondTabSwitcher, 0);
        if (checked)
            mBinding.navHeader.cardPager.setCurrentItem(0);

        // The action icon also depends on the tab: this drawable for page 0, a different one for
        // page 1.
        mBinding.navHeader.actionImage.setImageResource(R.drawable.but_icon3_selector);
    }

    private void setSecondTab(boolean checked) {
        ViewAnimatorUtils.showChild(mBinding.navHeader.firstTabSwitcher, 1);
        ViewAnimatorUtils.showChild(mBinding.navHeader.secondTabSwitcher, 1);
        if (checked)
            mBinding.navHeader.cardPager.setCurrentItem(1);

        mBinding.navHeader.actionImage.setImageResource(R.drawable.freshen_icon_selector);
    }

    private void loadCheckDocList() {
        HashMap<String, String> params = new HashMap<>();
        // Only the first page of up to 10 entries is requested; the result is used only to test
        // whether the list is empty.
        params.put("pageNum", "1");
        params.put("pageSize", "10");
        params.put("status", "3");

        AuthHttpClient client = AuthHttpClient.INSTANCE;
        String url = ApiUrls.getCheckDocList();
        client.fetchWithMap(this,
                url,
                params,
                new ActivityAwareCallback(this) {

                    @Override
                    public void onError(Exception e) {

                    }

                    @Override
                    public void parseResponse(int statusCode, Headers headers, String response) {
                        Logger.d(response);

                        JSONObject respObj = JSON.parseObject(response);
                        int code = respObj.getIntValue("code");
                        // Only a 200 code with a non-empty data.list switches the header icons.
                        if (code == 200) {
                            JSONArray array = respObj.getJSONObject("data")
                                    .getJSONArray("list");
                            if (array.size() > 0) {
                                onListLoaded();
                            }
                        }
                    }
                });
    }

    private void loadAigcDocList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "10");
        params.put("status", "3");

        AuthHttpClient client = AuthHttpClient.INSTANCE;
        // Same request and parsing as loadCheckDocList, against the other list URL; either list
        // being non-empty is enough.
        String url = ApiUrls.getAigcDocList();
        client.fetchWithMap(this,
                url,
                params,
                new ActivityAwareCallback(this) {

                    @Override
                    public void onError(Exception e) {

                    }

                    @Override
                    public void parseResponse(int statusCode, Headers headers, String response) {
                        Logger.d(response);

                        JSONObject respObj = JSON.parseObject(response);
                        int code = respObj.getIntValue("code");
                        if (code == 200) {
                            JSONArray array = respObj.getJSONObject("data")
                                    .getJSONArray("list");
                            if (array.size() > 0) {
                                onListLoaded();
                            }

                        }
                    }
                });
    }

    private void checkUserAgreement() {
        // Logged-out users get neither the loading dialog nor the agreement request from this
        // path.
        if (AccountPrefs.isLoggedIn()) {
            // The loading dialog is dismissed first thing in both callbacks, on success and on
            // failure.
            mLoadDialog.showWithMessage("");

            mAdapter.setAgreed(false);

            AuthHttpClient client = AuthHttpClient.INSTANCE;
            String url = ApiUrls.getCheckIsAgree();
            client.fetch(this,
                    url,
                    new ActivityAwareCallback(this) {

                        @Override
                        public void onError(Exception e) {
                            Logger.d(e != null ? e.getMessage() : null);
                            mLoadDialog.dismiss();

                            mAdapter.setAgreed(true);
                        }

                        @Override
                        public void parseResponse(int statusCode, Headers headers, String response) {
                            Logger.d(response);
                            mLoadDialog.dismiss();

                            mAdapter.setAgreed(true);

                            JSONObject respObj = JSON.parseObject(response);
                            int code = respObj.getIntValue("code");
                            if (200 == code) {
                                // The agreement dialog appears only for a 200 code whose data is
                                // false; failures and other codes show nothing.
                                if (!respObj.getBooleanValue("data")) // 未同意
                                {
                                    AgreementDialog.launcher.show(getSupportFragmentManager(), null);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set true on every resume and cleared only on destroy, so the flag stays on while the
        // activity is paused.
        TokenManager.setRefreshing(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TokenManager.setRefreshing(true);
    }

    /**
     * A non-static inner class that reads the outer mFragments and titles; titles.length must not
     * exceed mFragments.size(), or getItem throws IndexOutOfBoundsException.
     */
    public final class CheckPagerAdapter extends FragmentPagerAdapter {

        public CheckPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setAgreed(boolean agreed) {
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
