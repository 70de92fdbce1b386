/*
 * Shows a paged list of "ZHIK" collection entries, fetched through a JSON POST to the SJZW
 * endpoint, in a load-more list inside a content animator. init builds the adapter and issues
 * loadFirstPage, whose outcome picks the animator child. Later pages come from load-more, the
 * adapter's click callback and onUserVisible through loadNextPage. Both request paths share
 * pageNumber. They count a response as good only when "errorcode" is 1 and "rows" is non-empty,
 * and they advance the cursor before showing the page. init and onLoadMore use binding unguarded,
 * so onCreateView must have run first.
 */
package app.journal.list;

import app.util.TextFormats;

import app.base.ui.LazyFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.collection.COR00010;

import app.host.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import app.binding.FrameMonitorBinding;

import app.adapter10.HotSectionAdapter;

import app.net2.HttpRequests;

import app.net.api.ApiUrls;

import com.lanvarix.tangram.library.listener.LoadMoreListener;

import app.net.callback.ResponseCallback;

import log.Logger;

import decoration.SpaceItemDecoration;

import app.util.ViewAnimatorUtils;

import app.activity.ActivityNavigator;

public class ZhikListFragment extends LazyFragment implements LoadMoreListener, View.OnClickListener {

    private FrameMonitorBinding binding;
    /**
     * Sent as "Rows" in the JSON payload.
     */
    private int pageSize = 30;
    /**
     * 1-based cursor sent as "Page". It only moves after a successful non-empty page, so any
     * failed or empty response leaves the same page to be requested again.
     */
    private int pageNumber = 1;

    private void setupRecycler() {
        BaseRecyclerAdapter adapter = new HotSectionAdapter(new ArrayList());
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.setLoadMoreListener(this);
        // The second argument is a resource id passed to SpaceItemDecoration. The decoration is
        // added once, here.
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(getContext(), 2131232043, false);
        binding.monitorView.addItemDecoration(itemDecoration);
        adapter.setClickListener(() -> onLoadMore());
    }

    /**
     * Unlike the adapter's data, the title counts only the page just received: with pageSize 30, a
     * full second page still shows 30. Only binding is checked, so a page arriving after the view
     * is gone is dropped.
     */
    private void showPage(List list) {
        if (binding != null) {
            binding.monitorView.setSuccess(list);
            binding.monitorView.finishLoading();
            binding.titleView.setText(TextFormats.formatLocale("共%d本", list.size()));
        }
    }

    /**
     * Shows the footer's loading state, then requests the page at the current cursor.
     */
    public void onLoadMore() {
        binding.monitorView.startLoading();
        loadNextPage();
    }

    /**
     * Success means errorcode 1 with a non-empty "rows" list; it advances the cursor, shows the
     * page and switches to child 1. An empty list, any other errorcode, a parse exception or a
     * network failure all switch to child 2.
     */
    private void loadFirstPage() {
        Map params = new LinkedHashMap();
        params.put("app", "SJZW");
        params.put("Type", "ZHIK");
        params.put("Channel", "RMTJ");
        params.put("Page", String.valueOf(pageNumber));
        params.put("Rows", String.valueOf(pageSize));
        // The LinkedHashMap keeps insertion order. On the first call the body is therefore
        // {"app":"SJZW","Type":"ZHIK","Channel":"RMTJ","Page":"1","Rows":"30"}, with every value
        // sent as a string.
        String resp = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.sjzwZxxzUrl(), resp, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int httpCode, Headers headers, String responseBody) {
                try {
                    Logger.log("max onSuccess " + responseBody);
                    JSONObject result = JSON.parseObject(responseBody);
                    // fastjson's getIntValue yields 0 for a missing key, so a response without
                    // "errorcode" takes the failure branch.
                    int errorCode = result.getIntValue("errorcode");
                    if (errorCode == 1) {
                        // "rows" is read as its JSON text and then bound to COR00010 objects; a
                        // null result is handled by the check below.
                        String rowsJson = result.getString("rows");
                        List entries = JSON.parseArray(rowsJson, COR00010.class);
                        if (entries != null && entries.size() > 0) {
                            pageNumber++;
                            showPage(entries);
                            ViewAnimatorUtils.showChild(binding.contentAnimator, 1);
                        } else {
                            ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
                        }
                    } else {
                        ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.log("max onFailure " + e);
                ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
            }
        });
    }

    /**
     * Works only on the load-more footer. A non-empty page is appended, an empty one ends loading
     * through showNoMoreData, and a non-1 errorcode, an exception or a network failure shows the
     * footer's failure state.
     */
    private void loadNextPage() {
        Map params = new LinkedHashMap();
        params.put("app", "SJZW");
        params.put("Type", "ZHIK");
        params.put("Channel", "RMTJ");
        params.put("Page", String.valueOf(pageNumber));
        params.put("Rows", String.valueOf(pageSize));
        String resp = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.sjzwZxxzUrl(), resp, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int httpCode, Headers headers, String responseBody) {
                try {
                    Logger.log("max onSuccess " + responseBody);
                    JSONObject result = JSON.parseObject(responseBody);
                    int errorCode = result.getIntValue("errorcode");
                    if (errorCode == 1) {
                        String rowsJson = result.getString("rows");
                        List entries = JSON.parseArray(rowsJson, COR00010.class);
                        if (entries != null && entries.size() > 0) {
                            pageNumber++;
                            showPage(entries);
                        } else {
                            showNoMoreData();
                        }
                    } else {
                        stopLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    stopLoading();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.log("max onFailure " + e);
                stopLoading();
            }
        });
    }

    /**
     * Shows the failure state on the list footer; the animator child is left as it is.
     */
    private void stopLoading() {
        if (binding != null) {
            binding.monitorView.showLoadFailure();
        }
    }

    /**
     * Ends the footer's loading state without adding rows, which is how an empty later page is
     * reported.
     */
    private void showNoMoreData() {
        if (binding != null) {
            binding.monitorView.finishLoading();
        }
    }

    public static ZhikListFragment newInstance() {
        return new ZhikListFragment();
    }

    /**
     * Becoming visible requests the following page rather than reloading the first one.
     */
    @Override
    public void onUserVisible() {
        loadNextPage();
    }

    @Override
    public void init() {
        setupRecycler();
        loadFirstPage();
    }

    @Override
    public void onClick(View v) {
        // Resource-id click targets from the bound layout. The first opens the corpus screen with
        // the argument "0". The second resets the animator to child 0 and reruns the first-page
        // request.
        switch (v.getId()) {
            case 2131365263:
                ActivityNavigator.startCorpus(getContext(), "0");
                break;
            case 2131365261:
                ViewAnimatorUtils.showChild(binding.contentAnimator, 0);
                loadFirstPage();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached. The binding forwards layout clicks to onClick, so the ids handled
        // there must belong to this layout.
        binding = FrameMonitorBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }
}
