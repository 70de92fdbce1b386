/*
 * Shows the stored "chart" search history for the user id from AccountPrefs in a swipeable list
 * with a header and a clearing footer, and passes a tapped entry to the host through
 * SubSearchCallback. onViewCreated runs init, which loads the entries from SearchHistoryDao, wires
 * the adapters and the swipe menu, then picks the Success or Blank child of the switcher. A delete
 * goes from the swipe menu through AnimateDismissAdapter's dismiss animation to DeleteCallback,
 * which removes the rows and checks the switcher again.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.search.callback.SubSearchCallback;
import app.adapter11.SearchHistoryAdapter;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import com.drarorel.client.model.SubSearchBean;
import com.haarman.listviewanimations.itemmanipulation.AnimateDismissAdapter;
import com.haarman.listviewanimations.itemmanipulation.OnDismissCallback;
import app.account2.AccountPrefs;
import com.lanvarix.swipe.SwipeMenuListView;
import com.lanvarix.swipe.SwipeMenu;
import com.lanvarix.swipe.SwipeMenuCreator;
import com.lanvarix.swipe.SwipeMenuItem;

import java.util.ArrayList;

public class VisualSearchHistoryFragment extends BaseFragment3 implements SwipeMenuListView.OnMenuItemClickListener, View.OnClickListener {

    /**
     * Loaded once in initData and handed to the adapter; onItemClick indexes into this list.
     */
    private ArrayList<SubSearchBean> history;
    private SearchHistoryAdapter adapter;
    /**
     * Wraps adapter and is the adapter actually set on the list, so rows animate out before
     * DeleteCallback removes them.
     */
    private AnimateDismissAdapter<SubSearchBean> swipeAdapter;

    @BindView(R.id.fragment_rss_search_history_switcher)
    ViewAnimator mHistorySwitcher;
    @BindView(R.id.fragment_rss_search_history_keyword)
    SwipeMenuListView mHistoryListView;

    /**
     * Set in onAttach to the host context; used for every item tap.
     */
    private SubSearchCallback listener;

    private View headerView;
    private View footerView;

    public static Fragment newInstance() {
        return new VisualSearchHistoryFragment();
    }

    /**
     * The order matters: initListView needs the adapters from initData and the views from
     * onPreCreateView, and updateSwitcher needs history already loaded.
     */
    private void init() {
        initData();
        initListView();
        initSwipeMenu();
        updateSwitcher();
    }

    private void initData() {
        history = SearchHistoryDao.getInstance(getActivity()).query(AccountPrefs.getLoginUid(), "chart");
        adapter = new SearchHistoryAdapter(getActivity());
        swipeAdapter = new AnimateDismissAdapter<>(adapter, new DeleteCallback());
    }

    private void initListView() {
        // Header and footer are added before setAdapter, so the list positions include them.
        mHistoryListView.addHeaderView(headerView);
        mHistoryListView.addFooterView(footerView);
        adapter.setItems(history);
        swipeAdapter.setListView(mHistoryListView);
        mHistoryListView.setAdapter(swipeAdapter);
    }

    /**
     * Null or empty history shows Blank. The child index is the enum ordinal (Success 0, Blank 1),
     * so reordering SwitcherState changes which child appears.
     */
    private void updateSwitcher() {
        if (history != null && history.size() > 0) {
            if (mHistorySwitcher.getDisplayedChild() != SwitcherState.Success.ordinal()) {
                mHistorySwitcher.setDisplayedChild(SwitcherState.Success.ordinal());
            }
        } else {
            if (mHistorySwitcher.getDisplayedChild() != SwitcherState.Blank.ordinal()) {
                mHistorySwitcher.setDisplayedChild(SwitcherState.Blank.ordinal());
            }
        }
    }

    /**
     * Deletes the stored entries for this user and the "chart" category, then shows Blank
     * directly.
     */
    private void clearHistory() {
        SearchHistoryDao.getInstance(getActivity()).clear(AccountPrefs.getLoginUid(), "chart");
        mHistorySwitcher.setDisplayedChild(SwitcherState.Blank.ordinal());
    }

    /**
     * Converts dp to pixels with the screen density and truncates: 80 dp at density 2.0 gives 160
     * px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


    private void initSwipeMenu() {
        SwipeMenuCreator creator = swipeMenu -> buildDeleteItem(swipeMenu);
        mHistoryListView.setMenuCreator(creator);
        mHistoryListView.setOnMenuItemClickListener(this);
    }

    /**
     * Adds the only menu item, so every click on it arrives with index 0.
     */
    private void buildDeleteItem(SwipeMenu swipeMenu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x3B, 0x2F)));
        deleteItem.setWidth(dpToPx(80));
        deleteItem.setTitle("删除");
        deleteItem.setTitleSize(17);
        deleteItem.setTitleColor(Color.WHITE);
        swipeMenu.addMenuItem(deleteItem);
    }

    /**
     * Positions arrive highest first, so removing one never shifts those still to be removed: for
     * [5, 2], row 5 goes before row 2.
     */
    private class DeleteCallback implements OnDismissCallback {

        @Override
        public void onDismiss(ListView listView, int[] reverseSortedPositions) {
            for (int position : reverseSortedPositions) {
                adapter.removeItem(position);
            }
            updateSwitcher();
        }
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        // Index 0 is the delete item from buildDeleteItem; it starts the dismiss animation instead
        // of removing the row at once.
        if (index == 0) {
            swipeAdapter.animateDismiss(position);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SubSearchCallback; attaching to any other context fails at
        // once.
        if (context instanceof SubSearchCallback) {
            listener = (SubSearchCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnHistoryItemClickListener");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fragment_search_history_clean) {
            clearHistory();
        }
    }

    /**
     * The bounds check also drops the footer: with 3 entries the footer sits at position 4, which
     * gives index 3 and is ignored.
     */
    @OnItemClick(R.id.fragment_rss_search_history_keyword)
    public void onItemClick(int position) {
        // The list has a header view at position 0
        int index = position - 1;
        if (index >= 0 && index < history.size()) {
            SubSearchBean bean = history.get(index);
            listener.onSubSearch(bean);
        }
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);

        // With a null parent, the root layout params in the layout file are not applied.
        headerView = inflater.inflate(R.layout.fragment_search_history_header, null, false);
        footerView = inflater.inflate(R.layout.fragment_search_history_footer, null, false);

        // The footer is the only view given this listener, so onClick runs for footer taps alone.
        footerView.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_visual_search_history;
    }

    /**
     * Ordinals double as ViewAnimator child indices in updateSwitcher and clearHistory.
     */
    public enum SwitcherState {
        Success, Blank
    }

}
