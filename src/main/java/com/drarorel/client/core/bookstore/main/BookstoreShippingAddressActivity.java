/*
 * Lists the user's shipping addresses and returns a chosen one to the calling screen.
 * initContentView binds the layout; init reads the required addressId extra, wires the adapter
 * with that id as its query and sets up pull-to-refresh. The list itself is fetched in onResume,
 * on every resume, after taking over any non-empty id held by BscInfoHolder. loadData's callback
 * reaches back through static helpers: a 200 code refills addresses in place and shows the list or
 * empty child of the switcher, while any other code or a request error shows the failure child.
 * The back key, the back button and a detail tap all finish the screen, setting RESULT_OK with a
 * BSC1300 under BEAN when an address is picked.
 */
package com.drarorel.client.core.bookstore.main;

import app.adapter8.SearchResultAdapter;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.bsc.BSC1300;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.monitor.library.view.MonitorView;

import app.binding.SwipeListBinding17;
import app.net2.HttpRequests;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.activity.ActivityNavigator;

import okhttp3.Headers;

import app.host.BaseRecyclerAdapter;
import com.lanvarix.swipe.library.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import app.cart.BscInfoHolder;
import statusbar.StatusBarHelper;
import app.util.ViewAnimatorUtils;

public final class BookstoreShippingAddressActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, SearchResultAdapter.OnMoreClickListener, SearchResultAdapter.OnDetailListener {

    /**
     * Set in initContentView; each read throws through Intrinsics while it is still null.
     */
    private SwipeListBinding17 binding;
    private SearchResultAdapter adapter;

    /**
     * Id of the currently selected address; it comes from the intent and onResume may replace it.
     */
    private String addressId = "";
    /**
     * Holds the BSC1300 entries of the last successful load; bindView refills this object in
     * place.
     */
    private ArrayList addresses = new ArrayList();

    /**
     * A non-empty list replaces the contents and shows switcher child 1; an empty one keeps the
     * previous contents and shows child 3.
     */
    private final void bindView(List list) {
        SwipeListBinding17 swipeListBinding17 = null;
        SearchResultAdapter searchResultAdapter = null;
        if (!list.isEmpty()) {
            SwipeListBinding17 swipeListBinding172 = this.binding;
            if (swipeListBinding172 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                swipeListBinding17 = swipeListBinding172;
            }
            ViewAnimatorUtils.showChild(swipeListBinding17.switcher, 1);
            // Clearing and refilling, rather than assigning a new list, keeps the same object that
            // initView gave to the adapter.
            this.addresses.clear();
            this.addresses.addAll(list);
            SearchResultAdapter searchResultAdapter2 = this.adapter;
            if (searchResultAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            } else {
                searchResultAdapter = searchResultAdapter2;
            }
            searchResultAdapter.notifyDataSetChanged();
            return;
        }
        SwipeListBinding17 swipeListBinding173 = this.binding;
        if (swipeListBinding173 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            swipeListBinding17 = swipeListBinding173;
        }
        ViewAnimatorUtils.showChild(swipeListBinding17.switcher, 3);
    }

    /**
     * Sends a GET for the address list with the user id attached.
     */
    private final void loadData() {
        HttpRequests.getWithUid(ApiUrls.userAddressListUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                BookstoreShippingAddressActivity.notifyLoadError(BookstoreShippingAddressActivity.this);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                JSONObject object = JSON.parseObject(response);
                Intrinsics.checkNotNullExpressionValue(object, "parseObject(...)");
                // Only the JSON code field is checked; the statusCode argument is not read.
                if (object.getIntValue("code") == 200) {
                    BookstoreShippingAddressActivity.endRefreshing(BookstoreShippingAddressActivity.this);
                    JSONObject data = object.getJSONObject("data");
                    // The addresses sit in an array named data inside the top-level data object.
                    List list = JSON.parseArray(data.getJSONArray("data").toJSONString(), BSC1300.class);
                    Intrinsics.checkNotNullExpressionValue(list, "parseArray(...)");
                    BookstoreShippingAddressActivity.showAddresses(BookstoreShippingAddressActivity.this, list);
                    return;
                }
                BookstoreShippingAddressActivity.notifyLoadError(BookstoreShippingAddressActivity.this);
            }
        });
    }

    /**
     * Shows switcher child 2; it is reached through notifyLoadError for request errors and non-200
     * codes.
     */
    private final void loadFailure() {
        SwipeListBinding17 swipeListBinding17 = this.binding;
        if (swipeListBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding17 = null;
        }
        ViewAnimatorUtils.showChild(swipeListBinding17.switcher, 2);
    }

    /**
     * Searches in order for the first BSC1300 whose id equals addressId and skips entries of other
     * types. Example: addressId "a2" with ids a1 and a2 returns the second entry. No match, an
     * empty list included, finishes without setting a result.
     */
    private final void returnSelectedAddress() {
        Collection addressList = new ArrayList();
        for (Object next : this.addresses) {
            if (next instanceof BSC1300) {
                addressList.add(next);
            }
        }
        // Intrinsics.areEqual also treats two null ids as equal.
        Iterator it = addressList.iterator();
        Object match;
        while (true) {
            if (it.hasNext()) {
                match = it.next();
                if (Intrinsics.areEqual(((BSC1300) match).getId(), this.addressId)) {
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        BSC1300 shippingAddress = (BSC1300) match;
        if (shippingAddress == null) {
            ActivityNavigator.finish(this);
        } else {
            setResultAndFinish(shippingAddress);
        }
    }

    private final void setResultAndFinish(BSC1300 bscInfo) {
        Intent intent = new Intent();
        intent.putExtra("BEAN", bscInfo);
        // The chosen bean travels under the "BEAN" extra.
        setResult(RESULT_OK, intent);
        ActivityNavigator.finish(this);
    }

    /**
     * Stops the pull-to-refresh indicator; every outcome of loadData calls it, success, non-200
     * code and request error alike.
     */
    private final void stopRefreshing() {
        SwipeListBinding17 swipeListBinding17 = this.binding;
        if (swipeListBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding17 = null;
        }
        swipeListBinding17.swipeLayout.setRefreshing(false);
    }

    /**
     * The addressId extra is required; checkNotNull throws if the caller left it out.
     */
    private final void initData() {
        String addressId = getIntent().getStringExtra("addressId");
        Intrinsics.checkNotNull(addressId);
        this.addressId = addressId;
    }

    /**
     * Must run after initData, because the adapter's query is set from addressId.
     */
    private final void initView() {
        StatusBarHelper.setup(this);
        SwipeListBinding17 swipeListBinding17 = this.binding;
        SwipeListBinding17 reloadBinding = null;
        if (swipeListBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding17 = null;
        }
        swipeListBinding17.monitorView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new SearchResultAdapter();
        // A new list replaces the field's first one before it is given to the adapter.
        this.addresses = new ArrayList();
        BaseRecyclerAdapter searchResultAdapter2 = this.adapter;
        if (searchResultAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            searchResultAdapter2 = null;
        }
        searchResultAdapter2.setData(this.addresses);
        SearchResultAdapter searchResultAdapter3 = this.adapter;
        if (searchResultAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            searchResultAdapter3 = null;
        }
        searchResultAdapter3.setFragmentManager(getSupportFragmentManager());
        SearchResultAdapter searchResultAdapter4 = this.adapter;
        if (searchResultAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            searchResultAdapter4 = null;
        }
        searchResultAdapter4.setQuery(this.addressId);
        SwipeListBinding17 swipeListBinding172 = this.binding;
        if (swipeListBinding172 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding172 = null;
        }
        MonitorView monitorView = swipeListBinding172.monitorView;
        SearchResultAdapter searchResultAdapter5 = this.adapter;
        if (searchResultAdapter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            searchResultAdapter5 = null;
        }
        monitorView.setCompatAdapter(searchResultAdapter5);
        SearchResultAdapter searchResultAdapter6 = this.adapter;
        if (searchResultAdapter6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            searchResultAdapter6 = null;
        }
        searchResultAdapter6.setSingleTypeAdapter(this);
        SearchResultAdapter searchResultAdapter7 = this.adapter;
        if (searchResultAdapter7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            searchResultAdapter7 = null;
        }
        searchResultAdapter7.setListenerAdapter(this);
        SwipeListBinding17 swipeListBinding173 = this.binding;
        if (swipeListBinding173 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            reloadBinding = swipeListBinding173;
        }
        BookstoreShippingAddressActivity activity = this;
        // A tap on the reload view goes through onEmptyRetry.
        reloadBinding.reloadLayout.setClickHandler(view -> onEmptyRetry(activity, view));
    }

    /**
     * Static helper for the load callback: it stops refreshing, then shows the failure child.
     */
    public static final void notifyLoadError(BookstoreShippingAddressActivity activity) {
        activity.stopRefreshing();
        activity.loadFailure();
    }

    /**
     * Shows switcher child 0 before loading again; the outcome then moves the switcher on through
     * bindView or loadFailure.
     */
    private static final void onEmptyRetry(BookstoreShippingAddressActivity activity, View view) {
        SwipeListBinding17 swipeListBinding17 = activity.binding;
        if (swipeListBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding17 = null;
        }
        ViewAnimatorUtils.showChild(swipeListBinding17.switcher, 0);
        activity.loadData();
    }

    /**
     * Runs last in init, once the views exist; a refresh gesture then reaches onRefresh, which
     * loads again.
     */
    private final void setupRefresh() {
        SwipeListBinding17 swipeListBinding17 = this.binding;
        SwipeListBinding17 swipeListBinding172 = null;
        if (swipeListBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding17 = null;
        }
        // Only pull-to-refresh is used. onLoadMore stays empty accordingly.
        swipeListBinding17.swipeLayout.setLoadMoreEnabled(false);
        SwipeListBinding17 swipeListBinding173 = this.binding;
        if (swipeListBinding173 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            swipeListBinding172 = swipeListBinding173;
        }
        swipeListBinding172.swipeLayout.setOnRefreshListener((OnRefreshListener) this);
    }

    /**
     * Static helpers that let the anonymous callback in loadData call private methods.
     */
    public static final void showAddresses(BookstoreShippingAddressActivity activity, List list) {
        activity.bindView(list);
    }

    public static final void endRefreshing(BookstoreShippingAddressActivity activity) {
        activity.stopRefreshing();
    }

    @Override
    public void onCancel() {
    }

    public void onAddressDeleted() {
    }

    /**
     * Returns the tapped address directly, without comparing it with addressId.
     */
    @Override
    public void onDetail(BSC1300 bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        setResultAndFinish(bean);
    }

    /**
     * This and onRefresh both just run loadData again.
     */
    @Override
    public void onMoreClick() {
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Sends no request here; onResume performs the first load and every later one.
     */
    @Override
    public void init() {
        initData();
        initView();
        setupRefresh();
    }

    @Override
    public void initContentView() {
        // The cast assumes the layout's generated binding is a SwipeListBinding17.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_bookstore_shipping_address);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        SwipeListBinding17 swipeListBinding17 = (SwipeListBinding17) contentBinding;
        this.binding = swipeListBinding17;
        if (swipeListBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            swipeListBinding17 = null;
        }
        swipeListBinding17.setClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Runs before the base class handles Back.
        returnSelectedAddress();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, so no branch runs.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId != null && viewId.intValue() == R.id.action_back) {
            returnSelectedAddress();
        } else if (viewId != null && viewId.intValue() == R.id.action_new) {
            // Opens the edit screen with an empty string and true; coming back here runs onResume,
            // which loads the list again.
            ActivityNavigator.startBookstoreEditShippingAddress(this, "", true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty id in the shared BscInfoHolder bean replaces addressId and the adapter query
        // before the load; an empty id keeps the current selection.
        if (BscInfoHolder.getInstance().getBsc1300().getId().length() > 0) {
            this.addressId = BscInfoHolder.getInstance().getBsc1300().getId();
            SearchResultAdapter searchResultAdapter = this.adapter;
            if (searchResultAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                searchResultAdapter = null;
            }
            searchResultAdapter.setQuery(this.addressId);
        }
        loadData();
    }
}
