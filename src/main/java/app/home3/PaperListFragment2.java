/*
 * Shows a paged list of paper items in a RecyclerView with pull-to-refresh and a state animator
 * whose children 0, 1 and 2 are switched by index, and caches the first page for the next start.
 * init wires receivers, arguments, view models and views, shows any cached records, then calls
 * refreshPapers. For types other than "国际", refreshPapers first fetches recommendation items to
 * splice into the list. loadPapers picks one of two endpoints depending on CustomSwitch, and each
 * request captures loadToken so that replies to a superseded load are dropped. The page, items,
 * pendingPapers and insertedPosition fields are shared by the load, insert and refresh paths, and
 * refreshPapers resets the paging state.
 */
package app.home3;

import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import app.base.ui.BaseFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.HRD.HRD0000;
import com.drarorel.client.bean.HRD.HRD0100;
import com.drarorel.client.bean.HRD.HRD0200;
import com.drarorel.client.bean.HRD.HRD0300;
import com.drarorel.client.bean.HRD.HRD0600;

import com.lanvarix.tangram.library.listener.LoadMoreListener;

import app.aitools.RecordStore;

import app.binding.SwipeListBinding13;
import app.home2.GridItemAdapter;
import app.stats.ViewedItemReporter;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ActivityAwareCallback;
import app.account2.AccountPrefs;
import app.client.ClientIdProvider;
import recommend.CustomSwitch;
import app.viewmodel.ChannelTabViewModel;
import viewmodel.ChannelStateViewModel;

import com.lanvarix.swipe.library.OnRefreshListener;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

/**
 * 论文列表 Fragment（用于 Tab 内展示）。
 * 负责加载热点论文/期刊列表，并处理滚动、下拉刷新等交互。
 */
public class PaperListFragment2 extends BaseFragment implements LoadMoreListener, View.OnClickListener, OnRefreshListener {

    /**
     * True between onResume and onPause. The scroll-to-top and refresh events from the ViewModel
     * are ignored while this is false.
     */
    private boolean resumed;
    /** 每页拉取条数 */
    private final int pageSize = 10;
    /**
     * Number of pages already appended. When it is 0, the next result replaces items instead of
     * extending them.
     */
    private int page = 0;
    /**
     * Index in pendingPapers of the last item spliced in; -1 means none yet. refreshPapers resets
     * it.
     */
    private int insertedPosition = -1;
    /**
     * First-page failures are retried while this is below 3. Only retryLoadDelayed increments it,
     * and refreshPapers resets it.
     */
    private int retryCount;
    /**
     * Incremented at the start of every first-page load. Callbacks compare it with the value they
     * captured, so a refresh also invalidates page loads still in flight.
     */
    private int loadToken = 0;
    /** 论文类型：国际 / 国内 */
    private String type = "国际";
    /**
     * HRD0600 items carrying target positions, or null when there are none.
     */
    private List pendingPapers;
    private SwipeListBinding13 binding;
    private GridItemAdapter adapter;
    /**
     * Shared by reference with the adapter and the exposure reporter; every change is followed by
     * notifyDataSetChanged.
     */
    private ArrayList items;
    private ChangeReceiver receiver;
    private ChannelTabViewModel viewModel;

    /** 显示缓存中的论文 */
    private void loadCachedPapers() {
        RecordStore.Companion companion = RecordStore.Companion;
        // Does nothing when there is no cache. Otherwise it replaces items with the cached first
        // page so content shows until the network reply arrives.
        if (companion.hasRecords(requireContext())) {
            items.clear();
            items.addAll(companion.loadRecords(requireContext()));
            insertPendingPapers();
            adapter.notifyDataSetChanged();
            binding.monitorView.setProcess(false);
            ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
        }
    }

    /** 显示空状态 */
    private void showEmptyState() {
        // Only runs when nothing is cached. If a cache exists, the cached list stays on screen and
        // no placeholder is added.
        if (!RecordStore.Companion.hasRecords(requireContext())) {
            items.clear();
            items.add(new HRD0300());
            binding.monitorView.showNoMoreData();
            adapter.notifyDataSetChanged();
            ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
        }
    }

    /** 论文加载完成 */
    private void onPapersLoaded(List list) {
        // Guards against callbacks that arrive after the fragment is detached or before binding
        // exists.
        if (!isAdded() || binding == null) {
            return;
        }
        if (page == 0) {
            items.clear();
            binding.monitorView.resetLoadMore();
            // 停止加载
            binding.monitorView.setProcess(false);
            ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
            // A short first page triggers another load. For example, with 3 results, page becomes
            // 1 at the end of this method, so the load 300 ms later requests skip 10.
            if (list.size() < 5) {
                binding.monitorView.postDelayed(() -> loadPapers(), 300L);
            }
            // Only the first page is cached, as a JSON string that loadCachedPapers reads back.
            RecordStore.Companion.saveRecords(requireContext(), JSON.toJSONString(list));
            // 上报曝光事件
            binding.monitorView.postDelayed(() -> trackExposure(), 100L);
        }
        items.addAll(list);
        // Runs after every page, because recommendation positions beyond the current size only fit
        // once the list grows.
        insertPendingPapers();
        adapter.notifyDataSetChanged();
        binding.monitorView.setProcess(false);
        page++;
    }

    /** 插入待展示的推荐论文 */
    private void insertPendingPapers() {
        List pending = this.pendingPapers;
        if (pending == null || pending.isEmpty()) {
            return;
        }
        // Walks the pending items in order, skipping those at or below insertedPosition, and stops
        // at the first whose position is not yet below the list size. For example, with positions
        // 8, 18 and 28 and a first page of 10 items, the first item goes to index 8 (11 items),
        // and 18 stops the loop. After the next page (21 items), the item for 18 is inserted.
        for (int i = 0; i < this.pendingPapers.size(); i++) {
            if (i > this.insertedPosition) {
                HRD0600 hrd = (HRD0600) this.pendingPapers.get(i);
                if (this.items.size() <= hrd.getPosition()) {
                    return;
                }
                this.items.add(hrd.getPosition(), (HRD0000) this.pendingPapers.get(i));
                this.insertedPosition = i;
            }
        }
    }

    /** 监听 ViewModel 事件 */
    private void observeViewModels() {
        // Both view models are scoped to the activity, so other fragments can post these events.
        // The observers follow the view lifecycle.
        viewModel = new ViewModelProvider(requireActivity()).get(ChannelTabViewModel.class);
        viewModel.getScrollTopEvent().observe(getViewLifecycleOwner(), value -> scrollToTopOnRefresh(value));
        viewModel.getRefreshEvent().observe(getViewLifecycleOwner(), value -> reloadOnVisible(value));
        ChannelStateViewModel stateViewModel =
                new ViewModelProvider(requireActivity()).get(ChannelStateViewModel.class);
        stateViewModel.getStateChanged().observe(getViewLifecycleOwner(), value -> notifyAdapterIfInternational(value));
    }

    /** 配置下拉刷新 */
    private void setupRefresh() {
        // 设置下拉刷新
        binding.swipeLayout.setOnRefreshListener(this);
        // Paging does not come from the swipe layout but from monitorView's LoadMoreListener,
        // which is set in initView.
        binding.swipeLayout.setLoadMoreEnabled(false);
    }

    /** 创建实例并传递类型参数 */
    public static PaperListFragment2 newInstance(String type) {
        PaperListFragment2 fragment = new PaperListFragment2();
        Bundle args = new Bundle();
        // readArguments reads this key back.
        args.putString("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    /** 将可见项上报为已浏览事件 */
    private void trackExposure() {
        ViewedItemReporter.reportVisibleHrdItems(binding.monitorView, items);
    }

    /** 收到信号时滚动到顶部 */
    private void scrollToTopOnRefresh(Boolean visible) {
        // Scrolls only when the signal is true, the list is not empty and the fragment is resumed.
        if (visible && items.size() > 0 && resumed) {
            binding.monitorView.smoothScrollToPosition(0);
        }
    }

    /** 收到刷新信号时重新加载 */
    private void reloadOnVisible(Boolean visible) {
        if (resumed && visible) {
            onRefresh();
        }
    }

    /** 只有国际列表需要随状态变化刷新 */
    private void notifyAdapterIfInternational(Boolean visible) {
        // State changes only redraw the list for the "国际" type.
        if ("国际".equals(type)) {
            adapter.notifyDataSetChanged();
        }
    }

    private void retryLoad() {
        // Used by the adapter's click listener; it resets the load-more footer before loading
        // again.
        binding.monitorView.resetLoadMore();
        loadPapers();
    }

    private void retryLoadDelayed() {
        // Posted from onLoadFailed; each call counts one retry attempt.
        loadPapers();
        retryCount++;
    }

    /** 拉取论文列表 */
    private void loadPapers() {
        // The token changes only for first-page loads. Later pages share the token of the load
        // that started them.
        if (page == 0) {
            loadToken++;
        }
        // The switch chooses the endpoint that sends user and client identifiers; otherwise the
        // weekly hot-paper statistics endpoint is used.
        if (CustomSwitch.isCustomSwitchOn()) {
            loadPapersFromRemote();
        } else {
            loadPapersFromNetwork();
        }
    }

    /** 加载失败处理 */
    private void onLoadFailed() {
        stopRefreshing();
        // A first-page failure is retried 300 ms later while retryCount is 0, 1 or 2; at 3, child
        // 2 of the animator is shown. A failure on a later page shows the footer error instead.
        if (page == 0) {
            // 加载失败
            if (retryCount < 3) {
                this.binding.monitorView.postDelayed(() -> retryLoadDelayed(), 300L);
            } else {
                ViewAnimatorUtils.showChild(this.binding.stateAnimator, 2);
            }
        } else if ((this.binding != null)) {
            this.binding.monitorView.showLoadMoreError();
        }
    }

    private void loadPapersFromNetwork() {
        // LinkedHashMap keeps insertion order, so the JSON fields are serialized in the order they
        // are put.
        AbstractMap request = new LinkedHashMap<>();
        request.put("hasSummary", "true");
        request.put("statPeriod", "week");
        request.put("top", String.valueOf(pageSize));
        request.put("subjectCode", "");
        request.put("platformURL", "sjzw@sjzw-android");
        request.put("skip", String.valueOf(page * pageSize));

        if ("国际".equals(type)) {
            request.put("productID", "WWJD");
        } else {
            request.put("productID", "");
        }

        // pageSize and page are sent as strings, for example top "10" and skip "30" on page 3.
        String jsonBody = JSON.toJSONString(request);
        final int token = loadToken;

        // HTTP JSON 提交
        HttpRequests.postJsonWithPayload(ApiUrls.hotPaperStatUrl(), jsonBody, new ActivityAwareCallback(PaperListFragment2.this) {
            @Override
            public void onError(Exception exception) {
                // A reply from a superseded load is dropped without touching the UI.
                if (token != loadToken) {
                    return;
                }
                onLoadFailed();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String responseBody) {
                if (token != loadToken) {
                    return;
                }
                try {
                    // The refresh indicator is stopped before parsing. If parsing fails,
                    // onLoadFailed stops it again.
                    stopRefreshing();
                    JSONObject root = JSON.parseObject(responseBody);
                    // If the "Success" key is missing, unboxing the null value throws. The catch
                    // then handles the reply as a failed load.
                    if (root.getBoolean("Success")) {
                        JSONArray data = root.getJSONArray("Data");
                        if (data != null && data.size() > 0) {
                            if ("国际".equals(type)) {
                                List list = new ArrayList();
                                for (int i = 0; i < data.size(); i++) {
                                    JSONObject item = data.getJSONObject(i);
                                    // Each element's "Paper" object is re-serialized and parsed
                                    // into HRD0200 for "国际", or into HRD0100 in the other branch.
                                    list.add(JSON.parseObject(item.getJSONObject("Paper").toJSONString(), HRD0200.class));
                                }
                                onPapersLoaded(list);
                            } else {
                                List list = new ArrayList();
                                for (int i = 0; i < data.size(); i++) {
                                    JSONObject item = data.getJSONObject(i);
                                    list.add(JSON.parseObject(item.getJSONObject("Paper").toJSONString(), HRD0100.class));
                                }
                                onPapersLoaded(list);
                            }
                        } else if (page == 0) {
                            showEmptyState();
                        } else if ((binding != null)) {
                            binding.monitorView.showNoMoreData();
                        }
                    } else {
                        onLoadFailed();
                    }
                } catch (Exception exception) {
                    onLoadFailed();
                }
            }
        });
    }

    /** 附带用户信息拉取论文列表 */
    private void loadPapersFromRemote() {
        AbstractMap request = new LinkedHashMap<>();
        request.put("hasSummary", "true");
        request.put("top", String.valueOf(pageSize));
        request.put("userIP", AccountPrefs.getUserIp());
        request.put("idenID", AccountPrefs.getLoginUid());
        request.put("platformURL", "sjzw@sjzw-android");
        request.put("clientID", ClientIdProvider.getClientId());
        // Same paging fields as the statistics request, plus the user IP, login ID and client ID
        // from AccountPrefs and ClientIdProvider.
        request.put("skip", String.valueOf(page * pageSize));

        if ("国际".equals(type)) {
            request.put("productID", "WWJD");
        } else {
            request.put("productID", "CJFD;CMFD;CDFD;CPFD");
        }

        String jsonBody = JSON.toJSONString(request);
        final int token = loadToken;
        HttpRequests.postJsonWithPayload(ApiUrls.personalPaperUrl(), jsonBody, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                if (token != loadToken) {
                    return;
                }
                onLoadFailed();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String responseBody) {
                if (token != loadToken) {
                    return;
                }
                try {
                    stopRefreshing();
                    JSONObject root = JSON.parseObject(responseBody);
                    // This endpoint uses lower-case keys and returns the beans directly. When
                    // "success" is absent, a first-page reply is handled as a failed load, and
                    // later pages are treated as the end of the list.
                    if (root.getBoolean("success") != null) {
                        if (root.getBoolean("success")) {
                            JSONArray data = root.getJSONArray("data");
                            if (data != null && data.size() > 0) {
                                if ("国际".equals(type)) {
                                    // Here the data array holds the beans directly, so the whole
                                    // array is parsed in one call.
                                    List papers = JSON.parseArray(data.toJSONString(), HRD0200.class);
                                    onPapersLoaded(papers);
                                } else {
                                    List papers = JSON.parseArray(data.toJSONString(), HRD0100.class);
                                    onPapersLoaded(papers);
                                }
                            } else if (page == 0) {
                                showEmptyState();
                            } else if ((binding != null)) {
                                binding.monitorView.showNoMoreData();
                            }
                        } else {
                            onLoadFailed();
                        }
                    } else if (page == 0) {
                        onLoadFailed();
                    } else if ((binding != null)) {
                        binding.monitorView.showNoMoreData();
                    }
                } catch (Exception exception) {
                    onLoadFailed();
                }
            }
        });
    }

    private void stopRefreshing() {
        binding.swipeLayout.setRefreshing(false);
    }

    /** 刷新论文列表（下拉刷新 or 切换） */
    private void refreshPapers() {
        // Resets paging and recommendation state. loadToken is not reset here, because loadPapers
        // increments it when page is 0.
        page = 0;
        insertedPosition = -1;
        retryCount = 0;

        // Types other than "国际" fetch up to 50 recommendations first, and the page load starts
        // from the recommendation callback. "国际" loads at once.
        if (!"国际".equals(type)) {
            // 国内热点，获取推荐数据
            JSONObject request = new JSONObject();
            request.put("skip", "0");
            request.put("top", "50");
            request.put("userIP", AccountPrefs.getUserIp());
            request.put("idenID", AccountPrefs.getLoginUid());
            request.put("platformURL", "sjzw@sjzw-android");
            request.put("clientID", ClientIdProvider.getClientId());

            HttpRequests.postJsonWithPayload(ApiUrls.journalsRecommendUrl(), request.toJSONString(), new ActivityAwareCallback(this) {
                @Override
                public void onError(Exception exception) {
                    // If the recommendation request fails, the list still loads, but without
                    // recommendations.
                    loadPapers();
                    pendingPapers = null;
                }

                @Override
                public void parseResponse(int statusCode, Headers headers, String responseBody) {
                    try {
                        // The page request starts once the recommendation body is parsed, so
                        // pendingPapers is ready when the first page arrives.
                        JSONObject root = JSON.parseObject(responseBody);
                        JSONArray data = root.getJSONArray("data");
                        if (data == null || data.isEmpty()) {
                            pendingPapers = null;
                            loadPapers();
                            return;
                        }
                        pendingPapers = new ArrayList();
                        // 推荐项从第 8 位开始，每隔 10 条插入一条
                        int position = 8;
                        for (int i = 0; i < data.size(); i++) {
                            HRD0600 item = JSON.parseObject(data.getString(i), HRD0600.class);
                            // Three recommendations get positions 8, 18 and 28.
                            item.setPosition(position);
                            position += 10;
                            pendingPapers.add(item);
                        }
                        loadPapers();
                    } catch (Exception exception) {
                        loadPapers();
                        pendingPapers = null;
                    }
                }
            });
        } else {
            loadPapers();
        }
    }

    /** 读取 Fragment 参数 */
    private void readArguments() {
        // Requires arguments to be set, as newInstance does; if the key is missing, the type is
        // "国际".
        type = getArguments().getString("TYPE", "国际");
    }

    private void registerReceiver() {
        receiver = new ChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.journal.rss.change");
        intentFilter.addAction("com.drarorel.client.scholar.rss.change");
        intentFilter.addAction("com.drarorel.client.user.login.success");
        intentFilter.addAction("com.drarorel.client.scholar.syn.finish");
        intentFilter.addAction("com.drarorel.client.close.edit.interest");
        intentFilter.addAction("com.drarorel.client.custom.switch.state");
        intentFilter.addAction("com.drarorel.client.collect.state.change");
        // Registered with getContext; onDestroyView unregisters the same instance.
        ReceiverUtils.registerLocalReceiver(getContext(), receiver, intentFilter);
    }

    /** 初始化（注册广播 + 读取参数 + 首次加载） */
    private void init() {
        // readArguments must run before refreshPapers because type shapes the requests. initData
        // must run before initView because the adapter wraps the items list. observeViewModels
        // must run before initView because the scroll listener uses viewModel.
        registerReceiver();
        readArguments();
        initData();
        observeViewModels();
        initView();
        setupRefresh();
        loadCachedPapers();
        refreshPapers();
    }

    private void initData() {
        this.items = new ArrayList();
    }

    /** 初始化 RecyclerView */
    private void initView() {
        adapter = new GridItemAdapter(items);
        // 设置Fragment事件管理
        adapter.setFragmentManager(getParentFragmentManager());
        // The adapter's retry click resets the load-more footer and loads again from the current
        // page.
        adapter.setClickListener(() -> retryLoad());
        binding.monitorView.setLoadMoreListener(this);
        binding.monitorView.setCompatAdapter(adapter);
        // 设置滚动监听
        binding.monitorView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Visible items are reported only when scrolling stops, not on every frame.
                    ViewedItemReporter.reportVisibleHrdItems(recyclerView, items);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollUp is true when dy is zero or negative, that is, moving toward the top.
                // The first visible index is also stored for other observers.
                viewModel.getScrollUp().setValue(dy <= 0);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    viewModel.setFirstVisiblePosition(layoutManager.findFirstVisibleItemPosition());
                }
            }
        });
        // onScrolled casts the layout manager to LinearLayoutManager, which matches the one set
        // here.
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /** 接收外部通知，刷新列表 */
    class ChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Subscription, sync and collect changes only redraw the existing items. Login,
            // closing interest editing and a custom-switch change run a full refresh; a switch
            // change also changes the endpoint loadPapers uses.
            if ("com.drarorel.client.scholar.rss.change".equals(intent.getAction())
                    || "com.drarorel.client.journal.rss.change".equals(intent.getAction())
                    || "com.drarorel.client.scholar.syn.finish".equals(intent.getAction())
                    || "com.drarorel.client.collect.state.change".equals(intent.getAction())) {
                adapter.notifyDataSetChanged();
            } else if ("com.drarorel.client.user.login.success".equals(intent.getAction())) {
                onRefresh();
            } else if ("com.drarorel.client.close.edit.interest".equals(intent.getAction())) {
                onRefresh();
            } else if ("com.drarorel.client.custom.switch.state".equals(intent.getAction())) {
                onRefresh();
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Continues from the current page, using the loadToken of the load that started it.
        loadPapers();
    }

    @Override
    public void onRefresh() {
        refreshPapers();
    }

    @Override
    public void onRefreshStart() {
    }

    @Override
    public void onCancel() {
    }

    /** 错误页点击重试 */
    @Override
    public void onClick(View v) {
        // Shows child 0 and reloads from the current page. retryCount is not reset here.
        ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
        loadPapers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SwipeListBinding13.inflate(inflater, container, false);
        // Routes the binding's click listener to onClick, the retry path of the error page.
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerReceiver in init; the next onViewCreated registers a new receiver.
        ReceiverUtils.unregisterLocalReceiver(getContext(), receiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public void onLoadMoreStart() {
    }
}
