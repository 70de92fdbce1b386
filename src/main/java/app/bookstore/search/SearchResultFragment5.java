/*
 * Shows a paged list of goods for one supplier and an optional keyword, fetching each page over
 * HTTP and appending it to a swipe-to-refresh recycler view. The Factory stores keyword and
 * supplier code in the arguments. onCreateView inflates the binding, and onViewCreated then reads
 * the arguments and builds the list, and choosing the initial sort there already issues the first
 * fetch. Query state (page number, sort, price range, category) lives in fields that fetchPage
 * turns into request parameters, and every sort or filter change goes through onRefresh, which
 * restarts at page 1 and bumps a sequence number so replies to older queries are dropped.
 * handleResults and onLoadFailed switch the animator child and the load-more state, while
 * toggleLayoutMode swaps between a list and a two-column grid and keeps the scroll position.
 */
package app.bookstore.search;

import com.lanvarix.swipe.library.OnRefreshListener;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter8.CollectionAdapter;
import app.net.api.ApiUrls;
import app.host.BaseRecyclerAdapter;
import app.binding.MonitorSwipeBinding;
import app.net.callback.ActivityAwareCallback;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.cart.SimpleListener;
import app.net2.HttpRequests;
import app.span.HighlightUtil;
import app.span.SpanBuilder;
import app.util.ColorHelper;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.BSH.BSH0100;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 * Lists search results for the selected storefront.
 */
public final class SearchResultFragment5 extends Fragment implements OnRefreshListener, View.OnClickListener {
    /** Static factory helpers. */
    public static final class Factory {
        /**
         * Private, so instances come only from the marker constructor below, which FACTORY uses.
         */
        private Factory() { }

        /** Creates a results host for one supplier. */
        public final SearchResultFragment5 create(String supplierCode, String keyword) {
            // Both values must be non-null; the Kotlin check throws before any fragment or Bundle
            // is created.
            Intrinsics.checkNotNullParameter(supplierCode, "supplierCode");
            Intrinsics.checkNotNullParameter(keyword, "keyword");
            SearchResultFragment5 fragment = new SearchResultFragment5();
            Bundle args = new Bundle();
            // These two keys must match the ones initData reads back, or the fragment starts with
            // a null keyword and an empty supplier code.
            args.putString("KEY_WORD", keyword);
            args.putString("SUPPLIER_CODE", supplierCode);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * The marker argument is ignored (FACTORY passes null); this only delegates to the private
         * constructor.
         */
        public /* synthetic */ Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Assigned in onCreateView. Every access checks it and throws
     * UninitializedPropertyAccessException while it is null, so any method that touches the views
     * must run after onCreateView.
     */
    private MonitorSwipeBinding binding;
    /**
     * Set in onAttach only when the host implements SimpleListener, and cleared in onDetach; it
     * may therefore be null whenever onClick runs.
     */
    private SimpleListener listener;
    /**
     * Null until initView runs. handleResults and the span lookup assert it is non-null, and the
     * other uses check for null first.
     */
    private CollectionAdapter adapter;
    /**
     * Both managers are built once in initView and swapped by toggleLayoutMode; the linear one is
     * installed first, matching gridMode false.
     */
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;

    private String keyword;
    /**
     * initData replaces a missing argument with "", so the supplierCode parameter is never null.
     */
    private String supplierCode = "";
    /**
     * One-based page to request next. handleResults advances it after a non-empty page, and
     * onRefresh resets it to 1.
     */
    private int pageNumber = 1;
    /**
     * Incremented only by onRefresh; fetchPage captures it so callbacks can tell whether their
     * query is still current.
     */
    private int requestSeq;
    /**
     * Sent as pageSize, and also the threshold handleResults uses: a page with fewer rows than
     * this is treated as the last one.
     */
    private int pageSize = 10;
    /**
     * Sort code sent to the server. setSortType highlights the header for 1 and for 2, and the
     * price-style header for 3 or 4, with a different icon for each.
     */
    private int sortType = 2;
    /**
     * These three stay "" until applyFilter sets them, and are sent unchanged on every request.
     */
    private String minPrice = "";
    private String maxPrice = "";
    private String categoryCode = "";
    /**
     * False means list mode (adapter layout mode 1), true means grid mode (layout mode 2).
     */
    private boolean gridMode = false;
    /**
     * initView replaces this with a new list and hands it to the adapter as its data; a first-page
     * result clears it.
     */
    private ArrayList<BSH0100> items = new ArrayList<>();

    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already set the binding by now, which init relies on for every view
        // access.
        init();
    }

    /**
     * Takes one parsed page and updates the list. A non-empty page is appended after the current
     * rows and advances pageNumber. An empty first page shows a "not found" message, and an empty
     * later page just ends load-more.
     */
    private final void handleResults(List<BSH0100> results) {
        MonitorSwipeBinding monitorSwipeBinding = this.binding;
        MonitorSwipeBinding monitorSwipeBinding2 = null;
        if (monitorSwipeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding = null;
        }
        // Child 1 is shown first for every reply; only the empty-first-page branch below replaces
        // it with child 3.
        ViewAnimatorUtils.showChild(monitorSwipeBinding.animator, 1);
        if (!results.isEmpty()) {
            // Page 1 means a fresh query, so old rows are dropped and load-more state is reset
            // before the new rows are appended.
            if (this.pageNumber == 1) {
                this.items.clear();
                MonitorSwipeBinding monitorSwipeBinding3 = this.binding;
                if (monitorSwipeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    monitorSwipeBinding3 = null;
                }
                monitorSwipeBinding3.monitorView.resetLoadMore();
                MonitorSwipeBinding monitorSwipeBinding4 = this.binding;
                if (monitorSwipeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    monitorSwipeBinding4 = null;
                }
                monitorSwipeBinding4.monitorView.setProcess(false);
            }
            BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
            Intrinsics.checkNotNull(baseRecyclerAdapter);
            // The insert position is the adapter's row count before appending; for example, with
            // 10 rows already shown and 10 new ones, appendData gets start 10 and count 10.
            int size = baseRecyclerAdapter.getData().size();
            MonitorSwipeBinding monitorSwipeBinding5 = this.binding;
            if (monitorSwipeBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                monitorSwipeBinding5 = null;
            }
            monitorSwipeBinding5.monitorView.appendData(results, size, results.size());
            // Advanced only after a non-empty page, so an empty page leaves the number unchanged.
            this.pageNumber++;
            // A short page means the server has no more. With pageSize 10, a reply of 7 rows calls
            // showNoMore, while a full page of 10 leaves load-more active.
            if (results.size() < this.pageSize) {
                MonitorSwipeBinding monitorSwipeBinding6 = this.binding;
                if (monitorSwipeBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    monitorSwipeBinding2 = monitorSwipeBinding6;
                }
                monitorSwipeBinding2.monitorView.showNoMore();
                return;
            }
            return;
        }
        // Empty reply. On the first page the message and animator child 3 are shown; on any later
        // page only the no-more state below applies.
        if (this.pageNumber == 1) {
            MonitorSwipeBinding monitorSwipeBinding7 = this.binding;
            if (monitorSwipeBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                monitorSwipeBinding7 = null;
            }
            monitorSwipeBinding7.itemOneText.setText("抱歉没有找到与“" + this.keyword + "”相关的内容");
            String str = this.keyword;
            if (str != null) {
                MonitorSwipeBinding monitorSwipeBinding8 = this.binding;
                if (monitorSwipeBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    monitorSwipeBinding8 = null;
                }
                // Highlights the keyword, which starts after the 8-character prefix.
                TextView textView = monitorSwipeBinding8.itemOneText;
                SpanBuilder.Builder builder = new SpanBuilder.Builder();
                // The end index is the prefix length plus the keyword length; for keyword "java"
                // the coloured range runs from 8 to 12.
                int length = str.length() + 8;
                builder.setRange(8, length);
                builder.setColor(Color.parseColor("#F10015"));
                HighlightUtil.apply(textView, builder.build());
            }
            MonitorSwipeBinding monitorSwipeBinding9 = this.binding;
            if (monitorSwipeBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                monitorSwipeBinding9 = null;
            }
            ViewAnimatorUtils.showChild(monitorSwipeBinding9.animator, 3);
        }
        BaseRecyclerAdapter baseRecyclerAdapter2 = this.adapter;
        Intrinsics.checkNotNull(baseRecyclerAdapter2);
        int size2 = baseRecyclerAdapter2.getData().size();
        MonitorSwipeBinding monitorSwipeBinding10 = this.binding;
        if (monitorSwipeBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding10 = null;
        }
        // This appends nothing, because results is empty here; showNoMore below then stops further
        // load-more for both empty-page cases.
        monitorSwipeBinding10.monitorView.appendData(results, size2, results.size());
        MonitorSwipeBinding monitorSwipeBinding11 = this.binding;
        if (monitorSwipeBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            monitorSwipeBinding2 = monitorSwipeBinding11;
        }
        monitorSwipeBinding2.monitorView.showNoMore();
    }

    /**
     * Stops the spinner and shows animator child 2. pageNumber is left as is, so a retry asks for
     * the same page again.
     */
    private final void onLoadFailed() {
        stopRefreshing();
        MonitorSwipeBinding monitorSwipeBinding = this.binding;
        if (monitorSwipeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding = null;
        }
        ViewAnimatorUtils.showChild(monitorSwipeBinding.animator, 2);
    }

    /**
     * Registered in initView as the list's load-more callback. It keeps the current requestSeq, so
     * its reply is accepted unless a refresh starts in between.
     */
    public final void onLoadMore() {
        fetchPage();
    }

    /**
     * Installed as the adapter's click callback. It resets load-more and refetches the current
     * page without starting a new query sequence.
     */
    private final void onReloadData() {
        MonitorSwipeBinding monitorSwipeBinding = this.binding;
        if (monitorSwipeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding = null;
        }
        monitorSwipeBinding.monitorView.resetLoadMore();
        fetchPage();
    }

    /**
     * Builds the request from the current query fields and sends it. The reply is handled only if
     * requestSeq has not changed since this call.
     */
    private final void fetchPage() {
        Map<String, String> params = new HashMap<>();
        String str = this.keyword;
        // A null keyword is sent as an empty string, so the map holds no null value.
        if (str == null) {
            str = "";
        }
        params.put("keyword", str);
        params.put("sort", String.valueOf(this.sortType));
        params.put("supplierCode", this.supplierCode);
        params.put("pageNumber", String.valueOf(this.pageNumber));
        params.put("pageSize", String.valueOf(this.pageSize));
        params.put("minPrice", this.minPrice);
        params.put("maxPrice", this.maxPrice);
        params.put("categoryCode", this.categoryCode);
        params.put("goodsType", "2");
        // Responses for a query replaced by a refresh, sort or filter change are ignored.
        final int seq = this.requestSeq;
        // An empty or null keyword uses the browse URL and any other keyword uses the search URL;
        // initView also picks sort 2 versus 1 by the same test.
        HttpRequests.getWithParams(TextUtils.isEmpty(this.keyword) ? ApiUrls.getBrowseUrl() : ApiUrls.getSearchUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception th) {
                // A failure that belongs to a superseded query is ignored, leaving the UI to the
                // newer request.
                if (seq != SearchResultFragment5.this.requestSeq) return;
                SearchResultFragment5.this.onLoadFailed();
            }

            @Override
            public void parseResponse(int code, Headers headers, String body) {
                if (seq != SearchResultFragment5.this.requestSeq) return;
                // The spinner is stopped for any current reply, including one whose code is not
                // 200.
                SearchResultFragment5.this.stopRefreshing();
                JSONObject root = JSON.parseObject(body);
                Intrinsics.checkNotNullExpressionValue(root, "parseObject(...)");
                // Only a code field equal to 200 counts as success. The rows are read from the
                // array "data" inside the object "data", and any other code goes to onLoadFailed.
                if (root.getIntValue("code") == 200) {
                    List<BSH0100> results = JSON.parseArray(root.getJSONObject("data").getJSONArray("data").toJSONString(), BSH0100.class);
                    Intrinsics.checkNotNullExpressionValue(results, "parseArray(...)");
                    SearchResultFragment5.this.handleResults(results);
                    return;
                }
                SearchResultFragment5.this.onLoadFailed();
            }
        });
    }

    /**
     * initData must run first, because initView chooses the sort and header visibility from the
     * keyword it reads.
     */
    private final void init() {
        initData();
        initView();
    }

    /**
     * Without arguments, keyword stays null (browse mode) and supplierCode becomes "".
     */
    private final void initData() {
        Bundle arguments = getArguments();
        this.keyword = arguments != null ? arguments.getString("KEY_WORD") : null;
        Bundle arguments2 = getArguments();
        this.supplierCode = arguments2 != null ? arguments2.getString("SUPPLIER_CODE") : null;
        if (this.supplierCode == null) {
            this.supplierCode = "";
        }
    }

    private final void initView() {
        // setSortType ends with onRefresh, so the first fetch is issued here, before the adapter
        // is created further down. handleResults asserts that the adapter exists, so it relies on
        // the reply being handled after this method has assigned it.
        if (TextUtils.isEmpty(this.keyword)) {
            setSortType(2);
        } else {
            setSortType(1);
        }
        MonitorSwipeBinding monitorSwipeBinding = this.binding;
        MonitorSwipeBinding monitorSwipeBinding2 = null;
        if (monitorSwipeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding = null;
        }
        // This header is hidden when there is no keyword.
        monitorSwipeBinding.itemTwoLayout.setVisibility(TextUtils.isEmpty(this.keyword) ? View.GONE : View.VISIBLE);
        MonitorSwipeBinding monitorSwipeBinding3 = this.binding;
        if (monitorSwipeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding3 = null;
        }
        // This is the header that setSortType highlights for sort 2, the default when there is no
        // keyword.
        monitorSwipeBinding3.itemThreeText.setText("时间");
        this.linearLayoutManager = new LinearLayoutManager(getContext());
        // Two spans per row; the lookup below decides how many of them each position takes.
        this.gridLayoutManager = new GridLayoutManager(getContext(), 2);
        GridLayoutManager gridLayoutManager = this.gridLayoutManager;
        // Data items take half a row in grid mode; extra rows such as the footer take the full row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanCount;
                BaseRecyclerAdapter recyclerAdapter = SearchResultFragment5.this.adapter;
                Intrinsics.checkNotNull(recyclerAdapter);
                int size = recyclerAdapter.getData().size();
                // Example with 10 data rows: positions 0 to 9 get 2 / 2 = 1 span, so two fit per
                // row, while position 10 (the footer) gets all 2 spans.
                if (position < size) {
                    GridLayoutManager manager = SearchResultFragment5.this.gridLayoutManager;
                    Intrinsics.checkNotNull(manager);
                    spanCount = manager.getSpanCount() / 2;
                } else {
                    GridLayoutManager manager2 = SearchResultFragment5.this.gridLayoutManager;
                    Intrinsics.checkNotNull(manager2);
                    spanCount = manager2.getSpanCount();
                }
                return spanCount;
            }
        });
        LinearLayoutManager layoutManager = this.linearLayoutManager;
        MonitorSwipeBinding monitorSwipeBinding4 = this.binding;
        if (monitorSwipeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding4 = null;
        }
        // The list starts in linear mode, matching gridMode false and adapter layout mode 1 below.
        monitorSwipeBinding4.monitorView.setLayoutManager(layoutManager);
        this.adapter = new CollectionAdapter();
        CollectionAdapter collectionAdapter = this.adapter;
        collectionAdapter.setLayoutMode(1);
        CollectionAdapter collectionAdapter2 = this.adapter;
        if (collectionAdapter2 != null) {
            // The adapter receives the child fragment manager, so anything it hosts is scoped to
            // this fragment.
            FragmentManager fragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
            collectionAdapter2.setFragmentManager(fragmentManager);
        }
        // A fresh list for each view creation, shared with the adapter through setData.
        this.items = new ArrayList<>();
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.setData(this.items);
        }
        MonitorSwipeBinding monitorSwipeBinding5 = this.binding;
        if (monitorSwipeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding5 = null;
        }
        monitorSwipeBinding5.monitorView.setCompatAdapter(this.adapter);
        MonitorSwipeBinding monitorSwipeBinding6 = this.binding;
        if (monitorSwipeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding6 = null;
        }
        // Pull-to-refresh calls onRefresh, which restarts from page 1 with a new sequence number.
        monitorSwipeBinding6.swipeLayout.setOnRefreshListener(this);
        MonitorSwipeBinding monitorSwipeBinding7 = this.binding;
        if (monitorSwipeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            monitorSwipeBinding2 = monitorSwipeBinding7;
        }
        // Scrolling to the end fetches pageNumber, which handleResults has already advanced past
        // the last page received.
        monitorSwipeBinding2.monitorView.setLoadMoreListener(() -> onLoadMore());
        BaseRecyclerAdapter baseRecyclerAdapter2 = this.adapter;
        if (baseRecyclerAdapter2 != null) {
            baseRecyclerAdapter2.setClickListener(() -> onReloadData());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof SimpleListener) {
            this.listener = (SimpleListener) context;
        }
    }

    /**
     * Dispatches on view ids compared against resource constants. Three ids choose a sort, one
     * notifies the host listener, one toggles list or grid mode, and one retries the current page.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        MonitorSwipeBinding monitorSwipeBinding = null;
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == 2131372609) {
            setSortType(1);
            return;
        }
        if (valueOf != null && valueOf.intValue() == 2131372615) {
            // Alternates between 3 and 4; from any other current sort the first tap picks 3.
            setSortType(this.sortType == 3 ? 4 : 3);
            return;
        }
        if (valueOf != null && valueOf.intValue() == 2131372611) {
            setSortType(2);
            return;
        }
        if (valueOf != null && valueOf.intValue() == 2131372613) {
            // Nothing happens when the host does not implement SimpleListener or the fragment is
            // detached.
            SimpleListener simpleListener = this.listener;
            if (simpleListener != null) {
                simpleListener.onFinished();
                return;
            }
            return;
        }
        if (valueOf != null && valueOf.intValue() == 2131364088) {
            toggleLayoutMode();
            return;
        }
        if (valueOf != null && valueOf.intValue() == 2131364961) {
            MonitorSwipeBinding monitorSwipeBinding2 = this.binding;
            if (monitorSwipeBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                monitorSwipeBinding = monitorSwipeBinding2;
            }
            // Shows animator child 0 and refetches the current page, keeping the same sequence
            // number.
            ViewAnimatorUtils.showChild(monitorSwipeBinding.animator, 0);
            fetchPage();
        }
    }

    /**
     * Starts a new query. Example: a request sent while requestSeq was 3 is ignored once a sort
     * change raises it to 4, because its captured seq no longer matches.
     */
    @Override // com.lanvarix.swipe.library.OnRefreshListener
    public void onRefresh() {
        this.pageNumber = 1;
        this.requestSeq++;
        fetchPage();
    }

    /**
     * No-op, like onCancel and onRelease below; only onRefresh acts on the swipe layout's events.
     */
    @Override // com.lanvarix.swipe.library.OnRefreshListener
    public void onPullDown() {
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, 2131559256, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
        this.binding = (MonitorSwipeBinding) viewDataBinding;
        MonitorSwipeBinding monitorSwipeBinding = this.binding;
        if (monitorSwipeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding = null;
        }
        // Routes the layout's bound click handlers to onClick.
        monitorSwipeBinding.setClickListener(this);
        MonitorSwipeBinding monitorSwipeBinding2 = this.binding;
        if (monitorSwipeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding2 = null;
        }
        View root = monitorSwipeBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Flips gridMode and swaps the layout manager, carrying the first visible position and its top
     * offset across so the same row stays in view, then updates the background and the arrow icon.
     */
    public final void toggleLayoutMode() {
        int position;
        int top;
        this.gridMode = !this.gridMode;
        MonitorSwipeBinding monitorSwipeBinding = this.binding;
        MonitorSwipeBinding monitorSwipeBinding2 = null;
        if (monitorSwipeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding = null;
        }
        // White is used in list mode.
        monitorSwipeBinding.swipeLayout.setBackgroundColor(this.gridMode ? ColorHelper.parseColor("#F7F8FC") : Color.WHITE);
        MonitorSwipeBinding monitorSwipeBinding3 = this.binding;
        if (monitorSwipeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding3 = null;
        }
        // Remember the scroll position so it survives the layout manager swap.
        RecyclerView.LayoutManager layoutManager = monitorSwipeBinding3.monitorView.getLayoutManager();
        int firstPosition = 0;
        // GridLayoutManager extends LinearLayoutManager, so the grid test must come first; both
        // branches read the same two values.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            firstPosition = gridLayoutManager.findFirstVisibleItemPosition();
            View firstChild = gridLayoutManager.getChildAt(0);
            top = firstChild != null ? firstChild.getTop() : 0;
            position = firstPosition;
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            View firstChild = linearLayoutManager.getChildAt(0);
            top = firstChild != null ? firstChild.getTop() : 0;
            position = firstPosition;
        } else {
            position = 0;
            top = 0;
        }
        CollectionAdapter collectionAdapter = this.adapter;
        if (collectionAdapter != null) {
            // The adapter switches its row style to match: 2 for grid, 1 for list.
            collectionAdapter.setLayoutMode((this.gridMode ? 2 : 1));
        }
        MonitorSwipeBinding monitorSwipeBinding4 = this.binding;
        if (monitorSwipeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding4 = null;
        }
        // Installing the other manager resets scrolling, which is why the position was captured
        // above.
        monitorSwipeBinding4.monitorView.setLayoutManager(this.gridMode ? this.gridLayoutManager : this.linearLayoutManager);
        MonitorSwipeBinding monitorSwipeBinding5 = this.binding;
        if (monitorSwipeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding5 = null;
        }
        // Restores the saved anchor; for example, if row 7 was first visible with its top at -40,
        // the new manager scrolls to row 7 with offset -40.
        RecyclerView.LayoutManager layoutManager2 = monitorSwipeBinding5.monitorView.getLayoutManager();
        if (layoutManager2 instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager2).scrollToPositionWithOffset(position, top);
        } else if (layoutManager2 instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager2).scrollToPositionWithOffset(position, top);
        }
        MonitorSwipeBinding monitorSwipeBinding6 = this.binding;
        if (monitorSwipeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            monitorSwipeBinding2 = monitorSwipeBinding6;
        }
        // The arrow icon shows which mode is active.
        monitorSwipeBinding2.arrowImage.setImageResource(this.gridMode ? 2131232720 : 2131232717);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    /**
     * Replaces all three filter values at once and reloads from page 1. It needs the view, because
     * the binding is read before the refresh.
     */
    public final void applyFilter(String minPrice, String maxPrice, String code) {
        Intrinsics.checkNotNullParameter(minPrice, "minPrice");
        Intrinsics.checkNotNullParameter(maxPrice, "maxPrice");
        Intrinsics.checkNotNullParameter(code, "code");
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.categoryCode = code;
        MonitorSwipeBinding monitorSwipeBinding = this.binding;
        if (monitorSwipeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding = null;
        }
        // The spinner is shown here because this refresh was not started by a pull gesture.
        monitorSwipeBinding.swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override // com.lanvarix.swipe.library.OnRefreshListener
    public void onCancel() {
    }

    @Override // com.lanvarix.swipe.library.OnRefreshListener
    public void onRelease() {
    }

    /**
     * Records the sort, resets all three sort headers to the default colour and icon, highlights
     * the chosen one, and reloads. Every sort change therefore restarts from page 1.
     */
    private final void setSortType(int i) {
        this.sortType = i;
        MonitorSwipeBinding monitorSwipeBinding = this.binding;
        MonitorSwipeBinding monitorSwipeBinding2 = null;
        if (monitorSwipeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding = null;
        }
        monitorSwipeBinding.itemTwoText.setTextColor(Color.parseColor("#303549"));
        MonitorSwipeBinding monitorSwipeBinding3 = this.binding;
        if (monitorSwipeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding3 = null;
        }
        monitorSwipeBinding3.itemTwoText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232712, 0);
        MonitorSwipeBinding monitorSwipeBinding4 = this.binding;
        if (monitorSwipeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding4 = null;
        }
        monitorSwipeBinding4.itemFiveText.setTextColor(Color.parseColor("#303549"));
        MonitorSwipeBinding monitorSwipeBinding5 = this.binding;
        if (monitorSwipeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding5 = null;
        }
        monitorSwipeBinding5.itemFiveText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232722, 0);
        MonitorSwipeBinding monitorSwipeBinding6 = this.binding;
        if (monitorSwipeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding6 = null;
        }
        monitorSwipeBinding6.itemThreeText.setTextColor(Color.parseColor("#303549"));
        MonitorSwipeBinding monitorSwipeBinding7 = this.binding;
        if (monitorSwipeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding7 = null;
        }
        monitorSwipeBinding7.itemThreeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232712, 0);
        int i2 = this.sortType;
        if (i2 == 1) {
            MonitorSwipeBinding monitorSwipeBinding8 = this.binding;
            if (monitorSwipeBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                monitorSwipeBinding8 = null;
            }
            monitorSwipeBinding8.itemTwoText.setTextColor(Color.parseColor("#F10015"));
            MonitorSwipeBinding monitorSwipeBinding9 = this.binding;
            if (monitorSwipeBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                monitorSwipeBinding2 = monitorSwipeBinding9;
            }
            monitorSwipeBinding2.itemTwoText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232713, 0);
        } else if (i2 == 2) {
            MonitorSwipeBinding monitorSwipeBinding10 = this.binding;
            if (monitorSwipeBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                monitorSwipeBinding10 = null;
            }
            monitorSwipeBinding10.itemThreeText.setTextColor(Color.parseColor("#F10015"));
            MonitorSwipeBinding monitorSwipeBinding11 = this.binding;
            if (monitorSwipeBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                monitorSwipeBinding2 = monitorSwipeBinding11;
            }
            monitorSwipeBinding2.itemThreeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232713, 0);
        } else {
            MonitorSwipeBinding monitorSwipeBinding12 = this.binding;
            if (monitorSwipeBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                monitorSwipeBinding12 = null;
            }
            monitorSwipeBinding12.itemFiveText.setTextColor(Color.parseColor("#F10015"));
            // Sorts 3 and 4 share the highlighted colour on this header and differ only in the
            // icon shown.
            if (this.sortType == 3) {
                MonitorSwipeBinding monitorSwipeBinding13 = this.binding;
                if (monitorSwipeBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    monitorSwipeBinding2 = monitorSwipeBinding13;
                }
                monitorSwipeBinding2.itemFiveText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232723, 0);
            } else {
                MonitorSwipeBinding monitorSwipeBinding14 = this.binding;
                if (monitorSwipeBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    monitorSwipeBinding2 = monitorSwipeBinding14;
                }
                monitorSwipeBinding2.itemFiveText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232724, 0);
            }
        }
        MonitorSwipeBinding monitorSwipeBinding15 = this.binding;
        if (monitorSwipeBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            monitorSwipeBinding2 = monitorSwipeBinding15;
        }
        monitorSwipeBinding2.swipeLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * Jumps the list back to the first row without fetching anything.
     */
    public final void scrollToTop() {
        MonitorSwipeBinding monitorSwipeBinding = this.binding;
        if (monitorSwipeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding = null;
        }
        monitorSwipeBinding.monitorView.scrollToPosition(0);
    }

    /**
     * Called by onLoadFailed and for every reply that belongs to the current query.
     */
    private final void stopRefreshing() {
        MonitorSwipeBinding monitorSwipeBinding = this.binding;
        if (monitorSwipeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            monitorSwipeBinding = null;
        }
        monitorSwipeBinding.swipeLayout.setRefreshing(false);
    }
}
