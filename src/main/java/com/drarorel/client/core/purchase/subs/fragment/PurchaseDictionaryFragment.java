/*
 * Shows the signed-in user's purchased dictionary products as a paged list with pull-to-refresh
 * and load-on-scroll. init prepares the list and requests page 1; each request posts parameters
 * built from the user id and page, and a reply whose error field is 1 is parsed into
 * ExpoPurchaseBean rows for showItems. page, canLoadMore and noMoreShown are shared by loadPage,
 * the scroll listener and the footer helpers to gate requests and pick the footer. Every failure
 * path goes through showError, which switches the whole screen only on the first page.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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
import com.drarorel.client.core.purchase.subs.adapter.PurchaseDictionaryAdapter;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import app.net.api.ApiUrls;
import com.drarorel.client.model.ExpoPurchaseBean;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import com.lanvarix.swipe.library.OnRefreshListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class PurchaseDictionaryFragment extends BaseFragment2 implements OnRefreshListener {

    @BindView(R.id.swipe_target)
    ListView mListView;

    @BindView(R.id.fragment_purchase_dictionary_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.fragment_purchase_dictionary_swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    private View noMoreFooter;
    private View loadingFooter;
    private PurchaseDictionaryAdapter adapter;
    /**
     * Rows used by item clicks; replaced by the first page's list and extended by each later page.
     */
    private List<ExpoPurchaseBean> items;
    /**
     * Next page to request; reset to 1 on refresh and incremented only when a page returns rows.
     */
    private int page = 1;
    /**
     * False while a request is running, so reaching the list end again cannot start a duplicate
     * request.
     */
    private boolean canLoadMore = true;
    /**
     * True until the first request starts, and again once the no-more footer is shown, so scroll
     * loading stays off in both states; removeFooter also reads it.
     */
    private boolean noMoreShown = true;

    public PurchaseDictionaryFragment() {
        // Required empty public constructor
    }

    public static PurchaseDictionaryFragment newInstance() {
        return new PurchaseDictionaryFragment();
    }

    private void initData() {
        items = new ArrayList<>();
    }

    private void initView() {
        mListView.setOnScrollListener(new ScrollLoadListener());
        adapter = new PurchaseDictionaryAdapter(getContext());
    }

    private void setupSwipeLayout() {
        mSwipeToLoadLayout.setSwipeStyle(0);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    private void loadFirstPage() {
        loadPage(page);
    }

    /**
     * On the first page the switcher shows child 2; on later pages the rows stay, the spinner
     * stops, the footer goes and canLoadMore is restored so scrolling can retry.
     */
    private void showError() {
        if (page == 1) {
            ViewAnimatorUtils.showChild(mSwitcher, 2);
        } else {
            canLoadMore = true;
            stopRefreshing();
            removeFooter();
        }
    }

    /**
     * Only acts if a footer is attached, replacing the loading footer with the not-selectable
     * no-more footer.
     */
    private void showNoMoreFooter() {
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            noMoreShown = true;
            mListView.removeFooterView(loadingFooter);
            mListView.addFooterView(noMoreFooter, null, false);
        }
    }

    /**
     * Removes the footer that noMoreShown says is attached; nothing happens when the list has no
     * footers.
     */
    private void removeFooter() {
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            if (noMoreShown) {
                mListView.removeFooterView(noMoreFooter);
            } else {
                mListView.removeFooterView(loadingFooter);
            }
        }
    }

    private void stopRefreshing() {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // When offline no request is made and the spinner is stopped after 1000 ms; when online
        // paging restarts at page 1 after the footer is cleared.
        if (NetworkUtils.isConnected(getContext())) {
            removeFooter();
            page = 1;
            loadPage(1);
        } else {
            mSwipeToLoadLayout.postDelayed(() -> mSwipeToLoadLayout.setRefreshing(false), 1000);
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefreshComplete() {

    }

    @OnItemClick(R.id.swipe_target)
    public void OnItemClick(int position) {
        // Opens the detail for the clicked row's product code; position indexes items directly as
        // there are no headers and footers are not selectable.
        ActivityNavigator.startDictionaryDetail(getContext(), items.get(position).getProductCode());
    }

    public void init() {
        // The adapter and items must exist before loadFirstPage, since its response is passed to
        // showItems.
        initData();
        setupSwipeLayout();
        initView();
        loadFirstPage();
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        // Both footers get AbsListView layout params, which ListView expects of its rows, and are
        // inflated once for reuse by the paging code.
        AbsListView.LayoutParams params = LayoutParamsHelper.getWrapAbsListViewParams();
        noMoreFooter = inflater.inflate(R.layout.list_footer_view_nomores, container, false);
        noMoreFooter.setLayoutParams(params);
        loadingFooter = inflater.inflate(R.layout.list_footer_view_loading, container, false);
        loadingFooter.setLayoutParams(params);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_purchase_dictionary;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @OnClick(R.id.fragment_purchase_dictionary_failure)
    public void reLoad() {
        // Shows child 0 and retries page, which still holds the failed page because it only
        // advances on success.
        ViewAnimatorUtils.showChild(mSwitcher, 0);
        loadPage(page);
    }

    /**
     * The parameter shadows the field; the callbacks read PurchaseDictionaryFragment.this.page for
     * the field.
     */
    private void loadPage(final int page) {
        // Both flags drop before sending, so no scroll load starts until this request ends.
        canLoadMore = false;
        noMoreShown = false;
        final String params = OrderSelectParamsHelper.getOrderSelectParams(AccountPrefs.getLoginUid(), page, 10, "4");
        ApiClient.requestWithParams("", ApiUrls.dictionaryPurchase(), params, new com.lanvarix.http.client.library.callback.ResponseCallback() {
            @Override
            public void onFailure(Exception e) {
                showError();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    com.orhanobut.logger.Logger.d(response + "");
                    stopRefreshing();
                    JSONObject rootObj = JSON.parseObject(response);
                    // getIntValue gives 0 when the field is absent, so only a reply with error
                    // equal to 1 is treated as a result; anything else goes to showError.
                    int error = rootObj.getIntValue("error");
                    if (error == 1) {
                        JSONArray contentList = rootObj.getJSONArray("content");
                        if (contentList != null && contentList.size() > 0) {
                            ArrayList<ExpoPurchaseBean> items = new ArrayList<>();
                            for (int i = 0; i < contentList.size(); i++) {
                                JSONObject contentJson = contentList.getJSONObject(i);
                                ExpoPurchaseBean bean = new ExpoPurchaseBean();
                                bean.setAddTime(contentJson.getString("AddTime"));
                                bean.setExpirationTime(contentJson.getString("ExpirationTime"));
                                bean.setProductCode(contentJson.getString("ProductCode"));
                                bean.setProductTitle(contentJson.getString("ProductTitle"));
                                bean.setProductType(contentJson.getString("ProductType"));
                                items.add(bean);
                            }
                            // showItems is skipped once the fragment has no activity, since it
                            // updates views.
                            if (getActivity() != null) {
                                showItems(items);
                            }
                        } else {
                            // An empty content array shows child 3 on the first page and the
                            // no-more footer on later pages.
                            if (PurchaseDictionaryFragment.this.page == 1) {
                                ViewAnimatorUtils.showChild(mSwitcher, 3);
                            } else {
                                stopRefreshing();
                                showNoMoreFooter();
                            }
                        }
                    } else {
                        showError();
                    }
                } catch (Exception e) {
                    // Malformed JSON or any other parsing error is handled like a failed request.
                    showError();
                }
            }
        });
    }

    private void showItems(ArrayList<ExpoPurchaseBean> newItems) {
        if (newItems != null && newItems.size() > 0) {
            if (page == 1) {
                items.clear();
                items = newItems;
                adapter.setItems(newItems);
                // A footer added before setAdapter makes ListView wrap the adapter with footer
                // support so footers can be added later; it is removed right after.
                mListView.addFooterView(loadingFooter, null, false);
                mListView.setAdapter(adapter);
                mListView.removeFooterView(loadingFooter);
                // Example: page 1 arrives, page becomes 2, and the next scroll to the end requests
                // page 2.
                page++;
                canLoadMore = true;
                ViewAnimatorUtils.showChild(mSwitcher, 1);
            } else {
                // Later rows are appended to items, the list given to adapter.setItems on the
                // first page, before the adapter redraws.
                items.addAll(newItems);
                adapter.notifyDataSetChanged(); // 更新 UI
                page++;
                canLoadMore = true;
            }
        } else {
            // An empty list shows child 2 and stops the spinner on the first page, or the no-more
            // footer on later pages.
            if (page == 1) {
                ViewAnimatorUtils.showChild(mSwitcher, 2);
                stopRefreshing();
            } else {
                showNoMoreFooter();
            }
        }
    }

    @Override
    public void onCancel() {
    }

    private class ScrollLoadListener implements AbsListView.OnScrollListener {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (noMoreShown) { // 已经没有更多，无需滚动加载
                return;
            }
            // Example: firstVisibleItem 6 plus visibleItemCount 4 equals totalItemCount 10, so the
            // end is visible and the loading footer is attached if absent before the current page
            // is requested.
            if (canLoadMore && firstVisibleItem + visibleItemCount == totalItemCount) {
                if (mListView.getFooterViewsCount() == 0) {
                    mListView.addFooterView(loadingFooter, null, false);
                }
                loadPage(page);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

    }

}
