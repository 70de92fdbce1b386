/*
 * Lists the user's invoice headers page by page and lets the user pick one, edit one or add a new
 * one. loadData fetches the page named by pageNumber, and onSuccess parses the response. bindView
 * then passes the rows to the list view and advances pageNumber; both refresh callbacks reset it
 * to 1 first. Tapping a row stores it in selectedBean, and returnResult sends it back to the
 * caller under "BEAN" before finishing. Editing and adding open another screen with requestCode,
 * and a RESULT_OK return reloads from page one.
 */
package com.drarorel.client.core.bookstore.main;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter8.ConfigAdapter;
import app.net.api.ApiUrls;
import app.binding.SwipeListBinding9;
import app.net2.HttpRequests;
import log.Logger;
import app.activity.ActivityNavigator;
import app.net.callback.ActivityAwareCallback;
import com.lanvarix.swipe.library.OnRefreshListener;
import statusbar.StatusBarHelper;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.BSI.BSI0100;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public final class BookStoreInvoiceTitleListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, ConfigAdapter.OnBookListener, ConfigAdapter.OnPullRefreshListener, ConfigAdapter.OnSelectListener {

    private SwipeListBinding9 binding;
    /**
     * Total reported by the last response; bindView compares it with the adapter's size to detect
     * the last page.
     */
    private int totalCount;
    private ArrayList items = new ArrayList();
    /**
     * 1-based page to request next; it is incremented only after a non-empty page.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    private ConfigAdapter adapter;
    /**
     * Request code for the edit screen, matched again in onActivityResult.
     */
    private int requestCode = 100;
    /**
     * Null until a row is tapped; returnResult only reports a result when it is set.
     */
    private BSI0100 selectedBean;

    private void returnResult() {
        // Without a selection no result is set, but the activity still finishes.
        if (selectedBean != null) {
            Intent intent = new Intent();
            intent.putExtra("BEAN", selectedBean);
            setResult(RESULT_OK, intent);
        }
        ActivityNavigator.finish(this);
    }

    private void stopRefreshing() {
        binding.swipeLayout.setRefreshing(false);
    }

    private void loadFailure() {
        stopRefreshing();
        ViewAnimatorUtils.showChild(binding.stateSwitcher, 2);
    }

    private void showEmptyState() {
        ViewAnimatorUtils.showChild(binding.stateSwitcher, 3);
    }

    private void bindView(List list) {
        if (!list.isEmpty()) {
            // The first page replaces old rows: the list given to the adapter is cleared and the
            // switcher shows child 1.
            if (pageNumber == 1) {
                items.clear();
                binding.monitorView.V();
                binding.monitorView.setProcess(false);
                ViewAnimatorUtils.showChild(binding.stateSwitcher, 1);
            }

            // Passes the new rows together with the adapter's current size and the number of new
            // rows.
            binding.monitorView.W(list, adapter.getData().size(), list.size());
            pageNumber++;
            // Once the adapter holds at least totalCount rows, e.g. 45 rows of a total of 45, S is
            // called.
            if (adapter.getData().size() >= totalCount) {
                binding.monitorView.S();
            }
        } else {
            // An empty first page shows child 3, the same view as showEmptyState; pageNumber is
            // not advanced.
            if (pageNumber == 1) {
                ViewAnimatorUtils.showChild(binding.stateSwitcher, 3);
            }

            binding.monitorView.W(list, adapter.getData().size(), list.size());
            binding.monitorView.S();
        }
    }

    private void initView() {
        StatusBarHelper.setup(this);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before loadData, because bindView reads its data size.
        adapter = new ConfigAdapter();
        adapter.setFragmentManager(getSupportFragmentManager());
        adapter.setBookListener(this);
        adapter.setRefreshListener(this);
        adapter.setSelectListener(this);
        items = new ArrayList();
        adapter.setData(items);
        binding.monitorView.setCompatAdapter(adapter);
        // Tapping the progress header shows child 0 and retries the same pageNumber.
        binding.progressHeader.setClickHandler((view) -> {
            ViewAnimatorUtils.showChild(binding.stateSwitcher, 0);
            loadData();
        });
    }

    private void setupRefresh() {
        // Paging never comes from the swipe layout, which is why onLoadMore is empty.
        binding.swipeLayout.setLoadMoreEnabled(false);
        binding.swipeLayout.setOnRefreshListener(this);
    }

    private void loadData() {
        Map param = new LinkedHashMap();
        // The query sends payerType "1", the current pageNumber and pageSize 20, all as strings.
        param.put("payerType", "1");
        param.put("pageNumber", String.valueOf(pageNumber));
        param.put("pageSize", String.valueOf(pageSize));
        HttpRequests.getWithParams(ApiUrls.invoiceHeaderListUrl(), param, new ActivityAwareCallback(BookStoreInvoiceTitleListActivity.this) {

            @Override
            public void onSuccess(int code, Headers headers, String result) {
                Logger.debug("发票抬头列表：" + result);
                // Stops the refresh spinner on every response, before parsing.
                stopRefreshing();
                JSONObject obj = JSON.parseObject(result);
                // Only code 200 counts as success; any other code shows the failure view, child 2.
                if (obj.getIntValue("code") == 200) {
                    JSONObject data = obj.getJSONObject("data");
                    totalCount = data.getIntValue("total");
                    // A total of 0 shows the empty state without parsing any rows.
                    if (totalCount > 0) {
                        List list = JSON.parseArray(data.getJSONArray("data").toJSONString(), BSI0100.class);
                        bindView(list);
                    } else {
                        showEmptyState();
                    }
                } else {
                    loadFailure();
                }

            }

            @Override
            public void onError(Exception e) {
                loadFailure();
            }
        });
    }

    @Override
    public void onSelect(int pos) {
        // A negative position is ignored. Mode 1 opens the existing header for editing, and the
        // result arrives in onActivityResult.
        if (pos > -1) ActivityNavigator.startBookStoreEditInvoiceTitle(this, (BSI0100) adapter.getData().get(pos), 1, requestCode);
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onPullRefresh() {
        pageNumber = 1;
        loadData();
    }

    @Override
    public void onBookClick(BSI0100 bean) {
        selectedBean = bean;
        returnResult();
    }

    @Override
    public void init() {
        initView();
        setupRefresh();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558518);
        binding.setClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for this screen's request code reloads the list from page 1.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) onRefresh();
    }

    @Override
    public void onBackPressed() {
        // Sets the result and finishes through returnResult before the default back handling runs.
        returnResult();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        Integer id = view == null ? null : view.getId();
        if (id != null && id == R.id.back_view) {
            returnResult();
        } else {
            if (id != null && id == R.id.add_image) {
                // A null bean with mode 0 opens the same screen to create a new header.
                ActivityNavigator.startBookStoreEditInvoiceTitle(this, null, 0, requestCode);
            }
        }
    }

    public void onNothing() {

    }

    @Override
    public void onCancel() {

    }
}
