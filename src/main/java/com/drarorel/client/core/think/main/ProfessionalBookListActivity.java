/*
 * Shows a paged, load-more list of books for the topic passed as "DATA", fetched by POSTing a JSON
 * search body to the mix-search endpoint. init reads the topic, wires the list view and adapter,
 * and requests the first page. The list view's load-more callback and the adapter's click listener
 * both lead back to loadData. The page and pageCount fields are shared between the request builder
 * and the response handler, so each successful batch advances the page that the next request asks
 * for. A flipper switches between its children for the list, failure and empty states.
 */
package com.drarorel.client.core.think.main;

import app.net.api.ApiUrls;

import app.bookdetail.DividerDecoration;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.PDU.PDU0001;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.think.bean.TST0001;
import com.lanvarix.monitor.library.view.MonitorView;

import app.binding.StatusIconBinding;
import app.host.BaseRecyclerAdapter;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;
import ui.bookadapter.SimpleCardAdapter;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import log.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class ProfessionalBookListActivity extends BaseActivity implements View.OnClickListener, LoadMoreListener {

    private StatusIconBinding binding;
    /**
     * Raw list handed to SimpleCardAdapter in initView.
     */
    private ArrayList books = new ArrayList();
    private TST0001 topic;
    /**
     * Sent as "rows" and used as the divisor when pageCount is derived from the server total.
     */
    private int pageSize = 20;
    /**
     * One-based number of the next page to request; displayBooks increments it after each
     * non-empty batch.
     */
    private int page = 1;
    /**
     * Recomputed from every successful response; starts at 1 so a first load can never exceed it
     * before a reply arrives.
     */
    private int pageCount = 1;

    /**
     * The parameter shadows the books field and is what reaches setSuccess. Example: with
     * pageCount 3, the third batch moves page from 3 to 4, which is greater than 3, so S() is
     * called on the list view.
     */
    private void displayBooks(ArrayList books) {
        MonitorView monitorView = binding.monitorView;
        if (monitorView != null) {
            monitorView.setSuccess(books);
            page++;
            if (page > pageCount) {
                binding.monitorView.S();
            }

        }

    }

    /**
     * Reads topic, so prepData must have run first. Because page is read here, a request always
     * asks for the page after the last one displayed.
     */
    private String buildRequestParams() {
        JSONObject object = new JSONObject();
        object.put("keyword", "");
        object.put("page", page);
        object.put("rows", pageSize);
        object.put("range", 2);
        object.put("classcode", topic.getCODE());
        object.put("datasource", 0);
        return object.toJSONString();
    }

    /**
     * Calls V() on the list view and then fetches the current page through the same path as
     * load-more.
     */
    private void reloadBooks() {
        binding.monitorView.V();
        onLoadMore();
    }

    private void initView() {
        binding.leftLabel.setText(topic.getNAME());
        BaseRecyclerAdapter adapter = new SimpleCardAdapter(books);
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
        binding.monitorView.setLoadMoreListener(this);
        binding.monitorView.addItemDecoration(new DividerDecoration(this));
        // A click reported by the adapter triggers reloadBooks.
        adapter.setClickListener(() -> {
            ProfessionalBookListActivity.this.reloadBooks();
        });
    }

    private void loadData() {
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.mixSearchUrl(), buildRequestParams(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                Logger.log("专业图书列表:" + exception.getMessage());
                ProfessionalBookListActivity.this.loadFailure();
            }

            @Override
            public void parseResponse(int status, Headers headers, String data) {
                try {
                    Logger.log("专业图书列表：" + data);
                    JSONObject object = JSON.parseObject(data);
                    // The response must have code 1 and success true. A missing "success" unboxes
                    // null, throws inside the try, and ends in loadFailure.
                    if (1 == object.getIntValue("code") && object.getBoolean("success")) {
                        String imagesData = object.getString("rows");
                        // Worked example for the next line: total 45 with pageSize 20 gives
                        // 44/20+1 = 3. Total 0 gives -1/20+1 = 1, because Java integer division
                        // truncates toward zero.
                        int totalNum = object.getIntValue("total");
                        // number of pages, rounded up
                        pageCount = (totalNum - 1) / pageSize + 1;
                        // A null or empty "rows" string yields null rather than a parse attempt,
                        // and the branches below treat that the same as an empty array.
                        List<PDU0001> items = imagesData != null && !imagesData.isEmpty() ? JSON.parseArray(imagesData, PDU0001.class) : null;
                        if (items != null && !items.isEmpty()) {
                            ViewAnimatorUtils.showChild(binding.flipper, 1);
                            displayBooks((ArrayList<PDU0001>) items);
                        } else if (page == 1) {
                            ViewAnimatorUtils.showChild(binding.flipper, 3);
                        } else if (binding != null) {
                            binding.monitorView.S();
                        }
                    } else {
                        loadFailure();
                    }
                } catch (Exception e) {
                    Logger.log("专业图书列表：" + e.getMessage());
                    e.printStackTrace();
                    loadFailure();
                }

            }
        });
    }

    /**
     * Errors on the first page replace the whole screen with flipper child 2. Errors on later
     * pages call T() on the list view instead.
     */
    private void loadFailure() {
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.flipper, 2);
        } else if (binding != null) {
            binding.monitorView.T();
        }

    }

    private void prepData() {
        topic = (TST0001) getIntent().getSerializableExtra("DATA");
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void init() {
        prepData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_professional_book);
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retry_button:
                // Shows flipper child 0 before asking again for the current page.
                ViewAnimatorUtils.showChild(this.binding.flipper, 0);
                loadData();
                break;
            case R.id.iv_toolbar_shadow:
                onBackPressed();
                break;
            case R.id.btn_more:
                onBackPressed();
                break;
        }
    }
}
