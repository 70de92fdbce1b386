/*
 * Shows the logged-in user's saved search history for the "corpus" type in a swipe list, with a
 * layout switcher that picks between the list and a blank state. The host activity must implement
 * OnHistoryItemClickListener, and onAttach enforces this. Setup runs in a fixed order from
 * onViewCreated: load data, wire the views, add the swipe menu, then pick the switcher child. A
 * swipe delete animates the row out and then removes it from the adapter, a tap hands the row's
 * bean to the host, and the clear button wipes the stored history and switches to the blank state.
 */
package com.drarorel.client.fragment.corpus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.drarorel.client.R;
import com.drarorel.client.core.corpus.subs.adapter.CorpusSearchHistoryAdapter;
import com.drarorel.client.database.table.cnki.SubsSearch;
import app.base.ui.BaseFragment;
import com.drarorel.client.model.SubSearchBean;
import app.account2.AccountPrefs;
import com.haarman.listviewanimations.itemmanipulation.AnimateDismissAdapter;
import com.haarman.listviewanimations.itemmanipulation.OnDismissCallback;
import com.lanvarix.swipe.SwipeMenu;
import com.lanvarix.swipe.SwipeMenuCreator;
import com.lanvarix.swipe.SwipeMenuItem;
import com.lanvarix.swipe.SwipeMenuListView;

import java.util.ArrayList;

public class CorpusSearchHistoryFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, SwipeMenuListView.OnMenuItemClickListener {

    private ViewAnimator mHistorySwitcher;
    private TextView mClearHistoryView;
    private SwipeMenuListView mHistoryListView;

    private ArrayList<SubSearchBean> mSubSearchBeans;
    private CorpusSearchHistoryAdapter mHistoryAdapter;
    private AnimateDismissAdapter<SubSearchBean> mAnimateDismissAdapter;

    /**
     * Set in onAttach, so every tap handler can call it without a null check.
     */
    private OnHistoryItemClickListener mListener;

    public static Fragment newInstance() {
        return new CorpusSearchHistoryFragment();
    }

    /**
     * Fails fast with a RuntimeException when the host does not implement the callback, rather
     * than failing later on the first tap.
     */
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_corpus_search_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * initData must run first because initView hands the loaded list and both adapters to the list
     * view, and bindView reads that same list.
     */
    private void init() {
        initData();
        initView();
        initMenu();
        bindView();
    }

    private void initData() {
        // The list is read once, when the view is created, so rows saved later appear only after
        // the view is recreated.
        mSubSearchBeans = SubsSearch.getInstance(getActivity()).querySubSearch(AccountPrefs.getLoginUserName(), "corpus");
        mHistoryAdapter = new CorpusSearchHistoryAdapter(getActivity());
        // Wraps the history adapter so that deletions can be animated before the row is removed.
        mAnimateDismissAdapter = new AnimateDismissAdapter<>(mHistoryAdapter, new MyOnDismissCallback());
    }

    private void initView() {
        mHistorySwitcher = findViewById(R.id.fragment_corpus_search_history_switcher);
        mHistoryListView = findViewById(R.id.fragment_corpus_search_history_keyword);
        mClearHistoryView = findViewById(R.id.fragment_corpus_search_history_clear);

        mHistoryListView.setOnItemClickListener(this);
        mHistoryAdapter.setHistoryList(mSubSearchBeans);
        mHistoryListView.setAdapter(mHistoryAdapter);

        mClearHistoryView.setOnClickListener(this);

        // The dismiss adapter is set last and replaces the plain adapter set above, so rows are
        // drawn through the wrapper and dismiss animations can run.
        mAnimateDismissAdapter.setListView(mHistoryListView);
        mHistoryListView.setAdapter(mAnimateDismissAdapter);

    }

    private void initMenu() {
        // Builds a single red "delete" item for every row, so that item is always at menu index 0.
        SwipeMenuCreator creator = menu -> {
            SwipeMenuItem openItem = new SwipeMenuItem(getActivity());
            openItem.setBackground(new ColorDrawable(Color.rgb(255, 59, 47)));
            openItem.setWidth(dp2px(80));
            openItem.setTitle("删除");
            openItem.setTitleSize(17);
            openItem.setTitleColor(Color.WHITE);
            menu.addMenuItem(openItem);
        };

        mHistoryListView.setMenuCreator(creator);
        mHistoryListView.setOnMenuItemClickListener(this);
    }

    /**
     * A null or empty history shows the blank child, and any saved entry shows the list.
     */
    private void bindView() {
        if (mSubSearchBeans != null && mSubSearchBeans.size() > 0) {
            // Switcher children are chosen by State ordinal, so the enum order must match the
            // child order in the layout: Success is 0 and Blank is 1.
            mHistorySwitcher.setDisplayedChild(State.Success.ordinal());
        } else {
            mHistorySwitcher.setDisplayedChild(State.Blank.ordinal());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_corpus_search_history_clear:
                clearUp();
                break;
        }
    }

    /**
     * Deletes the stored "corpus" history and shows the blank state without rebuilding the
     * adapter.
     */
    private void clearUp() {
        SubsSearch.getInstance(getActivity()).clearSubSearch("corpus");
        mHistorySwitcher.setDisplayedChild(State.Blank.ordinal());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the bean at the tapped position from the list loaded in initData.
        SubSearchBean bean = mSubSearchBeans.get(position);
        mListener.loadHistoryResult(bean);
    }

    /**
     * Converts density-independent pixels to whole pixels for the current screen; for example, 80
     * dp at density 2.0 becomes 160 px, and fractions are truncated.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()
        );
    }

    /**
     * Index 0 is the only item that initMenu creates, the delete item.
     */
    @Override
    public void onMenuItemClick(int position, SwipeMenu swipeMenu, int index) {
        switch (index) {
            case 0:
                mAnimateDismissAdapter.animateDismiss(position);
                break;
        }
    }

    private class MyOnDismissCallback implements OnDismissCallback {

        /**
         * Positions come sorted highest first, so each removal leaves the lower indices still to
         * be removed unchanged; for positions {5, 2}, removing 5 first keeps 2 valid.
         */
        @Override
        public void onDismiss(ListView listView, int[] reverseSortedPositions) {
            for (int position : reverseSortedPositions) {
                mHistoryAdapter.remove(position);
            }
        }

    }

    /**
     * The ordinals are used as ViewAnimator child indexes.
     */
    public enum State {
        Success, Blank
    }

    public interface OnHistoryItemClickListener {
        void loadHistoryResult(SubSearchBean bean);
    }

}
