/*
 * Lists the user's purchased journals ten at a time, with pull-to-refresh and scroll-to-bottom
 * paging. loadData posts an order query for mCurrentPage; on success bindView either replaces the
 * list (page 1) or appends to it, then advances the page. The isFinsh flag blocks new requests
 * while one is running, and noMores records that the "no more" footer replaced the "loading"
 * footer. A login broadcast puts the swipe layout into its refreshing state and a task-change
 * broadcast redraws the rows. A ViewAnimator shows loading, content, error or empty children.
 */
package com.drarorel.client.fragment.purchase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvarix.swipe.library.OnRefreshListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.PurchaseJournalListAdapter;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.ExpoPurchaseBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.BroadcastUtils;
import com.lanvarix.utils.library.NetWorkUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseJournalFragment extends MiniFragment implements OnRefreshListener {

    @BindView(R.id.swipe_target)
    ListView mListView;
    @BindView(R.id.journal_purchase_swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.journal_purchase_switcher)
    ViewAnimator mSwitcher;

    /**
     * Inflated once in onPreCreateView and swapped in and out as list footers; the pair is kept so
     * removeFooter can take off whichever one is showing.
     */
    private View mFooterViewNoMore;
    private View mFooterViewLoading;

    private List<ExpoPurchaseBean> mList;
    private PurchaseJournalListAdapter mAdapter;
    private PurJournalReceiver mPurJournalReceiver;

    /**
     * False from the start of loadData until a page is bound or a later page fails; the scroll
     * listener only requests when it is true.
     */
    private boolean isFinsh = true;
    /**
     * Cleared by each loadData and set by noMoreNotice; while true, scrolling to the bottom starts
     * no request.
     */
    private boolean noMores = true;
    /**
     * The next page to request; starts at 1, reset to 1 by refresh and increased only after a
     * non-empty page is bound.
     */
    private int mCurrentPage = 1;
    /**
     * Passed as the last argument when building the order query parameters.
     */
    public static final String 期刊已购类型="1,2";

    public static PurchaseJournalFragment getInstance() {
        return new PurchaseJournalFragment();
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        // Inflated without a parent so they can be added later with addFooterView.
        mFooterViewNoMore = inflater.inflate(R.layout.list_footer_view_nomores, null);
        mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_purchase_journal;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * The receiver and swipe listener are set up and mAdapter is created before the first request,
     * so a broadcast or response never sees a null adapter.
     */
    private void init() {
        regicast();
        initSwip();
        initData();
        initView();
        loadData(mCurrentPage);
    }

    private void regicast() {
        mPurJournalReceiver = new PurJournalReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.login.success");
        filter.addAction("com.drarorel.client.task.change");
        // The same receiver is registered both globally and locally, so either kind of broadcast
        // with these actions reaches it; onDestroyView unregisters both.
        BroadcastUtils.registerGlobalReceiver(getContext(), mPurJournalReceiver, filter);
        BroadcastUtils.registerLocalReceiver(getContext(), mPurJournalReceiver, filter);
    }

    private void initSwip() {
        mSwipeToLoadLayout.setSwipeStyle(SwipeToLoadLayout.STYLE.CLASSIC);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Paging comes from the scroll listener, not from the layout's own load-more gesture.
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    private void initData() {
        mList = new ArrayList<>();
    }

    private void initView() {
        mListView.setOnScrollListener(new PurJournalOnScrollListener());
        mAdapter = new PurchaseJournalListAdapter(getActivity());
    }

    private void loadData(int currentPage) {
        isFinsh = false;
        noMores = false;
        // Requests page currentPage with a page size of 10, sent as a UTF-8 string body.
        StringEntity entity = new StringEntity(OrderSelectParamsHelper.getOrderSelectParams(AccountPrefs.getLoginUserName(), currentPage, 10,期刊已购类型), "UTF-8");
        CnkiRestClient.post(WebService.getPurSearchUrl(), entity, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Logger.e(response == null ? "期刊已购返回为null" : response.toString());
                stopRefresh();
                try {
                    // A null response or any "error" value other than 1 takes the error branch;
                    // optString below gives empty strings for absent fields rather than throwing.
                    if (response != null && response.getInt("error") == 1) {
                        JSONArray jsonArray = response.getJSONArray("content");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            ArrayList<ExpoPurchaseBean> beans = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                ExpoPurchaseBean bean = new ExpoPurchaseBean();
                                bean.setAddTime(jsonObject.optString("AddTime"));
                                bean.setExpirationTime(jsonObject.optString("ExpirationTime"));
                                bean.setProductCode(jsonObject.optString("ProductCode"));
                                bean.setProductTitle(jsonObject.optString("ProductTitle"));
                                bean.setProductType(jsonObject.optString("ProductType"));
                                beans.add(bean);
                            }
                            if (getActivity() != null) {
                                bindView(beans);
                            }
                        } else {
                            // An empty first page shows child 3; an empty later page swaps the
                            // loading footer for the "no more" footer.
                            if (mCurrentPage == 1) {
                                AnimUtils.exec(mSwitcher, 3);
                            } else {
                                stopRefresh();
                                noMoreNotice();
                            }
                        }
                    } else {
                        // Removes whichever footer is up and shows the error child, whatever the
                        // page.
                        stopRefresh();
                        removeFooter();
                        AnimUtils.exec(mSwitcher, 2);
                    }
                } catch (JSONException e) {
                    AnimUtils.exec(mSwitcher, 2);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable
                    throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // A failed first page shows the error child, whose retry reloads the same page; a
                // failed later page resets isFinsh so scrolling to the bottom can try again.
                if (mCurrentPage == 1) {
                    AnimUtils.exec(mSwitcher, 2);
                } else {
                    isFinsh = true;
                    stopRefresh();
                    removeFooter();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                if (mCurrentPage == 1) {
                    AnimUtils.exec(mSwitcher, 2);
                } else {
                    isFinsh = true;
                    stopRefresh();
                    removeFooter();
                }
            }
        });
    }

    /**
     * The else branch below is reached only when the list is null or empty.
     */
    private void bindView(ArrayList<ExpoPurchaseBean> beans) {
        if (beans != null && beans.size() > 0) {
            if (mCurrentPage == 1) {
                mList.clear();
                // The list takes the new page's own list, so the adapter and later appends work on
                // beans.
                mList = beans;
                mAdapter.setData(mList);
                // Adding a footer before setAdapter makes ListView wrap the adapter for footers,
                // so footers added later by the scroll listener also show on older platforms; the
                // temporary footer is removed right after.
                mListView.addFooterView(mFooterViewLoading, null, false);
                mListView.setAdapter(mAdapter);
                mListView.removeFooterView(mFooterViewLoading);
                // Both branches advance the page and clear the busy flag only after the rows are
                // in place, so the next scroll asks for the following page.
                mCurrentPage++;
                isFinsh = true;
                AnimUtils.exec(mSwitcher, 1);
            } else {
                mList.addAll(beans);
                mAdapter.notifyDataSetChanged();
                mCurrentPage++;
                isFinsh = true;
                // Checked so a later page does not replay the switch animation when the content
                // child is already shown.
                if (mSwitcher.getDisplayedChild() != 1) {
                    AnimUtils.exec(mSwitcher, 1);
                }
            }
        } else {
            if (mCurrentPage == 1) {
                AnimUtils.exec(mSwitcher, 2);
                stopRefresh();
            } else {
                noMoreNotice();
            }
        }
    }

    private void stopRefresh() {
        // Null check because responses can arrive after the bound views are released.
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onRefresh() {
        // When offline, the list is left as is and only the spinner is stopped, one second later,
        // so it is visibly shown before it closes.
        if (NetWorkUtils.isConnected(getContext())) {
            removeFooter();
            mCurrentPage = 1;
            loadData(mCurrentPage);
        } else {
            mSwipeToLoadLayout.postDelayed(() -> mSwipeToLoadLayout.setRefreshing(false), 1000);
        }
    }

    @Override
    public void onReset() {
    }

    private void noMoreNotice() {
        // Acts only while a footer is attached, which in paging means the loading footer; the swap
        // then marks the end of the list.
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            noMores = true;
            mListView.removeFooterView(mFooterViewLoading);
            mListView.addFooterView(mFooterViewNoMore, null, false);
        }
    }

    private void removeFooter() {
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            // noMores tells which footer is attached: the "no more" footer after noMoreNotice,
            // otherwise the loading footer.
            if (noMores) {
                mListView.removeFooterView(mFooterViewNoMore);
            } else {
                mListView.removeFooterView(mFooterViewLoading);
            }
        }
    }

    @OnClick(R.id.journal_purschase_failture)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.journal_purschase_failture:
                // Shows the loading child, then retries the page that failed, which is still
                // mCurrentPage because failures never advance it.
                AnimUtils.exec(mSwitcher, 0);
                loadData(mCurrentPage);
                break;
        }
    }

    private class PurJournalOnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount counts footers too; e.g. rows 3–9 visible of 10 gives 3 + 7 = 10,
            // which equals the total and triggers page 2.
            int lastItem = firstVisibleItem + visibleItemCount;
            if (!noMores && (lastItem == totalItemCount)) {
                if (isFinsh) {
                    // The loading footer is added only if none is attached, so repeated scroll
                    // callbacks do not stack footers.
                    if (mListView.getFooterViewsCount() == 0) {
                        mListView.addFooterView(mFooterViewLoading, null, false);
                    }
                    loadData(mCurrentPage);
                }
            }
        }
    }

    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "PurchaseJournalFragment");
    }

    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "PurchaseJournalFragment");
    }

    @Override
    public void onDestroyView() {
        // Both registrations from regicast are removed before the views are released, so no
        // broadcast reaches a destroyed list.
        BroadcastUtils.unregisterLocalReceiver(getContext(), mPurJournalReceiver);
        BroadcastUtils.unregisterGlobalReceiver(getContext(), mPurJournalReceiver);
        super.onDestroyView();
    }

    class PurJournalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.drarorel.client.login.success":
                    // Posted so the layout handles it on its own message queue.
                    mSwipeToLoadLayout.post(() -> mSwipeToLoadLayout.setRefreshing(true));
                    break;
                case "com.drarorel.client.task.change":
                    // Redraws the rows without a new request, so the bound data stays as loaded.
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
