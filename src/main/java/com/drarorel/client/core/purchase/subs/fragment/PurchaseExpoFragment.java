/*
 * Shows the user's purchased expo records as a paged list, loaded from the order-select API into a
 * ListView inside a SwipeToLoadLayout, with a ViewAnimator switching between loading, list, error
 * and empty panels. The first page is requested from onActivityCreated when the fragment is
 * visible, or from lazyLoad when the network is up. Pull-to-refresh resets to page 1. Scrolling to
 * the bottom, with a "loading" footer, fetches the next page. The fields page, canLoad and
 * footerIsNoMore are shared by the scroll listener, requestPage, its callbacks and onDataLoaded,
 * and keep requests from overlapping. A login broadcast, received between onCreate and onDestroy,
 * turns the refresh indicator on.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import app.net.api.ApiUrls;
import com.drarorel.client.core.purchase.subs.adapter.PurchaseExpoAdapter;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import com.drarorel.client.model.ExpoPurchaseBean;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.swipe.library.OnRefreshListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.utils.library.BroadcastHelper;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

import okhttp3.Headers;

public class PurchaseExpoFragment extends BaseFragment2 implements OnRefreshListener {

    /**
     * Next page number to fetch. It starts at 1, is incremented by onDataLoaded after each
     * non-empty page, and is reset to 1 by onRefresh.
     */
    private int page = 1;

    /**
     * Cleared by requestPage. It is set again only when a non-empty page arrives or a later page
     * fails, so the scroll listener cannot start a second request while one is in flight.
     */
    private boolean canLoad = true;
    /**
     * True while the "no more" footer, or no footer, is attached. Starting true keeps the scroll
     * listener idle until requestPage clears it. removeFooters reads it to pick which footer to
     * detach.
     */
    private boolean footerIsNoMore = true;
    private View nomoreFooterView;
    private View loadingFooterView;

    private PurchaseExpoAdapter adapter;
    private ArrayList<ExpoPurchaseBean> expoList;
    private LoginSuccessReceiver loginReceiver;

    @BindView(R.id.swipe_target)
    ListView mListView;

    @BindView(R.id.expo_purchase_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.expo_purchase_swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    public static PurchaseExpoFragment newInstance() {
        return new PurchaseExpoFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_purchase_expo;
    }

    @Override
    public void init() {
        initData();
        initSwipeLayout();
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerLoginReceiver();
    }

    @Override
    public void onDestroy() {
        unregisterLoginReceiver();
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Page 1 is only requested here if nothing has loaded yet and the fragment is visible.
        // lazyLoad covers the other case.
        if (page == 1 && canLoad && getUserVisibleHint()) {
            requestPage(page);
        }
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        // Both footers share this one wrap-content params object.
        AbsListView.LayoutParams params = LayoutParamsHelper.getWrapAbsListViewParams();
        nomoreFooterView = inflater.inflate(R.layout.list_footer_view_nomores, container, false);
        nomoreFooterView.setLayoutParams(params);
        loadingFooterView = inflater.inflate(R.layout.list_footer_view_loading, container, false);
        loadingFooterView.setLayoutParams(params);
    }

    @Override
    public void lazyLoad() {
        // Unlike onActivityCreated, this checks network availability rather than visibility before
        // the first request.
        if (page == 1 && canLoad && isNetworkAvailable()) {
            requestPage(page);
        }
    }

    public void registerLoginReceiver() {
        loginReceiver = new LoginSuccessReceiver();
        IntentFilter filter = new IntentFilter();
        // This action string must match the one tested in LoginSuccessReceiver.onReceive.
        filter.addAction("com.drarorel.client.user.login.success");
        BroadcastHelper.register(getContext(), loginReceiver, filter);
    }

    public void unregisterLoginReceiver() {
        BroadcastHelper.unregister(getContext(), loginReceiver);
    }

    @Override
    public void onRefresh() {
        if (NetworkUtils.isConnected(getContext()))// 网络可用
        {
            // 移除Footer
            removeFooters();
            // Resetting page first makes onDataLoaded take its page-1 branch, which replaces the
            // list instead of appending to it.
            page = 1;
            requestPage(page);
        } else {
            // Without a network, the refresh spinner is dismissed after 1000 ms rather than at
            // once.
            mSwipeToLoadLayout.postDelayed(this::cancelRefresh, 1000);
        }
    }

    public void onLoadMoreStart() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onCancel() {

    }

    @OnItemClick(R.id.swipe_target)
    public void OnItemClick(AdapterView<?> adpview, int index) {
        // Footers are added as non-selectable, so item clicks arrive only for data rows.
        ExpoPurchaseBean exhibition = (ExpoPurchaseBean) adpview.getAdapter().getItem(index);
        ActivityNavigator.startExpoDetail(getContext(), XConverter.ExpoPurchaseBean2ArticleExpoPackBean(exhibition));
    }

    @OnClick(R.id.expo_purchase_failure)
    public void ReLoad() {
        // Shows panel 0 and then retries whatever page number is currently pending.
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        requestPage(page);
    }

    private void cancelRefresh() {
        mSwipeToLoadLayout.setRefreshing(false);
    }

    /**
     * 初始化SwipeToLoadLayout
     */
    private void initSwipeLayout() {
        mSwipeToLoadLayout.setSwipeStyle(0);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The layout's own load-more is disabled. Paging is driven by ListScrollLoader and the
        // list footers instead.
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        expoList = new ArrayList<>();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mListView.setOnScrollListener(new ListScrollLoader());
        // The adapter is attached to the list only when the first page arrives, in onDataLoaded.
        adapter = new PurchaseExpoAdapter(getActivity());
    }

    private class ListScrollLoader implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstItem, int visCount, int totalCount) {
            // Example: firstItem 5 plus visCount 6 equals totalCount 11, so the last row, which
            // may be the footer, is on screen and the next page is requested.
            if (!footerIsNoMore)// footerView是“加载中”
            {
                if (firstItem + visCount == totalCount)// 到达ListView底部
                {
                    if (canLoad)// 避免多次加载
                    {
                        if (mListView.getFooterViewsCount() == 0)// 没有Footer
                        {
                            // The footer is added only when none is attached, so repeated scroll
                            // callbacks never stack duplicates.
                            mListView.addFooterView(loadingFooterView, null, false);// 待发状态
                        }
                        requestPage(page);
                    }
                }
            }
        }
    }

    /**
     * Merges one fetched page into the list. Page 1 rebinds the adapter and shows the list panel.
     * Later pages append and notify the adapter. An empty result shows the error panel on page 1,
     * or the "no more" footer after that.
     */
    private void onDataLoaded(ArrayList<ExpoPurchaseBean> currentList) {
        if (currentList != null && currentList.size() > 0) {
            if (page == 1) // 首页
            {
                expoList.clear();
                expoList = currentList;
                adapter.setItems(expoList);
                // The loading footer is added before setAdapter and removed right after. This sets
                // the list up to accept footers added later by the scroll listener and
                // showNoMoreFooter.
                mListView.addFooterView(loadingFooterView, null, false);// 待发状态
                mListView.setAdapter(adapter);
                mListView.removeFooterView(loadingFooterView);
                page++;
                canLoad = true;
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
            } else {
                expoList.addAll(currentList);
                adapter.notifyDataSetChanged();
                page++;
                canLoad = true;
            }
        } else {
            if (page == 1) {
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                stopRefresh();
            } else {
                showNoMoreFooter();
            }
        }
    }

    /**
     * The parameter shadows the page field. The callbacks therefore read
     * PurchaseExpoFragment.this.page to decide between first-page and later-page handling. Each
     * request asks for 10 items for the logged-in user.
     */
    private void requestPage(final int page) {
        // canLoad blocks duplicate scroll-triggered requests. footerIsNoMore is set false so the
        // scroll listener can fetch again once canLoad is restored.
        canLoad = false;
        footerIsNoMore = false;
        ApiClient.request("V5", ApiUrls.getOrderSelectUrl(),
                OrderSelectParamsHelper.getOrderSelectParams(AccountPrefs.getLoginUserName(), page, 10, "10,11,12"),
                new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                // A failed first page shows panel 2. A failed later page restores canLoad and
                // drops the footer, so scrolling to the bottom can retry.
                if (PurchaseExpoFragment.this.page == 1) {
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                } else {
                    canLoad = true;
                    stopRefresh();
                    removeFooters();
                }
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                // Logs the raw response, with fixed text substituted when it is null.
                String logger = response == null ? "\u6587\u8403\u5df2\u8d2d\u8fd4\u56de\u4e3anull" : response;
                com.orhanobut.logger.Logger.d(logger);
                // The refresh spinner stops on every successful response, before parsing.
                stopRefresh();

                try {
                    JSONObject root;
                    root = JSON.parseObject(response);

                    // Unboxing a missing "error" key throws, which the catch below turns into
                    // panel 2.
                    int error = root.getInteger("error");
                    if (error == 1) // 解析成功
                    {
                        JSONArray array = root.getJSONArray("content");
                        if (array != null && array.size() > 0) {
                            JSONObject item;
                            ExpoPurchaseBean entity;
                            ArrayList<ExpoPurchaseBean> beans = new ArrayList<>();
                            for (int i = 0; i < array.size(); i++) {
                                // Each item maps five string fields onto a bean. Missing keys
                                // leave the field null.
                                item = array.getJSONObject(i);
                                entity = new ExpoPurchaseBean();
                                entity.setAddTime(item.getString("AddTime"));
                                entity.setExpirationTime(item.getString("ExpirationTime"));
                                entity.setProductCode(item.getString("ProductCode"));
                                entity.setProductTitle(item.getString("ProductTitle"));
                                entity.setProductType(item.getString("ProductType"));
                                beans.add(entity);
                            }

                            // Results are dropped if the fragment is no longer attached to an
                            // activity.
                            if (getActivity() != null) {
                                PurchaseExpoFragment.this.onDataLoaded(beans);
                            }
                        } else {
                            if (PurchaseExpoFragment.this.page == 1) {
                                // An empty first page shows panel 3, kept separate from panel 2,
                                // which is used for errors.
                                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 3);
                            } else {
                                stopRefresh();
                                showNoMoreFooter();
                            }
                        }
                    } else {
                        // Any error code other than 1 shows panel 2, regardless of page.
                        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    // Malformed JSON or a null root object lands here and shows panel 2.
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                }
            }
        });
    }

    private void stopRefresh() {
        // Guarded because the views may be unbound when a late callback arrives.
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * 切换为“没有更多”Footer
     */
    private void showNoMoreFooter() {
        // Swaps footers only when one is already attached. Setting footerIsNoMore true makes the
        // scroll listener stop requesting.
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            footerIsNoMore = true;
            mListView.removeFooterView(loadingFooterView);
            mListView.addFooterView(nomoreFooterView, null, false);
        }
    }

    /**
     * 移除Footer
     */
    private void removeFooters() {
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            if (footerIsNoMore) {
                mListView.removeFooterView(nomoreFooterView);
            } else {
                mListView.removeFooterView(loadingFooterView);
            }
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so it only reacts while the fragment
     * exists.
     */
    class LoginSuccessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String name = intent.getAction();
            if ("com.drarorel.client.user.login.success".equals(name)) {
                // Posted to the layout's queue rather than changing the refresh state directly
                // inside onReceive.
                mSwipeToLoadLayout.post(this::refreshAfterLogin);
            }
        }

        private void refreshAfterLogin() {
            mSwipeToLoadLayout.setRefreshing(true);
        }
    }

}
