/*
 * Shows the logged-in user's order-select search results for a keyword, ten rows per page.
 * onViewCreated runs init, which reads the keyword, registers a broadcast receiver, wires
 * load-more, builds the list footer and adapter, and requests page 1. Each response is parsed into
 * CorpusPurBean rows and handed to appendResults, which replaces the rows on page 1 and appends
 * them on later pages. The page field is shared by the request, both callbacks and appendResults,
 * and it advances only after a non-empty page. A ViewAnimator switches among four children to
 * reflect each outcome.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.account2.AccountPrefs;
import com.drarorel.client.helper.http.ApiClient;
import app.util.StringUtils;
import app.net.api.ApiUrls;
import com.drarorel.client.core.purchase.subs.adapter.PurchaseCorpusSearchAdapter;
import com.drarorel.client.model.CorpusPurBean;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.swipe.library.OnLoadMoreListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.utils.library.BroadcastHelper;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * 进行搜索语料库购买的搜索结果页
 *
 */
public class PurchaseSearchCorpusResultFragment extends BaseFragment3 implements
        OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    ListView mListView;
    @BindView(R.id.corpus_purchase_search_swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    /**
     * Child 0 is shown on a retry, child 1 after any successful response, child 2 on a failure or
     * bad response, and child 3 when the first page comes back empty.
     */
    @BindView(R.id.corpus_purchase_search_switcher)
    ViewAnimator mSwitcher;

    /**
     * Inflated in onPreCreateView with no parent; initView looks up footerLayout inside it and
     * adds it as a non-selectable list footer.
     */
    private View footerView;

    /**
     * Next page to request, starting at 1; appendResults raises it only after a non-empty page, so
     * a failed request leaves it unchanged and a retry asks for the same page again.
     */
    private int page = 1;

    private PurchaseCorpusSearchAdapter adapter;

    /**
     * Search text from the "KeyWord" argument, or "" when that argument is null or empty.
     */
    private String keyWord;

    /**
     * Hidden at start and made visible only when a later page comes back empty, marking the end of
     * the results.
     */
    private LinearLayout footerLayout;

    /**
     * Rows shown so far: replaced by the first page's list and extended by later pages.
     */
    private List<CorpusPurBean> corpusList;

    /**
     * Activity captured in onCreate and passed to the adapter in initView.
     */
    private Context context;

    private FileQueueReceiver receiver;

    @Override
    public int getRootViewID() {
        return R.layout.fragment_corpus_purchase_search_result;
    }

    /**
     * 初始化参数
     */
    private void initParams() {
        // getArguments() must be non-null, so the fragment has to be built through newInstance;
        // otherwise this line throws a NullPointerException.
        keyWord = (StringUtils.isEmpty(getArguments().getString(
                "KeyWord")) ? "" : getArguments().getString(
                "KeyWord"));
        corpusList = new ArrayList<>();
    }

    /**
     * 注册通知
     */
    private void registerReceiver() {
        receiver = new FileQueueReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.file.queues.change");
        BroadcastHelper.register(getContext(), receiver, filter);
    }

    /**
     * 停止加载更多
     */
    private void stopLoadMore() {
        if (null != mSwipeToLoadLayout) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    /**
     * Order matters: keyWord must be read before loadData builds its parameters, and initView must
     * create the adapter and footerLayout before any response reaches appendResults or the
     * empty-page branch. Resetting page to 1 makes a recreated view start again from the first
     * page.
     */
    private void init() {
        initParams();
        page = 1;
        registerReceiver();
        initSwipeLayout();
        initView();
        loadData(page);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        footerLayout = (LinearLayout) footerView
                .findViewById(R.id.footer_view_nomores_control_layout);
        footerLayout.setVisibility(View.GONE);
        // The footer is added before setAdapter, which ListView requires on older Android
        // releases, and the false flag makes it not selectable.
        mListView.addFooterView(footerView, null, false);
        adapter = new PurchaseCorpusSearchAdapter(context);
        mListView.setAdapter(adapter);
    }

    /**
     * 追加搜索结果
     */
    private void appendResults(ArrayList<CorpusPurBean> arrayList) {
        // Example: page 1 returns 10 rows, so corpusList becomes that list and page becomes 2; a
        // load-more then asks for page 2, its 4 rows are appended, and page becomes 3.
        if (null != arrayList && arrayList.size() > 0) {
            if (page == 1) {
                // The old list is cleared before corpusList points at the new one, and later pages
                // are added into the same list object that setItems received.
                corpusList.clear();
                corpusList = arrayList;
                adapter.setItems(corpusList);
                adapter.notifyDataSetChanged();
                page++;
            } else {
                corpusList.addAll(arrayList);
                adapter.notifyDataSetChanged();
                page++;
            }
        } else {
            // For a null or empty list on page 1, child 2 is shown; on later pages only the
            // load-more spinner stops. In both cases page stays unchanged.
            if (page == 1) {
                ViewAnimatorUtils.showChild(mSwitcher, 2);
                stopLoadMore();
            } else {
                stopLoadMore();
            }
        }
    }

    /**
     * 获取文集购买搜索结果Fragment对象
     *
     * @return 文集购买搜索结果Fragment对象
     */
    public static PurchaseSearchCorpusResultFragment newInstance(String keyWord) {
        // The keyword is carried in the arguments Bundle under "KeyWord", the same key initParams
        // reads back, so it survives fragment recreation.
        PurchaseSearchCorpusResultFragment mRefesPurchseSearchCorpusFragment = new PurchaseSearchCorpusResultFragment();

        Bundle bundle = new Bundle();
        bundle.putString("KeyWord", keyWord);
        mRefesPurchseSearchCorpusFragment.setArguments(bundle);

        return mRefesPurchseSearchCorpusFragment;
    }

    /**
     * 初始化控件
     */
    private void initSwipeLayout() {
        mSwipeToLoadLayout.setSwipeStyle(0);
        // Scrolling past the end calls onLoadMore, which requests the current value of page.
        mSwipeToLoadLayout.setOnLoadMoreListener(this);

    }

    /**
     * 加载页面数据
     *
     * @param page 页码
     */
    private void loadData(int page) {
        // Asks for ten rows of the given page for the logged-in user name, with the fixed "6" and
        // true arguments and the keyword. This parameter shadows the page field, which the
        // callbacks read instead.
        String params = OrderSelectParamsHelper.getOrderSelectParams(
                AccountPrefs.getLoginUserName(), page, 10, "6", true,
                keyWord);

        ApiClient.post("V5", ApiUrls.getOrderSelectUrl(), params, new
                HttpCallback() {
                    @Override
                    public void onFailure(Exception e) {
                        // The page field still holds the page being requested, because it advances
                        // only on success. A value of 1 means the first load failed, so child 2
                        // replaces the whole list.
                        if (PurchaseSearchCorpusResultFragment.this.page ==
                                1) {
                            ViewAnimatorUtils.showChild(mSwitcher, 2);
                        } else {
                            stopLoadMore();
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, Headers headers, String bodyAsText) {
                        Logger.d(
                                "文集搜索返回结果为:" +
                                        bodyAsText);
                        // The spinner stops and child 1 is shown before parsing, so a parse
                        // failure then switches to child 2.
                        stopLoadMore();
                        ViewAnimatorUtils.showChild(mSwitcher, 1);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = JSON.parseObject(bodyAsText);
                            // An error value of 1 means the content array holds the results. If
                            // the "error" key is missing, unboxing throws a NullPointerException,
                            // and the catch below turns that into child 2.
                            int error = jsonObject.getInteger(
                                    "error");
                            if (error == 1) {
                                JSONArray array = jsonObject.getJSONArray(
                                        "content");
                                if (array != null && array.size() > 0) {
                                    ArrayList<CorpusPurBean> arrayList = new ArrayList<>();
                                    for (int i = 0; i < array.size(); i++) {
                                        JSONObject itemObject = array.getJSONObject(i);
                                        final CorpusPurBean bean = new CorpusPurBean();
                                        // Only ProductId, ProductTitle and AddTime are copied into
                                        // each row.
                                        bean.setId(itemObject.getString("ProductId"));
                                        bean.setTitle(itemObject.getString("ProductTitle"));
                                        bean.setAddTime(itemObject.getString(
                                                "AddTime"));
                                        arrayList.add(bean);
                                    }

                                    // Results are dropped if the fragment is no longer attached to
                                    // an activity when the response arrives.
                                    if (getActivity() != null) {
                                        appendResults(arrayList);
                                    }
                                } else {
                                    // An empty content array on page 1 shows child 3. On a later
                                    // page it reveals the end footer and disables load-more, so no
                                    // further page is requested.
                                    if (PurchaseSearchCorpusResultFragment.this.page ==
                                            1) {
                                        ViewAnimatorUtils.showChild(mSwitcher, 3);
                                    } else {
                                        stopLoadMore();
                                        footerLayout.setVisibility(View.VISIBLE);
                                        adapter.notifyDataSetChanged();
                                        mSwipeToLoadLayout.setLoadMoreEnabled(false);
                                    }
                                }
                            } else {
                                ViewAnimatorUtils.showChild(mSwitcher, 2);
                            }
                        } catch (Exception e) {
                            ViewAnimatorUtils.showChild(mSwitcher, 2);
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before the view exists, because initView passes it to the adapter.
        context = getActivity();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in init, which runs on each onViewCreated.
        BroadcastHelper.unregister(getContext(), receiver);
        super.onDestroyView();
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        // Inflated with no parent because ListView takes it as a footer. This must happen before
        // init in onViewCreated, which reads footerView.
        footerView = inflater
                .inflate(R.layout.list_footer_view_nomores, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @OnClick(R.id.corpus_purchase_search_failture)
    public void reload() {
        // Shows child 0 and retries with the unchanged page, which is the page whose request
        // failed.
        ViewAnimatorUtils.showChild(mSwitcher, 0);
        loadData(page);
    }

    @Override
    public void onLoadMore() {
        // page already holds the next page that has not been loaded yet.
        loadData(page);
    }

    /**
     * Registered in registerReceiver and unregistered in onDestroyView. It only asks the adapter
     * to redraw its rows and requests no new data.
     */
    class FileQueueReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Redraws the rows whenever "com.drarorel.client.file.queues.change" is broadcast.
            adapter.notifyDataSetChanged();
        }
    }
}
