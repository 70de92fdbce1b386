/*
 * Shows the logged-in user's saved purchase searches, read from SearchHistoryDao under the
 * "pursearch" key, in a swipe-menu list. The list's adapter is wrapped in an
 * AnimateDismissAdapter. Tapping a row's swipe delete item animates that row out, and
 * ListSelectionCallback then removes it from the inner adapter. Tapping a row hands its
 * SubSearchBean to the host, which onAttach requires to implement OnHistoryItemClickListener. A
 * ViewAnimator shows the list or a blank state depending on whether any history was loaded, and
 * the clear button wipes the stored history and shows the blank state.
 */
package com.drarorel.client.core.purchase.subs.fragment;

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
import app.account2.AccountPrefs;
import com.drarorel.client.core.rsscenter.subs.adapter.SubSearchHistoryAdapter;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import com.lanvarix.swipe.SwipeMenu;
import com.lanvarix.swipe.SwipeMenuCreator;
import com.lanvarix.swipe.SwipeMenuItem;
import com.lanvarix.swipe.SwipeMenuListView;

import com.lanvarix.utils.library.ViewAnimatorUtils;

import com.haarman.listviewanimations.itemmanipulation.OnDismissCallback;
import com.haarman.listviewanimations.itemmanipulation.AnimateDismissAdapter;

import java.util.ArrayList;

public class PurchaseSearchHistoryFragment extends BaseFragment3 implements SwipeMenuListView.OnMenuItemClickListener {

    /**
     * Ordinals double as ViewAnimator child indices: Success is 0, Blank is 1.
     */
    enum SwitcherState {Success, Blank}

    /**
     * Set in onAttach from the host context; a host without the interface makes onAttach throw
     * instead of leaving this null.
     */
    private OnHistoryItemClickListener listener;

    @BindView(R.id.fragment_purchase_search_history_content)
    SwipeMenuListView mHistoryListView;

    @BindView(R.id.fragment_purchase_search_history_switcher)
    ViewAnimator mHistorySwitcher;

    private ArrayList<SubSearchBean> historyItems;

    private SubSearchHistoryAdapter adapter;

    private AnimateDismissAdapter<SubSearchBean> selectionHelper;

    public interface OnHistoryItemClickListener {
        void onHistoryItemClick(SubSearchBean bean);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_purchase_search_history;
    }

    /**
     * Order matters: data and both adapters must exist before binding, and the switcher state
     * depends on historyItems having been loaded.
     */
    private void init() {
        initData();
        bindAdapter();
        setupSwipeMenu();
        updateSwitcherState();
    }

    private void initData() {
        historyItems = SearchHistoryDao.getInstance(getActivity())
                .getHistory(AccountPrefs.getLoginUserName(), "pursearch");
        adapter = new SubSearchHistoryAdapter(getActivity());
        selectionHelper = new AnimateDismissAdapter<>(adapter, new ListSelectionCallback());
    }

    private void bindAdapter() {
        adapter.setHistory(historyItems);
        mHistoryListView.setAdapter(adapter);
        selectionHelper.setListView(mHistoryListView);
        // The wrapper replaces the plain adapter set just before it; it needs the list view
        // reference to run its dismiss animation.
        mHistoryListView.setAdapter(selectionHelper);
    }

    /**
     * Example: 80 dp on a display with density 2.0 gives 160 px; the int cast drops any fraction.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void setupSwipeMenu() {
        SwipeMenuCreator menuCreator = menu -> createDeleteItem(menu);
        mHistoryListView.setMenuCreator(menuCreator);
        mHistoryListView.setOnMenuItemClickListener(this);
    }

    /**
     * A null or empty history shows Blank (child 1); anything else shows Success (child 0).
     */
    private void updateSwitcherState() {
        if (historyItems != null && historyItems.size() > 0) {
            ViewAnimatorUtils.showChild(mHistorySwitcher, SwitcherState.Success.ordinal());
        } else {
            ViewAnimatorUtils.showChild(mHistorySwitcher, SwitcherState.Blank.ordinal());
        }
    }

    /**
     * Builds the single delete button offered in every row's swipe menu, so its index in
     * onMenuItemClick is 0.
     */
    private void createDeleteItem(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x3B, 0x2F)));
        deleteItem.setWidth(dpToPx(80));
        deleteItem.setTitle("删除");
        deleteItem.setTitleSize(17);
        deleteItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(deleteItem);
    }

    public static Fragment newInstance() {
        return new PurchaseSearchHistoryFragment();
    }

    /**
     * Position maps straight into historyItems, the list handed to the adapter in bindAdapter.
     */
    @OnItemClick(R.id.fragment_purchase_search_history_content)
    public void OnItemClick(int position) {
        SubSearchBean bean = historyItems.get(position);
        listener.onHistoryItemClick(bean);
    }

    @OnClick(R.id.fragment_purchase_search_history_clear)
    public void clearHistory() {
        // Clears the user's stored history for the "pursearch" key, then shows the Blank child.
        SearchHistoryDao.getInstance(getActivity()).clear(AccountPrefs.getLoginUserName(), "pursearch");
        mHistorySwitcher.setDisplayedChild(SwitcherState.Blank.ordinal());
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        // Index 0 is the delete item from createDeleteItem; the row is actually removed in
        // ListSelectionCallback once the animation finishes.
        switch (index) {
            case 0:
                selectionHelper.animateDismiss(position);
                break;
        }
    }

    private class ListSelectionCallback implements OnDismissCallback {

        @Override
        public void onDismiss(ListView listView, int[] positions) {
            // Each position reported by the dismiss animation is removed from the inner adapter,
            // not the wrapper.
            for (int position : positions) {
                adapter.removeItem(position);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing fast here means OnItemClick can call listener without a null check.
        if (context instanceof OnHistoryItemClickListener) {
            listener = (OnHistoryItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnHistoryItemClickListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here because it needs the bound list view and switcher.
        init();
    }
}
