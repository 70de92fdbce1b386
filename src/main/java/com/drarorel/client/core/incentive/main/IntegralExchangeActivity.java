/*
 * Shows the logged-in user's points history, requested with pattern "2", as a paged list with
 * pull-to-refresh. init prepares the status bar and list, then requests the first page. Each
 * successful reply is parsed from its "rows" array into IEE0100 records and handed to bindView,
 * which appends them and advances page. Refresh sets page back to 1 so the next reply replaces the
 * list, and the list's load-more listener requests the following page. Failures switch the flipper
 * to its error child and stop the refresh spinner.
 */
package com.drarorel.client.core.incentive.main;

import com.lanvarix.swipe.library.OnRefreshListener;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account2.AccountPrefs;
import app.binding.SwipeListBinding14;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.IEE.IEE0100;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import statusbar.StatusBarHelper;

import okhttp3.Headers;

import app.list.adapters.ResourceAdapter;

import log.Logger;

public final class IntegralExchangeActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

    /**
     * Backing list given to the adapter in initView.
     */
    private final ArrayList<IEE0100> items = new ArrayList<>();
    private SwipeListBinding14 binding;
    private ResourceAdapter adapter;

    /**
     * One-based number of the next page to request; only bindView advances it, and only for a
     * non-empty reply.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_exchange);
        binding.setClickHandler(this);
    }

    @Override
    public void init() {
        initTitleBar();
        initView();
        loadData();
    }

    private void initTitleBar() {
        StatusBarHelper.setup(this);
    }

    private void initView() {
        binding.swipeLayout.setOnRefreshListener(this);
        binding.swipeLayout.setLoadMoreEnabled(false);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
        // Load-more is driven by this listener rather than by onLoadMore, which is empty.
        binding.monitorView.setLoadMoreListener(this::loadData);
        adapter = new ResourceAdapter();
        // The adapter's retry click resets the list view but keeps the current page number.
        adapter.setClickListener(this::reload);
        adapter.setData(items);
        binding.monitorView.setCompatAdapter(adapter);
    }

    private void reload() {
        binding.monitorView.reset();
        loadData();
    }

    @Override
    public void onClick(View v) {
        Integer id = null;
        if (v != null) id = v.getId();
        // A null view leaves id null, so the click is ignored.
        if (id == null) return;
        if (id == R.id.action_close) {
            onBackPressed();
        } else if (id == R.id.action_reload) {
            // Shows flipper child 0 before retrying; page is not reset, so the same page is
            // requested again.
            ViewAnimatorUtils.showChild(binding.flipper, 0);
            loadData();
        }
    }

    @Override
    public void onCancel() {
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("username", AccountPrefs.getLoginRealName());
        map.put("pattern", "2");
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(pageSize));

        HttpRequests.postJsonWithPayload(ApiUrls.pointsHistoryUrl(), JSON.toJSONString(map), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (e != null) e.printStackTrace();
                loadFailure();
            }

            @Override
            public void parseResponse(int responseCode, Headers headers, String payload) {
                // Stops the spinner before checking the code, so it also stops when the reply
                // reports an error.
                stopRefreshDelayed();
                Logger.debug(payload);
                JSONObject entity = JSON.parseObject(payload);
                // Only code 1 counts as success; any other code shows the error child.
                if (entity.getIntValue("code") == 1) {
                    JSONArray array = entity.getJSONArray("rows");
                    String jsonString = array.toJSONString();
                    List<IEE0100> records = JSON.parseArray(jsonString, IEE0100.class);
                    bindView(records);
                } else {
                    loadFailure();
                }
            }
        });
    }

    private void stopRefreshDelayed() {
        // The half-second delay keeps the spinner visible briefly before hiding it.
        binding.swipeLayout.postDelayed(() -> binding.swipeLayout.setRefreshing(false), 500);
    }

    private void bindView(List<IEE0100> viewData) {
        ViewAnimatorUtils.showChild(binding.flipper, 1);
        if (!viewData.isEmpty()) {
            // On the first page the old rows are cleared, so a refresh replaces the list instead
            // of appending to it.
            if (page == 1) {
                items.clear();
                binding.monitorView.reset();
                binding.monitorView.setProcess(false);
            }
            // New rows are inserted after the ones the adapter already holds.
            int position = adapter.getData().size();
            binding.monitorView.insertItems(viewData, position, viewData.size());
            page++;
            // A page with fewer than 10 rows, for example 7, is taken as the last page, and the
            // list shows no more.
            if (viewData.size() < 10) {
                binding.monitorView.showNoMore();
            }
        } else {
            // An empty first page shows flipper child 3; an empty later page only ends paging, and
            // page is not advanced.
            if (page == 1) ViewAnimatorUtils.showChild(binding.flipper, 3);
            int position = adapter.getData().size();
            binding.monitorView.insertItems(viewData, position, viewData.size());
            binding.monitorView.showNoMore();
        }
    }

    private void loadFailure() {
        ViewAnimatorUtils.showChild(binding.flipper, 2);
        stopRefreshDelayed();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefreshComplete() {
    }
}
