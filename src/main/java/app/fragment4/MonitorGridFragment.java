/*
 * Fills a 30-span grid in a MonitorView with items built by HomeItemsBuilder, and wraps it in a
 * swipe layout used for pull-to-refresh. Items are built at once when CacheReader reports a
 * complete cache. Otherwise a HomeDataLoader load starts, and the result arrives through
 * onDataChanged, which switches the animator between loading, grid and failure children. Each load
 * also fetches an ad spot and stores its JSON in AdvertStore. A custom item decoration spaces the
 * bordered item types into three columns.
 */
package app.fragment4;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import ads.AdHelper;

import app.account2.AccountPrefs;
import app.adapter.FragmentItemAdapter;
import app.base.ui.BaseFragment;
import app.binding.SwipeListBinding3;
import com.drarorel.client.R;
import app.model.BorderSpec;
import app.storage.AdvertStore;
import app.util.DensityUtils;
import app.util.NetworkUtils;
import app.util.ViewAnimatorUtils;

import com.drarorel.client.bean.JMI.JMI0000;
import com.lanvarix.monitor.library.view.MonitorView;

import data.cache.CacheReader;
import data.cache.HomeDataLoader;
import data.cache.HomeItemsBuilder;

import com.lanvarix.swipe.library.OnRefreshListener;

import java.util.ArrayList;

public class MonitorGridFragment extends BaseFragment implements HomeDataLoader.ChangeListener, OnRefreshListener, View.OnClickListener {

    FragmentItemAdapter adapter;
    private SwipeListBinding3 binding;
    /**
     * Pixel spacings set by initSpacing (7.5dp between rows, 15dp across columns) and read by the
     * item decoration.
     */
    private int verticalSpacing;
    private int horizontalSpacing;

    private void setupAdapter() {
        // A complete cache fills the grid at once and shows child 1. Otherwise the adapter is
        // attached empty, a load starts, and child 0 stays until onDataChanged reports the result.
        if (CacheReader.isCacheComplete()) {
            ArrayList all = HomeItemsBuilder.build();
            this.adapter.setData(all);
            this.binding.monitorView.setCompatAdapter(this.adapter);
            this.binding.monitorView.S();
            ViewAnimatorUtils.showChild(binding.animator, 1);
        } else {
            this.binding.monitorView.setCompatAdapter(this.adapter);
            requestData();
            ViewAnimatorUtils.showChild(binding.animator, 0);
        }
    }

    private void setupRefresh() {
        this.binding.swipeLayout.setSwipeStyle(0);
        this.binding.swipeLayout.setOnRefreshListener(this);
        // Load-more is switched off, and onLoadMore stays empty.
        this.binding.swipeLayout.setLoadMoreEnabled(false);
    }


    private void initSpacing() {
        this.verticalSpacing = DensityUtils.dpToPx(getContext(), 7.5F);
        this.horizontalSpacing = DensityUtils.dpToPx(getContext(), 15.0F);
    }

    public static MonitorGridFragment newInstance() {
        return new MonitorGridFragment();
    }

    private void scheduleAutoRefresh() {
        if (!AccountPrefs.isLoggedIn()) {
            return;
        }
        // Runs only for a logged-in user with a complete cache. It shows the refresh spinner 1300
        // ms later, and showRefresh checks binding because it runs from that posted callback.
        if (CacheReader.isCacheComplete()) {
            binding.swipeLayout.postDelayed(this::showRefresh, 1300);
        }
    }

    public void showRefresh() {
        if (binding != null) {
            this.binding.swipeLayout.setRefreshing(true);
        }
    }


    private void requestData() {
        // This fragment is passed as the ChangeListener, so the loader's results come back through
        // onDataChanged.
        HomeDataLoader.load(this);
        // Ad spot "0801009" is fetched alongside, and its JSON is stored under the same key.
        // Errors are ignored.
        AdHelper.fetchSpots(10, "0801009", new AdHelper.SpotCallback() {
            @Override
            public void onResult(String adInfoJson) {
                AdvertStore.getInstance().saveAdvert("0801009", adInfoJson);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // Data is requested only when the network is available, but the spinner is hidden after
        // 1000 ms either way.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            requestData();
        }
        scheduleHideRefresh();
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onDataChanged() {
        // Nothing happens until HomeDataLoader.isAllLoaded is true. Then a complete cache rebuilds
        // the items and shows child 1, while an incomplete one shows child 2.
        if (CacheReader.isCacheComplete()) {
            if (HomeDataLoader.isAllLoaded()) {
                if (adapter != null && binding != null) {
                    binding.swipeLayout.setRefreshing(false);
                    adapter.setData(HomeItemsBuilder.build());
                    adapter.notifyDataSetChanged();
                    binding.monitorView.S();
                    ViewAnimatorUtils.showChild(binding.animator, 1);
                }
            }
        } else {
            if (HomeDataLoader.isAllLoaded()) {
                ViewAnimatorUtils.showChild(binding.animator, 2);
                com.lanvarix.utils.library.a_2.e(getContext(), "加载失败");
            }
        }
    }

    private void hideRefresh() {
        if (binding != null) {
            this.binding.swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        init();
    }

    private void scheduleHideRefresh() {
        if (binding != null) {
            binding.swipeLayout.postDelayed(() -> hideRefresh(), 1000);
        }
    }

    private void initData() {
        adapter = new FragmentItemAdapter();
        this.adapter.setFragment(this);
    }

    private void initView() {
        // The grid has 30 spans.
        this.binding.monitorView.setLayoutManager(new GridLayoutManager(getContext(), 30));
        this.binding.monitorView.addItemDecoration(new MonitorView.b_2() {
            @Override
            public void f(int position, @NonNull Rect outRect) {
                // Only item_jmi_0401 and item_jmi_0402 rows inside their BorderSpec get spacing.
                // Such rows outside the border keep the rect as passed in, and every other type
                // gets zero insets.
                switch (MonitorGridFragment.this.adapter.getItemViewType(position)) {
                    case R.layout.item_jmi_0401:
                    case R.layout.item_jmi_0402:
                        BorderSpec border = ((JMI0000) MonitorGridFragment.this.adapter.getItem(position)).getBorder();
                        if (border.contains(position)) {
                            // items inside the border are laid out three to a row
                            int spanSize = 3;
                            int hs = MonitorGridFragment.this.horizontalSpacing;
                            int vs = MonitorGridFragment.this.verticalSpacing;
                            // oi is the column within the border, counted from getStart. With hs
                            // of 30, column 0 gets left 30 and right 10, column 1 gets 20 and 20,
                            // and column 2 gets 10 and 30. Each item loses 40 px, the outer edges
                            // get the full 30, and neighbours share 10 + 20 = 30, so the columns
                            // stay equal.
                            int oi = (position - border.getStart()) % spanSize;
                            outRect.left = hs - (oi * hs / spanSize);
                            outRect.right = ((oi) + 1) * hs / spanSize;
                            outRect.top = 0;
                            // Rows are separated only by a bottom gap of vs.
                            outRect.bottom = vs;
                        }
                        break;
                    default:
                        outRect.left = 0;
                        outRect.right = 0;
                        outRect.bottom = 0;
                        outRect.top = 0;
                }
            }
        });
    }

    private void init() {
        // initData precedes initView because the decoration reads adapter. setupAdapter follows
        // initView so the layout manager is set before data arrives.
        initSpacing();
        setupRefresh();
        initData();
        initView();
        setupAdapter();
        scheduleAutoRefresh();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onClick(View view) {
        // Retry shows child 0 and starts a new load.
        ViewAnimatorUtils.showChild(binding.animator, 0);
        requestData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SwipeListBinding3.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }
}
