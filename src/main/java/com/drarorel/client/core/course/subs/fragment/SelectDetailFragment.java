/*
 * Shows a course's selections as an expandable list of groups, fetched five groups per page by
 * POST and appended as the user scrolls to the end. requestPage sends the code, row count, page
 * and device id. A response with no error string has its total turned into totalPage and its
 * results parsed into CourseDetailBean groups for showResults, while failures go through
 * showError. One footer view serves both as the loading indicator and as the guard against a
 * second page request: onScroll adds it only when no footer is present, and both outcomes remove
 * it.
 */
package com.drarorel.client.core.course.subs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.core.course.subs.adapter.CourseDetailEAdapter;
import com.drarorel.client.model.CourseDetailBean;
import com.drarorel.client.model.LiteratureDeliverBean;
import app.net.api.ApiUrls;
import com.drarorel.client.variable.enums.Sort;
import com.drarorel.client.utils.converter.XConverter;
import com.lanvarix.utils.library.DeviceUtils;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import android.text.TextUtils;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;

public class SelectDetailFragment extends BaseFragment2 implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener, AbsListView.OnScrollListener {

    @BindView(R.id.course_detail_select_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.course_detail_select_list)
    ExpandableListView mListView;

    /**
     * Groups requested per page, and also the divisor used to compute totalPage.
     */
    private final int pageSize = 5;

    private String courseCode;

    /**
     * Next page to request; showResults advances it only after a non-empty page, so page == 1
     * means nothing has been shown yet.
     */
    private int page = 1;

    private int totalPage;

    /**
     * Set true while a response is handled and false only in showError; the first-load hooks start
     * a request only while it is false.
     */
    private boolean loading = false;

    private CourseDetailEAdapter adapter;

    private View footerView;

    private void requestPage(final String code, final int page) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("code", code);
        params.put("rows", String.valueOf(pageSize));
        params.put("page", String.valueOf(page));
        // The device id is sent as devicesn with every page request.
        params.put("devicesn", DeviceUtils.getDeviceId(getContext()));

        ApiClient.post("V5", ApiUrls.getCourseSelectUrl(), params, new HttpCallback() {

            @Override
            public void onFailure(final Exception e) {
                showError(e.toString());
            }

            @Override
            public void onSuccess(int code, Headers headers, String content) {
                com.orhanobut.logger.Logger.d("sam success " + content);
                try {
                    loading = true;
                    JSONObject root = JSON.parseObject(content);
                    String error = root.getString("error");
                    // Results are shown only when the error field is empty and the fragment is
                    // still added. Otherwise the error text goes to showError, and that text may
                    // be empty when the fragment has been detached.
                    if (TextUtils.isEmpty(error) && isAdded()) {
                        int total = root.getIntValue("total");
                        // Ceiling division: a total of 12 gives 11 / 5 + 1 = 3 pages and a total
                        // of 10 gives 2. A total of 0 gives 1, because integer division truncates
                        // -1 / 5 to 0.
                        totalPage = (total - 1) / pageSize + 1;
                        String results = root.getString("results");
                        List<CourseDetailBean> list = JSON.parseArray(results, CourseDetailBean.class);
                        showResults(list);
                    } else {
                        showError(error);
                    }
                } catch (Exception ex) {
                    // Any parsing failure is reported with a fixed message.
                    showError("数据异常");
                }
            }

        });
    }

    public static Fragment newInstance(LiteratureDeliverBean bean) {
        Fragment fragment = new SelectDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("LiteratureDeliverBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            LiteratureDeliverBean bean = (LiteratureDeliverBean) getArguments().getSerializable("LiteratureDeliverBean");
            courseCode = StringUtils.defaultIfNull(Objects.requireNonNull(bean).getCode(), "");
        }
    }

    private void removeFooter() {
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            mListView.removeFooterView(footerView);
        }
    }

    /**
     * Clears loading and removes the footer, so a later scroll to the end can request the page
     * again. The error child replaces the list only when nothing has been shown yet.
     */
    private void showError(String error) {
        com.orhanobut.logger.Logger.d("" + error);
        loading = false;
        removeFooter();
        if (page == 1) {
            ViewAnimatorUtils.showChild(mSwitcher, 2);
        }
    }

    private void initData() {
        adapter = new CourseDetailEAdapter(getContext());
    }

    private void initView() {
        mListView.setOnGroupClickListener(this);
        mListView.setOnChildClickListener(this);
        mListView.setOnScrollListener(this);
        // Null hides the expand/collapse arrow on the group rows.
        mListView.setGroupIndicator(null);
        // The footer is added before setAdapter so that ListView wraps the adapter and later
        // addFooterView calls work, then removed at once.
        mListView.addFooterView(footerView);
        mListView.setAdapter(adapter);
        mListView.removeFooterView(footerView);
    }

    /**
     * On an empty or null list only the footer is removed, and page stays where it was.
     */
    private void showResults(List<CourseDetailBean> list) {
        removeFooter();
        if (list != null && list.size() > 0) {
            adapter.addGroups(list);
            ViewAnimatorUtils.showChild(mSwitcher, 1);
            expandAll();
            page++;
        }
    }

    /**
     * Every group, old and new, is expanded after each page, so appended groups open as well.
     */
    private void expandAll() {
        if (mListView != null)
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                mListView.expandGroup(i);
            }
    }

    private void loadPage() {
        requestPage(courseCode, page);
    }

    @OnClick({R.id.course_detail_select_failure})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.course_detail_select_failure:
                ViewAnimatorUtils.showChild(mSwitcher, 0);
                loadPage();
                break;
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_course_detail_selection;
    }

    @Override
    public void init() {
        readArguments();
        initData();
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the first page only when the fragment is visible, not marked loading and nothing
        // has been shown; lazyLoad applies the same check.
        if (getUserVisibleHint() && !loading && page == 1) {
            loadPage();
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The last child of each group opens nothing; any other child is converted and passed to
        // Sort.SwitchHowNet. Returning false leaves the default click handling in place.
        if (childPosition != adapter.getChildrenCount(groupPosition) - 1) {
            CourseDetailBean.Article detail = adapter.getChild(groupPosition, childPosition);
            Sort.SwitchHowNet(getContext(), XConverter.Article2CourseArticleBean(detail));
        }
        return false;
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        AbsListView.LayoutParams params = LayoutParamsHelper.getWrapAbsListViewParams();
        // Inflated against the container without attaching it, then given AbsListView layout
        // params, the type ListView uses for its rows.
        footerView = inflater.inflate(R.layout.list_footer_view_loading, container, false);
        footerView.setLayoutParams(params);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Acts only when the last row is visible. Before the first response totalPage is 0, so
        // page 1 is already past it and nothing happens. After that, a page is requested only if
        // no footer is showing.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            if (page > totalPage) {
                return;
            }
            if (mListView.getFooterViewsCount() == 0) {
                mListView.addFooterView(footerView);
                loadPage();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        if (isVisibleToUser() && !loading && page == 1) {
            loadPage();
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes group clicks, so tapping a group never collapses it.
        return true;
    }

}
