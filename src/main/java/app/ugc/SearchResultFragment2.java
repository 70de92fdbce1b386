/*
 * Runs a keyword search screen that shows a horizontal strip of related accounts above a paged
 * list of content results, both fetched over HTTP and parsed with fastjson. The fragment is built
 * through Companion.newInstance, which stores the keyword in its arguments. onViewCreated calls
 * init, which registers a local broadcast receiver, reads the keyword, wires the sort tabs, type
 * tabs and result list, and then fires the related-account and first-page requests. Sort and type
 * tab taps only change sortOrder and contentType; the clear-filter button resets paging and
 * re-runs both requests with the new values. Callbacks write back through static forwarding
 * methods, and binding is set only in onCreateView, so every view access must happen after that.
 */
package app.ugc;

import app.adapter6.AccountAdapter;

import app.holder6.UsaViewHolder;
import app.holder6.RegionItemHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.CAI.CAI0100;
import com.drarorel.client.bean.usa.USA0300;
import com.drarorel.client.bean.usa.USA0400;
import com.drarorel.client.bean.usa.USA0500;
import com.drarorel.client.bean.usa.USA0600;
import com.drarorel.client.bean.usa.USA0700;
import com.drarorel.client.bean.usa.USA0900;
import com.drarorel.client.bean.usa.USA1000;

import app.adapter6.ResultAdapter;
import app.callback2.ActionListener;
import app.host.BaseRecyclerAdapter;
import app.binding.AppBarBinding;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ColorHelper;
import app.util.ReceiverUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

/**
 * Also serves as its own click listener: onCreateView hands this instance to the binding, and
 * onClick routes by view id.
 */
public final class SearchResultFragment2 extends Fragment implements View.OnClickListener {
    /**
     * Holds newInstance, the only shown way to build the fragment with its keyword argument.
     */
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Content type code sent as the contentType parameter; it also picks the bean class in
     * parseItemsByType and the layout manager in createLayoutManager. It starts at 0, which
     * matches the first type tab.
     */
    private int contentType;
    /**
     * Page size sent with each result request and used as the divisor when totalPages is derived
     * from the server's total.
     */
    private int pageSize = 10;
    /**
     * Last page number, derived from the server total in loadPage; appendResults compares pageNum
     * against it to stop load-more.
     */
    private int totalPages;
    private ActionListener listener;
    private ResultAdapter adapter;
    /**
     * Sort code sent as sortField for results and as order for related accounts; starts at 1, the
     * code of the first sort tab.
     */
    private int sortOrder = 1;
    /**
     * Backing list for the result adapter, passed in through setData in initView and cleared on a
     * first-page load or a filter reset.
     */
    private final ArrayList items = new ArrayList();
    /**
     * Next page to request, 1-based. appendResults advances it after each non-empty page, and the
     * clear-filter click resets it to 1, which makes the next load replace the list.
     */
    private int pageNum = 1;
    /**
     * Search keyword read from the "KeyWord" argument; an empty string when the argument is
     * absent.
     */
    private String keyword = "";
    /**
     * Stays null until registerShareReceiver runs, which keeps registration to a single receiver.
     */
    private ShareStateReceiver receiver;
    /**
     * View binding set in onCreateView; each access checks it and throws the Kotlin
     * uninitialized-property exception if the view has not been created yet.
     */
    private AppBarBinding binding;

    /**
     * These static methods forward to private fields and methods so the anonymous listeners and
     * HTTP callbacks below can read and change the fragment's state.
     */
    public static final ResultAdapter getAdapterFrom(SearchResultFragment2 fragment) {
        return fragment.adapter;
    }

    public static final AppBarBinding getBindingFrom(SearchResultFragment2 fragment) {
        return fragment.binding;
    }

    public static final int getContentTypeFrom(SearchResultFragment2 fragment) {
        return fragment.contentType;
    }

    public static final int getPageSizeFrom(SearchResultFragment2 fragment) {
        return fragment.pageSize;
    }

    public static final int getSortOrderFrom(SearchResultFragment2 fragment) {
        return fragment.sortOrder;
    }

    public static final void setContentTypeFrom(SearchResultFragment2 fragment, int value) {
        fragment.contentType = value;
    }

    public static final void setSortOrderFrom(SearchResultFragment2 fragment, int value) {
        fragment.sortOrder = value;
    }

    public static final void setTotalPagesFrom(SearchResultFragment2 fragment, int value) {
        fragment.totalPages = value;
    }

    public static final void updateResultCountFrom(SearchResultFragment2 fragment, int number) {
        fragment.showResultCount(number);
    }

    public static final void showRelatedItemsFrom(SearchResultFragment2 fragment, List relatedList) {
        fragment.setRelatedAdapter(relatedList);
    }

    public static final void onPageLoadedFrom(SearchResultFragment2 fragment, List dataList) {
        fragment.appendResults(dataList);
    }

    public static final List convertItemsFrom(SearchResultFragment2 fragment, JSONArray dataArray) {
        return fragment.parseItemsByType(dataArray);
    }

    public static final void showLoadErrorAndRefreshFrom(SearchResultFragment2 fragment) {
        fragment.showLoadError();
    }

    /**
     * Registers one local receiver for share, like and collection changes; a second call returns
     * early because receiver is already set. onDestroy unregisters it.
     */
    public final void registerShareReceiver() {
        if (this.receiver != null) {
            return;
        }
        this.receiver = new ShareStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.ugc.share.success");
        filter.addAction("com.drarorel.client.ugc.like.state.change");
        filter.addAction("com.drarorel.client.ugc.collection.state.change");
        ReceiverUtils.registerLocalReceiver(requireContext(), this.receiver, filter);
    }

    /**
     * Builds the single-row sort tab strip with codes 1, 3 and 2 in that display order. The row
     * count starts at 1 to match the default sortOrder.
     */
    private final void setupSortTabs() {
        ResultAdapter sortAdapter = new ResultAdapter();
        ArrayList sortList = new ArrayList();
        sortList.add(new USA0400(1, "相关度"));
        sortList.add(new USA0400(3, "最新"));
        sortList.add(new USA0400(2, "最热"));
        sortAdapter.setData(sortList);
        sortAdapter.setRowCount(1);
        sortAdapter.setFilterListener(new RegionItemHolder.OnSortSelectedListener() {
            @Override
            public void onSortSelected(int sortIndex) {
                // Ignores a tap on the tab that is already selected. Otherwise it stores the new
                // sort code and passes it to both the result adapter and this tab adapter; no
                // request is sent until the clear-filter button is pressed.
                if (SearchResultFragment2.getSortOrderFrom(SearchResultFragment2.this) != sortIndex) {
                    SearchResultFragment2.setSortOrderFrom(SearchResultFragment2.this, sortIndex);
                    ResultAdapter currentAdapter = SearchResultFragment2.getAdapterFrom(SearchResultFragment2.this);
                    if (currentAdapter != null) {
                        currentAdapter.setRowCount(sortIndex);
                    }
                    sortAdapter.setRowCount(sortIndex);
                    sortAdapter.notifyDataSetChanged();
                }
            }
        });
        LinearLayoutManager tabManager = new LinearLayoutManager(requireContext());
        // A horizontal orientation makes the tabs a single scrolling row.
        tabManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // When binding is null, the Intrinsics call always throws, so the null assignment after it
        // never runs; the same guard repeats before each binding access in this class.
        AppBarBinding currentBinding = this.binding;
        AppBarBinding appBarBinding = null;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }
        currentBinding.toolbarContent.sortTabs.setLayoutManager(tabManager);
        AppBarBinding appBarBinding2 = this.binding;
        if (appBarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            appBarBinding = appBarBinding2;
        }
        appBarBinding.toolbarContent.sortTabs.setCompatAdapter(sortAdapter);
    }

    /**
     * Builds the type tab strip with content codes 0, 6, 4, 5 and 3. These are exactly the codes
     * that parseItemsByType and createLayoutManager handle by name, and the column count starts at
     * 0 to match the default contentType.
     */
    private final void setupTypeTabs() {
        ResultAdapter typeAdapter = new ResultAdapter();
        ArrayList typeList = new ArrayList();
        typeList.add(new USA0300(0, "文汇"));
        typeList.add(new USA0300(6, "简言"));
        typeList.add(new USA0300(4, "视频"));
        typeList.add(new USA0300(5, "专辑"));
        typeList.add(new USA0300(3, "文籍"));
        typeAdapter.setData(typeList);
        typeAdapter.setColumnCount(0);
        typeAdapter.setSortListener(new UsaViewHolder.OnTypeSelectedListener() {
            @Override
            public void onTypeSelected(int typeValue) {
                // A new type only updates contentType and the tab highlight. Results are
                // re-requested, with a fresh layout manager, only when the clear-filter button is
                // pressed.
                if (SearchResultFragment2.getContentTypeFrom(SearchResultFragment2.this) != typeValue) {
                    SearchResultFragment2.setContentTypeFrom(SearchResultFragment2.this, typeValue);
                    typeAdapter.setColumnCount(typeValue);
                    typeAdapter.notifyDataSetChanged();
                }
            }
        });
        LinearLayoutManager tabManager = new LinearLayoutManager(requireContext());
        tabManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        AppBarBinding currentBinding = this.binding;
        AppBarBinding appBarBinding = null;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }
        currentBinding.toolbarContent.typeTabs.setLayoutManager(tabManager);
        AppBarBinding appBarBinding2 = this.binding;
        if (appBarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            appBarBinding = appBarBinding2;
        }
        appBarBinding.toolbarContent.typeTabs.setCompatAdapter(typeAdapter);
    }

    /**
     * Requests the first page of related accounts for the keyword and shows them in the horizontal
     * strip, or hides the strip's container on a non-200 code, an empty list or a network error.
     */
    private final void fetchRelated() {
        Map params = new LinkedHashMap();
        params.put("keyword", this.keyword);
        // Unlike loadPage, the page size and page number are fixed here, so only the first 10
        // matching accounts are ever shown; the order still follows the current sortOrder.
        params.put("pageSize", "10");
        params.put("accountType", "2");
        params.put("pageNumber", "1");
        params.put("order", String.valueOf(this.sortOrder));
        Logger.debug(params.toString());
        HttpRequests.getWithParams(ApiUrls.accountListUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int id, Headers headers, String content) {
                Logger.debug(content);
                JSONObject root = JSON.parseObject(content);
                // The account list sits two levels down, at data.data, in the response body.
                if (root.getIntValue("code") == 200) {
                    JSONArray newsArray = root.getJSONObject("data").getJSONArray("data");
                    // A null or empty array hides the related-account container instead of showing
                    // an empty strip.
                    if (newsArray == null || newsArray.size() <= 0) {
                        AppBarBinding currentBinding = SearchResultFragment2.getBindingFrom(SearchResultFragment2.this);
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            currentBinding = null;
                        }
                        currentBinding.container.setVisibility(View.GONE);
                        return;
                    }
                    AppBarBinding currentBinding2 = SearchResultFragment2.getBindingFrom(SearchResultFragment2.this);
                    if (currentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        currentBinding2 = null;
                    }
                    currentBinding2.container.setVisibility(View.VISIBLE);
                    SearchResultFragment2 fragment = SearchResultFragment2.this;
                    // The array is turned back into a JSON string so fastjson can map each element
                    // to CAI0100 before it goes to the horizontal adapter.
                    List parseArray = JSON.parseArray(newsArray.toJSONString(), CAI0100.class);
                    Intrinsics.checkNotNullExpressionValue(parseArray, "parseArray(...)");
                    SearchResultFragment2.showRelatedItemsFrom(fragment, parseArray);
                    AppBarBinding currentBinding3 = SearchResultFragment2.getBindingFrom(SearchResultFragment2.this);
                    if (currentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        currentBinding3 = null;
                    }
                    // Expands the app bar with animation so a newly filled related strip scrolls
                    // into view.
                    currentBinding3.appBar.setExpanded(true, true);
                    return;
                }
                // Reached when the response code is not 200; this hides the container just as the
                // network error path does.
                AppBarBinding currentBinding4 = SearchResultFragment2.getBindingFrom(SearchResultFragment2.this);
                if (currentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    currentBinding4 = null;
                }
                currentBinding4.container.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                AppBarBinding currentBinding = SearchResultFragment2.getBindingFrom(SearchResultFragment2.this);
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    currentBinding = null;
                }
                currentBinding.container.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Requests page pageNum of results with the current keyword, sort and type. On success it
     * updates the count and the page total and appends the parsed items; a non-200 code or a
     * network error goes to showLoadError instead.
     */
    private final void loadPage() {
        Map params = new LinkedHashMap();
        params.put("keyword", this.keyword);
        params.put("pageSize", String.valueOf(this.pageSize));
        params.put("pageNum", String.valueOf(this.pageNum));
        params.put("sortField", String.valueOf(this.sortOrder));
        params.put("contentType", String.valueOf(this.contentType));
        params.put("supportMooc", "true");
        HttpRequests.getWithParams(ApiUrls.mainPageSearchUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int id, Headers headers, String content) {
                JSONObject root = JSON.parseObject(content);
                // Only code 200 is treated as success; any other code is handled like a network
                // error.
                if (root.getIntValue("code") == 200) {
                    JSONObject data = root.getJSONObject("data");
                    Integer total = data.getInteger("total");
                    // Requires total in the response; a missing total throws here before any state
                    // changes.
                    Intrinsics.checkNotNull(total);
                    SearchResultFragment2.updateResultCountFrom(SearchResultFragment2.this, total.intValue());
                    // Rounds total up to whole pages. With pageSize 10, a total of 25 gives (24 /
                    // 10) + 1 = 3 and a total of 10 gives 1; a total of 0 gives (-1 / 10) + 1 = 1,
                    // because integer division truncates toward zero.
                    SearchResultFragment2.setTotalPagesFrom(SearchResultFragment2.this, ((total.intValue() - 1) / SearchResultFragment2.getPageSizeFrom(SearchResultFragment2.this)) + 1);
                    SearchResultFragment2 fragment = SearchResultFragment2.this;
                    JSONArray resultArray = data.getJSONArray("data");
                    Intrinsics.checkNotNullExpressionValue(resultArray, "getJSONArray(...)");
                    // Parsing uses contentType as it is when the response arrives, not when the
                    // request was sent.
                    SearchResultFragment2.onPageLoadedFrom(fragment, SearchResultFragment2.convertItemsFrom(fragment, resultArray));
                    return;
                }
                SearchResultFragment2.showLoadErrorAndRefreshFrom(SearchResultFragment2.this);
            }

            @Override
            public void onError(Exception e) {
                SearchResultFragment2.showLoadErrorAndRefreshFrom(SearchResultFragment2.this);
            }
        });
    }

    /**
     * Used as the result adapter's click callback. It ends any refresh indicator and reloads the
     * current pageNum without resetting it.
     */
    private static final void refreshFromSwipe(SearchResultFragment2 fragment) {
        AppBarBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }
        currentBinding.monitorView.finishRefresh();
        fragment.loadPage();
    }

    /**
     * Load-more callback for the list; it requests pageNum, which appendResults has already
     * advanced past the last page shown.
     */
    private static final void loadNextPage(SearchResultFragment2 fragment) {
        fragment.loadPage();
    }

    /**
     * Failure on the first page swaps the view animator to child 2 so the retry view can be shown.
     * On later pages the list stays visible and only its load-more footer is marked as failed.
     */
    private final void showLoadError() {
        if (this.pageNum == 1) {
            AppBarBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                currentBinding = null;
            }
            ViewAnimatorUtils.showChild(currentBinding.viewAnimator, 2);
            return;
        }
        AppBarBinding currentBinding2 = this.binding;
        if (currentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding2 = null;
        }
        currentBinding2.monitorView.setLoadFailed();
    }

    /**
     * Reads the key that newInstance writes, with "" as the default, so keyword is never null.
     */
    private final void readKeyword() {
        String string = requireArguments().getString("KeyWord", "");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.keyword = string;
    }

    /**
     * The order matters: readKeyword must run before initView, which puts the keyword into the
     * adapter and title, and initView must create the adapter before either request can deliver
     * results into it.
     */
    private final void init() {
        registerShareReceiver();
        readKeyword();
        initView();
        fetchRelated();
        loadPage();
    }

    /**
     * Creates the result adapter over the shared items list, attaches it to the list view with a
     * layout manager chosen by contentType, hooks up refresh and load-more, and sets the
     * no-results title with the keyword highlighted.
     */
    private final void initView() {
        setupSortTabs();
        setupTypeTabs();
        this.adapter = new ResultAdapter();
        ResultAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.setData(this.items);
        }
        ResultAdapter currentAdapter2 = this.adapter;
        if (currentAdapter2 != null) {
            currentAdapter2.setKeyword(this.keyword);
        }
        ResultAdapter currentAdapter3 = this.adapter;
        if (currentAdapter3 != null) {
            currentAdapter3.setRowCount(this.sortOrder);
        }
        BaseRecyclerAdapter currentAdapter4 = this.adapter;
        if (currentAdapter4 != null) {
            // The adapter's click callback reloads the current page through refreshFromSwipe.
            currentAdapter4.setClickListener(() -> refreshFromSwipe(this));
        }
        AppBarBinding currentBinding = this.binding;
        AppBarBinding appBarBinding = null;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }
        // The layout manager depends on contentType, so it is set here and set again whenever the
        // filter is reset.
        currentBinding.monitorView.setLayoutManager(createLayoutManager());
        AppBarBinding currentBinding2 = this.binding;
        if (currentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding2 = null;
        }
        currentBinding2.monitorView.setCompatAdapter(this.adapter);
        AppBarBinding currentBinding3 = this.binding;
        if (currentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding3 = null;
        }
        // Each load-more trigger fetches the next pageNum; appendResults stops further triggers by
        // calling finishLoadMore once pageNum passes totalPages.
        currentBinding3.monitorView.setLoadMoreListener(() -> loadNextPage(this));
        AppBarBinding currentBinding4 = this.binding;
        if (currentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            appBarBinding = currentBinding4;
        }
        // Formats the keyword into the no-results message and colors the keyword #E6454A by
        // passing it to ColorHelper.highlightTextCount together with the final argument 2.
        appBarBinding.titleView.setText(ColorHelper.highlightTextCount(TextFormats.formatLocale("抱歉没有找到与“%s”相关的内容", this.keyword), this.keyword, "#E6454A", 2));
    }

    /**
     * A positive count shows the formatted total; zero or a negative value clears the subtitle
     * instead of showing a count of 0.
     */
    private final void showResultCount(int count) {
        if (count > 0) {
            AppBarBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                currentBinding = null;
            }
            currentBinding.subtitleView.setText(TextFormats.formatLocale("共找到%s个结果", Integer.valueOf(count)));
            return;
        }
        AppBarBinding currentBinding2 = this.binding;
        if (currentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding2 = null;
        }
        currentBinding2.subtitleView.setText("");
    }

    /**
     * Replaces the strip's layout manager and adapter on every call, so each related fetch
     * rebuilds the strip from its new list.
     */
    private final void setRelatedAdapter(List relatedList) {
        AppBarBinding currentBinding = this.binding;
        AppBarBinding appBarBinding = null;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }
        // Orientation 0 is horizontal, and false keeps the normal item order, so accounts scroll
        // sideways in one row.
        currentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        AppBarBinding appBarBinding2 = this.binding;
        if (appBarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            appBarBinding = appBarBinding2;
        }
        appBarBinding.recyclerView.setAdapter(new AccountAdapter(relatedList));
    }

    /**
     * Handles a parsed page. It switches the animator to child 1 first, then appends a non-empty
     * page, or, for an empty first page, switches to child 3. An empty page at any position ends
     * load-more.
     */
    private final void appendResults(List dataList) {
        AppBarBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }
        ViewAnimatorUtils.showChild(currentBinding.viewAnimator, 1);
        // Only non-empty pages advance pageNum; an empty page leaves it unchanged and just ends
        // load-more.
        if (!dataList.isEmpty()) {
            // On the first page, old rows are dropped and the pull-refresh state is ended before
            // the new rows go in, so a reload replaces the list instead of extending it.
            if (this.pageNum == 1) {
                this.items.clear();
                AppBarBinding currentBinding2 = this.binding;
                if (currentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    currentBinding2 = null;
                }
                currentBinding2.monitorView.finishRefresh();
                AppBarBinding currentBinding3 = this.binding;
                if (currentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    currentBinding3 = null;
                }
                currentBinding3.monitorView.setProcess(false);
            }
            BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
            Intrinsics.checkNotNull(baseRecyclerAdapter);
            // The adapter's current data size is read before the insert and used as the start
            // position, so new rows go at the end. For example, with 10 rows shown, a second page
            // of 10 is inserted at position 10.
            int adapterCount = baseRecyclerAdapter.getData().size();
            AppBarBinding currentBinding4 = this.binding;
            if (currentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                currentBinding4 = null;
            }
            currentBinding4.monitorView.insertItems(dataList, adapterCount, dataList.size());
            // After the insert, the page number moves on. With totalPages 3, finishLoadMore is
            // called once pageNum reaches 4, after the third page has been appended.
            int i = this.pageNum + 1;
            this.pageNum = i;
            if (i > this.totalPages) {
                AppBarBinding currentBinding5 = this.binding;
                if (currentBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    currentBinding5 = null;
                }
                currentBinding5.monitorView.finishLoadMore();
                return;
            }
            return;
        }
        // An empty result on the first page shows animator child 3 in place of the list.
        if (this.pageNum == 1) {
            AppBarBinding currentBinding6 = this.binding;
            if (currentBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                currentBinding6 = null;
            }
            ViewAnimatorUtils.showChild(currentBinding6.viewAnimator, 3);
        }
        AppBarBinding currentBinding7 = this.binding;
        if (currentBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding7 = null;
        }
        currentBinding7.monitorView.finishLoadMore();
    }

    /**
     * Maps each JSON object to a bean class chosen by contentType: 0, 3, 4, 5 and 6 each have
     * their own class. Items under any other type are skipped, so an unknown type yields an empty
     * list even when the array has entries.
     */
    private final List parseItemsByType(JSONArray dataArray) {
        ArrayList list = new ArrayList();
        // An empty array returns an empty list without looking at contentType.
        if (dataArray.size() == 0) {
            return list;
        }
        int size = dataArray.size();
        for (int i = 0; i < size; i++) {
            JSONObject itemObject = dataArray.getJSONObject(i);
            switch (this.contentType) {
                case 0:
                    list.add(JSON.parseObject(itemObject.toJSONString(), USA0500.class));
                    break;
                case 3:
                    list.add(JSON.parseObject(itemObject.toJSONString(), USA1000.class));
                    break;
                case 4:
                    list.add(JSON.parseObject(itemObject.toJSONString(), USA0700.class));
                    break;
                case 5:
                    list.add(JSON.parseObject(itemObject.toJSONString(), USA0900.class));
                    break;
                case 6:
                    list.add(JSON.parseObject(itemObject.toJSONString(), USA0600.class));
                    break;
                // continue moves to the next element without adding anything to the list.
                default:
                    continue;
            }
        }
        return list;
    }

    /**
     * Chooses the result layout by contentType: a plain vertical list for 0 and 6, a 3-column grid
     * for 3, a 2-column grid for 5, and a 2-column vertical staggered grid for 4 and any other
     * value.
     */
    private final RecyclerView.LayoutManager createLayoutManager() {
        switch (this.contentType) {
            case 0:
                return new LinearLayoutManager(requireContext());
            case 3:
                return new GridLayoutManager(requireContext(), 3);
            case 4:
                // The arguments are span count 2 and orientation 1, which is vertical.
                return new StaggeredGridLayoutManager(2, 1);
            case 5:
                return new GridLayoutManager(requireContext(), 2);
            case 6:
                return new LinearLayoutManager(requireContext());
            default:
                return new StaggeredGridLayoutManager(2, 1);
        }
    }

    /**
     * Rejects null. The listener is called only when the sub_fill_back view is clicked.
     */
    public final void setListener(ActionListener actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "listener");
        this.listener = actionListener;
    }

    /**
     * Handles clicks routed through the binding. The filter button or icon toggles the filter
     * panel; clear-filter applies the current sort and type as a fresh search; cancel hides the
     * panel; retry reloads; sub_fill_back notifies the listener.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        AppBarBinding appBarBinding = null;
        if (id == R.id.toolbar_filter || id == R.id.toolbar_filter_icon) {
            AppBarBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                currentBinding = null;
            }
            // Each click switches the filter panel to the other state.
            if (currentBinding.toolbarContent.filterPanel.getVisibility() == View.VISIBLE) {
                AppBarBinding appBarBinding2 = this.binding;
                if (appBarBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    appBarBinding = appBarBinding2;
                }
                appBarBinding.toolbarContent.filterPanel.setVisibility(View.GONE);
                return;
            }
            AppBarBinding appBarBinding3 = this.binding;
            if (appBarBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                appBarBinding = appBarBinding3;
            }
            appBarBinding.toolbarContent.filterPanel.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_clear_filter) {
            this.items.clear();
            this.pageNum = 1;
            AppBarBinding currentBinding2 = this.binding;
            if (currentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                currentBinding2 = null;
            }
            // A new layout manager is needed because contentType may have changed since the last
            // one was built; reattaching the adapter lets the list lay out again under it.
            currentBinding2.monitorView.setLayoutManager(createLayoutManager());
            AppBarBinding currentBinding3 = this.binding;
            if (currentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                currentBinding3 = null;
            }
            currentBinding3.monitorView.setCompatAdapter(this.adapter);
            AppBarBinding currentBinding4 = this.binding;
            if (currentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                currentBinding4 = null;
            }
            // Animator child 0 is shown while both requests are running again.
            ViewAnimatorUtils.showChild(currentBinding4.viewAnimator, 0);
            AppBarBinding appBarBinding4 = this.binding;
            if (appBarBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                appBarBinding = appBarBinding4;
            }
            appBarBinding.toolbarContent.filterPanel.setVisibility(View.GONE);
            fetchRelated();
            loadPage();
        } else if (id == R.id.btn_cancel_filter) {
            AppBarBinding appBarBinding5 = this.binding;
            if (appBarBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                appBarBinding = appBarBinding5;
            }
            appBarBinding.toolbarContent.filterPanel.setVisibility(View.GONE);
        } else if (id == R.id.error_retry_view) {
            AppBarBinding appBarBinding6 = this.binding;
            if (appBarBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                appBarBinding = appBarBinding6;
            }
            ViewAnimatorUtils.showChild(appBarBinding.viewAnimator, 0);
            fetchRelated();
            loadPage();
        } else if (id == R.id.sub_fill_back) {
            ActionListener actionListener = this.listener;
            if (actionListener != null) {
                actionListener.onAction();
            }
        }
    }

    /**
     * Inflates the layout without attaching it to parent, stores the binding that every other
     * method depends on, and sets this fragment as the click handler for the binding's views.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle bundle) {
        View view;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        AppBarBinding appBarBinding = AppBarBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(appBarBinding, "inflate(...)");
        this.binding = appBarBinding;
        AppBarBinding appBarBinding2 = null;
        if (appBarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            appBarBinding = null;
        }
        appBarBinding.setClickListener(this);
        AppBarBinding appBarBinding3 = this.binding;
        if (appBarBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            appBarBinding2 = appBarBinding3;
        }
        view = appBarBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // init runs only once the view exists, because every setup step uses binding.
        init();
    }

    /**
     * Unregisters the receiver registered in init. requireContext throws if the fragment is no
     * longer attached at this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ReceiverUtils.unregisterLocalReceiver(requireContext(), this.receiver);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Rejects a null keyword and stores it under "KeyWord", the same key that readKeyword
         * reads.
         */
        public final SearchResultFragment2 newInstance(String keyword) {
            Intrinsics.checkNotNullParameter(keyword, "keyword");
            SearchResultFragment2 fragment = new SearchResultFragment2();
            Bundle args = new Bundle();
            args.putString("KeyWord", keyword);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Redraws the result list when a share, like or collection state broadcast arrives, so rows
     * can show their updated state; any other action is ignored.
     */
    public final class ShareStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (intent.getAction() != null) {
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                // The switch picks a case by the action string's hashCode, and equals then
                // confirms the exact action, because different strings can share a hash.
                switch (action.hashCode()) {
                    case 206630844:
                        // All three matched actions do the same thing: a full notifyDataSetChanged
                        // on the result adapter if it exists.
                        if (action.equals("com.drarorel.client.ugc.like.state.change")) {
                            RecyclerView.Adapter currentAdapter = SearchResultFragment2.getAdapterFrom(SearchResultFragment2.this);
                            if (currentAdapter != null) {
                                currentAdapter.notifyDataSetChanged();
                                return;
                            }
                            return;
                        }
                        return;
                    case 863953932:
                        if (action.equals("com.drarorel.client.ugc.share.success")) {
                            RecyclerView.Adapter currentAdapter2 = SearchResultFragment2.getAdapterFrom(SearchResultFragment2.this);
                            if (currentAdapter2 != null) {
                                currentAdapter2.notifyDataSetChanged();
                                return;
                            }
                            return;
                        }
                        return;
                    case -608624107:
                        if (action.equals("com.drarorel.client.ugc.collection.state.change")) {
                            RecyclerView.Adapter currentAdapter3 = SearchResultFragment2.getAdapterFrom(SearchResultFragment2.this);
                            if (currentAdapter3 != null) {
                                currentAdapter3.notifyDataSetChanged();
                                return;
                            }
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
