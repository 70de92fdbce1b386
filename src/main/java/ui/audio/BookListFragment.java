/*
 * Lists books page by page for one of two categories chosen by the "TYPE" argument. "有声书" requests
 * category 0 and parses rows as ADI0102, and any other value requests category 1 and parses
 * ADI0202. onViewCreated resets paging and calls init, which reads the type, builds the adapter
 * and requests page 1; onLoadMore requests each following page. Both request paths share page,
 * totalPages and onLoadFailed. The state animator shows child 1 when rows arrive, child 3 for an
 * empty first page, child 2 for a first-page failure and child 0 on retry.
 */
package ui.audio;

import app.base.ui.BaseFragment;
import app.bookdetail.DividerDecoration;
import app.host.BaseRecyclerAdapter;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;
import app.binding.MonitorAnimatorBinding3;

import ui.bookadapter.MixedListAdapter;
import app.net.callback.ResponseCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import log.Logger;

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
import com.drarorel.client.bean.ADI.ADI0102;
import com.drarorel.client.bean.ADI.ADI0202;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * 页面功能描述：音频列表
 */
public class BookListFragment extends BaseFragment implements LoadMoreListener, View.OnClickListener {
    private MonitorAnimatorBinding3 binding;
    // 总页数
    private int totalPages = 1;
    // 页容量
    private int pageSize = 20;
    // 当前加载页数
    private int page = 1;
    // 有声书 || 其他
    private String type = "有声书";

    /**
     * The same list is given to MixedListAdapter in initView and is emptied on every
     * onViewCreated.
     */
    private ArrayList items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorAnimatorBinding3.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every onViewCreated. `page`, `totalPages` and the rows are reset here so loading
        // starts again from the first page.
        page = 1;
        totalPages = 1;
        items.clear();
        // Calls the private init below, so the type is re-read and the adapter rebuilt each time a
        // view is created.
        init();
    }

//================================================================================
// 界面相关
//================================================================================

    // 加载更多
    @Override
    public void onLoadMore() {
        // Requests page, which already points at the next unloaded page after each success.
        loadData();
    }

    private void init() {
        readArguments();
        initView();
        loadData();
    }

    // 初始化UI
    private void initView() {
        // A new adapter over the shared items list is created for each new view.
        BaseRecyclerAdapter adapter = new MixedListAdapter(items);

        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.setLoadMoreListener(this);

        binding.monitorView.addItemDecoration(new DividerDecoration(requireContext()));

        // A click from the adapter routes to reloadFirstPage, which puts load-more back into
        // loading and requests the current page.
        adapter.setClickListener(this::reloadFirstPage);
    }

    private void reloadFirstPage() {
        binding.monitorView.setLoadMoreLoading();
        // loadData uses the current page value, not necessarily 1.
        loadData();
    }

    // 第一页或加载更多
    private void appendBookItems(ArrayList<ADI0202> books) {
        // Skipped when the fragment is no longer added or has no binding. Otherwise it advances
        // page and ends load-more once page exceeds totalPages. Example: total 15 gives totalPages
        // 1, so after the first page page becomes 2 and load-more ends.
        if (isAdded() && binding != null) {
            binding.monitorView.setSuccess(books);
            page++;

            if (page > totalPages) {
                binding.monitorView.setLoadMoreEnd();
            }
        }
    }

    // 根据数据分页加载
    private void appendListItems(ArrayList<ADI0102> books) {
        // Same paging logic as appendBookItems, for the ADI0102 rows of the "有声书" type.
        if (isAdded() && binding != null) {
            binding.monitorView.setSuccess(books);
            page++;

            if (page > totalPages) {
                binding.monitorView.setLoadMoreEnd();
            }
        }
    }

    // 显示加载失败
    private void onLoadFailed() {
        // A first-page failure switches the state animator to child 2, while a later-page failure
        // marks only load-more as failed.
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
        } else if (binding != null) {
            binding.monitorView.setLoadMoreFailed();
        }
    }

//================================================================================
// 数据加载
//================================================================================

    private void loadVoiceBooks() {
        // Requests category 0 with pageSize rows of the current page, sorted DESC.
        JSONObject parameters = new JSONObject();
        parameters.put("rows", pageSize);
        parameters.put("category", 0);
        parameters.put("page", page);
        parameters.put("sort", "DESC");

        Logger.debug("提交参数:" + parameters.toJSONString());

        HttpRequests.postJsonWithPayload(ApiUrls.voiceGetListUrl(), parameters.toJSONString(), new ResponseCallback() {
            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.debug("onSuccess:" + response);
                    JSONObject data = JSON.parseObject(response);
                    // A missing Context is treated like an error response and goes to
                    // onLoadFailed.
                    if (data.getIntValue("code") == 0 && data.getBoolean("success") && getContext() != null) {
                        // 计算最大页数
                        int total = data.getIntValue("total");
                        // Ceiling division: total 20 gives 19/20+1 = 1, and total 21 gives 20/20+1
                        // = 2.
                        totalPages = (total - 1) / pageSize + 1;

                        JSONArray array = data.getJSONArray("rows");
                        List<ADI0102> items = null;
                        // A null or empty rows array leaves items null, which takes the empty
                        // branch below.
                        if (array != null && array.size() > 0) {
                            items = JSON.parseArray(array.toJSONString(), ADI0102.class);
                        }

                        if (items == null || items.size() <= 0) {
                            if (page == 1) {
                                ViewAnimatorUtils.showChild(binding.stateAnimator, 3);
                            } else if (binding != null) {
                                binding.monitorView.setLoadMoreEnd();
                            }
                        } else {
                            // Content child 1 is shown before the rows are appended.
                            ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
                            appendListItems((ArrayList<ADI0102>) items);
                        }
                    } else {
                        onLoadFailed();
                    }
                } catch (Exception e) {
                    Logger.debug(e.getMessage());
                    onLoadFailed();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.debug(e.getMessage());
                onLoadFailed();
            }
        });
    }

    /**
     * Same flow as loadVoiceBooks, but requests category 1 and parses ADI0202 rows into
     * appendBookItems.
     */
    private void loadOtherBooks() {
        JSONObject parameters = new JSONObject();
        parameters.put("rows", pageSize);
        parameters.put("category", 1);
        parameters.put("page", page);
        parameters.put("sort", "DESC");

        Logger.debug("提交参数:" + parameters.toJSONString());

        HttpRequests.postJsonWithPayload(ApiUrls.voiceGetListUrl(), parameters.toJSONString(), new ResponseCallback() {
            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.debug("onSuccess:" + response);
                    JSONObject data = JSON.parseObject(response);
                    if (data.getIntValue("code") == 0 && data.getBoolean("success") && getContext() != null) {
                        // 计算最大页数
                        int total = data.getIntValue("total");
                        totalPages = (total - 1) / pageSize + 1;

                        JSONArray array = data.getJSONArray("rows");
                        List<ADI0202> items = null;
                        if (array != null && array.size() > 0) {
                            items = JSON.parseArray(array.toJSONString(), ADI0202.class);
                        }

                        if (items == null || items.size() <= 0) {
                            if (page == 1) {
                                ViewAnimatorUtils.showChild(binding.stateAnimator, 3);
                            } else if (binding != null) {
                                binding.monitorView.setLoadMoreEnd();
                            }
                        } else {
                            ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
                            appendBookItems((ArrayList<ADI0202>) items);
                        }
                    } else {
                        onLoadFailed();
                    }
                } catch (Exception e) {
                    Logger.debug(e.getMessage());
                    onLoadFailed();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.debug(e.getMessage());
                onLoadFailed();
            }
        });
    }

    private void loadData() {
        // Only the exact string "有声书" selects category 0. A null type, for example when the
        // arguments lack "TYPE", falls to loadOtherBooks.
        if ("有声书".equals(type)) {
            loadVoiceBooks();
        } else {
            loadOtherBooks();
        }
    }

//================================================================================
// 工具方法
//================================================================================

    public static BookListFragment newInstance(String type) {
        // Stores type under "TYPE", the key readArguments reads back.
        BookListFragment fragment = new BookListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 读取参数
     */
    private void readArguments() {
        // Without arguments type keeps its default "有声书". With arguments it takes whatever
        // getString returns, including null.
        if (getArguments() != null) {
            type = getArguments().getString("TYPE");
        }
    }

//================================================================================
// 监听器相关
//================================================================================

    @Override
    public void onClick(View v) {
        // 报错后点击重试
        ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
        // Any click routed through the binding acts as a retry: it switches to child 0 and
        // requests the current page again.
        loadData();
    }
}
