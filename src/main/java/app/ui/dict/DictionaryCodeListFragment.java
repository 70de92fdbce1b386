/*
 * Shows a paged list of entries for the code and name passed in its arguments. onCreateView
 * inflates the binding, then onViewCreated reads the arguments, wires the adapter and requests the
 * first page. Each non-empty page goes to monitorView.setSuccess and advances the page counter, so
 * load-more, retry and refresh all ask for the next unloaded page. The content animator shows
 * child 1 after a successful reply, child 2 when the first page fails, and child 0 while a retry
 * is requested.
 */
package app.ui.dict;

import app.adapter2.SingleTypeHolderAdapter;

import app.base.ui.BaseFragment;

import app.binding.MonitorViewBinding7;

import app.net.api.ApiUrls;

import app.net2.HttpRequests;

import app.util.ViewAnimatorUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.DCL.DCL0100;

import com.lanvarix.tangram.library.listener.LoadMoreListener;

import log.Logger;

import app.net.callback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * 按分类号分页加载列表
 */
public class DictionaryCodeListFragment extends BaseFragment implements LoadMoreListener, View.OnClickListener {

    /*===================================请求参数========================================*/
    private String code;
    /**
     * Both stay null when the fragment has no arguments.
     */
    private String name;
    /*===================================参数========================================*/
    private MonitorViewBinding7 binding;
    /**
     * Number of the next page to request. It only advances after a page with rows, so after a
     * failed or empty reply the same number is asked for next time.
     */
    private int page = 1;
    /**
     * Sent as "rows"; a shorter reply ends paging, so 7 rows mark no more data while 10 rows leave
     * load-more open.
     */
    private final int pageSize = 10;
    private ArrayList items;

    /**
     * 数据加载完成
     *
     * @param rows 数据
     */
    private void appendItems(List rows) {
        if (rows != null && binding != null) {
            binding.monitorView.setSuccess(rows);
            page++;
            if (rows.size() < pageSize) {
                binding.monitorView.setNoMoreData();
            }
        }
    }

    private void reload() {
        // Fetches the page number currently held, which is the next unloaded page rather than page
        // 1.
        binding.monitorView.showRefreshing();
        requestPage(page);
    }

    private void showLoadError(Exception e) {
        Logger.log("onFailure:" + e.toString());
        // Page 1 means nothing has loaded yet, so the whole content switches to the error child;
        // later failures only mark load-more as failed.
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
        } else if (binding != null) {
            binding.monitorView.loadMoreFailed();
        }
    }

    private void loadFirstPage() {
        requestPage(page);
    }

    private void init() {
        // Arguments must be read before the request, which sends code and name, and items must
        // exist before the adapter wraps them.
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
        SingleTypeHolderAdapter adapter = new SingleTypeHolderAdapter(items);
        binding.monitorView.setLoadMoreListener(this);
        binding.monitorView.setCompatAdapter(adapter);
        adapter.setClickListener(this::reload);
    }

    /**
     * 请求分页数据
     *
     * @param page 页码
     */
    private void requestPage(int page) {
        // The first body is {"code":code,"name":name,"page":1,"rows":10,"type":"1","order":0};
        // type and order never change.
        JSONObject json = new JSONObject();
        json.put("code", code);
        json.put("name", name);
        json.put("page", page);
        json.put("rows", pageSize);
        json.put("type", "1");
        json.put("order", 0);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.subjectListUrl(), json.toJSONString(),
                new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, Headers headers, String response) {
                        try {
                            Logger.log("数据获取成功:" + response);
                            JSONObject jsonObject = JSON.parseObject(response);
                            // A reply without a success flag fails to unbox here and, like any
                            // parse error, ends in showLoadError.
                            boolean success = jsonObject.getBoolean("success");
                            // A false flag and a detached fragment both take the error path.
                            if (success && getContext() != null) {
                                JSONArray jsonArray = jsonObject.getJSONArray("rows");
                                if (jsonArray != null && jsonArray.size() > 0) {
                                    // Rows come nested: only the list inside the first element of
                                    // rows is read, as in
                                    // {"success":true,"rows":[{"list":[...]}]}.
                                    JSONArray array = jsonArray.getJSONObject(0).getJSONArray("list");
                                    if (array != null && array.size() > 0) {
                                        List list = JSON.parseArray(array.toJSONString(),
                                                DCL0100.class);
                                        appendItems(list);
                                    } else {
                                        // An empty list ends paging without advancing page.
                                        binding.monitorView.setNoMoreData();
                                    }
                                } else {
                                    binding.monitorView.setNoMoreData();
                                }
                                // Shown after any successful reply, empty ones included.
                                ViewAnimatorUtils.showChild(binding.contentAnimator, 1);
                            } else {
                                showLoadError(new Exception("请求失败"));
                            }
                        } catch (Exception e) {
                            showLoadError(e);
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        showLoadError(exception);
                    }
                });
    }

    /**
     * The CODE and NAME keys must match the ones readArguments reads.
     */
    public static DictionaryCodeListFragment newInstance(String code, String name) {
        DictionaryCodeListFragment fragment = new DictionaryCodeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CODE", code);
        bundle.putString("NAME", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            code = bundle.getString("CODE");
            name = bundle.getString("NAME");
        }
    }

    @Override
    public void onLoadMore() {
        requestPage(page);
    }

    @Override
    public void onClick(View v) {
        // Switches to child 0 and retries the same page number.
        ViewAnimatorUtils.showChild(binding.contentAnimator, 0);
        requestPage(page);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created here, before onViewCreated runs init, which uses it.
        binding = MonitorViewBinding7.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
