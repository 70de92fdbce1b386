/*
 * Shows a paged list of publications for one subject passed in the launching intent, under a
 * header with the subject's name, description, cover image and subscription state. init runs a
 * fixed sequence: register a local receiver for subscription-change broadcasts, build the adapter
 * and inflate the header and footers, wire the header views, fill them, then request page 1. Each
 * successful response goes through bindView(List), which replaces or appends rows, advances
 * mCurrentPage and switches mSwitcher between its children. The scroll listener requests the next
 * page once the last row is visible, using mIsFinish so that only one request runs at a time.
 */
package com.drarorel.client.activity.rss;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.RssListAdapter;
import com.drarorel.client.listener.OnCourseHolderClickListener;
import com.drarorel.client.listener.OnRssCourseButtonClickListener;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.model.SubjectBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.variable.enums.RssManager;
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

public class RssListActivity extends BaseActivity {

    @BindView(R.id.rss_list_title)
    TextView mTitleView;
    @BindView(R.id.rss_list_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.rss_list_content)
    ListView mContentView;

    private View mHeaderView;
    private View mFooterViewNoMore;
    private View mFooterViewLoading;

    private RssListAdapter mAdapter;
    private SubjectBean mSubjectBean;
    private List<PressBean> mPressBeans;
    private RssAlterReceiver mRssAlterReceiver;

    private String mCode;
    /**
     * Page size sent as "rows" and also used to derive mTotalPage from the server's total.
     */
    private final int mRows = 20;
    /**
     * Recomputed on every successful response and 0 until the first one, so onScroll's
     * mCurrentPage <= mTotalPage check blocks paging before then.
     */
    private int mTotalPage;
    /**
     * 1-based number of the next page to request; only bindView(List) increments it, after a
     * non-empty page.
     */
    private int mCurrentPage = 1;
    /**
     * Cleared by loadRssList and set again only after a non-empty page is bound, so a request that
     * fails or returns no rows leaves it false.
     */
    private boolean mIsFinish = true;

    private TextView mNameView;
    private TextView mSubsView;
    private ImageView mCoverView;
    private ViewAnimator mCourseSwitcher;

    private RssListOnScrollListener mScrollListener;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_rss_list;
    }

    @Override
    public void init() {
        // Order matters: initView reads mSubjectBean set by initData, and bindView uses views that
        // initView looks up.
        receiver();
        initData();
        initView();
        bindView();
        loadData();
    }

    private void receiver() {
        mRssAlterReceiver = new RssAlterReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.course.sub.change");
        filter.addAction("com.drarorel.client.journal.sub.change");
        BroadcastUtils.registerLocalReceiver(this, mRssAlterReceiver, filter);
    }

    private void initData() {
        mAdapter = new RssListAdapter(this);
        LayoutInflater mInflater = LayoutInflater.from(this);
        mPressBeans = new ArrayList<>();
        mScrollListener = new RssListOnScrollListener();
        // The intent must carry a SubjectBean under "SubjectBean"; initView dereferences it
        // without a null check.
        mSubjectBean = (SubjectBean) getIntent().getSerializableExtra("SubjectBean");
        mHeaderView = mInflater.inflate(R.layout.layout_rss_list_header, null);
        mFooterViewLoading = mInflater.inflate(R.layout.list_footer_view_loading, null);
        mFooterViewNoMore = mInflater.inflate(R.layout.list_footer_view_nomores, null);
    }

    private void initView() {
        mCode = mSubjectBean.getCode();
        String mName = mSubjectBean.getName();
        mTitleView.setText(mSubjectBean.getName());
        mContentView.setOnScrollListener(mScrollListener);
        // The header is added non-selectable, so it takes position 0 and the item click listener
        // is not fired for it.
        mContentView.addHeaderView(mHeaderView, null, false);
        mNameView = mHeaderView.findViewById(R.id.rss_list_item_course_name);
        mSubsView = mHeaderView.findViewById(R.id.rss_list_item_course_subs);
        mCoverView = mHeaderView.findViewById(R.id.rss_list_item_course_cover);
        LinearLayout mCourseHolder = mHeaderView.findViewById(R.id.rss_list_item_course_holder);
        mCourseSwitcher = mHeaderView.findViewById(R.id.rss_list_item_course_switcher);
        mCourseSwitcher.setOnClickListener(new OnRssCourseButtonClickListener(this, mSubjectBean));
        mCourseHolder.setOnClickListener(new OnCourseHolderClickListener(this, mCode, mName));
    }

    private void bindView() {
        bindCourseSubView();
        mNameView.setText(mSubjectBean.getName());
        mSubsView.setText(mSubjectBean.getDescription());
        Glide.with(this).load(WebService.getSubjectIconUrl(mCode)).placeholder(R.drawable.course_wait_icon).into(mCoverView);
    }

    private void loadData() {
        loadRssList(mCode, mCurrentPage);
    }

    /**
     * Posts subject, page and rows; the handler below decides what the switcher shows and hands
     * parsed rows to bindView(List).
     */
    private void loadRssList(String code, int page) {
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
                        // Ceiling division: a total of 45 gives 44 / 20 + 1 = 3 pages, 40 gives 39
                        // / 20 + 1 = 2, and 0 gives 0 + 1 = 1 because integer division truncates
                        // toward zero.
                        mTotalPage = (response.getInt("total") - 1) / mRows + 1;
                        JSONArray content = response.getJSONArray("rows");
                        // No rows on page 1 means the subject is empty; on a later page
                        // bindView(null) just removes the loading footer.
                        if (content != null && content.length() > 0) {
                            List<PressBean> pressList = JSON.parseArray(content.toString(), PressBean.class);
                            RssListActivity.this.bindView(pressList);
                        } else if (mCurrentPage == 1) {
                            AnimUtils.exec(mSwitcher, 3); // empty
                        } else {
                            RssListActivity.this.bindView(null);
                        }
                    } else {
                        // Any errorcode other than 1, like malformed JSON, shows the failure
                        // child.
                        AnimUtils.exec(mSwitcher, 2); // failure
                    }
                } catch (JSONException e) {
                    AnimUtils.exec(mSwitcher, 2); // failure
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                AnimUtils.exec(mSwitcher, 2); // failure
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                AnimUtils.exec(mSwitcher, 2); // failure
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                AnimUtils.exec(mSwitcher, 2); // failure
            }
        });
    }

    private void bindView(List<PressBean> newList) {
        if (newList != null && newList.size() > 0) {
            if (mCurrentPage == 1) {
                mPressBeans = newList;
                mAdapter.setData(mPressBeans);
                // Adding a footer before setAdapter makes the ListView wrap the adapter so
                // onScroll can add footers later; it is removed right after so nothing shows yet.
                mContentView.addFooterView(mFooterViewLoading, null, false);
                mContentView.setAdapter(mAdapter);
                mContentView.removeFooterView(mFooterViewLoading);
                mCurrentPage++;
                mIsFinish = true;
                AnimUtils.exec(mSwitcher, 1); // content
            } else {
                // Appends into the same list the adapter holds, so notifyDataSetChanged picks up
                // the new rows.
                mPressBeans.addAll(newList);
                mAdapter.notifyDataSetChanged();
                mCurrentPage++;
                mIsFinish = true;
                AnimUtils.exec(mSwitcher, 1); // content
            }
            // With 45 items, mTotalPage is 3; after the third page mCurrentPage becomes 4, the
            // loading footer is swapped for the no-more footer, and onScroll stops requesting.
            if (mCurrentPage > mTotalPage) {
                mContentView.removeFooterView(mFooterViewLoading);
                mContentView.addFooterView(mFooterViewNoMore, null, false);
            }
        } else {
            if (mCurrentPage == 1) {
                AnimUtils.exec(mSwitcher, 2); // failure
            } else {
                // The check avoids removing when the list has no footer at all.
                if (mContentView.getFooterViewsCount() != 0) {
                    mContentView.removeFooterView(mFooterViewLoading);
                }
            }
        }
    }

    @OnClick({R.id.rss_list_finish, R.id.rss_list_failure})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rss_list_finish:
                ActivityFinisher.finish(this);
                break;
            case R.id.rss_list_failure:
                // Shows child 0 and retries mCurrentPage, which still points at the page that
                // failed because it only advances on success.
                AnimUtils.exec(mSwitcher, 0);
                loadData();
                break;
        }
    }

    @OnItemClick(R.id.rss_list_content)
    void onItemClick(int position) {
        // getItemAtPosition counts the header, so the position from the click maps straight to the
        // right bean; types other than "n" and "p" are ignored.
        PressBean bean = (PressBean) mContentView.getItemAtPosition(position);
        switch (bean.getPublicationType()) {
            case "n":
                ActivityLauncher.startNewsCatalogActivity(this, bean);
                break;
            case "p":
                ActivityLauncher.startJournalCatalogActivity(this, bean);
                break;
        }
    }

    class RssAlterReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A journal change only redraws the rows, while a course change refreshes the header's
            // subscription switcher.
            switch (intent.getAction()) {
                case "com.drarorel.client.journal.sub.change":
                    mAdapter.notifyDataSetChanged();
                    break;
                case "com.drarorel.client.course.sub.change":
                    notifyCourseSubChanged();
                    break;
            }
        }
    }

    private void notifyCourseSubChanged() {
        bindCourseSubView();
    }

    private void bindCourseSubView() {
        // Statuses 0, 1 and 2 select the switcher child of the same index; any other value leaves
        // the switcher unchanged.
        switch (RssManager.getCourseRssStatus(mCode)) {
            case 0:
                AnimUtils.exec(mCourseSwitcher, 0);
                break;
            case 1:
                AnimUtils.exec(mCourseSwitcher, 1);
                break;
            case 2:
                AnimUtils.exec(mCourseSwitcher, 2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in receiver() so broadcasts stop reaching this activity
        // after it is destroyed.
        BroadcastUtils.unregisterLocalReceiver(this, mRssAlterReceiver);
        super.onDestroy();
    }

    private class RssListOnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // itemCount equals totalItemCount when the last row, counting the header and footers,
            // is on screen.
            int itemCount = firstVisibleItem + visibleItemCount;
            if (mCurrentPage <= mTotalPage && itemCount == totalItemCount && mIsFinish) {
                // The no-more footer would also count here, but once it is added mCurrentPage
                // exceeds mTotalPage and this branch is not reached.
                if (mContentView.getFooterViewsCount() == 0) {
                    mContentView.addFooterView(mFooterViewLoading, null, false);
                }
                loadRssList(mCode, mCurrentPage);
            }
        }
    }
}
