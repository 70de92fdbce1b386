/*
 * Shows a paged list of journal channel entries fetched by POST, and switches a ViewAnimator
 * between child 0 (shown while retrying), child 1 (after a page is bound) and child 2 (on any
 * error or an empty first page). The record string given to newInstance picks the request's "type"
 * value, and init requests page 1 once the view exists. Each successful response is parsed into
 * beans and handed to bindView, which installs or appends them and advances mCurrentPage. The
 * scroll listener asks for the next page when the list bottom is reached, gated by mIsFinish and
 * by mTotalPage from the last response.
 */
package com.drarorel.client.fragment.channel;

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

import com.drarorel.client.R;
import com.drarorel.client.adapter.JournalChannelMoreAdapter;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.JournalChannelMoreBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JournalChannelMoreFragment extends MiniFragment {
    @BindView(R.id.journal_channel_more_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.journal_channel_more_content)
    ListView mContent;
    private JournalChannelMoreAdapter mAdapter;
    private String mLoadRecord;
    private View mFooterViewLoading;
    private View mFooterViewNoMore;
    private ArrayList<JournalChannelMoreBean> mDatas;
    /**
     * Next 1-based page to request; raised only after a non-empty page is bound, so a failed
     * request leaves it unchanged and ReLoad asks for the same page again.
     */
    private int mCurrentPage = 1;
    private final int mRows = 30;
    /**
     * Cleared when a request starts and set again only in bindView after a non-empty page, so
     * onScroll never starts a second request while one is pending.
     */
    private boolean mIsFinish = true;
    /**
     * Stays 0 until the first successful response, so onScroll's mCurrentPage <= mTotalPage test
     * is false before page 1 arrives.
     */
    private int mTotalPage;

    public static JournalChannelMoreFragment newInstance(String loadRecord) {
        JournalChannelMoreFragment fragment = new JournalChannelMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LoadRecord", loadRecord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_journal_channel_more;
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        // Footers are inflated without a parent because they are attached to the ListView later by
        // addFooterView.
        mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
        mFooterViewNoMore = inflater.inflate(R.layout.list_footer_view_nomores, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * prepData must run before loadData because the request reads mLoadRecord, and initData must
     * create the adapter before bindView uses it.
     */
    private void init() {
        prepData();
        initData();
        initView();
        loadData();
    }

    private void prepData() {
        mLoadRecord = getArguments().getString("LoadRecord");
    }

    private void initData() {
        mDatas = new ArrayList<>();
        mAdapter = new JournalChannelMoreAdapter(getContext());
    }

    private void initView() {
        mContent.setOnScrollListener(new OnScrollListener());
    }

    private void loadData() {
        loadJournalChannelData(mCurrentPage, mRows);
    }

    private void loadJournalChannelData(int page, int rows) {
        mIsFinish = false;
        RequestParams params = new RequestParams();
        // "0", "1" and "2" map to the same type value; any other record leaves switcher at -1 and
        // the request is sent with no "type" parameter.
        int switcher = -1;
        switch (mLoadRecord) {
            case "0":
                switcher = 0;
                break;

            case "1":
                switcher = 1;
                break;

            case "2":
                switcher = 2;
                break;
        }
        switch (switcher) {
            case 0:
                params.put("type", "0");
                break;

            case 1:
                params.put("type", "1");
                break;

            case 2:
                params.put("type", "2");
                break;
        }

        params.put("page", page);
        params.put("rows", rows);
        CnkiRestClient.post(WebService.getJournalChannelUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Logger.e(null == response ? "为null" : response.toString());
                try {
                    JSONObject object = response;
                    // Only errorcode 1 is parsed; any other code, or a missing key raising
                    // JSONException, shows child 2.
                    int errorcode = object.getInt("errorcode");
                    if (errorcode == 1) {
                        // Ceiling division of the item count by page size: total 61 gives 60 / 30
                        // + 1 = 3 pages, total 60 gives 59 / 30 + 1 = 2, and total 0 gives -1 / 30
                        // = 0 (Java truncates toward zero) plus 1 = 1.
                        mTotalPage = (object.getInt("total") - 1) / mRows + 1;
                        JSONArray array = object.getJSONArray("rows");
                        ArrayList<JournalChannelMoreBean> beans = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject row = array.getJSONObject(i);
                            JournalChannelMoreBean bean = new JournalChannelMoreBean();
                            // optString does not throw for a missing key, so one incomplete row
                            // does not fail the whole page.
                            bean.setRecommendType(row.optString("RecommendType"));
                            bean.setCode(row.optString("Code"));
                            bean.setName(row.optString("Name"));
                            bean.setYear(row.optString("Year"));
                            bean.setPeriod(row.optString("Period"));
                            bean.setPublisher(row.optString("Publisher"));
                            bean.setPlace(row.optString("Place"));
                            bean.setLanguage(row.optString("Language"));
                            bean.setExclusive(row.optString("Exclusive"));
                            bean.setPriority(row.optString("Priority"));
                            bean.setCore(row.optString("Core"));
                            bean.setSci(row.optString("Sci"));
                            bean.setEi(row.optString("Ei"));
                            bean.setAwards(row.optString("Awards"));
                            beans.add(bean);
                        }
                        bindView(beans);
                    } else {
                        AnimUtils.exec(mSwitcher, 2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AnimUtils.exec(mSwitcher, 2);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable
                    throwable) {
                // Neither failure path touches mCurrentPage, so a retry requests the same page.
                AnimUtils.exec(mSwitcher, 2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject
                    errorResponse) {
                AnimUtils.exec(mSwitcher, 2);

            }
        });
    }

    private void bindView(ArrayList<JournalChannelMoreBean> beans) {
        // Binding is skipped when the bound ListView is null.
        if (null != mContent) {
            if (null != beans && beans.size() > 0) {
                if (mCurrentPage == 1) {
                    mDatas = beans;
                    mAdapter.setData(mDatas);
                    // Adding a footer before setAdapter makes the ListView wrap the adapter so
                    // footers can be added and removed later; the loading footer is dropped at
                    // once because page 1 is already complete.
                    mContent.addFooterView(mFooterViewLoading, null, false);
                    mContent.setAdapter(mAdapter);
                    mContent.removeFooterView(mFooterViewLoading);
                    mCurrentPage++;
                    mIsFinish = true;
                    AnimUtils.exec(mSwitcher, 1);
                } else {
                    // Later pages are appended to mDatas and the adapter is told to refresh
                    // instead of being set again.
                    mDatas.addAll(beans);
                    mAdapter.notifyDataSetChanged();
                    mCurrentPage++;
                    mIsFinish = true;
                    AnimUtils.exec(mSwitcher, 1);
                }
                // With total 61, mTotalPage is 3; after page 3 binds mCurrentPage becomes 4, so
                // the loading footer is swapped for the no-more footer and onScroll stops
                // requesting.
                if (mCurrentPage > mTotalPage) {
                    mContent.removeFooterView(mFooterViewLoading);
                    mContent.addFooterView(mFooterViewNoMore, null, false);
                }
            } else {
                // An empty first page shows child 2; an empty later page only removes the loading
                // footer, and mIsFinish stays false, so scrolling starts no further requests.
                if (mCurrentPage == 1) {
                    AnimUtils.exec(mSwitcher, 2);
                } else {
                    if (mContent.getFooterViewsCount() != 0) {
                        mContent.removeFooterView(mFooterViewLoading);
                    }
                }
            }
        }
    }

    @OnClick(R.id.journal_channel_more_failure)
    public void ReLoad() {
        AnimUtils.exec(mSwitcher, 0);
        loadJournalChannelData(mCurrentPage, mRows);
    }

    @OnItemClick(R.id.journal_channel_more_content)
    public void onItemClick(int position) {
        // The adapter item at the clicked position is passed to the catalog screen.
        ActivityLauncher.startJournalCatalogActivity(getContext(), mAdapter.getItem(position));
    }

    private class OnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount counts footers too; with first 20, visible 10 and total 30,
            // lastVisibleItem is 30 and matches, so the bottom has been reached.
            int lastVisibleItem = firstVisibleItem + visibleItemCount;
            if (mCurrentPage <= mTotalPage) {
                // 当滑到底部的时候
                if (lastVisibleItem == totalItemCount) {
                    if (mIsFinish) {
                        // The loading footer is added only when no footer is attached, so repeated
                        // scroll callbacks do not stack copies before the request returns.
                        if (mContent.getFooterViewsCount() == 0) {
                            mContent.addFooterView(mFooterViewLoading, null, false);
                        }
                        loadJournalChannelData(mCurrentPage, mRows);
                    }
                }
            }
        }
    }
}
