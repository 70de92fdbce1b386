/*
 * Requests pages of DTC0302 items for the subject given to setHeader and hands each page to
 * monitorView. On the first page, a header item and adverts are placed in the items list ahead of
 * the page data. After the view is created, init builds the adapter on items, adds the header and
 * requests page 1. Later pages come from the load-more callback, and each parsed page advances
 * page. The host Context must implement Listener, which receives first-page, scroll, search and
 * subject-choice events. setHeader must run before the view is created, since a null subject makes
 * loadPage report an error at once.
 */
package app.fragment;

import app.adapter4.ItemTypeAdapter;
import app.base.ui.BaseFragment;
import app.binding.MonitorListBinding5;
import app.callback.ResultCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import collect2.ListShuffler;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.DTC.DTC0001;
import com.drarorel.client.bean.DTC.DTC0102;
import com.drarorel.client.bean.DTC.DTC0202;
import com.drarorel.client.bean.DTC.DTC0302;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class RelatedListFragment extends BaseFragment implements ResultCallback, LoadMoreListener, View.OnClickListener {
    private MonitorListBinding5 binding;
    private DTC0001 subject;
    /**
     * Saved in onAttach and used for the list's LinearLayoutManager.
     */
    private Context context;
    /**
     * Raw list that addHeader wraps, together with subject and order, into one DTC0102; no header
     * item is added when it is null or empty.
     */
    private List header;
    private ItemTypeAdapter adapter;
    private ArrayList items;
    /**
     * Sort choice passed into the header; only "最新" adds order 1 to the request, and any other
     * value sends no order field.
     */
    private String order = "相关";
    private Listener listener;
    /**
     * Next page to request. It starts at 1 and only advances after a page is parsed, so showError
     * reads page == 1 as "the first page has not loaded yet".
     */
    private int page = 1;
    /**
     * Sent as rows and also used as the last-page threshold: 7 items on page 2 still move page to
     * 3, but also mark that there is no more data.
     */
    private final int pageSize = 10;

    /**
     * Events sent to the host; every call site checks listener for null first.
     */
    public interface Listener {
        /**
         * 点击搜索的回调
         *
         * @param text 搜索的文本
         */
        void onSearch(String text);

        /**
         * 首页加载完毕的回调
         */
        void onFirstPage();

        /**
         * 点击项目的回调
         *
         * @param subject 项目
         */
        void onSubjectChosen(DTC0001 subject);

        /**
         * 列表滑动的回调
         *
         * @param recyclerView 滑动的列表控件
         */
        void onListScrolled(RecyclerView recyclerView);
    }

    /**
     * 解析广告
     *
     * @param result 响应结果
     */
    private void parseAdverts(JSONObject result) {
        // Reads the "adver" array of the first row; if the fragment is detached, it returns before
        // anything is added.
        JSONArray adverts = result.getJSONArray("adver");
        if (adverts != null && adverts.size() > 0) {
            if(getContext() == null) return;
            List<DTC0202> list = new ArrayList<>();
            for (int i = 0; i < adverts.size(); i++) {
                JSONObject advert = adverts.getJSONObject(i);
                String image = advert.getString("ImageID");
                String address = advert.getString("TargetUrl");
                // An entry is kept only when anyEmpty reports neither ImageID nor TargetUrl as
                // empty.
                if (!StringUtils.anyEmpty(new String[]{image, address})) {
                    DTC0202 item = new DTC0202(image, address);
                    list.add(item);
                }
            }
            if (list.size() > 0) {
                // The kept adverts go through shuffleAndTrim with argument 1, and the result is
                // appended to items after the header added in loadInitial.
                List<DTC0202> datas = ListShuffler.shuffleAndTrim(list, 1);
                items.addAll(datas);
            }
        }
    }

    /**
     * 加载完毕<p>处理加载过后的数据</p>
     *
     * @param datas 数据
     */
    private void onPageLoaded(List datas) {
        // A null list or a cleared binding skips the update and leaves page unchanged, so the same
        // page is requested next time.
        if (datas != null && binding != null) {
            binding.monitorView.setSuccess(datas);
            page++;
            if (datas.size() < pageSize) {
                binding.monitorView.setNoMore();
            }
        }
    }

    @Override
    public void onLoadMore() {
        loadPage(page);
    }

    /**
     * 添加Header
     */
    private void addHeader() {
        // notifyDataSetChanged runs even when no header item was added.
        if (header != null && header.size() > 0) {
            DTC0102 head = new DTC0102(header, subject, order);
            items.add(head);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载下一页的数据
     *
     * @param currentPage 当前页码
     */
    private void loadPage(int currentPage) {
        if (subject != null) {
            Logger.log("加载条件:Code" + subject.getCode() + "\n排序条件:" + order + "\ncurrentPage:" + currentPage);
            JSONObject payload = new JSONObject();
            payload.put("code", subject.getCode());
            payload.put("name", subject.getName());
            // page and rows are sent as numbers, while type is the string "1".
            payload.put("page", currentPage);
            payload.put("rows", pageSize);
            payload.put("type", "1");
            if ("最新".equals(order)) {
                payload.put("order", 1);
            }
            HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.subjectListUrl(), payload.toJSONString(), new ResponseCallback<String>() {
                @Override
                public void onFailure(Exception e) {
                    showError(e);
                }

                @Override
                public void onSuccess(int statusCode, Headers headers, String response) {
                    try {
                        Logger.log("数据获取成功:" + response);
                        JSONObject result = JSON.parseObject(response);
                        // A false success or a detached fragment is handled like a failed request.
                        if (result.getBoolean("success") && getContext() != null) {
                            // These page == 1 checks read the field, not currentPage; the two are
                            // equal here because every caller passes page.
                            if(page == 1 && listener!=null) listener.onFirstPage();
                            JSONArray rows = result.getJSONArray("rows");
                            if (rows != null && rows.size() > 0) {
                                // Only the first row is read; its list holds the page items.
                                JSONObject row = rows.getJSONObject(0);
                                if(page == 1) parseAdverts(row);
                                JSONArray array = row.getJSONArray("list");
                                if (array != null && array.size() > 0) {
                                    List<DTC0302> datas = JSON.parseArray(array.toJSONString(), DTC0302.class);
                                    onPageLoaded(datas);
                                } else {
                                    // An empty list, or no rows at all, marks the end of data
                                    // without advancing page.
                                    binding.monitorView.setNoMore();
                                }
                            } else {
                                binding.monitorView.setNoMore();
                            }
                            // Child 1 is shown after every parsed success, including empty
                            // results.
                            ViewAnimatorUtils.showChild(binding.switcher, 1);
                        } else {
                            showError(new Exception("请求失败"));
                        }
                    } catch (Exception e) {
                        showError(e);
                    }
                }
            });
        } else {
            showError(new Exception("请求失败"));
        }
    }

    /**
     * 显示错误界面
     *
     * @param e 错误信息
     */
    private void showError(Exception e) {
        Logger.log("onFailure:" + e.toString());
        // Before the first page loads, the whole switcher moves to child 2; after that, only the
        // list's load-more state is set to failed.
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.switcher, 2);
        } else {
            if (binding != null) binding.monitorView.setLoadFailed();
        }
    }

    /**
     * 获取初始数据
     */
    private void loadInitial() {
        // The header is added before the request, so it comes ahead of any adverts in items.
        page = 1;
        addHeader();
        loadPage(page);
    }

    public static RelatedListFragment newInstance() {
        return new RelatedListFragment();
    }

    @Override
    public void onClick(View v) {
        // Retries the current page without adding the header again; page is still 1 if the first
        // load failed.
        ViewAnimatorUtils.showChild(binding.switcher, 0);
        loadPage(page);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorListBinding5.inflate(inflater ,container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initData();
        initView();
        loadInitial();
    }

    @Override
    public void onResult(DTC0001 bean) {
        if (listener != null) {
            listener.onSubjectChosen(bean);
        }
    }

    @Override
    public void onError(String text) {
        if (listener != null) {
            listener.onSearch(text);
        }
    }

    private void initData() {
        items = new ArrayList();
    }

    /**
     * Wired to the adapter's click listener: sets monitorView to loading and requests again the
     * page that has not yet succeeded.
     */
    private void retry() {
        binding.monitorView.setLoading();
        loadPage(page);
    }

    /**
     * initData must run first, because items is handed to the ItemTypeAdapter constructor here.
     */
    private void initView() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(context));
        binding.monitorView.addOnScrollListener(new ScrollListener());
        adapter = new ItemTypeAdapter(items);
        adapter.setHeader(this);
        binding.monitorView.setLoadMoreListener(this);
        binding.monitorView.setCompatAdapter(adapter);
        adapter.setClickListener(this::retry);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException when the host Context does not implement Listener.
        this.listener = (Listener) context;
    }

    /**
     * 设置Header
     *
     * @param header  Header
     * @param subject 项目
     * @param order   排序方式
     */
    public void setHeader(List header, DTC0001 subject, String order) {
        // Only stored here; addHeader and loadPage read these values, so they must be set before
        // init runs.
        this.header = header;
        this.subject = subject;
        this.order = order;
    }

    /**
     * Forwards every scroll event to the listener, when one is attached.
     */
    class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (listener != null) {
                listener.onListScrolled(recyclerView);
            }
        }
    }
}
