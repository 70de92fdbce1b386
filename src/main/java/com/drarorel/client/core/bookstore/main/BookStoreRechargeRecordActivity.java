/*
 * Shows the user's balance recharge history as a paged list: loadData posts the current pageNumber
 * with a page size of 20, and each non-empty page advances pageNumber and is handed to the monitor
 * view. The list adapter is created lazily on the first non-empty page. A ViewAnimator switches to
 * child 1 for records, 2 for failure and 3 when the server reports no records, and child 0 is
 * shown before a retry reloads.
 */
package com.drarorel.client.core.bookstore.main;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.activity.ActivityNavigator;
import app.util.ViewAnimatorUtils;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter8.SingleTypeAdapter;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;
import com.drarorel.client.bean.RRI.RRI0001;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

import org.json.JSONObject;

import app.binding.MonitorLayoutBinding2;

import log.Logger;

public class BookStoreRechargeRecordActivity extends BaseActivity implements View.OnClickListener {

    private MonitorLayoutBinding2 binding;
    /**
     * Backing list given to the adapter in bindView; appendRecords compares its size against the
     * server total.
     */
    private final List<RRI0001> records = new ArrayList();
    /**
     * Total record count reported by the server, overwritten on every successful response.
     */
    private int total;
    /**
     * The next page to request starts at 1 and is advanced only in appendRecords, so a failed or
     * empty response makes the next load ask for the same page again.
     */
    private int pageNumber = 1;
    private final int pageSize = 20;
    private SingleTypeAdapter adapter;

    private void bindView() {
        this.adapter = new SingleTypeAdapter();
        this.adapter.setData(records);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
        binding.monitorView.setCompatAdapter(adapter);
        // Scrolling to the end of the list requests the next page through the same loadData path.
        binding.monitorView.setLoadMoreListener(() -> BookStoreRechargeRecordActivity.this.loadData());
        adapter.setClickListener(() -> BookStoreRechargeRecordActivity.this.onRefresh());
    }

    private void onRefresh() {
        binding.monitorView.reset();
        loadData();
    }

    private void showEmptyState() {
        ViewAnimatorUtils.showChild(binding.animator, 3);
    }

    private void appendRecords(List list) {
        ++pageNumber;
        binding.monitorView.setSuccess(list);
        // Paging ends when the backing list reaches the total or a page comes back short; e.g.
        // with a total of 45 the pages hold 20, 20 and 5, and the short third page sets no-more.
        // The 20 here has to match the page size sent in loadData.
        if (records.size() >= total || list.size() < 20) {
            binding.monitorView.setNoMore();
        }
        ViewAnimatorUtils.showChild(binding.animator, 1);
    }

    private void loadData() {
        // LinkedHashMap keeps the parameters in insertion order, and every value is sent as a
        // string.
        AbstractMap params = new LinkedHashMap();
        params.put("pageNumber", pageNumber + "");
        params.put("pageSize", 20 + "");
        params.put("rechargeType", "balance");
        HttpRequests.postParamsWithLid(ApiUrls.rechargeHistoryUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                BookStoreRechargeRecordActivity.this.loadFailure();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                try {
                    Logger.log(response);
                    JSONObject root = new JSONObject(response);
                    if (root.getInt("code") == 200) {
                        JSONObject data = root.getJSONObject("data");
                        total = data.getInt("total");
                        // This local list shadows the records field and holds only the page just
                        // received.
                        List records = JSON.parseArray(data.getJSONArray("data").toString(), RRI0001.class);
                        // A positive total with an empty page means the end was reached, so only
                        // no-more is set and the current child stays shown; a zero total shows the
                        // empty state instead.
                        if (total > 0) {
                            if (!records.isEmpty()) {
                                if (BookStoreRechargeRecordActivity.this.adapter == null) {
                                    BookStoreRechargeRecordActivity.this.bindView();
                                }
                                BookStoreRechargeRecordActivity.this.appendRecords(records);
                            } else {
                                BookStoreRechargeRecordActivity.this.binding.monitorView.setNoMore();
                            }
                        } else {
                            BookStoreRechargeRecordActivity.this.showEmptyState();
                        }
                    } else {
                        BookStoreRechargeRecordActivity.this.loadFailure();
                    }
                } catch (Exception e) {
                    BookStoreRechargeRecordActivity.this.loadFailure();
                }

            }
        });
    }

    private void loadFailure() {
        ViewAnimatorUtils.showChild(binding.animator, 2);
    }

    @Override
    public void init() {
        loadData();
    }

    @Override
    public boolean isBarDarkMode() {
        return false;
    }

    @Override
    public void initContentView() {
        binding = (MonitorLayoutBinding2) DataBindingUtil.setContentView(this, R.layout.activity_book_store_recharge_record);
        binding.setListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_monitor_back:
            case R.id.btn_switch_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.btn_monitor_retry:
                // Retry shows child 0 and repeats the request for the same pending page.
                ViewAnimatorUtils.showChild(binding.animator, 0);
                loadData();
        }
    }

    /**
     * These package-level static accessors expose the private state and helpers to code outside
     * the instance.
     */
    static SingleTypeAdapter getAdapter(BookStoreRechargeRecordActivity activity) {
        return activity.adapter;
    }

    static MonitorLayoutBinding2 getBinding(BookStoreRechargeRecordActivity activity) {
        return activity.binding;
    }

    static int getTotal(BookStoreRechargeRecordActivity activity) {
        return activity.total;
    }

    static void setTotal(BookStoreRechargeRecordActivity activity, int total) {
        activity.total = total;
    }

    static void callBindView(BookStoreRechargeRecordActivity activity) {
        activity.bindView();
    }

    static void callShowEmptyState(BookStoreRechargeRecordActivity activity) {
        activity.showEmptyState();
    }

    static void callShowFailure(BookStoreRechargeRecordActivity activity) {
        activity.loadFailure();
    }

    static void callAppendRecords(BookStoreRechargeRecordActivity activity, List list) {
        activity.appendRecords(list);
    }
}
