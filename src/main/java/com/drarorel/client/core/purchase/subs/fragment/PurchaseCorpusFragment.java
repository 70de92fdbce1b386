/*
 * Shows the signed-in user's purchased corpus entries as a paged list with pull-to-refresh and
 * load-on-scroll. onViewCreated runs init, which prepares the list and requests page 1 through
 * loadPage. Each response is parsed into CorpusPurBean rows and handed to showItems, which fills
 * or extends the adapter and advances page. The fields page, canLoadMore and noMoreShown are
 * shared by loadPage, the scroll listener and the footer helpers, and decide when another page may
 * be requested and which footer is on the list. The switcher's children are chosen by outcome: 1
 * shows rows, 2 a failure, 3 an empty first page.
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
import com.drarorel.client.core.purchase.subs.adapter.PurchaseCorpusAdapter;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import app.net.api.ApiUrls;
import com.drarorel.client.model.CorpusPurBean;
import com.lanvarix.http.client.library.callback.ResponseCallback;
import com.lanvarix.swipe.library.OnRefreshListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class PurchaseCorpusFragment extends BaseFragment2 implements OnRefreshListener {

    @BindView(R.id.swipe_target)
    ListView mListView;

    @BindView(R.id.corpus_purchase_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.corpus_purchase_swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    private View noMoreFooter;
    private View loadingFooter;
    private PurchaseCorpusAdapter adapter;
    /**
     * Rows used by item clicks; the first page replaces this list and later pages are appended to
     * it.
     */
    private List<CorpusPurBean> items;
    /**
     * Next page to request: starts at 1, is reset to 1 by a refresh, and goes up by one only after
     * a page that returned rows.
     */
    private int page = 1;
    /**
     * Cleared when any request starts and set again only when a page arrives or a later page
     * fails, so scroll events during a request cannot start a second one.
     */
    private boolean canLoadMore = true;
    /**
     * Starts true, so scrolling loads nothing until the first request clears it; set true again
     * when the no-more footer goes up, and also tells removeFooter which footer is attached.
     */
    private boolean noMoreShown = true;

    public PurchaseCorpusFragment() {
        // Required empty public constructor
    }

    private void initData() {
        items = new ArrayList<>();
    }

    private void initView() {
        mListView.setOnScrollListener(new ScrollLoadListener());
        adapter = new PurchaseCorpusAdapter(getContext());
    }

    public static PurchaseCorpusFragment newInstance() {
        return new PurchaseCorpusFragment();
    }

    /**
     * Only pull-to-refresh comes from the swipe layout; loading more is driven by
     * ScrollLoadListener.
     */
    private void setupSwipeLayout() {
        mSwipeToLoadLayout.setSwipeStyle(0);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    private void loadFirstPage() {
        loadPage(page);
    }

    /**
     * Swaps the loading footer for the no-more footer, but only if a footer is attached, which
     * happens after a scroll-triggered load added one.
     */
    private void showNoMoreFooter() {
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            noMoreShown = true;
            mListView.removeFooterView(loadingFooter);
            mListView.addFooterView(noMoreFooter, null, false);
        }
    }

    /**
     * Removes whichever footer noMoreShown says is attached; with no footers it does nothing.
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
        // Online, the footer is cleared and paging restarts from page 1; offline, the refresh
        // spinner is stopped after 1000 ms without any request.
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
        // position maps straight into items because the list has no headers and both footers are
        // added as not selectable.
        ActivityNavigator.startCorpusDetail(getContext(), items.get(position).getId());
    }

    public void init() {
        // items and the adapter must exist before loadFirstPage, because its response goes through
        // showItems.
        initData();
        setupSwipeLayout();
        initView();
        loadFirstPage();
    }

    private class ScrollLoadListener implements AbsListView.OnScrollListener {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (noMoreShown) { // 已经没有更多，无需滚动加载
                return;
            }
            // Example: firstVisibleItem 8, visibleItemCount 4, totalItemCount 12 means the end is
            // visible, so the loading footer is attached if missing and the current page is
            // requested; canLoadMore stays false until that request ends.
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

    /**
     * Inflates both footers once, with AbsListView layout params as ListView expects for its rows,
     * so the paging code can add and remove them later.
     */
    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        AbsListView.LayoutParams params = LayoutParamsHelper.getWrapAbsListViewParams();
        noMoreFooter = inflater.inflate(R.layout.list_footer_view_nomores, container, false);
        noMoreFooter.setLayoutParams(params);
        loadingFooter = inflater.inflate(R.layout.list_footer_view_loading, container, false);
        loadingFooter.setLayoutParams(params);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_purchase_corpus;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @OnClick(R.id.corpus_purchase_failure)
    public void reLoad() {
        // Switches to child 0 and retries the current page, which is the one that failed because
        // page only advances on success.
        ViewAnimatorUtils.showChild(mSwitcher, 0);
        loadPage(page);
    }

    /**
     * Splits the string with an empty pattern and returns the first piece; any exception, such as
     * the NullPointerException for a null date, returns the input unchanged.
     */
    private String getFirstChar(String date) {
        try {
            String[] strings = date.split("");
            return strings[0];
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * The parameter shadows the field, so the callbacks use PurchaseCorpusFragment.this.page to
     * branch on the field.
     */
    private void loadPage(final int page) {
        canLoadMore = false;
        noMoreShown = false;
        ApiClient.request("", ApiUrls.corpusPurchase(AccountPrefs.getLoginUid(), page), new ResponseCallback() {
            @Override
            public void onFailure(Exception e) {
                // A failed first page replaces the screen with child 2; a failed later page keeps
                // the rows, drops the footer and lets scrolling retry.
                if (PurchaseCorpusFragment.this.page == 1) {
                    ViewAnimatorUtils.showChild(mSwitcher, 2);
                } else {
                    canLoadMore = true;
                    stopRefreshing();
                    removeFooter();
                }
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                com.orhanobut.logger.Logger.d(response == null ? "文集已购返回为null" : response);
                // Any parsing error, such as an entry without a Collection object, falls through
                // to the catch and shows child 2.
                try {
                    stopRefreshing();
                    ArrayList<CorpusPurBean> items = new ArrayList<>();
                    JSONObject rootObj = JSON.parseObject(response);
                    JSONArray contentList = rootObj.getJSONArray("ContentList");
                    if (contentList != null && contentList.size() > 0) {
                        for (int i = 0; i < contentList.size(); i++) {
                            JSONObject contentJson = contentList.getJSONObject(i);
                            JSONObject corpusItemJson = contentJson.getJSONObject("Collection");
                            CorpusPurBean bean = new CorpusPurBean();
                            bean.setId(contentJson.getString("CorpusId"));
                            bean.setTitle(contentJson.getString("CorpusTitle"));
                            bean.setAddTime(getFirstChar(contentJson.getString("AddTime")));
                            bean.setMediaCount(corpusItemJson.getInteger("MediaCount"));
                            bean.setCode(corpusItemJson.getString("Code"));
                            items.add(bean);
                        }
                        // Skips showItems once the fragment is no longer added, since it touches
                        // the list view and switcher.
                        if (isAdded()) {
                            showItems(items);
                        }
                    } else {
                        // No rows: the first page shows child 3; a later page marks the end with
                        // the no-more footer, which also stops further scroll loads.
                        if (PurchaseCorpusFragment.this.page == 1) {
                            ViewAnimatorUtils.showChild(mSwitcher, 3);
                        } else {
                            stopRefreshing();
                            showNoMoreFooter();
                        }
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(mSwitcher, 2);
                }
            }
        });
    }

    private void showItems(ArrayList<CorpusPurBean> newItems) {
        if (newItems != null && newItems.size() > 0) {
            // First page: items becomes the new list, the adapter is set and the switcher shows
            // the rows.
            if (page == 1) {
                items.clear();
                items = newItems;
                adapter.setItems(newItems);
                // Adding a footer before setAdapter makes ListView wrap the adapter with footer
                // support, so the scroll listener can add footers later; the footer is removed at
                // once.
                mListView.addFooterView(loadingFooter, null, false);
                mListView.setAdapter(adapter);
                mListView.removeFooterView(loadingFooter);
                // Example: after page 1 arrives, page becomes 2, so the next scroll to the end
                // requests page 2.
                page++;
                canLoadMore = true;
                ViewAnimatorUtils.showChild(mSwitcher, 1);
            } else {
                // Later pages are appended to items, the list given to adapter.setItems on the
                // first page, and the adapter is told to redraw.
                items.addAll(newItems);
                adapter.notifyDataSetChanged(); // 更新 UI
                page++;
                canLoadMore = true;
            }
        } else {
            // With no rows, the first page shows child 2 and stops the spinner, while a later page
            // shows the no-more footer.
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
}
