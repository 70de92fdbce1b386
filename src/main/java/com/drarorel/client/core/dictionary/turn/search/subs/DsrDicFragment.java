/*
 * Shows paged dictionary search results in a list inside a ViewAnimator, driven by the filter
 * passed in its arguments. onCreate reads the filter, and onViewCreated runs init, which wires the
 * list, builds the request params and fetches page 1. Each response is parsed and passed to
 * handleResult. On the first page it fills the adapter, on later pages it appends to the list, and
 * it advances page only after a full page of 10 rows. Failures go to showError, whose effect
 * depends on whether page is still 1.
 */
package com.drarorel.client.core.dictionary.turn.search.subs;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import app.search.params.SearchParamsBuilder;
import com.drarorel.client.bean.DSR.DSR0000;
import com.drarorel.client.bean.DSR.DSR2100;
import com.drarorel.client.bean.DSR.DSR9999;
import app.search.adapter.SearchTypeDelegate;
import com.drarorel.client.core.dictionary.turn.search.parm.Filter;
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
 * 词典结果页
 */
public class DsrDicFragment extends BaseDictFragment {
    @BindView(R.id.animator_dsr_dic_holder)
    ViewAnimator mAnimator;
    @BindView(R.id.tangram_dict_result)
    TangramView mTangramView;
    private SearchTypeDelegate adapter;

    /**
     * Backing list for the adapter; it only receives first-page rows or the empty-result DSR9999
     * entry, since later pages go straight to mTangramView.setSuccess.
     */
    private ArrayList<DSR0000> items;

    /**
     * Next page to request; it starts at 1 and is raised only after a full page arrives, so a
     * retry or load-more after a failure asks for the same page again.
     */
    private int page = 1;

    private Params params;


    private void initData() {
        // Page is fixed at 1 and page size at 10 here; the 10 must match the size checks in
        // handleResult.
        this.params = SearchParamsBuilder.buildBookParams(
                themesFilters.getKeywords(),
                themesFilters.getOrder(), 1, 10);

        this.adapter = new SearchTypeDelegate(themesFilters.getKeyWord().getKeyword());

        this.items = new ArrayList<>();

        this.page = 1;
    }

    private void initView() {
        mTangramView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The listener reads the page field when it fires, not when it is registered, so calling
        // initView before initData still requests the right page.
        mTangramView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestPage(page);
            }
        });
    }

    /**
     * With a page size of 10, e.g. 10 rows on page 1 set the adapter and raise page to 2 for the
     * next load-more, while 7 rows set the adapter and end the list, leaving page at 1.
     */
    private void handleResult(List<DSR2100> result) {
        if (page == 1) {
            if (result == null || result.size() == 0) { // 结果为空
                items.add(new DSR9999());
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
     * The argument shadows the field; it is written into the shared params object, which is then
     * serialized to JSON as the POST body.
     */
    private void requestPage(int page) {
        params.setPage(page);

        String body = JSON.toJSONString(params);
        ApiClient.post("V5", ApiUrls.dictionarySearchUrl(), body, new StringCallback() {
            @Override
            public void onSuccess(int i, Headers headers, String response) {
                try {
                    Logger.d(response);
                    JSONObject json = JSON.parseObject(response);
                    // Only code 200 counts as success; a missing rows array makes array null, so
                    // toJSONString throws and the catch also routes it to showError.
                    if (json.getIntValue("code") == 200) {
                        JSONArray array = json.getJSONArray("rows");
                        List<DSR2100> entities = JSON.parseArray(array.toJSONString(), DSR2100.class);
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

    public static DsrDicFragment newInstance(Filter filter) {
        DsrDicFragment instance = new DsrDicFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("FILTER", filter);
        instance.setArguments(bundle);
        return instance;
    }

    private void showError() {
        // While page is 1 no rows have been shown, so the whole animator switches to child 2;
        // after that only the list reports failure and loaded rows stay visible.
        if (page == 1) {
            ViewAnimatorUtils.display(mAnimator, 2);
        } else {
            if(mTangramView != null){
                mTangramView.setFailure();
            }
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dict_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // themesFilters must be set here because initData reads it once the view exists.
        if (getArguments() != null) {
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

    @OnClick(R.id.dic_result_fail)
    public void onClick() {
        // Returns the animator to child 0 and retries the page that failed, which is still the
        // current page value.
        ViewAnimatorUtils.display(mAnimator, 0);
        requestPage(page);
    }
}
