/*
 * Shows one subject's list of hot papers for a statistics period, fetched ten at a time from a
 * JSON POST endpoint. init wires the swipe layout, a local broadcast receiver, the arguments, the
 * activity-scoped view models and the list, then starts the first load. Refreshes, date changes,
 * the reload button, adapter clicks and the list's load-more callback all lead into loadPapers.
 * loadPapers and its callback share page and loadToken: page sets the skip offset and decides
 * whether a result replaces or extends the list, and loadToken lets a newer first-page load
 * discard replies to older requests.
 */
package app.home3;

import app.util.ViewAnimatorUtils;
import app.util.ReceiverUtils;

import app.base.ui.BaseFragment;
import app.binding.SwipeListBinding10;
import app.viewmodel.ChannelTabViewModel;
import app.channel.DateViewModel;
import app.home2.SearchItemAdapter;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.swipe.library.OnRefreshListener;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.stats.ViewedItemReporter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.HHT.HHT0100;
import com.drarorel.client.bean.HHT.HHT0200;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class PaperListFragment extends BaseFragment implements LoadMoreListener, View.OnClickListener, OnRefreshListener {

    private String statDate;

    private String subjectCode;

    /**
     * Count of pages already appended to papers. The request sends skip = page * pageSize, so
     * after two pages skip is 20. Setting it back to 0 makes the next load replace the list and
     * bump loadToken.
     */
    private int page = 0;

    /**
     * Increased only when a first-page load starts. Each request captures the current value and
     * ignores its reply once the field has moved on. A late answer for an old date, or a load-more
     * reply that arrives after a refresh, therefore cannot change the list.
     */
    private int loadToken = 0;

    private final int pageSize = 10;

    /**
     * True between onResume and onPause. Scroll-to-top and account-change events are dropped while
     * it is false, so only the tab on screen reacts.
     */
    private boolean visible;

    private ChannelTabViewModel accountViewModel;

    /**
     * Backing list passed by reference to the adapter. It holds HHT0100 results, or a single
     * HHT0200 entry after an empty first page.
     */
    private ArrayList papers;

    private SearchItemAdapter adapter;

    private SwipeListBinding10 binding;

    private ScholarStateReceiver receiver;

    /**
     * The keys DATE and CODE must match the ones read back in readArguments.
     */
    public static PaperListFragment newInstance(String date, String code) {
        PaperListFragment fragment = new PaperListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DATE", date);
        bundle.putString("CODE", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SwipeListBinding10.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        visible = true;
    }

    /**
     * Order matters. initRefresh needs the binding from onCreateView. readArguments and initData
     * must run before initView, because the adapter takes subjectCode and wraps papers. papers
     * must also exist before initViewModel, because an observer may deliver a value straight away
     * and call into loading code.
     */
    private void init() {
        initRefresh();
        initReceiver();
        readArguments();
        initData();
        initViewModel();
        initView();
        loadPapers();
    }

    private void initData() {
        this.papers = new ArrayList<>();
    }

    private void initReceiver() {
        receiver = new ScholarStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.scholar.rss.change");
        intentFilter.addAction("com.drarorel.client.scholar.syn.finish");
        intentFilter.addAction("com.drarorel.client.collect.state.change");
        ReceiverUtils.registerLocalReceiver(getContext(), receiver, intentFilter);
    }

    private void initViewModel() {
        accountViewModel = new ViewModelProvider(requireActivity()).get(ChannelTabViewModel.class);
        // Observers use the view lifecycle, so they stop once the view is destroyed. The view
        // models are scoped to the activity, so the date set by the hosting pager reaches every
        // tab.
        accountViewModel.getScrollTopEvent().observe(getViewLifecycleOwner(), value -> onScrollRequest(value));
        accountViewModel.getAccountChanged().observe(getViewLifecycleOwner(), value -> onAccountChanged(value));
        DateViewModel viewModel = new ViewModelProvider(requireActivity()).get(DateViewModel.class);
        viewModel.dateChanged().observe(getViewLifecycleOwner(), value -> changeDate(value));
    }

    private void onScrollRequest(Boolean request) {
        if (request && papers.size() > 0 && visible) {
            binding.monitorView.smoothScrollToPosition(0);
        }
    }

    private void onAccountChanged(Boolean value) {
        if (visible && value) {
            onRefresh();
        }
    }

    /**
     * Resetting page makes loadPapers bump loadToken, so any in-flight reply for the old date is
     * dropped. Animator child 0 is shown until the new first page arrives.
     */
    private void changeDate(String date) {
        page = 0;
        this.statDate = date;
        binding.monitorView.scrollToPosition(0);
        ViewAnimatorUtils.showChild(binding.animator, 0);
        loadPapers();
    }

    /**
     * When a key is missing, the code falls back to an empty subject code and "day". Without any
     * arguments, both fields stay null.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            subjectCode = bundle.getString("CODE", "");
            statDate = bundle.getString("DATE", "day");
        }
    }

    /**
     * An adapter click calls reload. reload clears the load-more state but keeps page, so it
     * requests the page after the ones already shown.
     */
    private void initView() {
        adapter = new SearchItemAdapter(papers);
        adapter.setKeyword(subjectCode);
        adapter.setFragmentManager(getParentFragmentManager());
        adapter.setClickListener(() -> {
            reload();
        });

        binding.monitorView.setLoadMoreListener(this);
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Visible rows are reported each time scrolling comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ViewedItemReporter.reportVisibleHhtItems(rv, papers);
                }
            }
        });
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void reload() {
        binding.monitorView.resetLoadMore();
        loadPapers();
    }

    /**
     * The swipe layout's own load-more is turned off. Paging comes from monitorView's
     * LoadMoreListener instead.
     */
    private void initRefresh() {
        binding.swipeLayout.setOnRefreshListener(this);
        binding.swipeLayout.setLoadMoreEnabled(false);
    }

    private void loadPapers() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("productID", "");
        params.put("hasSummary", "true");
        params.put("top", String.valueOf(pageSize));
        params.put("statPeriod", statDate);
        params.put("platformURL", "sjzw@sjzw-android");
        // Example: with page 3 and pageSize 10, the request asks for top 10, skip 30.
        params.put("skip", String.valueOf(page * pageSize));
        params.put("subjectCode", !TextUtils.isEmpty(subjectCode) ? subjectCode : "");

        String jsonPayload = JSON.toJSONString(params);
        // Only first-page loads take a new token. A load-more request shares the token of the
        // first page it continues.
        if (page == 0) {
            loadToken++;
        }
        final int token = loadToken;

        HttpRequests.postJsonWithPayload(ApiUrls.hotPaperStatUrl(), jsonPayload, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (token != loadToken) {
                    return;
                }
                showError();
            }

            @Override
            public void parseResponse(int i, Headers headers, String body) {
                // A reply whose token is stale is ignored entirely, and the refresh spinner is
                // left as it is.
                if (token != loadToken) {
                    return;
                }
                try {
                    hideRefresh();
                    JSONObject root = JSON.parseObject(body);
                    // A missing Success field fails when it is unboxed. That exception lands in
                    // the catch below and is handled like a failure.
                    boolean success = root.getBoolean("Success");
                    if (success) {
                        JSONArray dataArray = root.getJSONArray("Data");
                        if (dataArray != null && dataArray.size() > 0) {
                            List<HHT0100> results = new ArrayList<>();
                            for (int idx = 0; idx < dataArray.size(); idx++) {
                                JSONObject item = dataArray.getJSONObject(idx);
                                // Each entry wraps its paper in a "Paper" object. That object is
                                // serialized again and bound to HHT0100.
                                JSONObject paperObj = item.getJSONObject("Paper");
                                HHT0100 paper = JSON.parseObject(paperObj.toJSONString(), HHT0100.class);
                                results.add(paper);
                            }
                            appendPapers(results);
                        } else {
                            // An empty first page shows the placeholder row. An empty later page
                            // only marks the end of the list.
                            if (page == 0) {
                                onNoData();
                            } else if (binding != null) {
                                binding.monitorView.showLoadMoreEnd();
                            }
                        }
                    } else {
                        showError();
                    }
                } catch (Exception ex) {
                    showError();
                }
            }
        });
    }

    private void onNoData() {
        papers.clear();
        papers.add(new HHT0200());
        binding.monitorView.showLoadMoreEnd();
        adapter.notifyDataSetChanged();
        ViewAnimatorUtils.showChild(binding.animator, 1);
    }

    /**
     * Does nothing once the fragment is detached. For page 0 it clears old rows and load-more
     * state, shows animator child 1 and schedules an exposure report. page increases only after
     * rows are added, so a failed load retries the same offset.
     */
    private void appendPapers(List<HHT0100> results) {
        if (isAdded() && binding != null) {
            if (page == 0) {
                papers.clear();
                binding.monitorView.resetLoadMore();
                binding.monitorView.setProcess(false);
                ViewAnimatorUtils.showChild(binding.animator, 1);
                // The 100 ms delay gives the list time to lay out the new rows before visible
                // items are reported.
                binding.monitorView.postDelayed(() -> reportExposure(), 100);
            }
            papers.addAll(results);
            adapter.notifyDataSetChanged();
            binding.monitorView.setProcess(false);
            page++;
        }
    }

    private void hideRefresh() {
        binding.swipeLayout.setRefreshing(false);
    }

    /**
     * A failed first page switches the animator to child 2. A failed later page keeps the rows and
     * shows the load-more error footer.
     */
    private void showError() {
        hideRefresh();
        if (page == 0) {
            ViewAnimatorUtils.showChild(binding.animator, 2);
        } else if (binding != null) {
            binding.monitorView.showLoadMoreError();
        }
    }

    private void reportExposure() {
        ViewedItemReporter.reportVisibleHhtItems(binding.monitorView, papers);
    }

    @Override
    public void onLoadMore() {
        loadPapers();
    }

    /**
     * Called both by the swipe gesture and by onAccountChanged. Resetting page forces a full
     * replace under a new token.
     */
    @Override
    public void onRefresh() {
        page = 0;
        loadPapers();
    }

    @Override
    public void onClick(View v) {
        // Retries from the current page after the error view. For a first-page failure, page is
        // still 0.
        if (v.getId() == R.id.reloadButton) {
            ViewAnimatorUtils.showChild(binding.animator, 0);
            loadPapers();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initReceiver, so the receiver does not outlive the view.
        ReceiverUtils.unregisterLocalReceiver(getContext(), receiver);
    }

    public void onLoadMoreEnd() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRefreshEnd() {
    }

    /**
     * The three actions are the same ones registered in initReceiver. The rows are only rebound,
     * so state shown by the adapter updates without a new request.
     */
    class ScholarStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.drarorel.client.scholar.rss.change".equals(intent.getAction())
                    || "com.drarorel.client.scholar.syn.finish".equals(intent.getAction())
                    || "com.drarorel.client.collect.state.change".equals(intent.getAction())) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
