/*
 * Shows a paged list of journals for a subject code passed as "CODE" through
 * Companion.newInstance. onViewCreated registers a local broadcast receiver, reads the code, sets
 * up the HolderFactory adapter and the monitor view's load-more listener, and then requests page
 * 1. onLoadMore, the refresh button and the adapter's click all end in requestData with the
 * current page. Each response goes to deliverItems, showEmpty or showError, which handle page 1 by
 * switching the flipper's child and later pages through the monitor view. A "journal.sub.change"
 * broadcast makes the adapter redraw, and onDestroy unregisters the receiver.
 */
package app.fragment4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.jcs.JCS0100;

import app.base.ui.BaseFragment;
import app.binding.MonitorAnimBinding2;
import com.drarorel.client.R;
import app.journal.adapter.HolderFactory;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import com.lanvarix.tangram.library.listener.LoadMoreListener;

import okhttp3.Headers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SubscribeListFragment extends BaseFragment
  implements View.OnClickListener,
    LoadMoreListener
 {
    public static final Companion companion = new Companion();

    private HolderFactory adapter;
    private MonitorAnimBinding2 binding;

    /**
     * Falls back to an empty string when the argument is missing.
     */
    private String code;
    private final int pageSize = 20;
    /**
     * The 1-based page to request next; only deliverItems advances it, so empty or failed pages
     * are requested again.
     */
    private int page = 1;

    private AlterReceiver rssReceiver;
    /**
     * Items placed ahead of the first page's data. cacheState is 0 until the first page arrives, 1
     * if these items were inserted, and 2 if they were not.
     */
    private List cachedItems = new ArrayList();
    private int cacheState;

    /**
     * A null bundle or a missing "CODE" both give "".
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        String string = "";
        if (bundle != null) {
            String CODE = bundle.getString("CODE");
            string = CODE == null ? string : CODE;
        }
        code = string;
    }

    private void initView() {
        adapter = new HolderFactory();
        // Clicks reported by the adapter call V on the monitor view and then request the next
        // page.
        adapter().setClickListener(this::reloadAfterRefresh);

        binding().monitorView.setLoadMoreListener(this);
        binding().monitorView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    private void init() {
        registerReceiver();
        readArguments();
        initView();
        requestData();
    }

    private void reloadAfterRefresh() {
        binding().monitorView.V();
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        requestData();
    }

    private void deliverItems(List list) {
        if (page == 1) {
            page += 1;
            adapter().setData(list);
            // cached items are put in front of the first page only once
            if (!(cachedItems.isEmpty() || cacheState != 0)) {
                cacheState = 1;
                adapter().getData().addAll(0, cachedItems);
            } else {
                cacheState = 2;
            }
            // The adapter is attached only with the first page; later pages go to the monitor view
            // through setSuccess.
            binding().monitorView.setCompatAdapter(adapter());
            ViewAnimatorUtils.showChild(binding().flipper, 1);
        } else {
            page += 1;
            binding().monitorView.setSuccess(list);
        }
    }

    /**
     * On page 1 the whole screen switches to flipper child 2; on later pages the monitor view's T
     * is called and the loaded rows stay visible.
     */
    private void showError() {
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding().flipper, 2);
        } else {
            binding().monitorView.T();
        }
    }

    /**
     * Page 1 uses flipper child 3, which is separate from the error child 2; later pages call S.
     */
    private void showEmpty() {
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding().flipper, 3);
        } else {
            binding().monitorView.S();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorAnimBinding2.inflate(inflater, container, false);
        binding().setClickListener(this);
        return binding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * The payload always has type "p" with the subject code, and LinkedHashMap keeps the keys in
     * this order.
     */
    private void requestData() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("type", "p");
        data.put("sysfldclass", code);
        data.put("rows", String.valueOf(pageSize));
        data.put("page", String.valueOf(page));
        String json = JSON.toJSONString(data);
        HttpRequests.postJsonWithPayload(ApiUrls.subjectJournalListUrl(), json, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception error) {
                showError();
            }

            @Override
            public void parseResponse(int code, Headers headers, String entry) {
                JSONObject jsonObject = JSON.parseObject(entry);
                // getIntValue gives 0 when errorcode is missing, so such a response goes to
                // showError.
                if (1 == jsonObject.getIntValue("errorcode")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("rows");
                    // A missing or empty rows array counts as empty rather than as an error.
                    if (jsonArray == null || jsonArray.size() <= 0) {
                        showEmpty();
                        return;
                    }
                    List journals = JSON.parseArray(jsonArray.toJSONString(), JCS0100.class);
                    deliverItems(journals);
                    return;
                }
                showError();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only bt_refresh reacts: it requests the current page again and switches the flipper to
        // child 0.
        if (v.getId() == R.id.bt_refresh) {
            requestData();
            ViewAnimatorUtils.showChild(binding().flipper, 0);
        }
    }

    private void registerReceiver() {
        // Any earlier receiver is unregistered first, so a repeated init leaves only one
        // registered.
        if (rssReceiver != null) {
            ReceiverUtils.unregisterLocalReceiver(getContext(), rssReceiver);
        }
        rssReceiver = new AlterReceiver();
        IntentFilter filter =
                new IntentFilter("com.drarorel.client.journal.sub.change");

        ReceiverUtils.registerLocalReceiver(getContext(), rssReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered here, in onDestroy, and not when the view is destroyed.
        ReceiverUtils.unregisterLocalReceiver(getContext(), rssReceiver);
    }

    private MonitorAnimBinding2 binding() {
        return binding;
    }

    private HolderFactory adapter() {
        return adapter;
    }

    public static final class Companion {
        private Companion() {
        }

        public Fragment newInstance(String code) {
            Fragment fragment = new SubscribeListFragment();

            Bundle bundle = new Bundle();
            bundle.putString("CODE", code);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Checks the action even when the intent is null, and redraws the items already loaded without
     * fetching again.
     */
    public final class AlterReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.drarorel.client.journal.sub.change".equals(intent != null ? intent.getAction() : null)) {
                adapter().notifyDataSetChanged();
            }
        }
    }


}
