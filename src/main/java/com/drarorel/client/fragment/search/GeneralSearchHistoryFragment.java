/*
 * Shows the search records that SechRecord returns for the logged-in user in a swipeable list, and
 * reports a tapped record to a KeyWordCallBack. When the view is created, the records are loaded
 * and the list is wired through an AnimateDismissAdapter. A one-item swipe menu is then added, and
 * a ViewAnimator shows either the list or an empty child. Tapping a row's swipe menu item animates
 * the row out and removes it from the adapter. The clear button wipes the user's stored records
 * and switches to the empty child.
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
import com.drarorel.client.adapter.GeneralSearchHistoryAdapter;
import com.drarorel.client.database.table.cnki.SechRecord;
import com.drarorel.client.interfaces.KeyWordCallBack;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.utils.params.KeyWord;
import app.account2.AccountPrefs;
import com.haarman.listviewanimations.itemmanipulation.AnimateDismissAdapter;
import com.haarman.listviewanimations.itemmanipulation.OnDismissCallback;

import java.util.ArrayList;

/**
 * 全局搜索历史记录
 */

public class GeneralSearchHistoryFragment extends Fragment implements View
        .OnClickListener, AdapterView.OnItemClickListener, SwipeMenuListView
        .OnMenuItemClickListener {

    /**
     * Takes no arguments, so the caller sets the callback on the returned instance;
     * GeneralSearchHolderFragment does this by casting.
     */
    public static Fragment getInstance() {
        return new GeneralSearchHistoryFragment();
    }

    /**
     * Receives the keyword and condition of a tapped record. onItemClick calls it with no null
     * check, so it must be set before any row is tapped.
     */
    private KeyWordCallBack mCallBack;

    public void setKeyWordCallBack(KeyWordCallBack callBack) {
        this.mCallBack = callBack;
    }

    private ViewAnimator mHistorySwitcher;
    private SwipeMenuListView mHistoryWordView;
    private TextView mClenHistoryView;

    private GeneralSearchHistoryAdapter mHistoryAdapter;
    private ArrayList<SechRecrdBean> mSechRecrdBeans;
    private AnimateDismissAdapter<SechRecrdBean> mAnimateDismissAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.fragment_general_search_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Order matters: initData creates the records and adapters that initView attaches, initView
     * looks up the list that initMenu configures, and bindView reads the records to pick the
     * displayed child.
     */
    private void init() {
        initData();
        initView();
        initMenu();
        bindView();
    }

    private void initData() {
        // Records are read once, when the view is created, so database changes made later appear
        // only after the view is rebuilt.
        mSechRecrdBeans = SechRecord.getInstance(getActivity()).querySechRecrd(AccountPrefs
                .getLoginUserName(), 10);

        mHistoryAdapter = new GeneralSearchHistoryAdapter(getActivity());
        mAnimateDismissAdapter = new AnimateDismissAdapter<>(mHistoryAdapter, new
                MyOnDismissCallback());
    }

    private void initView() {
        mHistorySwitcher = (ViewAnimator) findViewById(R.id
                .fragment_search_history_switcher);
        mHistoryWordView = (SwipeMenuListView) findViewById(R.id
                .fragment_search_history_keyword);
        mClenHistoryView = (TextView) findViewById(R.id
                .fragment_search_history_clearup);

        mHistoryWordView.setOnItemClickListener(this);
        mHistoryAdapter.setData(mSechRecrdBeans);
        mHistoryWordView.setAdapter(mHistoryAdapter);
        mClenHistoryView.setOnClickListener(this);

        // The dismiss adapter wraps mHistoryAdapter and is given the list before it replaces the
        // plain adapter on it. The list therefore ends up drawing rows through the wrapper, and
        // animated removals reach mHistoryAdapter.
        mAnimateDismissAdapter.setListView(mHistoryWordView);
        mHistoryWordView.setAdapter(mAnimateDismissAdapter);
    }

    private void initMenu() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem openItem = new SwipeMenuItem(getActivity());
                openItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x3B, 0x2F)));
                // 80 dp is converted to pixels so the delete button keeps its physical width
                // across screen densities.
                openItem.setWidth(dp2px(80));
                openItem.setTitle("删除");
                openItem.setTitleSize(17);
                openItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem);
            }
        };

        mHistoryWordView.setMenuCreator(creator);
        mHistoryWordView.setOnMenuItemClickListener(this);
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        // Index 0 is the only item the creator adds, the delete entry; position is the swiped row,
        // and animateDismiss ends in MyOnDismissCallback.
        switch (index) {
            case 0:
                mAnimateDismissAdapter.animateDismiss(position);
                break;
        }
    }

    /**
     * getView() returns the inflated root only after onCreateView, which is why init runs from
     * onViewCreated.
     */
    private View findViewById(int id) {
        return getView().findViewById(id);
    }

    private void bindView() {
        // By ordinal, Success is child 0 and Blank is child 1, so the switcher's layout children
        // must follow that order. A null or empty record list shows the blank child.
        if (mSechRecrdBeans != null && mSechRecrdBeans.size() > 0) {
            mHistorySwitcher.setDisplayedChild(State.Success.ordinal());
        } else {
            mHistorySwitcher.setDisplayedChild(State.Blank.ordinal());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_search_history_clearup:
                clearUp();
                break;
        }
    }

    private void clearUp() {
        // Reports a named event to Baidu statistics, then clears this user's records in the
        // database.
        StatService.onEvent(getActivity(), "清空全局搜索", "清空全局搜索");
        SechRecord.getInstance(getActivity()).clearSechRecrd(AccountPrefs
                .getLoginUserName());
        mHistorySwitcher.setDisplayedChild(State.Blank.ordinal());
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Position indexes mSechRecrdBeans directly, and positions at or beyond its size (e.g. 3
        // in a three-record list) are ignored. The record's factrname becomes the KeyWord
        // condition.
        if (mSechRecrdBeans != null && position < mSechRecrdBeans.size()) {
            SechRecrdBean bean = mSechRecrdBeans.get(position);
            String condition = bean.getFactrname();
            String keyword = bean.getKeyword();
            mCallBack.onKeyWordClick(new KeyWord(keyword, condition));
        }
    }

    private class MyOnDismissCallback implements OnDismissCallback {
        @Override
        public void onDismiss(ListView listView, int[] reverseSortedPositions) {
            // Positions are removed in the order the array holds them. Removing a higher index
            // first leaves lower indices unchanged, so a descending order keeps every remaining
            // position valid.
            for (int position : reverseSortedPositions) mHistoryAdapter.remove(position);
        }
    }

    private int dp2px(int dp) {
        // applyDimension returns a float that the cast truncates: at density 2.0, 80 dp gives 160
        // px; at 1.5, 25 dp gives 37.5, which becomes 37.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources()
                .getDisplayMetrics());
    }

    /**
     * Constant order is the ViewAnimator child index used by bindView and clearUp.
     */
    public enum State {
        Success, Blank
    }
}
