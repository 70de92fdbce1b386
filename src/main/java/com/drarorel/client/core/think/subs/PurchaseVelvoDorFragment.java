/*
 * Shows the logged-in user's order records as a paged list, with pull-to-refresh and more rows
 * loaded on scroll. onViewCreated calls init, which creates the backing list, sets up the swipe
 * layout, scroll listener and adapter, then requests page 1. Every request goes through loadPage.
 * Its callback either passes the parsed rows to showBeans, shows the no-more footer, or falls back
 * to showError. The fields page, canLoad and noMore are shared by these paths and the scroll
 * listener. The ViewAnimator switches whole-screen states, while the list footer reports progress
 * for later pages.
 */
package com.drarorel.client.core.think.subs;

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
import com.drarorel.client.core.think.subs.adapter.PurchaseVelvoDorAdapter;
import app.account2.AccountPrefs;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import app.activity.ActivityNavigator;
import com.drarorel.client.model.ExpoPurchaseBean;
import app.net.api.ApiUrls;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.swipe.library.OnRefreshListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class PurchaseVelvoDorFragment extends BaseFragment2 implements OnRefreshListener {

    @BindView(R.id.swipe_target)
    ListView mListView;

    @BindView(R.id.think_book_purchase_fragment_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.think_book_purchase_fragment_swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    /**
     * Inflated in onPreCreateView and must exist before the list adds either. The loading footer
     * shows while a later page is fetched; it is swapped for the no-more footer when a later page
     * comes back empty.
     */
    private View noMoreFooter, loadingFooter;

    /**
     * Created in initView but only attached to the list by showBeans on the first non-empty page,
     * so until then the list has no adapter.
     */
    private PurchaseVelvoDorAdapter adapter;

    /**
     * After the first page this is the same list object the adapter holds, so appending to it and
     * notifying the adapter updates the rows; OnItemClick indexes into it by position.
     */
    private List<ExpoPurchaseBean> beans;

    /**
     * Number of the next page to request. It starts at 1, rises by one after each non-empty page
     * and is reset to 1 by onRefresh; after pages 1 and 2 load it is 3, so reaching the list end
     * requests page 3.
     */
    private int page = 1;

    /**
     * canLoad is false while a request is in flight, so repeated scroll callbacks don't send
     * duplicates. noMore starts true, which blocks scroll loading until loadPage clears it, and is
     * set again when a later page comes back empty.
     */
    private boolean canLoad = true, noMore = true;

    @Override
    public void onCancel() {

    }

    private void initData() {
        beans = new ArrayList<>();
    }

    private void initView() {
        // Paging is driven by this listener; initSwipeLayout turns off the swipe layout's own
        // load-more.
        mListView.setOnScrollListener(new LoadMoreListener());
        adapter = new PurchaseVelvoDorAdapter(getContext());
    }

    public static PurchaseVelvoDorFragment newInstance() {
        return new PurchaseVelvoDorFragment();
    }

    private void initSwipeLayout() {
        mSwipeToLoadLayout.setSwipeStyle(0);
        // A pull-down calls onRefresh.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    private void loadFirstPage() {
        loadPage(page);
    }

    private class LoadMoreListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // True when the last row is on screen, e.g. first 5 + visible 5 == total 10, and only
            // while no request runs and the end has not been reached.
            if (!noMore && firstVisibleItem + visibleItemCount == totalItemCount && canLoad) {
                // Adds the loading footer only if no footer is attached, so it never appears
                // twice.
                if (mListView.getFooterViewsCount() == 0) {
                    mListView.addFooterView(loadingFooter, null, false);
                }
                // Passes the field, i.e. the next page number.
                loadPage(page);
            }
        }

    }

    private void showError() {
        // A failed first page swaps the whole screen to switcher child 2, whose failure view calls
        // reLoad. A failed later page keeps the rows, reopens scroll loading and drops the footer;
        // page was not advanced, so the next scroll to the end retries the same page.
        if (page == 1) {
            ViewAnimatorUtils.showChild(mSwitcher, 2);
        } else {
            canLoad = true;
            stopRefresh();
            removeFooter();
        }
    }

    private void showNoMore() {
        // Without a view or an attached footer this does nothing. Otherwise setting noMore stops
        // scroll loading, and the loading footer is replaced by the no-more footer.
        if (mListView == null || mListView.getFooterViewsCount() == 0) return;
        noMore = true;
        mListView.removeFooterView(loadingFooter);
        mListView.addFooterView(noMoreFooter, null, false);
    }

    private void removeFooter() {
        if (mListView == null || mListView.getFooterViewsCount() == 0) return;
        // noMore tells which footer is attached: the no-more footer once the end was reached, the
        // loading footer otherwise.
        if (noMore) {
            mListView.removeFooterView(noMoreFooter);
        } else {
            mListView.removeFooterView(loadingFooter);
        }
    }

    private void stopRefresh() {
        // The view binding nulls this field in unbind, hence the check.
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLoadingStart() {

    }

    @Override
    public void onLoadingEnd() {

    }

    @Override
    public int getRootViewID() {
        return R.layout.think_book_purchase_fragment;
    }

    @Override
    public void onRefresh() {
        // Without a connection no request is made; the spinner is hidden after one second.
        if (NetworkUtils.isConnected(getContext())) {
            // Runs before loadPage clears noMore, while noMore still tells which footer to remove.
            removeFooter();
            page = 1;
            loadPage(1);
        } else {
            mSwipeToLoadLayout.postDelayed(() -> mSwipeToLoadLayout.setRefreshing(false), 1000L);
        }
    }

    @OnItemClick
    public void OnItemClick(int position) {
        // The footers were added as non-selectable, so the list does not report clicks on them.
        ActivityNavigator.startPinDeDetail(getContext(), beans.get(position).getProductCode());
    }

    /**
     * Order matters: the list must exist before any response, and the listener and adapter are set
     * up before the first request starts.
     */
    public void init() {
        initData();
        initSwipeLayout();
        initView();
        loadFirstPage();
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        // Both footers get AbsListView params because they sit inside a ListView, and are inflated
        // without attaching to the container.
        AbsListView.LayoutParams layoutParams = LayoutParamsHelper.getWrapAbsListViewParams();
        noMoreFooter = inflater.inflate(R.layout.list_footer_view_nomores, container, false);
        noMoreFooter.setLayoutParams(layoutParams);
        loadingFooter = inflater.inflate(R.layout.list_footer_view_loading, container, false);
        loadingFooter.setLayoutParams(layoutParams);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @OnClick(R.id.think_book_purchase_fragment_failure)
    public void reLoad() {
        // Returns to child 0 and retries page, which a failure does not advance, so from the
        // first-page error screen this is page 1 again.
        ViewAnimatorUtils.showChild(mSwitcher, 0);
        loadPage(page);
    }

    private void loadPage(final int page) {
        // canLoad blocks scroll loads until the response is handled; noMore=false means any
        // attached footer is the loading one.
        canLoad = false;
        noMore = false;

        // Asks for the given page for the logged-in user with a page size of 10.
        String URLContent = OrderSelectParamsHelper.getOrderSelectParams(
                AccountPrefs.getLoginUserName(), page, 10/*pageSize*/, "5");

        ApiClient.request("", ApiUrls.getOrderSelectUrl(), URLContent, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                showError();
            }

            @Override
            public void onSuccess(int i, Headers headers, String body) {
                try {
                    // Logs the raw body, or a fixed message when it is null.
                    Logger.d(body == null ? "\u5fc3\u53ef\u5df2\u8d2d\u8fd4\u56de\u4e3anull" : body);
                    // Stops the spinner before parsing, so it stops even if parsing throws.
                    stopRefresh();
                    // A null or malformed body ends in the catch block and shows the error state.
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(body);
                    int error = jsonObject.getIntValue("error");
                    // Only error == 1 is read as a result; any other value goes to showError.
                    if (error == 1) {
                        JSONArray content = jsonObject.getJSONArray("content");
                        if (content != null && content.size() > 0) {
                            ArrayList<ExpoPurchaseBean> beans = new ArrayList<>();
                            for (int i1 = 0; i1 < content.size(); i1++) {
                                JSONObject book = content.getJSONObject(i1);
                                ExpoPurchaseBean courseBean = new ExpoPurchaseBean();

                                courseBean.setAddTime(book.getString("AddTime"));
                                courseBean.setExpirationTime(book.getString("ExpirationTime"));
                                courseBean.setProductCode(book.getString("ProductCode"));
                                courseBean.setProductTitle(book.getString("ProductTitle"));
                                courseBean.setProductType(book.getString("ProductType"));

                                beans.add(courseBean);
                            }
                            if (getActivity() != null) {
                                showBeans(beans);
                            }
                        } else {
                            // Reads the outer field, which the parameter shadows. An empty first
                            // page shows switcher child 3; an empty later page shows the no-more
                            // footer.
                            if (PurchaseVelvoDorFragment.this.page == 1) {
                                ViewAnimatorUtils.showChild(mSwitcher, 3);
                            } else {
                                stopRefresh();
                                showNoMore();
                            }
                        }
                    } else {
                        showError();
                    }
                } catch (Exception e) {
                    showError();
                }
            }
        });


    }

    /**
     * Page 1 replaces the list and attaches the adapter; a later page appends. Empty input shows
     * child 2 on page 1, else the no-more footer, though loadPage only passes non-empty lists.
     */
    private void showBeans(ArrayList<ExpoPurchaseBean> beans) {
        if (beans != null && beans.size() > 0) {
            if (page == 1) {
                // The new list then becomes both this.beans and the adapter's items, so rows
                // appended to this.beans later appear in the adapter.
                this.beans.clear();
                this.beans = beans;
                adapter.setItems(beans);
                // Adding a footer before setAdapter makes the ListView wrap the adapter for
                // footers; older Android versions only accept addFooterView before setAdapter, so
                // this add-then-remove lets later pages add the loading footer.
                mListView.addFooterView(loadingFooter, null, false);
                mListView.setAdapter(adapter);
                mListView.removeFooterView(loadingFooter);
                // page now names the next page, e.g. 1 becomes 2.
                page++;
                canLoad = true;
                ViewAnimatorUtils.showChild(mSwitcher, 1);
            } else {
                // Appends to the list the adapter shares, so a notify is enough.
                this.beans.addAll(beans);
                adapter.notifyDataSetChanged();
                page++;
                canLoad = true;
            }
        } else {
            if (page == 1) {
                ViewAnimatorUtils.showChild(mSwitcher, 2);
                stopRefresh();
            } else {
                showNoMore();
            }
        }
    }
}
