/*
 * Shows a paged list of accounts for the subject code passed in the "CODE" extra. Each loadData
 * call sends the current pageNumber, and the response is routed through the static deliver methods
 * to bindView, showEmptyState or loadFailure. pageNumber starts at 1 and advances only after a
 * non-empty page, so a failed request or a retry asks for the same page again. The view flipper
 * shows child 0 while reloading, 1 for the list, 2 for a first-page failure or empty list, and 3
 * when the first page has no data array.
 */
package com.drarorel.client.core.ugc.activity;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import app.adapter6.SingleTypeAdapter;
import app.activity.ActivityNavigator;
import app.util.ViewAnimatorUtils;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.rca.RCA0100;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;

import app.binding.MonitorHeaderBinding;

public final class RelatedCnkiAccountActivity extends BaseActivity implements View.OnClickListener, LoadMoreListener {

    private MonitorHeaderBinding mBinding;

    /**
     * Page size sent to the server; a shorter page marks the end of the list.
     */
    private final int pageSize = 10;

    private int pageNumber = 1;

    private String subjectCode = "";

    private SingleTypeAdapter adapter;

    private ArrayList items = new ArrayList();

    //
    // Init
    //

    @Override
    public void init() {
        prepData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_related_cnki_account);
        mBinding.setClickListener(this);
    }

    private void prepData() {
        // Throws a NullPointerException when the "CODE" extra is absent.
        subjectCode = Objects.requireNonNull(getIntent().getStringExtra("CODE"));
    }

    //
    // Init
    //

    private void initView() {
        mBinding.monitorView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.monitorView.setLoadMoreListener(this);
        adapter = new SingleTypeAdapter();

        // Footer click after a failed page: marks the list as loading and requests the same page
        // again.
        adapter.setClickListener(() -> {
            mBinding.monitorView.setLoading();
            loadData();
        });

        adapter.setData(items);
        mBinding.monitorView.setCompatAdapter(adapter);

    }

    //
    // Load
    //

    private void loadData() {
        // LinkedHashMap keeps the parameters in the order they are put.
        Map map = new LinkedHashMap();
        map.put("subjectCode", subjectCode);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("accountType", "2");
        map.put("order", "4");
        HttpRequests.getWithParams(ApiUrls.accountListUrl(), map, new ActivityAwareCallback(this) {

            @Override
            public void parseResponse(int code, Headers headers, String body) {
                JSONObject object = JSON.parseObject(body);
                // A 200 code with a non-empty data.data array gives a parsed list; an empty or
                // absent array counts as no more data; any other code is a failure.
                if (object.getIntValue("code") == 200) {
                    JSONArray array = object.getJSONObject("data").getJSONArray("data");
                    if (array != null && array.size() > 0) {
                        deliverSuccess(RelatedCnkiAccountActivity.this, JSON.parseArray(array.toJSONString(), RCA0100.class));
                    } else {
                        deliverNoMore(RelatedCnkiAccountActivity.this);
                    }
                } else {
                    deliverError(RelatedCnkiAccountActivity.this);
                }
            }

            @Override
            public void onError(Exception e) {
                deliverError(RelatedCnkiAccountActivity.this);
            }

        });
    }

    //
    // Delivers
    //

    public static final void deliverSuccess(RelatedCnkiAccountActivity activity, List accounts) {
        activity.bindView(accounts);
    }

    public static final void deliverError(RelatedCnkiAccountActivity activity) {
        activity.loadFailure();
    }

    public static final void deliverNoMore(RelatedCnkiAccountActivity activity) {
        activity.showEmptyState();
    }

    //
    // Monitor
    //

    private void showEmptyState() {
        // On the first page, no data switches the flipper to child 3; on later pages only the
        // footer shows the end of the list.
        if (pageNumber == 1) {
            ViewAnimatorUtils.showChild(mBinding.viewFlipper, 3);
        } else {
            mBinding.monitorView.setNoMore();
        }
    }

    private void bindView(List accounts) {
        if (!accounts.isEmpty()) {
            mBinding.monitorView.setSuccess(accounts);
            pageNumber++;
            // For example, 7 accounts against a page size of 10 means the last page, so no further
            // load is requested.
            if (accounts.size() < pageSize) {
                mBinding.monitorView.setNoMore();
            }
            ViewAnimatorUtils.showChild(mBinding.viewFlipper, 1);
        } else {
            // The parsed list can still be empty; this is handled like a first-page failure, or as
            // the end of the list on later pages.
            if (pageNumber == 1) {
                ViewAnimatorUtils.showChild(mBinding.viewFlipper, 2);
            } else {
                mBinding.monitorView.setNoMore();
            }
        }
    }

    private void loadFailure() {
        // A first-page failure shows flipper child 2, whose retry button reloads; later failures
        // go to the list footer.
        if (pageNumber == 1) {
            ViewAnimatorUtils.showChild(mBinding.viewFlipper, 2);
        } else {
            mBinding.monitorView.setFailure();
        }
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    //
    // Event
    //

    @Override
    public void onClick(View view) {
        int v = view.getId();
        if (v == R.id.btn_back) {
            ActivityNavigator.finish(this);
        } else if (v == R.id.btn_retry) {
            // Shows child 0 before reloading the page that failed.
            ViewAnimatorUtils.showChild(mBinding.viewFlipper, 0);
            loadData();
        }
    }

}
