/*
 * Loads a paged list from the shell list endpoint with channel ZXWJ, thirty rows per request, into
 * a recycler view. init prepares the list with bindView() and then calls loadData, whose result
 * selects the child of the animator that is shown. Further pages come from onLoadMore or from the
 * adapter's click callback, and both go through requestPage, which updates only the load-more
 * footer. page is shared by both request paths and grows only after a reply that carries rows, so
 * a failed or empty reply repeats the same page on the next request.
 */
package com.drarorel.client.core.corpus.main.activity;

import app.activity.ActivityNavigator;
import app.adapter10.ColumnSectionAdapter;
import app.binding.MonitorBinding29;
import app.net.callback.ResponseCallback;
import decoration.SpaceItemDecoration;
import app.host.BaseRecyclerAdapter;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import log.Logger;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.collection.COR00011;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 * 最新文集
 */

public class CorpusLatestActivity extends BaseActivity implements View.OnClickListener, LoadMoreListener {
    private MonitorBinding29 binding;

    /**
     * Sent as Rows next to page as Page; the first request body therefore holds Page 1 and Rows
     * 30.
     */
    private int pageSize = 30;
    /**
     * Incremented only when a successful reply carries rows, so after page 1 is received the
     * following request sends Page 2.
     */
    private int page = 1;

    /**
     * Reached through the adapter's click callback: it puts the footer into its loading state and
     * then requests page, so repeating it after a failure retries the same page.
     */
    private void refresh() {
        binding.monitorView.showLoadMoreLoading();
        requestPage();
    }

    /**
     * Sends the same body as loadData but reports only through the footer, keeping the rows
     * already on screen visible.
     */
    private void requestPage() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("app", "SJZW");
        map.put("Type", "ZHIK");
        map.put("Channel", "ZXWJ");
        map.put("Page", String.valueOf(page));
        map.put("Rows", String.valueOf(pageSize));
        String json = JSON.toJSONString(map);
        HttpRequests.post("V5", ApiUrls.shellListUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.debug("alex onFailure " + e);
                finishLoadFailed();
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.debug("alex onSuccess " + response);
                    JSONObject object = JSON.parseObject(response);
                    // Success means errorcode 1 and nothing else; a missing key reads as 0 through
                    // getIntValue and lands in the failure branch.
                    String errorcode = object.getIntValue("errorcode") + "";

                    if (errorcode.equals("1")) {
                        String rows = object.getString("rows");
                        List<COR00011> data = JSON.parseArray(rows, COR00011.class);
                        // With no rows returned, the footer is marked complete and page stays
                        // where it is.
                        if (data == null || data.size() <= 0) {
                            finishLoadEnd();
                        } else {
                            page++;
                            bindView(data);
                        }
                    } else {
                        finishLoadFailed();
                    }
                } catch (Exception e) {
                    // Parsing or binding errors of any kind end in the failed footer, just as a
                    // network failure does.
                    e.printStackTrace();
                    finishLoadFailed();
                }
            }
        });
    }

    private void finishLoadFailed() {
        if (binding != null) {
            binding.monitorView.showLoadMoreFailed();
        }
    }

    /**
     * textView receives the size of the batch just received, not a running total, so a later page
     * of 8 rows shows 共8本.
     */
    private void bindView(List<COR00011> list) {
        if (binding != null) {
            binding.monitorView.setSuccess(list);
            binding.monitorView.showLoadMoreComplete();
            binding.textView.setText(TextFormats.formatLocale("共%d本", list.size()));
        }
    }

    /**
     * The adapter and load-more listener from bindView() need to be in place before loadData hands
     * rows to the list.
     */
    @Override
    public void init() {
        bindView();
        loadData();
    }

    private void finishLoadEnd() {
        if (binding != null) {
            binding.monitorView.showLoadMoreComplete();
        }
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558554);
        binding.setClickListener(this);
    }

    /**
     * Performs the first load, updating the animator rather than the footer: child 1 when rows
     * come back, child 2 on network failure, a code other than 1, no rows or an exception.
     */
    private void loadData() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("app", "SJZW");
        map.put("Type", "ZHIK");
        map.put("Channel", "ZXWJ");
        map.put("Page", String.valueOf(page));
        map.put("Rows", String.valueOf(pageSize));
        String json = JSON.toJSONString(map);
        HttpRequests.post("V5", ApiUrls.shellListUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.debug("alex onFailure " + e);
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.debug("alex onSuccess " + response);
                    JSONObject object = JSON.parseObject(response);
                    String errorcode = object.getIntValue("errorcode") + "";

                    if (errorcode.equals("1")) {
                        String rows = object.getString("rows");
                        List<COR00011> data = JSON.parseArray(rows, COR00011.class);
                        if (data == null || data.size() <= 0) {
                            ViewAnimatorUtils.showChild(binding.animator, 2);
                        } else {
                            page++;
                            bindView(data);
                            ViewAnimatorUtils.showChild(binding.animator, 1);
                        }
                    } else {
                        ViewAnimatorUtils.showChild(binding.animator, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                }
            }
        });
    }

    /**
     * Three ids are handled: back, opening the corpus screen with "0", and a retry that shows
     * child 0 and calls loadData again.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131365370) {
            onBackPressed();
        } else if (id == 2131365373) {
            ActivityNavigator.startCorpus(this, "0");
        } else if (id == 2131365372) {
            ViewAnimatorUtils.showChild(binding.animator, 0);
            loadData();
        }
    }

    private void bindView() {
        BaseRecyclerAdapter adapter = new ColumnSectionAdapter(new ArrayList<>());
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
        binding.monitorView.setLoadMoreListener(this);
        binding.monitorView.addItemDecoration(new SpaceItemDecoration(this, 2131232043, false));
        // The adapter's click callback calls refresh, a manual trigger for fetching the next page.
        adapter.setClickListener(this::refresh);
    }

    /**
     * Calls requestPage straight away; unlike refresh, it does not first put the footer into its
     * loading state.
     */
    @Override
    public void onLoadMore() {
        requestPage();
    }
}
