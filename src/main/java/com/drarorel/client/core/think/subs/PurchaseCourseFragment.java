/*
 * Lists the user's purchased items of one product type page by page, opening course details when a
 * row is tapped. After the view is created, init sets up the list and loads page 1. Each loadPage
 * call posts an order-select query, and renderBeans replaces the rows for page 1 or appends later
 * pages, then increments pageNo. The scroll listener, callbacks and footer helpers share pageNo,
 * canLoadMore and isNoMoreShown to decide when to load more and which footer is attached. Switcher
 * children: 0 while reLoad retries, 1 with rows, 2 after a first-page failure, 3 for an empty
 * first page.
 */
package com.drarorel.client.core.think.subs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.core.think.subs.adapter.PurchaseCourseAdapter;
import com.drarorel.client.model.ExpoPurchaseBean;
import app.net.api.ApiUrls;
import app.account2.AccountPrefs;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import app.activity.ActivityNavigator;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.swipe.library.OnSwipeListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class PurchaseCourseFragment extends BaseFragment2 implements OnSwipeListener {

    @BindView(R.id.swipe_target)
    ListView mListView;
    @BindView(R.id.purchase_course_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.purchase_course_swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    /**
     * Page to request next; incremented only after a page renders, so a callback sees the page it
     * fetched, and 1 means the result replaces the list.
     */
    private int pageNo = 1;
    private View noMoreFooter;
    private View loadingFooter;
    /**
     * loadPage clears this and only a rendered page or a later-page failure sets it again, so one
     * scroll-triggered request runs at a time.
     */
    private boolean canLoadMore = true;
    /**
     * Initially true, so scrolling cannot load before the first request; set again when the
     * no-more footer goes up, which stops further scroll loads.
     */
    private boolean isNoMoreShown = true;

    private PurchaseCourseAdapter adapter;
    /**
     * Rows looked up by OnItemClick; a first page replaces this object rather than refilling it.
     */
    private List<ExpoPurchaseBean> purchaseBeans;

    public static PurchaseCourseFragment newInstance() {
        return new PurchaseCourseFragment();
    }

    private void setupSwipeLayout() {
        mSwipeToLoadLayout.setSwipeStyle(0);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    private void initData() {
        purchaseBeans = new ArrayList<>();
    }

    private void initView() {
        mListView.setOnScrollListener(new ScrollLoadListener());
        adapter = new PurchaseCourseAdapter(getContext());
    }

    private void loadFirstPage() {
        loadPage(pageNo);
    }

    private class ScrollLoadListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The check runs on every scroll callback and passes once the last row shows, e.g.
            // firstVisibleItem 10 + visibleItemCount 10 == totalItemCount 20, while canLoadMore is
            // set.
            if (!isNoMoreShown && firstVisibleItem + visibleItemCount == totalItemCount && canLoadMore) {
                // Adds the loading footer only when none exists, so repeated triggers do not stack
                // it.
                if (mListView.getFooterViewsCount() == 0) {
                    mListView.addFooterView(loadingFooter, null, false);
                }
                loadPage(pageNo);
            }
        }
    }

    private void onLoadError() {
        // Failing on page 1 shows child 2 in place of the list; failing later keeps the rows,
        // removes the footer and allows the next scroll to retry the same pageNo.
        if (pageNo == 1) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
        } else {
            canLoadMore = true;
            stopRefreshing();
            hideFooters();
        }
    }

    private void showNoMoreFooter() {
        // The no-more footer only replaces a footer already attached by the scroll listener;
        // mListView is null once unbind has run.
        if (mListView == null || mListView.getFooterViewsCount() == 0) return;

        isNoMoreShown = true;
        mListView.removeFooterView(loadingFooter);
        mListView.addFooterView(noMoreFooter, null, false);
    }

    private void hideFooters() {
        if (mListView == null || mListView.getFooterViewsCount() == 0) return;

        // Because loadPage resets isNoMoreShown, the loading footer is the one removed after any
        // new request.
        if (isNoMoreShown) {
            mListView.removeFooterView(noMoreFooter);
        } else {
            mListView.removeFooterView(loadingFooter);
        }
    }

    private void stopRefreshing() {
        // Guards callbacks that arrive after unbind set the layout field to null.
        if (mSwipeToLoadLayout != null)
            mSwipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        if (NetworkUtils.isConnected(getContext())) {
            // Refresh removes the footer and reloads page 1 so the result replaces the list.
            hideFooters();
            pageNo = 1;
            loadPage(pageNo);
        } else {
            // With no connection nothing is requested; the indicator is cleared after 1000 ms.
            mSwipeToLoadLayout.postDelayed(() -> mSwipeToLoadLayout.setRefreshing(false), 1000);
        }
    }

    @OnItemClick(R.id.swipe_target)
    public void OnItemClick(int pos) {
        // Footers are non-selectable, so pos always refers to a row in purchaseBeans.
        String productCode = purchaseBeans.get(pos).getProductCode();
        ActivityNavigator.startCourseDetails(getContext(), productCode);
    }

    public void init() {
        // The list and adapter are created before loadFirstPage so renderBeans finds them when the
        // first result arrives.
        initData();
        setupSwipeLayout();
        initView();
        loadFirstPage();
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        AbsListView.LayoutParams params = LayoutParamsHelper.getWrapAbsListViewParams();
        noMoreFooter = inflater.inflate(R.layout.list_footer_view_nomores, container, false);
        noMoreFooter.setLayoutParams(params);
        loadingFooter = inflater.inflate(R.layout.list_footer_view_loading, container, false);
        loadingFooter.setLayoutParams(params);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_purchase_course;
    }

    @OnClick(R.id.purchase_course_failure)
    public void reLoad() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        loadPage(pageNo);
    }

    private void loadPage(int selectNo) {
        canLoadMore = false;
        isNoMoreShown = false;
        String pageSize = "10";
        String productType = "22";
        // Sends the logged-in user name, page number, a page size of 10 and this fragment's
        // product type code.
        String params = OrderSelectParamsHelper.getOrderSelectParams(AccountPrefs.getLoginUserName(),
                selectNo, Integer.valueOf(pageSize), productType);

        ApiClient.request("", ApiUrls.getOrderSelectUrl(), params, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                onLoadError();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    // A null or malformed body throws within this try and is handled by
                    // onLoadError.
                    Logger.d((response == null ? "课程已购返回为null" : response));
                    stopRefreshing();
                    JSONObject json = JSON.parseObject(response);
                    int error = json.getIntValue("error");

                    // A result counts as usable only when error is 1; every other value goes to
                    // onLoadError.
                    if (error == 1) {
                        JSONArray contents = json.getJSONArray("content");

                        // No items on page 1 shows child 3; none on a later page shows the end
                        // footer. canLoadMore remains false, so loading resumes only through
                        // refresh or reLoad.
                        if (contents == null || contents.size() <= 0) {
                            if (pageNo == 1) {
                                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 3);
                            } else {
                                stopRefreshing();
                                showNoMoreFooter();
                            }
                            return;
                        }

                        ArrayList<ExpoPurchaseBean> beans = new ArrayList<ExpoPurchaseBean>();
                        for (int i = 0, length = contents.size(); i < length; i++) {
                            // One bean per array element; any key absent from the element leaves
                            // its field null.
                            JSONObject content = contents.getJSONObject(i);

                            ExpoPurchaseBean bean = new ExpoPurchaseBean();
                            bean.setAddTime(content.getString("AddTime"));
                            bean.setExpirationTime(content.getString("ExpirationTime"));
                            bean.setProductCode(content.getString("ProductCode"));
                            bean.setProductTitle(content.getString("ProductTitle"));
                            bean.setProductType(content.getString("ProductType"));

                            beans.add(bean);
                        }
                        // Results for a fragment no longer attached to an activity are discarded.
                        if (getActivity() != null)
                            renderBeans(beans);
                    } else {
                        onLoadError();
                    }
                } catch (Exception e) {
                    onLoadError();
                }
            }
        });
    }

    private void renderBeans(ArrayList<ExpoPurchaseBean> beans) {
        if (beans != null && beans.size() > 0) {
            if (pageNo == 1) {
                // The previous rows are emptied and this page's list becomes the adapter's items
                // and the list that item clicks read.
                purchaseBeans.clear();
                purchaseBeans = beans;
                adapter.setItems(purchaseBeans);

                // A footer is present while the adapter is set so footers can be added later
                mListView.addFooterView(loadingFooter, null, false);
                mListView.setAdapter(adapter);
                mListView.removeFooterView(loadingFooter);
                // With page 1 shown, pageNo becomes 2 and paging is re-enabled, so scrolling to
                // the end fetches page 2.
                pageNo++;
                canLoadMore = true;
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
            } else {
                // Further pages are appended to purchaseBeans and the adapter is told to redraw.
                purchaseBeans.addAll(beans);
                adapter.notifyDataSetChanged();
                pageNo++;
                canLoadMore = true;
            }
        } else {
            if (pageNo == 1) {
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                stopRefreshing();
            } else {
                showNoMoreFooter();
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
