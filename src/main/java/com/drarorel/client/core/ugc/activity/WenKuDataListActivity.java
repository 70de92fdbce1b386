/*
 * Shows a paged list of user content of one of several kinds, picked by the TYPE intent extra,
 * with a title, layout and server endpoint for each kind. init reads the extras, registers a local
 * broadcast receiver, builds the list and sends the first request. loadData builds a URL from
 * dataType, pageIndex, pageSize, category and code, and its callback turns the JSON into beans
 * through parseList and hands them to bindView. pageIndex is shared state: refresh, tab switches
 * and retries set it to 1, and bindView advances it after each non-empty page. A category chosen
 * in another screen comes back through onActivityResult, and the receiver only refreshes the
 * adapter when share, like or collection state changes.
 */
package com.drarorel.client.core.ugc.activity;

import app.host.BaseRecyclerAdapter;

import app.net.api.ApiUrls;

import app.binding.ReloadListBinding3;

import app.ui.browse.CategoryAdapter;

import app.net.callback.ActivityAwareCallback;

import app.net2.HttpRequests;

import log.Logger;

import com.lanvarix.swipe.library.OnRefreshListener;

import app.activity.ActivityNavigator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import statusbar.StatusBarHelper;

import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.RPR.RPR0101;
import com.drarorel.client.bean.RPR.RPR0301;
import com.drarorel.client.bean.RPR.RPR0400;
import com.drarorel.client.bean.RPR.RPR0500;
import com.drarorel.client.bean.RPR.RPR0601;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.ugc.cube.UgcCreationCube;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Headers;

/**
 * Serves as the click listener for the layout's clickable views, through the binding, and as the
 * swipe layout's refresh listener.
 */
public final class WenKuDataListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

    /**
     * Content kind read from the TYPE extra. Values 1, 3, 4, 5 and 6 each pick their own title,
     * layout manager, JSON section and URL, and the default is 1.
     */
    private int dataType = 1;
    /**
     * Selected tab, 0 or 1, set by switchCategory and passed both to the adapter and into every
     * request URL.
     */
    private int category;
    /**
     * One-based number of the next page to request; only bindView increments it, and only after a
     * non-empty page arrives.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size in every URL, and also used to turn the server's total into
     * totalPages.
     */
    private final int pageSize = 10;
    /**
     * Set by parseList on each response; once pageIndex passes it, bindView tells the list that
     * nothing more can load.
     */
    private int totalPages;
    private int totalCount;
    /**
     * Filter code and its display name, taken from the intent and later from the category
     * selector; prepData turns a missing extra into an empty string.
     */
    private String code = "";
    private String name = "";
    private CategoryAdapter adapter;
    /**
     * Backing list handed to the adapter in initRecyclerView; bindView clears it when a non-empty
     * page 1 arrives, so a refresh does not keep old rows.
     */
    private final ArrayList dataList = new ArrayList();
    /**
     * Kept so that onDestroy unregisters the same instance that registerStateReceiver registered.
     */
    private StateChangeReceiver stateReceiver;
    /**
     * Assigned in initContentView, which must run before any method here that reads the binding.
     */
    private ReloadListBinding3 binding;

    public static final Companion companion = new Companion(null);

    private void initRecyclerView() {
        ReloadListBinding3 mBinding = binding;
        // Pull-to-refresh goes to onRefresh. The swipe layout's own load-more is off, so paging
        // comes only from monitorView's load-more listener, which requests the current pageIndex.
        mBinding.swipeLayout.setOnRefreshListener(this);
        mBinding.swipeLayout.setLoadMoreEnabled(false);
        mBinding.monitorView.setLoadMoreListener(() -> loadMoreData(this));
        // createLayoutManager reads dataType, so prepData must have run first; the layout is
        // chosen once and stays for the life of the screen.
        mBinding.monitorView.setLayoutManager(createLayoutManager());
        adapter = new CategoryAdapter();
        adapter.setPage(2);
        if (adapter != null) {
            adapter.setCategory(category, code);
        }
        if (adapter != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            adapter.setFragmentManager(fragmentManager);
        }
        if (adapter != null) {
            // Resets the list view's load state and requests pageIndex again without setting it
            // back to 1.
            adapter.setClickListener(() -> refreshData(this));
        }
        if (adapter != null) {
            adapter.setData(dataList);
        }
        mBinding.monitorView.setCompatAdapter(adapter);
    }

    private static final void loadMoreData(WenKuDataListActivity activity) {
        activity.loadData();
    }

    private static final void refreshData(WenKuDataListActivity activity) {
        activity.binding.monitorView.reset();
        activity.loadData();
    }

    /**
     * Receives the beans from one response. Example: with totalPages 3, pages 1, 2 and 3 raise
     * pageIndex to 4, which exceeds 3, so load-more ends.
     */
    private void bindView(List list) {
        updateTitle();
        ReloadListBinding3 mBinding = binding;
        // Animator child 1 is shown after every successful response; the empty branch may then
        // switch to child 3 when it was the first page.
        ViewAnimatorUtils.showChild(mBinding.viewAnimator, 1);
        // On an empty page, loading ends and pageIndex stays unchanged, and dataList is not
        // cleared on this path.
        if (((Collection) list).isEmpty()) {
            if (pageIndex == 1) {
                ViewAnimatorUtils.showChild(mBinding.viewAnimator, 3);
            }
            BaseRecyclerAdapter recyclerAdapter = adapter;
            Intrinsics.checkNotNull(recyclerAdapter);
            int position = recyclerAdapter.getData().size();
            mBinding.monitorView.appendItems(list, position, list.size());
            mBinding.monitorView.loadMoreEnd();
            return;
        }
        // A first-page result replaces everything: dataList is emptied and the list view reset
        // before the new rows are appended.
        if (pageIndex == 1) {
            dataList.clear();
            mBinding.monitorView.reset();
            mBinding.monitorView.setProcess(false);
        }
        BaseRecyclerAdapter recyclerAdapter = adapter;
        Intrinsics.checkNotNull(recyclerAdapter);
        // New rows are appended after the adapter's current item count; for example, 10 existing
        // items and 10 new ones give start 10 and count 10.
        int start = recyclerAdapter.getData().size();
        mBinding.monitorView.appendItems(list, start, list.size());
        pageIndex++;
        if (pageIndex > totalPages) {
            mBinding.monitorView.loadMoreEnd();
        }
    }

    /**
     * Called from initView before any data, when totalCount is still 0, and again from bindView
     * after parseList has set totalCount.
     */
    private void updateTitle() {
        String title;
        ReloadListBinding3 mBinding = binding;
        switch (dataType) {
            case 1:
                title = "文汇";
                break;
            case 3:
                title = "文籍";
                break;
            case 4:
                title = "视频";
                break;
            case 5:
                title = "专辑";
                break;
            case 6:
                title = "简言";
                break;
            default:
                title = "文汇";
                break;
        }
        mBinding.titleText.setText(title);
        // A non-empty name replaces the type title with the name and item count; for example, name
        // "N" and totalCount 25 give "N(25条)".
        if (!TextUtils.isEmpty(name)) {
            mBinding.titleText.setText(name + "(" + totalCount + "条)");
        }
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        switch (dataType) {
            case 3:
                return new GridLayoutManager(this, 3);
            case 4:
                return new StaggeredGridLayoutManager(2, 1);
            case 5:
                return new GridLayoutManager(this, 2);
            default:
                return new LinearLayoutManager(this);
        }
    }

    /**
     * Animator child 2 is shown both for a non-200 code in the body and for a network error.
     */
    private void loadFailure() {
        ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
    }

    /**
     * Reads the counts and the items from the JSON section that belongs to dataType. It stores
     * totalCount and totalPages as side effects, which bindView and updateTitle then read. Any
     * other type uses the videoList section and the type-4 bean.
     */
    private List parseList(JSONObject data) {
        int pageCount;
        List parseArray;
        // page count is the total rounded up to whole pages
        switch (dataType) {
            case 1:
                totalCount = data.getJSONObject("ugcContentDtoPageDto").getInteger("total").intValue();
                // Example: a total of 25 gives 24 / 10 + 1 = 3 pages, and a total of 10 gives 1. A
                // total of 0 also gives 1, because -1 / 10 truncates toward zero.
                pageCount = (data.getJSONObject("ugcContentDtoPageDto").getInteger("total").intValue() - 1) / pageSize + 1;
                break;
            case 3:
                totalCount = data.getJSONObject("ebookList").getInteger("total").intValue();
                pageCount = (data.getJSONObject("ebookList").getInteger("total").intValue() - 1) / pageSize + 1;
                break;
            case 4:
                totalCount = data.getJSONObject("videoList").getInteger("total").intValue();
                pageCount = (data.getJSONObject("videoList").getInteger("total").intValue() - 1) / pageSize + 1;
                break;
            case 5:
                totalCount = data.getJSONObject("albumList").getInteger("total").intValue();
                pageCount = (data.getJSONObject("albumList").getInteger("total").intValue() - 1) / pageSize + 1;
                break;
            case 6:
                totalCount = data.getJSONObject("messageList").getInteger("total").intValue();
                pageCount = (data.getJSONObject("messageList").getInteger("total").intValue() - 1) / pageSize + 1;
                break;
            default:
                totalCount = data.getJSONObject("videoList").getInteger("total").intValue();
                pageCount = (data.getJSONObject("videoList").getInteger("total").intValue() - 1) / pageSize + 1;
                break;
        }
        totalPages = pageCount;
        // Each section's data array is written back to a string and parsed into that type's bean
        // class, so the list holds a single bean type per screen.
        switch (dataType) {
            case 1:
                parseArray = JSON.parseArray(
                        data.getJSONObject("ugcContentDtoPageDto").getJSONArray("data").toJSONString(),
                        RPR0101.class);
                Intrinsics.checkNotNull(parseArray);
                break;
            case 3:
                parseArray = JSON.parseArray(
                        data.getJSONObject("ebookList").getJSONArray("data").toJSONString(),
                        RPR0301.class);
                Intrinsics.checkNotNull(parseArray);
                break;
            case 4:
                parseArray = JSON.parseArray(
                        data.getJSONObject("videoList").getJSONArray("data").toJSONString(),
                        RPR0400.class);
                Intrinsics.checkNotNull(parseArray);
                break;
            case 5:
                parseArray = JSON.parseArray(
                        data.getJSONObject("albumList").getJSONArray("data").toJSONString(),
                        RPR0500.class);
                Intrinsics.checkNotNull(parseArray);
                break;
            case 6:
                parseArray = JSON.parseArray(
                        data.getJSONObject("messageList").getJSONArray("data").toJSONString(),
                        RPR0601.class);
                Intrinsics.checkNotNull(parseArray);
                break;
            default:
                parseArray = JSON.parseArray(
                        data.getJSONObject("videoList").getJSONArray("data").toJSONString(),
                        RPR0400.class);
                Intrinsics.checkNotNull(parseArray);
                break;
        }
        return parseArray;
    }

    /**
     * Every endpoint takes the same four arguments; a type outside 1, 3, 4, 5 and 6 gets the same
     * URL as type 1.
     */
    private String buildRequestUrl() {
        String requestUrl;
        switch (dataType) {
            case 1:
                requestUrl = ApiUrls.getUGCFindLibrary(pageIndex, pageSize, category, code);
                break;
            case 3:
                requestUrl = ApiUrls.getFindBookList(pageIndex, pageSize, category, code);
                break;
            case 4:
                requestUrl = ApiUrls.getFindVideoList(pageIndex, pageSize, category, code);
                break;
            case 5:
                requestUrl = ApiUrls.getFindAlbumList(pageIndex, pageSize, category, code);
                break;
            case 6:
                requestUrl = ApiUrls.getFindPlainList(pageIndex, pageSize, category, code);
                break;
            default:
                requestUrl = ApiUrls.getUGCFindLibrary(pageIndex, pageSize, category, code);
                break;
        }
        return requestUrl;
    }

    private void setupStatusBar() {
        StatusBarHelper.setup(this);
    }

    /**
     * Request code 100 is the one onActivityResult checks, together with result code 666, before
     * it reads CODE and NAME.
     */
    private void openSelectorForResult() {
        ActivityNavigator.startUgcCategory(this, dataType, 100);
    }

    /**
     * Disables both tabs until the refresh ends, when onRefreshComplete turns them back on. It
     * resets to page 1 and shows the refresh indicator but starts no request itself.
     */
    private void switchCategory(int targetCategory) {
        ReloadListBinding3 mBinding = binding;
        mBinding.countText.setEnabled(false);
        mBinding.subtitleText.setEnabled(false);
        category = targetCategory;
        if (adapter != null) {
            adapter.setCategory(category, code);
        }
        pageIndex = 1;

        binding.swipeLayout.setRefreshing(true);

        // Tab 0 bolds countText and greys subtitleText, and tab 1 does the opposite; any other
        // value leaves the styling as it was.
        switch (targetCategory) {
            case 0:
                mBinding.countText.setTypeface(Typeface.DEFAULT_BOLD);
                mBinding.countText.setTextColor(Color.parseColor("#000000"));
                mBinding.subtitleText.setTypeface(Typeface.DEFAULT);
                mBinding.subtitleText.setTextColor(Color.parseColor("#666666"));
                break;
            case 1:
                mBinding.countText.setTypeface(Typeface.DEFAULT);
                mBinding.countText.setTextColor(Color.parseColor("#666666"));
                mBinding.subtitleText.setTypeface(Typeface.DEFAULT_BOLD);
                mBinding.subtitleText.setTextColor(Color.parseColor("#000000"));
                break;
        }
    }

    private void initView() {
        updateTitle();
        initRecyclerView();
    }

    /**
     * Shows animator child 0 and requests page 1 again; one of the click targets calls it.
     */
    private void resetAndReload() {
        ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
        pageIndex = 1;
        loadData();
    }

    /**
     * Registers for three actions through a local receiver helper, and StateChangeReceiver handles
     * exactly those three.
     */
    public void registerStateReceiver() {
        stateReceiver = new StateChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.ugc.share.success");
        filter.addAction("com.drarorel.client.ugc.like.state.change");
        filter.addAction("com.drarorel.client.ugc.collection.state.change");
        ReceiverUtils.registerLocalReceiver(this, stateReceiver, filter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a selector result with both expected codes is used. It keeps the current tab, while
        // switchCategory resets pageIndex and passes the new code to the adapter.
        if (requestCode == 100 && resultCode == 666) {
            code = String.valueOf(data != null ? data.getStringExtra("CODE") : null);
            name = String.valueOf(data != null ? data.getStringExtra("NAME") : null);
            switchCategory(category);
        }
    }

    private void stopRefreshing() {
        binding.swipeLayout.setRefreshing(false);
    }

    /**
     * Must run before initView, because the title and the layout manager read dataType and name.
     */
    private void prepData() {
        dataType = getIntent().getIntExtra("TYPE", 1);
        String code = getIntent().getStringExtra("CODE");
        this.code = code != null ? code : "";

        String cached = getIntent().getStringExtra("NAME");
        name = cached != null ? cached : "";
    }

    /**
     * Each call sends one request for the current pageIndex, and the outcome goes either to
     * parseList and bindView or to loadFailure.
     */
    private void loadData() {
        HttpRequests.getWithUid(buildRequestUrl(), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                // The refresh indicator stops before the body is checked, so it ends on success
                // and on a server error alike.
                stopRefreshing();
                Logger.log(body);

                JSONObject json = JSON.parseObject(body);
                // Any code other than 200 in the body shows the failure view and leaves pageIndex
                // as it was.
                if (json.getIntValue("code") != 200) {
                    loadFailure();
                    return;
                }

                JSONObject data = json.getJSONObject("data");
                Intrinsics.checkNotNullExpressionValue(data, "getJSONObject(...)");
                List list = parseList(data);
                bindView(list);
            }

            @Override
            public void onError(Exception e) {
                if (e != null) {
                    e.printStackTrace();
                }
                stopRefreshing();
                loadFailure();
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void init() {
        prepData();
        registerStateReceiver();
        setupStatusBar();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        // Sets the layout by its resource id; the binding's click listener routes the layout's
        // clickable views to onClick.
        binding = DataBindingUtil.setContentView(this, 2131558813);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which matches no branch; each matching branch returns, so
        // one click triggers at most one action.
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == 2131363844) {
            onBackPressed();
            return;
        }
        if (id != null && id == 2131372620) {
            ActivityNavigator.startUgcSearch(this);
            return;
        }
        if (id != null && id == 2131374049) {
            switchCategory(0);
            return;
        }
        if (id != null && id == 2131374048) {
            switchCategory(1);
            return;
        }
        if (id != null && id == 2131369878) {
            openSelectorForResult();
            return;
        }
        if (id != null && id == 2131364961) {
            resetAndReload();
            return;
        }
        if (id != null && id == 2131373643) {
            // The creation popup is anchored to the ugcCreation image view taken from the binding.
            UgcCreationCube.Companion companion = UgcCreationCube.Companion;
            ReloadListBinding3 mBinding = binding;
            AppCompatImageView ugcCreation = mBinding.ugcCreation;
            Intrinsics.checkNotNullExpressionValue(ugcCreation, "ugcCreation");
            companion.show(this, ugcCreation);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver that init registered, so broadcasts stop reaching this activity
        // once it is destroyed.
        super.onDestroy();
        ReceiverUtils.unregisterLocalReceiver(this, stateReceiver);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRefreshComplete() {
        ReloadListBinding3 mBinding = binding;
        mBinding.countText.setEnabled(true);
        mBinding.subtitleText.setEnabled(true);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Inner class, so it reads the activity's adapter directly. Each of the three registered
     * actions ends in notifyDataSetChanged, and other actions are ignored.
     */
    public final class StateChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (intent.getAction() == null) {
                return;
            }

            String action = intent.getAction();
            if (action != null) {
                // Matches on the string's hash first and then confirms with equals, because
                // different strings can share a hash; two hash cases share one block that checks
                // both of its actions.
                switch (action.hashCode()) {
                    case 863953932:
                    case -608624107: {
                        if (action.equals("com.drarorel.client.ugc.collection.state.change")) {
                            break;
                        }
                        if (action.equals("com.drarorel.client.ugc.share.success")) {
                            break;
                        }
                        return;
                    }
                    case 206630844:
                        if (action.equals("com.drarorel.client.ugc.like.state.change")) {
                            BaseRecyclerAdapter recyclerAdapter = adapter;
                            if (recyclerAdapter != null) {
                                recyclerAdapter.notifyDataSetChanged();
                                return;
                            }
                            return;
                        }
                        return;
                    default:
                        return;
                }
                // Reached only by a break from the collection or share check; the null check
                // covers a broadcast that arrives before initRecyclerView creates the adapter.
                BaseRecyclerAdapter recyclerAdapter = adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
