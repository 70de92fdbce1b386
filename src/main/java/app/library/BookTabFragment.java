/*
 * Loads a list of HRU0100 rows from the shell list endpoint and shows them in monitorView with a
 * count label, as one lazily loaded tab. onCreateView inflates the binding, and init sets up the
 * layout manager, list and adapter. loadData runs from onActivityCreated when the tab is visible,
 * or from onUserVisible once LazyFragment reports it initialized. The loading flag gates both
 * entry points. The animator shows child 1 on success and child 2 on any failure, with child 0
 * shown when the refresh button starts a retry.
 */
package app.library;

import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ui.LazyFragment;
import app.activity.ActivityNavigator;
import app.binding.MonitorStatusBinding2;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import holders.ViewHolderFactory;
import decoration.SpaceItemDecoration;
import app.net.callback.ResponseCallback;
import log.Logger;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.HRU.HRU0100;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class BookTabFragment extends LazyFragment implements View.OnClickListener {
    /**
     * Null until onCreateView runs, which is why showResult checks it.
     */
    private MonitorStatusBinding2 binding;
    private ViewHolderFactory adapter;
    private List items;
    private boolean loading = false;

    /**
     * Reattaches the adapter and refreshes monitorView on every call. The label counts the list
     * passed in, so 30 rows show 30.
     */
    private void showResult(int total, List result) {
        if (binding != null) {
            binding.titleText.setText(TextFormats.formatLocale("共%d本", result.size()));
            adapter.setData(result);
            binding.monitorView.setCompatAdapter(adapter);
            binding.monitorView.refresh();
        }
    }

    private void loadData() {
        // A LinkedHashMap keeps the keys in insertion order in the JSON body. The request asks for
        // page 1 with 30 rows; only the Type value differs from JournalTabFragment and
        // ThesisTabFragment.
        Map params = new LinkedHashMap();
        params.put("app", "SJZW");
        params.put("Type", "TUSH");
        params.put("Channel", "RQBD");
        params.put("Page", "1");
        params.put("Rows", "30");

        String input = JSON.toJSONString(params);
        // Set before the request goes out, so a visibility callback arriving while it is in flight
        // skips loadData.
        loading = true;
        HttpRequests.postVersioned("V5", ApiUrls.shellListUrl(), input, new ResponseCallback<String>() {

            @Override
            public void onFailure(Exception exception) {
                Logger.debug(exception.toString());
                loading = false;
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }

            @Override
            public void onSuccess(int i, Headers headers, String json) {
                try {
                    Logger.debug(json);
                    JSONObject jsonObject = JSON.parseObject(json);
                    int total = jsonObject.getIntValue("total");
                    // Only errorcode 1 counts as success. Any other value resets loading and shows
                    // the error child.
                    if (jsonObject.getIntValue("errorcode") == 1) {
                        // A missing rows array makes toString throw on null, and the catch below
                        // turns that into the error view.
                        List result = JSON.parseArray(jsonObject.getJSONArray("rows").toString(), HRU0100.class);
                        // loading marks a request in flight or a finished load; visibility
                        // callbacks stop reloading once it is true, and every failure path resets
                        // it so the tab retries when shown again
                        loading = true;
                        // Appends to the existing list instead of replacing it.
                        items.addAll(result);
                        showResult(total, items);
                        ViewAnimatorUtils.showChild(binding.animator, 1);
                    } else {
                        loading = false;
                        ViewAnimatorUtils.showChild(binding.animator, 2);
                    }
                } catch (Exception e) {
                    Logger.debug(e.toString());
                    loading = false;
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                }
            }
        });
    }

    public static BookTabFragment newInstance() {
        return new BookTabFragment();
    }

    private void initData() {
        items = new ArrayList();
        adapter = new ViewHolderFactory();
    }

    private void initView() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.addItemDecoration(new SpaceItemDecoration(getContext(), R.drawable.snippet_divider_empty_12, false));
    }

    @Override
    public void onUserVisible() {
        // Skips until LazyFragment reports initialization, since the list and adapter come from
        // initData.
        if (isInitialized() && !loading) {
            loadData();
        }
    }

    @Override
    public void init() {
        // initView only needs the binding. initData creates the list and the adapter that
        // onSuccess and showResult use.
        initView();
        initData();
    }

    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);
        // Covers the tab that is already visible when its activity is created.
        if (getUserVisibleHint() && !loading) {
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvBookRefresh) {
            // Shows child 0, then reloads without checking loading, so a tap always sends a
            // request.
            ViewAnimatorUtils.showChild(binding.animator, 0);
            loadData();
        } else if (id == R.id.tvBookMore) {
            ActivityNavigator.startPinDeHome(getContext());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // Inflated without attaching to the container. onClick handles both the refresh id and the
        // more id.
        binding = MonitorStatusBinding2.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }
}
