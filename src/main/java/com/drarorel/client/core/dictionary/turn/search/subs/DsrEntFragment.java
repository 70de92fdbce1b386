/*
 * Shows paged entry search results in a list inside a ViewAnimator, driven by the filter passed in
 * its arguments. onCreate reads the filter, and onViewCreated calls init, which sets up the list
 * and its item spacing, builds entry search params and requests page 1. Responses are parsed into
 * DSR0200 rows and passed to handleResult. On the first page it sets the adapter, on later pages
 * it appends, and it raises page only after a full page of 10. An empty first page shows a DSR8888
 * entry built from the search keywords, and failures go to showError.
 */
package com.drarorel.client.core.dictionary.turn.search.subs;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import app.search.params.SearchParamsBuilder;
import com.drarorel.client.bean.DSR.DSR0000;
import com.drarorel.client.bean.DSR.DSR0200;
import com.drarorel.client.bean.DSR.DSR8888;
import app.search.adapter.SearchTypeDelegate;
import com.drarorel.client.core.dictionary.turn.search.parm.Filter;
import com.drarorel.client.core.dictionary.turn.search.parm.KeyWord;
import com.drarorel.client.core.dictionary.turn.search.parm.Params;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * 词条结果页
 */
public class DsrEntFragment extends BaseDictFragment {
    @BindView(R.id.animator_dsr_ent_holder)
    ViewAnimator mAnimator;
    @BindView(R.id.tangram_entry_result)
    TangramView mTangramView;

    /**
     * Next page to request; it stays put on a short page or a failure, so retries ask for the same
     * page.
     */
    private int page = 1;
    /**
     * Only ever holds the first page or the placeholder; later pages go to the list view through
     * setSuccess.
     */
    private List<DSR0000> items;
    private Params params;
    private SearchTypeDelegate adapter;

    private void initData() {
        this.page = 1;
        // page was just reset to 1, so the first request asks for page 1 with 10 rows, matching
        // the size checks in handleResult.
        this.params = SearchParamsBuilder.buildEntryParams(
                themesFilters.getKeywords(),
                themesFilters.getOrder(), page, 10);

        this.adapter = new SearchTypeDelegate(themesFilters.getKeyWord().getKeyword());

        this.items = new ArrayList<>();
    }

    private void initView() {
        mTangramView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Reads the page field when fired, so it asks for the page that handleResult last advanced
        // to.
        mTangramView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestPage(page);
            }
        });
        mTangramView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                parent.getChildAdapterPosition(view);
                // Adds 20 pixels above, left and right of every item and nothing below, so items
                // are spaced apart by the top offset only.
                outRect.top = 20;
                outRect.left = 20;
                outRect.right = 20;
            }
        });
    }

    /**
     * With a page size of 10, e.g. 10 rows on page 1 set the adapter and move page to 2. 4 rows
     * set it and end the list with page still 1, and 0 rows show the placeholder and end the list.
     */
    private void handleResult(List<DSR0200> result) {
        if (page == 1) {
            if (result == null || result.size() == 0) { // 结果为空
                items.add(buildPlaceholder());
                adapter.setData(items);
                mTangramView.setCompatAdapter(adapter);
                mTangramView.setEnd();
                ViewAnimatorUtils.display(mAnimator, 1);
            } else {
                if (result.size() < 10) {  // 小于10表示没有更多数据
                    items.addAll(result);
                    adapter.setData(items);
                    mTangramView.setCompatAdapter(adapter);
                    mTangramView.setEnd();
                    ViewAnimatorUtils.display(mAnimator, 1);
                } else {  // 不小于10表示可能有更多数据
                    items.addAll(result);
                    adapter.setData(items);
                    mTangramView.setCompatAdapter(adapter);
                    page++;
                    ViewAnimatorUtils.display(mAnimator, 1);
                }
            }
        } else { // 后续页数据
            if (result == null || result.size() == 0) {
                mTangramView.setEnd();
            } else {
                if (result.size() < 10) {  // 小于10表示没有更多数据
                    mTangramView.setSuccess(result);
                    mTangramView.setEnd();
                } else {  // 不小于10表示可能有更多数据
                    mTangramView.setSuccess(result);
                    page++;
                }
            }
        }
    }

    /**
     * Builds the empty-result entry from the main keyword plus a suffix chosen from the keyword
     * list.
     */
    private DSR8888 buildPlaceholder() {
        String keyword = themesFilters.getKeyWord().getKeyword();

        List<KeyWord> keywords = themesFilters.getKeywords();
        String suffix = null;
        // Later matches overwrite earlier ones, so the last ENTRY_11 or SNAPSHOT keyword decides
        // the suffix; with neither present, suffix stays null.
        for (int i = 0; i < keywords.size(); i++) {
            KeyWord keyWord = keywords.get(i);
            if ("ENTRY_11".equals(keyWord.getCondition()))
                suffix = keyWord.getOperator();
            // For SNAPSHOT the suffix is the condition text itself, not the operator.
            if ("SNAPSHOT".equals(keyWord.getCondition()))
                suffix = keyWord.getCondition();
        }

        return new DSR8888(keyword, suffix);
    }

    private void requestPage(int page) {
        // Writes the requested page into the shared params before serializing them as the JSON
        // body; the argument shadows the field.
        params.setPage(page);

        String body = JSON.toJSONString(params);
        ApiClient.post("V5", ApiUrls.entrySearchUrl(), body, new StringCallback() {
            @Override
            public void onSuccess(int i, Headers headers, String response) {
                try {
                    Logger.d(response);
                    JSONObject json = JSON.parseObject(response);
                    // Only code 200 is success; a missing rows array yields null, which throws in
                    // toJSONString and reaches showError through the catch.
                    if (json.getIntValue("code") == 200) {
                        JSONArray array = json.getJSONArray("rows");
                        List<DSR0200> entities = JSON.parseArray(array.toJSONString(), DSR0200.class);
                        handleResult(entities);
                    } else {
                        showError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showError();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.d(e.toString());
                showError();
            }
        });
    }

    private void fetchCurrentPage() {
        requestPage(page);
    }


    public static DsrEntFragment newInstance(Filter filter) {
        DsrEntFragment instance = new DsrEntFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("FILTER", filter);
        instance.setArguments(bundle);
        return instance;
    }

    @OnClick(R.id.entry_result_fail)
    public void onClick(View view) {
        // Returns the animator to child 0, then retries the current page, which was not advanced
        // by the failure.
        ViewAnimatorUtils.display(mAnimator, 0);
        requestPage(page);
    }

    private void showError() {
        // Before any page has loaded, the whole animator switches to child 2; later, only the list
        // reports failure and the rows already shown remain.
        if (page == 1) {
            ViewAnimatorUtils.display(mAnimator, 2);
        } else {
            if (mTangramView != null) {
                mTangramView.setFailure();
            }
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_entry_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // themesFilters must be set before onViewCreated, since initData and buildPlaceholder
            // both read it.
            themesFilters = getArguments().getParcelable("FILTER");
        }
    }

    public void init() {
        initView();
        initData();
        fetchCurrentPage();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
