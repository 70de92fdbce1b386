/*
 * Shows the signed-in user's saved search history as a swipeable list, read from the SubsSearch
 * table for the account name when the view is created. Setup runs from onViewCreated in a fixed
 * order: data and adapters first, then views, then the swipe menu, then the choice between the
 * list and the empty page. Tapping a row's swipe delete action animates the row away through
 * AnimateDismissAdapter, and its callback then removes the entry from the inner adapter. Tapping a
 * row passes the entry to the host activity, and the clear action empties the stored history and
 * switches to the empty page.
 */
package com.drarorel.client.fragment.search;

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

import com.baidu.mobstat.StatService;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarorel.client.R;
import com.drarorel.client.adapter.SubSearchHistoryAdapter;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.database.table.SubsSearch;
import com.drarorel.client.utils.account.AccountUtil;
import com.haarman.listviewanimations.itemmanipulation.AnimateDismissAdapter;
import com.haarman.listviewanimations.itemmanipulation.OnDismissCallback;

import java.util.ArrayList;

/**
 * The host activity must implement OnHistoryItemClickListener, because row taps cast the activity
 * to it.
 */
public class JournalSearchHistoryFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, SwipeMenuListView.OnMenuItemClickListener {
    private ArrayList<SubSearchBean> mSubSearchBeans;
    private SubSearchHistoryAdapter mHistoryAdapter;
    private AnimateDismissAdapter<SubSearchBean> mAnimateDismissAdapter;
    private ViewAnimator mHistorySwitcher;
    private SwipeMenuListView mHistoryWordView;
    private TextView mClenHistoryView;

    public static Fragment getInstance() {
        return new JournalSearchHistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_general_search_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init reaches views through getView, so it can only run after onCreateView has returned
        // the inflated layout.
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        initData();
        initView();
        initMenu();
        bindView();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mSubSearchBeans = SubsSearch.getInstance(getActivity()).querySubSearch(AccountUtil.getUserName(getActivity()));
        mHistoryAdapter = new SubSearchHistoryAdapter(getActivity());
        // The dismiss wrapper delegates to mHistoryAdapter, and MyOnDismissCallback later removes
        // rows from that same inner adapter once the animation has ended.
        mAnimateDismissAdapter = new AnimateDismissAdapter<SubSearchBean>(mHistoryAdapter, new MyOnDismissCallback());
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mHistorySwitcher = (ViewAnimator) findViewById(R.id.fragment_search_history_switcher);
        mHistoryWordView = (SwipeMenuListView) findViewById(R.id.fragment_search_history_keyword);
        mClenHistoryView = (TextView) findViewById(R.id.fragment_search_history_clearup);
        mHistoryWordView.setOnItemClickListener(this);
        mHistoryAdapter.setData(mSubSearchBeans);
        mHistoryWordView.setAdapter(mHistoryAdapter);
        mClenHistoryView.setOnClickListener(this);

        // set adp
        mAnimateDismissAdapter.setListView(mHistoryWordView);
        // This second setAdapter replaces the plain adapter, so the list is backed by the dismiss
        // wrapper; setListView comes first because the wrapper animates rows of that list.
        mHistoryWordView.setAdapter(mAnimateDismissAdapter);
    }

    /**
     * 初始化菜单
     */
    private void initMenu() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x3B, 0x2F)));
                // set item width
                deleteItem.setWidth(dp2px(80));
                // set title
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(17);
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };

        // set creator
        mHistoryWordView.setMenuCreator(creator);
        mHistoryWordView.setOnMenuItemClickListener(this);
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        // 删除
        switch (index) {
            // Index 0 is the only menu item the creator adds, the delete action; position is the
            // row that was swiped.
            case 0:
                mAnimateDismissAdapter.animateDismiss(position);
                break;
        }
    }

    /**
     * 查找View
     *
     * @param id id
     * @return View
     */
    private View findViewById(int id) {
        // getView returns the layout from onCreateView, so this works only between onCreateView
        // and onDestroyView.
        return getView().findViewById(id);
    }

    /**
     * 绑定数据
     */
    private void bindView() {
        // A null or empty history shows the Blank child, and any stored entry shows the list.
        if (mSubSearchBeans != null && mSubSearchBeans.size() > 0) {
            mHistorySwitcher.setDisplayedChild(State.Success.ordinal());
        } else {
            mHistorySwitcher.setDisplayedChild(State.Blank.ordinal());
        }
    }

    /*************************************
     * Listener
     ****************************************/

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_search_history_clearup:
                clearUp();
                break;
        }
    }

    /**
     * 清除历史词库
     */
    private void clearUp() {
        // 清除数据库中历史词库
        SubsSearch.getInstance(getActivity()).clearSubSearch();
        mHistorySwitcher.setDisplayedChild(State.Blank.ordinal());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mSubSearchBeans, the list loaded from the table in initData.
        SubSearchBean subSearchBean = mSubSearchBeans.get(position);
        ((OnHistoryItemClickListener) getActivity()).loadHistryResults(subSearchBean);
    }

    /*********************************************
     * inner Interface
     ****************************************/

    public interface OnHistoryItemClickListener {
        void loadHistryResults(SubSearchBean subSearchBean);
    }

    /***********************************************
     * State
     **************************************/

    public enum State {
        /**
         * The ordinals are used as ViewAnimator child indexes, so Success must stay first (child
         * 0) and Blank second (child 1) to match the layout.
         */
        Success, Blank
    }

    /*****************************************
     * Statistics
     ********************************/

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPageEnd in onPause under the same page name.
        StatService.onPageStart(getActivity(), "SubSearchHistoryFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "SubSearchHistoryFragment");
    }

    /****************************************
     * logic - Dismiss
     *******************************/

    private class MyOnDismissCallback implements OnDismissCallback {

        @Override
        public void onDismiss(final ListView listView, final int[] reverseSortedPositions) {
            // The positions arrive in descending order, so removing the higher one first keeps
            // each lower position pointing at the same row.
            for (int position : reverseSortedPositions) {
                mHistoryAdapter.remove(position);
            }
        }
    }

    /************************
     * Tools
     ******************************/

    private int dp2px(int dp) {
        // Scales dp by the screen density and truncates; at density 2.0, the menu's 80 dp becomes
        // 160 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

}
