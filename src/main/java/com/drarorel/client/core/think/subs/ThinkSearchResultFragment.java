/*
 * Runs a paged "think" keyword search and shows the results in a list that loads more pages as the
 * user scrolls to the bottom. The keyword arrives as a SubSearchBean argument; init reads it,
 * builds the adapter and scroll listener, then requests page 1. requestPage posts the query, and
 * its callback routes to showResults or onRequestFailed. These share currentPage, pageCount and
 * flag: flag blocks overlapping requests, and currentPage advances only after a non-empty page is
 * shown. A ViewAnimator switches between loading, results, failure and empty states, and header
 * and footer views report the total and the loading or end state.
 */
package com.drarorel.client.core.think.subs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.net.api.ApiUrls;
import com.drarorel.client.core.think.bean.TSR0000;
import com.drarorel.client.core.think.subs.adapter.ThinkSearchAdapter;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.handler.StringResponseHandler;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

@SuppressWarnings("FieldCanBeLocal")
public class ThinkSearchResultFragment extends BaseFragment3 {

    @BindView(R.id.fragment_corpus_search_result_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.fragment_corpus_search_result_list)
    ListView mResultView;

    private View headerView;

    private View loadingFooterView;

    private View noMoreFooterView;

    private TextView headerCountView;

    private LoadMoreScrollListener scrollListener;

    private String keyword;

    private List<TSR0000> results;

    private ThinkSearchAdapter resultAdapter;

    /**
     * Next page to request; it starts at 1 and grows only in showResults after a non-empty page.
     */
    private int currentPage = 1;

    private final int pageSize = 10;

    /**
     * pageCount stays 0 until the first successful response, so the scroll listener cannot start a
     * page load before then.
     */
    private int pageCount, totalCount = 0;

    /**
     * False while a request is in flight; it is set back to true once a page is shown or, on later
     * pages, when a failure removes the loading footer.
     */
    private boolean flag = true;

    public static Fragment newInstance(SubSearchBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("SubSearchBean", bean);
        Fragment fragment = new ThinkSearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            SubSearchBean bean = (SubSearchBean) getArguments().getSerializable("SubSearchBean");
            // If no arguments were set at all, keyword stays null and is sent as-is; a null bean
            // gives an empty keyword.
            keyword = bean == null ? "" : bean.getKeyword().trim();
        }
    }

    @OnClick
    public void ReLoad() {
        // Returns the switcher to child 0 and retries whichever page currentPage points to.
        ViewAnimatorUtils.showChild(mSwitcher, 0);
        loadCurrentPage();
    }

    @OnItemClick(R.id.fragment_corpus_search_result_list)
    public void onItemClick(AdapterView<?> parent, int position) {
        // The item comes from the parent's adapter rather than from results, because the list has
        // a header and the wrapping adapter accounts for that offset in position.
        TSR0000 bean = (TSR0000) parent.getAdapter().getItem(position);
        // Only data sources 0, 1 and 2 have a destination; any other value does nothing.
        switch (bean.getDataSource()) {
            case 0:
                ActivityNavigator.startPinDeDetailBySku(getContext(), bean.getSku());
                break;
            case 1:
                ActivityNavigator.startBookDetail(getContext(), bean.getSku());
                break;
            case 2:
                ActivityNavigator.startPinDeDetail(getContext(), bean.getSku());
                break;
        }
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        // Header and footer views of a ListView need AbsListView layout params, so each inflated
        // view gets them here.
        AbsListView.LayoutParams params = LayoutParamsHelper.getWrapAbsListViewParams();
        headerView = inflater.inflate(R.layout.layout_corpus_search_result_header, container, false);
        headerView.setLayoutParams(params);
        loadingFooterView = inflater.inflate(R.layout.list_footer_view_loading, container, false);
        loadingFooterView.setLayoutParams(params);
        noMoreFooterView = inflater.inflate(R.layout.list_footer_view_nomores, container, false);
        noMoreFooterView.setLayoutParams(params);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        readArguments();
        initData();
        initView();
        loadCurrentPage();
    }

    private void initData() {
        results = new ArrayList<>();
        currentPage = 1;
        pageCount = 0;
        scrollListener = new LoadMoreScrollListener();
        resultAdapter = new ThinkSearchAdapter(getContext());
        resultAdapter.setKeyword(keyword);
    }

    private void initView() {
        mResultView.setOnScrollListener(scrollListener);
        // The header is added here, before showResults sets the adapter, which older ListView
        // versions require; passing false keeps it from being clicked.
        mResultView.addHeaderView(headerView, null, false);
        headerCountView = headerView.findViewById(R.id.tv_result_corpus_search_header);
    }

    private void loadCurrentPage() {
        requestPage(keyword, currentPage);
    }

    private void requestPage(String keyword, int page) {
        // Cleared before sending, so scroll events during the request cannot fire a second request
        // for the same page.
        flag = false;
        JSONObject params = new JSONObject();
        // The row count is sent as a literal, while pageCount is computed from pageSize, so the
        // two only agree while both are 10.
        params.put("rows", "10");
        params.put("keyword", keyword);
        params.put("sort", "relevantd");
        params.put("page", String.valueOf(page));
        ApiClient.postJson(ApiUrls.getThinkSearchUrl(), params.toJSONString(), new StringResponseHandler() {
            @Override
            public void onFailure(Exception reason) {
                Logger.d("onFailure:" + reason.getMessage());
                onRequestFailed();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String s) {
                try {
                    Logger.d("onSuccess:" + s);
                    JSONObject object = JSON.parseObject(s);
                    // The response counts as a success only when code is 1 and success is true;
                    // anything else goes to the failure path.
                    if (object.getIntValue("code") == 1 && object.getBoolean("success")) {
                        totalCount = object.getIntValue("total");
                        // Ceiling division: a total of 25 gives 24 / 10 + 1 = 3 pages, 20 gives 2,
                        // and 0 gives 1 because Java truncates -1 / 10 to 0.
                        pageCount = (totalCount - 1) / pageSize + 1;
                        List<TSR0000> list = JSON.parseArray(object.getJSONArray("rows").toJSONString(), TSR0000.class);
                        showResults(list);
                    } else {
                        onRequestFailed();
                    }
                } catch (Exception e) {
                    Logger.d(e.toString());
                    // A parse error is handled like any other failed request.
                    onRequestFailed();
                }
            }
        });
    }

    private void showResults(List<TSR0000> list) {
        // Skips all view work when the fragment is no longer attached to a context.
        if (getContext() != null) {
            if (list != null && list.size() > 0) {
                headerCountView.setText(String.format(Locale.getDefault(), "共找到%s条内容", totalCount));
                // The first page binds the adapter and switches to child 1; later pages append to
                // results, which is the list the adapter was given on page 1.
                if (currentPage == 1) {
                    results = list;
                    resultAdapter.setItems(list);
                    mResultView.setAdapter(resultAdapter);
                    currentPage++;
                    flag = true;
                    ViewAnimatorUtils.showChild(mSwitcher, 1);
                } else {
                    results.addAll(list);
                    resultAdapter.notifyDataSetChanged();
                    currentPage++;
                    flag = true;
                }
                // With 25 results and 3 pages, after page 3 currentPage becomes 4, so the loading
                // footer is swapped for the no-more footer and the scroll listener's condition
                // stops further requests.
                if (currentPage > pageCount) {
                    mResultView.removeFooterView(loadingFooterView);
                    mResultView.addFooterView(noMoreFooterView, null, false);
                }
            } else {
                // An empty first page shows switcher child 3; on later pages only the loading
                // footer is removed, and flag stays false.
                if (currentPage == 1) {
                    ViewAnimatorUtils.showChild(mSwitcher, 3);
                } else {
                    if (mResultView.getFooterViewsCount() != 0) {
                        mResultView.removeFooterView(loadingFooterView);
                    }
                }
            }
        }
    }

    private void onRequestFailed() {
        // A failed first page shows switcher child 2, from which ReLoad can retry; a failed later
        // page keeps the rows already shown.
        if (currentPage == 1) {
            ViewAnimatorUtils.showChild(mSwitcher, 2);
        } else {
            if (isAdded()) {
                if (mResultView.getFooterViewsCount() != 0) {
                    mResultView.removeFooterView(loadingFooterView);
                    flag = true;
                }
            }
        }
    }

    private class LoadMoreScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // A load starts only when pages remain and the last item, counting the header and
            // footers, is visible.
            if (currentPage <= pageCount && firstVisibleItem + visibleItemCount == totalItemCount) {
                if (flag) {
                    // The loading footer is added only if no footer is attached yet, so it is
                    // never added twice.
                    if (mResultView.getFooterViewsCount() == 0)
                        mResultView.addFooterView(loadingFooterView, null, false);
                    requestPage(keyword, currentPage);
                }
            }
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_corpus_search_result;
    }
}
