/*
 * Shows a paged list of article expo entries for the category carried by the ArticleExpoBean
 * argument, marking entries the user has already bought. After the view is created, init reads the
 * argument and builds the adapter, then loadPurchasedCodes runs. Only when that order query
 * succeeds does loadPage(1) run. Each page response goes through onBeansLoaded, which fills the
 * adapter, advances page and switches the ViewAnimator. Later pages are requested by the scroll
 * listener. The fields page, totalPages and loading are shared by the network callbacks, the
 * scroll listener and the retry click, and they gate when the next request may start.
 */
package com.drarorel.client.core.expo.subs.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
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
import app.net.api.ApiUrls;
import com.drarorel.client.core.expo.subs.adapter.ArticleExpoPurSucInterestAdapter;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

import okhttp3.Headers;

public class ArticleExpoMoreFragment extends BaseFragment {
    @BindView(R.id.article_expo_more_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.article_expo_more_content)
    ListView mContent;

    /**
     * One-based number of the next page to request; it only advances after a non-empty page has
     * been applied.
     */
    private int page = 1;
    /**
     * Starts at 0, so the scroll listener's page <= totalPages test blocks any load until the
     * first response sets it.
     */
    private int totalPages;
    private final int pageSize = 20;
    /**
     * True means no page request is in flight and another may start; loadPage clears it, and a
     * success or a failed later page sets it again.
     */
    private boolean loading = true;

    private View loadingFooter, noMoreFooter;
    private ArticleExpoBean expoBean;
    private ArrayList<ArticleExpoBean> expoBeans;
    private ArticleExpoPurSucInterestAdapter adapter;

    /**
     * ProductCode values from the user's orders, filled by loadPurchasedCodes; onItemClick checks
     * a bean's category code against this set.
     */
    private HashSet<String> productCodes;

    public ArticleExpoMoreFragment() {
        // Required empty public constructor
    }

    /**
     * Posts the page number, the row count, a fixed source list and the category code of the
     * argument bean, so readArguments must have run first.
     */
    private void loadPage(int page, int pageSize) {
        loading = false;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(pageSize));
        params.put("source", "t,v,u");
        params.put("action", expoBean.getCategoryCode());

        ApiClient.requestForm("V5", ApiUrls.expoMoreUrl(), params, new HttpCallback() {

            @Override
            public void onFailure(Exception o) {
                // Tests the field page rather than the parameter: a failed first page shows
                // switcher child 2, while a failed later page re-enables loading and drops the
                // loading footer so scrolling to the end retries.
                if (ArticleExpoMoreFragment.this.page == 1) {
                    ViewAnimatorUtils.showChild(mSwitcher, 2);
                } else {
                    loading = true;
                    if (mContent != null && mContent.getFooterViewsCount() != 0) {
                        mContent.removeFooterView(loadingFooter);
                    }
                }
            }

            @Override
            public void onSuccess(int code, Headers header, String result) {
                try {
                    Logger.d(result);
                    JSONObject root = JSON.parseObject(result);
                    // Only errorcode 1 on a still-added fragment is applied; any other result
                    // is handled as a failed load.
                    if (root.containsKey("errorcode") && root.getInteger("errorcode") == 1 && isAdded()) {
                        ArrayList<ArticleExpoBean> list;
                        if (root.containsKey("rows")) {
                            JSONObject json = root.getJSONArray("rows").getJSONObject(0);
                            // Rounds up to whole pages, e.g. Total 45 gives 44 / 20 + 1 = 3 and
                            // Total 40 gives 39 / 20 + 1 = 2.
                            totalPages = (json.getInteger("Total") - 1) / pageSize + 1;

                            json = root.getJSONArray("rows").getJSONObject(0);
                            JSONArray array = json.getJSONArray("DigestList");

                            list = new ArrayList<>();
                            for (int i = 0; i < array.size(); i++) {
                                ArticleExpoBean bean = new ArticleExpoBean();

                                JSONObject object = array.getJSONObject(i);
                                bean.setArticleCount(object.getString("ArticleCount"));
                                bean.setCategoryCode(object.getString("CategoryCode"));
                                bean.setCategoryName(object.getString("CategoryName"));
                                bean.setDataSource(object.getString("DataSource"));
                                bean.setDescription(object.getString("Description"));
                                bean.setDigestId(object.getString("DigestId"));
                                bean.setMonthPrice(object.getString("MonthPrice"));
                                bean.setQuarterlyPrice(object.getString("QuarterlyPrice"));
                                bean.setYearPrice(object.getString("YearPrice"));

                                list.add(bean);
                            }
                            onBeansLoaded(list);
                        }
                    } else {
                        onFailure(null);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    onFailure(ex);
                }
            }
        });
    }

    /**
     * Applies a parsed page: the first page replaces the adapter's items and shows the list (child
     * 1), later pages append to expoBeans, which the adapter holds from the first page.
     */
    private void onBeansLoaded(ArrayList<ArticleExpoBean> list) {
        if (mContent != null) {
            if (list != null && list.size() > 0) {
                if (page == 1) {
                    expoBeans = list;
                    adapter.setItems(list);
                    // Adding a footer before setAdapter makes the ListView wrap the adapter; on
                    // older platform versions footers could only be added before setAdapter, so
                    // later addFooterView calls rely on this.
                    mContent.addFooterView(loadingFooter, null, false);
                    mContent.setAdapter(adapter);
                    mContent.removeFooterView(loadingFooter);
                    page++;
                    loading = true;
                    ViewAnimatorUtils.showChild(mSwitcher, 1);
                } else {
                    expoBeans.addAll(list);
                    adapter.notifyDataSetChanged();
                    page++;
                    loading = true;
                    ViewAnimatorUtils.showChild(mSwitcher, 1);
                }
                // With totalPages 3, applying page 3 leaves page at 4, so the loading footer is
                // swapped for the no-more footer and the scroll listener stops requesting.
                if (page > totalPages) {
                    mContent.removeFooterView(loadingFooter);
                    mContent.addFooterView(noMoreFooter, null, false);
                }
            } else {
                // An empty first page counts as a failure (child 2), while an empty later page
                // only removes the loading footer; page and loading stay unchanged.
                if (page == 1) {
                    ViewAnimatorUtils.showChild(mSwitcher, 2);
                } else {
                    if (mContent.getFooterViewsCount() != 0) {
                        mContent.removeFooterView(loadingFooter);
                    }
                }
            }
        }
    }

    private void startLoad() {
        loadPurchasedCodes();
    }

    /**
     * Fetches every order of the logged-in user in one page of Integer.MAX_VALUE rows and collects
     * their product codes before the first article page is requested.
     */
    private void loadPurchasedCodes() {
        String params = OrderSelectParamsHelper.getOrderSelectParams(AccountPrefs.getLoginUserName(), 1, Integer.MAX_VALUE, "10,11,12");
        ApiClient.requestBody("V5", ApiUrls.orderSelectUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception exception) {
                ViewAnimatorUtils.showChild(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int i, Headers headers, String response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // A missing "error" key unboxes null and throws, which the catch turns into
                    // the failure view.
                    if (1 == jsonObject.getInteger("error")) {
                        if (isAdded()) {
                            JSONArray rows = jsonObject.getJSONArray("content");
                            if (rows != null && rows.size() > 0) {
                                for (int j = 0; j < rows.size(); j++) {
                                    JSONObject object = rows.getJSONObject(j);
                                    String productCode = object.getString("ProductCode");
                                    productCodes.add(productCode);
                                }
                            }
                            adapter.setPurchasedCodes(productCodes);
                            // The first page is only requested once the purchased codes are in the
                            // adapter; if the fragment is no longer added, nothing further
                            // happens.
                            loadPage(page, pageSize);
                        }
                    } else {
                        ViewAnimatorUtils.showChild(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(mSwitcher, 2);
                }
            }
        });
    }

    public static Fragment newInstance(ArticleExpoBean bean) {
        Fragment fragment = new ArticleExpoMoreFragment();
        Bundle args = new Bundle();
        args.putSerializable("ArticleExpoBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requires the arguments bundle set by newInstance; without it getArguments() returns null and
     * this throws.
     */
    private void readArguments() {
        expoBean = (ArticleExpoBean) getArguments().getSerializable("ArticleExpoBean");
    }

    /**
     * readArguments and initData must run before startLoad, because the request and its callbacks
     * use expoBean, productCodes and adapter.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        startLoad();
    }

    private void initData() {
        productCodes = new HashSet<>();
        adapter = new ArticleExpoPurSucInterestAdapter(getActivity());
    }

    private void initView() {
        mContent.setOnScrollListener(new LoadMoreListener());
    }

    private class LoadMoreListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Requests the next page when the last row, or a footer, is visible, at least one page
            // remains and no request is in flight.
            if (page <= totalPages) {
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (loading) {
                        if (mContent.getFooterViewsCount() == 0) {
                            mContent.addFooterView(loadingFooter, null, false);
                        }
                        loadPage(page, pageSize);
                    }
                }
            }
        }
    }

    @OnClick(R.id.article_expo_more_failure)
    public void ReLoad() {
        ViewAnimatorUtils.showChild(mSwitcher, 0);
        loadPage(page, pageSize);
    }

    @OnItemClick(R.id.article_expo_more_content)
    public void onItemClick(AdapterView<?> parent, int position) {
        // The parent's adapter is the footer-wrapping one, and footers were added as not
        // selectable, so positions map to beans.
        ArticleExpoBean bean = (ArticleExpoBean) parent.getAdapter().getItem(position);
        boolean purchased = productCodes.contains(bean.getCategoryCode());
        ActivityNavigator.startExpoDetail(getContext(), XConverter.ArticleExpoBean2ArticleExpoPackBean(bean, purchased));
    }


    @SuppressLint("InflateParams")
    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        // Footers are inflated before the view is bound, because onBeansLoaded and the scroll
        // listener add and remove them later.
        loadingFooter = inflater.inflate(R.layout.list_footer_view_loading, null);
        noMoreFooter = inflater.inflate(R.layout.list_footer_view_nomores, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_article_expo_more;
    }

    @Override
    public void onPurchased(String code) {
        super.onPurchased(code);
        if (code != null) {
            adapter.addPurchasedCode(code);
            adapter.notifyDataSetChanged();
        }
    }
}
