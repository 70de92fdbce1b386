/*
 * Shows a paged list of followed accounts with pull-to-refresh, load-more and empty states. init
 * wires a local broadcast receiver, the shared activity ViewModel, the swipe layout and two
 * adapters, then loadPage requests the page named by pageNum. Its callback feeds appendPage or
 * showEmptyState, which switch the view animator and move pageNum forward. pageNum, totalPages and
 * items are shared by the request callback, the refresh and load-more hooks and the receiver. Each
 * of these restarts from page 1 by resetting pageNum before calling loadPage.
 */
package app.home3;

import app.base.ui.BaseFragment;
import app.binding.SwipeMonitorBinding4;
import app.home2.MixedItemAdapter;
import app.host.BaseRecyclerAdapter;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;
import com.drarorel.client.bean.HFS.HFS1800;
import com.drarorel.client.bean.HFS.HFS1900;
import app.viewmodel.ChannelTabViewModel;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.swipe.library.OnRefreshListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

/**
 * 关注 Fragment
 */
public class FocusListFragment extends BaseFragment implements LoadMoreListener, OnRefreshListener {

    /**
     * ViewBinding
     */
    private SwipeMonitorBinding4 binding;

    /**
     * Adapter
     */
    private MixedItemAdapter adapter;

    /**
     * 数据集合
     */
    private final ArrayList items = new ArrayList();

    /**
     * ViewModel
     */
    private ChannelTabViewModel viewModel;

    /**
     * 总页数
     */
    private int totalPages = 0;

    /**
     * 当前页码
     */
    private int pageNum = 1;

    /**
     * 页面加载数量
     */
    private final int pageSize = 10;

    /**
     * 是否可视
     */
    private boolean resumed;

    /**
     * 关注状态监听广播
     */
    private FocusListFragment.FocusStateReceiver focusReceiver;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SwipeMonitorBinding4.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration made from onViewCreated through init.
        ReceiverUtils.unregisterLocalReceiver(getContext(), focusReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * 初始化
     */
    private void init() {
        // initViewModel must run before initView, which passes viewModel to the adapter as its
        // selection listener; loadPage runs last because its callback touches the adapter and
        // binding.
        registerFocusReceiver();
        initViewModel();
        configureRefresh();
        initView();
        loadPage();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // The upper list gets its own adapter holding a single HFS1800 item, separate from the
        // paged list below.
        BaseRecyclerAdapter monitorAdapter = new MixedItemAdapter();
        List followItems = new ArrayList<>();
        followItems.add(new HFS1800());
        monitorAdapter.setData(followItems);
        binding.monitorView2.setCompatAdapter(monitorAdapter);
        binding.monitorView2.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView2.S();
        adapter = new MixedItemAdapter();
        adapter.setData(items);
        // Removal callback from the adapter, handled by removeItem.
        adapter.setPickListener(this::removeItem);
        adapter.setFragmentManager(getChildFragmentManager());
        adapter.setSelectionListener(viewModel);
        binding.statusView.setLoadMoreListener(this);
        binding.statusView.setCompatAdapter(adapter);
        // Retry clicks reset the load-more footer before refetching the same page.
        adapter.setClickListener(this::reloadAfterRetry);
        binding.statusView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * 初始化下拉刷新
     */
    private void configureRefresh() {
        binding.swipeLayout2.setOnRefreshListener(this);
        // Paging is driven by the list's load-more listener, so the swipe layout only handles
        // pull-to-refresh.
        binding.swipeLayout2.setLoadMoreEnabled(false);
    }

    /**
     * 创建实例方法
     */
    public static FocusListFragment newInstance() {
        return new FocusListFragment();
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes appendPage replace items instead of appending, and makes any
        // response still in flight for a later page stale.
        pageNum = 1;
        loadPage();
    }

    @Override
    public void onLoadMore() {
        // Requests the page pageNum currently points to, since appendPage has already moved it
        // past the last loaded page.
        loadPage();
    }

    @Override
    public void onRefreshComplete() {

    }

    public void onRefreshPrepare() {

    }

    @Override
    public void onCancel() {

    }

    /**
     * 可见且有数据时滚动到顶部
     */
    private void scrollToTopIfVisible(Boolean visible) {
        // Scrolls only when the event is true, the list has rows and the fragment is resumed.
        if (visible && items.size() > 0 && resumed) {
            binding.statusView.smoothScrollToPosition(0);
        }
    }

    /**
     * 可见时刷新
     */
    private void refreshIfResumed(Boolean visible) {
        if (resumed && visible) {
            onRefresh();
        }
    }

    /**
     * 移除已关注信息
     */
    private void removeItem(HFS1900 item) {
        // When the last row is removed, the animator switches to child 1, the same view
        // showEmptyState uses for an empty first page.
        adapter.getData().remove(item);
        adapter.notifyDataSetChanged();
        if (adapter.getData().size() == 0) {
            ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
        }
    }

    /**
     * 重试
     */
    private void reloadAfterRetry() {
        binding.statusView.resetLoadMore();
        loadPage();
    }

    /**
     * 加载分页
     */
    private void loadPage() {
        AbstractMap<String, String> params = new LinkedHashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNum", String.valueOf(pageNum));
        // Captured so the callback can tell whether a refresh or broadcast has moved pageNum since
        // the request was sent.
        final int requestedPage = pageNum;
        params.put("order", "2");
        HttpRequests.getWithParams(ApiUrls.followListAccountUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                // A response for a page other than the one now expected is out of date.
                if (requestedPage != pageNum) {
                    return;
                }
                JSONObject json = JSON.parseObject(body);
                int code = json.getIntValue("code");
                if (code == 200) {
                    JSONObject data = json.getJSONObject("data");
                    int total = data.getIntValue("total");
                    // Ceiling division: total 25 gives 24 / 10 + 1 = 3 pages; total 0 gives -1 /
                    // 10 = 0 (Java truncates toward zero) + 1 = 1 page.
                    totalPages = (total - 1) / pageSize + 1;
                    JSONArray array = data.getJSONArray("data");
                    if (array != null && array.size() > 0) {
                        List paged = JSON.parseArray(array.toJSONString(), HFS1900.class);
                        appendPage(paged);
                    } else {
                        // 列表无内容
                        showEmptyState();
                    }
                } else {
                    // 响应码错误
                    showEmptyState();
                }
            }

            @Override
            public void onError(Exception ex) {
                // Same staleness check as the success path, so a failed outdated request cannot
                // replace the current state.
                if (requestedPage != pageNum) {
                    return;
                }
                // 请求失败
                showEmptyState();
            }
        });
    }

    /**
     * 填充分页
     */
    private void appendPage(List paged) {
        // Ends the pull-to-refresh spinner whichever branch runs.
        stopRefreshing();
        if (paged != null && paged.size() > 0) {
            if (pageNum == 1) {
                // The first page replaces old content, resets the load-more footer and shows
                // animator child 0, the list.
                items.clear();
                binding.statusView.resetLoadMore();
                binding.statusView.setProcess(false);
                ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
            }
            // Incremented before the end check, so after loading page 3 of 3 pageNum is 4, which
            // is greater than totalPages.
            pageNum++;
            items.addAll(paged);
            binding.statusView.setProcess(false);
            adapter.notifyDataSetChanged();
            // 列表加载完成
            if (pageNum > totalPages || paged.size() < pageSize) {
                binding.statusView.showLoadMoreEnd();
            }
        } else {
            showEmptyState();
        }
    }

    /**
     * 显示空白状态
     */
    private void showEmptyState() {
        stopRefreshing();
        // On page 1 nothing is loaded, so child 1 replaces the list; on later pages the loaded
        // rows stay visible and only the footer shows the end.
        if (pageNum == 1) {
            ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
        } else {
            binding.statusView.showLoadMoreEnd();
            ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
        }
    }

    /**
     * 注册关注状态监听广播
     */
    private void registerFocusReceiver() {
        focusReceiver = new FocusListFragment.FocusStateReceiver();
        IntentFilter filter = new IntentFilter();
        // Any broadcast with this action triggers a full reload from page 1.
        filter.addAction("com.drarorel.client.user.ugc.focus.state.change.action");
        ReceiverUtils.registerLocalReceiver(getContext(), focusReceiver, filter);
    }

    /**
     * 初始化数据监听
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(requireActivity()).get(ChannelTabViewModel.class);
        // Both events come from the activity-scoped ViewModel and are observed with the view
        // lifecycle, so they stop with the view.
        viewModel.getScrollTopEvent().observe(getViewLifecycleOwner(), config -> this.scrollToTopIfVisible(config));
        viewModel.getRefreshEvent().observe(getViewLifecycleOwner(), visible -> this.refreshIfResumed(visible));
    }

    /**
     * 停止刷新状态
     */
    private void stopRefreshing() {
        binding.swipeLayout2.setRefreshing(false);
    }

    /**
     * 自定义关注状态监听广播
     */
    class FocusStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Resetting pageNum first makes appendPage treat the reply as a first page and replace
            // items.
            pageNum = 1;
            loadPage();
        }
    }

}
