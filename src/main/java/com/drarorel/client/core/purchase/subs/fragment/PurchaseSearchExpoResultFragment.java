/*
 * Shows the logged-in user's order-select search results for a keyword, ten rows per page with the
 * "10,11,12" argument, and opens a detail screen when a row is tapped. onViewCreated runs init,
 * which reads the keyword, creates the backing list, wires load-more, adds the footer and builds
 * the adapter, then requests page 1. Each response is parsed into ExpoPurchaseBean rows and passed
 * to appendResults, which attaches the adapter to the list on the first non-empty page and appends
 * rows on later ones. The page field advances only after a non-empty page, and a ViewAnimator
 * switches among four children for each outcome.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import app.util.StringUtils;
import app.net.api.ApiUrls;
import com.drarorel.client.core.purchase.subs.adapter.PurchaseExpoAdapter;
import com.drarorel.client.model.ExpoPurchaseBean;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.swipe.library.OnLoadMoreListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

import okhttp3.Headers;

/**
 * 进行搜索年鉴购买结果
 *
 */
public class PurchaseSearchExpoResultFragment extends BaseFragment3 implements
        OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    ListView mResultView;

    /**
     * Child 0 is shown on a retry, child 1 after any successful response, child 2 on a failure or
     * bad response, and child 3 when the first page is empty.
     */
    @BindView(R.id.fragment_expo_purchase_search_result_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.fragment_expo_purchase_search_result_swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    /**
     * End-of-results marker inside footerView, made visible only when a later page comes back
     * empty.
     */
    private LinearLayout footerLayout;
    /**
     * Inflated in onPreCreateView with no parent, then added in initView as a non-selectable list
     * footer.
     */
    private LinearLayout footerView;

    /**
     * Search text from the "KeyWord" argument, or "" when that argument is null or empty.
     */
    private String keyWord;

    /**
     * Replaced by the first page's list and extended by later pages.
     */
    private ArrayList<ExpoPurchaseBean> expoList;
    private PurchaseExpoAdapter adapter;
    /**
     * Next page to request, starting at 1. It rises only after a non-empty page, so a failed
     * request is retried with the same value.
     */
    private int page = 1;

    @Override
    public int getRootViewID() {
        return R.layout.fragment_expo_purchase_search_result;
    }

    /**
     * 初始化参数
     */
    private void initParams() {
        // getArguments() must be non-null, so the fragment has to be built through newInstance;
        // otherwise this throws a NullPointerException.
        keyWord = (StringUtils.isEmpty(getArguments().getString(
                "KeyWord")) ? "" : getArguments().getString(
                "KeyWord"));
    }

    /**
     * 停止ListView加载更多
     */
    private void stopLoadMore() {
        if (null != mSwipeToLoadLayout) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    /**
     * Order matters: keyWord is read before loadData uses it, and expoList, footerLayout and the
     * adapter must exist before a response reaches appendResults or the empty-page branch. page is
     * reset so a recreated view starts again at page 1.
     */
    private void init() {
        initParams();
        page = 1;
        initData();
        initSwipeLayout();
        initView();
        loadData(page);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        expoList = new ArrayList<>();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        footerLayout = (LinearLayout) footerView
                .findViewById(R.id.footer_view_nomores_control_layout);
        footerLayout.setVisibility(View.GONE);
        // The footer is added before any adapter is set, as ListView requires on older Android
        // releases; the false flag makes it not selectable.
        mResultView.addFooterView(footerView, null, false);

        // The adapter is created here but attached to the list only in appendResults, so the list
        // has no adapter until the first non-empty page arrives.
        adapter = new PurchaseExpoAdapter(getActivity());
    }

    /**
     * 追加搜索结果
     */
    private void appendResults(ArrayList<ExpoPurchaseBean> arrayList) {
        // Example: page 1 returns 10 rows, the adapter is attached with them and page becomes 2;
        // page 2 returns 3 rows, which are appended, and page becomes 3.
        if (null != arrayList && arrayList.size() > 0) {
            if (page == 1) {
                // The old list is cleared before expoList points at the new one, and later pages
                // are added into the list object that setItems received.
                expoList.clear();
                expoList = arrayList;
                adapter.setItems(expoList);
                mResultView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                page++;
            } else {
                expoList.addAll(arrayList);
                adapter.notifyDataSetChanged();
                page++;
            }
        } else {
            // For a null or empty list on page 1, child 2 is shown; on later pages only the
            // load-more spinner stops. In both cases page stays unchanged.
            if (page == 1) {
                ViewAnimatorUtils
                        .showChild(mSwitcher, 2);
                stopLoadMore();
            } else {
                stopLoadMore();
            }
        }
    }

    /**
     * 获取年鉴购买搜索结果Fragment对象
     *
     * @return 年鉴购买搜索结果Fragment对象
     */
    public static Fragment newInstance(String keyWord) {
        // The keyword is stored under "KeyWord", the key initParams reads, so it survives fragment
        // recreation.
        Fragment mRefesPurchseSearchCorpusFragment = new PurchaseSearchExpoResultFragment();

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
        // Asks for ten rows of the given page for the logged-in user name, with the fixed
        // "10,11,12" and true arguments and the keyword. This parameter shadows the page field
        // that the callbacks read.
        String params = OrderSelectParamsHelper.getOrderSelectParams(
                AccountPrefs.getLoginUserName(), page, 10, "10,11,12", true, keyWord);

        ApiClient.post("V5", ApiUrls.getOrderSelectUrl(), params, new
                HttpCallback() {
                    @Override
                    public void onFailure(Exception e) {
                        // page advances only on success, so a value of 1 means the first load
                        // failed and child 2 covers the list; later failures just stop the
                        // spinner.
                        if (PurchaseSearchExpoResultFragment.this.page ==
                                1) {
                            ViewAnimatorUtils.showChild(mSwitcher, 2);
                        } else {
                            stopLoadMore();
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, Headers headers, String bodyAsText) {
                        Logger.d(
                                "请求返回的结果是：" + bodyAsText);
                        // The spinner stops and child 1 is shown before parsing, so a parse
                        // failure then switches to child 2.
                        stopLoadMore();
                        ViewAnimatorUtils.showChild(mSwitcher, 1);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = JSON.parseObject(bodyAsText);
                            // An error value of 1 means content holds results. If the "error" key
                            // is missing, unboxing throws a NullPointerException, which the catch
                            // turns into child 2.
                            int error = jsonObject.getInteger(
                                    "error");
                            if (error == 1) {
                                JSONArray array = jsonObject.getJSONArray("content");
                                if (array != null && array.size() > 0) {
                                    ArrayList<ExpoPurchaseBean> arrayList = new ArrayList<>();
                                    for (int i = 0; i < array.size(); i++) {
                                        JSONObject itemObject = array.getJSONObject(i);
                                        final ExpoPurchaseBean bean = new ExpoPurchaseBean();
                                        // AddTime, ExpirationTime, ProductCode, ProductTitle and
                                        // ProductType are copied as strings into each row.
                                        bean.setAddTime(itemObject.getString(
                                                "AddTime"));
                                        bean.setExpirationTime(
                                                itemObject.getString(
                                                        "ExpirationTime"));
                                        bean.setProductCode(itemObject.getString(
                                                "ProductCode"));
                                        bean.setProductTitle(
                                                itemObject.getString(
                                                        "ProductTitle"));
                                        bean.setProductType(itemObject.getString(
                                                "ProductType"));
                                        arrayList.add(bean);
                                    }
                                    appendResults(arrayList);
                                } else {
                                    // An empty content array on page 1 shows child 3. On a later
                                    // page the adapter is already attached, because a first page
                                    // was appended, so the end footer is revealed and load-more is
                                    // disabled.
                                    if (PurchaseSearchExpoResultFragment.this.page ==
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

    @OnItemClick(R.id.swipe_target)
    public void OnItemClick(AdapterView<?> p, View v, int pos, long id) {
        // With a footer present, getAdapter returns the ListView's wrapping adapter, so pos maps
        // to the tapped result row. The non-selectable footer is not clickable.
        ExpoPurchaseBean item = (ExpoPurchaseBean) p.getAdapter().getItem(pos);
        // The row's bean is converted by XConverter into the type that startExpoDetail takes.
        ActivityNavigator.startExpoDetail(getContext(), XConverter.ExpoPurchaseBean2ArticleExpoPackBean(item));
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        // Inflated with no parent for use as a footer; this must happen before init in
        // onViewCreated, which reads footerView.
        footerView = (LinearLayout) inflater
                .inflate(R.layout.list_footer_view_nomores, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @OnClick(R.id.fragment_expo_purchase_search_result_failure)
    public void reLoad() {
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
}
