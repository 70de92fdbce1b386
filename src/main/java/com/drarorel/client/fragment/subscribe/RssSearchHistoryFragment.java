/*
 * Shows the logged-in user's stored subscription search keywords in a list, or a blank view when
 * there are none. When the view is created, the records are read once from SubsSearch and handed
 * to a SubSearchHistoryAdapter. The list draws them through an AnimateDismissAdapter wrapper. A
 * row's swipe menu starts an animated dismiss, and the row leaves the adapter only when
 * MyOnDismissCallback runs. Tapping a row passes its bean to the host activity through
 * OnHistoryItemClickListener, which onAttach insists the host implements. The clear button wipes
 * the stored records and switches to the blank view.
 */
package com.drarorel.client.fragment.subscribe;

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
import com.drarorel.client.adapter.SubSearchHistoryAdapter;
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

/**
 * <p>Description:  订阅检索记录界面 </p>
 */

public class RssSearchHistoryFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, SwipeMenuListView.OnMenuItemClickListener {

    /**
     * The ordinals are passed to the ViewAnimator as child indexes, so Success is child 0 and
     * Blank is child 1; reordering the constants changes which child is shown.
     */
    public enum State {Success, Blank}

    /**
     * Set from the host activity in onAttach; it receives the tapped record.
     */
    private OnHistoryItemClickListener mListener;

    private ViewAnimator mHistorySwitcher;

    private SubSearchHistoryAdapter mHistoryAdapter;

    private SwipeMenuListView mHistoryListView;

    private TextView mClearHistoryView;

    private ArrayList<SubSearchBean> mSubSearchBeans;

    /**
     * The list view shows this wrapper rather than the inner adapter, so a row can slide out
     * before it is removed.
     */
    private AnimateDismissAdapter<SubSearchBean> mAnimateDismissAdapter;

    public static Fragment newInstance() {
        return new RssSearchHistoryFragment();
    }

    public RssSearchHistoryFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here at attach time with a
        // RuntimeException, instead of failing later on the first tap.
        if (context instanceof OnHistoryItemClickListener) {
            mListener = (OnHistoryItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement " + OnHistoryItemClickListener.class.getSimpleName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rss_search_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    //初始化界面数据
    private void init() {
        // The order matters: initData creates the list and adapters that initView binds, initMenu
        // needs the list view that initView finds, and bindView reads the loaded list.
        initData();
        initView();
        initMenu();
        bindView();
    }

    //初始化数据集合
    private void initData() {
        // The records are filtered by the logged-in user name and the "subs" type and are read
        // only once per view creation; nothing in this fragment reloads them.
        mSubSearchBeans = SubsSearch.getInstance(getActivity()).querySubSearch(AccountPrefs.getLoginUserName(), "subs");
        mHistoryAdapter = new SubSearchHistoryAdapter(getActivity());
        mAnimateDismissAdapter = new AnimateDismissAdapter<>(mHistoryAdapter, new MyOnDismissCallback());
    }

    //初始化界面控件
    private void initView() {
        mHistorySwitcher = findViewById(R.id.fragment_rss_search_history_switcher);
        mHistoryListView = findViewById(R.id.fragment_rss_search_history_keyword);
        mClearHistoryView = findViewById(R.id.fragment_rss_search_history_clear);
        mHistoryListView.setOnItemClickListener(this);
        mHistoryAdapter.setData(mSubSearchBeans);
        mHistoryListView.setAdapter(mHistoryAdapter);
        mClearHistoryView.setOnClickListener(this);
        mAnimateDismissAdapter.setListView(mHistoryListView);
        mHistoryListView.setAdapter(mAnimateDismissAdapter);
    }

    //初始化搜索结果Item的菜单
    private void initMenu() {
        // Every row gets exactly one menu item, so index 0 is the only index onMenuItemClick
        // receives.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem item;

                item = new SwipeMenuItem(getActivity());
                item.setBackground(new ColorDrawable(Color.rgb(0xff, 0x3b, 0x2f)));
                // The width is 80 dp converted to pixels, for example 160 px on a screen with
                // density 2.0.
                item.setWidth(dp2px(80));
                item.setTitle("删除");
                item.setTitleSize(17);
                item.setTitleColor(Color.WHITE);
                menu.addMenuItem(item);
            }
        };
        mHistoryListView.setMenuCreator(creator);
        mHistoryListView.setOnMenuItemClickListener(this);
    }

    //绑定控件数据
    private void bindView() {
        // A null result from the query is treated like an empty one and shows the Blank child.
        if (mSubSearchBeans != null && mSubSearchBeans.size() > 0) {
            mHistorySwitcher.setDisplayedChild(State.Success.ordinal());
        } else {
            mHistorySwitcher.setDisplayedChild(State.Blank.ordinal());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_rss_search_history_clear://清空历史记录
                clearUp();
                break;
        }
    }

    //清除搜索记录
    private void clearUp() {
        // Removes the stored "subs" records and shows the Blank child; the rows already held by
        // the adapter are not changed here.
        SubsSearch.getInstance(getActivity()).clearSubSearch("subs");
        mHistorySwitcher.setDisplayedChild(State.Blank.ordinal());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes mSubSearchBeans directly, and the bean goes to the host,
        // which loads that search's results.
        SubSearchBean bean = mSubSearchBeans.get(position);
        mListener.loadHistoryResult(bean);
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu swipeMenu, int index) {
        switch (index) {
            case 0://动画删除
                // Only starts the slide-out animation; the row is removed from the adapter later,
                // in MyOnDismissCallback.
                mAnimateDismissAdapter.animateDismiss(position);
                break;
        }
    }

    //动画消失响应事件处理
    private class MyOnDismissCallback implements OnDismissCallback {
        @Override
        public void onDismiss(ListView listView, int[] reverseSortedPositions) {
            // Positions arrive largest first, so removing one never shifts the smaller positions
            // still to be removed; for example {5, 2} removes row 5 and then row 2.
            for (int position : reverseSortedPositions) {
                mHistoryAdapter.remove(position);
            }
        }
    }

    //dp2px
    private int dp2px(int dp) {
        // applyDimension multiplies by the display density and the cast truncates, so 80 dp at
        // density 1.5 gives 120 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface OnHistoryItemClickListener {
        void loadHistoryResult(SubSearchBean bean);
    }

}
