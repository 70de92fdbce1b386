/*
 * Shows a paged list of publications for the subject code passed in the launching intent, fetched
 * ten rows at a time from the RSS list web service. init registers a local broadcast receiver,
 * reads the intent extras and sets up the list, then requests page 1. Each successful response
 * goes to bindView, which either replaces or extends mPressBeans. The scroll listener requests the
 * next page when the last row is visible, and it shares mCurrentPage, mTotalPage and mIsFinish
 * with the request callback and bindView.
 */
package com.drarorel.client.activity.catalog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.RssListAdapter;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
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

public class LikeJournalActivity extends BaseActivity {
    @BindView(R.id.like_journal_title)
    TextView mTitleView;
    @BindView(R.id.like_journal_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.like_journal_content)
    ListView mContentView;

    private String mCode;
    private String mTitle;
    private RssListAdapter mAdapter;
    private LikeJournalReceiver mLikeJournalReceiver;


    private List<PressBean> mPressBeans;

    /**
     * Page size, sent as the rows parameter and used to turn the server's total into a page count.
     */
    private final int mRows = 10;
    /**
     * Page count from the last successful response. It is 0 until a response arrives, so the
     * scroll listener's mCurrentPage <= mTotalPage check blocks paging before then.
     */
    private int mTotalPage;
    /**
     * One-based number of the next page to request. bindView increments it only after a non-empty
     * page is shown, so a retry after failure asks for the same page again.
     */
    private int mCurrentPage = 1;

    private View mFooterViewLoading;
    private View mFooterViewNoMore;

    /**
     * True when no request is pending. loadContent clears it and only bindView sets it back after
     * binding a non-empty page, which keeps the scroll listener from sending overlapping requests.
     */
    private boolean mIsFinish = true;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_like_journal;
    }

    @Override
    public void init() {
        // The receiver is registered first and unregistered in onDestroy. initData must run before
        // loadData because the request reads mCode and the response uses the adapter and footers
        // created there.
        receiver();
        initData();
        loadData();
    }

    private void receiver() {
        mLikeJournalReceiver = new LikeJournalReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.journal.sub.change");
        BroadcastUtils.registerLocalReceiver(this, mLikeJournalReceiver, filter);
    }

    private void initData() {
        mPressBeans = new ArrayList<>();
        mAdapter = new RssListAdapter(this);
        // CODE is sent as the subject of every page request; TITLE is only shown in the header.
        mCode = getIntent().getStringExtra("CODE");
        mTitle = getIntent().getStringExtra("TITLE");
        mTitleView.setText(mTitle);
        mContentView.setOnScrollListener(new LikeJournalOnScrollListener());
        LayoutInflater mInflater = LayoutInflater.from(this);
        // Both footers are inflated once and later added to or removed from the list as paging
        // progresses; passing null as the parent leaves them unattached.
        mFooterViewLoading = mInflater.inflate(R.layout.list_footer_view_loading, null);
        mFooterViewNoMore = mInflater.inflate(R.layout.list_footer_view_nomores, null);
    }

    private void loadData() {
        loadContent(mCode, mCurrentPage);
    }

    private void loadContent(final String code, int page) {
        mIsFinish = false;
        RequestParams params = new RequestParams();
        params.put("subject", code);
        params.put("page", page);
        params.put("rows", mRows);
        CnkiRestClient.post(WebService.getRssListUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    int ErrorCode = response.getInt("errorcode");
                    if (1 == ErrorCode) {
                        int totalNum = response.getInt("total");
                        // Ceiling division: a total of 25 gives 24 / 10 + 1 = 3 pages and 20 gives
                        // 2. A total of 0 gives (-1) / 10 + 1 = 1, because integer division
                        // truncates toward zero.
                        mTotalPage = (totalNum - 1) / mRows + 1;
                        JSONArray content = response.getJSONArray("rows");
                        // A success code with no rows passes index 3 to the switcher, while any
                        // other error code, a JSON exception or an HTTP failure passes index 2.
                        if (content != null && content.length() > 0) {
                            List<PressBean> pressList = JSON.parseArray(content.toString(), PressBean.class);
                            bindView(pressList);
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
                // The first page replaces the list and shows the content child. Later pages append
                // to mPressBeans, notify the adapter and show the content child again.
                mPressBeans = beans;
                mAdapter.setData(mPressBeans);
                // Adding a footer before setAdapter makes the ListView wrap the adapter, so
                // footers can still be added after setAdapter on older Android versions. The
                // footer is removed right away, so page 1 is shown without one.
                mContentView.addFooterView(mFooterViewLoading, null, false);
                mContentView.setAdapter(mAdapter);
                mContentView.removeFooterView(mFooterViewLoading);
                mCurrentPage++;
                mIsFinish = true;
                AnimUtils.exec(mSwitcher, 1);
            } else {
                mPressBeans.addAll(beans);
                mAdapter.notifyDataSetChanged();
                mCurrentPage++;
                mIsFinish = true;
                AnimUtils.exec(mSwitcher, 1);
            }
            // After the last page, the loading footer is swapped for the no-more footer. With 3
            // pages this happens when mCurrentPage becomes 4, and the scroll listener then stops
            // requesting.
            if (mCurrentPage > mTotalPage) {
                mContentView.removeFooterView(mFooterViewLoading);
                mContentView.addFooterView(mFooterViewNoMore, null, false);
            }
        } else {
            if (mCurrentPage == 1) {
                AnimUtils.exec(mSwitcher, 2);
            } else {
                if (0 != mContentView.getFooterViewsCount()) {
                    mContentView.removeFooterView(mFooterViewLoading);
                }
            }
        }
    }

    @OnClick({R.id.like_journal_finish,
            R.id.like_journal_failure})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.like_journal_finish:
                ActivityFinisher.finish(this);
                break;
            case R.id.like_journal_failure:
                AnimUtils.exec(mSwitcher, 0);
                loadData();
                break;
            default:
                break;
        }
    }

    /**
     * getItemAtPosition maps the clicked list position to its item. Publication type n opens the
     * news catalog, p opens the journal catalog, and any other type is ignored.
     */
    @OnItemClick(R.id.like_journal_content)
    void onItemClick(int position) {
        PressBean bean = (PressBean) mContentView.getItemAtPosition(position);
        switch (bean.getPublicationType()) {
            case "n":
                ActivityLauncher.startNewsCatalogActivity(this, bean);
                break;
            case "p":
                ActivityLauncher.startJournalCatalogActivity(this, bean);
                break;
            default:
                break;
        }
    }

    /**
     * Repaints the rows when a subscription-change broadcast arrives, without fetching the list
     * again; other actions are ignored.
     */
    class LikeJournalReceiver extends BroadcastReceiver {
        @Override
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

    private class LikeJournalOnScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // onScroll fires on every scroll event and during layout. The next page is requested
            // only when the last row is visible, pages remain and no request is pending.
            int lastVisibleItem = firstVisibleItem + visibleItemCount;
            if (mCurrentPage <= mTotalPage) {
                if (lastVisibleItem == totalItemCount) {
                    if (mIsFinish) {
                        // The loading footer is added only when the list has no footer, so it is
                        // never added twice.
                        if (0 == mContentView.getFooterViewsCount()) {
                            mContentView.addFooterView(mFooterViewLoading, null, false);
                        }
                        loadContent(mCode, mCurrentPage);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in init, so the local broadcast manager does not keep a
        // reference to the destroyed activity.
        BroadcastUtils.unregisterLocalReceiver(this, mLikeJournalReceiver);
        super.onDestroy();
    }

}
