/*
 * Shows the home feed: a grid of cards built from shared home data, with pull-to-refresh and a
 * loading, content or error view. init runs in a fixed order. It reads the arguments, wires the
 * refresh layout, creates the adapter, then either shows cached cards or starts a load. It may
 * also schedule a refresh spinner, and it registers a login receiver. Loads go through
 * HomeDataSyncer, which reports back through onDataLoaded; that method rebuilds the cards from
 * HomeCardBuilder once every part has loaded. The app bar offset decides whether pull-to-refresh
 * is allowed.
 */
package app.home;

import app.util.NetworkUtils;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils;

import app.account2.AccountPrefs;

import app.activity.ActivityNavigator;

import app.base.ui.BaseFragment;

import app.binding.CoordinatorMonitorBinding;

import app.card.grid.CardGridAdapter;

import app.loader.DataLoadListener;

import com.lanvarix.swipe.library.OnRefreshListener;

import home.data.HomeCardBuilder;
import home.data.HomeDataMapper;
import home.data.HomeDataSyncer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.drarorel.client.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;

public class FeedFragment extends BaseFragment implements OnRefreshListener, AppBarLayout.OnOffsetChangedListener, DataLoadListener, View.OnClickListener {

    private CoordinatorMonitorBinding binding;
    private CardGridAdapter adapter;
    private LoginReceiver loginReceiver;
    /**
     * Controls whether the top layout is shown; readArguments replaces it with the IS_SHOW
     * argument.
     */
    private boolean isShow = true;

    @Override
    public void onComplete() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        binding = CoordinatorMonitorBinding.inflate(inflater, group, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receiver that init registered, so receivers do not outlive the view that
        // created them.
        unregisterLoginReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The offset listener is attached only while the fragment is resumed, so offset changes
        // are ignored while it is paused.
        binding.appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.appBar.addOnOffsetChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_top_message:
                ActivityNavigator.AccountNavigator.startMsgCenter(getActivity());
                break;
            case R.id.home_top_search:
                ActivityNavigator.startDictionarySearch(getContext());
                break;
            case R.id.home_top_search_bg_g5:
                ActivityNavigator.startDictionarySearch(getContext());
                break;
            case R.id.loadingErrorView:
                // Retrying from the error view goes back to the loading child (0) before a new
                // load starts.
                ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
                loadData();
                break;
            case R.id.home_top_all:
                ActivityNavigator.startDictionaryClassify(getContext());
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (binding != null) {
            // An offset of 0 means the app bar is fully expanded. Only then is pull-to-refresh
            // enabled, and the bottom layout is shown in place of the middle one.
            if (verticalOffset == 0) {
                binding.swipeLayout.setRefreshEnabled(true);
                ViewUtils.setVisibility(binding.middleLayout, View.GONE);
                ViewUtils.setVisibility(binding.bottomLayout, View.VISIBLE);
            } else {
                binding.swipeLayout.setRefreshEnabled(false);
                ViewUtils.setVisibility(binding.bottomLayout, View.GONE);
                ViewUtils.setVisibility(binding.middleLayout, View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Both branches stop the spinner after one second; without a network, no load is started.
        if (NetworkUtils.isNetworkConnected(getContext())) {
            loadData();
            finishRefreshDelayed();
        } else {
            finishRefreshDelayed();
        }
    }

    /**
     * Load more is turned off in setupRefresh, so nothing is done here.
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    public void onDataLoaded() {
        // The call is skipped when the fragment is not attached, since its context may be
        // unavailable.
        if (isAdded()) {
            // There are three outcomes. If the data is ready and everything has loaded, the cards
            // are shown. If the data is not ready but everything has loaded, the error child and a
            // toast are shown. Otherwise nothing changes until a later call.
            if (HomeDataMapper.allDataReady()) {
                if (HomeDataSyncer.isAllLoaded()) {
                    binding.swipeLayout.setRefreshing(false);
                    adapter.setData(HomeCardBuilder.buildHomeCards());
                    adapter.notifyDataSetChanged();
                    binding.monitorView.S();
                    ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
                }
            } else if (HomeDataSyncer.isAllLoaded()) {
                ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                ToastUtils.show(getContext(), "加载失败");
            }
        }
    }

    /**
     * The order matters: initData creates the adapter that setupList uses, and readArguments must
     * set isShow before setupList reads it.
     */
    public void init() {
        readArguments();
        setupRefresh();
        initData();
        setupList();
        scheduleAutoRefresh();
        registerLoginReceiver();
    }

    private void loadData() {
        HomeDataSyncer.start(this);
    }

    private void setupList() {
        binding.topLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // When the data is already mapped, the cards appear at once. Otherwise the adapter is
        // attached empty and a load starts behind the loading child.
        if (HomeDataMapper.allDataReady()) {
            ArrayList cards = HomeCardBuilder.buildHomeCards();
            adapter.setData(cards);
            binding.monitorView.setCompatAdapter(adapter);
            binding.monitorView.S();
            ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
        } else {
            binding.monitorView.setCompatAdapter(adapter);
            loadData();
            ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
        }
    }

    private void initData() {
        binding.monitorView.getParent().requestDisallowInterceptTouchEvent(true);
        // The grid uses twelve spans. The decoration is an inner class of the adapter, so it is
        // created from that adapter instance.
        binding.monitorView.setLayoutManager(new GridLayoutManager(getContext(), 12));
        adapter = new CardGridAdapter(getContext());
        binding.monitorView.addItemDecoration(adapter.new CardGridItemDecoration());
    }

    private void setupRefresh() {
        binding.swipeLayout.setSwipeStyle(0);
        binding.swipeLayout.setOnRefreshListener(this);
        binding.swipeLayout.setLoadMoreEnabled(false);
    }

    private void scheduleAutoRefresh() {
        // Only when the user is logged in and the data is ready, the refresh spinner is shown 1.3
        // seconds after init. This call starts no load itself.
        if (AccountPrefs.isLoggedIn() && HomeDataMapper.allDataReady()) {
            binding.swipeLayout.postDelayed(this::showRefreshing, 1300L);
        }
    }

    private void finishRefreshDelayed() {
        if (binding != null) binding.swipeLayout.postDelayed(this::stopRefreshing, 1000L);
    }

    private void stopRefreshing() {
        if (binding != null) binding.swipeLayout.setRefreshing(false);
    }

    private void registerLoginReceiver() {
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(getContext(), loginReceiver, filter);
    }

    private void unregisterLoginReceiver() {
        ReceiverUtils.unregisterLocalReceiver(getContext(), loginReceiver);
    }

    public static FeedFragment newInstance(boolean show) {
        FeedFragment fragment = new FeedFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_SHOW", show);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        // requireArguments throws if the fragment was built without arguments, so create it
        // through newInstance.
        isShow = requireArguments().getBoolean("IS_SHOW");
    }

    public void showRefreshing() {
        if (binding != null) binding.swipeLayout.setRefreshing(true);
    }

    class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A login success broadcast returns to the loading child and reloads all home data.
            if (intent.getAction().equals("com.drarorel.client.user.login.success")) {
                ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
                loadData();
            }
        }
    }

}
