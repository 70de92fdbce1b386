/*
 * Shows one course's selection list as an expandable list whose groups are always expanded,
 * loading it from the server a page at a time. The LiteratureDeliverBean argument supplies the
 * code; loadSelection posts code, page size, page number and device id, and the response either
 * feeds bindView, which appends groups and advances the page, or responseError. onScroll starts
 * the next page when the last row is visible, pages remain and no loading footer is attached. The
 * footer's presence is what stops a second request while one is in flight. Tapping a child opens
 * its article, except the last child in each group.
 */
package com.drarorel.client.fragment.common;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.adapter.CourseDetailEAdapter;
import app.base.ui.BaseFragment;
import com.drarorel.client.model.CourseBean;
import com.drarorel.client.model.CourseDetailBean;
import com.drarorel.client.model.LiteratureDeliverBean;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.variable.enums.Sort;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.DeviceUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class SelectDetailFragment extends BaseFragment implements
        ExpandableListView.OnGroupClickListener,
        ExpandableListView.OnChildClickListener,
        AbsListView.OnScrollListener {

    private ViewAnimator mSwitcher;
    private LinearLayout mFailure;
    private ExpandableListView mListView;
    private CourseDetailEAdapter mAdapter;

    private String mCode;
    /**
     * Page size sent as "rows"; also the divisor that turns the server's "total" into mTotalPage.
     */
    private final int mRows = 5;
    /**
     * Stays 0 until the first successful response, so onScroll cannot start paging early:
     * mCurrentPage starts at 1, which already exceeds 0.
     */
    private int mTotalPage;
    /**
     * One-based page to request next. Only bindView advances it, after a non-empty page, so a
     * failed or empty page is requested again on the next load.
     */
    private int mCurrentPage = 1;
    private boolean mIsFinish = true;
    private View mFooterViewLoading;
    private View mFooterViewNoMore;
    private ArrayList<CourseBean> mCourseBeans;

    public static Fragment newInstance(final LiteratureDeliverBean item) {
        SelectDetailFragment fragment = new SelectDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("LiteratureDeliverBean", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiteratureDeliverBean item = (LiteratureDeliverBean) getArguments().getSerializable("LiteratureDeliverBean");
        // A null code is sent as an empty string rather than being left out of the request.
        mCode = item.getCode() == null ? "" : item.getCode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent so it can later be attached to the list as a footer.
        mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
        mFooterViewNoMore = inflater.inflate(R.layout.list_footer_view_nomores, null);
        return inflater.inflate(R.layout.fragment_course_detail_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initData();
        initView();
        loadData();
    }

    private void initData() {
        mCourseBeans = new ArrayList<>();
        mAdapter = new CourseDetailEAdapter(getContext());
    }

    private void initView() {
        mSwitcher = findViewById(R.id.course_detail_select_switcher);
        mFailure = findViewById(R.id.course_detail_select_failure);
        mFailure.setOnClickListener(new FailureViewOnCLickListener());
        mListView = findViewById(R.id.course_detail_select_list);
        mListView.setOnGroupClickListener(this);
        mListView.setOnChildClickListener(this);
        mListView.setOnScrollListener(this);
        mListView.setGroupIndicator(null);
        // Adding a footer before setAdapter and then removing it makes the list wrap the adapter
        // for headers and footers, which older Android versions need before addFooterView works
        // after setAdapter.
        mListView.addFooterView(mFooterViewLoading);
        mListView.setAdapter(mAdapter);
        mListView.removeFooterView(mFooterViewLoading);
    }

    private void loadData() {
        loadSelection(mCode, mCurrentPage);
    }

    private class FailureViewOnCLickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Uses the State ordinal as the ViewAnimator child index, then retries the same
            // mCurrentPage that failed.
            mSwitcher.setDisplayedChild(State.loading.ordinal());
            loadData();
        }
    }

    /**
     * Constant order is significant: each ordinal is used as a child index of mSwitcher, so
     * loading is 0, Success 1 and Failure 2.
     */
    public enum State {
        loading, Success, Failure, Blank
    }

    private void loadSelection(String Code, int CurrentPage) {
        mIsFinish = false;
        RequestParams params = new RequestParams();
        params.put("code", Code);
        params.put("rows", String.valueOf(mRows));
        params.put("page", String.valueOf(CurrentPage));
        params.put("devicesn", DeviceUtils.getDeviceId(getContext()));
        CnkiRestClient.post(WebService.getCourseSelectionUrl(), params, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                responseError(responseString);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable throwable) {
                responseError("");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Logger.e("lee success " + responseString);
                try {
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    String Error = jsonObject.getString("error");
                    if (XString.isEmpty(Error)) {
                        // Ceiling division of total by page size. With total 12: (12 - 1) / 5 + 1
                        // = 3 pages. With total 10: 9 / 5 + 1 = 2. With total 0: -1 / 5 truncates
                        // to 0, giving 1.
                        mTotalPage = (jsonObject.getIntValue("total") - 1) / mRows + 1;
                        List<CourseDetailBean> list = JSON.parseArray(
                                jsonObject.getString("results"), CourseDetailBean.class);
                        bindView(list);
                    } else {
                        responseError(Error);
                    }
                } catch (Exception e) {
                    // Any exception while parsing or binding ends here, including a body that is
                    // not a JSON object.
                    responseError("数据异常");
                }
            }
        });
    }

    private void responseError(String msg) {
        // Always clears the loading footer so onScroll can retry; the message argument is not
        // used.
        removeFooterView();
        // Only a failed first page replaces the list with the failure view; a failure while paging
        // leaves the rows already loaded on screen.
        if (mCurrentPage == 1) {
            mSwitcher.setDisplayedChild(State.Failure.ordinal());
        }
    }

    private void bindView(List<CourseDetailBean> list) {
        removeFooterView();
        // A null or empty page changes neither the displayed child nor mCurrentPage.
        if (list != null && list.size() > 0) {
            mAdapter.addData(list);
            mSwitcher.setDisplayedChild(State.Success.ordinal());
            // Re-expands every group after each append, including groups from earlier pages, so
            // newly added groups also open.
            expandListView();
            mCurrentPage++;
        }
    }

    private void removeFooterView() {
        // Guarded so that removing the footer when none is attached is skipped.
        if (mListView.getFooterViewsCount() != 0) {
            mListView.removeFooterView(mFooterViewLoading);
        }
    }

    private void expandListView() {
        for (int i = 0; i < mAdapter.getGroupCount(); i++){
            mListView.expandGroup(i);
        }
    }

    @Override
    public boolean onGroupClick(final ExpandableListView parent, final View v, int groupPosition, final long id) {
        // Returning true consumes every group click, so the groups that expandListView opened can
        // never be collapsed.
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The last child of each group does not open an article; every other child is converted
        // and handed to Sort.SwitchHowNet.
        boolean isLast = (childPosition == mAdapter.getChildrenCount(groupPosition) - 1);
        if (!isLast) {
            CourseDetailBean.Article article = mAdapter.getChild(groupPosition, childPosition);
            Sort.SwitchHowNet(getContext(), XConverter.Article2CourseArticleBean(article));
        }
        return false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // All three conditions must hold: the last row is visible, a page is still left
        // (mCurrentPage <= mTotalPage), and no footer is attached. The footer doubles as the
        // in-flight marker, so repeated scroll callbacks during a request add nothing.
        if (firstVisibleItem + visibleItemCount == totalItemCount
                && mCurrentPage <= mTotalPage && mListView.getFooterViewsCount() == 0) {
            mListView.addFooterView(mFooterViewLoading);
            loadData();
        }
    }

}
