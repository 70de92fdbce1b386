/*
 * Lists the logged-in user's stored "circle" search history in a list that has a swipe menu. Once
 * the view exists, init loads the history, wraps the history adapter in an animated dismiss
 * adapter, adds a delete swipe item and picks the blank or list child of the switcher. Tapping a
 * row passes that entry to the host activity through the callback captured in onAttach. Swiping a
 * row and tapping delete animates the row out, and the dismiss callback then removes it from the
 * adapter. The clear button erases the stored history for this user and kind.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.subsearch.SubSearchCallback;
import com.drarorel.client.core.circle.subs.adpt.CircleSearchHistoryAdapter;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import com.drarorel.client.model.SubSearchBean;
import app.account2.AccountPrefs;
import com.lanvarix.swipe.SwipeMenu;
import com.lanvarix.swipe.SwipeMenuCreator;
import com.lanvarix.swipe.SwipeMenuItem;
import com.lanvarix.swipe.SwipeMenuListView;
import com.lanvarix.utils.library.DensityUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

import com.haarman.listviewanimations.itemmanipulation.OnDismissCallback;
import com.haarman.listviewanimations.itemmanipulation.AnimateDismissAdapter;

public class CircleSearchHistoryFragment extends BaseFragment3 implements SwipeMenuListView.OnMenuItemClickListener {

    @BindView(R.id.fragment_rss_search_history_switcher)
    ViewAnimator mHistorySwitcher;

    @BindView(R.id.fragment_rss_search_history_keyword)
    SwipeMenuListView mHistoryListView;

    /**
     * Host activity, captured in onAttach before any click can arrive.
     */
    private SubSearchCallback mHistoryCallback;

    private CircleSearchHistoryAdapter mAdapter;

    /**
     * Entries read from the DAO in initData; onItemClick indexes into this list by row position.
     */
    private ArrayList<SubSearchBean> mSubSearchList;

    /**
     * Wraps mAdapter and is the adapter actually set on the list, so a row's dismiss animation
     * finishes before ItemDeleteListener removes its data.
     */
    private AnimateDismissAdapter<SubSearchBean> mSelectAdapter;

    public static Fragment newInstance() {
        return new CircleSearchHistoryFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_rss_search_history;
    }

    @OnItemClick
    public void onItemClick(int position) {
        // Looks the entry up in the list loaded by initData.
        SubSearchBean item = mSubSearchList.get(position);
        mHistoryCallback.onSubSearchSelected(item);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SubSearchCallback, otherwise attaching throws.
        // mHistoryCallback is therefore set once attached.
        if (context instanceof SubSearchCallback) {
            mHistoryCallback = (SubSearchCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnHistoryItemClickListener");
        }
    }

    private void init() {
        // initData must run first because setupAdapter uses the adapters it creates, and the
        // switcher state depends on the loaded list.
        initData();
        setupAdapter();
        setupSwipeMenu();
        updateSwitcherState();
    }

    private void initData() {
        // Query is scoped to the current login uid and the "circle" kind, the same pair
        // clearHistory uses.
        mSubSearchList = SearchHistoryDao.getInstance(getActivity()).query(AccountPrefs.getLoginUid(), "circle");
        mAdapter = new CircleSearchHistoryAdapter(getActivity());
        mSelectAdapter = new AnimateDismissAdapter<>(mAdapter, new ItemDeleteListener());
    }

    private void setupAdapter() {
        mAdapter.setKeywords(mSubSearchList);
        // Gives the dismiss adapter the list whose rows it animates.
        mSelectAdapter.setListView(mHistoryListView);
        mHistoryListView.setAdapter(mSelectAdapter);
    }

    private void updateSwitcherState() {
        // A null or empty result shows the Blank child; the ListState ordinals are the switcher's
        // child indices.
        if (mSubSearchList == null || mSubSearchList.size() <= 0) {
            ViewAnimatorUtils.showChild(mHistorySwitcher, ListState.Blank.ordinal());
        } else {
            ViewAnimatorUtils.showChild(mHistorySwitcher, ListState.Success.ordinal());
        }
    }

    @OnClick
    public void onClick(View v) {
        if (v.getId() == R.id.fragment_rss_search_history_clear) {
            clearHistory();
        }
    }

    private void clearHistory() {
        // Clears the user's stored "circle" history, then shows the blank child.
        SearchHistoryDao.getInstance(getActivity()).clear(AccountPrefs.getLoginUid(), "circle");
        ViewAnimatorUtils.showChild(mHistorySwitcher, ListState.Blank.ordinal());
    }

    private void setupSwipeMenu() {
        // The creator adds exactly one item per menu, so index 0 in onMenuItemClick is always the
        // delete item.
        SwipeMenuCreator creator = menu -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
            deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x3B, 0x2F)));
            // The item is 80 dp wide, converted to pixels, with a red background and a white title
            // of size 17.
            deleteItem.setWidth(DensityUtils.dpToPx(getContext(), 80.0F));
            deleteItem.setTitle("删除");
            deleteItem.setTitleSize(17);
            deleteItem.setTitleColor(Color.WHITE);
            menu.addMenuItem(deleteItem);
        };
        mHistoryListView.setMenuCreator(creator);
        mHistoryListView.setOnMenuItemClickListener(this);
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        // Starts the animation only; the data is removed later in ItemDeleteListener.onDismiss.
        if (index == 0) mSelectAdapter.animateDismiss(position);
    }

    private class ItemDeleteListener implements OnDismissCallback {
        @Override
        public void onDismiss(ListView listView, int[] positionArray) {
            for (int position : positionArray) {
                mAdapter.removeItem(position);
            }
            // Switches to the Blank child once the last row has been removed.
            if (mAdapter.getCount() == 0) {
                ViewAnimatorUtils.showChild(mHistorySwitcher, ListState.Blank.ordinal());
            }
        }
    }

    /**
     * Ordinals double as switcher child indices: Success is 0 and Blank is 1.
     */
    public enum ListState {
        Success, Blank
    }
}
