/*
 * Shows a paged list of subscribable publications for the code passed in the arguments, fetched
 * from the RSS list web service. The first page is requested once the view exists, and each later
 * page is requested by the scroll listener when the list reaches its end. Responses go through
 * bindView, which replaces or appends to mPressBeans and advances mCurrentPage. Meanwhile
 * mIsFinish blocks a new request until the previous page has been bound.
 */
package com.drarorel.client.fragment.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.adapter.RssListAdapter;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.BroadcastUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JournalChannelSubsFragment extends MiniFragment {

    @BindView(R.id.channel_magazine_subs_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.channel_magazine_subs_content)
    ListView mContentView;

    private static final String CODE = "CODE";
    private String mCode;

    private RssAlterReceiver mRssAlterReceiver;

    private RssListOnScrollListener mScrollListener;
    private RssListAdapter mAdapter;
    private List<PressBean> mPressBeans;

    /**
     * Footers inflated once and reused: the loading footer shows while a next page is pending and
     * is replaced by the no-more footer after the last page.
     */
    private View mFooterViewLoading;
    private View mFooterViewNoMore;

    /**
     * Page size sent as "rows" and also used to turn the server's total into a page count.
     */
    private int mRows = 20;
    private int mTotalPage;
    /**
     * Next page to request, starting at 1; bindView increments it after each non-empty page.
     */
    private int mCurrentPage = 1;
    /**
     * False while a request is in flight and set back to true only when bindView binds a non-empty
     * page, so the scroll listener cannot issue a duplicate request.
     */
    private boolean mIsFinish = true;

    public JournalChannelSubsFragment() {
    }

    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
        mFooterViewNoMore = inflater.inflate(R.layout.list_footer_view_nomores, null);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_journal_channel_subs;
    }

    public static Fragment newInstance(String param1) {
        JournalChannelSubsFragment fragment = new JournalChannelSubsFragment();
        Bundle args = new Bundle();
        args.putString(CODE, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the receiver lives for the whole
        // fragment rather than only while its view exists.
        receiver();
        prepData();
    }

    @Override
    public void onDestroy() {
        BroadcastUtils.unregisterLocalReceiver(getContext(), mRssAlterReceiver);
        super.onDestroy();
    }

    private void receiver() {
        mRssAlterReceiver = new RssAlterReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.journal.sub.change");
        BroadcastUtils.registerLocalReceiver(getContext(), mRssAlterReceiver, filter);
    }

    private void prepData() {
        if (getArguments() != null) {
            mCode = getArguments().getString(CODE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initData();
        initView();
        loadData();
    }

    /**
     * Resets paging and creates a new list, adapter and listener each time the view is created, so
     * a recreated view starts again from page 1.
     */
    private void initData() {
        mCurrentPage = 1;
        mPressBeans = new ArrayList<>();
        mAdapter = new RssListAdapter(getContext());
        mScrollListener = new RssListOnScrollListener();
    }

    private void initView() {
        mContentView.setOnScrollListener(mScrollListener);
    }

    private void loadData() {
        loadRssList(mCode, mCurrentPage);
    }

    /**
     * 加载资源数据
     *
     * @param code ：学科ID
     * @param page ：第几页
     */
    private void loadRssList(String code, int page) {
        // Marked busy before posting, so scrolling during the request cannot start another one.
        mIsFinish = false;
        RequestParams params = new RequestParams();
        params.put("sysfldclass", code);
        params.put("page", page);
        params.put("rows", mRows);
        params.put("type", "p");
        CnkiRestClient.post(WebService.getRssListUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    int ErrorCode = response.getInt("errorcode");
                    if (1 == ErrorCode) {
                        // Ceiling division of total by mRows: total 45 gives 44 / 20 + 1 = 3
                        // pages, total 40 gives 39 / 20 + 1 = 2, and total 0 gives integer
                        // division 0, plus 1, so 1.
                        mTotalPage = (response.getInt("total") - 1) / mRows + 1;
                        JSONArray content = response.getJSONArray("rows");
                        // An empty rows array selects switcher child 3, while an errorcode other
                        // than 1, a JSON error or any failure callback selects child 2, and a
                        // bound first page selects child 1.
                        if (content != null && content.length() > 0) {
                            List<PressBean> bean = JSON.parseArray(content.toString(), PressBean.class);
                            // Skips binding once the fragment is no longer attached, since
                            // bindView touches views and the context.
                            if (isAdded()) {
                                bindView(bean);
                            }
                        } else {
                            AnimUtils.exec(mSwitcher, 3);
                        }
                    } else {
                        AnimUtils.exec(mSwitcher, 2);
                    }
                } catch (JSONException e) {
                    AnimUtils.exec(mSwitcher, 2);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                AnimUtils.exec(mSwitcher, 2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                AnimUtils.exec(mSwitcher, 2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                AnimUtils.exec(mSwitcher, 2);
            }
        });
    }

    private void bindView(List<PressBean> beans) {
        if (beans != null && beans.size() > 0) {
            if (mCurrentPage == 1) {
                mPressBeans = beans;
                mAdapter.setData(mPressBeans);
                // Adding a footer before setAdapter makes the ListView wrap the adapter so footers
                // can still be added and removed later; it is removed at once because no next page
                // is pending yet.
                mContentView.addFooterView(mFooterViewLoading, null, false);
                mContentView.setAdapter(mAdapter);
                mContentView.removeFooterView(mFooterViewLoading);
                mCurrentPage = mCurrentPage + 1;
                mIsFinish = true;
                AnimUtils.exec(mSwitcher, 1);
            } else {
                mPressBeans.addAll(beans);
                mAdapter.notifyDataSetChanged();
                mCurrentPage = mCurrentPage + 1;
                mIsFinish = true;
            }
            // After the last page, e.g. page 3 of 3 leaves mCurrentPage at 4, the loading footer
            // is swapped for the no-more footer and the scroll listener stops requesting.
            if (mCurrentPage > mTotalPage) {
                mContentView.removeFooterView(mFooterViewLoading);
                mContentView.addFooterView(mFooterViewNoMore, null, false);
            }
        } else {
            if (mCurrentPage == 1) {
                AnimUtils.exec(mSwitcher, 2);
            } else {
                if (mContentView.getFooterViewsCount() != 0) {
                    mContentView.removeFooterView(mFooterViewLoading);
                }
            }
        }
    }

    @OnItemClick(R.id.channel_magazine_subs_content)
    public void onItemClick(int position) {
        // The row's publication type picks the screen: "n" opens the news catalog, "p" the journal
        // catalog, and any other value does nothing.
        PressBean bean = (PressBean) mContentView.getItemAtPosition(position);
        switch (bean.getPublicationType()) {
            case "n":
                ActivityLauncher.startNewsCatalogActivity(getContext(), bean);
                break;

            case "p":
                ActivityLauncher.startJournalCatalogActivity(getContext(), bean);
                break;

            default:
                break;
        }
    }

    /**
     * 广播重接收器
     */
    class RssAlterReceiver extends BroadcastReceiver {
        /**
         * Only redraws the current rows; nothing is requested from the server again.
         */
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.drarorel.client.journal.sub.change":
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * ListView滚动监听
     */
    private class RssListOnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Index one past the last visible item; it equals totalItemCount, which counts footers
            // too, when the list is scrolled to its end.
            int lastVisibleIndex = firstVisibleItem + visibleItemCount;
            // Loads only while pages remain and no request is pending; a loading footer is
            // attached first if none is present, then the page at mCurrentPage is requested.
            if ((mCurrentPage <= mTotalPage) && (lastVisibleIndex == totalItemCount)) {
                if (mIsFinish) {
                    if (mContentView.getFooterViewsCount() == 0) {
                        mContentView.addFooterView(mFooterViewLoading, null, false);
                    }
                    loadRssList(mCode, mCurrentPage);
                }
            }
        }
    }

}
