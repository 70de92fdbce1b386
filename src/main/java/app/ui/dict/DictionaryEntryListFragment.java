/*
 * Shows a paged list of dictionary entries for the book, type and code carried in a serialized
 * DCE0001 argument. Once the view exists, init reads that argument, builds the adapter around a
 * shared items list and requests the first page. Load-more, the retry click and the adapter's
 * click all request the current page again. A successful page-1 reply adds a header row, and
 * sometimes the entry's own snapshot row, and then switches the animator to its content child.
 */
package app.ui.dict;

import app.adapter2.MultiTypeHolderAdapter;

import app.base.ui.BaseFragment;

import app.binding.MonitorListBinding;

import app.host.BaseRecyclerAdapter;

import app.net.api.ApiUrls;

import app.net2.HttpRequests;

import app.util.StringUtils;

import app.util.ViewAnimatorUtils;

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
import com.drarorel.client.bean.DCE.DCE0001;
import com.drarorel.client.bean.DCE.DCE0100;
import com.drarorel.client.bean.DCE.DCE0200;

import com.lanvarix.tangram.library.listener.LoadMoreListener;

import log.Logger;

import app.net.callback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * 目录词条列表
 */
public class DictionaryEntryListFragment extends BaseFragment implements LoadMoreListener, View.OnClickListener {

    /*===================================请求参数========================================*/
    private DCE0001 entry;

    /*===================================参数========================================*/
    private MonitorListBinding binding;
    /**
     * The next page to request, starting at 1. Only onDataLoaded advances it, so a failed or empty
     * request retries the same page.
     */
    private int page = 1;
    /**
     * Sent as the rows count. A reply shorter than this is taken to be the last page.
     */
    private final int pageSize = 10;
    /**
     * Backing list shared with the adapter. The page-1 header and snapshot rows are added to it
     * directly.
     */
    private ArrayList items;

    /**
     * Hands the parsed rows to the list view and advances page. With pageSize 10, a reply of 7
     * rows moves page from 1 to 2 and marks the list as complete.
     */
    private void onDataLoaded(List rows) {
        if (rows != null && binding != null) {
            binding.monitorView.setSuccess(rows);
            page++;
            if (rows.size() < pageSize) {
                binding.monitorView.setNoMoreData();
            }
        }
    }

    /**
     * Reloads the current page rather than page 1, because page is not reset here.
     */
    private void reload() {
        binding.monitorView.showRefreshing();
        loadPage(page);
    }

    /**
     * On page 1 nothing is shown yet, so the animator switches to child 2. Later pages only mark
     * the load-more footer as failed.
     */
    private void showLoadError() {
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.animator, 2);
        } else if (binding != null) {
            binding.monitorView.loadMoreFailed();
        }
    }

    private void loadFirstPage() {
        loadPage(page);
    }

    /**
     * Order matters: loadPage reads entry, and the adapter built in initView wraps the list
     * created in initData.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadFirstPage();
    }

    private void initData() {
        items = new ArrayList();
    }

    private void initView() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseRecyclerAdapter adapter = new MultiTypeHolderAdapter(items);
        binding.monitorView.setLoadMoreListener(this);
        binding.monitorView.setCompatAdapter(adapter);
        adapter.setClickListener(this::reload);
    }

    /**
     * Builds the POST body from page and the entry. Type and code are sent together, and only when
     * StringUtils.anyEmpty reports neither of them empty.
     */
    private void loadPage(int page) {
        JSONObject json = new JSONObject();
        json.put("rows", pageSize);
        json.put("page", page);
        json.put("bookid", entry.getBookId());
        if (!StringUtils.anyEmpty(entry.getType(), entry.getCode())) {
            json.put("type", entry.getType());
            json.put("code", entry.getCode());
        }
        Logger.log("请求参数:" + json.toJSONString());
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.referEntryListUrl(), json.toJSONString(),
                new ResponseCallback<String>() {

                    @Override
                    public void onSuccess(int statusCode, Headers headers, String response) {
                        try {
                            Logger.log("目录词条列表请求成功:" + response);
                            JSONObject jsonObject = JSON.parseObject(response);
                            boolean success = jsonObject.getBoolean("success");
                            // A null context means the fragment is detached, so the reply is
                            // dropped without touching the UI.
                            if (success && getContext() != null) {
                                int total = jsonObject.getIntValue("total");
                                if (DictionaryEntryListFragment.this.page == 1) {
                                    // When sense is Y and a snapshot exists, the entry itself is
                                    // listed first, so the header count becomes total plus one;
                                    // for example, 20 becomes 21.
                                    if ("Y".equals(entry.getSense()) && !StringUtils.isEmpty(entry.getSnapShot())) {
                                        items.add(new DCE0100(
                                                StringUtils.isEmpty(entry.getTitle()) ? "全部词条"
                                                        : entry.getTitle(),
                                                entry.getType(), total + 1));
                                        items.add(new DCE0200(entry.getEntryId(),
                                                entry.getTitle(), entry.getSnapShot()));
                                    } else {
                                        items.add(new DCE0100(
                                                StringUtils.isEmpty(entry.getTitle()) ? "全部词条"
                                                        : entry.getTitle(),
                                                entry.getType(), total));
                                    }
                                    ViewAnimatorUtils.showChild(binding.animator, 1);
                                }
                                // A missing or empty rows array ends paging without advancing
                                // page.
                                JSONArray jsonArray = jsonObject.getJSONArray("rows");
                                if (jsonArray != null && jsonArray.size() > 0) {
                                    List list = JSON.parseArray(jsonArray.toJSONString(),
                                            DCE0200.class);
                                    onDataLoaded(list);
                                } else {
                                    binding.monitorView.setNoMoreData();
                                }
                            } else if (getContext() != null) {
                                showLoadError();
                            }
                        } catch (Exception e) {
                            // Any parse failure, such as a missing success field, is reported the
                            // same way as a failed request.
                            Logger.log("目录词条列表解析失败:" + response);
                            showLoadError();
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        Logger.log("目录词条列表请求失败:" + exception.toString());
                        showLoadError();
                    }
                });
    }

    /**
     * Passes the entry through the arguments bundle under DATA so it survives fragment recreation;
     * readArguments reads it back.
     */
    public static DictionaryEntryListFragment newInstance(DCE0001 entry) {
        DictionaryEntryListFragment fragment = new DictionaryEntryListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", entry);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            entry = (DCE0001) getArguments().getSerializable("DATA");
        }
    }

    @Override
    public void onLoadMore() {
        loadPage(page);
    }

    @Override
    public void onClick(View v) {
        // Returns the animator to child 0 before retrying the page that failed.
        ViewAnimatorUtils.showChild(binding.animator, 0);
        loadPage(page);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MonitorListBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here because initView and the first request need the binding inflated in
        // onCreateView.
        init();
    }
}
