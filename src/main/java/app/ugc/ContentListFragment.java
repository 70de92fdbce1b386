/*
 * Shows a vertically paged feed of video items whose source is picked by a tag argument, and loads
 * it ten items per request from one of several endpoints. The view is built in onCreateView and
 * wired in onViewCreated. Loading starts on the first onResume after each view creation, through
 * refreshData, which turns the starting position into a page number plus an offset. Most loaders
 * send one request whose callback clears the loading flag, parses the JSON, and then does one of
 * three things: passes items to appendItems, fetches full details through loadByIds first, or
 * switches the animator to another child. Paging is driven by onPageSelected, which shares page,
 * loading, noMore and loadingPrevious with the loaders. A local receiver for login and logout
 * actions reloads the feed; it is registered in onViewCreated and removed in onDestroyView.
 */
package app.ugc;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.adapter6.VideoFeedAdapter;
import app.arrays.CollectionUtils;
import app.binding.RecyclerPageBinding6;
import app.broadcast.AppBroadcasts;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import com.lanvarix.swipe.library.OnRefreshListener;
import app.util.NetworkUtils;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.RPR.RPR0400;
import com.drarorel.client.bean.WFW.WFW0000;
import com.fu.library.PagerLayoutManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

/**
 * Fragment hosting the feed. It takes swipe-refresh callbacks (onRefresh), clicks on the layout's
 * buttons (onClick) and page events as the adapter's PageSelectedListener (onPageSelected), so all
 * three kinds of input change the same paging fields.
 */
public final class ContentListFragment extends Fragment implements OnRefreshListener, View.OnClickListener, VideoFeedAdapter.PageSelectedListener {

    /**
     * Single factory instance. Create fragments through factory.newInstance so the argument bundle
     * is present, because readArguments calls requireArguments and throws without one.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Set in onCreateView. Every later access checks for null and throws an
     * UninitializedPropertyAccessException, so these methods must not run before the view exists.
     */
    private RecyclerPageBinding6 binding;
    /**
     * Selects the loader in loadPage, and in refreshData selects the login gate ("关注") and the
     * one-shot mode ("推荐更多").
     */
    private String tag;
    /**
     * Content id of the item to open on. scrollToTarget compares it against each item's content
     * id, and loadFollowList, loadRecommend and loadSingleVideo send it in their requests.
     */
    private String id;
    /**
     * Index of the starting item in the whole feed. refreshData reduces it to an offset within its
     * page, and scrollToTarget sets it to -1 once it has been used.
     */
    private int position;
    /**
     * Used only in the discover request URL, together with categoryCode.
     */
    private int order;
    private String categoryCode;
    /**
     * Read differently per tag. loadHomeVideo, loadHomeDynamic, loadRecommendMore and
     * loadAlbumList pass it straight into a URL. search and loadCourseList parse it as a JSON
     * object.
     */
    private String extraData;
    private VideoFeedAdapter adapter;
    private LoginStatusReceiver loginStatusReceiver;
    private PagerLayoutManager layoutManager;
    /**
     * True between onResume and onPause; nothing in this class reads it.
     */
    public boolean resumed;
    /**
     * Starts true and is written nowhere else in this class, so onResume resumes the player on
     * every resume once an adapter exists.
     */
    private boolean resumeRefresh = true;
    /**
     * True until the first onResume after a view is created. onDestroyView sets it again, so a
     * recreated view reloads its data.
     */
    private boolean pendingReload = true;
    /**
     * Set by loadPage before a request and cleared by the callbacks. loadNextPage does not start
     * another request while it is set.
     */
    private boolean loading;
    /**
     * Marks the end of the feed. It is set on a short or empty page, in single-video mode and for
     * the "推荐更多" tag. It blocks onPageSelected and loadNextPage, and only onRefresh clears it
     * again.
     */
    private boolean noMore;
    /**
     * Recorded by setPullRefreshEnabled. onPageSelected reads it to decide whether reaching item 0
     * calls loadPreviousPage.
     */
    private boolean refreshEnabled = true;
    /**
     * True while pages before the starting page are being fetched. It makes appendItems prepend
     * instead of append, and it changes the page arithmetic in loadNextPage and loadPreviousPage.
     */
    private boolean loadingPrevious;
    /**
     * One-based. After each successful merge appendItems increments it, so it points one past the
     * page just merged.
     */
    private int page;
    /**
     * Items requested per page. The same value is used to detect a short last page and in the page
     * arithmetic, and loadPreviousPage repeats it as the literal 10.0.
     */
    private final int pageSize = 10;

    public ContentListFragment() { }

    /**
     * Inflates the data-binding layout and keeps the binding. It registers this fragment as the
     * click listener, so onClick handles the retry, login and close buttons, and returns the
     * binding root as the fragment's view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ugc_video_player, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        RecyclerPageBinding6 recyclerPageBinding6 = (RecyclerPageBinding6) binding;
        this.binding = recyclerPageBinding6;
        if (recyclerPageBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            recyclerPageBinding6 = null;
        }
        recyclerPageBinding6.setClickListener(this);
        RecyclerPageBinding6 recyclerPageBinding62 = this.binding;
        if (recyclerPageBinding62 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            recyclerPageBinding62 = null;
        }
        View root = recyclerPageBinding62.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Calls init only after the view exists, because init uses the binding and requireContext.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Wires listeners, reads arguments, builds the list and registers the login receiver. No
     * request is sent here: the first load waits for onResume, which by then can rely on the
     * arguments read by readArguments.
     */
    private void init() {
        bindListeners();
        readArguments();
        initView();
        registerLoginReceiver();
    }

    /**
     * Makes this fragment the swipe layout's refresh listener, so a pull gesture reaches
     * onRefresh.
     */
    private void bindListeners() {
        RecyclerPageBinding6 recyclerPageBinding6 = this.binding;
        if (recyclerPageBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            recyclerPageBinding6 = null;
        }
        recyclerPageBinding6.swipeLayout.setOnRefreshListener(this);
        RecyclerPageBinding6 recyclerPageBinding62 = this.binding;
        if (recyclerPageBinding62 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            recyclerPageBinding62 = null;
        }
        recyclerPageBinding62.swipeLayout.setSwipeStyle(0);
    }

    /**
     * Keys must match those written by Factory.newInstance. A missing int reads as 0 and a missing
     * string as null.
     */
    private void readArguments() {
        this.tag = requireArguments().getString("TAG");
        this.id = requireArguments().getString("ID");
        this.position = requireArguments().getInt("POSITION");
        this.order = requireArguments().getInt("ORDER");
        this.categoryCode = requireArguments().getString("CATEGORY_CODE");
        this.extraData = requireArguments().getString("EXTRA_DATA");
    }

    /**
     * Builds the paging list. The layout manager reports page changes to the adapter, and this
     * fragment is registered as the adapter's page listener, whose callback is onPageSelected.
     */
    private void initView() {
        this.adapter = new VideoFeedAdapter(getContext(), this);

        VideoFeedAdapter videoFeedAdapter = this.adapter;
        if (videoFeedAdapter != null) {
            // The adapter starts from an empty ArrayList, so getItems has a list to size and
            // append to before the first response arrives.
            videoFeedAdapter.setItems(new ArrayList<>());
        }
        VideoFeedAdapter videoFeedAdapter2 = this.adapter;
        if (videoFeedAdapter2 != null) {
            videoFeedAdapter2.setPageListener(this);
        }
        VideoFeedAdapter videoFeedAdapter3 = this.adapter;
        if (videoFeedAdapter3 != null) {
            // Uses the child fragment manager so anything the adapter hosts is tied to this
            // fragment's lifecycle.
            videoFeedAdapter3.setHostFragment(getChildFragmentManager());
        }

        // The same adapter instance is given to the layout manager as its page listener.
        this.layoutManager = new PagerLayoutManager(getContext());

        PagerLayoutManager pagerLayoutManager = this.layoutManager;
        if (pagerLayoutManager != null) {
            pagerLayoutManager.setPageListener(this.adapter);
        }
        RecyclerPageBinding6 recyclerPageBinding6 = this.binding;
        if (recyclerPageBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            recyclerPageBinding6 = null;
        }
        recyclerPageBinding6.recyclerView.setLayoutManager(this.layoutManager);

        RecyclerPageBinding6 recyclerPageBinding62 = this.binding;
        if (recyclerPageBinding62 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            recyclerPageBinding62 = null;
        }
        recyclerPageBinding62.recyclerView.setAdapter(this.adapter);

        // monitorView gets a horizontal linear layout manager; no adapter is attached to it in
        // this class.
        LinearLayoutManager monitorLayoutManager = new LinearLayoutManager(getContext());
        monitorLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerPageBinding6 recyclerPageBinding63 = this.binding;
        if (recyclerPageBinding63 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            recyclerPageBinding63 = null;
        }
        recyclerPageBinding63.monitorView.setLayoutManager(monitorLayoutManager);
    }

    /**
     * Replaces the feed with a three-column grid of accounts. The follow flow uses it when nothing
     * is followed or the followed accounts have no videos. It whitens the title and switches the
     * animator to child 3.
     */
    private void showGrid(List<WFW0000> categoryInfos) {
        RecyclerPageBinding6 recyclerPageBinding6 = this.binding;
        if (recyclerPageBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            recyclerPageBinding6 = null;
        }
        recyclerPageBinding6.titleBar.recyclerList
                .setLayoutManager(new GridLayoutManager(requireContext(), 3));
        RecyclerPageBinding6 recyclerPageBinding62 = this.binding;
        if (recyclerPageBinding62 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            recyclerPageBinding62 = null;
        }
        recyclerPageBinding62.titleBar.recyclerList
                .setAdapter(new CommunityFragment.FollowAdapter(categoryInfos));

        RecyclerPageBinding6 recyclerPageBinding63 = this.binding;
        if (recyclerPageBinding63 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            recyclerPageBinding63 = null;
        }
        recyclerPageBinding63.titleBar.titleView.setTextColor(Color.WHITE);
        RecyclerPageBinding6 recyclerPageBinding64 = this.binding;
        if (recyclerPageBinding64 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            recyclerPageBinding64 = null;
        }
        ViewAnimatorUtils.showChild(recyclerPageBinding64.animator, 3);
    }

    /**
     * Merges a page of items into the adapter and advances page. When loadingPrevious is set, the
     * items go in front of the current list; otherwise they go after it, and page 1 replaces
     * whatever was there.
     */
    private void appendItems(List<RPR0400> list) {
        if (this.loadingPrevious) {
            // Prepending page 1 means nothing earlier exists. Recording false in refreshEnabled
            // stops onPageSelected from calling loadPreviousPage again.
            if (this.page == 1) {
                setPullRefreshEnabled(false);
            }
            VideoFeedAdapter videoFeedAdapter = this.adapter;
            if (videoFeedAdapter != null) {
                videoFeedAdapter.prependItems(list);
            }
        } else {
            // A first page after a refresh or retry replaces the list rather than extending it,
            // and the layout manager's page-selected state is reset to match the new contents.
            if (this.page == 1) {
                VideoFeedAdapter videoFeedAdapter2 = this.adapter;
                if (videoFeedAdapter2 != null) {
                    videoFeedAdapter2.clearItems();
                }
                PagerLayoutManager pagerLayoutManager = this.layoutManager;
                if (pagerLayoutManager != null) {
                    pagerLayoutManager.setPageSelected(false);
                }
            }

            VideoFeedAdapter videoFeedAdapter3 = this.adapter;
            if (videoFeedAdapter3 != null) {
                videoFeedAdapter3.appendItems(list);
            }
            // A page shorter than pageSize ends the feed. For example, 7 items sets noMore, while
            // exactly 10 leaves it false; the next request may then come back empty, and the
            // callback sets noMore instead. Prepended pages never set noMore.
            if (list.size() < this.pageSize) {
                this.noMore = true;
            }
        }

        // Scrolls before page is incremented, while the just-merged items are in place. After a
        // prepend, page becomes one past the page just prepended; after an append, it becomes one
        // past the last page loaded.
        scrollToTarget();
        this.page++;

        RecyclerPageBinding6 recyclerPageBinding6 = this.binding;
        if (recyclerPageBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            recyclerPageBinding6 = null;
        }
        // Child 1 is shown after every merge, including an empty list from loadSingleVideo or
        // loadByIds.
        ViewAnimatorUtils.showChild(recyclerPageBinding6.animator, 1);
    }

    /**
     * Moves the list to the item whose content id matches id. It runs only while position is a
     * valid index into the current items, then sets position to -1 so later merges skip it.
     * Position is only the gate; the target is found by matching ids. For example, with position 3
     * and ten items, if the item at index 5 has the matching content id, the list scrolls to 5.
     * Every match scrolls, so the last match wins.
     */
    private void scrollToTarget() {
        int i;
        VideoFeedAdapter videoFeedAdapter = this.adapter;
        Intrinsics.checkNotNull(videoFeedAdapter);
        if (this.position < videoFeedAdapter.getItems().size() && this.position >= 0) {
            this.position = -1;
            VideoFeedAdapter videoFeedAdapter2 = this.adapter;
            Intrinsics.checkNotNull(videoFeedAdapter2);
            List<RPR0400> data = videoFeedAdapter2.getItems();
            Intrinsics.checkNotNullExpressionValue(data, "getData(...)");

            i = 0;
            for (Object obj : data) {
                int nextIndex = i + 1;
                // The counter can go negative only by int overflow, and throwIndexOverflow rejects
                // that case.
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                }
                // Content ids are compared as strings, because id comes from the argument bundle
                // as a String.
                if (TextUtils.equals(String.valueOf(((RPR0400) obj).getContentId()), this.id)) {
                    RecyclerPageBinding6 recyclerPageBinding6 = this.binding;
                    if (recyclerPageBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        recyclerPageBinding6 = null;
                    }
                    recyclerPageBinding6.recyclerView.scrollToPosition(i);
                }
                i = nextIndex;
            }
        }
    }

    /**
     * Child 2 of the animator is shown by every failed request in this class.
     */
    private void showErrorPage() {
        RecyclerPageBinding6 recyclerPageBinding6 = this.binding;
        if (recyclerPageBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            recyclerPageBinding6 = null;
        }
        ViewAnimatorUtils.showChild(recyclerPageBinding6.animator, 2);
    }

    /**
     * (Re)starts loading. It is called from onResume when pendingReload is set and from the login
     * receiver. It works out the starting page from position, then sends that page through
     * loadPage.
     */
    private void refreshData() {
        // For the "关注" tag without a login, it shows child 4 and sends no request. The login
        // receiver calls this method again after a login or logout.
        if (TextUtils.equals(this.tag, "关注") && !AccountPrefs.isLoggedIn()) {
            RecyclerPageBinding6 recyclerPageBinding6 = this.binding;
            if (recyclerPageBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                recyclerPageBinding6 = null;
            }
            ViewAnimatorUtils.showChild(recyclerPageBinding6.animator, 4);
            return;
        }

        // The "推荐更多" tag is a single request with no paging in either direction. page keeps its
        // current value, and loadRecommendMore ignores it.
        if (TextUtils.equals(this.tag, "推荐更多")) {
            setPullRefreshEnabled(false);
            this.noMore = true;
        } else {
            // Start from the page that holds the requested position
            int position = this.position;
            int pageSize = this.pageSize;
            // For example, position 23 gives page 3 and offset 3. Because page is not 1,
            // refreshEnabled becomes true, so reaching item 0 can later load pages 2 and 1. After
            // scrollToTarget has set position to -1, a second call gives page 1 and offset -1,
            // since Java integer division truncates toward zero.
            this.page = (position / pageSize) + 1;
            this.position = position % pageSize;
            setPullRefreshEnabled(this.page != 1);
        }

        loadPage(this.page);
    }

    /**
     * Stores the flag in refreshEnabled, which onPageSelected reads before it loads earlier pages,
     * and also updates the swipe layout's refresh setting.
     */
    private void setPullRefreshEnabled(boolean enabled) {
        RecyclerPageBinding6 recyclerPageBinding6;
        this.refreshEnabled = enabled;
        if (enabled) {
            RecyclerPageBinding6 recyclerPageBinding62 = this.binding;
            if (recyclerPageBinding62 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                recyclerPageBinding6 = null;
            } else {
                recyclerPageBinding6 = recyclerPageBinding62;
            }
            recyclerPageBinding6.swipeLayout.setRefreshEnabled(false);
            return;
        }
        RecyclerPageBinding6 recyclerPageBinding63 = this.binding;
        if (recyclerPageBinding63 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            recyclerPageBinding6 = null;
        } else {
            recyclerPageBinding6 = recyclerPageBinding63;
        }
        recyclerPageBinding6.swipeLayout.setRefreshEnabled(true);
    }

    /**
     * Marks a request in flight and sends it to the loader for the current tag. A null or unlisted
     * tag sends nothing. search and loadCourseList read this.page rather than the argument;
     * loadSingleVideo and loadRecommendMore take no page.
     */
    private void loadPage(int page) {
        setLoading(true);
        String tag = this.tag;
        if (tag != null) {
            switch (tag) {
                case "专辑列表":
                    loadAlbumList(page);
                    break;
                case "主页视频":
                    loadHomeVideo(page);
                    break;
                case "主页动态":
                    loadHomeDynamic(page);
                    break;
                case "关注":
                    loadFollow(page);
                    break;
                case "推荐":
                    loadRecommend(page);
                    break;
                case "发现":
                    loadDiscover(page);
                    break;
                case "单个视频":
                    loadSingleVideo();
                    break;
                case "推荐更多":
                    loadRecommendMore();
                    break;
                case "已购列表":
                    loadPurchased(page);
                    break;
                case "搜索列表":
                    search(page);
                    break;
                case "收藏列表":
                    loadFavoriteList(page);
                    break;
                case "课件列表":
                    loadCourseList(page);
                    break;
            }
        }
    }

    /**
     * Requests the page after everything loaded so far, unless a request is in flight or the feed
     * has ended.
     */
    private void loadNextPage() {
        if (this.loading || this.noMore) {
            return;
        }

        if (this.loadingPrevious) {
            // Continue after the pages already loaded around the start position
            this.loadingPrevious = false;
            int i = this.page;
            VideoFeedAdapter videoFeedAdapter = this.adapter;
            Intrinsics.checkNotNull(videoFeedAdapter);
            // After prepends, page points just past the earliest page held, so it jumps forward by
            // the number of full pages now in the list. For example, start page 3 is loaded (page
            // 4), then page 2 is prepended (page 3) and 20 items are held: 3 + 20 / 10 - 1 = 4,
            // the page after the starting one.
            this.page = i + (videoFeedAdapter.getItems().size() / this.pageSize) - 1;
        }

        loadPage(this.page);
    }

    private void loadPreviousPage() {
        int currentPage = this.page;
        int itemsThroughPage = currentPage * this.pageSize;
        VideoFeedAdapter videoFeedAdapter = this.adapter;
        Intrinsics.checkNotNull(videoFeedAdapter);
        // page is one past the highest page loaded, so a product larger than the item count means
        // earlier pages are not yet in the list. For example, page 4 with 10 items gives 40 > 10.
        // After a prepend page is one past the earliest page loaded, so the product says nothing
        // and the step below runs; it gives 0 once page 1 is held.
        if (this.loadingPrevious || itemsThroughPage > videoFeedAdapter.getItems().size()) {
            int savedPage = this.page;
            VideoFeedAdapter videoFeedAdapter2 = this.adapter;
            Intrinsics.checkNotNull(videoFeedAdapter2);
            // After a prepend, page is one past the earliest page held, so it steps back two.
            // Otherwise it steps back over the pages already held, then one more. For example,
            // page 4 with 10 items gives 4 - ceil(10 / 10) - 1 = 2. The 10.0 divisor matches
            // pageSize, so change the two together.
            this.page = this.loadingPrevious ? savedPage - 2 : savedPage - ((int) Math.ceil(videoFeedAdapter2.getItems().size() / 10.0d)) - 1;
            int previousPage = this.page;
            // A result of 0 means page 1 is already held. For example, page 2 with 10 items gives
            // 2 - 1 - 1 = 0. The saved value is restored so loadNextPage still counts from the
            // right place.
            if (previousPage == 0) {
                this.page = savedPage;
            } else {
                // Set before loadPage so that the callback's appendItems prepends the result
                // instead of appending it.
                this.loadingPrevious = true;
                loadPage(previousPage);
            }
        }
    }

    private void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Loads a discovery page filtered by order and categoryCode. The items in the response are
     * merged directly, with no details request.
     */
    private void loadDiscover(int page) {
        HttpRequests.getWithUid(ApiUrls.discoveryListUrl(page, this.pageSize, this.order, this.categoryCode), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                if (exception != null) {
                    exception.printStackTrace();
                }
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.showErrorState(ContentListFragment.this);
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                ContentListFragment contentListFragment;
                boolean noMore;
                // The spinner and loading flag are cleared before parsing, so an exception thrown
                // while parsing does not leave loading set.
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
                Logger.log(body);
                JSONObject jsonObject = JSON.parseObject(body);
                // A missing code reads as 0 in fastjson2's getIntValue and takes the error branch,
                // as does any value other than 200.
                int code = jsonObject.getIntValue("code");
                if (code == 200) {
                    // Paged responses hold their items in data.data, unlike the flat data array
                    // used by the recommend, single-video, subject and details requests.
                    JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("data");
                    List<RPR0400> list = JSON.parseArray(jsonArray.toJSONString(), RPR0400.class);
                    Intrinsics.checkNotNull(list);
                    if (!list.isEmpty()) {
                        ContentListFragment.appendItemsOf(ContentListFragment.this, list);
                        return;
                    }

                    // An empty first page shows child 3. An empty later page only ends the feed,
                    // so the items already shown stay.
                    if (page == 1) {
                        contentListFragment = ContentListFragment.this;

                        RecyclerPageBinding6 recyclerPageBinding6 = ContentListFragment.getBinding(contentListFragment);
                        if (recyclerPageBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            recyclerPageBinding6 = null;
                        }
                        ViewAnimatorUtils.showChild(recyclerPageBinding6.animator, 3);
                    } else {
                        contentListFragment = ContentListFragment.this;
                        noMore = true;

                        ContentListFragment.setNoMoreFrom(contentListFragment, noMore);
                    }
                    return;
                }
                ContentListFragment.showErrorState(ContentListFragment.this);
            }
        });
    }

    /**
     * For page 1, the number of followed accounts is fetched first. If it is positive the follow
     * list is requested; otherwise the subject grid is shown. Later pages go straight to
     * loadFollowList.
     */
    private void loadFollow(int page) {
        if (page != 1) {
            loadFollowList(page);
        } else {
            // First page: list followed accounts' videos only if something is followed
            HttpRequests.getWithUid(ApiUrls.followListAccountUrl(), new ActivityAwareCallback(this) {
                @Override
                public void onError(Exception exception) {
                    if (exception != null) {
                        exception.printStackTrace();
                    }
                    ContentListFragment.this.hideRefreshing();
                    ContentListFragment.showErrorState(ContentListFragment.this);
                    ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
                }

                @Override
                public void parseResponse(int statusCode, Headers headers, String body) {
                    // This callback does not stop the spinner or clear loading on success; the
                    // callback of loadFollowList or loadSubjects, sent next, does both.
                    Logger.log(body);
                    JSONObject jsonObject = JSON.parseObject(body);
                    int code = jsonObject.getIntValue("code");
                    if (code == 200) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        Integer total = dataObject.getInteger("total");
                        // total must be present in data; the page passed on is always 1 on this
                        // path.
                        if (total.intValue() > 0) {
                            ContentListFragment.loadFollowListFrom(ContentListFragment.this, page);
                        } else {
                            ContentListFragment.loadSubjectsFrom(ContentListFragment.this);
                        }
                        return;
                    }
                    ContentListFragment.showErrorState(ContentListFragment.this);
                }
            });
        }
    }

    /**
     * Loads a page of videos from followed accounts, passing id in the request. Items are merged
     * directly, and an empty first page falls back to the subject grid instead of child 3.
     */
    private void loadFollowList(int page) {
        HttpRequests.getWithUid(ApiUrls.videoByFollowAccountUrl(this.id, page, this.pageSize), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                if (exception != null) {
                    exception.printStackTrace();
                }
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.showErrorState(ContentListFragment.this);
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
                Logger.log(body);
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                if (code != 200) {
                    ContentListFragment.showErrorState(ContentListFragment.this);
                    return;
                }

                JSONArray dataArray = jsonObject.getJSONObject("data").getJSONArray("data");
                List<RPR0400> list = JSON.parseArray(dataArray.toJSONString(), RPR0400.class);
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    ContentListFragment.appendItemsOf(ContentListFragment.this, list);
                } else if (page == 1) {
                    ContentListFragment.loadSubjectsFrom(ContentListFragment.this);
                } else {
                    ContentListFragment.setNoMoreFrom(ContentListFragment.this, true);
                }
            }
        });
    }

    /**
     * Fetches accounts that have videos, as a flat data array of WFW0000, and shows them through
     * showGrid instead of the feed.
     */
    private void loadSubjects() {
        HttpRequests.getWithUid(ApiUrls.accountListWithVideoUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                if (exception != null) {
                    exception.printStackTrace();
                }
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.showErrorState(ContentListFragment.this);
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
                Logger.log(body);
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                if (code != 200) {
                    ContentListFragment.showErrorState(ContentListFragment.this);
                    return;
                }

                JSONArray arr = jsonObject.getJSONArray("data");
                List<WFW0000> list = JSON.parseArray(arr.toJSONString(), WFW0000.class);
                Intrinsics.checkNotNull(list);
                ContentListFragment.applyGrid(ContentListFragment.this, list);
            }
        });
    }

    /**
     * Loads a page of entries for the account given in extraData, with content type 4. Only the
     * ids of these entries are used; loadByIds fetches the full items before anything is merged.
     */
    private void loadHomeVideo(int page) {
        HttpRequests.getWithUid(ApiUrls.contentListByAccountUrl(this.extraData, 4, page, this.pageSize), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                if (exception != null) {
                    exception.printStackTrace();
                }
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.showErrorState(ContentListFragment.this);
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
                Logger.log(body);
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                if (code != 200) {
                    ContentListFragment.showErrorState(ContentListFragment.this);
                    return;
                }

                JSONArray dataArray = jsonObject.getJSONObject("data").getJSONArray("data");
                List<RPR0400> list = JSON.parseArray(dataArray.toJSONString(), RPR0400.class);
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    ContentListFragment.loadByIdsFrom(ContentListFragment.this, list);
                } else if (page == 1) {
                    RecyclerPageBinding6 recyclerPageBinding6 = ContentListFragment.getBinding(ContentListFragment.this);
                    if (recyclerPageBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        recyclerPageBinding6 = null;
                    }
                    ViewAnimatorUtils.showChild(recyclerPageBinding6.animator, 3);
                } else {
                    ContentListFragment.setNoMoreFrom(ContentListFragment.this, true);
                }
            }
        });
    }

    /**
     * Loads a page of videos for the account in extraData and merges the items directly, without a
     * details request.
     */
    private void loadHomeDynamic(int page) {
        HttpRequests.getWithUid(ApiUrls.videoByAccountUrl(this.extraData, page, this.pageSize), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                if (exception != null) {
                    exception.printStackTrace();
                }
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.showErrorState(ContentListFragment.this);
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                ContentListFragment contentListFragment;
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
                Logger.log(body);
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                if (code != 200) {
                    ContentListFragment.showErrorState(ContentListFragment.this);
                    return;
                }

                JSONArray dataArray = jsonObject.getJSONObject("data").getJSONArray("data");
                List<RPR0400> list = JSON.parseArray(dataArray.toJSONString(), RPR0400.class);
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    ContentListFragment.appendItemsOf(ContentListFragment.this, list);
                    return;
                }

                if (page == 1) {
                    contentListFragment = ContentListFragment.this;

                    RecyclerPageBinding6 recyclerPageBinding6 = ContentListFragment.getBinding(contentListFragment);
                    if (recyclerPageBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        recyclerPageBinding6 = null;
                    }
                    ViewAnimatorUtils.showChild(recyclerPageBinding6.animator, 3);
                } else {
                    contentListFragment = ContentListFragment.this;

                    ContentListFragment.setNoMoreFrom(contentListFragment, true);
                }
            }
        });
    }

    /**
     * Passes id, page and pageSize. Unlike the other paged loaders, the items sit in a flat data
     * array, not in data.data.
     */
    private void loadRecommend(int page) {
        HttpRequests.getWithUid(ApiUrls.videoRecommendSubjectUrl(this.id, page, this.pageSize), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                if (exception != null) {
                    exception.printStackTrace();
                }
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.showErrorState(ContentListFragment.this);
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                ContentListFragment contentListFragment;
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
                Logger.log(body);
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                if (code != 200) {
                    ContentListFragment.showErrorState(ContentListFragment.this);
                    return;
                }

                JSONArray jsonArray = jsonObject.getJSONArray("data");
                List<RPR0400> list = JSON.parseArray(jsonArray.toJSONString(), RPR0400.class);
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    ContentListFragment.appendItemsOf(ContentListFragment.this, list);
                    return;
                }

                if (page == 1) {
                    contentListFragment = ContentListFragment.this;

                    RecyclerPageBinding6 recyclerPageBinding6 = ContentListFragment.getBinding(contentListFragment);
                    if (recyclerPageBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        recyclerPageBinding6 = null;
                    }
                    ViewAnimatorUtils.showChild(recyclerPageBinding6.animator, 3);
                } else {
                    contentListFragment = ContentListFragment.this;

                    ContentListFragment.setNoMoreFrom(contentListFragment, true);
                }
            }
        });
    }

    /**
     * One request, keyed by extraData, with no page number. An empty result both shows child 3 and
     * ends the feed, because refreshData already treats this tag as unpaged.
     */
    private void loadRecommendMore() {
        HttpRequests.getWithUid(ApiUrls.relatedRecommendPlayUrl(this.extraData), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                if (exception != null) {
                    exception.printStackTrace();
                }
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.showErrorState(ContentListFragment.this);
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
                Logger.log(body);
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                if (code != 200) {
                    ContentListFragment.showErrorState(ContentListFragment.this);
                    return;
                }

                JSONArray jsonArray = jsonObject.getJSONArray("data");
                List<RPR0400> list = JSON.parseArray(jsonArray.toJSONString(), RPR0400.class);
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    ContentListFragment.appendItemsOf(ContentListFragment.this, list);
                } else {
                    RecyclerPageBinding6 recyclerPageBinding6 = ContentListFragment.getBinding(ContentListFragment.this);
                    if (recyclerPageBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        recyclerPageBinding6 = null;
                    }
                    ViewAnimatorUtils.showChild(recyclerPageBinding6.animator, 3);
                    ContentListFragment.setNoMoreFrom(ContentListFragment.this, true);
                }
            }
        });
    }

    /**
     * Shows exactly one item. Refresh and load-more are switched off on the swipe layout and
     * noMore is set before the request, so onPageSelected never asks for more.
     */
    private void loadSingleVideo() {
        RecyclerPageBinding6 recyclerPageBinding6 = this.binding;
        RecyclerPageBinding6 recyclerPageBinding62 = null;
        if (recyclerPageBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            recyclerPageBinding6 = null;
        }
        recyclerPageBinding6.swipeLayout.setRefreshEnabled(false);

        RecyclerPageBinding6 recyclerPageBinding63 = this.binding;
        if (recyclerPageBinding63 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            recyclerPageBinding62 = recyclerPageBinding63;
        }
        recyclerPageBinding62.swipeLayout.setLoadMoreEnabled(false);
        this.noMore = true;

        HttpRequests.getWithUid(ApiUrls.videoDetailsAppUrl(this.id), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                if (exception != null) {
                    exception.printStackTrace();
                }
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.showErrorState(ContentListFragment.this);
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
                Logger.log(body);
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                if (code == 200) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    List<RPR0400> list = JSON.parseArray(jsonArray.toJSONString(), RPR0400.class);
                    Intrinsics.checkNotNull(list);
                    // The result is appended even when it is empty; appendItems then still shows
                    // child 1.
                    ContentListFragment.appendItemsOf(ContentListFragment.this, list);
                    return;
                }

                ContentListFragment.showErrorState(ContentListFragment.this);
            }
        });
    }

    /**
     * Static helper for the delayed Runnable in onRefresh; it stops the refresh spinner.
     */
    private static final void stopRefreshLater(ContentListFragment fragment) {
        fragment.hideRefreshing();
    }

    /**
     * Loads a page of purchased entries with content type 4 and resolves them to full items
     * through loadByIds.
     */
    private void loadPurchased(int page) {
        HttpRequests.getWithUid(ApiUrls.purchasedListUrl(4, page, this.pageSize), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                if (exception != null) {
                    exception.printStackTrace();
                }
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.showErrorState(ContentListFragment.this);
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                ContentListFragment contentListFragment;
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
                Logger.log(body);
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                if (code != 200) {
                    ContentListFragment.showErrorState(ContentListFragment.this);
                    return;
                }

                JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("data");
                List<RPR0400> list = JSON.parseArray(jsonArray.toJSONString(), RPR0400.class);
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    ContentListFragment.loadByIdsFrom(ContentListFragment.this, list);
                } else if (page == 1) {
                    RecyclerPageBinding6 recyclerPageBinding6 = ContentListFragment.getBinding(ContentListFragment.this);
                    if (recyclerPageBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        recyclerPageBinding6 = null;
                    }
                    ViewAnimatorUtils.showChild(recyclerPageBinding6.animator, 3);
                } else {
                    contentListFragment = ContentListFragment.this;
                    ContentListFragment.setNoMoreFrom(contentListFragment, true);
                }
            }
        });
    }

    /**
     * Searches with the keyword and sort from the extraData JSON. A missing sort reads as 0. The
     * LinkedHashMap keeps the parameters in insertion order, and pageNum comes from this.page, not
     * from the argument.
     */
    private void search(int page) {
        JSONObject jsonObject = JSON.parseObject(this.extraData);

        Map<String,String> map = new LinkedHashMap<>();
        map.put("keyword", jsonObject.getString("keyword"));
        map.put("pageSize", String.valueOf(this.pageSize));

        int sort = jsonObject.getIntValue("sort");
        map.put("pageNum", String.valueOf(this.page));
        map.put("sortField", String.valueOf(sort));
        map.put("contentType", "4");
        map.put("supportMooc", "true");

        HttpRequests.getWithParams(ApiUrls.mainPageSearchUrl(), map, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                if (exception != null) {
                    exception.printStackTrace();
                }
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.showErrorState(ContentListFragment.this);
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                ContentListFragment contentListFragment;
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
                Logger.log(body);
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                if (code != 200) {
                    ContentListFragment.showErrorState(ContentListFragment.this);
                    return;
                }

                JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("data");
                List<RPR0400> list = JSON.parseArray(jsonArray.toJSONString(), RPR0400.class);
                Intrinsics.checkNotNull(list);
                // Search hits carry only ids for this feed; loadByIds turns them into full items
                // before they are merged.
                if (!list.isEmpty()) {
                    ContentListFragment.loadByIdsFrom(ContentListFragment.this, list);
                } else if (page == 1) {
                    RecyclerPageBinding6 recyclerPageBinding6 = ContentListFragment.getBinding(ContentListFragment.this);
                    if (recyclerPageBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        recyclerPageBinding6 = null;
                    }
                    ViewAnimatorUtils.showChild(recyclerPageBinding6.animator, 3);
                } else {
                    contentListFragment = ContentListFragment.this;
                    ContentListFragment.setNoMoreFrom(contentListFragment, true);
                }
            }
        });
    }

    /**
     * Loads a page of favorites with content type 4 and resolves them through loadByIds, like
     * loadPurchased.
     */
    private void loadFavoriteList(int page) {
        HttpRequests.getWithUid(ApiUrls.favoriteListUrl(4, page, this.pageSize), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                if (exception != null) {
                    exception.printStackTrace();
                }
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.showErrorState(ContentListFragment.this);
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                ContentListFragment contentListFragment;
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
                Logger.log(body);
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                if (code != 200) {
                    ContentListFragment.showErrorState(ContentListFragment.this);
                    return;
                }

                JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("data");
                List<RPR0400> list = JSON.parseArray(jsonArray.toJSONString(), RPR0400.class);
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    ContentListFragment.loadByIdsFrom(ContentListFragment.this, list);
                } else if (page == 1) {
                    RecyclerPageBinding6 recyclerPageBinding6 = ContentListFragment.getBinding(ContentListFragment.this);
                    if (recyclerPageBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        recyclerPageBinding6 = null;
                    }
                    ViewAnimatorUtils.showChild(recyclerPageBinding6.animator, 3);
                } else {
                    contentListFragment = ContentListFragment.this;
                    ContentListFragment.setNoMoreFrom(contentListFragment, true);
                }
            }
        });
    }

    /**
     * Loads a page for the value in extraData through videoListByAlbumUrl and merges the items
     * directly.
     */
    private void loadAlbumList(int page) {
        HttpRequests.getWithUid(ApiUrls.videoListByAlbumUrl(this.extraData, page, this.pageSize), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                if (exception != null) {
                    exception.printStackTrace();
                }
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.showErrorState(ContentListFragment.this);
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                ContentListFragment contentListFragment;
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
                Logger.log(body);
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                if (code != 200) {
                    ContentListFragment.showErrorState(ContentListFragment.this);
                    return;
                }

                JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("data");
                List<RPR0400> list = JSON.parseArray(jsonArray.toJSONString(), RPR0400.class);
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    ContentListFragment.appendItemsOf(ContentListFragment.this, list);
                    return;
                }

                if (page == 1) {
                    contentListFragment = ContentListFragment.this;
                    RecyclerPageBinding6 recyclerPageBinding6 = ContentListFragment.getBinding(contentListFragment);
                    if (recyclerPageBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        recyclerPageBinding6 = null;
                    }
                    ViewAnimatorUtils.showChild(recyclerPageBinding6.animator, 3);
                } else {
                    contentListFragment = ContentListFragment.this;
                    ContentListFragment.setNoMoreFrom(contentListFragment, true);
                }
            }
        });
    }

    /**
     * Builds the courseware query from the extraData JSON. Each key is optional: categoryCodes
     * defaults to an empty string, sortField to 4 and title to an empty string.
     */
    private void loadCourseList(int page) {
        JSONObject params = JSON.parseObject(this.extraData);
        String categoryCodes = "";
        if (params.containsKey("categoryCodes")) {
            categoryCodes = params.getString("categoryCodes");
        }
        int sortField = 4;
        if (params.containsKey("sortField")) {
            sortField = params.getIntValue("sortField");
        }
        String title = "";
        if (params.containsKey("title")) {
            title = params.getString("title");
        }

        // Reads this.page, as search does. The title is encoded before it goes into the query
        // string.
        String url = ApiUrls.coursewareListUrl() + "?contentType=" + 4 + "&categoryCodes=" + categoryCodes + "&pageNumber=" + this.page + "&pageSize=" + this.pageSize + "&title=" + Uri.encode(title) + "&sortField=" + sortField;
        HttpRequests.getWithUid(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                if (exception != null) {
                    exception.printStackTrace();
                }
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.showErrorState(ContentListFragment.this);
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                ContentListFragment contentListFragment;
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
                Logger.log(body);
                JSONObject jsonObject1 = JSON.parseObject(body);
                int code = jsonObject1.getIntValue("code");
                if (code != 200) {
                    ContentListFragment.showErrorState(ContentListFragment.this);
                    return;
                }

                JSONArray jsonArray = jsonObject1.getJSONObject("data").getJSONArray("data");
                List<RPR0400> list = JSON.parseArray(jsonArray.toJSONString(), RPR0400.class);
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    // Like search, this resolves the returned entries to full items through
                    // loadByIds before merging them.
                    ContentListFragment.loadByIdsFrom(ContentListFragment.this, list);
                } else if (page == 1) {
                    RecyclerPageBinding6 recyclerPageBinding6 = ContentListFragment.getBinding(ContentListFragment.this);
                    if (recyclerPageBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        recyclerPageBinding6 = null;
                    }
                    ViewAnimatorUtils.showChild(recyclerPageBinding6.animator, 3);
                } else {
                    contentListFragment = ContentListFragment.this;
                    ContentListFragment.setNoMoreFrom(contentListFragment, true);
                }
            }
        });
    }

    /**
     * Second step for list endpoints that return entries needing details. It joins their content
     * ids and fetches the details for all of them in one request. Callers pass only non-empty
     * lists.
     */
    private void loadByIds(List<RPR0400> list) {
        // Comma-separated content ids for the details request
        String ids = "";
        int i = 0;
        for (Object obj : list) {
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
            }
            RPR0400 rpr0400 = (RPR0400) obj;
            // Only the first id goes in without a comma. For example, ids 11, 12 and 13 give
            // "11,12,13".
            if (i == 0) {
               ids = String.valueOf(rpr0400.getContentId());
            } else {
                int contentId = rpr0400.getContentId();
                ids = ids + "," + contentId;
            }
            i = nextIndex;
        }

        HttpRequests.getWithUid(ApiUrls.videoDetailsAppUrl(ids), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                if (exception != null) {
                    exception.printStackTrace();
                }
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.showErrorState(ContentListFragment.this);
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                ContentListFragment.this.hideRefreshing();
                ContentListFragment.setLoadingFrom(ContentListFragment.this, false);
                Logger.log(body);
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                if (code == 200) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    List<RPR0400> list2 = JSON.parseArray(jsonArray.toJSONString(), RPR0400.class);
                    Intrinsics.checkNotNull(list2);
                    // noMore is decided on the size of this details list, not the size of the
                    // original page.
                    ContentListFragment.appendItemsOf(ContentListFragment.this, list2);
                    return;
                }

                ContentListFragment.showErrorState(ContentListFragment.this);
            }
        });
    }

    /**
     * Stops the swipe layout's refresh spinner; every response path ends up calling it.
     */
    private void hideRefreshing() {
        RecyclerPageBinding6 recyclerPageBinding6 = this.binding;
        if (recyclerPageBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            recyclerPageBinding6 = null;
        }
        recyclerPageBinding6.swipeLayout.setRefreshing(false);
    }

    /**
     * Pull-to-refresh restarts the feed at page 1. It clears noMore and loadingPrevious, records
     * false in refreshEnabled so earlier pages are not requested, and sends page 1, which
     * appendItems then uses to replace the list.
     */
    @Override
    public void onRefresh() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            this.noMore = false;
            this.page = 1;
            setPullRefreshEnabled(false);
            this.loadingPrevious = false;
            loadPage(this.page);
            return;
        }
        RecyclerPageBinding6 recyclerPageBinding6 = this.binding;
        if (recyclerPageBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            recyclerPageBinding6 = null;
        }
        // With no network no request is sent, so the spinner is stopped after 1000 ms instead of
        // by a callback.
        recyclerPageBinding6.swipeLayout.postDelayed(new Runnable() {
            @Override
            public final void run() {
                ContentListFragment.stopRefreshLater(ContentListFragment.this);
            }
        }, 1000L);
    }

    /**
     * Left empty: further pages are requested from onPageSelected when the last item is reached.
     */
    @Override
    public void onLoadMore() {
    }

    /**
     * Handles only request code 234 with result 888 and non-null data. It swaps in the returned
     * item for the current video, then seeks to the returned progress, which defaults to 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 234 && resultCode == 888 && data != null) {
            int progress = data.getIntExtra("PROGRESS", 0);
            RPR0400 item = (RPR0400) data.getSerializableExtra("DATA");

            VideoFeedAdapter videoFeedAdapter = this.adapter;
            if (videoFeedAdapter != null) {
                videoFeedAdapter.refreshCurrentVideo(item);
            }
            VideoFeedAdapter videoFeedAdapter2 = this.adapter;
            if (videoFeedAdapter2 != null) {
                videoFeedAdapter2.seekTo(progress);
            }
        }
    }

    @Override
    public void onCancel() {
    }

    /**
     * Dispatches the layout's buttons by view id; a null view matches nothing.
     */
    @Override
    public void onClick(View view) {
        Integer id;

        RecyclerPageBinding6 recyclerPageBinding6;

        if (view != null) {
            id = Integer.valueOf(view.getId());
        } else {
            id = null;
        }

        if (id != null && id.intValue() == R.id.tv_try_again) {
            RecyclerPageBinding6 recyclerPageBinding62 = this.binding;
            if (recyclerPageBinding62 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                recyclerPageBinding6 = null;
            } else {
                recyclerPageBinding6 = recyclerPageBinding62;
            }

            // Retry shows child 0 and requests page 1 directly, without going through refreshData,
            // so position is not recomputed.
            ViewAnimatorUtils.showChild(recyclerPageBinding6.animator, 0);
            this.page = 1;
            loadPage(this.page);
        } else if (id != null && id.intValue() == R.id.tv_login) {
            ActivityNavigator.startLogin(getContext());
        } else if (id != null && id.intValue() == R.id.iv_close) {
            exitActivity();
        }
    }

    /**
     * Reacts to the login-success and logout actions registered in registerLoginReceiver by
     * resetting the animator to child 0 and reloading through refreshData. After a login, the "关注"
     * gate in refreshData passes.
     */
    public final class LoginStatusReceiver extends BroadcastReceiver {
        public LoginStatusReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (intent.getAction() != null) {
                String action = intent.getAction();
                if (action != null && (action.equals("com.drarorel.client.user.login.success")
                        || action.equals("com.drarorel.client.user.quit.success"))) {
                    RecyclerPageBinding6 recyclerPageBinding6 = ContentListFragment.getBinding(ContentListFragment.this);
                    if (recyclerPageBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        recyclerPageBinding6 = null;
                    }
                    ViewAnimatorUtils.showChild(recyclerPageBinding6.animator, 0);
                    ContentListFragment.reloadOnLogin(ContentListFragment.this);
                }
            }
        }
    }

    /**
     * Registers a new receiver for each view. Registration happens in init and removal in
     * onDestroyView, so each view creation is matched by one removal.
     */
    private void registerLoginReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        this.loginStatusReceiver = new LoginStatusReceiver();
        intentFilter.addAction("com.drarorel.client.user.login.success");
        intentFilter.addAction("com.drarorel.client.user.quit.success");

        Context context = requireContext();
        LoginStatusReceiver receiver = this.loginStatusReceiver;
        if (receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLoginStatusChangeReceiver");
            receiver = null;
        }
        ReceiverUtils.registerLocalReceiver(context, receiver, intentFilter);
    }

    /**
     * Sends the account-list broadcast before finishing the host activity; if the fragment has no
     * activity, only the broadcast is sent.
     */
    private void exitActivity() {
        AppBroadcasts.notifyLocationAccountListChanged();
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Players are released only when the fragment itself is destroyed, not each time its view is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoFeedAdapter videoFeedAdapter = this.adapter;
        if (videoFeedAdapter != null) {
            videoFeedAdapter.releasePlayers();
        }
    }

    /**
     * Marks the data for reload on the next view's first resume, then unregisters the receiver
     * registered for this view. requireContext still works here because the fragment is still
     * attached.
     */
    @Override
    public void onDestroyView() {
        this.pendingReload = true;
        super.onDestroyView();

        Context context = requireContext();
        LoginStatusReceiver receiver = this.loginStatusReceiver;
        if (receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLoginStatusChangeReceiver");
            receiver = null;
        }
        ReceiverUtils.unregisterLocalReceiver(context, receiver);
    }

    /**
     * Both checks can act in one call. With a single item, position 0 is both first and last, so
     * earlier pages (if refreshEnabled) and the next page (if not noMore) may both be requested.
     */
    @Override
    public void onPageSelected(int position) {
        VideoFeedAdapter videoFeedAdapter;
        // First page reached: load earlier pages; last page reached: load the next one
        if (position == 0) {
            if (this.refreshEnabled) {
                loadPreviousPage();
            }
        }
        videoFeedAdapter = this.adapter;
        Intrinsics.checkNotNull(videoFeedAdapter);
        if (position != videoFeedAdapter.getItemCount() - 1 || this.noMore) {
            return;
        }
        loadNextPage();
    }

    public void onEmptyRetry() {
    }

    /**
     * Builds fragments with their argument bundle; its constructor is private.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * tag must not be null, or checkNotNullParameter throws; the other strings may be null.
         * The bundle keys must match readArguments.
         */
        public Fragment newInstance(String tag, String id, int position, int order, String categoryCode, String extraData) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Fragment fragment = new ContentListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("TAG", tag);
            bundle.putString("ID", id);
            bundle.putInt("POSITION", position);
            bundle.putInt("ORDER", order);
            bundle.putString("CATEGORY_CODE", categoryCode);
            bundle.putString("EXTRA_DATA", extraData);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Takes a marker argument it ignores and delegates to the private constructor; the static
         * factory field is created through it with null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Pauses playback when the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
        VideoFeedAdapter videoFeedAdapter = this.adapter;
        if (videoFeedAdapter != null) {
            videoFeedAdapter.pausePlayer();
        }
    }

    /**
     * Reloads once per view when pendingReload is set, clearing the flag only after refreshData
     * has run. Then, on every resume once an adapter exists, it resumes the player and rebinds all
     * rows.
     */
    @Override
    public void onResume() {
        VideoFeedAdapter videoFeedAdapter;
        VideoFeedAdapter videoFeedAdapter2;
        VideoFeedAdapter videoFeedAdapter3;
        super.onResume();
        this.resumed = true;
        if (this.pendingReload) {
            refreshData();
            this.pendingReload = false;
        }
        videoFeedAdapter = this.adapter;
        if (videoFeedAdapter == null || !this.resumeRefresh) {
            return;
        }
        videoFeedAdapter2 = this.adapter;
        if (videoFeedAdapter2 != null) {
            videoFeedAdapter2.resumePlayer();
        }
        videoFeedAdapter3 = this.adapter;
        if (videoFeedAdapter3 != null) {
            videoFeedAdapter3.notifyDataSetChanged();
        }
    }

    /**
     * The static methods from here on let the anonymous callbacks and the inner receiver reach
     * this fragment's private members.
     */
    public static final void applyGrid(ContentListFragment contentListFragment, List list) {
        contentListFragment.showGrid(list);
    }
    public static final RecyclerPageBinding6 getBinding(ContentListFragment contentListFragment) {
        return contentListFragment.binding;
    }

    public static final void reloadOnLogin(ContentListFragment contentListFragment) {
        contentListFragment.refreshData();
    }
    public static final void showErrorState(ContentListFragment contentListFragment) {
        contentListFragment.showErrorPage();
    }

    public static final void loadFollowListFrom(ContentListFragment contentListFragment, int position) {
        contentListFragment.loadFollowList(position);
    }
    public static final void loadSubjectsFrom(ContentListFragment contentListFragment) {
        contentListFragment.loadSubjects();
    }
    public static final void loadByIdsFrom(ContentListFragment contentListFragment, List list) {
        contentListFragment.loadByIds(list);
    }
    public static final void setLoadingFrom(ContentListFragment contentListFragment, boolean loading) {
        contentListFragment.setLoading(loading);
    }

    /**
     * Writes noMore directly; the callbacks use it to end the feed after an empty page.
     */
    public static final void setNoMoreFrom(ContentListFragment contentListFragment, boolean noMore) {
        contentListFragment.noMore = noMore;
    }

    public static final void hideRefreshingFrom(ContentListFragment contentListFragment) {
        contentListFragment.hideRefreshing();
    }
    /**
     * Entry point for every successful list response that is merged into the feed.
     */
    public static final void appendItemsOf(ContentListFragment contentListFragment, List list) {
        contentListFragment.appendItems(list);
    }
}
