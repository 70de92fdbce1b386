/*
 * Shows a paged list of bookstore goods for one category, with category tabs, a price range filter
 * in a side drawer, three sort options, a list/grid toggle and a cart count badge. Startup
 * registers the cart receiver, reads the category code from the intent, builds the list, then
 * fetches the category tree. Once the categories are parsed, the matching tab is selected and the
 * first goods page is requested. Sorting, tab taps, price changes and pull-to-refresh all reset
 * `pageNumber` to 1 through `onRefresh`. Load-more continues from the page that `bindView` last
 * advanced to. Every view access goes through `binding`, which must be set in `initContentView`
 * before any other method runs.
 */
package com.drarorel.client.core.bookstore.main;

import com.lanvarix.swipe.library.OnRefreshListener;

import app.util.ColorHelper;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter8.CollectionAdapter;
import app.host.BaseRecyclerAdapter;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ActivityAwareCallback;
import app.copy.ToastUtils;
import app.binding.SearchDrawerBinding;
import kotlin.jvm.internal.Intrinsics;
import app.cart.CartSettings;
import statusbar.StatusBarHelper;
import log.Logger;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.BSH.BSH0100;
import com.drarorel.client.bean.bsc.BSC1100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.bookstore.navigator.BookStoreHomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Headers;

/**
 * Activity that holds every piece of paging, filter and sort state in its own fields. Each network
 * callback writes those fields back and redraws through the single data-binding object.
 */
public final class BookstoreCulturalClassifyListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {
    /**
     * Tabs shown in the category row. After parsing, index 0 is always the inserted "all" entry
     * with an empty code. A footer tap uses an empty list here to mean categories never loaded.
     */
    private ArrayList<BSC1100> categories;
    private SearchDrawerBinding binding;
    /**
     * Price bounds sent as-is with every goods request. Both start empty and are cleared again
     * whenever a different category tab is chosen.
     */
    private String minPrice;
    private String maxPrice;
    private ShoppingCardCountReceiver shoppingCardReceiver;
    /**
     * Server sort key: 1 and 7 come from their own buttons, and 3 and 4 alternate on a third
     * button.
     */
    private int sortType;
    /**
     * Next page to request, starting at 1. `bindView` increments it after each non-empty page, and
     * `onRefresh` resets it.
     */
    private int pageNumber;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private CollectionAdapter adapter;
    private boolean gridMode;
    /**
     * Fixed at 18. It is sent as a request parameter and also divides the server total when
     * computing `totalPages`.
     */
    private int pageSize;

    /**
     * Code sent as the category filter. It is set from the selected tab, so choosing "all" sends
     * an empty string.
     */
    private String categoryCode;
    private String categoryName;
    private ArrayList<BSH0100> goodsList;

    /**
     * Category code read from the launching intent, used once to pick which tab starts selected.
     */
    private String initialCode;
    /**
     * Page count derived from the last response's total. It starts at `Integer.MAX_VALUE` so no
     * end-of-list is signalled before the first reply arrives.
     */
    private int totalPages;

    /**
     * Currently selected tab. A tab tap whose code equals this one's is ignored, so re-tapping the
     * active tab does nothing.
     */
    private BSC1100 selectedCategory;

    private boolean needRefresh;

    /**
     * Local broadcast receiver that updates the cart badge whenever another screen broadcasts a
     * new cart count. It is registered in `init` and unregistered in `onDestroy`.
     */
    public final class ShoppingCardCountReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent makes this throw rather than return quietly.
            Intrinsics.checkNotNull(intent);
            if (intent.getAction() != null) {
                String action = intent.getAction();
                // Both the hash comparison and the full `equals` must pass, so only this exact
                // action string updates the badge.
                if (action != null && action.hashCode() == -1061770047 && action.equals("com.drarorel.client.bookstore.refresh.shopping.card.count.action")) {
                    // A missing `COUNT` extra reads as 0, which hides the badge.
                    int count = intent.getIntExtra("COUNT", 0);
                    SearchDrawerBinding viewBinding = binding;
                    if (viewBinding == null) {
                        // This call always throws, so the null assignment below never runs; the
                        // same pattern recurs wherever `binding` is read.
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        viewBinding = null;
                    }
                    // The badge is hidden at zero or below, and counts above 99 show
                    // as "99+".
                    viewBinding.bookstoreClassifyListShoppingCardNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                    SearchDrawerBinding viewBinding2 = binding;
                    if (viewBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        viewBinding2 = null;
                    }
                    viewBinding2.bookstoreClassifyListShoppingCardNum.setText(count > 99 ? "99+" : String.valueOf(count));
                }
            }
        }
    }

    /**
     * Defaults: page 1 of 18 items, sort 1, no price bounds, and an unknown page total.
     */
    public BookstoreCulturalClassifyListActivity() {
        this.pageNumber = 1;
        this.pageSize = 18;
        this.sortType = 1;
        this.minPrice = "";
        this.maxPrice = "";
        this.goodsList = new ArrayList<>();
        this.totalPages = Integer.MAX_VALUE;
        this.categoryCode = "";
        this.categoryName = "";
        this.selectedCategory = new BSC1100();
        this.initialCode = "";
        this.categories = new ArrayList<>();
    }

    /**
     * The order matters. `initData` must read the code before `loadData` uses it, and `initView`
     * must create the adapter and layout managers before any response reaches `bindView`. The
     * badge refresh needs the binding that `initContentView` set.
     */
    @Override
    public void init() {
        registerCartReceiver();
        initData();
        initView();
        updateCartBadge();
        loadData();
    }

    /**
     * Inflates the layout through data binding and keeps the result in `binding`. Registering this
     * activity as the binding's click listener routes every bound button to `onClick`.
     */
    @Override
    public void initContentView() {
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, 2131558512);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(...)");
        SearchDrawerBinding viewBinding = (SearchDrawerBinding) viewDataBinding;
        this.binding = viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        viewBinding.setClickListener(this);
    }

    /**
     * Dispatches by view id. A null view yields a null id and matches no branch, so nothing
     * happens. Two ids close the screen, and the two search ids open the same search screen.
     */
    @Override
    public void onClick(View view) {
        SearchDrawerBinding target = null;
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if ((viewId != null && viewId.intValue() == 2131364142) || (viewId != null && viewId.intValue() == 2131364156)) {
            ActivityNavigator.finish(this);
        } else if (viewId != null && viewId.intValue() == 2131372609) {
            setSort(1);
        } else if (viewId != null && viewId.intValue() == 2131372615) {
            // The price-sort button alternates: if the current sort is 3 it becomes 4, and from
            // any other sort (1, 4 or 7) it becomes 3.
            setSort(sortType == 3 ? 4 : 3);
        } else if (viewId != null && viewId.intValue() == 2131372611) {
            setSort(7);
        } else if (viewId != null && viewId.intValue() == 2131372613) {
            SearchDrawerBinding viewBinding = binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                target = viewBinding;
            }
            // Opens the filter drawer from the end edge, where the price inputs live.
            target.drawer.openDrawer(Gravity.END);
        } else if (viewId != null && viewId.intValue() == 2131364146) {
            toggleGridMode();
            SearchDrawerBinding viewBinding = binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                target = viewBinding;
            }
            // The icon is chosen after the toggle, so it reflects the newly active mode.
            target.clearIcon.setImageResource(gridMode ? 2131232720 : 2131232717);
        } else if (viewId != null && viewId.intValue() == 2131364063) {
            resetPriceFilter();
        } else if (viewId != null && viewId.intValue() == 2131364065) {
            applyPriceInput();
        } else if (viewId != null && viewId.intValue() == 2131364148) {
            ActivityNavigator.startCutoverSearch(this);
        } else if (viewId != null && viewId.intValue() == 2131364150) {
            ActivityNavigator.startCutoverSearch(this);
        } else if (viewId != null && viewId.intValue() == 2131364151) {
            ActivityNavigator.startBookStoreShoppingCart(this);
        } else if (viewId != null && viewId.intValue() == 2131364145) {
            Intent intent = new Intent(this, BookStoreHomeActivity.class);
            // `CLEAR_TOP` together with `NEW_TASK` brings an existing home screen forward and
            // removes activities above it, rather than stacking a new copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (viewId != null && viewId.intValue() == 2131364141) {
            SearchDrawerBinding viewBinding = binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                viewBinding = null;
            }
            // Scrolls the list to the first item and re-expands the collapsed app bar so the whole
            // header shows again.
            viewBinding.monitorView.scrollToPosition(0);
            SearchDrawerBinding viewBinding2 = binding;
            if (viewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                target = viewBinding2;
            }
            target.appBar.setExpanded(true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with `registerCartReceiver` in `init`, so the receiver stops getting broadcasts
        // once the screen is destroyed.
        ReceiverUtils.unregisterLocalReceiver(this, this.shoppingCardReceiver);
    }

    /**
     * Restarts paging from the first page with the current category, sort and price filters.
     * `bindView` then clears the old items when page 1 comes back non-empty.
     */
    @Override
    public void onRefresh() {
        pageNumber = 1;
        requestGoods();
    }

    @Override
    public void onRefreshComplete() {
    }

    /**
     * `CODE` must be present in the launching intent. `checkNotNull` throws if it is missing.
     */
    private void initData() {
        String code = getIntent().getStringExtra("CODE");
        Intrinsics.checkNotNull(code);
        initialCode = code;
    }

    private void initView() {
        StatusBarHelper.setup(this);

        linearLayoutManager = new LinearLayoutManager(this);
        // The grid has two spans, so the lookup below gives each goods item 2 / 2 = 1 span (half a
        // row) and everything else both spans.
        gridLayoutManager = new GridLayoutManager(this, 2);
        // Goods take half a row each; the trailing footer spans the whole row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                BaseRecyclerAdapter recyclerAdapter = adapter;
                Intrinsics.checkNotNull(recyclerAdapter);
                // Positions at or past the data size belong to the trailing footer row. For
                // example, with 5 goods, position 5 returns span 2.
                if (position < recyclerAdapter.getData().size()) {
                    GridLayoutManager gridLayoutManager4 = gridLayoutManager;
                    Intrinsics.checkNotNull(gridLayoutManager4);
                    return gridLayoutManager4.getSpanCount() / 2;
                }
                GridLayoutManager gridLayoutManager5 = gridLayoutManager;
                Intrinsics.checkNotNull(gridLayoutManager5);
                return gridLayoutManager5.getSpanCount();
            }
        });

        LinearLayoutManager linearLayoutManager2 = linearLayoutManager;
        SearchDrawerBinding viewBinding = binding;
        SearchDrawerBinding viewBinding2 = null;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        // The list starts in linear mode, matching `gridMode` being false and adapter layout mode
        // 1.
        viewBinding.monitorView.setLayoutManager(linearLayoutManager2);
        CollectionAdapter newAdapter = new CollectionAdapter();
        adapter = newAdapter;
        newAdapter.setLayoutMode(1);
        ArrayList<BSH0100> freshList = new ArrayList<>();
        // A fresh list replaces `goodsList` and is handed to the adapter. `bindView` later clears
        // `goodsList` before the first page is appended.
        goodsList = freshList;
        CollectionAdapter currentAdapter = adapter;
        if (currentAdapter != null) {
            currentAdapter.setData(freshList);
        }
        SearchDrawerBinding viewBinding3 = binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding3 = null;
        }
        viewBinding3.monitorView.setCompatAdapter(adapter);

        SearchDrawerBinding viewBinding4 = binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding4 = null;
        }
        viewBinding4.swipeLayout.setOnRefreshListener(this);

        SearchDrawerBinding viewBinding5 = binding;
        if (viewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding5 = null;
        }
        // Load-more just repeats the request; `pageNumber` has already been advanced by the
        // previous `bindView`.
        viewBinding5.monitorView.setLoadMoreListener(() -> {
            requestGoods();
        });
        BaseRecyclerAdapter baseRecyclerAdapter = adapter;
        if (baseRecyclerAdapter != null) {
            // The adapter's retry action clears the list's load-more state before refetching, so
            // the next page can be loaded again.
            baseRecyclerAdapter.setClickListener(() -> {
                SearchDrawerBinding retryBinding = binding;
                if (retryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    retryBinding = null;
                }
                retryBinding.monitorView.resetLoadMore();
                requestGoods();
            });
        }
        SearchDrawerBinding viewBinding6 = binding;
        if (viewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            viewBinding2 = viewBinding6;
        }
        // Tapping the footer panel shows switcher child 0 and retries. It refetches goods if
        // categories exist, otherwise it restarts from the category request, since goods need a
        // selected category.
        viewBinding2.footerPanel.setOnClickListener(view -> {
            SearchDrawerBinding footerBinding = binding;
            if (footerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                footerBinding = null;
            }
            ViewAnimatorUtils.showChild(footerBinding.switcher, 0);
            if (!categories.isEmpty()) {
                requestGoods();
            } else {
                loadData();
            }
        });
    }

    /**
     * Loading always starts from the category tree; goods are only requested once a category has
     * been picked from it.
     */
    private void loadData() {
        requestCategories();
    }

    /**
     * Puts one page of goods on screen. Switcher child 1 and the sort and content panels are made
     * visible on every call. A non-empty page is appended after the adapter's current items, and
     * `pageNumber` advances. An empty page on page 1 switches to child 3, and any empty page ends
     * load-more.
     */
    private void bindView(List<BSH0100> list) {
        SearchDrawerBinding viewBinding = binding;
        SearchDrawerBinding viewBinding2 = null;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        ViewAnimatorUtils.showChild(viewBinding.switcher, 1);
        SearchDrawerBinding viewBinding3 = binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding3 = null;
        }
        viewBinding3.sortPanel.setVisibility(View.VISIBLE);
        SearchDrawerBinding viewBinding4 = binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding4 = null;
        }
        viewBinding4.contentRoot.setVisibility(View.VISIBLE);
        if (!list.isEmpty()) {
            if (pageNumber == 1) {
                // Only a first page clears the old items and resets load-more, so refreshes
                // replace content while later pages extend it.
                goodsList.clear();
                SearchDrawerBinding viewBinding5 = binding;
                if (viewBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    viewBinding5 = null;
                }
                viewBinding5.monitorView.resetLoadMore();
                SearchDrawerBinding viewBinding6 = binding;
                if (viewBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    viewBinding6 = null;
                }
                viewBinding6.monitorView.setProcess(false);
            }
            BaseRecyclerAdapter recyclerAdapter = adapter;
            Intrinsics.checkNotNull(recyclerAdapter);
            // The current adapter size is the insert position, so new items are appended after
            // what is already shown.
            int size = recyclerAdapter.getData().size();
            SearchDrawerBinding viewBinding7 = binding;
            if (viewBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                viewBinding7 = null;
            }
            viewBinding7.monitorView.appendItems(list, size, list.size());
            pageNumber++;
            // For example, with `totalPages` 3, after the third page `pageNumber` becomes 4 and
            // load-more is closed.
            if (pageNumber > totalPages) {
                SearchDrawerBinding viewBinding8 = binding;
                if (viewBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    viewBinding2 = viewBinding8;
                }
                viewBinding2.monitorView.loadMoreEnd();
                return;
            }
            return;
        }
        // An empty first page shows the same switcher child (3) that an empty category tree shows.
        // An empty later page leaves the list visible and just ends load-more.
        if (pageNumber == 1) {
            SearchDrawerBinding viewBinding9 = binding;
            if (viewBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                viewBinding9 = null;
            }
            ViewAnimatorUtils.showChild(viewBinding9.switcher, 3);
        }
        BaseRecyclerAdapter recyclerAdapter2 = adapter;
        Intrinsics.checkNotNull(recyclerAdapter2);
        int size2 = recyclerAdapter2.getData().size();
        SearchDrawerBinding viewBinding10 = binding;
        if (viewBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding10 = null;
        }
        viewBinding10.monitorView.appendItems(list, size2, list.size());
        SearchDrawerBinding viewBinding11 = binding;
        if (viewBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            viewBinding2 = viewBinding11;
        }
        viewBinding2.monitorView.loadMoreEnd();
    }

    /**
     * Shared failure path for goods requests: stops the pull-to-refresh spinner and shows switcher
     * child 2.
     */
    private void loadFailure() {
        stopRefreshing();
        SearchDrawerBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        ViewAnimatorUtils.showChild(viewBinding.switcher, 2);
    }

    /**
     * Asks the cart API to fill in the badge view directly. Later changes arrive through
     * `ShoppingCardCountReceiver`.
     */
    private void updateCartBadge() {
        CartSettings.CartApi cartApi = CartSettings.api;
        SearchDrawerBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        AppCompatTextView bookstoreClassifyListShoppingCardNum = viewBinding.bookstoreClassifyListShoppingCardNum;
        Intrinsics.checkNotNullExpressionValue(bookstoreClassifyListShoppingCardNum, "bookstoreClassifyListShoppingCardNum");
        cartApi.refreshCartCount(bookstoreClassifyListShoppingCardNum);
    }

    /**
     * Builds the query from the current filter fields and fetches one goods page. Because every
     * call reads the fields at send time, callers must update sort, category or price before
     * calling.
     */
    private void requestGoods() {
        HashMap params = new HashMap();
        params.put("categoryCode", categoryCode);
        // Goods type is always sent as "2" from this screen.
        params.put("goodsType", "2");
        params.put("sort", String.valueOf(sortType));
        params.put("pageNumber", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("minPrice", minPrice);
        params.put("maxPrice", maxPrice);
        HttpRequests.getWithParams(ApiUrls.bookListUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                loadFailure();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                // The spinner is stopped before parsing, so it also stops when the response code
                // is not 200.
                stopRefreshing();
                JSONObject jsonObject = JSON.parseObject(response);
                Intrinsics.checkNotNullExpressionValue(jsonObject, "parseObject(...)");
                if (jsonObject.getIntValue("code") == 200) {
                    Integer integer = jsonObject.getJSONObject("data").getInteger("total");
                    // Ceiling division of the item total by the page size. For example, a total of
                    // 40 gives (39 / 18) + 1 = 3. A total of 0 gives (-1 / 18) + 1 = 1, because
                    // integer division truncates toward zero.
                    totalPages = ((integer.intValue() - 1) / pageSize) + 1;
                    // Items are read from `data.data`; the nested array is re-serialised and
                    // parsed into `BSH0100` objects.
                    List items = JSON.parseArray(jsonObject.getJSONObject("data").getJSONArray("data").toJSONString(), BSH0100.class);
                    Intrinsics.checkNotNullExpressionValue(items, "parseArray(...)");
                    bindView(items);
                } else {
                    loadFailure();
                }
            }
        });
    }

    /**
     * Fetches the category tree. On success it hands the `data` array to `parseCategories`; on an
     * error or a non-200 code it shows switcher child 2.
     */
    private void requestCategories() {
        HttpRequests.getFromUrl("V5", ApiUrls.bookCategoryTreeUrl(2), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // Logs "request failed:" with the exception.
                Logger.debug("请求失败:" + e);
                SearchDrawerBinding viewBinding = binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    viewBinding = null;
                }
                ViewAnimatorUtils.showChild(viewBinding.switcher, 2);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(response, "response");
                StringBuilder sb = new StringBuilder();
                // The success log prefix reads "request succeeded:", followed by the raw response.
                sb.append("请求成功:");
                sb.append(response);
                Logger.debug(sb.toString());
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject.getIntValue("code") == 200) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    BookstoreCulturalClassifyListActivity activity = BookstoreCulturalClassifyListActivity.this;
                    Intrinsics.checkNotNull(jsonArray);
                    activity.parseCategories(jsonArray);
                    return;
                }
                SearchDrawerBinding viewBinding = binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    viewBinding = null;
                }
                ViewAnimatorUtils.showChild(viewBinding.switcher, 2);
            }
        });
    }

    /**
     * Takes only the children of the first top-level category as the tab list and prepends an
     * "all" entry. It marks the tab whose code matches `initialCode` as selected, renders the
     * tabs, then requests the first goods page. A null or empty tree shows switcher child 3 and
     * requests no goods.
     */
    private void parseCategories(JSONArray jsonArray) {
        List items = JSON.parseArray(jsonArray.toString(), BSC1100.class);
        SearchDrawerBinding viewBinding = null;
        if (items != null && !items.isEmpty()) {
            categories = ((BSC1100) items.get(0)).getChildren();
            BSC1100 allCategory = new BSC1100();
            allCategory.setCode("");
            // The label "全部" means "all".
            allCategory.setName("全部");
            categories.add(0, allCategory);
            // Linear search for the code passed in the intent; the first match wins and its index
            // ends up in initialIndex.
            Iterator it = categories.iterator();
            // If no code matches, `initialIndex` stays 0 and the "all" entry starts selected. For
            // example, with tabs [all, A, B] and `initialCode` equal to B's code, index 2 is
            // chosen.
            int initialIndex = 0;
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (Intrinsics.areEqual(((BSC1100) it.next()).getCode(), initialCode)) {
                    initialIndex = index;
                    break;
                } else {
                    index++;
                }
            }
            Object category = categories.get(initialIndex);
            Intrinsics.checkNotNullExpressionValue(category, "get(...)");
            BSC1100 initialCategory = (BSC1100) category;
            // Selection is stored on the item itself as 1 or 0; `renderCategoryTabs` reads that
            // flag to style each tab.
            initialCategory.setSelected(1);
            categoryCode = initialCategory.getCode();
            categoryName = initialCategory.getName();
            selectedCategory = initialCategory;
            SearchDrawerBinding viewBinding2 = binding;
            if (viewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                viewBinding = viewBinding2;
            }
            viewBinding.filterText.setText(categoryName);
            renderCategoryTabs();
            requestGoods();
            return;
        }
        SearchDrawerBinding viewBinding3 = binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            viewBinding = viewBinding3;
        }
        ViewAnimatorUtils.showChild(viewBinding.switcher, 3);
    }

    /**
     * Inflates one tab view per category into `flowLines`. The selected tab is styled with the red
     * text colour and the other background. Callers must clear `flowLines` first, or the tabs are
     * appended again, as the click handler does before re-rendering.
     */
    private void renderCategoryTabs() {
        for (BSC1100 category : categories) {
            SearchDrawerBinding viewBinding = binding;
            SearchDrawerBinding viewBinding2 = null;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                viewBinding = null;
            }
            View inflate = LayoutInflater.from(viewBinding.flowLines.getContext()).inflate(2131559813, null);
            AppCompatTextView appCompatTextView = inflate.findViewById(2131364417);
            appCompatTextView.setText(category.getName());
            appCompatTextView.setBackgroundResource(category.getSelected() == 1 ? 2131231269 : 2131231263);
            appCompatTextView.setTextColor(ColorHelper.parseColor(category.getSelected() == 1 ? "#EF4232" : "#303549"));
            inflate.setOnClickListener(view -> {
                // Tapping the already selected tab is ignored, since codes are compared with
                // `selectedCategory`.
                if (!Intrinsics.areEqual(category.getCode(), selectedCategory.getCode())) {
                    SearchDrawerBinding clickBinding = binding;
                    SearchDrawerBinding clickResult = null;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        clickBinding = null;
                    }
                    // Switching category drops any price filter, clearing both the drawer inputs
                    // and the stored bounds.
                    clickBinding.secondInput.setText("");
                    SearchDrawerBinding clickBinding2 = binding;
                    if (clickBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        clickBinding2 = null;
                    }
                    clickBinding2.searchInput.setText("");
                    minPrice = "";
                    maxPrice = "";
                    // Every other tab is deselected before the tapped one is marked, so exactly
                    // one flag is 1 when the row is rebuilt.
                    for (BSC1100 other : categories) {
                        other.setSelected(0);
                    }
                    category.setSelected(1);
                    SearchDrawerBinding clickBinding3 = binding;
                    if (clickBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        clickBinding3 = null;
                    }
                    clickBinding3.flowLines.removeAllViews();
                    renderCategoryTabs();
                    // Selection fields are updated after the row is rebuilt; `onRefresh` below
                    // then reads `categoryCode` for the new request.
                    categoryCode = category.getCode();
                    categoryName = category.getName();
                    selectedCategory = category;
                    SearchDrawerBinding clickBinding4 = binding;
                    if (clickBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        clickBinding4 = null;
                    }
                    clickBinding4.swipeLayout.setRefreshing(true);
                    needRefresh = false;
                    SearchDrawerBinding clickBinding5 = binding;
                    if (clickBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    } else {
                        clickResult = clickBinding5;
                    }
                    clickResult.filterText.setText(categoryName);
                    onRefresh();
                }
            });
            SearchDrawerBinding viewBinding3 = binding;
            if (viewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                viewBinding3 = null;
            }
            viewBinding3.flowLines.addView(inflate);
            SearchDrawerBinding viewBinding4 = binding;
            if (viewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                viewBinding2 = viewBinding4;
            }
            // With only the inserted "all" entry there is nothing to choose, so the row is hidden.
            viewBinding2.flowLines.setVisibility(categories.size() == 1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Listens only for the cart count action. The local registration is undone in `onDestroy`.
     */
    private void registerCartReceiver() {
        shoppingCardReceiver = new ShoppingCardCountReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.bookstore.refresh.shopping.card.count.action");
        ReceiverUtils.registerLocalReceiver(this, shoppingCardReceiver, intentFilter);
    }

    /**
     * Hides the pull-to-refresh spinner. It is called on both success and failure of a goods
     * request.
     */
    private void stopRefreshing() {
        SearchDrawerBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        viewBinding.swipeLayout.setRefreshing(false);
    }

    @Override
    public void onPullDown() {
    }

    @Override
    public void onCancel() {
    }

    /**
     * Reads the minimum from `secondInput` and the maximum from `searchInput`. Only when both are
     * filled is the minimum compared against the maximum, as integers. For example, 50 and 20
     * shows the toast and leaves the drawer open, while 20 and an empty maximum applies directly.
     */
    private final void applyPriceInput() {
        SearchDrawerBinding viewBinding = binding;
        SearchDrawerBinding viewBinding2 = null;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        String inputText = String.valueOf(viewBinding.secondInput.getText());
        SearchDrawerBinding maxPriceBinding = binding;
        if (maxPriceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            maxPriceBinding = null;
        }
        String searchText = String.valueOf(maxPriceBinding.searchInput.getText());
        if (inputText.length() > 0 && searchText.length() > 0 && Integer.parseInt(inputText) > Integer.parseInt(searchText)) {
            // Toast text: "the minimum price cannot be higher than the maximum price".
            ToastUtils.showShort(this, "最低价不能高于最高价");
            return;
        }
        SearchDrawerBinding viewBinding3 = binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            viewBinding2 = viewBinding3;
        }
        viewBinding2.drawer.closeDrawer(Gravity.END);
        applyPriceFilter(inputText, searchText);
    }

    /**
     * Stores the new bounds, shows the spinner, and restarts from page 1 with them.
     */
    private final void applyPriceFilter(String min, String max) {
        minPrice = min;
        maxPrice = max;
        SearchDrawerBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        viewBinding.swipeLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * Clears both drawer inputs and reapplies empty bounds, which triggers a fresh first-page
     * request.
     */
    private final void resetPriceFilter() {
        SearchDrawerBinding viewBinding = binding;
        SearchDrawerBinding viewBinding2 = null;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        viewBinding.secondInput.setText("");
        SearchDrawerBinding viewBinding3 = binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            viewBinding2 = viewBinding3;
        }
        viewBinding2.searchInput.setText("");
        applyPriceFilter("", "");
    }

    /**
     * Switches between list and grid while keeping the first visible item in place. The adapter
     * uses layout mode 2 for grid and 1 for list. For example, if item 7 is first visible with its
     * top at -40, the other layout manager is scrolled so item 7 again sits at -40.
     */
    public final void toggleGridMode() {
        int firstPosition;
        int firstOffset;
        gridMode = !gridMode;
        SearchDrawerBinding viewBinding = binding;
        SearchDrawerBinding viewBinding2 = null;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        viewBinding.swipeLayout.setBackgroundColor(gridMode ? ColorHelper.parseColor("#F7F8FC") : Color.WHITE);
        SearchDrawerBinding viewBinding3 = binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding3 = null;
        }
        // Remember the scroll position so it survives the layout manager swap
        RecyclerView.LayoutManager layoutManager = viewBinding3.monitorView.getLayoutManager();
        // `GridLayoutManager` extends `LinearLayoutManager`, so the grid case is tested first. A
        // manager of neither type falls back to position 0 with offset 0.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager2 = (GridLayoutManager) layoutManager;
            firstPosition = gridLayoutManager2.findFirstVisibleItemPosition();
            View childAt = gridLayoutManager2.getChildAt(0);
            firstOffset = childAt != null ? childAt.getTop() : 0;
        } else {
            if (!(layoutManager instanceof LinearLayoutManager)) {
                firstPosition = 0;
                firstOffset = 0;
            } else {
                LinearLayoutManager linearLayoutManager2 = (LinearLayoutManager) layoutManager;
                firstPosition = linearLayoutManager2.findFirstVisibleItemPosition();
                View childAt2 = linearLayoutManager2.getChildAt(0);
                firstOffset = childAt2 != null ? childAt2.getTop() : 0;
            }
        }
        CollectionAdapter currentAdapter = adapter;
        if (currentAdapter != null) {
            // The adapter's layout mode is changed before the layout manager swap, so rebound
            // items use the new mode.
            currentAdapter.setLayoutMode(gridMode ? 2 : 1);
        }
        SearchDrawerBinding viewBinding4 = binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding4 = null;
        }
        viewBinding4.monitorView.setLayoutManager(gridMode ? gridLayoutManager : linearLayoutManager);
        SearchDrawerBinding viewBinding5 = binding;
        if (viewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            viewBinding2 = viewBinding5;
        }
        RecyclerView.LayoutManager layoutManager2 = viewBinding2.monitorView.getLayoutManager();
        if (layoutManager2 instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager2).scrollToPositionWithOffset(firstPosition, firstOffset);
        } else if (layoutManager2 instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager2).scrollToPositionWithOffset(firstPosition, firstOffset);
        }
    }

    /**
     * Stores the sort key, resets all three sort labels to the grey colour and their default
     * icons, then highlights the active one in red. Sort 1 and sort 7 each have their own label,
     * and sorts 3 and 4 share `tagText4` with different icons. It ends by showing the spinner and
     * reloading from page 1.
     */
    private final void setSort(int sort) {
        sortType = sort;
        SearchDrawerBinding viewBinding = binding;
        SearchDrawerBinding viewBinding2 = null;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        viewBinding.sortText.setTextColor(Color.parseColor("#303549"));
        SearchDrawerBinding viewBinding3 = binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding3 = null;
        }
        viewBinding3.sortText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232712, 0);
        SearchDrawerBinding viewBinding4 = binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding4 = null;
        }
        viewBinding4.tagText4.setTextColor(Color.parseColor("#303549"));
        SearchDrawerBinding viewBinding5 = binding;
        if (viewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding5 = null;
        }
        viewBinding5.tagText4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232722, 0);
        SearchDrawerBinding viewBinding6 = binding;
        if (viewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding6 = null;
        }
        viewBinding6.tagText2.setTextColor(Color.parseColor("#303549"));
        SearchDrawerBinding viewBinding7 = binding;
        if (viewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding7 = null;
        }
        viewBinding7.tagText2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232712, 0);
        int current = sortType;
        if (current == 1) {
            SearchDrawerBinding viewBinding8 = binding;
            if (viewBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                viewBinding8 = null;
            }
            viewBinding8.sortText.setTextColor(Color.parseColor("#F10015"));
            SearchDrawerBinding viewBinding9 = binding;
            if (viewBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                viewBinding9 = null;
            }
            viewBinding9.sortText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232713, 0);
        } else if (current == 7) {
            SearchDrawerBinding viewBinding10 = binding;
            if (viewBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                viewBinding10 = null;
            }
            viewBinding10.tagText2.setTextColor(Color.parseColor("#F10015"));
            SearchDrawerBinding viewBinding11 = binding;
            if (viewBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                viewBinding11 = null;
            }
            viewBinding11.tagText2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232713, 0);
        } else {
            SearchDrawerBinding viewBinding12 = binding;
            if (viewBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                viewBinding12 = null;
            }
            viewBinding12.tagText4.setTextColor(Color.parseColor("#F10015"));
            // Only this branch tells 3 and 4 apart; any value other than 1 and 7 lands here and
            // gets the non-3 icon.
            if (sortType == 3) {
                SearchDrawerBinding viewBinding13 = binding;
                if (viewBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    viewBinding13 = null;
                }
                viewBinding13.tagText4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232723, 0);
            } else {
                SearchDrawerBinding viewBinding14 = binding;
                if (viewBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    viewBinding14 = null;
                }
                viewBinding14.tagText4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232724, 0);
            }
        }
        SearchDrawerBinding viewBinding15 = binding;
        if (viewBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            viewBinding2 = viewBinding15;
        }
        // The spinner is shown before `onRefresh` and stopped again in `parseResponse` or
        // `loadFailure`.
        viewBinding2.swipeLayout.setRefreshing(true);
        onRefresh();
    }

}
