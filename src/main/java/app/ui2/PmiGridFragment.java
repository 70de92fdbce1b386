/*
 * Shows a grid of PMI0000 items inside a swipe-to-refresh layout. The items come from local cache
 * files when every cache is present, and otherwise from a network load through CacheLoader. init
 * runs a fixed sequence: spacing in pixels, refresh setup, adapter creation, the grid and its item
 * decoration, data binding, and an optional delayed auto-refresh. CacheLoader reports back through
 * onSyncComplete, which either rebuilds the list from the cache or shows the failure state. The
 * switcher shows child 0 while loading, child 1 with data and child 2 after a failed load.
 */
package app.ui2;

import app.util.DensityUtils;
import app.util.NetworkUtils;
import app.util.ViewAnimatorUtils;

import app.base.ui.BaseFragment;

import app.cache2.CacheFiles;
import app.cache2.CacheLoader;
import app.cache2.HomeListBuilder;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.drarorel.client.bean.PMI.PMI0000;
import com.lanvarix.monitor.library.view.MonitorView;

import java.util.ArrayList;

import app.account2.AccountPrefs;
import app.adapter5.SpanItemAdapter;
import app.binding.MonitorSwipeBinding3;
import app.callback3.SyncListener;
import app.model.BorderSpec;
import com.lanvarix.swipe.library.OnRefreshListener;

public class PmiGridFragment extends BaseFragment implements SyncListener, OnRefreshListener, View.OnClickListener {

    /**
     * Pixel sizes computed in initSpacing and read by the item decoration.
     */
    private int smallSpacing, mediumSpacing, largeSpacing;
    private SpanItemAdapter adapter;
    private MonitorSwipeBinding3 binding;

    public static PmiGridFragment newInstance() {
        return new PmiGridFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorSwipeBinding3.inflate(inflater, container, false);
        // Registers this fragment's onClick with the binding. onClick sends the screen back to the
        // loading state and restarts the refresh.
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {

        // initData has to run before bindAdapter, which calls adapter.setData. The decoration also
        // reads adapter whenever it computes offsets.
        initSpacing();

        setupRefresh();

        initData();

        initView();

        bindAdapter();

        autoRefreshIfNeeded();

    }

    private void initData() {
        adapter = new SpanItemAdapter(this);
    }

    private void initView() {
        // 30 spans divide evenly into the 2, 3 and 5 columns that the decoration below spaces.
        binding.monitorView.setLayoutManager(new GridLayoutManager(getContext(), 30));
        binding.monitorView.addItemDecoration(new MonitorView.b_2() {
            // Splits the horizontal spacing evenly between the columns of each grid section.
            @Override
            public void f(int position, Rect rect) {
                // Only the listed view types get spacing. Every other type gets zero offsets in
                // the default branch.
                switch (adapter.getItemViewType(position)) {
                    case 2131560378:
                    case 2131560379:
                    case 2131560383: {
                        PMI0000 presenter = (PMI0000) adapter.getItem(position);
                        BorderSpec rangeSpec = presenter.getBorder();
                        // When the border spec does not contain the position, this method leaves
                        // rect unchanged for that item.
                        if (rangeSpec.contains(position)) {
                            // The column is (position - start) % 3. With mediumSpacing = 30,
                            // columns 0, 1 and 2 get left/right of 30/10, 20/20 and 10/30. Each
                            // inner gap (10+20, 20+10) and both outer edges come to 30, and every
                            // column gives up 40 px, so the widths stay equal.
                            rect.left = mediumSpacing - (((position - rangeSpec.getStart()) % 3) * mediumSpacing / 3);
                            rect.right = (((position - rangeSpec.getStart()) % 3) + 1) * mediumSpacing / 3;
                            rect.top = 0;
                            // Each cell in this section gets smallSpacing below it and no offset
                            // above it.
                            rect.bottom = smallSpacing;
                        }
                        break;
                    }
                    case 2131560381: {
                        PMI0000 presenter = (PMI0000) adapter.getItem(position);
                        BorderSpec rangeSpec = presenter.getBorder();
                        if (rangeSpec.contains(position)) {
                            // Same scheme with five columns over smallSpacing. With 15 px, the
                            // columns get 15/3, 12/6, 9/9, 6/12 and 3/15, so every gap comes to
                            // 15. Integer division rounds when the spacing is not a multiple of 5.
                            int spacing1 = smallSpacing - (((position - rangeSpec.getStart()) % 5) * smallSpacing / 5);
                            int spacing2 = (((position - rangeSpec.getStart()) % 5) + 1) * smallSpacing / 5;
                            rect.left = spacing1;
                            rect.right = spacing2;
                            rect.top = 0;
                            rect.bottom = largeSpacing;
                        }
                        break;
                    }
                    case 2131560384:
                    case 2131560385: {
                        PMI0000 presenter = (PMI0000) adapter.getItem(position);
                        BorderSpec rangeSpec = presenter.getBorder();
                        if (rangeSpec.contains(position)) {
                            // Two columns over largeSpacing. With 30 px, column 0 gets 30/15 and
                            // column 1 gets 15/30, which leaves 30 between them and at both edges.
                            int index = largeSpacing - (((position - rangeSpec.getStart()) % 2) * largeSpacing / 2);
                            int index1 = (((position - rangeSpec.getStart()) % 2) + 1) * largeSpacing / 2;
                            rect.left = index;
                            rect.right = index1;
                            rect.top = 0;
                            rect.bottom = largeSpacing;
                        }
                        break;
                    }
                    default: {
                        rect.left = 0;
                        rect.right = 0;
                        rect.bottom = 0;
                        rect.top = 0;
                        break;
                    }

                }
            }

        });
    }

    private void initSpacing() {
        // Converted once from dp into pixels: 7.5, 10 and 15 dp.
        smallSpacing = DensityUtils.dp2px(getContext(), 7.5f);
        mediumSpacing = DensityUtils.dp2px(getContext(), 10f);
        largeSpacing = DensityUtils.dp2px(getContext(), 15f);
    }

    private void bindAdapter() {
        // Cache path: the list is built from local files and shown at once, without waiting for
        // the network.
        if (getContext() != null && CacheFiles.hasAllCaches(getContext())) {

            ArrayList<PMI0000> items = HomeListBuilder.buildItems(getContext());

            // The data is set before the adapter is attached, so no separate notify is needed on
            // this path.
            adapter.setData(items);

            binding.monitorView.setCompatAdapter(adapter);
            binding.monitorView.S();

            ViewAnimatorUtils.showChild(binding.switcher, 1);

            return;
        }

        // Without a full cache, the adapter is attached with no data set. onSyncComplete fills it
        // once the load finishes.
        binding.monitorView.setCompatAdapter(adapter);
        loadNetworkData();
        ViewAnimatorUtils.showChild(binding.switcher, 0);

    }

    @Override
    public void onClick(View v) {
        // Retry goes back to the loading child and shows the refresh spinner.
        ViewAnimatorUtils.showChild(binding.switcher, 0);
        startRefreshing();
    }

    private void loadNetworkData() {
        // This fragment is passed as the SyncListener, so the results come back to onSyncComplete.
        CacheLoader.load(getContext(), this);
    }

    private void setupRefresh() {
        binding.swipeLayout.setSwipeStyle(0);
        binding.swipeLayout.setOnRefreshListener(this);
        binding.swipeLayout.setLoadMoreEnabled(false);
    }

    private void scheduleStopRefresh() {
        if (binding != null) {
            // Stops the spinner after 1000 ms whether or not the load has finished. stopRefreshing
            // checks binding again because the view may be gone by then.
            binding.swipeLayout.postDelayed(() -> stopRefreshing(), 1000);
        }

    }

    public void startRefreshing() {
        // With no network available, the spinner is not shown at all.
        if (NetworkUtils.isNetworkAvailable(getContext()) && binding != null) {
            binding.swipeLayout.setRefreshing(true);
        }
    }

    private void stopRefreshing() {
        if (binding != null) {
            binding.swipeLayout.setRefreshing(false);
        }
    }

    private void autoRefreshIfNeeded() {
        if (AccountPrefs.isLoggedIn() && CacheFiles.hasAllCaches(getContext())) {
            // Only when the user is logged in and cached data is already on screen is a refresh
            // started, after 1300 ms.
            binding.swipeLayout.postDelayed(this::startRefreshing, 1300);
        }
    }

    @Override
    public void onSyncComplete() {

        if (getContext() != null && CacheFiles.hasAllCaches(getContext())) {

            // If the loader has not finished, nothing changes here and the screen keeps its
            // current child.
            if (CacheLoader.isFinished()) {

                ArrayList<PMI0000> items = HomeListBuilder.buildItems(getContext());

                adapter.setData(items);

                // The adapter is already attached on this path, so the new data needs an explicit
                // notify.
                adapter.notifyDataSetChanged();
                binding.monitorView.S();

                ViewAnimatorUtils.showChild(binding.switcher, 1);

            }

        } else {

            if (CacheLoader.isFinished()) {

                // The cache is still incomplete after the loader finished, so a fixed message is
                // passed along and child 2 is shown.
                com.lanvarix.utils.library.a_2.e(getContext(), "加载失败");

                ViewAnimatorUtils.showChild(binding.switcher, 2);

            }

        }

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

        // When offline, no load starts, but the spinner is still stopped by the scheduled call
        // below.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            loadNetworkData();
        }

        scheduleStopRefresh();

    }

    /**
     * Nothing happens when a sync starts, because the callers that start a load already show child
     * 0.
     */
    public void onSyncStart() {
    }

    @Override
    public void onCancel() {

    }

}
