/*
 * Shows the logged-in user's saved purchase searches, stored under the "pursearch" key, in a
 * swipe-menu list. onViewCreated runs init, which loads the rows, wraps the list adapter for
 * animated removal, adds a one-item delete swipe menu and then picks the content or blank screen
 * in the switcher. Swiping and tapping delete fades the row out, and the dismiss callback then
 * removes it from the adapter. Tapping a row passes its bean to the host activity, and the clear
 * button wipes the stored history.
 */
package com.drarorel.client.fragment.purchase;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.drarorel.client.R;
import com.drarorel.client.adapter.SubSearchHistoryAdapter;
import com.drarorel.client.database.table.cnki.SubsSearch;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.fragment.corpus.CorpusSearchHistoryFragment;
import com.drarorel.client.model.SubSearchBean;
import app.account2.AccountPrefs;
import com.haarman.listviewanimations.itemmanipulation.AnimateDismissAdapter;
import com.haarman.listviewanimations.itemmanipulation.OnDismissCallback;
import com.lanvarix.swipe.SwipeMenu;
import com.lanvarix.swipe.SwipeMenuCreator;
import com.lanvarix.swipe.SwipeMenuItem;
import com.lanvarix.swipe.SwipeMenuListView;
import com.lanvarix.utils.library.AnimUtils;

import java.util.ArrayList;

public class PurchaseSearchHistoryFragment extends MiniFragment implements SwipeMenuListView.OnMenuItemClickListener {

    @BindView(R.id.fragment_purchase_search_history_switcher)
    ViewAnimator mHistorySwitcher;
    @BindView(R.id.fragment_purchase_search_history_content)
    SwipeMenuListView mHistoryListView;

    /**
     * Set in onAttach to the host context; onAttach throws when the host does not implement the
     * interface, so later item clicks never find it null.
     */
    private OnHistoryItemClickListener mListener;
    private SubSearchHistoryAdapter mHistoryAdapter;
    /**
     * Rows read from SubsSearch for the logged-in user; OnItemClick takes the tapped row from this
     * list by position.
     */
    private ArrayList<SubSearchBean> mSubSearchBeans;
    /**
     * Wraps mHistoryAdapter so that a removal first plays an animation and only then calls
     * MyOnDismissCallback.
     */
    private AnimateDismissAdapter<SubSearchBean> mAnimateDismissAdapter;

    public static Fragment newInstance() {
        return new PurchaseSearchHistoryFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_purchase_search_history;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnHistoryItemClickListener) {
            mListener = (OnHistoryItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnHistoryItemClickListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * The order matters: bindView and initShow read the list and adapters that initData builds, so
     * initData must run first.
     */
    private void init() {
        initData();
        bindView();
        initMenu();
        initShow();
    }

    private void initData() {
        // May return null or an empty list; initShow treats both as an empty history.
        mSubSearchBeans = SubsSearch.getInstance(getActivity()).querySubSearch(AccountPrefs.getLoginUserName(), "pursearch");
        mHistoryAdapter = new SubSearchHistoryAdapter(getActivity());
        mAnimateDismissAdapter = new AnimateDismissAdapter<>(mHistoryAdapter, new MyOnDismissCallback());
    }

    private void bindView() {
        mHistoryAdapter.setData(mSubSearchBeans);
        mHistoryListView.setAdapter(mHistoryAdapter);
        mAnimateDismissAdapter.setListView(mHistoryListView);
        // This second setAdapter replaces the first, so the list shows mHistoryAdapter through the
        // dismiss wrapper; the wrapper is also given the list view to animate.
        mHistoryListView.setAdapter(mAnimateDismissAdapter);
    }

    private void initMenu() {
        // Builds one menu item for each row, so the delete item always has index 0 in
        // onMenuItemClick.
        SwipeMenuCreator creator = menu -> {
            // create "delete" item
            SwipeMenuItem openItem = new SwipeMenuItem(getActivity());
            // set item background
            openItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x3B, 0x2F)));
            // set item width
            openItem.setWidth(dp2px(80));
            // set item title
            openItem.setTitle("删除");
            // set item title fontsize
            openItem.setTitleSize(17);
            // set item title font color
            openItem.setTitleColor(Color.WHITE);
            // add to menu
            menu.addMenuItem(openItem);
        };
        mHistoryListView.setMenuCreator(creator);
        mHistoryListView.setOnMenuItemClickListener(this);
    }

    private void initShow() {
        // The State ordinals are switcher child indices: Success (0) when there is at least one
        // row, Blank (1) when the list is null or empty.
        if ((mSubSearchBeans != null) && mSubSearchBeans.size() > 0) {
            AnimUtils.exec(mHistorySwitcher, State.Success.ordinal());
        } else {
            AnimUtils.exec(mHistorySwitcher, State.Blank.ordinal());
        }
    }

    @OnClick(R.id.fragment_purchase_search_history_clear)
    public void clearHistory() {
        SubsSearch.getInstance(getActivity()).clearSubSearch("pursearch");
        // Removes every stored "pursearch" entry and shows the child at the Blank ordinal of
        // CorpusSearchHistoryFragment.State.
        mHistorySwitcher.setDisplayedChild(CorpusSearchHistoryFragment.State.Blank.ordinal());
    }

    @OnItemClick(R.id.fragment_purchase_search_history_content)
    public void OnItemClick(int position) {
        SubSearchBean subSearchBean = mSubSearchBeans.get(position);
        mListener.loadHistoryResult(subSearchBean);
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu swipeMenu, int index) {
        // Index 0 is the single delete item that initMenu's creator adds; any other index does
        // nothing.
        switch (index) {
            case 0:
                mAnimateDismissAdapter.animateDismiss(position);
                break;
            default:
                break;
        }
    }

    private class MyOnDismissCallback implements OnDismissCallback {
        @Override
        public void onDismiss(ListView listView, int[] reverseSortedPositions) {
            // Positions arrive highest first, so each removal leaves the smaller indices still to
            // come unchanged; for example, with [5, 2], removing 5 keeps the row at 2 in place.
            for (int position : reverseSortedPositions) {
                mHistoryAdapter.remove(position);
            }
        }
    }

    /**
     * Converts density-independent pixels to pixels for the current display; for example, 80 dp at
     * density 2.0 gives 160 px, and the cast drops any fraction.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface OnHistoryItemClickListener {
        void loadHistoryResult(SubSearchBean subSearchBean);
    }

    /**
     * The order of the constants must follow the switcher's child order, because initShow uses
     * ordinal() as the child index.
     */
    enum State {Success, Blank,}

}
