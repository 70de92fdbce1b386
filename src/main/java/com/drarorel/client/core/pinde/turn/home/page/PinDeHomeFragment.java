/*
 * Shows the home page cards in a grid inside a pull-to-refresh layout, switching a view animator
 * between a pending view (0), the card content (1) and a failure view (2). On view creation it
 * shows cached items straight away or, with no cache, requests remote data. Remote requests report
 * back through onDataLoaded, which reloads the items from the local cache once the requester
 * reports completion. With a cache and a logged-in account it starts a refresh after 1300 ms. A
 * custom item decoration spaces the 3-, 5- and 2-column sections of the grid.
 */
package com.drarorel.client.core.pinde.turn.home.page;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.bean.PMI.PMI0000;
import app.account2.AccountPrefs;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.module.pinde.home.page.adapter.HomeCardAdapter;
import com.drarorel.client.module.pinde.home.page.data.LocalCacheChecker;
import com.drarorel.client.module.pinde.home.page.data.PinDeRequester;
import com.drarorel.client.module.pinde.home.page.data.PmiDataLoader;
import com.drarorel.client.module.request.callback.PinDeLoadCallback;
import com.lanvarix.swipe.library.OnRefreshListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import app.model.BorderSpec;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.DensityUtils;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class PinDeHomeFragment extends BaseFragment3 implements PinDeLoadCallback, OnRefreshListener {

    /**
     * Child 0 is the pending view, 1 is the card content and 2 is the failure view, as used by
     * every display call below.
     */
    @BindView(R.id.pinde_home_switcher)
    ViewAnimator mAnimator;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipe;
    @BindView(R.id.swipe_target)
    TangramView mTangram;

    /**
     * Pixel sizes of 7.5, 10 and 15 dp, set in initSpacing and read by the item decoration.
     */
    private int spacingSmall, spacingMedium, spacingLarge;
    private HomeCardAdapter adapter;

    public static PinDeHomeFragment newInstance() {
        return new PinDeHomeFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_pinde_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @OnClick(R.id.pinde_home_failure)
    public void onClick() {
        // Go back to the pending view before retrying. startRefresh does nothing without a
        // network, so the failure view is kept then and can be tapped again.
        if (!NetworkUtils.isAvailable(getContext())) return;
        ViewAnimatorUtils.display(mAnimator, 0);
        startRefresh();
    }

    /**
     * Sends a request only when a network is available. The spinner is hidden 1 s later whether or
     * not the request has finished; results arrive later through onDataLoaded.
     */
    @Override
    public void onRefresh() {
        if (NetworkUtils.isAvailable(getContext())) loadRemoteData();
        hideRefreshDelayed();
    }

    /**
     * Does nothing until PinDeRequester reports completion. A null context skips the cache check
     * and goes to the failure branch.
     */
    @Override
    public void onDataLoaded() {
        if (getContext() != null && LocalCacheChecker.hasCache(getContext())) {
            if (PinDeRequester.isCompleted()) {
                // Items are re-read from the local cache rather than taken from the callback.
                adapter.setItems(PmiDataLoader.load(getContext()));
                adapter.notifyDataSetChanged();
                ViewAnimatorUtils.display(mAnimator, 1);
            }
        } else if (PinDeRequester.isCompleted()) {
            ToastUtils.show(getContext(), "加载失败");
            ViewAnimatorUtils.display(mAnimator, 2);
        }
    }

    /**
     * These callbacks are no-ops; the view state is driven only by onDataLoaded.
     */
    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadEnd() {
    }

    @Override
    public void onCancel() {
    }

    /**
     * The adapter must exist before loadContent hands it to the TangramView and the decoration
     * queries it. loadContent must also run before autoRefreshIfNeeded so that cached content is
     * shown before the refresh starts.
     */
    private void init() {
        initSpacing();
        initSwipe();
        initData();
        initView();
        loadContent();
        autoRefreshIfNeeded();
    }

    /**
     * Both non-cache branches set the adapter and show the pending view; that view stays until
     * onDataLoaded switches it.
     */
    private void loadContent() {
        if (getContext() != null) {
            if (LocalCacheChecker.hasCache(getContext())) {
                ArrayList<PMI0000> items = PmiDataLoader.load(getContext());
                adapter.setItems(items);
                mTangram.setCompatAdapter(adapter);
                ViewAnimatorUtils.display(mAnimator, 1);
            } else {
                mTangram.setCompatAdapter(adapter);
                loadRemoteData();
                ViewAnimatorUtils.display(mAnimator, 0);
            }
        } else {
            mTangram.setCompatAdapter(adapter);
            loadRemoteData();
            ViewAnimatorUtils.display(mAnimator, 0);
        }
    }

    /**
     * The delayed refresh is posted on mSwipe, so it runs on that view's message queue.
     */
    private void autoRefreshIfNeeded() {
        if (AccountPrefs.isLoggedIn() && LocalCacheChecker.hasCache(getContext())) {
            mSwipe.postDelayed(this::startRefresh, 1300);
        }
    }

    private void loadRemoteData() {
        PinDeRequester.request(getContext(), this);
    }

    private void startRefresh() {
        // Guards against a missing network and against an unbound view when the delayed post runs.
        if (NetworkUtils.isAvailable(getContext())) if (mSwipe != null) mSwipe.setRefreshing(true);
    }

    private void hideRefresh() {
        if (mSwipe != null) mSwipe.setRefreshing(false);
    }

    private void hideRefreshDelayed() {
        if (mSwipe != null) mSwipe.postDelayed(this::hideRefresh, 1000);
    }

    private void initSwipe() {
        mSwipe.setSwipeStyle(0);
        mSwipe.setOnRefreshListener(this);
        // Only pull-to-refresh is used; loading more at the bottom is turned off.
        mSwipe.setLoadMoreEnabled(false);
    }

    private void initView() {
        // A span count of 30 divides evenly by 3, 5 and 2, the column counts the decoration
        // assumes.
        mTangram.setLayoutManager(new GridLayoutManager(getContext(), 30));
        // Spreads the horizontal spacing evenly over the columns of each grid section
        mTangram.addItemDecoration(new TangramView.OffsetDecoration() {

            @Override
            public void setOffsets(int position, Rect rect) {
                switch (adapter.getItemViewType(position)) {
                    case R.layout.item_pmi_01200:
                    case R.layout.item_pmi_0500:
                    case R.layout.item_pmi_01300:
                        BorderSpec area1 = ((PMI0000) adapter.getItem(position)).getBorder();
                        if (area1.contains(position)) {
                            // The column index is counted from the section start, not from the
                            // adapter position. With width 30: index 0 gets 30/10, index 1 gets
                            // 20/20 and index 2 gets 10/30 (left/right). This gives 30 px at both
                            // outer edges and 30 px between neighbours (10+20, 20+10).
                            int width = spacingMedium, height = spacingSmall, index = (position - area1.getStart()) % 3;
                            rect.left = width - index * width / 3;
                            rect.right = (index + 1) * width / 3;
                            rect.top = 0;
                            rect.bottom = height;
                        }
                        break;
                    case R.layout.item_pmi_0300:
                        BorderSpec area2 = ((PMI0000) adapter.getItem(position)).getBorder();
                        if (area2.contains(position)) {
                            // The same even split is used for five columns with the small width,
                            // plus a large bottom gap.
                            int width = spacingSmall, height = spacingLarge, index = (position - area2.getStart()) % 5;
                            rect.left = width - index * width / 5;
                            rect.right = (index + 1) * width / 5;
                            rect.top = 0;
                            rect.bottom = height;
                        }
                        break;
                    case R.layout.item_pmi_0600:
                    case R.layout.item_pmi_0700:
                        BorderSpec area3 = ((PMI0000) adapter.getItem(position)).getBorder();
                        if (area3.contains(position)) {
                            // For two columns with width 30, index 0 gets 30/15 and index 1 gets
                            // 15/30, leaving 30 px between them.
                            int width = spacingLarge, height = spacingLarge, index = (position - area3.getStart()) % 2;
                            rect.left = width - index * width / 2;
                            rect.right = (index + 1) * width / 2;
                            rect.top = 0;
                            rect.bottom = height;
                        }
                        break;
                    // Item types outside these sections get no spacing at all.
                    default:
                        rect.left = 0;
                        rect.right = 0;
                        rect.bottom = 0;
                        rect.top = 0;
                        break;
                }
            }
        });
    }

    private void initData() {
        adapter = new HomeCardAdapter();
    }

    /**
     * These values depend on a context, so init calls this method first, once the view exists.
     */
    private void initSpacing() {
        spacingSmall = DensityUtils.dp2px(this.getContext(), 7.5f);
        spacingMedium = DensityUtils.dp2px(this.getContext(), 10.0f);
        spacingLarge = DensityUtils.dp2px(this.getContext(), 15.0f);
    }

}
