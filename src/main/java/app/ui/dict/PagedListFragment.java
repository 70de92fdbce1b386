/*
 * Shows one category's items as an endlessly scrolling list, fetching ten at a time by posting the
 * category code and page number, and handing each parsed page to monitorView.setSuccess. The
 * category code comes from the fragment arguments. The page counter is shared by the first load,
 * load-more, the footer retry and the full-screen retry, and it moves on only after a page
 * arrives, so every retry asks again for the page that failed. contentSwitcher picks the
 * whole-screen state, while monitorView shows footer states such as no-more and load-failed.
 */
package app.ui.dict;

import app.adapter2.ListHolderAdapter;
import app.base.ui.BaseFragment;
import app.binding.MonitorStateBinding6;
import app.host.BaseRecyclerAdapter;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

import android.content.Context;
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
import com.drarorel.client.bean.DTC.DTC0104;

import com.lanvarix.tangram.library.listener.LoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import log.Logger;
import app.net.callback.ResponseCallback;

public class PagedListFragment extends BaseFragment implements LoadMoreListener, View.OnClickListener {

    /**
     * Rows asked for in each request; a page shorter than this is taken as the last one.
     */
    private final int pageSize = 10;

    private String categoryCode;

    private MonitorStateBinding6 binding;

    /**
     * Next page to request, counting from 1; onPageLoaded is the only place it moves on.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter in initView, so it must exist before that call.
     */
    private ArrayList items;

    /**
     * Cached in onAttach and used to build the layout manager.
     */
    private Context context;

    /**
     * Stores the code under the "CODE" key that readArguments reads back.
     */
    public static PagedListFragment newInstance(String code) {
        PagedListFragment fragment = new PagedListFragment();
        Bundle args = new Bundle();
        args.putString("CODE", code);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    /**
     * Shows a fetched page and moves the counter on. Example: with page 3 and a reply of 4 items,
     * the items are shown, page becomes 4, and since 4 < 10 the list shows no-more. A null page or
     * a torn-down view changes nothing.
     */
    private void onPageLoaded(List data) {
        if (data == null || binding == null) {
            return;
        }

        binding.monitorView.setSuccess(data);
        // update current page
        page++;
        if (data.size() < pageSize) {
            binding.monitorView.showNoMore();
        }
    }

    /**
     * Footer retry: shows loading in the list and asks for the same page again, since page did not
     * move on after the failure.
     */
    private void refreshPage() {
        binding.monitorView.showLoading();
        loadPage(page);
    }

    private void showLoadError(Exception e) {
        Logger.debug("onFailure:" + e.toString());
        // A failure on the first page leaves nothing on screen, so the whole switcher moves to
        // child 2; later failures keep the rows already loaded and only mark the footer as failed.
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
        } else {
            if (binding != null) {
                binding.monitorView.showLoadFailed();
            }
        }
    }

    private void initView() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(context));

        BaseRecyclerAdapter adapter = new ListHolderAdapter(items);
        binding.monitorView.setLoadMoreListener(this);
        binding.monitorView.setCompatAdapter(adapter);
        // 重试时重新加载当前页
        adapter.setClickListener(this::refreshPage);
    }

    private void initData() {
        items = new ArrayList<>();
    }

    /**
     * Order matters: the code must be read before loadPage puts it in the payload, and items must
     * exist before initView wraps it in the adapter.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadCurrentPage();
    }

    private void readArguments() {
        if (getArguments() != null) {
            categoryCode = getArguments().getString("CODE");
        }
    }

    /**
     * Called by monitorView for more rows; asks for the page after the last one loaded.
     */
    @Override
    public void onLoadMore() {
        loadPage(page);
    }

    private void loadCurrentPage() {
        loadPage(page);
    }

    /**
     * Sends code, page, rows and type as a JSON body; the callback ends in onPageLoaded,
     * showNoMore or showLoadError.
     */
    private void loadPage(int pageIndex) {
        final JSONObject requestPayload = new JSONObject();
        requestPayload.put("code", categoryCode);
        requestPayload.put("page", pageIndex);
        requestPayload.put("rows", pageSize);
        requestPayload.put("type", "2");
        HttpRequests.postJsonWithPayloadAndUid("", ApiUrls.subjectListUrl(), requestPayload.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                showLoadError(e);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    Logger.debug("数据获取成功:" + body);

                    JSONObject jsonResponse = JSON.parseObject(body);
                    // Parsing is skipped once the fragment has no context. A missing success field
                    // unboxes null and throws, and the catch below turns that into showLoadError.
                    if (jsonResponse.getBoolean("success") && getContext() != null) {
                        JSONArray rows = jsonResponse.getJSONArray("rows");
                        if (rows != null && rows.size() > 0) {
                            // Only the first row's list array carries page items; any further rows
                            // are ignored.
                            JSONArray list = rows.getJSONObject(0).getJSONArray("list");
                            if (list != null && list.size() > 0) {
                                List dataList = JSON.parseArray(list.toJSONString(), DTC0104.class);
                                onPageLoaded(dataList);
                            } else {
                                // An empty page means the end of the list, and page is not moved
                                // on.
                                binding.monitorView.showNoMore();
                            }
                        } else {
                            binding.monitorView.showNoMore();
                        }
                        // Content child 1 is shown after every successful reply, empty or not.
                        ViewAnimatorUtils.showChild(binding.contentSwitcher, 1);

                    } else {
                        showLoadError(new Exception(""));
                    }

                } catch (Exception e) {
                    showLoadError(e);
                }
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MonitorStateBinding6.inflate(inflater,container,false);
        // Routes clicks on the binding to onClick, the full-screen retry.
        binding.setClickListener(this);
        return binding.q();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here because it needs the binding inflated in onCreateView.
        init();
    }



    /**
     * Full-screen retry: shows child 0 and reloads the current page.
     */
    @Override
    public void onClick(View view) {
        ViewAnimatorUtils.showChild(binding.contentSwitcher, 0);
        loadPage(page);
    }



}
