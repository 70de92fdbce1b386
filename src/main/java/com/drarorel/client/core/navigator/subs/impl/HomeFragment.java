/*
 * Shows the home tab: a grid of home items inside a pull-to-refresh layout, plus a view switcher
 * whose child 1 holds the content and child 2 a failure view. Child 0 is shown again just before a
 * retry. Once the view exists, init wires the swipe layout and adds a spacing decoration to a
 * 12-column grid. It then turns dp spacings into pixels, creates the adapter and loads content.
 * HomeRequester reports back through the PinDeLoadCallback methods, where onLoadFinished and
 * onContentChanged reload items from HomeDataSource. A refresh can start from a pull, from
 * reselecting the tab, or from a delayed start after the activity is created.
 */
package com.drarorel.client.core.navigator.subs.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.app.common.callback.PinDeLoadCallback;
import com.drarorel.client.app.common.page.base.BaseNavigationFragment;
import com.drarorel.client.app.common.page.helper.HomeDataSource;
import com.drarorel.client.app.common.page.helper.HomeRequester;
import com.drarorel.client.app.common.page.helper.NetworkChecker;
import com.drarorel.client.bean.home.HMI0000;
import com.drarorel.client.core.navigator.subs.adapter.HomeAdapter;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import com.lanvarix.swipe.library.OnRefreshListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import app.model.BorderSpec;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.DensityUtils;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class HomeFragment extends BaseNavigationFragment implements OnRefreshListener, PinDeLoadCallback {

    /**
     * Created in initData and attached to the grid in loadContent; the decoration reads view types
     * and items from it at every layout pass, so it must exist before the first layout.
     */
    private HomeAdapter adapter;
    /**
     * Holds the last list loaded from HomeDataSource; each reload replaces the reference rather
     * than editing the list.
     */
    private ArrayList<HMI0000> items;
    @BindView(R.id.home_scanner)
    LinearLayout mScanner;
    @BindView(R.id.home_switcher)
    ViewAnimator mAnimator;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipe;
    @BindView(R.id.swipe_target)
    TangramView mTangram;

    /**
     * Pixel sizes converted once in initSpacing and read by the item decoration; they stay 0 until
     * init has run.
     */
    private int spacing3Dp;
    private int spacing6Dp;
    private int spacing7Point5Dp;
    private int spacing10Dp;
    private int spacing11Dp;
    private int spacing12Dp;
    private int spacing13Dp;
    private int spacing14Dp;

    /**
     * Refresh only: pulling down calls onRefresh on this fragment, and load-more is turned off.
     */
    private void initSwipeLayout() {
        mSwipe.setSwipeStyle(0);
        mSwipe.setOnRefreshListener(this);
        mSwipe.setLoadMoreEnabled(false);
    }

    /**
     * Each value is converted for the current context's density; 7.5 dp shows that fractional dp
     * values are accepted.
     */
    private void initSpacing() {
        spacing3Dp = DensityUtils.dp2px(getContext(), 3);
        spacing6Dp = DensityUtils.dp2px(getContext(), 6);
        spacing7Point5Dp = DensityUtils.dp2px(getContext(), 7.5f);
        spacing10Dp = DensityUtils.dp2px(getContext(), 10);
        spacing11Dp = DensityUtils.dp2px(getContext(), 11);
        spacing12Dp = DensityUtils.dp2px(getContext(), 12);
        spacing13Dp = DensityUtils.dp2px(getContext(), 13);
        spacing14Dp = DensityUtils.dp2px(getContext(), 14);
    }

    /**
     * With the network available, items come straight from HomeDataSource and the content child is
     * shown without a request. Otherwise the still-empty adapter is attached and a request is
     * made, whose result arrives in onLoadFinished. The adapter is attached in both branches so
     * the decoration always has one to read.
     */
    private void loadContent() {
        if (getContext() != null && NetworkChecker.isAvailable(getContext())) {
            items = HomeDataSource.load(getContext());
            adapter.setItems(items);
            mTangram.setCompatAdapter(adapter);
            ViewAnimatorUtils.showChild(mAnimator, 1);
        } else {
            mTangram.setCompatAdapter(adapter);
            fetchData();
        }
    }

    /**
     * Also runs from a delayed post, when the bound view may be gone, so a null layout is skipped.
     */
    private void stopRefreshing() {
        if (mSwipe != null) {
            mSwipe.setRefreshing(false);
        }
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Passes the logged-in user name and this fragment as the callback; results return through
     * onLoadFinished and onContentChanged.
     */
    private void fetchData() {
        HomeRequester.request(getContext(), AccountPrefs.getLoginUserName(), this);
    }

    @OnClick({R.id.home_scanner, R.id.home_account, R.id.home_failure})
    public void onClick(View view) {
        // Retrying from the failure view first switches back to child 0, then requests again.
        switch (view.getId()) {
            case R.id.home_failure:
                ViewAnimatorUtils.showChild(mAnimator, 0);
                fetchData();
                break;
            case R.id.home_scanner:
                // Logs a statistics event with a fixed id and label before opening the scanner.
                StatService.onEvent(getContext(), "A00056", "扫描二维码");
                ActivityNavigator.startQRCodeScanner(getContext());
                break;
            case R.id.home_account:
                openAccount();
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only when logged in and online does a refresh start, 1300 ms later, posted on the swipe
        // layout so it runs on its message queue.
        if (getContext() != null && AccountPrefs.isLoggedIn() && NetworkChecker.isAvailable(getContext())) {
            mSwipe.postDelayed(this::startRefreshing, 1300);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init touches the bound swipe layout, grid and switcher, so it runs only once the view
        // has been created.
        init();
    }

    private void openAccount() {
        // Logged-in users go to their account page; everyone else goes to login.
        if (AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startMineAccount(getContext());
        } else {
            ActivityNavigator.startLogin(getContext());
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_navigation_home_new;
    }

    /**
     * Guarded like stopRefreshing because it is also posted with a delay.
     */
    private void startRefreshing() {
        if (mSwipe != null) {
            mSwipe.setRefreshing(true);
        }
    }

    /**
     * Ends the spinner 1000 ms later, whatever the request's outcome, so onRefresh never leaves it
     * spinning.
     */
    private void stopRefreshingDelayed() {
        if (mSwipe != null) {
            mSwipe.postDelayed(this::stopRefreshing, 1000);
        }
    }

    /**
     * Order matters: initData must create the adapter before loadContent attaches it, and
     * initSpacing fills the sizes the decoration uses.
     */
    private void init() {
        initSwipeLayout();
        initView();
        initSpacing();
        initData();
        loadContent();
    }

    private void initData() {
        adapter = new HomeAdapter();
        items = new ArrayList<>();
    }

    private void initView() {
        // Twelve spans per row; how many spans each view type takes is not set here.
        mTangram.setLayoutManager(new GridLayoutManager(getContext(), 12));
        // Grid items spread their horizontal spacing evenly across the columns of their block
        mTangram.addItemDecoration(new TangramView.OffsetDecoration() {

            // For each known view type, picks a horizontal spacing, a vertical margin and a column
            // count. Only positions that the item's BorderSpec contains get offsets; for any other
            // position of those types the rect is left as received.
            @Override
            public void setOffsets(int position, Rect rect) {
                switch (adapter.getItemViewType(position)) {
                    case R.layout.item_hmi_1100: {
                        HMI0000 model = adapter.getItem(position);
                        BorderSpec border = model.getBorder();
                        if (border.contains(position)) {
                            int spacing = spacing13Dp;
                            int margin = spacing10Dp;
                            // With two columns and spacing S = 39 px: column 0 gets left 39, right
                            // 19, and column 1 gets left 39 - 19 = 20, right 39. The outer edges
                            // get the full S, the middle gap adds up to 19 + 20 = 39, and both
                            // cells lose about the same width.
                            int column = (position - border.getStart()) % 2;
                            rect.left = spacing - spacing * column / 2;
                            rect.right = spacing * (column + 1) / 2;
                            rect.top = margin;
                            rect.bottom = margin;
                        }
                        break;
                    }
                    case R.layout.item_hmi_1000: {
                        HMI0000 model = adapter.getItem(position);
                        BorderSpec border = model.getBorder();
                        if (border.contains(position)) {
                            int spacing = spacing11Dp;
                            int margin = spacing6Dp;
                            // With four columns and S = 33 px, the (left, right) pairs are (33,
                            // 8), (25, 16), (17, 24) and (9, 33), so each inner gap adds up to 33,
                            // the same as the outer edges.
                            int column = (position - border.getStart()) % 4;
                            rect.left = spacing - spacing * column / 4;
                            rect.right = spacing * (column + 1) / 4;
                            rect.top = margin;
                            rect.bottom = margin;
                        }
                        break;
                    }
                    case R.layout.item_hmi_1400: {
                        HMI0000 model = adapter.getItem(position);
                        BorderSpec border = model.getBorder();
                        if (border.contains(position)) {
                            int spacing = spacing10Dp;
                            int margin = spacing7Point5Dp;
                            int column = (position - border.getStart()) % 4;
                            rect.left = spacing - spacing * column / 4;
                            rect.right = spacing * (column + 1) / 4;
                            rect.top = margin;
                            rect.bottom = margin;
                        }
                        break;
                    }
                    case R.layout.item_hmi_1500: {
                        HMI0000 model = adapter.getItem(position);
                        BorderSpec border = model.getBorder();
                        if (border.contains(position)) {
                            int spacing = spacing13Dp;
                            int margin = spacing10Dp;
                            int column = (position - border.getStart()) % 2;
                            rect.left = spacing - spacing * column / 2;
                            rect.right = spacing * (column + 1) / 2;
                            rect.top = margin;
                            rect.bottom = margin;
                        }
                        break;
                    }
                    case R.layout.item_hmi_0800: {
                        HMI0000 model = adapter.getItem(position);
                        BorderSpec border = model.getBorder();
                        if (border.contains(position)) {
                            int spacing = spacing11Dp;
                            int margin = spacing6Dp;
                            int column = (position - border.getStart()) % 4;
                            rect.left = spacing - spacing * column / 4;
                            rect.right = spacing * (column + 1) / 4;
                            rect.top = margin;
                            rect.bottom = margin;
                        }
                        break;
                    }
                    case R.layout.item_hmi_0600: {
                        HMI0000 model = adapter.getItem(position);
                        BorderSpec border = model.getBorder();
                        if (border.contains(position)) {
                            int spacing = spacing12Dp;
                            int margin = spacing14Dp;
                            int column = (position - border.getStart()) % 2;
                            rect.left = spacing - spacing * column / 2;
                            rect.right = spacing * (column + 1) / 2;
                            // This type takes no top offset, only a 14 dp bottom margin, so rows
                            // are separated by the bottom offset alone.
                            rect.top = 0;
                            rect.bottom = margin;
                        }
                        break;
                    }
                    case R.layout.item_hmi_1800: {
                        HMI0000 model = adapter.getItem(position);
                        BorderSpec border = model.getBorder();
                        if (border.contains(position)) {
                            int spacing = spacing11Dp;
                            int margin = spacing6Dp;
                            int column = (position - border.getStart()) % 4;
                            rect.left = spacing - spacing * column / 4;
                            rect.right = spacing * (column + 1) / 4;
                            rect.top = margin;
                            rect.bottom = margin;
                        }
                        break;
                    }
                    case R.layout.item_hmi_1900: {
                        HMI0000 model = adapter.getItem(position);
                        BorderSpec border = model.getBorder();
                        if (border.contains(position)) {
                            int spacing = spacing13Dp;
                            int margin = spacing10Dp;
                            int column = (position - border.getStart()) % 2;
                            rect.left = spacing - spacing * column / 2;
                            rect.right = spacing * (column + 1) / 2;
                            rect.top = margin;
                            rect.bottom = margin;
                        }
                        break;
                    }
                    case R.layout.item_hmi_1600: {
                        HMI0000 model = adapter.getItem(position);
                        BorderSpec border = model.getBorder();
                        if (border.contains(position)) {
                            int spacing = spacing10Dp;
                            int margin = spacing7Point5Dp;
                            // The same split over three columns: S = 30 px gives (30, 10), (20,
                            // 20) and (10, 30).
                            int column = (position - border.getStart()) % 3;
                            rect.left = spacing - spacing * column / 3;
                            rect.right = spacing * (column + 1) / 3;
                            rect.top = margin;
                            rect.bottom = margin;
                        }
                        break;
                    }
                    case R.layout.item_hmi_2000: {
                        HMI0000 model = adapter.getItem(position);
                        BorderSpec border = model.getBorder();
                        if (border.contains(position)) {
                            int spacing = spacing6Dp;
                            int margin = spacing3Dp;
                            int column = (position - border.getStart()) % 2;
                            rect.left = spacing - spacing * column / 2;
                            rect.right = spacing * (column + 1) / 2;
                            // Only a bottom offset here too, with the smallest spacing pair (6 dp
                            // / 3 dp).
                            rect.top = 0;
                            rect.bottom = margin;
                        }
                        break;
                    }
                    case R.layout.item_hmi_0900: {
                        HMI0000 model = adapter.getItem(position);
                        BorderSpec border = model.getBorder();
                        if (border.contains(position)) {
                            int spacing = spacing13Dp;
                            int margin = spacing10Dp;
                            int column = (position - border.getStart()) % 2;
                            rect.left = spacing - spacing * column / 2;
                            rect.right = spacing * (column + 1) / 2;
                            rect.top = margin;
                            rect.bottom = margin;
                        }
                        break;
                    }
                    // Any other view type gets no offsets at all.
                    default:
                        rect.left = 0;
                        rect.right = 0;
                        rect.bottom = 0;
                        rect.top = 0;
                        break;
                }
            }
        });
        // Glide image loads are paused while the list moves and resumed when it becomes idle
        // (state 0), which keeps requests from piling up during flings.
        mTangram.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == 0) {
                    Glide.with(getContext()).resumeRequests();
                } else {
                    Glide.with(getContext()).pauseRequests();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped after a delay in both branches; only a connected device actually
        // requests.
        if (NetworkUtils.isConnected(getContext())) {
            fetchData();
            stopRefreshingDelayed();
        } else {
            stopRefreshingDelayed();
        }
    }

    @Override
    public void onTabUnselected() {

    }

    @Override
    public void onLoadFinished() {
        // The callback may arrive after the view is gone, so it returns early when either bound
        // view is null.
        if (mSwipe == null || mAnimator == null) {
            return;
        }
        if (getContext() != null && NetworkChecker.isAvailable(getContext())) {
            // Acts only once HomeRequester reports completion. It then stops the spinner, reloads
            // the adapter from HomeDataSource and shows the content child. Unlike
            // onContentChanged, it does not update the items field.
            if (HomeRequester.isCompleted()) {
                mSwipe.setRefreshing(false);
                adapter.setItems(HomeDataSource.load(getContext()));
                adapter.notifyDataSetChanged();
                ViewAnimatorUtils.showChild(mAnimator, 1);
            }
        } else {
            // The network checker saying offline after completion counts as failure: a toast is
            // shown and the switcher moves to child 2, whose click retries.
            if (HomeRequester.isCompleted()) {
                ToastUtils.show(getContext(), "加载失败");
                ViewAnimatorUtils.showChild(mAnimator, 2);
            }
        }
    }

    /**
     * Nothing is shown when loading starts; the spinner or child 0 already covers that state.
     */
    @Override
    public void onLoadStarted() {

    }

    @Override
    public void onContentChanged() {
        // Reloads from HomeDataSource and fully redraws; this does not touch the switcher or the
        // spinner.
        items = HomeDataSource.load(getContext());
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Failure is handled in onLoadFinished through the network check, not here.
     */
    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onTabReselected() {
        // Sets the layout to refreshing without calling fetchData itself.
        startRefreshing();
    }

    @Override
    public void onCancel() {

    }
}
