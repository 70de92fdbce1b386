/*
 * Lists the current user's saved expo search keywords, read from the search history store when the
 * view is created. Tapping a row passes its record to the hosting activity, which must implement
 * OnHistoryItemClickListener. Swiping a row reveals one delete item, and clicking it animates the
 * row away and then removes it from the adapter. A clear button wipes the stored history, and a
 * ViewAnimator switches between the list and a blank view.
 */
package com.drarorel.client.core.expo.subs.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.core.corpus.subs.adapter.CorpusSearchHistoryAdapter;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import app.account2.AccountPrefs;
import com.drarorel.client.model.SubSearchBean;
import com.lanvarix.swipe.MenuCreator;
import com.lanvarix.swipe.SwipeMenu;
import com.lanvarix.swipe.SwipeMenuItem;
import com.lanvarix.swipe.SwipeMenuListView;

import com.haarman.listviewanimations.itemmanipulation.AnimateDismissAdapter;
import com.haarman.listviewanimations.itemmanipulation.OnDismissCallback;

import java.util.ArrayList;

public class ArticleExpoSearchHistoryFragment extends BaseFragment3 implements SwipeMenuListView.OnMenuItemClickListener {
    @BindView(R.id.fragment_expo_search_history_switcher)
    ViewAnimator mHistorySwitcher;
    @BindView(R.id.fragment_expo_search_history_keyword)
    SwipeMenuListView mHistoryListView;

    private OnHistoryItemClickListener listener;
    private CorpusSearchHistoryAdapter historyAdapter;
    private ArrayList<SubSearchBean> historyList;
    /**
     * Wraps historyAdapter to animate row dismissal; after setup it, not historyAdapter, is the
     * list view's adapter, and it reports dismissed positions to DeleteSelectedListener.
     */
    private AnimateDismissAdapter<SubSearchBean> choiceHelper;

    @Override
    public int getRootViewID() {
        return R.layout.fragment_expo_search_history;
    }

    public static Fragment newInstance() {
        return new ArticleExpoSearchHistoryFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot receive history clicks, so onItemClick never
        // meets a null listener.
        if (!(context instanceof OnHistoryItemClickListener)) {
            throw new RuntimeException(context.toString() + " must implement OnHistoryItemClickListener");
        }
        listener = (OnHistoryItemClickListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * initData must run first, because setupListView and updateSwitcher both read historyList and
     * the adapters it creates.
     */
    private void init() {
        initData();
        setupListView();
        setupSwipeMenu();
        updateSwitcher();
    }

    @OnItemClick({R.id.fragment_expo_search_history_keyword})
    public void onItemClick(int position) {
        SubSearchBean history = historyList.get(position);
        listener.onHistoryItemClick(history);
    }

    @OnClick({R.id.fragment_expo_search_history_clear})
    public void doClear() {
        clearHistory();
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        // Index 0 is the only item that createDeleteMenu adds, so this is the delete action.
        if (index == 0) {
            choiceHelper.animateDismiss(position);
        }
    }

    private void initData() {
        historyList = SearchHistoryDao.getInstance(getActivity()).queryHistory(AccountPrefs.getLoginUid(), "expo");
        historyAdapter = new CorpusSearchHistoryAdapter(getActivity());
        choiceHelper = new AnimateDismissAdapter<SubSearchBean>(historyAdapter,
                new DeleteSelectedListener());
    }

    private void updateSwitcher() {
        // A null or empty query result shows the blank child.
        if (historyList == null || historyList.size() <= 0) {
            mHistorySwitcher.setDisplayedChild(HistoryState.Blank.ordinal());
        } else {
            mHistorySwitcher.setDisplayedChild(HistoryState.ShowHistory.ordinal());
        }
    }

    /**
     * The dismiss wrapper needs the list view for its animation, and it then replaces the plain
     * adapter as the one the list uses.
     */
    private void setupListView() {
        historyAdapter.setHistoryList(historyList);
        mHistoryListView.setAdapter(historyAdapter);
        choiceHelper.setListView(mHistoryListView);
        mHistoryListView.setAdapter(choiceHelper);
    }

    private void clearHistory() {
        SearchHistoryDao.getInstance(getActivity()).clear(AccountPrefs.getLoginUid(), "expo");
        mHistorySwitcher.setDisplayedChild(HistoryState.Blank.ordinal());
    }

    /**
     * Converts density-independent pixels using the screen metrics and truncates the result; for
     * example, 80 dp at density 2.0 gives 160 px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    private void setupSwipeMenu() {
        MenuCreator creator = menu -> createDeleteMenu(menu);
        mHistoryListView.setMenuCreator(creator);
        mHistoryListView.setOnMenuItemClickListener(this);
    }

    private void createDeleteMenu(SwipeMenu menu) {
        SwipeMenuItem deletedItem = new SwipeMenuItem(getActivity());
        deletedItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x3B, 0x2F)));
        deletedItem.setWidth(dpToPx(80));
        deletedItem.setTitle("删除");
        deletedItem.setTitleSize(17);
        deletedItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(deletedItem);
    }

    public interface OnHistoryItemClickListener {
        void onHistoryItemClick(SubSearchBean record);
    }

    /**
     * Ordinals serve as ViewAnimator child indices, ShowHistory 0 and Blank 1, so the order of the
     * constants must match the layout's child order.
     */
    enum HistoryState {
        ShowHistory,
        Blank,
    }

    private class DeleteSelectedListener implements OnDismissCallback {

        @Override
        public void onDismiss(ListView listView, int[] selections) {
            // Removes each dismissed position in the order given, then shows the blank child once
            // no rows remain.
            for (int selection : selections) {
                historyAdapter.remove(selection);
            }
            if (historyAdapter.getCount() <= 0) {
                mHistorySwitcher.setDisplayedChild(HistoryState.Blank.ordinal());
            }
        }
    }

}
