/*
 * Shows a home screen of a banner plus four recommendation grids and lists, fed from locally
 * stored home data and reloaded through RefreshManager. After the view is created, init wires
 * pull-to-refresh, sizes the banner and creates the adapters. It then either shows stored data at
 * once or starts a refresh. RefreshManager reports back through the load and refresh callbacks;
 * only once it says the whole refresh is finished does the fragment stop the spinner and choose
 * switcher index 1 (data) or 2 (still no data). Item and "more" clicks open other screens through
 * ActivityLauncher, and banner autoplay follows pause, resume and hidden state.
 */
package com.drarorel.client.fragment.navigator.impl;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.lanvarix.swipe.library.OnRefreshListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.adapter.CorpusAdapter;
import com.drarorel.client.adapter.JournalAdapter;
import com.drarorel.client.adapter.NewsAdapter;
import com.drarorel.client.adapter.SpecialAdapter;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.fragment.navigator.base.Home;
import com.drarorel.client.fragment.navigator.port.IRefresh;
import com.drarorel.client.fragment.navigator.utils.HomeDataHelper;
import com.drarorel.client.fragment.navigator.utils.RandomManager;
import com.drarorel.client.fragment.navigator.utils.RefreshManager;
import com.drarorel.client.model.BannerBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.variable.enums.BannerType;
import com.lanvarix.banner.library.Banner;
import com.lanvarix.banner.library.OnBannerItemBindListener;
import com.lanvarix.banner.library.OnBannerItemClickListener;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.NetWorkUtils;
import com.lanvarix.utils.library.ScreenUtils;

import java.util.List;

public class HomeFragment extends Home implements OnRefreshListener, IRefresh, OnBannerItemBindListener, OnBannerItemClickListener {
    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.special_content)
    GridView mSpecialContentView;

    @BindView(R.id.corpus_content)
    GridView mCorpusContentView;

    @BindView(R.id.magazine_content)
    GridView mJournalContentView;

    @BindView(R.id.news_content)
    ListView mNewsContentView;

    @BindView(R.id.login_block)
    RelativeLayout mLoginView;

    @BindView(R.id.home_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    /**
     * The adapters are made once per view creation in prepData and reused; UpdateData only asks
     * them to re-read their data.
     */
    private SpecialAdapter mSpecialAdapter;

    private CorpusAdapter mCorpusAdapter;

    private NewsAdapter mNewsAdapter;

    private JournalAdapter mJournalAdapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_navigation_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the user is logged in and stored data already exists, the refresh indicator is
        // shown 1300 ms later; without stored data, initData has already called refresh itself.
        if (getContext() != null && AccountPrefs.isLoggedIn() && HomeDataHelper.isHomeDataExists(getContext())) {
            mSwipeToLoadLayout.postDelayed(() -> startRefresh(), 1300);
        }
    }

    @Override
    public void onLoginSuccess() {
        // Returns the switcher to index 0, hides the login prompt and reloads as init does.
        AnimUtils.exec(mSwitcher, 0);
        mLoginView.setVisibility(View.GONE);
        initData();
    }

    @Override
    public void onQuitsSuccess() {
        mLoginView.setVisibility(View.VISIBLE);
    }

    /**
     * prepData must run before initData, which calls into the adapters and hands them to the
     * views.
     */
    private void init() {
        iniSwipe();
        initView();
        prepData();
        initData();
    }

    private void initView() {
        mLoginView.setVisibility(AccountPrefs.isLoggedIn() ? View.GONE : View.VISIBLE);
        // The banner height is a third of the screen width, so a 1080-pixel-wide screen gets a
        // 360-pixel banner.
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenWidth(getContext()) / 3;
        mBanner.setOnBannerItemClickListener(this);
        mBanner.setOnBannerItemBindListener(this);
        mBanner.setLayoutParams(layoutParams);
    }

    private void prepData() {
        mNewsAdapter = new NewsAdapter(getContext());
        mJournalAdapter = new JournalAdapter(getContext());
        mCorpusAdapter = new CorpusAdapter(getContext());
        mSpecialAdapter = new SpecialAdapter(getContext());
    }

    private void initData() {

        // With stored data, each adapter reloads it and the switcher moves to index 1 right away.
        // Without it, the adapters are attached as they are and the refresh callbacks decide the
        // page later.
        if (getContext() != null && HomeDataHelper.isHomeDataExists(getContext())) {

            mBanner.setBannerData(getBanner());

            mNewsAdapter.refreshData();
            mNewsContentView.setAdapter(mNewsAdapter);

            mJournalAdapter.refreshData();
            mJournalContentView.setAdapter(mJournalAdapter);

            mCorpusAdapter.refreshData();
            mCorpusContentView.setAdapter(mCorpusAdapter);

            mSpecialAdapter.refreshData();
            mSpecialContentView.setAdapter(mSpecialAdapter);

            AnimUtils.exec(mSwitcher, 1);

        } else {

            mNewsContentView.setAdapter(mNewsAdapter);
            mJournalContentView.setAdapter(mJournalAdapter);
            mCorpusContentView.setAdapter(mCorpusAdapter);
            mSpecialContentView.setAdapter(mSpecialAdapter);

            refresh();
        }
    }

    /**
     * RandomManager picks the banner items for the current login user name.
     */
    private List getBanner() {
        return RandomManager.getHomeBannerBeans(getContext(), AccountPrefs.getLoginUserName());
    }

    @OnItemClick({R.id.special_content, R.id.corpus_content, R.id.magazine_content, R.id.news_content})
    void onItemClick(AdapterView<?> parent, int position) {
        // The id of the clicked grid or list picks which adapter the position indexes; each case
        // also logs a StatService event with its own label.
        switch (parent.getId()) {
            case R.id.special_content:
                StatService.onEvent(getContext(), "点击限免专题", "点击限免专题");
                String id = mSpecialAdapter.getItem(position).getId();
                ActivityLauncher.startSpecialDetailActivity(getContext(), id, mSpecialAdapter.getItem(position).getTitle());
                break;
            case R.id.corpus_content:
                StatService.onEvent(getContext(), "点击文集推荐", "点击文集推荐");
                ActivityLauncher.startCorpusCatalogActivity(getContext(), mCorpusAdapter.getCode(position));
                break;
            case R.id.magazine_content:
                StatService.onEvent(getContext(), "点击期刊推荐", "点击期刊推荐");
                ActivityLauncher.startJournalCatalogActivity(getContext(), mJournalAdapter.getItem(position));
                break;
            case R.id.news_content:
                StatService.onEvent(getContext(), "点击今日快讯", "点击今日快讯");
                ActivityLauncher.startNewsPaperHowNetActivity(getContext(), mNewsAdapter.getItem(position));
                break;
        }
    }

    @OnClick({R.id.corpus_more, R.id.news_more, R.id.magazine_more, R.id.special_more})
    public void more(View view) {
        switch (view.getId()) {
            case R.id.corpus_more:
                ActivityLauncher.startCorpusActivity(getContext());
                break;
            case R.id.news_more:
                ActivityLauncher.startNewsListActivity(getContext());
                break;
            case R.id.magazine_more:
                ActivityLauncher.startJournalChannelActivity(getContext());
                break;
            case R.id.special_more:
                ActivityLauncher.startArticleExpoActivity(getContext());
                break;
        }
    }

    @OnClick({R.id.login_block, R.id.home_failure})
    public void onClick(View view) {
        // home_failure is the retry control: it resets the switcher to index 0 and refreshes
        // again.
        switch (view.getId()) {
            case R.id.login_block:
                ActivityLauncher.startLoginActivity(getContext());
                break;
            case R.id.home_failure:
                AnimUtils.exec(mSwitcher, 0);
                refresh();
                break;
        }
    }

    private void iniSwipe() {
        // Style 0 with load-more turned off leaves only pull-to-refresh, which is handled by
        // onRefresh.
        mSwipeToLoadLayout.setSwipeStyle(0);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onRefresh() {
        // An offline pull never reaches RefreshManager; stopRefresh just hides the spinner after a
        // second.
        if (NetWorkUtils.isConnected(getContext())) {
            refresh();
        } else {
            stopRefresh();
        }
    }

    private void refresh() {
        RefreshManager.refresh(getContext(), AccountPrefs.getLoginUserName(), this);
    }

    @Override
    public void onLoadSuccess(int tag) {
        // Per-tag results are ignored here; only the finish callbacks change the screen.
        switch (tag) {
            default:
                return;
        }
    }

    @Override
    public void onLoadFailure(int tag) {
        switch (tag) {
            default:
                return;
        }
    }

    @Override
    public void onLoadFinish() {
        // The screen changes only when RefreshManager.isRefreshFinish is true. Stored data then
        // counts as success: the spinner stops, index 1 is shown and every view is refreshed. No
        // data means failure, shown with a toast and index 2.
        if (getContext() != null && HomeDataHelper.isHomeDataExists(getContext())) {

            if (RefreshManager.isRefreshFinish()) {
                mSwipeToLoadLayout.setRefreshing(false);
                AnimUtils.exec(mSwitcher, 1);
                UpdateData();
            }

        } else {
            if (RefreshManager.isRefreshFinish()) {
                Toast.makeText(getContext(), "加载失败", Toast.LENGTH_LONG).show();
                AnimUtils.exec(mSwitcher, 2);
            }
        }
    }

    @Override
    public void onRefreshSuccess(int tag) {
        switch (tag) {
            default:
                return;
        }
    }

    @Override
    public void onRefreshFailure(int tag) {
        switch (tag) {
            default:
                return;
        }
    }

    @Override
    public void onRefreshFinish() {
        // Makes the same decision as onLoadFinish, except that the failure case shows no toast.
        if (getContext() != null && HomeDataHelper.isHomeDataExists(getContext())) {

            if (RefreshManager.isRefreshFinish()) {
                mSwipeToLoadLayout.setRefreshing(false);
                AnimUtils.exec(mSwitcher, 1);
                UpdateData();
            }

        } else {
            if (RefreshManager.isRefreshFinish()) {
                AnimUtils.exec(mSwitcher, 2);
            }
        }
    }

    public void UpdateData() {
        // Reloads the banner and tells each already-attached adapter that its data changed.
        mBanner.setBannerData(getBanner());
        mNewsAdapter.notifyDataChanged();
        mJournalAdapter.notifyDataChanged();
        mCorpusAdapter.notifyDataChanged();
        mSpecialAdapter.notifyDataChanged();
    }

    private void setBannerState(boolean b) {
        // The null check lets the lifecycle callbacks below call this even when mBanner is not
        // set.
        if (mBanner != null) {
            mBanner.setPlaying(b);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setBannerState(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setBannerState(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            setBannerState(false);
        } else {
            setBannerState(true);
        }
    }

    final void startRefresh() {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(true);
        }
    }

    private void stopRefresh() {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.postDelayed(() -> {
                // The check repeats inside the delayed task because mSwipeToLoadLayout can be
                // cleared during the one-second wait.
                if (mSwipeToLoadLayout != null) {
                    mSwipeToLoadLayout.setRefreshing(false);
                }
            }, 1000);
        }
    }

    @Override
    public void onBind(int position, Object object, AppCompatImageView imageView) {
        // Loads the picture for the BannerBean's ID into the slot, showing banner_bg until it
        // arrives; a null item leaves the image view untouched. Glide is given the application
        // context, so the request is not tied to this fragment's lifecycle.
        if (object != null) {
            Glide.with(CnkiApplication.getAppContext())
                    .load(WebService.getBannerPicUrl(((BannerBean) object).getID()))
                    .placeholder(R.drawable.banner_bg)
                    .into(imageView);
        }
    }

    @Override
    public void onClick(int position, Object object) {
        // Null items are ignored; otherwise the click is logged and BannerType.switchUI chooses
        // what to open for the bean.
        if (object != null) {
            StatService.onEvent(getContext(), "点击广告轮播", "点击广告轮播");
            BannerType.switchUI(getContext(), (BannerBean) object);
        }
    }
}
