/*
 * Shows the signed-in user's stored sub-search history for the "professional_sumup" type, with
 * swipe-to-delete, clear-all and item taps that become keyword events. onViewCreated runs init,
 * which loads rows from SubSearchDao, puts them into a SubSearchAdapter wrapped by a
 * HistoryAdapter, adds a one-item swipe menu and then picks the blank or content child of the
 * ViewAnimator. Deletions come back through DeleteListener, which updates the inner adapter and
 * switches to the blank child when it becomes empty.
 */
package vip.coupon;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarorel.client.R;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.utils.params.KeyWord;

import java.util.ArrayList;

import app.account2.AccountPrefs;
import app.adapter9.SubSearchAdapter;
import app.search.db.SubSearchDao;
import listview.HistoryAdapter;
import listview.ListViewCallback;
import app.search.callback2.KeyWordClickListener;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuItem;

public class SubSearchFragment extends Fragment implements View.OnClickListener, OnItemClickListener, SwipeMenuListView.OnMenuItemClickListener {

    /**
     * Its child order must match the ViewState ordinals: Success is 0 and Blank is 1.
     */
    private ViewAnimator stateAnimator;
    /**
     * Loaded once in initData; onItemClick reads taps from this list by position.
     */
    private ArrayList<SubSearchBean> items;
    private SwipeMenuListView swipeList;
    private SubSearchAdapter listAdapter;
    /**
     * Wraps listAdapter and reports removals to DeleteListener; it is the adapter the list finally
     * shows.
     */
    private HistoryAdapter historyAdapter;
    /**
     * Must be set before any item is tapped, because onItemClick calls it directly.
     */
    private KeyWordClickListener keyWordListener;

    public static Fragment getInstance() {
        return new SubSearchFragment();
    }

    public void setKeyWordListener(KeyWordClickListener keywordListener) {
        this.keyWordListener = keywordListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sub_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /*数据初始化*/
        init();
    }

    private void init() {
        // Data comes first because initView hands items to the adapter; the swipe menu comes after
        // the view because it needs swipeList.
        initData();
        initView();
        setupSwipeMenu();
        updateState();
    }

    private void initData() {
        items = SubSearchDao.getInstance(requireActivity()).querySubSearches(AccountPrefs.getLoginUserName(), "professional_sumup");
        listAdapter = new SubSearchAdapter(getActivity());
        historyAdapter = new HistoryAdapter(listAdapter, new DeleteListener());
    }

    private void initView() {
        stateAnimator = findViewById(R.id.stateAnimator);
        swipeList = findViewById(R.id.swipeList);
        TextView operateClear = findViewById(R.id.operateClear);

        swipeList.setOnItemClickListener(this);
        listAdapter.setItems(items);
        swipeList.setAdapter(listAdapter);
        operateClear.setOnClickListener(this);

        historyAdapter.setListView(swipeList);
        // This replaces listAdapter on the list, so rows are shown through historyAdapter, which
        // wraps it.
        swipeList.setAdapter(historyAdapter);
    }

    private void setupSwipeMenu() {
        swipeList.setMenuCreator(this::createMenu);
        swipeList.setOnMenuItemClickListener(this);
    }

    /**
     * Builds one red 80dp "删除" item, so index 0 in onMenuItemClick always means delete.
     */
    private void createMenu(SwipeMenu menu) {
        SwipeMenuItem clear = new SwipeMenuItem(getActivity());
        clear.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x3B, 0x2F)));
        clear.setWidth(getDeleteButtonWidth());
        clear.setTitle("删除");
        clear.setTitleSize(17);
        clear.setTitleColor(Color.WHITE);
        menu.addMenuItem(clear);
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
            case 0:
                // Removal goes through historyAdapter, not directly through listAdapter.
                historyAdapter.dismiss(position);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int identifier = view.getId();

        if (identifier == R.id.operateClear) {
            clearHistory();
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Positions beyond the loaded list are ignored.
        if (items == null || position >= items.size()) return;

        SubSearchBean bean = items.get(position);
        // Each row stores JSON content whose "name" field becomes the keyword's title.
        JSONObject entity = JSON.parseObject(bean.getContent());
        String title = entity.getString("name");
        String keyWord = bean.getKeyword();

        keyWordListener.onKeyWordClick(new KeyWord(keyWord, title));
    }

    private void updateState() {
        if (items == null || items.isEmpty()) {
            stateAnimator.setDisplayedChild(ViewState.Blank.ordinal());
        } else {
            stateAnimator.setDisplayedChild(ViewState.Success.ordinal());
        }
    }

    private void clearHistory() {
        SubSearchDao dao = SubSearchDao.getInstance(requireActivity());
        // Deletes every stored row of this type for the current user and shows the blank child.
        dao.deleteByType(AccountPrefs.getLoginUserName(), "professional_sumup");
        stateAnimator.setDisplayedChild(ViewState.Blank.ordinal());
    }

    private int getDeleteButtonWidth() {
        float size = 80F;
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Converts 80dp to pixels with the screen density: at density 2.0 that is 160 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, displayMetrics);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findViewById(int id) {
        return getView().findViewById(id);
    }

    /**
     * The ordinals are used as ViewAnimator child indexes.
     */
    public enum ViewState {Success, Blank}

    private class DeleteListener implements ListViewCallback {
        @Override
        public void onItemsPositioned(ListView listView, int[] positions) {
            // Each reported position is removed from the inner adapter in the order it is given.
            for (int i : positions) {
                getListAdapter(SubSearchFragment.this).removeItem(i);
            }

            if (getListAdapter(SubSearchFragment.this).getCount() == 0) {
                getStateAnimator(SubSearchFragment.this).setDisplayedChild(ViewState.Blank.ordinal());
            }
        }
    }

    /**
     * Static accessors the inner DeleteListener uses to reach these private fields.
     */
    static SubSearchAdapter getListAdapter(SubSearchFragment fragment) {
        return fragment.listAdapter;
    }

    static ViewAnimator getStateAnimator(SubSearchFragment fragment) {
        return fragment.stateAnimator;
    }
}
