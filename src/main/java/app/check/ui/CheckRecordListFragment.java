/*
 * Shows a paged, pull-to-refresh list of check records filtered by a status string that the
 * factory puts into the arguments. onViewCreated gets the shared view model, registers a login
 * receiver, wires the list and loads page 1. loadRecords posts pageNum, pageSize and status; its
 * callback works out totalPages and passes the parsed rows to onRecordsLoaded, which swaps the
 * content child and advances pageNum. Refresh, retry and the login broadcast reset pageNum to 1
 * before loading, while load-more and footer clicks fetch whatever page pageNum now holds.
 * requestSeq makes sure only the newest request updates the screen.
 */
package app.check.ui;

import android.app.Activity;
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.SwipeRefreshBinding6;
import app.broadcast.AppBroadcasts;
import app.http2.AuthHttpClient;
import listener.ClickListener;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import com.lanvarix.swipe.library.OnRefreshListener;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;
import app.viewmodel2.StateViewModel;
import adapter.SearchResultAdapter;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.iri.IRI0200;
import com.drarorel.client.core.check.main.SelectCheckFileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

public final class CheckRecordListFragment extends BaseFragment implements LoadMoreListener, ClickListener, OnRefreshListener, View.OnClickListener, SearchResultAdapter.OnDataListener {

    /**
     * Single shared factory; its constructor is private, so this field is the only way to reach
     * newInstance.
     */
    public static final Factory factory = new Factory();

    /**
     * Set from each successful response and compared with pageNum to decide whether the footer
     * shows no-more or load-more.
     */
    private int totalPages;

    private List records;

    private SwipeRefreshBinding6 binding;

    private StateViewModel viewModel;

    /**
     * One-based page to request next; onRecordsLoaded increments it after each successful load.
     */
    private int pageNum;

    private int pageSize;

    private String status;

    private LoginCheckReceiver receiver;

    /**
     * Incremented per request so callbacks from superseded requests can recognise themselves and
     * return early.
     */
    private int requestSeq;

    public static final class Factory {

        private Factory() {
        }

        /**
         * Stores status under "STATUS"; onCreate reads it back with requireNonNull, so a null
         * status fails when the fragment is created.
         */
        public final CheckRecordListFragment newInstance(String status) {
            CheckRecordListFragment fragment = new CheckRecordListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("STATUS", status);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public CheckRecordListFragment() {
        this.records = new ArrayList();
        this.pageNum = 1;
        this.pageSize = 10;
        this.status = "";
    }

    /**
     * Scoped to the host activity, so every fragment in that activity gets the same StateViewModel
     * instance.
     */
    public final void initData() {
        this.viewModel = new ViewModelProvider(this.requireActivity()).get(StateViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one used in onClick. A path
        // that is not an existing regular file is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            String pickPath = data.getStringExtra("FILE_PATH");
            File pickFile = pickPath == null ? null : new File(pickPath);
            if (pickFile != null) {
                if (pickFile.isFile()) {
                    ActivityNavigator.startInputCheckInfo(getContext(), pickFile.getAbsolutePath());
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onClick(View v) {
        // Request code 1 is the value onActivityResult checks before reading FILE_PATH.
        if (v.getId() == R.id.reduce_tv) {
            this.startActivityForResult(new Intent(this.getContext(), SelectCheckFileActivity.class), 1);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String statusValue = this.requireArguments().getString("STATUS");
        Objects.requireNonNull(statusValue);
        this.status = statusValue;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SwipeRefreshBinding6.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses requireContext, so it relies on the fragment still being attached when onDestroy
        // runs.
        ReceiverUtils.unregisterLocalReceiver(this.requireContext(), this.receiver);
    }

    public void onDialogDismiss() {
    }

    @Override
    public void onLoadMore() {
        this.loadRecords();
    }

    @Override
    public void onRefresh() {
        // Only the page number is reset here; onRecordsLoaded clears records and picks the content
        // child only when the returned page is page 1.
        this.pageNum = 1;
        this.loadRecords();
    }

    @Override
    public void onDataChanged() {
        viewModel.getLoading().setValue(true);
    }

    public void onDataEmpty() {
    }

    private void onRecordsLoaded(List data) {
        // A first page decides which content child is shown: child 1 when rows came back, child 3
        // when the list is empty.
        if (this.pageNum == 1) {
            this.records.clear();
            if (!data.isEmpty()) {
                ViewAnimatorUtils.showChild(binding.contentSwitcher, 1);
            } else {
                ViewAnimatorUtils.showChild(binding.contentSwitcher, 3);
            }
        }
        binding.monitorView.setSuccess(data);
        // Checked before the increment below, so on the last page pageNum equals totalPages; for
        // example, 3 pages means pageNum 3 shows no-more.
        if (totalPages == pageNum) {
            // Last page reached
            binding.monitorView.showNoMore();
        } else {
            binding.monitorView.showLoadMore();
            binding.monitorView.setProcess(false);
        }
        // After a successful load of page 3, the next load-more requests page 4.
        ++this.pageNum;
    }

    private void loadRecords() {
        HashMap params = new HashMap();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("status", status);
        params.put("title", "");
        Logger.log("查重检测记录请求参数：" + params);
        // Captured before the call; a refresh started while page 2 is loading takes seq 2, so the
        // older seq 1 callback returns without touching the view.
        final int seq = ++this.requestSeq;

        AuthHttpClient.instance.fetchWithMap(this.requireContext(), ApiUrls.getCheckDocList(), params, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                // A stale error is dropped so it cannot replace the result of a newer request with
                // child 2.
                if (seq != CheckRecordListFragment.this.requestSeq) {
                    return;
                }
                CheckRecordListFragment.this.stopRefreshing();
                ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                Logger.log("查重检测记录返回异常：" + e);
            }

            @Override
            public void parseResponse(int code, @Nullable Headers headers, @Nullable String bodyString) {
                if (seq != CheckRecordListFragment.this.requestSeq) {
                    return;
                }
                CheckRecordListFragment.this.stopRefreshing();
                // Any code other than 200 in the body shows child 2, the same child used for
                // transport errors.
                JSONObject data = JSON.parseObject(bodyString);
                if (data.getIntValue("code") == 200) {
                    JSONObject dataJSONObject = data.getJSONObject("data");
                    int total = dataJSONObject.getIntValue("total");
                    JSONArray rowsArray = dataJSONObject.getJSONArray("list");
                    // Ceiling division without floating point: total 25 with pageSize 10 gives 24
                    // / 10 + 1 = 3. Total 0 gives -1 / 10 + 1 = 1, since Java integer division
                    // truncates toward zero.
                    totalPages = (total - 1) / pageSize + 1;
                    // The list array is serialised back to a string and re-parsed into IRI0200
                    // objects.
                    List rows = JSON.parseArray(rowsArray.toJSONString(), IRI0200.class);
                    Objects.requireNonNull(rows);
                    CheckRecordListFragment.this.onRecordsLoaded(rows);
                } else {
                    ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initData();
        this.registerLoginReceiver();
        this.initView();
        // Runs after initData and initView, so viewModel and the list adapter exist before the
        // first response can arrive.
        this.loadRecords();
    }

    private void initView() {
        SearchResultAdapter adapter = new SearchResultAdapter();
        adapter.setData(records);
        adapter.setListener(this);
        adapter.setFragmentManager(this.getChildFragmentManager());

        binding.monitorView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLoadMoreListener(this);
        adapter.setClickListener(this);
        binding.swipeLayout.setOnRefreshListener(this);
        // Paging is driven by the list's LoadMoreListener instead of the swipe layout's own
        // load-more.
        binding.swipeLayout.setLoadMoreEnabled(false);
        binding.reloadLayout.setOnClickListener(this::onRetryClicked);

        // The tab host shares its view model with the list pages
        Fragment parentFragment = this.requireParentFragment();
        StateViewModel parentViewModel = new ViewModelProvider(parentFragment).get(StateViewModel.class);
        // The parent fragment's StateViewModel is separate from the activity-scoped one; its
        // primary value sets the adapter view mode and its secondary value starts the refresh
        // spinner.
        parentViewModel.getPrimary().observe(this.getViewLifecycleOwner(),
                mode -> adapter.setViewMode(Objects.requireNonNull((Integer) mode)));
        // Only the spinner is turned on here; no request is made in this lambda.
        parentViewModel.getSecondary().observe(this.getViewLifecycleOwner(), refresh -> {
            if (!binding.swipeLayout.isRefreshing()) {
                binding.swipeLayout.setRefreshing(true);
            }
        });
    }

    public final void registerLoginReceiver() {
        // Unregisters any earlier receiver first, so a repeated call leaves one registration
        // instead of two.
        if (this.receiver != null) {
            ReceiverUtils.unregisterLocalReceiver(this.requireContext(), this.receiver);
        }
        this.receiver = new LoginCheckReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppBroadcasts.ACTION_APP_USER_LOGIN_CHECK_SUCCESS);
        ReceiverUtils.registerLocalReceiver(this.requireContext(), this.receiver, filter);
    }

    private void onRetryClicked(View view) {
        ViewAnimatorUtils.showChild(binding.contentSwitcher, 0);
        // Child 0 is shown before reloading from page 1; the callback later switches to 1, 2 or 3.
        this.pageNum = 1;
        this.loadRecords();
    }

    private void stopRefreshing() {
        binding.swipeLayout.setRefreshing(false);
    }

    @Override
    public void onFootClick() {
        // Fetches the page pageNum currently points to, which after a failed load is the same page
        // that failed.
        binding.monitorView.showLoadMore();
        this.loadRecords();
    }

    public final class LoginCheckReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(@NonNull Context context, @NonNull Intent intent) {
            if (intent.getAction() != null) {
                String action = intent.getAction();
                // Only the login-check-success action triggers a reload from page 1; the filter
                // registers no other action.
                if (action != null && action.equals(AppBroadcasts.ACTION_APP_USER_LOGIN_CHECK_SUCCESS)) {
                    ViewAnimatorUtils.showChild(binding.contentSwitcher, 0);
                    pageNum = 1;
                    loadRecords();
                }
            }
        }
    }
}
