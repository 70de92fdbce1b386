/*
 * Shows a lazily loaded, paged list of the user's purchases, where the type argument picks the
 * backend: download logs for "文献", corpora for "文集", and orders for any other value. newInstance
 * puts the type and an item class into the arguments. init reads them, sets up pull-to-refresh and
 * the list, and fills in the empty-state text. The first automatic load comes from
 * onActivityCreated or onUserVisible, whichever fires first, and the loaded flag stops the second
 * one. Every load requests page pageIndex. Each callback stops the refresh spinner and then calls
 * showItems or showLoadError. Those switch the view animator's children and advance pageIndex,
 * which is the state shared by all the loaders.
 */
package app.list;

import com.lanvarix.swipe.library.OnRefreshListener;

import app.util.StringUtils;
import app.util.ViewAnimatorUtils;
import app.util.NetworkUtils;
import app.date.DateUtils2;
import app.base.ui.LazyFragment;
import app.adapter7.ExpoMultiTypeAdapter;
import app.binding.SwipeTextBinding;
import app.account2.AccountPrefs;
import app.net2.HttpRequests;
import app.net.api.ApiUrls;

import com.lanvarix.tangram.library.listener.LoadMoreListener;
import decoration.SpaceItemDecoration;
import app.net.callback.ResponseCallback;
import log.Logger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.PCF.PCF0100;
import com.drarorel.client.bean.PCF.PCF0500;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;

public class PurchaseListFragment extends LazyFragment implements OnRefreshListener, LoadMoreListener, View.OnClickListener {
    /**
     * 获取的数据是哪种数据
     */
    private String type;
    /**
     * Element class that fastjson uses to parse the order list; only loadOrders reads it.
     */
    private Class itemClass;

    private SwipeTextBinding binding;

    /**
     * 每页显示条数
     */
    private int pageSize = 10;
    /**
     * 总页数
     */
    private int pageCount = 0;
    /**
     * 当前页
     */
    private int pageIndex = 1;

    /**
     * Set before the first automatic load so that whichever lifecycle path comes second does not
     * load again.
     */
    private boolean loaded = false;

    /**
     * 列表数据
     */
    private List items = new ArrayList();

    //下拉刷新
    @Override
    public void onRefresh() {
        // When offline, no request is sent; the spinner is stopped after 1 s and the paging state
        // is left as it was.
        if (NetworkUtils.isConnected(getContext())) {
            // Reset before loading so the request asks for page 1 and showItems then replaces the
            // old rows.
            pageCount = 0;
            pageIndex = 1;
            loadData();
        } else {
            binding.swipeLayout.postDelayed(this::cancelRefresh, 1000);
        }
    }

    //上拉加载更多
    @Override
    public void onLoadMore() {
        // Requests the page that showItems advanced to after the last non-empty page.
        loadData();
    }
    public void onPullStart() {
    }
    public void onPullEnd() {
    }
    @Override
    public void onUserVisible() {
        if (isInitialized() && !loaded) {
            loaded = true;
            loadData();
        }
    }
    @Override
    public void init() {
        // readArguments must come before initView because showEmptyHint reads type. Both later
        // steps use binding, which onCreateView inflates.
        readArguments();
        setupRefresh();
        initView();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SwipeTextBinding.inflate(inflater, container, false);
        // Clicks from the layout reach onClick, which switches the animator back to child 0 and
        // reloads the current page.
        binding.setListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint() && !loaded) {
            loaded = true;
            loadData();
        }
    }
    @Override
    public void onCancel() {
    }

    @Override
    public void onClick(View v) {
        ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
        loadData();
    }

    /**
     *  设置下拉刷新
     */
    private void setupRefresh() {
        binding.swipeLayout.setOnRefreshListener(this);
        binding.swipeLayout.setSwipeStyle(0);
    }

    /**
     * 创建实例
     * @param type 数据类型
     * @param clazz 条目类型
     * @return 新的实例
     */
    public static PurchaseListFragment newInstance(String type, Class clazz) {
        PurchaseListFragment fragment = new PurchaseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type);
        // Class is Serializable, so it can go into the Bundle; the "TYPE" and "Class" keys must
        // match readArguments.
        bundle.putSerializable("Class", clazz);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * @return void
     * @brief 读取传递的数据
     */
    private void readArguments(){
        if (getArguments() != null) {
            Bundle bundle = getArguments();// 获得传递进来的参数
            type = bundle.getString("TYPE");
            // With no arguments, type and itemClass stay null: loadData then falls through to
            // loadOrders, and showEmptyHint leaves the layout's default text.
            itemClass = (Class) bundle.getSerializable("Class");
        }
    }

    private void initView() {
        showEmptyHint();
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.addItemDecoration(new SpaceItemDecoration(getContext(), R.drawable.half_dividing_line, false));
        ExpoMultiTypeAdapter adapter = new ExpoMultiTypeAdapter(items);
        adapter.setFragmentManager(getParentFragmentManager());
        // An adapter click goes through reloadData, which first resets the list's load state so
        // that load-more can fire again after a failure or a no-more state.
        adapter.setClickListener(this::reloadData);
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLoadMoreListener(this);
    }

    private void reloadData() {
        binding.monitorView.resetLoadState();
        loadData();
    }

    /**
     * 停止下拉刷新
     */
    private void stopRefresh() {
        // Tolerates a null binding because it is called from asynchronous network callbacks.
        if (binding != null) binding.swipeLayout.setRefreshing(false);
    }

    /**
     * 取消刷新
     */
    private void cancelRefresh() {
        binding.swipeLayout.setRefreshing(false);
    }

    /**
     * @param list 参数
     * @brief 设置显示的数据
     */
    private void showItems(List list) {
        // An empty page 1 shows animator child 3. An empty later page only marks the end of the
        // list.
        if (list == null || list.size() <= 0) {
            if (pageIndex == 1) {
                ViewAnimatorUtils.showChild(binding.viewAnimator, 3);
            } else {
                if (binding != null) binding.monitorView.setNoMore();
            }
        } else {
            if (binding != null) {
                // A first page replaces everything: the backing list is cleared, the load-more
                // state is reset, and child 1 (the list) is shown.
                if (pageIndex == 1) {
                    items.clear();
                    binding.monitorView.resetLoadState();
                    binding.monitorView.setProcess(false);
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
                }
                binding.monitorView.setSuccess(list);
                // pageIndex advances only on a non-empty page, so a failed or empty page is
                // requested again with the same index.
                ++pageIndex;
                checkLoadMore(list);
            }
        }
    }

    /**
     * For "文献" the end is set by pageCount: with RecordCount 23 and pageSize 10, pageCount is 3,
     * and after page 3 pageIndex becomes 4 > 3, so the list stops. For other types, a short page
     * (for example 7 < 10) marks the end. A full final page triggers one more request, whose empty
     * result ends the list in showItems.
     */
    private void checkLoadMore(List list) {
        if ("文献".equals(type)) {
            if (binding != null && pageIndex > pageCount) {
                binding.monitorView.setNoMore();
            }
        } else {
            if (binding != null && list.size() < pageSize) {
                binding.monitorView.setNoMore();
            }
        }
    }

    /**
     *@return void
     * @brief 根据类型获取不同数据
     */
    private void loadData() {
        // The codes such as "1,2" or "5,25" handled in showEmptyHint are not special here; they go
        // to loadOrders, which passes type on to the order parameter helper.
        if ("文献".equals(type)) {
            loadLogs();  //PCF0100
        } else if ("文集".equals(type)) {
            loadCorpora(); //PCF0500
        } else {
            loadOrders();
        }
    }

    private String getEndDate() {
        return DateUtils2.today();
    }

    /**
     * 加载失败时显示错误状态
     */
    private void showLoadError() {
        // Mirrors showItems: a failure on page 1 shows child 2 in place of the list, while a
        // failure on a later page marks load-more as failed so it can be retried.
        if (pageIndex == 1) {
            ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
        } else {
            if (binding != null) binding.monitorView.setLoadFailed();
        }
    }

    private String getStartDate() {
        // Moves today's date back by -3285 (-9 × 365) in addDate's last offset field; the result
        // bounds the download-log query window.
        return DateUtils2.addDate("yyyy-MM-dd", getEndDate(), 0, 0, -9 * 365);
    }

    private String formatDate(String date) {
        try {
            // Cuts a "yyyy-MM-dd HH:mm:ss" timestamp down to "yyyy-MM-dd". If the text does not
            // parse, it is returned unchanged instead of failing the whole page.
            return app.util.DateUtils2.reformatDate(date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        } catch (Exception e) {
            return date;
        }
    }

    private void showEmptyHint() {
        // Any type not listed keeps the layout's default texts; several cases also hide the
        // subtitle.
        if (!StringUtils.isEmpty(type)) {
            switch (type) {
                case "1,2":
                    binding.titleView.setText("您的已购期刊为空");
                    binding.subtitleView.setText("已购期刊可以在苹果/安卓手机、电脑(store.example)全平台阅读。");
                    break;
                case "4":
                    binding.titleView.setText("您的已购工具书为空");
                    binding.subtitleView.setText("已购工具书可以在苹果/安卓手机、电脑(store.example)全平台查看。");
                    break;
                case "5,25":
                    binding.titleView.setText("您的已购图书为空");
                    binding.subtitleView.setText("已购图书可以在苹果/安卓手机双平台阅读。");
                    break;
                case "文献":
                    binding.titleView.setText("您的已购文献为空");
                    binding.subtitleView.setText("已购文献可以在苹果/安卓手机、电脑(library.example)全平台阅读。");
                    break;
                case "文集":
                    binding.titleView.setText("您的已购文集为空");
                    binding.subtitleView.setVisibility(View.GONE);
                    break;
                case "20":
                    binding.titleView.setText("您的已购有声书为空");
                    binding.subtitleView.setVisibility(View.GONE);
                    break;
                case "18":
                    binding.titleView.setText("您的已购视听为空");
                    binding.subtitleView.setVisibility(View.GONE);
                    break;
                case "22":
                    binding.titleView.setText("您的已购课程为空");
                    binding.subtitleView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * @return void
     * @brief 通过请求获取数据
     */
    // 下载记录  PCF0100
    private void loadLogs() {
        // LinkedHashMap keeps "cmd" ahead of "parameters" in the serialized JSON.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("cmd", "get_log_detail");
        // The log query is a query-style string nested as a single JSON string value, carrying the
        // current page and page size.
        String para = "userName=" + AccountPrefs.getLoginRealName()
                + "&logType=download"
                + "&startDate=" + getStartDate()
                + "&endDate=" + getEndDate()
                + "&isIncludeUser=true"
                + "&pageIndex=" + pageIndex
                + "&pageSize=" + pageSize
                + "&searchType=productid";
        params.put("parameters", para);
        String jsonPara = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.accountLogUrl(), jsonPara,
            new ResponseCallback<String>() {
                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                    stopRefresh();
                    showLoadError(); // 显示点击重试
                }
                @Override
                public void onSuccess(int statusCode, Headers headers, String response) {
                    try {
                        stopRefresh();  // 停止刷新
                        Logger.log(response);
                        JSONObject result = JSON.parseObject(response);
                        // An empty or missing "Error" field means success.
                        if (StringUtils.isEmpty(result.getString("Error"))) {
                            JSONArray array = result.getJSONArray("Log");
                            List<PCF0100> data = new ArrayList<>();
                            if (array != null && array.size() > 0) {
                                for (int i = 0; i < array.size(); i++) {
                                    JSONObject object = array.getJSONObject(i);
                                    // Ceiling division, recomputed on every row: RecordCount 20
                                    // gives (19)/10+1 = 2 pages.
                                    pageCount = (object.getInteger("RecordCount") - 1) / pageSize + 1;
                                    PCF0100 history = new PCF0100();
                                    String fileName = object.getString("文件名");
                                    // Names ending in ".nh" are kept as they are; all others are
                                    // upper-cased with Locale.ROOT, so the result does not depend
                                    // on the device locale.
                                    history.setFileName(fileName.endsWith(".nh") ? object.getString("文件名") : object.getString("文件名").toUpperCase(Locale.ROOT));
                                    history.setTitle(object.getString("题名"));
                                    history.setTime(object.getString("下载时间"));
                                    history.setProductId(object.getString("ProductID"));
                                    data.add(history);
                                }
                            }
                            // A missing or empty "Log" array yields an empty list, which leads to
                            // the empty state or to no-more.
                            showItems(data);
                        } else {
                            showLoadError();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showLoadError();
                    }
                }
            });
    }

    /**
     * @return void
     * @brief  根据类型的不同返回不同类型订单
     */
    private void loadOrders() {
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.shellCommandUrl(),
                OrderSelectParamsHelper.getOrderSelectParams(AccountPrefs.getLoginRealName(), pageIndex, pageSize, type),
                new ResponseCallback<String>() {
                    @Override
                    public void onFailure(Exception e) {
                        e.printStackTrace();
                        stopRefresh();
                        showLoadError();
                    }
                    @Override
                    public void onSuccess(int statusCode, Headers headers, String response) {
                        try {
                            stopRefresh();
                            Logger.log(response);
                            JSONObject result = JSON.parseObject(response);
                            // Here "error" equal to 1 means success. If the field is missing, the
                            // null Integer fails on unboxing, and the catch below turns that into
                            // a load error.
                            if (result.getInteger("error") == 1) {
                                // The array is serialized back to text so fastjson can bind it to
                                // itemClass.
                                List list = JSON.parseArray(result.getJSONArray("content").toJSONString(), itemClass);
                                showItems(list);
                            } else {
                                showLoadError();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showLoadError();
                        }
                    }
                });
    }

    // 文集  PCF0500
    private void loadCorpora() {
        // This endpoint is queried by open id, and there is no error-field check on the response.
        HttpRequests.getFromUrl("V5", ApiUrls.corpusListUrl(AccountPrefs.getOpenId(), pageIndex, 10),
                new ResponseCallback<String>() {
                    @Override
                    public void onFailure(Exception e) {
                        e.printStackTrace();
                        stopRefresh();
                        showLoadError();
                    }

                    @Override
                    public void onSuccess(int statusCode, Headers headers, String response) {
                        try {
                            stopRefresh();
                            Logger.log(response);
                            JSONObject result = JSON.parseObject(response);
                            JSONArray array = result.getJSONArray("ContentList");
                            List<PCF0500> data = new ArrayList<>();
                            // A missing "ContentList" or "Collection" throws and is reported
                            // through showLoadError.
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                JSONObject collection = object.getJSONObject("Collection");
                                PCF0500 corpora = new PCF0500();
                                corpora.setId(object.getString("CorpusId"));
                                corpora.setTitle(object.getString("CorpusTitle"));
                                corpora.setAddTime(formatDate(object.getString("AddTime")));
                                corpora.setMediaCount(collection.getInteger("MediaCount"));
                                corpora.setCode(collection.getString("Code"));
                                data.add(corpora);
                            }
                            // Rows are shown only while the fragment is still attached.
                            if (isAdded()) {
                                showItems(data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showLoadError();
                        }
                    }
                });
    }
}
