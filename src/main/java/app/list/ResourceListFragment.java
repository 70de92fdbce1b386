/*
 * Shows a paged list of the user's purchased content, filtered by content type, with a side filter
 * panel. The first load waits until the fragment is visible, whether through onUserVisible or
 * onActivityCreated, and the loaded flag keeps it from running twice. loadPage requests the
 * current page for the current type; its callback sets the totals, turns each item into a bean
 * chosen by that item's own type, and hands the list to renderList. renderList appends through the
 * monitor view and advances the page. Pull-to-refresh and a filter choice send page back to 1,
 * which makes the next render clear the old items. The static helpers give lambdas and the
 * callback access to private members.
 */
package app.list;

import com.lanvarix.swipe.library.OnRefreshListener;

import app.util.TextFormats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.WCI.WCI0101;
import com.drarorel.client.bean.WCI.WCI0301;
import com.drarorel.client.bean.WCI.WCI0400;
import com.drarorel.client.bean.WCI.WCI0500;
import com.drarorel.client.bean.WCI.WCI0601;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import log.Logger;

import app.binding.MonitorSwipeBinding4;

import app.base.ui.LazyFragment;

import app.ui.fragment.WenkuFilterFragment;

import app.list2.WciListAdapter;

import app.net2.HttpRequests;

import app.net.api.ApiUrls;

import app.net.callback.ActivityAwareCallback;

import app.util.ViewAnimatorUtils;

public final class ResourceListFragment extends LazyFragment implements OnRefreshListener,
        WenkuFilterFragment.OnFilterChangedListener, View.OnClickListener, WciListAdapter.RemoveListener {

    private MonitorSwipeBinding4 binding;
    private WciListAdapter adapter;

    /**
     * The adapter receives this same list through setData, so clearing it on page 1 also empties
     * what the adapter shows.
     */
    private final ArrayList items = new ArrayList();
    /**
     * Set when the first load starts, so onUserVisible and onActivityCreated cannot both send it.
     */
    private boolean loaded;
    /**
     * Derived from total in the callback; renderList compares page against it to detect the last
     * page.
     */
    private int totalPages;
    /**
     * The next page to request, counted from 1. Only a non-empty render increments it.
     */
    private int page = 1;
    private int pageSize = 10;
    private int total;
    private Animation rotateEnterAnim;
    private Animation rotateLeaveAnim;
    /**
     * Current filter, 0 until a filter is chosen. It goes into the request URL, picks the layout
     * manager and is passed to the filter panel.
     */
    private int contentType;

    /**
     * The swipe layout's own load-more is turned off, so further pages arrive only through the
     * monitor view's load-more listener. Its retry and the adapter's click both route to the
     * static helpers below.
     */
    private void initData() {
        binding.swipeLayout.setOnRefreshListener(this);
        binding.swipeLayout.setLoadMoreEnabled(false);
        binding.monitorView.setLoadMoreListener(() -> loadMore(this));
        binding.reloadLayout.setClickHandler(view -> onRetry(this, view));
        adapter = new WciListAdapter();
        adapter.setClickListener(() -> onPullRefresh(this));
        adapter.setPosition(1);
        adapter.setData(items);
        adapter.setListener(this);
        adapter.setFragmentManager(getChildFragmentManager());
        binding.subtitleView.setText("文汇");
        // Icon rotation animations used by toggleSidePanel; they must be loaded before the first
        // toggle.
        Animation enterAnim = AnimationUtils.loadAnimation(getContext(), 2130772070);
        rotateEnterAnim = enterAnim;
        Animation leaveAnim = AnimationUtils.loadAnimation(getContext(), 2130772071);
        rotateLeaveAnim = leaveAnim;
    }

    private void renderList(List list) {
        // The layout manager is rebuilt on every render, so a type change made through the filter
        // also changes the layout.
        binding.monitorView.setLayoutManager(createLayoutManager());
        binding.monitorView.setCompatAdapter(adapter);
        binding.titleView.setVisibility(View.VISIBLE);
        // The title shows the server's total, not the number loaded; onItemRemoved later replaces
        // it with the adapter's size.
        binding.titleView.setText(TextFormats.formatLocale("共%s条", total));

        if (!list.isEmpty()) {
            // Page 1 means a first load or a refresh: old items are cleared and monitor view calls
            // V and setProcess(false) before new rows are added.
            if (page == 1) {
                items.clear();
                binding.monitorView.V();
                binding.monitorView.setProcess(false);
                ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
            }

            // The new rows are passed with the adapter's current size as the insert position.
            binding.monitorView.W(list,
                    adapter.getData().size(), list.size());
            // For example, with total 25 and page size 10 there are 3 pages; after the third
            // render page becomes 4, which exceeds 3, so S is called.
            page++;
            if (page > totalPages) {
                binding.monitorView.S();
            }

        } else {
            // An empty first page shows child 3; an empty later page only calls S.
            if (page == 1) {
                items.clear();
                ViewAnimatorUtils.showChild(binding.viewAnimator, 3);
            }

            binding.monitorView.W(list,
                    adapter.getData().size(), list.size());
            binding.monitorView.S();
        }

    }

    // Grids for content types 3 and 5, staggered grid for 4, a plain list otherwise
    private RecyclerView.LayoutManager createLayoutManager() {
        // The mapping runs in two steps, from type to byte0 and then from byte0 to a manager.
        // Types 0 and 6, types 1 and 2, and any unknown type (which keeps byte0 at -1) all end in
        // a LinearLayoutManager. Type 3 gets three columns and type 5 gets two.
        byte byte0 = -1;
        switch (contentType) {
            case 0:
                byte0 = 0;
                break;

            case 3:
                byte0 = 1;
                break;

            case 4:
                byte0 = 2;
                break;

            case 5:
                byte0 = 3;
                break;

            case 6:
                byte0 = 4;
                break;

            case 1:
            case 2:
            default:
                break;
        }
        switch (byte0) {
            case 2:
                return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

            case 3:
                return new GridLayoutManager(requireContext(), 2);

            case 0:
                return new LinearLayoutManager(requireContext());

            case 1:
                return new GridLayoutManager(requireContext(), 3);

            case 4:
                return new LinearLayoutManager(requireContext());
        }
        return new LinearLayoutManager(requireContext());
    }

    /**
     * Each object's own contentType picks the bean class: 1, 2 and 7 map to WCI0101, and 3 to 6
     * each have their own class. Objects of any other type are dropped, so the result can be
     * shorter than the array. Each object is serialized again and parsed into its class.
     */
    private List parseContents(JSONArray array) {
        ArrayList list = new ArrayList();
        if (array.size() == 0) {
            return list;
        }
        int size = array.size();
        for (int i = 0; i < size; i++) {
            JSONObject object = array.getJSONObject(i);
            switch (object.getIntValue("contentType")) {
                case 1:
                    list.add(JSON.parseObject(object.toJSONString(), WCI0101.class));
                    break;

                case 2:
                    list.add(JSON.parseObject(object.toJSONString(), WCI0101.class));
                    break;

                case 3:
                    list.add(JSON.parseObject(object.toJSONString(), WCI0301.class));
                    break;

                case 4:
                    list.add(JSON.parseObject(object.toJSONString(), WCI0400.class));
                    break;

                case 5:
                    list.add(JSON.parseObject(object.toJSONString(), WCI0500.class));
                    break;

                case 6:
                    list.add(JSON.parseObject(object.toJSONString(), WCI0601.class));
                    break;

                case 7:
                    list.add(JSON.parseObject(object.toJSONString(), WCI0101.class));
                    break;

                default:
                    break;
            }
        }
        return list;
    }

    private static void loadMore(ResourceListFragment _resourceListFragment) {
        _resourceListFragment.loadPage();
    }

    /**
     * Retry shows child 0 and reloads the current page without changing page.
     */
    private static void onRetry(ResourceListFragment _resourceListFragment, View view) {
        ViewAnimatorUtils.showChild(_resourceListFragment.binding.viewAnimator, 0);
        _resourceListFragment.loadPage();
    }

    /**
     * Unlike onRefresh, this path calls V but keeps the current page number.
     */
    private static void onPullRefresh(ResourceListFragment _resourceListFragment) {
        _resourceListFragment.binding.monitorView.V();
        _resourceListFragment.loadPage();
    }

    private void loadPage() {
        // Type, page and page size are built into the URL, and the callback is tied to this
        // fragment.
        HttpRequests.getWithUid(ApiUrls.purchasedListUrl(contentType, page, pageSize),
                new ActivityAwareCallback(this) {

                    @Override
                    public void parseResponse(int statusCode, Headers headers, String response) {
                        // The refresh indicator is stopped before the code is checked, so it stops
                        // on both success and a non-200 reply.
                        stopRefreshing();
                        Logger.debug(response);
                        JSONObject object = JSON.parseObject(response);
                        // Only code 200 counts as success; any other code shows the error state.
                        if (object.getIntValue("code") == 200) {

                            total = object.getJSONObject("data").getInteger("total");
                            // Ceiling division. A total of 25 gives 24/10 + 1 = 3 pages, and a
                            // total of 20 gives 19/10 + 1 = 2. A total of 0 gives -1/10 + 1 = 1,
                            // because integer division truncates toward zero.
                            totalPages = ((total - 1) / getPageSize(ResourceListFragment.this)) + 1;

                            JSONArray array = object.getJSONObject("data").getJSONArray("data");
                            List list = parseItems(ResourceListFragment.this, array);
                            showList(ResourceListFragment.this, list);
                        } else {
                            onLoadFailed(ResourceListFragment.this);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        if (e != null)
                            e.printStackTrace();
                        Logger.debug(String.valueOf(e));
                        onLoadFailed(ResourceListFragment.this);
                    }
                });
    }

    /**
     * Stops the refresh indicator, then shows child 2.
     */
    private void showErrorState() {
        stopRefreshing();
        ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
    }

    // Shows or hides the filter panel, creating it on first use
    public void toggleSidePanel() {
        // Whether the panel is in its container, and whether it is hidden, decides which branch
        // runs. commitAllowingStateLoss lets the toggle commit even after state has been saved.
        FragmentManager fragmentmanager = getChildFragmentManager();
        Fragment fragment = fragmentmanager.findFragmentById(2131374257);
        FragmentTransaction fragmenttransaction = fragmentmanager.beginTransaction()
                .setCustomAnimations(2130772030, 2130772030);
        if (fragment == null) {
            // The panel opens with the current type. Its reset listener calls this method again,
            // so a reset toggles the panel.
            WenkuFilterFragment filterFragment = WenkuFilterFragment.factory.newInstance(contentType, 1);
            filterFragment.setResetListener(() -> toggleSidePanel());
            filterFragment.setFilterListener(this);
            fragmenttransaction.replace(2131374257, filterFragment);
            fragmenttransaction.show(filterFragment);
            fragmenttransaction.commitAllowingStateLoss();
            binding.iconView.startAnimation(rotateEnterAnim);
        } else if (fragment.isHidden()) {
            fragmenttransaction.show(fragment).commitAllowingStateLoss();
            binding.iconView.startAnimation(rotateEnterAnim);
        } else {
            fragmenttransaction.hide(fragment).commitAllowingStateLoss();
            binding.iconView.startAnimation(rotateLeaveAnim);
        }
    }

    @Override
    public void onRefresh() {
        // Sending page back to 1 makes renderList clear the old items before adding new ones.
        page = 1;
        loadPage();
    }

    /**
     * Left empty; further pages come through the monitor view's listener set in initData.
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    public void onItemRemoved() {
        // After the adapter removes an item, the title shows how many remain, and a count of zero
        // shows child 3.
        int size = adapter.getData().size();
        binding.titleView.setText(TextFormats.formatLocale("共%s条", size));
        if (size == 0)
            ViewAnimatorUtils.showChild(binding.viewAnimator, 3);
    }

    public void onListChanged() {
    }

    @Override
    public void onUserVisible() {
        // Runs only after LazyFragment reports it is initialized and only once, because loaded is
        // checked and set together.
        if (isInitialized() && !loaded) {
            loaded = true;
            loadPage();
        }
    }

    @Override
    public void init() {
        initData();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Covers a fragment that is already visible when its activity is created; the shared
        // loaded flag stops a second request.
        if (getUserVisibleHint() && !loaded) {
            loaded = true;
            loadPage();
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onClick(View view) {
        // A null view leaves the id null, so nothing happens; only one id toggles the panel.
        Integer viewId = null;
        if (view != null)
            viewId = view.getId();
        if (viewId != null && viewId == 2131365090)
            toggleSidePanel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup _container,
                             Bundle _savedInstanceState) {
        // Inflated through data binding and cast to the concrete binding; setListener routes the
        // layout's clicks to onClick.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, 2131559296, _container, false);
        MonitorSwipeBinding4 binding2 = (MonitorSwipeBinding4) viewDataBinding;
        binding = binding2;
        binding2.setListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View _view, Bundle _savedInstanceState) {
        super.onViewCreated(_view, _savedInstanceState);
        // init runs only after the view exists, because initData works through the binding.
        init();
    }

    @Override
    public void onFilterSelected(int i) {
        // Types 1, 2 and any unknown type leave the previous subtitle unchanged.
        switch (i) {
            case 5:
                binding.subtitleView.setText("专辑");
                break;

            case 3:
                binding.subtitleView.setText("文籍");
                break;

            case 4:
                binding.subtitleView.setText("视频");
                break;

            case 6:
                binding.subtitleView.setText("简言");
                break;

            case 0:
                binding.subtitleView.setText("文章");
                break;

            case 1:
            case 2:
            default:
                break;
        }
        // The page resets before the type changes, so the reload fetches the first page of the new
        // type. The total title is hidden until the next render shows it again.
        page = 1;
        contentType = i;
        binding.titleView.setVisibility(View.GONE);
        toggleSidePanel();
        ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
        loadPage();
    }

    private void stopRefreshing() {
        binding.swipeLayout.setRefreshing(false);
    }

    /**
     * Static accessors let the anonymous callback in loadPage read and change this fragment's
     * private state.
     */
    public static int getPageSize(ResourceListFragment _resourceListFragment) {
        return _resourceListFragment.pageSize;
    }

    public static int getTotal(ResourceListFragment _resourceListFragment) {
        return _resourceListFragment.total;
    }

    public static List parseItems(ResourceListFragment _resourceListFragment, JSONArray array) {
        return _resourceListFragment.parseContents(array);
    }

    public static void onLoadFailed(ResourceListFragment _resourceListFragment) {
        _resourceListFragment.showErrorState();
    }

    public static void setTotal(ResourceListFragment _resourceListFragment, int total) {
        _resourceListFragment.total = total;
    }

    public static void setTotalPages(ResourceListFragment _resourceListFragment, int totalPages) {
        _resourceListFragment.totalPages = totalPages;
    }

    public static void finishRefresh(ResourceListFragment _resourceListFragment) {
        _resourceListFragment.stopRefreshing();
    }

    public static void showList(ResourceListFragment _resourceListFragment, List list) {
        _resourceListFragment.renderList(list);
    }
}
