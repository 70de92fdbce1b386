/*
 * Shows a paged product list for one bookstore category, chosen by a second-level code and an
 * optional third-level code read from the launching intent. init registers a cart-count receiver,
 * reads the codes, sets up the list and loads the category tree. applyCategoryTree then picks the
 * matching node, builds the category chips, optionally the four-level grid, and requests page 1.
 * loadProducts reads the shared filter fields categoryCode, sortType, pageIndex, pageSize,
 * minPrice and maxPrice, and bindView appends each page and advances pageIndex. Chips, sort
 * buttons and the price drawer change those fields and then call setRefreshing(true) on the swipe
 * layout, and onRefresh restarts loading from page 1.
 */
package com.drarorel.client.core.bookstore.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.adapter8.CollectionAdapter;
import app.arrays.CollectionUtils;
import app.binding.DrawerListBinding2;
import app.cart.CartSettings;
import kotlin.jvm.internal.Intrinsics;
import app.copy.ToastUtils;
import app.host.BaseRecyclerAdapter;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import com.lanvarix.swipe.library.OnRefreshListener;
import statusbar.StatusBarHelper;
import app.util.ColorHelper;
import app.util.ReceiverUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.BSH.BSH0100;
import com.drarorel.client.bean.bsc.BSC1100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.bookstore.navigator.BookStoreHomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 * Handles refresh callbacks from the swipe layout, and its one onClick handles every click routed
 * through the data binding. Each method reads views through binding, which throws an
 * uninitialized-property exception if it is read before initContentView assigns it.
 */
public final class BookstoreClassifyListActivity extends BaseActivity implements OnRefreshListener, View.OnClickListener {
    private DrawerListBinding2 binding;
    /**
     * True while the category chip row shows all of its lines. False limits the row to two lines,
     * which is the state set when the tree is applied.
     */
    private boolean expanded;
    /**
     * True while the product list uses gridLayoutManager and false while it uses
     * linearLayoutManager. Only toggleLayoutMode changes it.
     */
    private boolean gridMode;
    private CollectionAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    /**
     * A new instance is created each time updateFourLevelCategories shows the four-level grid.
     * resetFilters reads it under a "01" parent and throws if no instance has been created yet.
     */
    private CategoryAdapter fourLevelAdapter;
    /**
     * Set to true when an item in the four-level grid is picked and set back to false when a
     * category chip is picked.
     */
    private boolean categoryChanged;
    private CartCountReceiver cartCountReceiver;
    /**
     * The second-level node found in the category tree. Its children become the chips, with a
     * synthetic entry at index 0. Until the tree is applied it is an empty node, and
     * onLoadingClick uses that state to choose between reloading the tree and reloading only the
     * products.
     */
    private BSC1100 parentCategory = new BSC1100();
    /**
     * One-based number of the next page to request. bindView advances it after each non-empty
     * page, and onRefresh sets it back to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 18;
    /**
     * Holds 1, 2, 3 or 4, as set by selectSort, and is sent as the "sort" request parameter.
     */
    private int sortType = 1;
    /**
     * Price bounds passed to the request exactly as typed. Each is an empty string when no bound
     * has been entered.
     */
    private String minPrice = "";
    private String maxPrice = "";
    private ArrayList dataList = new ArrayList();
    /**
     * Last page number worked out from the latest product response. Starting at Integer.MAX_VALUE
     * keeps load-more open until the first response replaces it.
     */
    private int maxPage = Integer.MAX_VALUE;
    /**
     * Category code sent with every product request. Chip taps, four-level item taps, resetFilters
     * and applyCategoryTree change it.
     */
    private String categoryCode = "";
    private String categoryName = "";
    /**
     * The chip node currently selected. Its code is compared with each chip tap so that repeat
     * taps are ignored, and its children fill the four-level grid.
     */
    private BSC1100 selectedCategory = new BSC1100();
    /**
     * Codes taken from the intent extras. An empty threeLevelCode selects the synthetic entry
     * rather than a third-level child.
     */
    private String twoLevelCode = "";
    private String threeLevelCode = "";

    @Override
    public void onRefreshEnd() {
    }

    @Override
    public void onRefresh() {
        // A reload from the swipe layout always asks for page 1, so bindView replaces the rows
        // instead of appending to them.
        pageIndex = 1;
        loadProducts();
    }

    @Override
    public void onRefreshStart() {
    }

    @Override
    public void onCancel() {
    }

    /**
     * Both extras must be present, because checkNotNull throws when either one is missing. An
     * empty THREE_LEVEL_CODE is accepted and later selects the synthetic entry.
     */
    private void initData() {
        Intent intent = getIntent();
        String code = intent.getStringExtra("TWO_LEVEL_CODE");
        Intrinsics.checkNotNull(code);
        twoLevelCode = code;
        String stringExtra2 = intent.getStringExtra("THREE_LEVEL_CODE");
        Intrinsics.checkNotNull(stringExtra2);
        threeLevelCode = stringExtra2;
    }

    /**
     * Renders one page of products. A non-empty page replaces the rows when it is page 1 and
     * appends them otherwise, then advances pageIndex. An empty page ends load-more, and on page 1
     * it also switches the animator to child 3.
     */
    private void bindView(List list) {
        DrawerListBinding2 drawerListBinding2 = binding;
        DrawerListBinding2 drawerListBinding3 = null;
        if (drawerListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding2 = null;
        }
        // Every page that reaches this method switches the animator to child 1 and shows the
        // result and header containers before the rows are checked.
        ViewAnimatorUtils.showChild(drawerListBinding2.animator, 1);
        DrawerListBinding2 drawerListBinding4 = binding;
        if (drawerListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding4 = null;
        }
        drawerListBinding4.resultContainer.setVisibility(View.VISIBLE);
        DrawerListBinding2 drawerListBinding5 = binding;
        if (drawerListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding5 = null;
        }
        drawerListBinding5.headerContainer.setVisibility(View.VISIBLE);
        if (!list.isEmpty()) {
            // Page 1 comes from a refresh, so the earlier rows are dropped and the load-more
            // footer is reset before the new rows go in.
            if (pageIndex == 1) {
                dataList.clear();
                DrawerListBinding2 drawerListBinding6 = binding;
                if (drawerListBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    drawerListBinding6 = null;
                }
                drawerListBinding6.monitorView.resetLoadMore();
                DrawerListBinding2 drawerListBinding7 = binding;
                if (drawerListBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    drawerListBinding7 = null;
                }
                drawerListBinding7.monitorView.setProcess(false);
            }
            BaseRecyclerAdapter baseRecyclerAdapter = adapter;
            Intrinsics.checkNotNull(baseRecyclerAdapter);
            // The adapter's row count at this point is the position where the new rows are
            // inserted.
            int size = baseRecyclerAdapter.getData().size();
            DrawerListBinding2 drawerListBinding8 = binding;
            if (drawerListBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding8 = null;
            }
            drawerListBinding8.monitorView.appendData(list, size, list.size());
            // Example: a total of 40 with pageSize 18 gives maxPage 3. After page 3 is bound,
            // pageIndex becomes 4, which is above 3, so load-more ends.
            int nextPage = pageIndex + 1;
            pageIndex = nextPage;
            if (nextPage > maxPage) {
                DrawerListBinding2 drawerListBinding9 = binding;
                if (drawerListBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    drawerListBinding3 = drawerListBinding9;
                }
                drawerListBinding3.monitorView.loadMoreEnd();
                return;
            }
            return;
        }
        // An empty first page means nothing matched the filters, so animator child 3 is shown. An
        // empty later page just means there are no more rows.
        if (pageIndex == 1) {
            DrawerListBinding2 drawerListBinding10 = binding;
            if (drawerListBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding10 = null;
            }
            ViewAnimatorUtils.showChild(drawerListBinding10.animator, 3);
        }
        BaseRecyclerAdapter baseRecyclerAdapter2 = adapter;
        Intrinsics.checkNotNull(baseRecyclerAdapter2);
        int size2 = baseRecyclerAdapter2.getData().size();
        DrawerListBinding2 drawerListBinding11 = binding;
        if (drawerListBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding11 = null;
        }
        drawerListBinding11.monitorView.appendData(list, size2, list.size());
        DrawerListBinding2 drawerListBinding12 = binding;
        if (drawerListBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            drawerListBinding3 = drawerListBinding12;
        }
        drawerListBinding3.monitorView.loadMoreEnd();
    }

    /**
     * Builds both layout managers once and starts in list mode with adapter layout mode 1. The
     * grid manager is kept for toggleLayoutMode. Load-more, the adapter click and the loading
     * container each lead back to loadProducts or loadData.
     */
    private void initView() {
        StatusBarHelper.setup(this);
        linearLayoutManager = new LinearLayoutManager(this);
        // Example with span count 2 and 5 data rows: positions 0 to 4 get 2 / 2 = 1 span each, so
        // two fit in a row, and position 5 gets both spans.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2);
        this.gridLayoutManager = gridLayoutManager2;
        gridLayoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Data items take half a row; anything after the data takes the whole row.
            @Override
            public int getSpanSize(int position) {
                BaseRecyclerAdapter baseRecyclerAdapter = adapter;
                Intrinsics.checkNotNull(baseRecyclerAdapter);
                if (position < baseRecyclerAdapter.getData().size()) {
                    GridLayoutManager manager = gridLayoutManager;
                    Intrinsics.checkNotNull(manager);
                    return manager.getSpanCount() / 2;
                }
                GridLayoutManager manager = gridLayoutManager;
                Intrinsics.checkNotNull(manager);
                return manager.getSpanCount();
            }
        });
        LinearLayoutManager linearLayoutManager2 = linearLayoutManager;
        DrawerListBinding2 drawerListBinding2 = binding;
        DrawerListBinding2 drawerListBinding3 = null;
        if (drawerListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding2 = null;
        }
        drawerListBinding2.monitorView.setLayoutManager(linearLayoutManager2);
        CollectionAdapter collectionAdapter = new CollectionAdapter();
        adapter = collectionAdapter;
        collectionAdapter.setLayoutMode(1);
        // dataList and the adapter both start from this same new empty list.
        ArrayList emptyData = new ArrayList();
        dataList = emptyData;
        BaseRecyclerAdapter baseRecyclerAdapter = adapter;
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.setData(emptyData);
        }
        DrawerListBinding2 drawerListBinding4 = binding;
        if (drawerListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding4 = null;
        }
        drawerListBinding4.monitorView.setCompatAdapter(adapter);
        DrawerListBinding2 drawerListBinding5 = binding;
        if (drawerListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding5 = null;
        }
        drawerListBinding5.swipeLayout.setOnRefreshListener(this);
        DrawerListBinding2 drawerListBinding6 = binding;
        if (drawerListBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding6 = null;
        }
        // Load-more requests pageIndex as it currently stands, and bindView has already advanced
        // that to the next page.
        drawerListBinding6.monitorView.setLoadMoreListener(() -> loadProducts());
        BaseRecyclerAdapter baseRecyclerAdapter2 = adapter;
        if (baseRecyclerAdapter2 != null) {
            // An adapter click resets the load-more footer and then requests the current pageIndex
            // again.
            baseRecyclerAdapter2.setClickListener(() -> {
                binding.monitorView.resetLoadMore();
                loadProducts();
            });
        }
        DrawerListBinding2 drawerListBinding7 = binding;
        if (drawerListBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            drawerListBinding3 = drawerListBinding7;
        }
        drawerListBinding3.loadingContainer.setOnClickListener(view -> onLoadingClick(this, view));
    }

    /**
     * Retry entry point. It switches the animator to child 0, then reloads only the products if
     * the tree has already been applied (parentCategory has children), and reloads the whole tree
     * otherwise.
     */
    private static final void onLoadingClick(BookstoreClassifyListActivity bookstoreClassifyListActivity, View view) {
        ViewAnimatorUtils.showChild(bookstoreClassifyListActivity.binding.animator, 0);
        if (!bookstoreClassifyListActivity.parentCategory.getChildren().isEmpty()) {
            bookstoreClassifyListActivity.loadProducts();
        } else {
            bookstoreClassifyListActivity.loadData();
        }
    }

    private void loadData() {
        loadCategoryTree();
    }

    /**
     * Shared failure path for product requests. It stops the refresh spinner and switches the
     * animator to child 2.
     */
    private void loadFailure() {
        hideRefreshing();
        DrawerListBinding2 drawerListBinding2 = binding;
        if (drawerListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding2 = null;
        }
        ViewAnimatorUtils.showChild(drawerListBinding2.animator, 2);
    }

    /**
     * Adds one chip per child of parentCategory, styled from the child's selected flag: 1 means
     * selected, and any other value means unselected. Callers remove the old chips first,
     * otherwise each chip would appear twice.
     */
    private void addCategoryViews() {
        for (final BSC1100 categoryNode : parentCategory.getChildren()) {
            DrawerListBinding2 drawerListBinding2 = binding;
            DrawerListBinding2 drawerListBinding3 = null;
            if (drawerListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding2 = null;
            }
            View inflate = LayoutInflater.from(drawerListBinding2.flowLines.getContext()).inflate(R.layout.item_category, null);
            AppCompatTextView appCompatTextView = inflate.findViewById(R.id.category_text);
            appCompatTextView.setText(categoryNode.getName());
            appCompatTextView.setBackgroundResource(categoryNode.getSelected() == 1 ? R.drawable.bg_category_selected : R.drawable.bg_category_unselected);
            appCompatTextView.setTextColor(ColorHelper.parseColor(categoryNode.getSelected() == 1 ? "#EF4232" : "#303549"));
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the chip that is already selected does nothing, so no reload starts.
                    if (Intrinsics.areEqual(categoryNode.getCode(), BookstoreClassifyListActivity.this.selectedCategory.getCode())) {
                        return;
                    }
                    // Choosing a new chip clears both price inputs and the stored bounds, so the
                    // next request carries no price filter.
                    binding.minPriceInput.setText("");
                    binding.maxPriceInput.setText("");
                    minPrice = "";
                    maxPrice = "";
                    // Only the tapped chip ends up selected: every flag is set to 0, then the
                    // tapped chip's flag is set to 1, and the row is rebuilt from the flags.
                    Iterator<BSC1100> iterator = parentCategory.getChildren().iterator();
                    while (iterator.hasNext()) {
                        iterator.next().setSelected(0);
                    }
                    categoryNode.setSelected(1);
                    binding.flowLines.removeAllViews();
                    addCategoryViews();
                    categoryCode = categoryNode.getCode();
                    // The synthetic entry takes the second-level name as the title, and every
                    // other chip uses its own name.
                    categoryName = Intrinsics.areEqual(categoryNode.getName(), "全部") ? parentCategory.getName() : categoryNode.getName();
                    selectedCategory = categoryNode;
                    // The refresh that this starts (the layout calls onRefresh) resets pageIndex to
                    // 1, so the new category starts from the first page.
                    binding.swipeLayout.setRefreshing(true);
                    categoryChanged = false;
                    binding.countText.setText(categoryName);
                    // Rebuilds or hides the four-level grid for the new selection, using the
                    // categoryName just set.
                    updateFourLevelCategories();
                }
            });
            DrawerListBinding2 drawerListBinding4 = binding;
            if (drawerListBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding4 = null;
            }
            drawerListBinding4.flowLines.addView(inflate);
            DrawerListBinding2 drawerListBinding5 = binding;
            if (drawerListBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                drawerListBinding3 = drawerListBinding5;
            }
            // The row is hidden when the synthetic entry is the only child. The visibility is set
            // inside the loop, so with no children it stays as it was.
            drawerListBinding3.flowLines.setVisibility(parentCategory.getChildren().size() == 1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Clears both price inputs. Under a parent whose parent code is "01" it also restores
     * categoryCode to the chip's code and clears any four-level pick. It then calls
     * applyPriceFilter with empty bounds, which starts a refresh.
     */
    private void resetFilters() {
        DrawerListBinding2 drawerListBinding2 = binding;
        if (drawerListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding2 = null;
        }
        drawerListBinding2.minPriceInput.setText("");
        DrawerListBinding2 drawerListBinding4 = binding;
        if (drawerListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding4 = null;
        }
        drawerListBinding4.maxPriceInput.setText("");
        // Under a "01" parent the four-level grid may have moved categoryCode away from the chip's
        // code, so it is restored here and the grid is redrawn with every flag at 0.
        if (Intrinsics.areEqual(parentCategory.getParentCode(), "01")) {
            categoryCode = selectedCategory.getCode();
            Iterator<BSC1100> iterator = selectedCategory.getChildren().iterator();
            while (iterator.hasNext()) {
                iterator.next().setSelected(0);
            }
            CategoryAdapter categoryAdapter = fourLevelAdapter;
            if (categoryAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFourLevelAdapter");
                categoryAdapter = null;
            }
            categoryAdapter.setItems(selectedCategory.getChildren());
            RecyclerView.Adapter hVar = null;
            RecyclerView.Adapter hVar2 = fourLevelAdapter;
            if (hVar2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFourLevelAdapter");
            } else {
                hVar = hVar2;
            }
            hVar.notifyDataSetChanged();
        }
        applyPriceFilter("", "");
    }

    /**
     * The order matters. The receiver is registered first, the intent codes are read before the
     * views are set up, and the views and adapter exist before any response arrives. loadData runs
     * last, and its tree request leads to the first product page.
     */
    @Override
    public void init() {
        registerCartReceiver();
        initData();
        initView();
        loadCartCount();
        loadData();
    }

    /**
     * Assigns binding, which every other method reads, so this must run before init. The binding
     * gets this activity as its click listener, which sends view clicks to onClick.
     */
    @Override
    public void initContentView() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_bookstore_classify_list);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        DrawerListBinding2 drawerListBinding2 = (DrawerListBinding2)contentBinding;
        binding = drawerListBinding2;
        if (drawerListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding2 = null;
        }
        drawerListBinding2.setClickListener(this);
    }

    /**
     * Requests one page using the current category, sort, page, page size and price bounds. With
     * code 200 it updates maxPage from total and passes the rows to bindView. Any other code, or a
     * request error, goes to loadFailure.
     */
    private void loadProducts() {
        Map params = new HashMap();
        params.put("categoryCode", categoryCode);
        params.put("sort", String.valueOf(sortType));
        params.put("pageNumber", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("minPrice", minPrice);
        params.put("maxPrice", maxPrice);
        HttpRequests.getWithParams(ApiUrls.bookListUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                // The spinner stops for every response, whether or not it succeeds.
                hideRefreshing();
                JSONObject json = JSON.parseObject(response);
                Intrinsics.checkNotNullExpressionValue(json, "parseObject(...)");
                if (json.getIntValue("code") == 200) {
                    Integer integer = json.getJSONObject("data").getInteger("total");
                    // Rounds total up to whole pages. A total of 37 gives 36 / 18 + 1 = 3, and 36
                    // gives 35 / 18 + 1 = 2. A total of 0 gives -1 / 18 + 1 = 1, because Java
                    // integer division truncates toward zero.
                    maxPage = (integer.intValue() - 1) / pageSize + 1;
                    // The rows sit under data.data and are mapped to BSH0100 objects before
                    // binding.
                    JSONArray rows = json.getJSONObject("data").getJSONArray("data");
                    List books = JSON.parseArray(rows.toJSONString(), BSH0100.class);
                    Intrinsics.checkNotNullExpressionValue(books, "parseArray(...)");
                    bindView(books);
                    return;
                }
                loadFailure();
            }

            @Override
            public void onError(Exception exc) {
                loadFailure();
            }
        });
    }

    /**
     * Fetches the category tree. Code 200 goes to applyCategoryTree, while other codes and errors
     * switch the animator to child 2. Unlike loadFailure, these failure paths do not stop the
     * refresh spinner.
     */
    private void loadCategoryTree() {
        HttpRequests.getFromUrl("V5", ApiUrls.bookCategoryTreeUrl(1), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(response, "response");
                Logger.debug("请求成功:" + response);
                JSONObject json = JSON.parseObject(response);
                if (json.getIntValue("code") == 200) {
                    JSONArray tree = json.getJSONArray("data");
                    Intrinsics.checkNotNull(tree);
                    applyCategoryTree(tree);
                    return;
                }
                DrawerListBinding2 drawerListBinding2 = binding;
                if (drawerListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    drawerListBinding2 = null;
                }
                ViewAnimatorUtils.showChild(drawerListBinding2.animator, 2);
            }

            @Override
            public void onError(Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
                Logger.debug("请求失败:" + e);
                DrawerListBinding2 drawerListBinding2 = binding;
                if (drawerListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    drawerListBinding2 = null;
                }
                ViewAnimatorUtils.showChild(drawerListBinding2.animator, 2);
            }
        });
    }

    /**
     * Finds the second-level node whose code equals twoLevelCode and puts a synthetic entry with
     * that same code in front of its children. It then marks the selection, builds the chips and
     * the four-level grid, and loads page 1.
     */
    private void applyCategoryTree(JSONArray tree) {
        List categories = JSON.parseArray(tree.toString(), BSC1100.class);
        if (categories != null && categories.size() > 0) {
            // Only one level is flattened: the search covers the direct children of each top-level
            // entry and nothing deeper.
            ArrayList subCategories = new ArrayList();
            for (BSC1100 category : (Iterable<BSC1100>) categories) {
                CollectionUtils.addAll(subCategories, category.getChildren());
            }
            BSC1100 categoryNode = null;
            Iterator iterator = subCategories.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (Intrinsics.areEqual(((BSC1100)next).getCode(), twoLevelCode)) {
                    categoryNode = (BSC1100)next;
                    break;
                }
            }
            // When no node matches twoLevelCode, animator child 2 is shown and the method stops
            // without building chips or requesting products.
            if (categoryNode == null) {
                DrawerListBinding2 drawerListBinding2 = binding;
                if (drawerListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    drawerListBinding2 = null;
                }
                ViewAnimatorUtils.showChild(drawerListBinding2.animator, 2);
                return;
            }
            // An "all" entry stands for the whole second-level category.
            BSC1100 allNode = new BSC1100();
            allNode.setName("全部");
            // The synthetic entry carries the second-level code, so choosing it requests the whole
            // second-level category.
            allNode.setCode(twoLevelCode);
            // With a third-level code, the matching child is marked selected and the synthetic
            // entry is not. If no child has that code, checkNotNull throws.
            if (threeLevelCode.length() != 0) {
                allNode.setSelected(0);
                BSC1100 threeLevelNode = null;
                for (BSC1100 child : categoryNode.getChildren()) {
                    if (Intrinsics.areEqual(child.getCode(), threeLevelCode)) {
                        threeLevelNode = child;
                        break;
                    }
                }
                Intrinsics.checkNotNull(threeLevelNode);
                threeLevelNode.setSelected(1);
            } else {
                allNode.setSelected(1);
            }
            // Inserting at index 0 of the node's own children makes the synthetic entry the first
            // chip and the first item checked for the selection.
            categoryNode.getChildren().add(0, allNode);
            parentCategory = categoryNode;
            BSC1100 selectedNode = null;
            // The first child whose flag is 1 becomes the selection, and checkNotNull throws if
            // there is none. Example: with an empty threeLevelCode, the synthetic entry at index 0
            // is selected and categoryCode becomes twoLevelCode.
            for (BSC1100 child : categoryNode.getChildren()) {
                if (child.getSelected() == 1) {
                    selectedNode = child;
                    break;
                }
            }
            Intrinsics.checkNotNull(selectedNode);
            selectedCategory = selectedNode;
            categoryCode = selectedNode.getCode();
            categoryName = Intrinsics.areEqual(selectedCategory.getName(), "全部") ? parentCategory.getName() : selectedCategory.getName();
            DrawerListBinding2 drawerListBinding3 = binding;
            if (drawerListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding3 = null;
            }
            drawerListBinding3.countText.setText(categoryName);
            DrawerListBinding2 drawerListBinding4 = binding;
            if (drawerListBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding4 = null;
            }
            // The breadcrumb line shows the parent name and the node name joined by " > ".
            drawerListBinding4.messageText.setText(TextFormats.formatLocale("%s > %s", parentCategory.getParentName(), parentCategory.getName()));
            DrawerListBinding2 drawerListBinding5 = binding;
            if (drawerListBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding5 = null;
            }
            // The row starts collapsed at two lines, and the cancel_text branch of onClick lifts
            // the limit.
            drawerListBinding5.flowLines.setMaxLines(2);
            addCategoryViews();
            DrawerListBinding2 drawerListBinding6 = binding;
            if (drawerListBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding6 = null;
            }
            // Runs 200 ms later on the row's message queue, after the chips just added have been
            // queued for layout, and then reads isOverflowed.
            drawerListBinding6.flowLines.postDelayed(() -> updateExpandToggleVisibility(this), 200L);
            updateFourLevelCategories();
            loadProducts();
            return;
        }
        DrawerListBinding2 drawerListBinding7 = binding;
        if (drawerListBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding7 = null;
        }
        // A null or empty tree shows animator child 3.
        ViewAnimatorUtils.showChild(drawerListBinding7.animator, 3);
    }

    private static final void updateExpandToggleVisibility(BookstoreClassifyListActivity bookstoreClassifyListActivity) {
        // The toggle container is shown when the chip row overflows its line limit and hidden
        // otherwise.
        boolean overflow = bookstoreClassifyListActivity.binding.flowLines.isOverflowed();
        bookstoreClassifyListActivity.binding.toolbarContainer.setVisibility((!overflow) ? View.GONE : View.VISIBLE);
    }

    /**
     * Routes each click by view id. A null view gives a null id, which matches no branch, so
     * nothing happens.
     */
    @Override
    public void onClick(View view) {
        Integer viewId;
        if (view != null) {
            viewId = Integer.valueOf(view.getId());
        } else {
            viewId = null;
        }
        DrawerListBinding2 drawerListBinding2 = null;
        if ((viewId != null && viewId.intValue() == R.id.banner_back_image) || (viewId != null && viewId.intValue() == R.id.banner_back_text)) {
            ActivityNavigator.finish(this);
        } else if (viewId != null && viewId.intValue() == R.id.cancel_text) {
            // Flipping expanded rebuilds the chips from scratch under the new line limit. The
            // label then names the action the next tap will perform.
            expanded = !expanded;
            DrawerListBinding2 drawerListBinding3 = binding;
            if (drawerListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding3 = null;
            }
            drawerListBinding3.cancelText.setText(getString(expanded ? R.string.action_collapse : R.string.action_expand));
            DrawerListBinding2 drawerListBinding10 = binding;
            if (drawerListBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding10 = null;
            }
            drawerListBinding10.flowLines.removeAllViews();
            DrawerListBinding2 drawerListBinding11 = binding;
            if (drawerListBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                drawerListBinding2 = drawerListBinding11;
            }
            drawerListBinding2.flowLines.setMaxLines(expanded ? Integer.MAX_VALUE : 2);
            addCategoryViews();
        } else if (viewId != null && viewId.intValue() == R.id.left_container) {
            // The left button sets sort 1 and the center button sets sort 2. selectSort then
            // starts the refresh.
            selectSort(1);
        } else if (viewId != null && viewId.intValue() == R.id.bottom_container) {
            // The price button alternates between 3 and 4: from 3 it goes to 4, and from 1, 2 or 4
            // it goes to 3.
            selectSort(sortType == 3 ? 4 : 3);
        } else if (viewId != null && viewId.intValue() == R.id.center_container) {
            selectSort(2);
        } else if (viewId != null && viewId.intValue() == R.id.filter_container) {
            DrawerListBinding2 drawerListBinding4 = binding;
            if (drawerListBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                drawerListBinding2 = drawerListBinding4;
            }
            drawerListBinding2.drawerLayout.openDrawer(Gravity.END);
        } else if (viewId != null && viewId.intValue() == R.id.right_container) {
            // After toggleLayoutMode, gridMode holds the new mode. The icon shows the
            // single-column picture in grid mode and the grid picture in list mode.
            toggleLayoutMode();
            DrawerListBinding2 drawerListBinding5 = binding;
            if (drawerListBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                drawerListBinding2 = drawerListBinding5;
            }
            drawerListBinding2.sortIcon.setImageResource(gridMode ? R.drawable.ic_bs_sort_single : R.drawable.ic_bs_sort_grid);
        } else if (viewId != null && viewId.intValue() == R.id.reset) {
            resetFilters();
        } else if (viewId != null && viewId.intValue() == R.id.confirm) {
            onPriceConfirm();
        } else if (viewId != null && viewId.intValue() == R.id.search_btn) {
            ActivityNavigator.startBookStoreSearch(this);
        } else if (viewId != null && viewId.intValue() == R.id.search_input) {
            ActivityNavigator.startBookStoreSearch(this);
        } else if (viewId != null && viewId.intValue() == R.id.shopping_card_image) {
            ActivityNavigator.startBookStoreShoppingCart(this);
        } else if (viewId != null && viewId.intValue() == R.id.bookstore_image) {
            // Opens the bookstore home with CLEAR_TOP, which finishes any activities above an
            // existing home instance in the task.
            Intent intent = new Intent(this, BookStoreHomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (viewId != null && viewId.intValue() == R.id.edit_text_layout) {
            DrawerListBinding2 drawerListBinding8 = binding;
            if (drawerListBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding8 = null;
            }
            // Scrolls the list to its first row and expands the app bar with animation, so the
            // header is visible again.
            drawerListBinding8.monitorView.scrollToPosition(0);
            DrawerListBinding2 drawerListBinding9 = binding;
            if (drawerListBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                drawerListBinding2 = drawerListBinding9;
            }
            drawerListBinding2.appBar.setExpanded(true, true);
        }
    }

    private void hideRefreshing() {
        DrawerListBinding2 drawerListBinding2 = binding;
        if (drawerListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding2 = null;
        }
        drawerListBinding2.swipeLayout.setRefreshing(false);
    }

    /**
     * Asks CartSettings.api to fill the badge view once at start-up. Later changes arrive through
     * CartCountReceiver.
     */
    private void loadCartCount() {
        CartSettings.CartApi cartApi = CartSettings.api;
        DrawerListBinding2 drawerListBinding2 = binding;
        if (drawerListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding2 = null;
        }
        AppCompatTextView appCompatTextView = drawerListBinding2.shoppingCardNum;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "bookstoreClassifyListShoppingCardNum");
        cartApi.refreshCartCount(appCompatTextView);
    }

    /**
     * Stores the sort, resets all three sort labels to the default color and icons, then
     * highlights the label for the new sort. Sorts 3 and 4 share the bottom label and differ only
     * in the arrow icon.
     */
    private void selectSort(int sort) {
        sortType = sort;
        DrawerListBinding2 drawerListBinding2 = binding;
        DrawerListBinding2 drawerListBinding3 = null;
        if (drawerListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding2 = null;
        }
        drawerListBinding2.leftText.setTextColor(Color.parseColor("#303549"));
        DrawerListBinding2 drawerListBinding4 = binding;
        if (drawerListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding4 = null;
        }
        drawerListBinding4.leftText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bs_arrow_up, 0);
        DrawerListBinding2 drawerListBinding5 = binding;
        if (drawerListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding5 = null;
        }
        drawerListBinding5.bottomText.setTextColor(Color.parseColor("#303549"));
        DrawerListBinding2 drawerListBinding6 = binding;
        if (drawerListBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding6 = null;
        }
        drawerListBinding6.bottomText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bs_arrow_up_grey, 0);
        DrawerListBinding2 drawerListBinding7 = binding;
        if (drawerListBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding7 = null;
        }
        drawerListBinding7.centerText.setTextColor(Color.parseColor("#303549"));
        DrawerListBinding2 drawerListBinding8 = binding;
        if (drawerListBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding8 = null;
        }
        drawerListBinding8.centerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bs_arrow_up, 0);
        if (sortType == 1) {
            DrawerListBinding2 drawerListBinding9 = binding;
            if (drawerListBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding9 = null;
            }
            drawerListBinding9.leftText.setTextColor(Color.parseColor("#F10015"));
            DrawerListBinding2 drawerListBinding10 = binding;
            if (drawerListBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding10 = null;
            }
            drawerListBinding10.leftText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bs_arrow_up_selected, 0);
        } else if (sortType == 2) {
            DrawerListBinding2 drawerListBinding11 = binding;
            if (drawerListBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding11 = null;
            }
            drawerListBinding11.centerText.setTextColor(Color.parseColor("#F10015"));
            DrawerListBinding2 drawerListBinding12 = binding;
            if (drawerListBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding12 = null;
            }
            drawerListBinding12.centerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bs_arrow_up_selected, 0);
        } else {
            DrawerListBinding2 drawerListBinding13 = binding;
            if (drawerListBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding13 = null;
            }
            drawerListBinding13.bottomText.setTextColor(Color.parseColor("#F10015"));
            if (sortType == 3) {
                DrawerListBinding2 drawerListBinding14 = binding;
                if (drawerListBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    drawerListBinding14 = null;
                }
                drawerListBinding14.bottomText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bs_arrow_down_selected, 0);
            } else {
                DrawerListBinding2 drawerListBinding15 = binding;
                if (drawerListBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    drawerListBinding15 = null;
                }
                drawerListBinding15.bottomText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bs_arrow_down_selected_up, 0);
            }
        }
        DrawerListBinding2 drawerListBinding16 = binding;
        if (drawerListBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            drawerListBinding3 = drawerListBinding16;
        }
        // Any sort change restarts from page 1 with the refresh spinner shown: the layout then
        // calls onRefresh.
        drawerListBinding3.swipeLayout.setRefreshing(true);
    }

    /**
     * Stores the bounds and starts a refresh. pageIndex goes back to 1 through onRefresh, not in
     * this method.
     */
    private void applyPriceFilter(String min, String max) {
        minPrice = min;
        maxPrice = max;
        DrawerListBinding2 drawerListBinding2 = binding;
        if (drawerListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding2 = null;
        }
        drawerListBinding2.swipeLayout.setRefreshing(true);
    }

    /**
     * Flips gridMode and swaps both the layout manager and the adapter layout mode (2 for grid, 1
     * for list). The first visible position and its top offset are carried over to the new
     * manager.
     */
    public final void toggleLayoutMode() {
        // The grid gets a tinted background and the list plain white.
        boolean grid = !gridMode;
        gridMode = grid;
        DrawerListBinding2 drawerListBinding2 = null;
        if (grid) {
            DrawerListBinding2 drawerListBinding3 = binding;
            if (drawerListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding3 = null;
            }
            drawerListBinding3.swipeLayout.setBackgroundColor(ColorHelper.parseColor("#F7F8FC"));
        } else {
            DrawerListBinding2 drawerListBinding4 = binding;
            if (drawerListBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding4 = null;
            }
            drawerListBinding4.swipeLayout.setBackgroundColor(Color.WHITE);
        }
        DrawerListBinding2 drawerListBinding5 = binding;
        if (drawerListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding5 = null;
        }
        RecyclerView.LayoutManager layoutManager = drawerListBinding5.monitorView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so the grid check has to come first for
        // the two cases to be told apart.
        boolean wasGrid = layoutManager instanceof GridLayoutManager;
        int firstPosition = 0;
        int firstOffset = 0;
        // Keep the scroll position when switching between list and grid.
        if (wasGrid) {
            firstPosition = ((GridLayoutManager)layoutManager).findFirstVisibleItemPosition();
            View childAt = ((GridLayoutManager)layoutManager).getChildAt(0);
            if (childAt != null) {
                // The offset is the top edge of the first attached child, and it stays 0 when no
                // child is attached. Example: position 7 with top -40 is restored as position 7
                // shifted up by 40 pixels.
                firstOffset = childAt.getTop();
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstPosition = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
            View childAt2 = ((LinearLayoutManager)layoutManager).getChildAt(0);
            if (childAt2 != null) {
                firstOffset = childAt2.getTop();
            }
        }
        CollectionAdapter collectionAdapter = adapter;
        if (collectionAdapter != null) {
            collectionAdapter.setLayoutMode(gridMode ? 2 : 1);
        }
        DrawerListBinding2 drawerListBinding6 = binding;
        if (drawerListBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding6 = null;
        }
        // Reads gridMode after the flip, so the grid manager is attached in grid mode and the
        // linear manager otherwise.
        drawerListBinding6.monitorView.setLayoutManager(gridMode ? gridLayoutManager : linearLayoutManager);
        DrawerListBinding2 drawerListBinding7 = binding;
        if (drawerListBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            drawerListBinding2 = drawerListBinding7;
        }
        RecyclerView.LayoutManager layoutManager2 = drawerListBinding2.monitorView.getLayoutManager();
        if (layoutManager2 instanceof GridLayoutManager) {
            ((GridLayoutManager)layoutManager2).scrollToPositionWithOffset(firstPosition, firstOffset);
        } else if (layoutManager2 instanceof LinearLayoutManager) {
            ((LinearLayoutManager)layoutManager2).scrollToPositionWithOffset(firstPosition, firstOffset);
        }
    }

    /**
     * Shows the four-level grid only under a parent whose parent code is "01", and only when
     * categoryName differs from the "parent > name" breadcrumb text. In every other case
     * bottomContainer is hidden.
     */
    private void updateFourLevelCategories() {
        DrawerListBinding2 drawerListBinding2 = null;
        if (Intrinsics.areEqual(parentCategory.getParentCode(), "01") && !Intrinsics.areEqual(categoryName, TextFormats.formatLocale("%s > %s", parentCategory.getParentName(), parentCategory.getName()))) {
            DrawerListBinding2 drawerListBinding3 = binding;
            if (drawerListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding3 = null;
            }
            drawerListBinding3.bottomContainer.setVisibility(View.VISIBLE);
            // A new adapter is built on each call, listing the selected chip's children in a
            // three-column grid.
            fourLevelAdapter = new CategoryAdapter();
            DrawerListBinding2 drawerListBinding4 = binding;
            if (drawerListBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding4 = null;
            }
            // With no item animator, the notifyDataSetChanged calls after a pick or a reset redraw
            // rows without change animations.
            drawerListBinding4.recyclerView.setItemAnimator(null);
            DrawerListBinding2 drawerListBinding5 = binding;
            if (drawerListBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding5 = null;
            }
            drawerListBinding5.recyclerView.setLayoutManager(new GridLayoutManager((Context)this, 3));
            CategoryAdapter categoryAdapter = fourLevelAdapter;
            if (categoryAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFourLevelAdapter");
                categoryAdapter = null;
            }
            categoryAdapter.setItems(selectedCategory.getChildren());
            DrawerListBinding2 drawerListBinding6 = binding;
            if (drawerListBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                drawerListBinding6 = null;
            }
            RecyclerView recyclerView = drawerListBinding6.recyclerView;
            CategoryAdapter categoryAdapter2 = fourLevelAdapter;
            if (categoryAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFourLevelAdapter");
                categoryAdapter2 = null;
            }
            recyclerView.setAdapter(categoryAdapter2);
            DrawerListBinding2 drawerListBinding7 = binding;
            if (drawerListBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                drawerListBinding2 = drawerListBinding7;
            }
            // emptyText shows the current category title above the grid.
            drawerListBinding2.emptyText.setText(categoryName);
            return;
        }
        DrawerListBinding2 drawerListBinding8 = binding;
        if (drawerListBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            drawerListBinding2 = drawerListBinding8;
        }
        drawerListBinding2.bottomContainer.setVisibility(View.GONE);
    }

    /**
     * Listens for the cart count action only. onDestroy unregisters the same instance.
     */
    private void registerCartReceiver() {
        this.cartCountReceiver = new CartCountReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.bookstore.refresh.shopping.card.count.action");
        ReceiverUtils.registerLocalReceiver(this, this.cartCountReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReceiverUtils.unregisterLocalReceiver(this, this.cartCountReceiver);
    }

    /**
     * Reads both inputs. When both are non-empty and the minimum is above the maximum, for example
     * 50 and 20, it shows a toast and leaves the drawer open. Otherwise it closes the drawer and
     * applies the raw texts, so a single filled field sends just that one bound.
     */
    private void onPriceConfirm() {
        DrawerListBinding2 drawerListBinding2 = binding;
        DrawerListBinding2 drawerListBinding3 = null;
        if (drawerListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding2 = null;
        }
        String minText = String.valueOf(drawerListBinding2.minPriceInput.getText());
        DrawerListBinding2 drawerListBinding4 = binding;
        if (drawerListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            drawerListBinding4 = null;
        }
        String maxText = String.valueOf(drawerListBinding4.maxPriceInput.getText());
        if (minText.length() > 0 && maxText.length() > 0 && Integer.parseInt(minText) > Integer.parseInt(maxText)) {
            ToastUtils.showShort(this, "最低价不能高于最高价");
            return;
        }
        DrawerListBinding2 drawerListBinding5 = binding;
        if (drawerListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            drawerListBinding3 = drawerListBinding5;
        }
        drawerListBinding3.drawerLayout.closeDrawer(Gravity.END);
        applyPriceFilter(minText, maxText);
    }

    /**
     * Updates the cart badge from broadcasts that carry a COUNT extra.
     */
    public final class CartCountReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNull(intent);
            if (intent.getAction() == null) {
                return;
            }
            String action = intent.getAction();
            // The hash comparison is a quick pre-check, and equals makes the final decision.
            if (action != null && action.hashCode() == -1061770047
                    && action.equals("com.drarorel.client.bookstore.refresh.shopping.card.count.action")) {
                int count = intent.getIntExtra("COUNT", 0);
                DrawerListBinding2 drawerListBinding2 = binding;
                DrawerListBinding2 drawerListBinding3 = null;
                if (drawerListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    drawerListBinding2 = null;
                }
                // A count of zero or below hides the badge, and so does a missing COUNT extra,
                // which reads as 0.
                drawerListBinding2.shoppingCardNum.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
                DrawerListBinding2 drawerListBinding4 = binding;
                if (drawerListBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    drawerListBinding3 = drawerListBinding4;
                }
                // Counts above 99 show as "99+", so 150 shows "99+" and 42 shows "42".
                drawerListBinding3.shoppingCardNum.setText(count > 99 ? "99+" : String.valueOf(count));
            }
        }
    }

    /**
     * Adapter for the four-level grid in bottomContainer. setItems must be called before the
     * RecyclerView asks for the count, because getItemCount throws while items is unset.
     */
    public final class CategoryAdapter extends RecyclerView.Adapter {
        private ArrayList items;

        @Override
        public int getItemCount() {
            ArrayList list = items;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mList");
                list = null;
            }
            return list.size();
        }

        public final BSC1100 getItem(int position) {
            ArrayList list = items;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mList");
                list = null;
            }
            Object item = list.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            return (BSC1100)item;
        }

        /**
         * Stores the reference it is given without copying it, so flag changes made through this
         * adapter are made on those same node objects.
         */
        public final void setItems(ArrayList list) {
            Intrinsics.checkNotNullParameter(list, "list");
            items = list;
        }

        public final class CategoryViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView textView;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                View findViewById = itemView.findViewById(R.id.category_more_text);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                textView = (AppCompatTextView) findViewById;
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION while the holder
                // has no bound position, so such taps are ignored.
                itemView.setOnClickListener(clickedView -> {
                    int bindingAdapterPosition = getBindingAdapterPosition();
                    if (bindingAdapterPosition > RecyclerView.NO_POSITION) {
                        BSC1100 bsc = getItem(bindingAdapterPosition);
                        ArrayList list = items;
                        if (list == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mList");
                            list = null;
                        }
                        // Only the tapped item stays selected: every flag is cleared, the tapped
                        // item is marked, and the whole grid is redrawn.
                        for (BSC1100 item : (Iterable<BSC1100>) list) {
                            item.setSelected(0);
                        }
                        bsc.setSelected(1);
                        CategoryAdapter.this.notifyDataSetChanged();
                        // The list is not reloaded here. The new categoryCode is used by the next
                        // loadProducts, such as the refresh started by the drawer's confirm
                        // button, while resetFilters restores the chip's code.
                        categoryCode = bsc.getCode();
                        categoryChanged = true;
                    }
                });
            }

            public final AppCompatTextView getTextView() {
                return textView;
            }
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflates against the parent without attaching, so the item takes layout params from
            // the RecyclerView.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_more, parent, false);
            Intrinsics.checkNotNull(inflate);
            return new CategoryViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder)holder;
            BSC1100 bsc = getItem(position);
            categoryViewHolder.getTextView().setText(bsc.getName());
            // Uses the same selected and unselected styling as the chip row, based on flag 1
            // versus any other value.
            categoryViewHolder.getTextView().setBackgroundResource(bsc.getSelected() == 1 ? R.drawable.bg_category_selected : R.drawable.bg_category_unselected);
            categoryViewHolder.getTextView().setTextColor(ColorHelper.parseColor(bsc.getSelected() == 1 ? "#EF4232" : "#303549"));
        }
    }
}
