/*
 * Loads one of several note lists into a load-more list, choosing the source by the type argument.
 * loadByType routes type -2 and -3 to the AI note endpoint with search ranges 3 and 1. Every other
 * type goes to the user note endpoint with a type filter. Both callbacks end in appendPage or
 * showLoadError, which pick a state-animator child and advance pageNum. A local broadcast receiver
 * restarts the matching AI list from page 1 when note state changes.
 */
package app.note;

import app.base.ui.BaseFragment;
import app.binding.MonitorContainerBinding;
import app.account2.AccountPrefs;
import constants.AppConstants;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.panel.RncListAdapter;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;
import com.drarorel.client.bean.RNC.RNC0000;
import com.drarorel.client.bean.RNC.RNC0300;
import com.drarorel.client.bean.RNC.RNC0400;
import listener.ClickListener;
import com.lanvarix.tangram.library.listener.LoadMoreListener;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class AiNoteListFragment extends BaseFragment implements ClickListener, LoadMoreListener, View.OnClickListener {

    private MonitorContainerBinding binding;

    /**
     * Next page to request; appendPage increments it after every successful response, including
     * empty ones.
     */
    private int pageNum = 1;

    /**
     * Page size for the user note endpoint, sent as limit and used to derive offset.
     */
    private int pageSize = 10;

    private int totalPages = 0;

    /**
     * Page size for the AI note endpoint only.
     */
    private int pageLimit = 15;

    /**
     * Taken from the Position argument, 0 when absent; selects the endpoint in loadByType and the
     * filter in putTypeFilter.
     */
    private int type;

    private RncListAdapter adapter;

    private NoteStateReceiver receiver;

    public AiNoteListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // newInstance stores the position under this same key.
            type = getArguments().getInt("Position", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorContainerBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy although registration happens from onViewCreated;
        // registerReceiver drops any earlier receiver, so a recreated view still leaves one
        // registered.
        ReceiverUtils.unregisterLocalReceiver(getContext(), receiver);
    }

    private void init() {
        registerReceiver();
        initView();
        loadByType();
    }

    private void initView() {
        adapter = new RncListAdapter(new ArrayList<>());
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLoadMoreListener(this);
        adapter.setClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Resets the load-more footer and refetches pageNum as it stands.
        binding.monitorView.resetLoadMore();
        loadByType();
    }

    @Override
    public void onLoadMore() {
        loadByType();
    }

    @Override
    public void onClick(View v) {
        // Retry button: shows animator child 0 and reloads the current page.
        ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
        loadByType();
    }

    public static AiNoteListFragment newInstance(int position) {
        AiNoteListFragment fragment = new AiNoteListFragment();
        Bundle args = new Bundle();
        args.putInt("Position", position);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadByType() {
        // -2 and -3 select AI notes; the receiver matches broadcast group 0 to -2 and group 1 to
        // -3.
        if (type == -2) {
            loadAiNotes(3);
        } else if (type == -3) {
            loadAiNotes(1);
        } else {
            loadUserNotes();
        }
    }

    private void loadAiNotes(int range) {
        JSONObject params = new JSONObject();
        params.put("q", "");
        params.put("page", pageNum);
        params.put("noteType", 0);
        params.put("limit", pageLimit);
        params.put("conditionType", 1);
        params.put("searchRange", range);
        HttpRequests.postJsonWithPayload(ApiUrls.aiNoteListUrl(), params.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                JSONObject json = JSON.parseObject(body);
                int code = json.getIntValue("code");
                // total and data are read from the top level of the response, not from a nested
                // data object.
                int total = json.getIntValue("total");
                JSONArray array = json.getJSONArray("data");
                // Derived with pageLimit: total 31 gives 30 / 15 + 1 = 3 pages.
                totalPages = (total - 1) / pageLimit + 1;
                if (code == 200) {
                    List paged = new ArrayList<>();
                    if (array != null && array.size() > 0) {
                        // Range 3 parses each row as RNC0300 tagged type 5, and any other range
                        // parses it as RNC0400 tagged type 6; the tag is set through the RNC0000
                        // base.
                        if (3 == range) {
                            for (int i = 0; i < array.size(); i++) {
                                RNC0000 note = JSON.parseObject(
                                        array.getJSONObject(i).toJSONString(),
                                        RNC0300.class);
                                note.setType(5);
                                paged.add(note);
                            }
                        } else {
                            for (int i = 0; i < array.size(); i++) {
                                RNC0000 article = JSON.parseObject(
                                        array.getJSONObject(i).toJSONString(),
                                        RNC0400.class);
                                article.setType(6);
                                paged.add(article);
                            }
                        }
                    }
                    // An empty or missing array still reaches appendPage as an empty list, so page
                    // 1 shows the empty state rather than the error.
                    appendPage(paged);
                } else {
                    showLoadError();
                }
            }

            @Override
            public void onError(Exception ex) {
                showLoadError();
            }
        });
    }

    private void loadUserNotes() {
        JSONObject params = new JSONObject();
        params.put("limit", pageSize);
        params.put("os", "Android");
        params.put("appid", AppConstants.APP_ID);
        // Offset-based paging: pageNum 3 with pageSize 10 gives offset 20.
        params.put("offset", (pageNum - 1) * pageSize);
        params.put("username", AccountPrefs.getLoginRealName());
        params.put("sort", "UpdateTime");
        params.put("order", "desc");
        putTypeFilter(params);
        HttpRequests.postJsonWithPayload(ApiUrls.noteListEUrl(), params.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                JSONObject json = JSON.parseObject(body);
                int code = json.getIntValue("code");
                int total = json.getIntValue("total");
                totalPages = (total - 1) / pageSize + 1;
                // Success is code 0 here, unlike the AI endpoint, which uses 200.
                if (code == 0) {
                    List data = JSON.parseArray(json.getString("list"), RNC0000.class);
                    appendPage(data);
                } else {
                    showLoadError();
                }
            }

            @Override
            public void onError(Exception ex) {
                showLoadError();
            }
        });
    }

    private void showLoadError() {
        // Skipped when the fragment is detached or its view is gone, since callbacks can arrive
        // late.
        if (isAdded() && binding != null) {
            if (pageNum == 1) {
                // A page 1 failure replaces the content with animator child 2; later failures only
                // mark the load-more footer.
                ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
            } else {
                binding.monitorView.showLoadMoreError();
            }
        }
    }

    private void appendPage(List data) {
        // Guards against replies arriving after the fragment is detached.
        if (!isAdded() || binding.monitorView == null) return;
        if (pageNum == 1) {
            if (data != null && data.size() > 0) {
                binding.monitorView.scrollToPosition(0);
                ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
            } else {
                // A first page with no rows shows animator child 3 instead of the list.
                ViewAnimatorUtils.showChild(binding.stateAnimator, 3);
            }
        }
        // Passes the page to the list view even when it is empty.
        binding.monitorView.setSuccess(data);
        // An exact match ends paging: with totalPages 3, the footer ends when page 3 is appended,
        // before pageNum becomes 4.
        if (totalPages == pageNum) {
            binding.monitorView.showLoadMoreEnd();
        }
        pageNum++;
    }

    private void putTypeFilter(JSONObject params) {
        if (type != 0) {
            // Types above 3 are shifted down by 2 before sending, so 4 becomes 2 and 5 becomes 3;
            // 1 to 3 pass through, and 0 sends no filter.
            params.put("type", type > 3 ? type - 2 : type);
        }
    }

    private void registerReceiver() {
        // Without this, re-running init after the view is recreated would leave the earlier
        // receiver registered alongside the new one.
        if (receiver != null) {
            ReceiverUtils.unregisterLocalReceiver(getContext(), receiver);
        }
        receiver = new NoteStateReceiver();
        IntentFilter noteStateFilter = new IntentFilter();
        noteStateFilter.addAction("com.drarorel.client.ai.plus.note.state.change.action");
        ReceiverUtils.registerLocalReceiver(getContext(), receiver, noteStateFilter);
    }

    class NoteStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.drarorel.client.ai.plus.note.state.change.action".equals(intent.getAction())) {
                int groupType = intent.getIntExtra("TYPE", 0);
                // Only the list whose type matches the broadcast group reloads; other lists ignore
                // it.
                if ((groupType == 0 && type == -2) || (groupType == 1 && type == -3)) {
                    pageNum = 1;
                    // Clearing the adapter data and resetting pageNum makes the reload rebuild the
                    // list from page 1.
                    adapter.getData().clear();
                    ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
                    loadByType();
                }
            }
        }
    }

}
