/*
 * Shows the logged-in user's purchased items of product types "10,11,12" as a paged list, ten per
 * request, with pull-to-refresh and loading when the list is scrolled to its end. loadData posts
 * the query for one page. Its callback either binds the parsed beans through bindView or routes
 * failures to switcher children and showLoadError. Only a non-empty page that binds advances
 * mCurrentPage. The flags isFinsh and noMores are shared by the callbacks and the scroll listener:
 * they keep it from starting a request while one is pending, and stop paging once a later page
 * comes back empty.
 */
package com.drarorel.client.fragment.purchase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.lanvarix.swipe.library.OnRefreshListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.drarorel.client.R;
import com.drarorel.client.adapter.PurchaseExpoAdapter;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.ExpoPurchaseBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.BroadcastUtils;
import com.lanvarix.utils.library.NetWorkUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseExpoFragment extends MiniFragment implements OnRefreshListener {
    @BindView(R.id.swipe_target)
    ListView mListView;
    @BindView(R.id.expo_purchase_swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.expo_purchase_switcher)
    ViewAnimator mSwitcher;

    /**
     * Both footers are inflated once without a parent and reused by being attached and removed;
     * noMores tells removeFooter which of them is attached.
     */
    private View mFooterViewLoading;
    private View mFooterViewNoMore;
    private PurExpoReceiver mPurExpoReceiver;
    private PurchaseExpoAdapter mAdapter;
    private ArrayList<ExpoPurchaseBean> mList;

    /**
     * Set to false by loadData and back to true by bindView and by the failure paths of later
     * pages, which lets the scroll listener start the next request.
     */
    private boolean isFinsh = true;
    /**
     * Starts true so onScroll, which can fire as soon as the listener is set, loads nothing until
     * loadData clears it; noMoreNotice sets it again when a later page comes back empty.
     */
    private boolean noMores = true;
    /**
     * One-based page to request next; it moves up by one after each page that binds, e.g. it is 2
     * once page 1 has bound, and onRefresh puts it back to 1.
     */
    private int mCurrentPage = 1;

    public static PurchaseExpoFragment getInstance() {
        return new PurchaseExpoFragment();
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        mFooterViewNoMore = inflater.inflate(R.layout.list_footer_view_nomores, null);
        mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_purchase_expo;
    }

    /**
     * mList, the receiver, the swipe listener, the scroll listener and the adapter must all exist
     * before loadData requests page 1, because its callback uses them.
     */
    private void init() {
        initData();
        regiBroc();
        initSwip();
        initView();
        loadData(mCurrentPage);
    }

    private void initData() {
        mList = new ArrayList<>();
    }

    private void regiBroc() {
        mPurExpoReceiver = new PurExpoReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.login.success");
        // Registered here and unregistered in onDestroyView, so the receiver is active only while
        // the view exists.
        BroadcastUtils.registerGlobalReceiver(getContext(), mPurExpoReceiver, filter);
    }

    private void initSwip() {
        mSwipeToLoadLayout.setSwipeStyle(0);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Paging is driven by PurExpoOnScrollListener, so the layout's own load-more is turned
        // off.
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    private void initView() {
        mListView.setOnScrollListener(new PurExpoOnScrollListener());
        mAdapter = new PurchaseExpoAdapter(getActivity());
    }

    private void loadData(int currentPage) {
        // Both flags drop before the request: isFinsh blocks further scroll loads until this one
        // settles, and noMores being false re-enables paging after a refresh.
        isFinsh = false;
        noMores = false;
        // The body asks for the given page with a page size of 10 and the type list "10,11,12",
        // keyed on the logged-in user name.
        StringEntity entity = new StringEntity(OrderSelectParamsHelper.getOrderSelectParams(AccountPrefs.getLoginUserName(), currentPage, 10, "10,11,12"), "UTF-8");
        CnkiRestClient.post(WebService.getPurSearchUrl(), entity, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Logger.e(response == null ? "文萃已购返回为null" : response.toString());
                // A reply for a page other than the one now wanted is dropped; for example, after
                // onRefresh resets mCurrentPage to 1, a late reply for page 3 is ignored.
                if (currentPage != mCurrentPage) {
                    return;
                }
                stopRefresh();
                try {
                    // Only error == 1 is treated as success; any other value, or a JSONException,
                    // shows switcher child 2 on page 1 and drops the footer on later pages.
                    int error = response.getInt("error");
                    if (error == 1) {
                        JSONArray jsonArray = response.getJSONArray("content");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            ArrayList<ExpoPurchaseBean> beans = new ArrayList<ExpoPurchaseBean>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                ExpoPurchaseBean bean = new ExpoPurchaseBean();
                                bean.setAddTime(jsonObject.optString("AddTime"));
                                bean.setExpirationTime(jsonObject.optString("ExpirationTime"));
                                bean.setProductCode(jsonObject.optString("ProductCode"));
                                bean.setProductImg(jsonObject.optString("ProductImg"));
                                bean.setProductTitle(jsonObject.optString("ProductTitle"));
                                bean.setProductType(jsonObject.optString("ProductType"));
                                beans.add(bean);
                            }
                            // The reply can arrive after the fragment has left its activity, in
                            // which case nothing is bound.
                            if (getActivity() != null) {
                                bindView(beans);
                            }
                        } else {
                            // An empty content array on page 1 shows switcher child 3; on a later
                            // page it marks the end of the list through noMoreNotice.
                            if (mCurrentPage == 1) {
                                AnimUtils.exec(mSwitcher, 3);
                            } else {
                                stopRefresh();
                                noMoreNotice();
                            }
                        }
                    } else {
                        showLoadError();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showLoadError();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                if (mCurrentPage == 1) {
                    AnimUtils.exec(mSwitcher, 2);
                    stopRefresh();
                } else {
                    isFinsh = true;
                    stopRefresh();
                    removeFooter();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                if (mCurrentPage == 1) {
                    AnimUtils.exec(mSwitcher, 2);
                    stopRefresh();
                } else {
                    isFinsh = true;
                    stopRefresh();
                    removeFooter();
                }
            }
        });
    }

    /**
     * Page 1 replaces mList and installs the adapter; later pages append to mList, the list handed
     * to the adapter on page 1, and only notify. Each bound page increments mCurrentPage and sets
     * isFinsh, so the next scroll to the end fetches the following page.
     */
    private void bindView(ArrayList<ExpoPurchaseBean> beans) {
        if (beans != null && beans.size() > 0) {
            if (mCurrentPage == 1) {
                mList.clear();
                mList = beans;
                mAdapter.setData(mList);
                // a footer present at setAdapter time lets footers be added later
                mListView.addFooterView(mFooterViewLoading, null, false);
                mListView.setAdapter(mAdapter);
                mListView.removeFooterView(mFooterViewLoading);
                mCurrentPage++;
                isFinsh = true;
                // Switcher child 1 is shown once the first page is in place.
                AnimUtils.exec(mSwitcher, 1);
            } else {
                mList.addAll(beans);
                mAdapter.notifyDataSetChanged();
                mCurrentPage++;
                isFinsh = true;
            }
        } else {
            if (mCurrentPage == 1) {
                AnimUtils.exec(mSwitcher, 2);
                stopRefresh();
            } else {
                noMoreNotice();
            }
        }
    }

    @Override
    public void onPrepare() {

    }


    @Override
    public void onRefresh() {
        if (NetWorkUtils.isConnected(getContext())) {
            // The paging footer is taken off while noMores still says which one is attached,
            // because loadData clears noMores as soon as it starts.
            removeFooter();
            mCurrentPage = 1;
            loadData(mCurrentPage);
        } else {
            // Offline, no request is sent and the refreshing state is cleared 1000 ms later.
            mSwipeToLoadLayout.postDelayed(() -> mSwipeToLoadLayout.setRefreshing(false), 1000);
        }
    }

    @Override
    public void onReset() {

    }

    class PurExpoReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.drarorel.client.login.success":
                    // The refreshing state is set through post, so it runs from the layout's
                    // message queue after the current one.
                    mSwipeToLoadLayout.post(() -> mSwipeToLoadLayout.setRefreshing(true));
                    break;
            }
        }
    }

    private void stopRefresh() {
        // Callbacks from loadData can land at any time, so the field is checked for null first.
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * An error on page 1 swaps the whole view to switcher child 2. An error on a later page keeps
     * the list, drops the footer and sets isFinsh so scrolling can try again.
     */
    private void showLoadError() {
        if (mCurrentPage == 1) {
            AnimUtils.exec(mSwitcher, 2);
        } else {
            isFinsh = true;
            removeFooter();
        }
    }


    @OnClick(R.id.expo_purschase_failture)
    public void ReLoad() {
        // Switcher child 0 is shown while mCurrentPage is requested again; after a page-1 failure
        // it is still 1, because only bindView increments it.
        AnimUtils.exec(mSwitcher, 0);
        loadData(mCurrentPage);
    }

    @OnItemClick(R.id.swipe_target)
    public void OnItemClick(AdapterView<?> parent, int position) {
        // Once footers have been attached the ListView wraps the adapter, so the item is taken
        // from parent.getAdapter(), whose positions count the footers. The footers are added as
        // not selectable.
        ExpoPurchaseBean expoPurchaseBean = (ExpoPurchaseBean) parent.getAdapter().getItem(position);
        ActivityLauncher.startArticleExpoPackActivity(getContext(), XConverter.ExpoPurchaseBean2ArticleExpoPackBean(expoPurchaseBean));
    }

    private void noMoreNotice() {
        // Acts only when a footer is attached, that is after the scroll listener has started a
        // later page. It swaps the loading footer for the no-more footer and sets noMores, which
        // stops onScroll from loading until loadData clears the flag again.
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            noMores = true;
            mListView.removeFooterView(mFooterViewLoading);
            mListView.addFooterView(mFooterViewNoMore, null, false);
        }
    }

    private void removeFooter() {
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            if (noMores) {
                mListView.removeFooterView(mFooterViewNoMore);
            } else {
                mListView.removeFooterView(mFooterViewLoading);
            }
        }
    }

    private class PurExpoOnScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // lastItem equal to totalItemCount means the last row, footers included, is on screen;
            // e.g. first 5, 5 visible and 10 in total gives 10 == 10 and triggers a load.
            int lastItem = firstVisibleItem + visibleItemCount;
            if (!noMores) {
                if (lastItem == totalItemCount) {
                    if (isFinsh) {
                        // A later page that binds leaves its loading footer attached, so one is
                        // added only when none is there and repeated scroll callbacks never stack
                        // a second.
                        if (mListView.getFooterViewsCount() == 0) {
                            mListView.addFooterView(mFooterViewLoading, null, false);
                        }
                        loadData(mCurrentPage);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration from regiBroc before the view is torn down.
        BroadcastUtils.unregisterGlobalReceiver(getContext(), mPurExpoReceiver);
        super.onDestroyView();
    }
}
