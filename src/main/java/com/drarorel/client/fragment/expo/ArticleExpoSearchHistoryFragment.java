/*
 * Lists the logged-in user's saved expo search keywords from the local SubsSearch table. Each row
 * can be deleted through a swipe menu with an animated dismissal, and one button clears them all.
 * The host activity must implement OnHistoryItemClickListener, which onAttach checks, and it
 * receives the tapped entry so it can run that search again. The switcher shows the list or a
 * blank view, picked by State ordinals, after the first load, after a clear and when the last row
 * is dismissed.
 */
package com.drarorel.client.fragment.expo;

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
import com.drarorel.client.model.SubSearchBean;
import app.account2.AccountPrefs;
import com.haarman.listviewanimations.itemmanipulation.AnimateDismissAdapter;
import com.haarman.listviewanimations.itemmanipulation.OnDismissCallback;
import com.lanvarix.swipe.SwipeMenu;
import com.lanvarix.swipe.SwipeMenuCreator;
import com.lanvarix.swipe.SwipeMenuItem;
import com.lanvarix.swipe.SwipeMenuListView;

import java.util.ArrayList;

public class ArticleExpoSearchHistoryFragment extends MiniFragment implements SwipeMenuListView.OnMenuItemClickListener {

    @BindView(R.id.fragment_expo_search_history_switcher)
    ViewAnimator mHistorySwitcher;
    @BindView(R.id.fragment_expo_search_history_keyword)
    SwipeMenuListView mHistoryListView;

    private SubSearchHistoryAdapter mHistoryAdapter;
    private ArrayList<SubSearchBean> mSubSearchBeans;
    private AnimateDismissAdapter<SubSearchBean> mAnimateDismissAdapter;

    /**
     * Set in onAttach, so it is ready before any row can be tapped.
     */
    private OnHistoryItemClickListener mListener;

    /**
     * The ordinals serve as switcher child indices: ShowHistory selects child 0 and Blank selects
     * child 1, so reordering the constants changes which view appears.
     */
    enum State {
        ShowHistory, Blank
    }

    public static Fragment newInstance() {
        return new ArticleExpoSearchHistoryFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnHistoryItemClickListener) {
            mListener = (OnHistoryItemClickListener) context;
        } else {
            // Failing here makes a missing interface show up at attach time rather than as a null
            // listener on the first tap.
            throw new RuntimeException(context.toString() + " must implement OnHistoryItemClickListener");
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_expo_search_history;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initData();
        bindView();
        initMenu();
        ShowCont();
    }

    private void initData() {
        // Loaded once, for the current login user and the expo history type. Later deletions do
        // not reload this list.
        mSubSearchBeans = SubsSearch.getInstance(getActivity()).querySubSearch(AccountPrefs.getLoginUserName(), "expo");
        mHistoryAdapter = new SubSearchHistoryAdapter(getActivity());
        mAnimateDismissAdapter = new AnimateDismissAdapter<>(mHistoryAdapter, new MyOnDismissCallback());
    }

    private void bindView() {
        mHistoryAdapter.setData(mSubSearchBeans);
        mHistoryListView.setAdapter(mHistoryAdapter);
        // The dismiss wrapper needs the list view to animate rows, and it replaces the plain
        // adapter as the adapter the list finally shows.
        mAnimateDismissAdapter.setListView(mHistoryListView);
        mHistoryListView.setAdapter(mAnimateDismissAdapter);
    }

    private void initMenu() {
        SwipeMenuCreator creator = menu -> {
            SwipeMenuItem openItem = new SwipeMenuItem(getActivity());
            openItem.setBackground(new ColorDrawable(Color.rgb(255, 59, 47)));
            // The menu width is given in dp and converted to pixels by dp2px.
            openItem.setWidth(dp2px(80));
            openItem.setTitle("删除");
            openItem.setTitleSize(17);
            openItem.setTitleColor(Color.WHITE);
            menu.addMenuItem(openItem);
        };
        mHistoryListView.setMenuCreator(creator);
        mHistoryListView.setOnMenuItemClickListener(this);
    }

    private void ShowCont() {
        // Both a null and an empty query result lead to the blank view.
        if (null != mSubSearchBeans && mSubSearchBeans.size() > 0) {
            mHistorySwitcher.setDisplayedChild(State.ShowHistory.ordinal());
        } else {
            mHistorySwitcher.setDisplayedChild(State.Blank.ordinal());
        }
    }

    @OnClick(R.id.fragment_expo_search_history_clear)
    public void doClear() {
        clearUp();
    }

    private void clearUp() {
        // Clears the stored expo history and then shows the blank view. The adapter's rows stay in
        // memory but are hidden.
        SubsSearch.getInstance(getActivity()).clearSubSearch("expo");
        mHistorySwitcher.setDisplayedChild(State.Blank.ordinal());
    }

    @OnItemClick(R.id.fragment_expo_search_history_keyword)
    public void onItemClick(int position) {
        // The position indexes the list loaded in initData.
        SubSearchBean bean = mSubSearchBeans.get(position);
        mListener.loadHistoryResult(bean);
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
            // Index 0 is the only menu item, the delete action created in initMenu. The row is
            // removed in the dismiss callback once the animation finishes.
            case 0:
                mAnimateDismissAdapter.animateDismiss(position);
                break;
        }
    }

    private class MyOnDismissCallback implements OnDismissCallback {

        @Override
        public void onDismiss(ListView listView, int[] reverseSortedPositions) {
            // Positions arrive highest first, so removing index 5 before index 2 keeps index 2
            // pointing at the same row.
            for (int position : reverseSortedPositions) {
                mHistoryAdapter.remove(position);
            }
            // Dismissing the last remaining row switches to the blank view.
            if (mHistoryAdapter.getCount() <= 0) {
                mHistorySwitcher.setDisplayedChild(State.Blank.ordinal());
            }
        }
    }

    private int dp2px(int dp) {
        // applyDimension returns a float and the cast drops the fraction; for example, 80 dp at
        // density 1.5 gives 120 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Implemented by the host activity and called with the tapped history entry.
     */
    public interface OnHistoryItemClickListener {
        void loadHistoryResult(SubSearchBean subSearchBean);
    }

}
