/*
 * Shows a paged list of purchased corpus records fetched from a server, with pull-to-refresh,
 * scroll-triggered loading of further pages, and a ViewAnimator that switches between state views.
 * Startup runs init, which requests page 1. Each response is parsed into CorpusPurBean items and
 * handed to bindView, which replaces or extends the list and advances mCurrentPage. The shared
 * flags isFinsh and noMores decide when the scroll listener may request another page and which
 * list footer is shown. A broadcast receiver, registered at startup and unregistered in
 * onDestroyView, restarts the refresh indicator after login or redraws rows when a task changes.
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
import com.drarorel.client.R;
import com.drarorel.client.adapter.PurchaseCorpusAdapter;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.CorpusPurBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.BroadcastUtils;
import com.lanvarix.utils.library.NetWorkUtils;

import cz.msebera.android.httpclient.Header;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseCorpusFragment extends MiniFragment implements OnRefreshListener {

    @BindView(R.id.swipe_target)
    ListView mListView;
    @BindView(R.id.corpus_purchase_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.corpus_purchase_swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    /**
     * Page number the next request asks for. It starts at 1, only bindView increments it (after a
     * non-empty page), and onRefresh resets it to 1.
     */
    private int mCurrentPage = 1;
    /**
     * Both footers are inflated once in onPreCreateView and then reused by each
     * addFooterView/removeFooterView call.
     */
    private View mFooterViewLoading;
    private View mFooterViewNoMore;
    private List<CorpusPurBean> mList;
    private PurchaseCorpusAdapter mAdapter;
    private PurCorpusReceiver mPurCorpusReceiver;
    /**
     * True while no page request is in flight. loadData clears it, and bindView or a later-page
     * failure sets it again; the scroll listener loads only when it is true.
     */
    private boolean isFinsh = true;
    /**
     * True once noMoreNotice has shown the end-of-list footer, which stops scroll loading.
     * loadData clears it, and removeFooter uses it to pick which footer to detach.
     */
    private boolean noMores = true;

    public static PurchaseCorpusFragment getInstance() {
        return new PurchaseCorpusFragment();
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        mFooterViewNoMore = inflater.inflate(R.layout.list_footer_view_nomores, null);
        mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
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

    /**
     * The order matters: mList and mAdapter must exist before loadData, because a response may
     * reach bindView, which uses both.
     */
    private void init() {
        initData();
        regiBroc();
        initSwip();
        initView();
        loadData(mCurrentPage);
    }

    private void initData() {
        mList = new ArrayList<>();
    }

    private void regiBroc() {
        mPurCorpusReceiver = new PurCorpusReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.login.success");
        filter.addAction("com.drarorel.client.task.change");
        // The receiver is registered both globally and locally, so either kind of broadcast
        // reaches it; onDestroyView unregisters it from both.
        BroadcastUtils.registerGlobalReceiver(getContext(), mPurCorpusReceiver, filter);
        BroadcastUtils.registerLocalReceiver(getContext(), mPurCorpusReceiver, filter);
    }

    private void initSwip() {
        mSwipeToLoadLayout.setSwipeStyle(0);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Swipe-up loading is off; later pages are driven by PurCorpusOnScrollListener instead.
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    private void initView() {
        mListView.setOnScrollListener(new PurCorpusOnScrollListener());
        mAdapter = new PurchaseCorpusAdapter(getContext());
    }

    /**
     * Each callback captured currentPage and drops the response if mCurrentPage has since changed.
     * For example, if a page 3 request returns after onRefresh reset mCurrentPage to 1, that
     * response is ignored.
     */
    private void loadData(final int currentPage) {
        isFinsh = false;
        noMores = false;
        String mUrl = "http://store.example/record/getconsumeinfoclient?page=" + currentPage;
        CnkiRestClient.get(mUrl, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                if (currentPage != mCurrentPage) {
                    return;
                }
                Logger.e(response == null ? "文集已购返回为null" : response.toString());
                stopRefresh();
                try {
                    // getJSONArray throws if "ContentList" is absent, which lands in the catch and
                    // shows switcher child 2.
                    JSONArray jsonArray = response.getJSONArray("ContentList");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        ArrayList<CorpusPurBean> beanList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            CorpusPurBean bean = new CorpusPurBean();
                            bean.setId(jsonObject.optString("CorpusId"));
                            bean.setTitle(jsonObject.optString("CorpusTitle"));
                            bean.setAddTime(getFormatTime(jsonObject.optString("AddTime")));
                            beanList.add(bean);
                        }
                        // The fragment may already be detached when the response arrives, so views
                        // are bound only while it is added.
                        if (isAdded()) {
                            bindView(beanList);
                        }
                    } else {
                        // An empty first page shows switcher child 3. An empty later page means
                        // the list has ended, so the end footer is shown.
                        if (mCurrentPage == 1) {
                            AnimUtils.exec(mSwitcher, 3);
                        } else {
                            stopRefresh();
                            noMoreNotice();
                        }
                    }
                } catch (JSONException e) {
                    AnimUtils.exec(mSwitcher, 2);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // This failure path and the one for JSON error bodies do the same work.
                if (currentPage != mCurrentPage) {
                    return;
                }
                if (mCurrentPage == 1) {
                    stopRefresh();
                    AnimUtils.exec(mSwitcher, 2);
                } else {
                    // Resetting isFinsh lets a later scroll retry the same page, since
                    // mCurrentPage was not advanced.
                    isFinsh = true;
                    stopRefresh();
                    removeFooter();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (currentPage != mCurrentPage) {
                    return;
                }
                if (mCurrentPage == 1) {
                    stopRefresh();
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
     * Page 1 replaces the list and shows switcher child 1. Later pages append to it. Either path
     * advances mCurrentPage, e.g. after page 1 loads, the next scroll asks for page=2.
     */
    private void bindView(ArrayList<CorpusPurBean> beans) {
        if (beans != null && beans.size() > 0) {
            if (mCurrentPage == 1) {
                mList.clear();
                // The adapter now holds the same list object that later pages append to, so
                // notifyDataSetChanged picks up appended rows.
                mList = beans;
                mAdapter.setData(mList);
                // On older Android versions, ListView accepts footers only if one was present when
                // the adapter was set. Adding and removing one around setAdapter lets the scroll
                // listener add footers later.
                mListView.addFooterView(mFooterViewLoading, null, false);
                mListView.setAdapter(mAdapter);
                mListView.removeFooterView(mFooterViewLoading);
                mCurrentPage++;
                isFinsh = true;
                AnimUtils.exec(mSwitcher, 1);
            } else {
                mList.addAll(beans);
                mAdapter.notifyDataSetChanged();
                mCurrentPage++;
                isFinsh = true;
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

    /**
     * Takes the text between the first "(" and the last ")" as epoch milliseconds and formats it
     * as yyyy-MM-dd in the device time zone. For example, "(0)" gives 1970-01-01 in UTC. If there
     * are no parentheses or the number cannot be parsed, the exception is swallowed and the raw
     * string is returned.
     */
    private String getFormatTime(String time) {
        try {
            int mStart = time.indexOf("(") + 1;
            int mEnd = time.lastIndexOf(")");
            SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date mDate = new Date(Long.parseLong(time.substring(mStart, mEnd)));
            time = sFormat.format(mDate);
        } catch (Exception ignored) {

        }
        return time;
    }

    private void stopRefresh() {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @OnClick(R.id.corpus_purschase_failture)
    public void reLoad() {
        AnimUtils.exec(mSwitcher, 0);
        loadData(mCurrentPage);
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onRefresh() {
        if (NetWorkUtils.isConnected(getContext())) {
            removeFooter();
            // Going back to page 1 makes bindView replace the list instead of appending to it.
            mCurrentPage = 1;
            loadData(mCurrentPage);
        } else {
            mSwipeToLoadLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeToLoadLayout.setRefreshing(false);
                }
            }, 1000);
        }
    }

    @Override
    public void onReset() {

    }

    /**
     * Acts only when a footer is attached, which the scroll listener does before loading a later
     * page. It swaps the loading footer for the end footer.
     */
    private void noMoreNotice() {
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            noMores = true;
            mListView.removeFooterView(mFooterViewLoading);
            mListView.addFooterView(mFooterViewNoMore, null, false);
        }
    }

    /**
     * noMores tells which of the two footers is currently attached, so only that one is removed.
     */
    private void removeFooter() {
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            if (noMores) {
                mListView.removeFooterView(mFooterViewNoMore);
            } else {
                mListView.removeFooterView(mFooterViewLoading);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Both receiver registrations are removed before the view is torn down, matching regiBroc.
        BroadcastUtils.unregisterLocalReceiver(getContext(), mPurCorpusReceiver);
        BroadcastUtils.unregisterGlobalReceiver(getContext(), mPurCorpusReceiver);
        super.onDestroyView();
    }

    class PurCorpusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.drarorel.client.login.success":
                    // Posting runs the call on the layout's UI thread queue after any pending
                    // layout work.
                    mSwipeToLoadLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mSwipeToLoadLayout.setRefreshing(true);
                        }
                    });
                    break;
                case "com.drarorel.client.task.change":
                    // A task change only redraws existing rows; nothing is refetched.
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private class PurCorpusOnScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // For example, with firstVisibleItem 5 and visibleItemCount 10, itemCount is 15. If
            // totalItemCount is also 15, the last row is visible.
            int itemCount = firstVisibleItem + visibleItemCount;// 已显示到的条目数
            // The next page is loaded only when the list has not ended and no request is in
            // flight.
            if (!noMores && itemCount == totalItemCount && isFinsh) {
                // The loading footer is added only when no footer is present, so repeated scroll
                // events never stack footers.
                if (mListView.getFooterViewsCount() == 0) {
                    mListView.addFooterView(mFooterViewLoading, null, false);
                }
                loadData(mCurrentPage);
            }
        }
    }

}
