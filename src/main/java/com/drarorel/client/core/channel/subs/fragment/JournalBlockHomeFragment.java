/*
 * Sets up a swipe-refresh layout around a 30-span grid and fills it with journal blocks built by
 * HomeItemsBuilder. At view creation it shows cached blocks straight away when CacheReader reports
 * a complete cache. Otherwise it shows the loading child and asks HomeDataLoader to load, and
 * HomeDataLoader later calls back onDataChanged on this fragment as its ChangeListener.
 * Pull-to-refresh and a click on the failure view both go through requestData, while a
 * ViewAnimator switches between the loading, content and failure children. The binding class sets
 * the view fields to null on unbind, so the delayed swipe callbacks check mSwipe before using it.
 */
package com.drarorel.client.core.channel.subs.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.bean.JMI.JMI0000;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.adapter.FragmentItemAdapter;
import data.cache.CacheReader;
import data.cache.HomeDataLoader;
import data.cache.HomeItemsBuilder;
import app.account2.AccountPrefs;
import com.lanvarix.swipe.library.OnRefreshListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import app.model.BorderSpec;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.DimensionUtils;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

/**
 * Shows the journal blocks, from the cache when it has data, otherwise after a load through
 * HomeDataLoader. Switcher children: 0 while a request is pending, 1 once blocks are shown, 2
 * when loading finished with nothing cached.
 */
public class JournalBlockHomeFragment extends BaseFragment3
        implements HomeDataLoader.ChangeListener, OnRefreshListener {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipe;
    @BindView(R.id.swipe_target)
    TangramView mTangram;
    @BindView(R.id.journal_home_switcher)
    ViewAnimator mAnimator;

    /**
     * Pixel gaps read by the item decoration, filled by setupSpacing before the grid is set up.
     */
    private int verticalSpacing;
    private int horizontalSpacing;

    /**
     * Shared by setupContent, onDataChanged and the item decoration, which asks it for each
     * position's view type and BorderSpec.
     */
    FragmentItemAdapter adapter;

    public static JournalBlockHomeFragment newInstance() {
        return new JournalBlockHomeFragment();
    }

    private void requestData() {
        HomeDataLoader.load(this);
    }

    private void showRefreshing() {
        if (mSwipe != null) {
            mSwipe.setRefreshing(true);
        }
    }

    /**
     * Clears the refresh indicator one second after a pull, whether or not a request was sent. The
     * null check here and again in stopRefreshing covers views cleared by unbinding before or
     * during the delay.
     */
    private void stopRefreshingDelayed() {
        if (mSwipe != null) {
            mSwipe.postDelayed(this::stopRefreshing, 1000);
        }
    }

    /**
     * Order matters: the swipe layout and spacing are set first and the adapter exists before the
     * grid gets its decoration and the adapter, and the auto-refresh check runs last.
     */
    private void init() {
        setupSpacing();
        setupSwipe();
        initData();
        initView();
        setupContent();
        autoRefreshIfNeeded();
    }

    private void initData() {
        adapter = new FragmentItemAdapter();
    }

    private void initView() {
        // The grid has 30 spans per row; the decoration below spaces items with the two block
        // layouts as rows of three.
        mTangram.setLayoutManager(new GridLayoutManager(getContext(), 30));
        mTangram.addItemDecoration(new TangramView.ItemOffsetProvider() {
            @Override
            public void getItemOffsets(int position, Rect outRect) {
                // Items with the two block layouts get offsets only when their BorderSpec contains
                // the position; for those layouts outside the border this method leaves the rect
                // unset, while every other layout gets zero on all four sides.
                int layoutId = adapter.getItemViewType(position);
                switch (layoutId) {
                    case R.layout.item_jmi_0401:
                    case R.layout.item_jmi_0402:
                        BorderSpec border = adapter.getItem(position).getBorder();
                        if (border.contains(position)) {
                            int hs = horizontalSpacing;
                            int vs = verticalSpacing;
                            // splits the horizontal spacing across the three items of a row
                            int spanIndex = (position - border.getStart()) % 3;
                            // With hs = 30 px, span indexes 0, 1 and 2 give left/right of 30/10,
                            // 20/20 and 10/30, so both outer edges keep the full gap and each gap
                            // between neighbours adds up to 30. The multiplication runs before the
                            // integer division, so each side is rounded only once.
                            outRect.left = hs - spanIndex * hs / 3;
                            outRect.right = (spanIndex + 1) * hs / 3;
                            outRect.top = 0;
                            // Rows get no top gap, only a bottom gap of the vertical spacing.
                            outRect.bottom = vs;
                        }
                        break;
                    default:
                        outRect.left = 0;
                        outRect.right = 0;
                        outRect.bottom = 0;
                        outRect.top = 0;
                        break;
                }
            }
        });
    }

    private void setupContent() {
        // Cached blocks are shown at once with no request; otherwise the loading child stays up
        // until onDataChanged.
        if (CacheReader.isCacheComplete()) {
            ArrayList<JMI0000> items = HomeItemsBuilder.build();
            adapter.setData(items);
            mTangram.setCompatAdapter(adapter);
            ViewAnimatorUtils.setDisplayedChild(mAnimator, 1);
        } else {
            // The adapter is attached while still empty, so onDataChanged only has to fill it and
            // notify.
            mTangram.setCompatAdapter(adapter);
            requestData();
            ViewAnimatorUtils.setDisplayedChild(mAnimator, 0);
        }
    }

    private void setupSwipe() {
        mSwipe.setSwipeStyle(0);
        mSwipe.setOnRefreshListener(this);
        mSwipe.setLoadMoreEnabled(false);
    }

    private void setupSpacing() {
        // Converts 7.5 dp and 15 dp to pixels for this screen; at a density of 2 that is about 15
        // and 30 px.
        verticalSpacing = DimensionUtils.dp2px(getContext(), 7.5f);
        horizontalSpacing = DimensionUtils.dp2px(getContext(), 15f);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_journal_block_home;
    }

    private void autoRefreshIfNeeded() {
        // The refresh indicator is switched on 1.3 s after start-up only when the account is
        // logged in and the cached blocks are already on screen.
        if (AccountPrefs.isLoggedIn() && CacheReader.isCacheComplete()) {
            mSwipe.postDelayed(this::showRefreshing, 1300);
        }
    }

    private void stopRefreshing() {
        if (mSwipe != null) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onDataChanged() {
        // Nothing changes until HomeDataLoader reports that all loading is done. A complete cache
        // then rebuilds the blocks and shows child 1, and an incomplete cache shows the failure
        // child 2 with a toast message.
        if (CacheReader.isCacheComplete()) {
            if (HomeDataLoader.isAllLoaded()) {
                if (adapter != null && mTangram != null) {
                    mSwipe.setRefreshing(false);
                    ArrayList<JMI0000> items = HomeItemsBuilder.build();
                    adapter.setData(items);
                    adapter.notifyDataSetChanged();
                    ViewAnimatorUtils.setDisplayedChild(mAnimator, 1);
                }
            }
        } else {
            if (HomeDataLoader.isAllLoaded()) {
                ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
                ToastUtils.show(getContext(), "加载失败");
            }
        }
    }

    public void onDataEmpty() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRefresh() {
        // Without a network the request is skipped, but the indicator is still cleared after the
        // delay.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            requestData();
        }
        stopRefreshingDelayed();
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Bound to the failure view: switches back to the loading child and reloads, and onDataChanged
     * then decides which child shows next.
     */
    @OnClick
    public void OnClick() {
        ViewAnimatorUtils.setDisplayedChild(mAnimator, 0);
        requestData();
    }

    @Override
    public void onViewCreated(View pView, Bundle pSavedInstanceState) {
        super.onViewCreated(pView, pSavedInstanceState);
        init();
    }
}
