/*
 * Shows the user's purchased (download-log) literature as a paged list that loads more rows as the
 * user scrolls. After the view is created, init wires a broadcast receiver, the swipe layout and a
 * scroll listener, then requests page 1. Each server reply goes through JsonHttpResponse, which
 * builds beans, updates the page count and hands them to bindView to replace or extend the list.
 * The fields mCurrentPage, mTotalPage and isFinish are shared by the scroll listener, the response
 * handler and refresh, and together decide when the next page may be requested.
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
import butterknife.OnItemClick;

import com.lanvarix.swipe.library.OnRefreshListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.PurchaseLiteratureAdapter;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.PurchaseLiteraBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.time.XTime;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.BroadcastUtils;
import com.lanvarix.utils.library.NetWorkUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已购文献
 * <p>
 * 1、展示
 * 2、重新登陆更新
 * 3、支持下载阅读
 */
public class PurchaseLiteratureFragment extends MiniFragment implements OnRefreshListener {

    @BindView(R.id.litera_purchase_swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView mListView;
    @BindView(R.id.litera_purchase_switcher)
    ViewAnimator mSwitcher;

    /**
     * Page size sent to the server, and also the divisor used to turn the record count into a page
     * count.
     */
    private int mRows = 10;
    /**
     * Stays 0 until the first reply. Page 1 is then the only page, because the scroll listener
     * needs mCurrentPage (1) to be at most mTotalPage.
     */
    private int mTotalPage = 0;
    /**
     * The next page to request. It starts at 1 and is incremented only after a non-empty page is
     * bound.
     */
    private int mCurrentPage = 1;

    /**
     * False while a request is in flight. The scroll listener checks it so repeated onScroll calls
     * do not send duplicate page requests.
     */
    private boolean isFinish = true;

    private PurLiteraReceiver mPurLiteraReceiver;

    private PurchaseLiteratureAdapter mAdapter;
    private ArrayList<PurchaseLiteraBean> mList;

    private View mFooterViewNoMore;
    private View mFooterViewLoading;

    public static PurchaseLiteratureFragment getInstance() {
        return new PurchaseLiteratureFragment();
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        // Both footers are inflated here, before onViewCreated, so they exist by the time init and
        // the scroll listener use them.
        mFooterViewNoMore = inflater.inflate(R.layout.list_footer_view_nomores, null);
        mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_purchase_literature;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * The order matters: the list must exist and the receiver, swipe layout and adapter must be
     * set up before the first request, because its reply may call bindView.
     */
    private void init() {
        initData();
        regicast();
        initSwip();
        initView();
        loadData(mCurrentPage);
    }

    private void initData() {
        mList = new ArrayList<>();
    }

    private void regicast() {
        mPurLiteraReceiver = new PurLiteraReceiver();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("com.drarorel.client.login.success");
        mFilter.addAction("com.drarorel.client.task.change");
        // The same receiver is registered both globally and locally, so either kind of broadcast
        // reaches it. onDestroyView unregisters both.
        BroadcastUtils.registerGlobalReceiver(getContext(), mPurLiteraReceiver, mFilter);
        BroadcastUtils.registerLocalReceiver(getContext(), mPurLiteraReceiver, mFilter);
    }

    private void initSwip() {
        mSwipeToLoadLayout.setSwipeStyle(0);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    private void initView() {
        mListView.setOnScrollListener(new PurLiteraOnScrollListener());
        mAdapter = new PurchaseLiteratureAdapter(getActivity());
    }

    /**
     * 加载数据
     */
    private void loadData(int index) {
        // Cleared here and set back to true by bindView or the error paths, which lets the next
        // scroll-driven load go ahead.
        isFinish = false;
        RequestParams params = new RequestParams();
        params.put("cmd", "get_log_detail");
        // The query covers downloads from getStartDate to getEndDate, one page of mRows rows at
        // the given index.
        params.put("parameters", "userName=" + AccountPrefs.getLoginUserName() + "&logType=download"
                + "&startDate=" + getStartDate() + "&endDate=" + getEndDate() + "&isIncludeUser=true"
                + "&pageIndex=" + index + "&pageSize=" + mRows + "&searchType=productid");
        CnkiRestClient.post(WebService.getLiteraPurchaseUrl(), params, new JsonHttpResponse());
    }

    /**
     * Called when a reply has an empty Log array. On page 1 it shows switcher child 3. On a later
     * page it caps mTotalPage at the last loaded page, which blocks further scroll loads. Example:
     * pages 1–2 loaded, so mCurrentPage is 3 and mTotalPage becomes 2.
     */
    private void loadOver() {
        if (mCurrentPage == 1) {
            AnimUtils.exec(mSwitcher, 3);
        } else {
            stopRefresh();
            mTotalPage = mCurrentPage - 1;
            noMoreNotice();
        }
    }

    /**
     * 绑定数据
     */
    private void bindView(ArrayList<PurchaseLiteraBean> data_List) {
        // A non-empty page on page 1 replaces the list and shows child 1. A later page is
        // appended. An empty first page shows child 2.
        if (data_List != null && data_List.size() > 0) {
            if (mCurrentPage == 1) {
                mList.clear();
                mList = data_List;
                mAdapter.setData(mList);
                // Adding a footer before setAdapter and then removing it makes the ListView wrap
                // the adapter. Older platform versions require this before footers can be added
                // after setAdapter.
                mListView.addFooterView(mFooterViewLoading, null, false);
                mListView.setAdapter(mAdapter);
                mListView.removeFooterView(mFooterViewLoading);
                mCurrentPage++;
                isFinish = true;
                AnimUtils.exec(mSwitcher, 1);
            } else {
                mList.addAll(data_List);
                mAdapter.notifyDataSetChanged();
                mCurrentPage++;
                isFinish = true;
            }
            // After the increment, a page number past the last page means everything is loaded.
            // Example: with mTotalPage 3, binding page 3 makes mCurrentPage 4, so the no-more
            // footer replaces the loading one.
            if (mCurrentPage > mTotalPage) {
                mListView.removeFooterView(mFooterViewLoading);
                mListView.addFooterView(mFooterViewNoMore, null, false);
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
     * 已购文献起始日期
     */
    private String getStartDate() {
        // Takes the end date (today from XTime.getDate) and applies an offset of 0, 0, -6 with
        // XTime.getWantDate to get the "yyyy-MM-dd" start date.
        return XTime.getWantDate("yyyy-MM-dd", getEndDate(), 0, 0, -6);
    }

    /**
     * 已购文献结束日期
     */
    private String getEndDate() {
        return XTime.getDate();
    }

    @Override
    public void onDestroyView() {
        BroadcastUtils.unregisterLocalReceiver(getContext(), mPurLiteraReceiver);
        BroadcastUtils.unregisterGlobalReceiver(getContext(), mPurLiteraReceiver);
        super.onDestroyView();
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onRefresh() {
        if (NetWorkUtils.isConnected(getContext())) {
            // removeFooter runs before the counters are reset, because it uses their old values to
            // tell which footer is attached.
            removeFooter();
            isFinish = true;
            mTotalPage = 1;
            mCurrentPage = 1;
            loadData(mCurrentPage);
        } else {
            // With no connection nothing is requested, and the refresh indicator is hidden after
            // 1000 ms.
            mSwipeToLoadLayout.postDelayed(() -> mSwipeToLoadLayout.setRefreshing(false), 1000);
        }
    }

    @Override
    public void onReset() {
    }

    @OnClick(R.id.litera_purschase_failture)
    public void ReLoad() {
        // Handles a click on the failure view: it shows switcher child 0 and retries the page that
        // failed, since mCurrentPage was not advanced.
        isFinish = true;
        AnimUtils.exec(mSwitcher, 0);
        loadData(mCurrentPage);
    }

    @OnItemClick(R.id.swipe_target)
    public void onItemClick(int position) {
        // The position maps straight into mList. Both footers are added as non-selectable, so
        // clicks on them are not expected here.
        PurchaseLiteraBean bean = mList.get(position);
        // The product id is lowercased and matched by prefix family. The "cdfd" and "cmfd"
        // families both open the academic screen. Unmatched ids show a toast saying the client
        // cannot yet download this item.
        switch (bean.getProductId().toLowerCase()) {
            case "mcjfd":
            case "mjfq":
            case "cjfq":
            case "cjfd":
                ActivityLauncher.startJournalHowNetActivity(getContext(), bean);
                break;
            case "mcpfd":
            case "cpfd":
                ActivityLauncher.startConferenceHowNetActivity(getContext(), bean);
                break;
            case "mcdfd":
            case "cdfd":
                ActivityLauncher.startAcademicHowNetActivity(getContext(), bean);
                break;
            case "mcmfd":
            case "cmfd":
                ActivityLauncher.startAcademicHowNetActivity(getContext(), bean);
                break;
            default:
                ToastUtils.warning(getContext(), "客户端暂不支持下载该文献");
                break;
        }
    }

    /**
     * 关闭刷新
     */
    private void stopRefresh() {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * 没有更多提醒
     */
    private void noMoreNotice() {
        if (mListView != null) {
            // If any footer is attached it is taken to be the loading footer and swapped out.
            // Otherwise the no-more footer is simply added.
            if (mListView.getFooterViewsCount() != 0) {
                mListView.removeFooterView(mFooterViewLoading);
                mListView.addFooterView(mFooterViewNoMore, null, false);
            } else {
                mListView.addFooterView(mFooterViewNoMore, null, false);
            }
        }
    }

    /**
     * 移除 FooterView
     */
    private void removeFooter() {
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            // Past the last page, the attached footer is the no-more one. Otherwise it is the
            // loading one.
            if (mCurrentPage > mTotalPage) {
                mListView.removeFooterView(mFooterViewNoMore);
            } else {
                mListView.removeFooterView(mFooterViewLoading);
            }
        }
    }

    private class JsonHttpResponse extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            Logger.e(response == null ? "文献已购返回为null" : response.toString());
            // The refresh indicator is stopped before parsing, so it clears whatever the outcome.
            stopRefresh();
            try {
                // An empty Error field means success. Any other value shows child 2 on the first page.
                String Error = response.getString("Error");
                if (XString.isEmpty(Error)) {
                    JSONArray LogArray = response.getJSONArray("Log");
                    if (LogArray != null && LogArray.length() > 0) {
                        ArrayList<PurchaseLiteraBean> liteListBean = new ArrayList<>();
                        for (int i = 0; i < LogArray.length(); i++) {
                            JSONObject obj = LogArray.getJSONObject(i);
                            // 每条记录都带有总数，据此计算总页数
                            mTotalPage = (obj.getInt("RecordCount") - 1) / mRows + 1;
                            PurchaseLiteraBean bean = new PurchaseLiteraBean();
                            // File names ending in ".nh" are kept as they are. All others are
                            // uppercased with Locale.ROOT, so the result does not depend on the
                            // device language.
                            bean.setFileName(obj.getString("文件名").endsWith(".nh") ?
                                    obj.getString("文件名") :
                                    obj.getString("文件名").toUpperCase(Locale.ROOT));
                            bean.setTitle(obj.getString("题名"));
                            bean.setTime(obj.getString("下载时间"));
                            bean.setProductId(obj.getString("ProductID"));
                            liteListBean.add(bean);
                        }
                        // Binding is skipped once the fragment has no activity, so a late reply
                        // does not touch a detached view.
                        if (getActivity() != null) {
                            bindView(liteListBean);
                        }
                    } else {
                        isFinish = true;
                        loadOver();
                    }
                } else if (mCurrentPage == 1) {
                    AnimUtils.exec(mSwitcher, 2);
                } else {
                    // On a later page the error resets isFinish and removes the footer, so
                    // scrolling to the bottom again retries the same page.
                    isFinish = true;
                    removeFooter();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed reply is handled the same way as a server-reported error.
                if (mCurrentPage == 1) {
                    AnimUtils.exec(mSwitcher, 2);
                } else {
                    isFinish = true;
                    removeFooter();
                }
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            super.onFailure(statusCode, headers, responseString, throwable);
            if (mCurrentPage == 1) {
                AnimUtils.exec(mSwitcher, 2);
            } else {
                isFinish = true;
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
                isFinish = true;
                stopRefresh();
                removeFooter();
            }
        }
    }

    /**
     * 滚动监听器
     */
    private class PurLiteraOnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The condition is true when the last row, counting footers, is on screen.
            int lastItem = firstVisibleItem + visibleItemCount;
            // More pages must remain and no request may be in flight. The loading footer is added
            // only if no footer is attached yet.
            if (mCurrentPage <= mTotalPage && lastItem == totalItemCount && isFinish) {
                if (mListView.getFooterViewsCount() == 0) {
                    mListView.addFooterView(mFooterViewLoading, null, false);
                }
                loadData(mCurrentPage);
            }
        }
    }

    class PurLiteraReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.drarorel.client.login.success":
                    // Posting the call defers it until the layout's message queue runs it on the
                    // UI thread.
                    mSwipeToLoadLayout.post(() -> mSwipeToLoadLayout.setRefreshing(true));
                    break;
                case "com.drarorel.client.task.change":
                    // On a task change only the existing rows are redrawn. No new request is made.
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start here and page end in onPause use the same page name, so each resume–pause
        // pair is recorded as one page visit.
        StatService.onPageStart(getActivity(), "PurchaseLiteratureFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "PurchaseLiteratureFragment");
    }
}
