/*
 * Shows one paged list of purchased items, whose source is picked by the type argument. loadData
 * sends "文献" to a download-log POST, "文集" to a corpus-list GET, and every other type to an
 * order-select POST that carries the type. Each response is parsed into PCF0000 subclasses and
 * passed to showResult or showFailure. Those two switch the ViewAnimator children and drive the
 * TangramView paging. pageIndex is the shared paging state: each non-empty page advances it, and
 * onRefresh resets it. The loaded flag makes the first automatic load happen once, from either
 * onActivityCreated or lazyLoad.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.bean.PCF.PCF0000;
import com.drarorel.client.bean.PCF.PCF0100;
import com.drarorel.client.bean.PCF.PCF0500;
import app.net.api.ApiUrls;
import com.drarorel.client.core.purchase.subs.adapter.PurchaseAdapter;
import app.account2.AccountPrefs;
import com.lanvarix.utils.library.DateUtils;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.http.client.library.handler.StringCallback;
import com.lanvarix.swipe.library.OnRefreshListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

public class PurchaseFragment extends BaseFragment2 implements OnRefreshListener, LoadMoreListener {

    @BindView(R.id.fragment_purchase_empty_view)
    TextView mEmptyView;
    @BindView(R.id.fragment_purchase_notice)
    TextView mNoticeView;
    @BindView(R.id.swipe_target)
    TangramView mRecyclerView;
    @BindView(R.id.fragment_purchase_swipe)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.fragment_purchase_switcher)
    ViewAnimator mSwitcherView;

    /**
     * Page size sent with the order and download-log requests; for non-"文献" types, checkLoadMore
     * also compares each page's row count against it.
     */
    private int pageSize = 10;
    /**
     * Set only while parsing the download log, and read only for the "文献" type.
     */
    private int totalPages = 0;
    /**
     * One-based index of the next page to request. While it is 1, a response replaces the whole
     * list, and a failure or empty result fills the screen instead of the list footer.
     */
    private int pageIndex = 1;
    private String type;
    /**
     * Element class that JSON.parseArray builds for order-list rows; comes from the arguments.
     */
    private Class beanClass;
    /**
     * Set before the first automatic load, so onActivityCreated and lazyLoad do not both start
     * one.
     */
    private boolean loaded = false;
    /**
     * Backing list handed to the adapter in initView; cleared when page 1 arrives.
     */
    private List<PCF0000> items = new ArrayList<>();

    /**
     * Keys "TYPE" and "Class" must match readArguments. A Class object is Serializable, so it can
     * go into the Bundle.
     */
    public static PurchaseFragment newInstance(String type, Class<? extends PCF0000> clazz) {
        Bundle args = new Bundle();
        PurchaseFragment fragment = new PurchaseFragment();
        args.putString("TYPE", type);
        args.putSerializable("Class", clazz);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_purchase;
    }

    @Override
    public void init() {
        // readArguments must run before initView, because updateEmptyText reads type.
        readArguments();
        initRefreshLayout();
        initView();
    }

    @OnClick
    public void reLoad() {
        ViewAnimatorUtils.switchTo(mSwitcherView, 0);
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        if (NetworkUtils.isAvailable(getContext())) {
            totalPages = 0;
            pageIndex = 1;
            loadData();
        } else {
            mSwipeToLoadLayout.postDelayed(this::stopRefresh, 1000L);
        }
    }

    @Override
    public void onRefreshComplete() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            if (!loaded) {
                loaded = true;
                loadData();
            }
        }
    }

    @Override
    public void lazyLoad() {
        if (isVisibleToUser() && !loaded) {
            loaded = true;
            loadData();
        }
    }

    @Override
    public void onLoadMoreComplete() {

    }

    /**
     * Without arguments, type and beanClass stay null, and loadData falls through to the order
     * list.
     */
    private void readArguments() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            type = bundle.getString("TYPE");
            beanClass = (Class) bundle.getSerializable("Class");
        }
    }

    private void initRefreshLayout() {
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setSwipeStyle(0);
    }

    /**
     * Null-checked form used by the response callbacks; stopRefresh is used only on the offline
     * refresh path.
     */
    private void hideRefresh() {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    private void stopRefresh() {
        mSwipeToLoadLayout.setRefreshing(false);
    }

    /**
     * Run from the adapter's reload listener. It clears the view but keeps pageIndex, so the
     * current page is requested again.
     */
    private void reloadData() {
        mRecyclerView.reset();
        loadData();
    }

    private void loadData() {
        if ("文献".equals(type)) {
            loadDownloadLog();
        } else if ("文集".equals(type)) {
            loadCorpusList();
        } else {
            loadOrderList();
        }
    }

    /**
     * The response counts as a success only when "error" is 1. A missing field makes getInteger
     * return null, unboxing throws, and the catch reports a failure.
     */
    private void loadOrderList() {
        ApiClient.post("V5", ApiUrls.getOrderSelectUrl(), OrderSelectParamsHelper.getOrderSelectParams(AccountPrefs.getLoginUserName(), pageIndex, pageSize, type), new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                showFailure();
            }

            @Override
            public void onSuccess(int i, Headers headers, String s) {
                try {
                    hideRefresh();
                    com.orhanobut.logger.Logger.d(s);
                    JSONObject jObject = JSON.parseObject(s);
                    if (jObject.getInteger("error") == 1) {
                        List list = JSON.parseArray(jObject.getJSONArray("content").toJSONString(), beanClass);
                        showResult(list);
                    } else {
                        showFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailure();
                }
            }
        });
    }

    private void loadCorpusList() {
        // Sends only pageIndex. Each row is built from its own fields plus a nested "Collection"
        // object, and a row without that object throws, which fails the whole page.
        ApiClient.get("V5", ApiUrls.getCorpusListUrl(AccountPrefs.getLoginUserName(), pageIndex), new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                showFailure();
            }

            @Override
            public void onSuccess(int i, Headers headers, String s) {
                try {
                    hideRefresh();
                    com.orhanobut.logger.Logger.d(s);
                    JSONObject json = JSON.parseObject(s);
                    JSONArray jsonArray = json.getJSONArray("ContentList");
                    ArrayList<PCF0500> arrayList = new ArrayList<>();
                    for (int index = 0; index < jsonArray.size(); index++) {
                        JSONObject collec = jsonArray.getJSONObject(index);
                        JSONObject bean = collec.getJSONObject("Collection");
                        PCF0500 item = new PCF0500();
                        item.setId(collec.getString("CorpusId"));
                        item.setTitle(collec.getString("CorpusTitle"));
                        item.setAddTime(trimTime(collec.getString("AddTime")));
                        item.setMediaCount(bean.getInteger("MediaCount"));
                        item.setCode(bean.getString("Code"));
                        arrayList.add(item);
                    }
                    // The only loader that skips rendering when the fragment is no longer added.
                    if (isAdded()) {
                        showResult(arrayList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailure();
                }
            }
        });
    }

    private void loadDownloadLog() {
        // The body is a JSON object whose "parameters" value is a query-style string, covering the
        // log from getStartDate up to today. A blank or missing "Error" field means success.
        final LinkedHashMap<String, String> offlineLogParams = new LinkedHashMap<>();
        offlineLogParams.put("cmd", "get_log_detail");
        offlineLogParams.put("parameters", "userName=" + AccountPrefs.getLoginUserName() + "&logType=download&startDate=" + getStartDate() + "&endDate=" + getCurrentDate() + "&isIncludeUser=true&pageIndex=" + pageIndex + "&pageSize=" + pageSize + "&searchType=productid");
        String body = JSON.toJSONString(offlineLogParams);
        ApiClient.post("V5", ApiUrls.getLogDetailUrl(), body, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                showFailure();
            }

            @Override
            public void onSuccess(int i, Headers headers, String s) {
                try {
                    hideRefresh();
                    com.orhanobut.logger.Logger.d(s);
                    JSONObject downloadObject = JSON.parseObject(s);
                    if (StringUtils.isEmpty(downloadObject.getString("Error"))) {
                        JSONArray logArray = downloadObject.getJSONArray("Log");
                        ArrayList<PCF0100> dataList = new ArrayList<>();
                        if (logArray != null && logArray.size() > 0) {
                            for (int index = 0; index < logArray.size(); index++) {
                                // The page count is rewritten from every row, so the last row's
                                // RecordCount wins. With pageSize 10, RecordCount 25 gives 24/10+1
                                // = 3, and RecordCount 0 gives -1/10+1 = 1, because Java division
                                // truncates toward zero.
                                JSONObject bean = logArray.getJSONObject(index);
                                // Number of pages derived from the total record count
                                totalPages = (bean.getInteger("RecordCount") - 1) / pageSize + 1;
                                PCF0100 item = new PCF0100();
                                // Names ending in ".nh" keep their case; all others are
                                // upper-cased with Locale.ROOT, so the result does not depend on
                                // the device locale.
                                item.setFileName(bean.getString("文件名").endsWith(".nh") ? bean.getString("文件名") : bean.getString("文件名").toUpperCase(Locale.ROOT));
                                item.setTitle(bean.getString("题名"));
                                item.setTime(bean.getString("下载时间"));
                                item.setProductId(bean.getString("ProductID"));
                                dataList.add(item);
                            }
                        }
                        showResult(dataList);
                    } else {
                        showFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailure();
                }
            }
        });
    }

    /**
     * On page 1 the whole screen switches to child 2. On later pages only the list footer shows
     * the failure, and the rows already loaded stay.
     */
    private void showFailure() {
        hideRefresh();
        if (pageIndex == 1) {
            ViewAnimatorUtils.switchTo(mSwitcherView, 2);
        } else {
            if (mRecyclerView != null) {
                mRecyclerView.setFailure();
            }
        }
    }

    /**
     * A non-empty page 1 clears the old rows and shows child 1. Every non-empty page is appended
     * and advances pageIndex. An empty page 1 shows child 3, and an empty later page marks the
     * list as finished.
     */
    private void showResult(List<? extends PCF0000> list) {
        if (list != null && list.size() > 0) {
            if (mRecyclerView != null) {
                if (pageIndex == 1) {
                    items.clear();
                    mRecyclerView.reset();
                    mRecyclerView.setProcess(false);
                    ViewAnimatorUtils.switchTo(mSwitcherView, 1);
                }
                mRecyclerView.setSuccess(list);
                pageIndex++;
                checkLoadMore(list);
            }
        } else {
            if (pageIndex == 1) {
                ViewAnimatorUtils.switchTo(mSwitcherView, 3);
            } else {
                if (mRecyclerView != null) {
                    mRecyclerView.setNoMore();
                }
            }
        }
    }

    /**
     * For "文献", with totalPages 3, loading page 3 moves pageIndex to 4, which is more than 3, so
     * nothing more is requested. Other types stop when a page has fewer than pageSize rows: 7 rows
     * stops at once, while a full last page costs one extra request, whose empty result ends the
     * list in showResult.
     */
    private void checkLoadMore(List<? extends PCF0000> list) {
        if ("文献".equals(type)) {
            if (mRecyclerView != null && pageIndex > totalPages) {
                mRecyclerView.setNoMore();
            }
        } else {
            if (mRecyclerView != null && list.size() < pageSize) {
                mRecyclerView.setNoMore();
            }
        }
    }

    /**
     * Keeps the text before the first "T", which turns a date-time value into its date part. A
     * null input throws inside the try and is returned unchanged as null.
     */
    private String trimTime(String time) {
        try {
            time = time.split("T")[0];
        } catch (Exception ignored) {
        }
        return time;
    }

    private String getCurrentDate() {
        return DateUtils.getToday();
    }

    // Download log starts 3285 days before today
    private String getStartDate() {
        return DateUtils.offsetDate("yyyy-MM-dd", getCurrentDate(), 0, 0, -3285);
    }

    /**
     * The adapter shares the items list. This fragment is also the load-more listener, so
     * scrolling to the end calls loadData for the next pageIndex.
     */
    private void initView() {
        updateEmptyText();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.item_divider, false));
        PurchaseAdapter adapter = new PurchaseAdapter(items);
        adapter.setFragmentManager(getParentFragmentManager());
        adapter.setOnReloadListener(this::reloadData);
        mRecyclerView.setCompatAdapter(adapter);
        mRecyclerView.setLoadMoreListener(this);
    }

    /**
     * Sets the empty-state and notice texts for each known type. Types "20" and "22" hide the
     * notice, and unknown or empty types keep the layout's texts.
     */
    private void updateEmptyText() {
        if (!StringUtils.isEmpty(type)) {
            switch (type) {
                case "1,2":
                    mEmptyView.setText("您的已购期刊为空");
                    mNoticeView.setText("已购期刊可以在苹果/安卓手机、电脑(mall.library.example)全平台阅读。");
                    break;
                case "5":
                    mEmptyView.setText("您的已购图书为空");
                    mNoticeView.setText("已购图书可以在苹果/安卓手机双平台阅读。");
                    break;
                case "20":
                    mNoticeView.setVisibility(View.GONE);
                    mEmptyView.setText("您的已购有声书为空");
                    break;
                case "22":
                    mEmptyView.setText("您的已购课程为空");
                    mNoticeView.setVisibility(View.GONE);
                    break;
                case "4":
                    mEmptyView.setText("您的已购工具书为空");
                    mNoticeView.setText("已购工具书可以在苹果/安卓手机、电脑(mall.library.example)全平台查看。");
                    break;
                case "文集":
                    mEmptyView.setText("您的已购文集为空");
                    mNoticeView.setText("已购文集可以在苹果/安卓手机、电脑(bianke.library.example)全平台阅读。");
                    break;
                case "文献":
                    mEmptyView.setText("您的已购文献为空");
                    mNoticeView.setText("已购文献可以在苹果/安卓手机、电脑(library.example)全平台阅读。");
                    break;
                default:
                    break;
            }
        }
    }
}
