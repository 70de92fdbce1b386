/*
 * Shows a paged list of goods in a swipe-to-refresh list that can switch between a single column
 * and a two-column grid, loading each page over HTTP with sort, keyword, supplier, price and
 * category parameters. Arguments set by Factory.newInstance are read once the view exists.
 * selectSortTab then fixes the sort, repaints the three sort labels and starts a reload through
 * onRefresh. onRefresh resets pageNumber to 1 and bumps requestSeq, and requestGoods captures that
 * counter so only responses for the latest query reach showResult or showLoadError. Load-more, the
 * adapter's click callback and the retry view call requestGoods directly, continuing at the
 * current pageNumber.
 */
package app.bookstore.search;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter8.CollectionAdapter;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.binding.SwipeListBinding18;
import app.net2.HttpRequests;
import com.lanvarix.swipe.library.OnRefreshListener;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.BSH.BSH0100;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public final class GoodsListFragment extends Fragment implements OnRefreshListener, View.OnClickListener {

    /**
     * Factory's constructor is private, so this field is the only instance code outside it can
     * use.
     */
    public static final Factory factory = new Factory();
    private SwipeListBinding18 binding;
    private CollectionAdapter adapter;
    private String keyword = "";
    private String supplierCode = "";
    /**
     * Sent as goodsType; it keeps 1 only when the fragment has no arguments at all, because
     * readArguments overwrites it otherwise.
     */
    private int goodsType = 1;
    /**
     * Next page to ask for: onRefresh resets it to 1 and showResult advances it after each
     * non-empty page.
     */
    private int pageNumber = 1;
    /**
     * Query generation counter, raised only by onRefresh and compared in requestGoods' callbacks.
     */
    private int requestSeq;
    private int pageSize = 10;
    /**
     * Values 1 and 2 select the default and new tabs; 3 and 4 are the two directions of the price
     * tab.
     */
    private int sortType = 2;
    private String minPrice = "";
    private String maxPrice = "";
    private String categoryCode = "";
    /**
     * Backing list handed to the adapter in initView; it is cleared when a non-empty page 1
     * arrives.
     */
    private ArrayList items = new ArrayList();
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    /**
     * false pairs with the linear manager and adapter layout mode 1, true with the grid manager
     * and mode 2.
     */
    private boolean gridShown;

    /**
     * Builds the query from the current fields, so callers must set sort, page and filters before
     * calling. Every value is sent as a string, with empty strings for unset filters.
     */
    private final void requestGoods() {
        Map params = new HashMap();
        params.put("sort", String.valueOf(sortType));
        params.put("keyword", keyword);
        params.put("supplierCode", supplierCode);
        params.put("pageNumber", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("minPrice", minPrice);
        params.put("maxPrice", maxPrice);
        params.put("categoryCode", categoryCode);
        params.put("goodsType", String.valueOf(goodsType));
        // An empty keyword uses the list endpoint; any keyword uses the search endpoint.
        String apiUrl =
                TextUtils.isEmpty(keyword) ? ApiUrls.bookListUrl() : ApiUrls.bookSearchUrl();
        // Responses for a query replaced by a refresh, sort or filter change are ignored.
        final int seq = requestSeq;
        HttpRequests.getWithParams(apiUrl, params, new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception exception) {
                if (seq != requestSeq) return;
                GoodsListFragment.this.showLoadError();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                if (seq != requestSeq) return;
                GoodsListFragment.this.hideRefreshing();
                // On code 200 the goods sit in data.data, which is re-serialised and parsed into
                // BSH0100 beans; any other code shows the error view.
                JSONObject result = JSON.parseObject(response);
                if (result.getIntValue("code") == 200) {
                    String data = result.getJSONObject("data").getJSONArray("data").toJSONString();
                    GoodsListFragment.this.showResult(JSON.parseArray(data, BSH0100.class));
                } else {
                    GoodsListFragment.this.showLoadError();
                }

            }
        });
    }

    /**
     * Arguments must be read before initView, because it picks the starting sort tab from the
     * keyword.
     */
    private final void init() {
        readArguments();
        initView();
    }

    private final void initView() {
        // A keyword opens on sort 1, otherwise sort 2; either call already starts the first
        // request.
        if (TextUtils.isEmpty(keyword)) {
            selectSortTab(2);
        } else {
            selectSortTab(1);
        }

        binding.keywordBar.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
        linearLayoutManager = new LinearLayoutManager(this.getContext());
        this.gridLayoutManager = new GridLayoutManager(this.getContext(), 2);
        GridLayoutManager manager = this.gridLayoutManager;
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            // Data items take half a row, positions past the data take the whole row
            @Override
            public int getSpanSize(int position) {
                CollectionAdapter currentAdapter = adapter;
                GridLayoutManager grid;
                if (position < currentAdapter.getData().size()) {
                    grid = GoodsListFragment.this.gridLayoutManager;
                    // With the span count of 2 set above, a data item spans 1 and a position after
                    // the data spans 2; for example with 10 items loaded, position 10 takes the
                    // full row.
                    return grid.getSpanCount() / 2;
                } else {
                    grid = GoodsListFragment.this.gridLayoutManager;
                    return grid.getSpanCount();
                }
            }
        });
        // The list starts in linear mode, matching gridShown false and adapter layout mode 1.
        binding.monitorView.setLayoutManager(linearLayoutManager);
        adapter = new CollectionAdapter();
        adapter.setLayoutMode(1);
        CollectionAdapter currentAdapter = adapter;
        if (currentAdapter != null) {
            currentAdapter.setFragmentManager(this.getChildFragmentManager());
        }

        items = new ArrayList();
        currentAdapter = adapter;
        if (currentAdapter != null) {
            currentAdapter.setData(items);
        }

        binding.monitorView.setCompatAdapter(adapter);
        binding.swipeLayout.setOnRefreshListener(this);
        // Load-more leaves requestSeq unchanged, so its response is still accepted unless a
        // refresh starts in the meantime.
        binding.monitorView.setLoadMoreListener(() -> requestGoods());
        currentAdapter = adapter;
        if (currentAdapter != null) {
            // The adapter's click callback clears the list's load state and asks for the current
            // page again.
            currentAdapter.setClickListener(() -> {
                binding.monitorView.resetLoadState();
                requestGoods();
            });
        }

    }

    /**
     * Child 1 of the switcher is shown for any result. A non-empty page 1 first clears the list
     * and its load state; the page is then appended after the adapter's current data and
     * pageNumber moves on.
     */
    private final void showResult(List response) {
        ViewAnimatorUtils.showChild(binding.contentSwitcher, 1);
        if (!response.isEmpty()) {
            if (pageNumber == 1) {
                items.clear();
                binding.monitorView.resetLoadState();
                binding.monitorView.setProcess(false);
            }

            CollectionAdapter currentAdapter = adapter;
            int start = currentAdapter.getData().size();
            binding.monitorView.appendItems(response, start, response.size());
            ++pageNumber;
            // A short page ends paging: with pageSize 10, a first page of 7 items sets pageNumber
            // to 2 and shows the no-more state.
            if (response.size() < pageSize) {
                binding.monitorView.showNoMore();
            }
        } else {
            // An empty first page switches to child 3. An empty later page keeps the loaded items
            // and only marks the end, without advancing pageNumber.
            if (pageNumber == 1) {
                ViewAnimatorUtils.showChild(binding.contentSwitcher, 3);
            }

            CollectionAdapter currentAdapter = adapter;
            int start = currentAdapter.getData().size();
            binding.monitorView.appendItems(response, start, response.size());
            binding.monitorView.showNoMore();
        }

    }

    /**
     * Missing or null strings become empty, so the query never carries null for supplierCode or
     * keyword.
     */
    private final void readArguments() {
        Bundle arguments = this.getArguments();
        String code = "";
        if (arguments != null) {
            String value = arguments.getString("SUPPLIER_CODE");
            if (value != null) {
                code = value;
            }
        }
        supplierCode = code;

        String word = "";
        arguments = this.getArguments();
        if (arguments != null) {
            String value = arguments.getString("KEYWORD");
            if (value != null) {
                word = value;
            }
        }

        keyword = word;
        arguments = this.getArguments();
        if (arguments != null) {
            // Bundle.getInt gives 0 when TYPE is absent from a non-null bundle.
            goodsType = arguments.getInt("TYPE");
        }

    }

    private final void hideRefreshing() {
        binding.swipeLayout.setRefreshing(false);
    }

    /**
     * Stops the refresh spinner, then shows child 2 of the switcher.
     */
    private final void showLoadError() {
        hideRefreshing();
        ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
    }

    /**
     * Resets all three labels to the unselected colour and icons, then highlights the chosen one;
     * the price label uses a different icon for 3 and for 4.
     */
    private final void selectSortTab(int sortType) {
        this.sortType = sortType;
        binding.defaultSortText.setTextColor(Color.parseColor("#303549"));
        binding.defaultSortText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232712, 0);
        binding.priceSortText.setTextColor(Color.parseColor("#303549"));
        binding.priceSortText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232722, 0);
        binding.newSortText.setTextColor(Color.parseColor("#303549"));
        binding.newSortText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232712, 0);
        if (sortType == 1) {
            binding.defaultSortText.setTextColor(Color.parseColor("#F10015"));
            binding.defaultSortText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232713, 0);
        } else if (sortType == 2) {
            binding.newSortText.setTextColor(Color.parseColor("#F10015"));
            binding.newSortText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232713, 0);
        } else {
            binding.priceSortText.setTextColor(Color.parseColor("#F10015"));
            if (this.sortType == 3) {
                binding.priceSortText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232723, 0);
            } else {
                binding.priceSortText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232724, 0);
            }
        }

        // Shows the spinner, then reloads from page 1 under the new sort.
        binding.swipeLayout.setRefreshing(true);
        this.onRefresh();
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        requestSeq++;
        requestGoods();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onClick(@Nullable View view) {
        // A null view yields a null id, which falls through every branch.
        Integer viewId = view != null ? view.getId() : null;
        if (viewId != null && viewId.intValue() == R.id.tv_default) {
            selectSortTab(1);
        } else if (viewId != null && viewId.intValue() == R.id.tv_price) {
            // The price tab toggles: from 3 it goes to 4, from 4 or any other sort it goes to 3.
            selectSortTab(this.sortType == 3 ? 4 : 3);
        } else if (viewId != null && viewId.intValue() == R.id.tv_new) {
            selectSortTab(2);
        } else if (viewId != null && viewId.intValue() == R.id.folder_img) {
            toggleLayout();
        } else if (viewId != null && viewId.intValue() == R.id.retry) {
            // Retry shows child 1 and repeats the request for the current pageNumber without
            // changing requestSeq.
            ViewAnimatorUtils.showChild(binding.contentSwitcher, 1);
            requestGoods();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, 2131559255, container, false);
        this.binding = (SwipeListBinding18) inflated;
        // Routes the layout's bound clicks to onClick.
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // init needs the binding created in onCreateView, so it runs only once the view exists.
        init();
    }

    /**
     * A new price range or category reloads from page 1, like a sort change.
     */
    public final void applyFilter(String minPrice, String maxPrice, String code) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.categoryCode = code;
        binding.swipeLayout.setRefreshing(true);
        onRefresh();
    }

    public final void scrollToTop() {
        binding.monitorView.scrollToPosition(0);
    }

    /**
     * Keeps the scroll place across the switch by reading the first visible position and the top
     * of the first child, then restoring both on the new manager.
     */
    public final void toggleLayout() {
        this.gridShown = !this.gridShown;
        RecyclerView.LayoutManager layoutManager = binding.monitorView.getLayoutManager();
        int position = 0;
        int offset = 0;
        int firstVisible;
        // GridLayoutManager extends LinearLayoutManager, so the grid check must come first; both
        // branches read the same two values.
        if (layoutManager instanceof GridLayoutManager) {
            firstVisible = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            View firstChild = ((GridLayoutManager) layoutManager).getChildAt(0);
            if (firstChild != null) {
                position = firstChild.getTop();
            }

            offset = position;
            // For example, first visible position 5 with its top at -40 px is restored as position
            // 5 with offset -40.
            position = firstVisible;
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstVisible = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            View firstChild = ((LinearLayoutManager) layoutManager).getChildAt(0);
            if (firstChild != null) {
                position = firstChild.getTop();
            }

            offset = position;
            position = firstVisible;
        }

        CollectionAdapter currentAdapter = adapter;
        if (currentAdapter != null) {
            // The adapter mode changes together with the manager: 2 for grid, 1 for linear.
            currentAdapter.setLayoutMode(this.gridShown ? 2 : 1);
        }

        binding.monitorView.setLayoutManager(this.gridShown ? this.gridLayoutManager : this.linearLayoutManager);
        layoutManager = binding.monitorView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        } else if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        }

        // The toggle icon follows gridShown.
        binding.folderImage.setImageResource(this.gridShown ? 2131232720 : 2131232717);
    }

    @Override
    public void onLoadMore() {
    }

    public static final class Factory {

        private Factory() {
        }

        /**
         * readArguments turns a null supplierCode or keyword into an empty string, and type
         * becomes goodsType.
         */
        public final GoodsListFragment newInstance(String supplierCode, String keyword, int type) {
            GoodsListFragment fragment = new GoodsListFragment();
            Bundle arguments = new Bundle();
            arguments.putString("SUPPLIER_CODE", supplierCode);
            arguments.putString("KEYWORD", keyword);
            arguments.putInt("TYPE", type);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
