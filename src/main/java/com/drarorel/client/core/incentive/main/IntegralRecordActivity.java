/*
 * Shows the user's points total together with a paged points history. loadData shows the loading
 * child and requests the total first. Only a non-empty, non-negative integer total leads on to
 * loadRecords, which fetches a page of IRD0100 records. The list's load-more listener calls
 * loadRecords directly, so later pages do not fetch the total again. bindView writes the total
 * into the title, appends the records, and adds an IRD0200 item after the last page. Because of
 * that mixed content, items holds Object.
 */
package com.drarorel.client.core.incentive.main;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account2.AccountPrefs;
import app.binding.StatusPageBinding3;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.IRD.IRD0100;
import com.drarorel.client.bean.IRD.IRD0200;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import app.list.adapters.PointsAdapter;

import log.Logger;

public final class IntegralRecordActivity extends BaseActivity implements View.OnClickListener {
    private final ArrayList<Object> items = new ArrayList<>();
    private StatusPageBinding3 binding;
    private PointsAdapter adapter;

    /**
     * Last total received; bindView shows it with every page.
     */
    private int integralTotal;
    private int page = 1;
    private int pageSize = 10;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_record);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        initView();
        loadData();
    }

    private void initView() {
        binding.monitor.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PointsAdapter();
        adapter.setClickListener(this::reload);
        binding.monitor.setLoadMoreListener(this::loadRecords);
        adapter.setData(items);
        binding.monitor.setCompatAdapter(adapter);
    }

    private void reload() {
        binding.monitor.reset();
        loadData();
    }

    private void loadData() {
        ViewAnimatorUtils.showChild(binding.animator, 0);
        loadTotal();
    }

    private void loadTotal() {
        // The total request must succeed before any records are requested, so a failure here shows
        // the error child without loading history.
        HttpRequests.putWithUid("V8", ApiUrls.pointsTotalUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (e != null) e.printStackTrace();
                IntegralRecordActivity.this.loadFailure();
            }

            @Override
            public void parseResponse(int responseCode, Headers headers, String payload) {
                // A body such as "120" sets the total to 120 and loads records; an empty body or a
                // negative number such as "-1" shows the error child.
                if (!TextUtils.isEmpty(payload) && Integer.parseInt(payload) >= 0) {
                    integralTotal = Integer.parseInt(payload);
                    loadRecords();
                } else {
                    IntegralRecordActivity.this.loadFailure();
                }
            }
        });
    }

    private void loadRecords() {
        Map<String, String> map = new HashMap<>();
        map.put("username", AccountPrefs.getLoginRealName());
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
                Logger.debug(payload);
                JSONObject jsonObject = JSON.parseObject(payload);
                if (jsonObject.getIntValue("code") == 1) {
                    JSONArray jsonArray = jsonObject.getJSONArray("rows");
                    String jsonString = jsonArray.toJSONString();
                    List<IRD0100> scoreHistories = JSON.parseArray(jsonString, IRD0100.class);
                    // The records are copied into a List<Object> so that bindView can append an
                    // IRD0200 item to it.
                    bindView(new ArrayList<>(scoreHistories));
                } else {
                    IntegralRecordActivity.this.loadFailure();
                }
            }
        });
    }

    private void bindView(List<Object> viewData) {
        binding.titleText.setText(String.valueOf(integralTotal));
        if (!viewData.isEmpty()) {
            if (page == 1) {
                items.clear();
                binding.monitor.reset();
                binding.monitor.setProcess(false);
            }
            int position = adapter.getData().size();
            // page advances only when records arrived, so an empty reply leaves the next request
            // on the same page.
            page++;
            // A short page, for example 4 records, is treated as the last: an IRD0200 item is
            // appended, so 5 items are inserted and the list shows no more.
            if (viewData.size() < 10) {
                viewData.add(new IRD0200());
                binding.monitor.insertItems(viewData, position, viewData.size());
                binding.monitor.showNoMore();
            } else {
                binding.monitor.insertItems(viewData, position, viewData.size());
            }
        } else {
            // An empty first page clears the list without resetting the view, so only the single
            // IRD0200 item is shown.
            if (page == 1) items.clear();
            viewData.add(new IRD0200());
            int position = adapter.getData().size();
            binding.monitor.insertItems(viewData, position, viewData.size());
            binding.monitor.showNoMore();
        }
        // The content child is shown only after the rows have been inserted.
        ViewAnimatorUtils.showChild(binding.animator, 1);
    }

    private void loadFailure() {
        // There is no spinner to stop here; only the animator changes.
        ViewAnimatorUtils.showChild(binding.animator, 2);
    }

    @Override
    public void onClick(View v) {
        Integer id = null;
        if (v != null) id = v.getId();
        if (id == null) return;
        if (id == R.id.action_close) {
            onBackPressed();
        } else if (id == R.id.action_reload) {
            // Retrying goes through loadData, so the total is fetched again before the current
            // page.
            loadData();
        }
    }
}
