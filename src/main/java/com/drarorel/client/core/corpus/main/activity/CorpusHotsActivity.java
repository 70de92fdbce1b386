/*
 * Loads a paged list from the shell list endpoint with channel RMTJ, thirty rows per request, and
 * shows it in a recycler view. init sets up the list through bindView() and then runs loadData,
 * whose outcome decides which child of the switcher is shown. Later pages arrive through
 * onLoadMore or the adapter's click callback. Both of these end in requestPage, which reports
 * through the load-more footer instead of the switcher. Both request paths share page, which
 * advances only after a non-empty successful reply, so a failed or empty reply leaves the next
 * request asking for the same page.
 */
package com.drarorel.client.core.corpus.main.activity;

import app.activity.ActivityNavigator;
import app.adapter10.HotSectionAdapter;
import app.binding.MonitorFrameBinding5;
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
import com.drarorel.client.bean.collection.COR00010;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 * 热门排行
 */

public class CorpusHotsActivity extends BaseActivity implements View.OnClickListener, LoadMoreListener {
    private MonitorFrameBinding5 binding;

    /**
     * Sent as Rows, with page sent as Page, so the first request carries Page 1 and Rows 30.
     */
    private int pageSize = 30;
    /**
     * Raised by one after each non-empty successful reply: once page 1 arrives, the next request
     * carries Page 2.
     */
    private int page = 1;

    /**
     * Runs from the adapter's click callback: it switches the footer to loading, then requests the
     * current page, so a retry after a failure asks for the same page again.
     */
    private void refresh() {
        binding.monitorView.showLoadMoreLoading();
        requestPage();
    }

    /**
     * Uses the same body as loadData, but every outcome goes to the load-more footer, so rows
     * already on screen stay in place.
     */
    private void requestPage() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("app", "SJZW");
        map.put("Type", "ZHIK");
        map.put("Channel", "RMTJ");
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
                    // Only errorcode 1 counts as success; getIntValue gives 0 for a missing key,
                    // which then takes the failure branch like any other code.
                    String errorcode = object.getIntValue("errorcode") + "";

                    if (errorcode.equals("1")) {
                        String rows = object.getString("rows");
                        List<COR00010> data = JSON.parseArray(rows, COR00010.class);
                        // A null or empty row list completes the footer without advancing page.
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
                    // Any exception while parsing or binding ends in the same failed footer as a
                    // network failure.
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
     * The count written to messageText is the size of this batch only, so a later page of 12 rows
     * shows 共12本.
     */
    private void bindView(List<COR00010> list) {
        if (binding != null) {
            binding.monitorView.setSuccess(list);
            binding.monitorView.showLoadMoreComplete();
            binding.messageText.setText(TextFormats.formatLocale("共%d本", list.size()));
        }
    }

    /**
     * bindView() must attach the adapter and load-more listener before loadData can deliver rows
     * into the list.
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
        binding = DataBindingUtil.setContentView(this, 2131558553);
        binding.setClickListener(this);
    }

    /**
     * Performs the first load and reports through the switcher instead of the footer: child 1 when
     * rows arrive, child 2 on failure, a code other than 1, an empty list or an exception.
     */
    private void loadData() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("app", "SJZW");
        map.put("Type", "ZHIK");
        map.put("Channel", "RMTJ");
        map.put("Page", String.valueOf(page));
        map.put("Rows", String.valueOf(pageSize));
        String json = JSON.toJSONString(map);
        HttpRequests.post("V5", ApiUrls.shellListUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.debug("alex onFailure " + e);
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.debug("alex onSuccess " + response);
                    JSONObject object = JSON.parseObject(response);
                    String errorcode = object.getIntValue("errorcode") + "";

                    if (errorcode.equals("1")) {
                        String rows = object.getString("rows");
                        List<COR00010> data = JSON.parseArray(rows, COR00010.class);
                        if (data == null || data.size() <= 0) {
                            ViewAnimatorUtils.showChild(binding.switcher, 2);
                        } else {
                            page++;
                            bindView(data);
                            ViewAnimatorUtils.showChild(binding.switcher, 1);
                        }
                    } else {
                        ViewAnimatorUtils.showChild(binding.switcher, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(binding.switcher, 2);
                }
            }
        });
    }

    /**
     * One id closes the screen, one opens the corpus screen with argument "0", and one shows child
     * 0 and repeats loadData as a retry.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131365364) {
            onBackPressed();
        } else if (id == 2131365367) {
            ActivityNavigator.startCorpus(this, "0");
        } else if (id == 2131365366) {
            ViewAnimatorUtils.showChild(binding.switcher, 0);
            loadData();
        }
    }

    private void bindView() {
        BaseRecyclerAdapter adapter = new HotSectionAdapter(new ArrayList<>());
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
        binding.monitorView.setLoadMoreListener(this);
        binding.monitorView.addItemDecoration(new SpaceItemDecoration(this, 2131232043, false));
        // Wires the adapter's click callback to refresh, giving the list a manual way to ask for
        // the next page.
        adapter.setClickListener(this::refresh);
    }

    /**
     * Unlike refresh, this requests directly without first switching the footer to loading.
     */
    @Override
    public void onLoadMore() {
        requestPage();
    }
}
