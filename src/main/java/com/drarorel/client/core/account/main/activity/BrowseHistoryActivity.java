/*
 * Shows the logged-in user's browsing log as a paged list that loads more on scroll. loadData
 * posts a get_log_detail command whose parameters cover the period from 9×365 days before today up
 * to today, for page pageIndex of size 20. parseResponse turns each Log entry into a PCF0100 and
 * hands the list to bindView, which appends it, advances pageIndex and decides whether more pages
 * remain. pageIndex and totalPages are state shared across requests. Failures show the error child
 * on the first page, or mark load-more as failed on later pages.
 */
package com.drarorel.client.core.account.main.activity;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.adapter7.ExpoMultiTypeAdapter;
import app.binding.MonitorImageBinding2;
import app.date.DateUtils2;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import decoration.SpaceItemDecoration;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.PCF.PCF0100;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;

/**
 * 最近浏览
 */

public final class BrowseHistoryActivity extends BaseActivity implements View.OnClickListener, LoadMoreListener {

    private int totalPages;
    private MonitorImageBinding2 binding;
    private final int pageSize = 20;
    private int pageIndex = 1;

    private String getCurrentDate() {
        return DateUtils2.today();
    }

    private String getStartDate() {
        // The offset is 9 × 365 = 3285, so leap days are not counted.
        return DateUtils2.addDate("yyyy-MM-dd", getCurrentDate(), 0, 0, -(9 * 365)); // 9年前的时间
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    /**
     * pageIndex is tested before it is incremented, so "first page" means the request that was
     * just answered. An empty first page shows animator child 3, while an empty later page just
     * ends paging.
     */
    private void bindView(List<PCF0100> list) {
        if (list == null || list.isEmpty()) {
            if (pageIndex == 1) {
                ViewAnimatorUtils.showChild(binding.animator, 3);
            } else {
                binding.monitorView.setNoMoreData();
            }
        } else {
            if (pageIndex == 1) {
                binding.monitorView.finishRefresh();
                binding.monitorView.setProcess(false);
                ViewAnimatorUtils.showChild(binding.animator, 1);
            }
            binding.monitorView.setSuccess(list);
            pageIndex++;
            if (pageIndex > totalPages) {
                binding.monitorView.setNoMoreData();
            } else {
                // Short pages pull the next page at once. For example, with totalPages 3 and 6
                // items on page 1, pageIndex becomes 2, and since 6 < 10 and 2 < 5, page 2 loads
                // right away.
                if (list.size() < 10 && pageIndex < 5)
                    loadData();
            }
        }
    }


    @Override
    public void init() {
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browse_history);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_view:
                ActivityNavigator.finish(this);
                break;
            case R.id.refresh_view:
                // Shows animator child 0 and reloads the current pageIndex, which is not reset to
                // 1.
                ViewAnimatorUtils.showChild(binding.animator, 0);
                loadData();
                break;
        }
    }

    private void initView() {
        binding.monitorView.addItemDecoration(new SpaceItemDecoration(this, R.drawable.item_line_main, false));
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));

        ExpoMultiTypeAdapter adapter = new ExpoMultiTypeAdapter(new ArrayList());
        adapter.setFragmentManager(getSupportFragmentManager());
        // A click on the adapter ends any refresh in progress and retries loading.
        adapter.setClickListener(() -> {
            binding.monitorView.finishRefresh();
            loadData();
        });

        binding.monitorView.setLoadMoreListener(this);
        binding.monitorView.setCompatAdapter(adapter);
    }

    private void loadData() {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("cmd", "get_log_detail");
        // All query fields travel as one &-joined string under "parameters", and the whole map is
        // then serialized to JSON as the request body.
        params.put("parameters",
                "userName=" + AccountPrefs.getLoginRealName()
                        + "&logType=browse"
                        + "&startDate=" + getStartDate()
                        + "&endDate=" + getCurrentDate()
                        + "&isIncludeUser=true"
                        + "&pageIndex=" + pageIndex
                        + "&pageSize=" + pageSize
                        + "&searchType=productid");

        HttpRequests.postJsonWithPayload(ApiUrls.accountLogUrl(), JSON.toJSONString(params), new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception e) {
                loadFailure();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String responseStr) {
                try {
                    Logger.log(responseStr);
                    JSONObject object = JSON.parseObject(responseStr);
                    // A non-empty Error field is treated as a failed load even though the request
                    // itself succeeded.
                    if (!StringUtils.isEmpty(object.getString("Error"))) {
                        loadFailure();
                    } else {
                        JSONArray array = object.getJSONArray("Log");
                        List<PCF0100> list = new ArrayList();
                        if (array != null && array.size() > 0) {
                            for (int i = 0; i < array.size(); i++) {
                                object = array.getJSONObject(i);
                                // Rounds up: RecordCount 41 gives (40 / 20) + 1 = 3 pages, and 40
                                // gives (39 / 20) + 1 = 2. It is recomputed for each entry, and a
                                // missing RecordCount unboxes null and ends in loadFailure through
                                // the catch.
                                totalPages = (object.getInteger("RecordCount") - 1) / pageSize + 1;
                                PCF0100 info = new PCF0100();
                                String fileName = object.getString("文件名");
                                // Names ending in .nh keep their case. All other names are
                                // upper-cased using locale-neutral rules.
                                if (fileName.endsWith(".nh")) {
                                    info.setFileName(object.getString("文件名"));
                                } else {
                                    info.setFileName(object.getString("文件名").toUpperCase(Locale.ROOT));
                                }
                                info.setTitle(object.getString("题名"));
                                info.setTime(object.getString("浏览时间"));
                                info.setProductId(object.getString("ProductID"));
                                list.add(info);
                            }
                        }
                        // An absent or empty Log array still reaches bindView as an empty list,
                        // which leads to the empty or no-more state.
                        bindView(list);
                    }
                } catch (Exception e) {
                    loadFailure();
                }
            }
        });
    }

    /**
     * Before any page has loaded, shows animator child 2. Otherwise only the load-more footer
     * reports the failure.
     */
    private void loadFailure() {
        if (pageIndex == 1) {
            ViewAnimatorUtils.showChild(binding.animator, 2);
        } else {
            binding.monitorView.setLoadMoreFailed();
        }
    }


}
