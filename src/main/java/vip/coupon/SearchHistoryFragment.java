/*
 * Shows the logged-in user's saved search keywords for one fixed type in a swipe list with a
 * delete action. Keywords come from SubSearchDao when the view is created; HistoryAdapter renders
 * them and DismissAdapter wraps it to handle swipe removal. Tapping a row passes its keyword to
 * the KeyWordClickListener, and the clear button deletes every saved keyword of that type. A
 * ViewAnimator shows the list or the blank panel, with ViewState supplying the child index.
 */
package vip.coupon;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarorel.client.R;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.utils.params.KeyWord;

import java.util.ArrayList;

import app.adapter9.HistoryAdapter;

import app.search.db.SubSearchDao;

import app.account2.AccountPrefs;

import app.search.callback2.KeyWordClickListener;


import com.baoyz.swipemenulistview.SwipeMenu;

import com.baoyz.swipemenulistview.SwipeMenuItem;

import listview.DismissAdapter;

import listview.ListViewCallback;

public class SearchHistoryFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener,
        SwipeMenuListView.OnMenuItemClickListener {

    /**
     * The ordinal is used as the ViewAnimator child index, so Success must stay 0 and Blank 1 to
     * match the layout's children.
     */
    public enum ViewState {
        Success, Blank
    }

    private DismissAdapter swipeAdapter;
    private ArrayList keywords;
    private HistoryAdapter historyAdapter;
    private ViewAnimator animator;
    private SwipeMenuListView listView;

    private KeyWordClickListener keyWordListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_history_layout, container, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clearStateBtn) {
            clearHistory();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores positions outside the loaded list; keyWordListener must be set through
        // setKeyWordListener before any row is tapped.
        if (keywords != null && position < keywords.size()) {
            String keyWord = ((SubSearchBean) keywords.get(position)).getKeyword();
            keyWordListener.onKeyWordClick(new KeyWord(keyWord));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * initData must run before initView, which uses the adapters and keywords it loads;
     * showStateByData runs last, once the animator is found.
     */
    private void init() {
        initData();
        initView();
        setupMenu();
        showStateByData();
    }

    private void showStateByData() {
        if (keywords == null || keywords.isEmpty()) {
            animator.setDisplayedChild(ViewState.Blank.ordinal());
        } else {
            animator.setDisplayedChild(ViewState.Success.ordinal());
        }
    }

    private void setupMenu() {
        listView.setMenuCreator(menu -> createMenu(menu));
        listView.setOnMenuItemClickListener(this);
    }

    private void initData() {
        keywords = SubSearchDao.getInstance(requireActivity())
                .querySubSearches(AccountPrefs.getLoginUserName(), "professional_sumup_ai_advance");
        historyAdapter = new HistoryAdapter(getActivity());
        // Row removal is reported to ItemDeleteListener, which keeps the adapter and the blank
        // state in step.
        swipeAdapter = new DismissAdapter(historyAdapter, new ItemDeleteListener());
    }

    private void initView() {
        animator = (ViewAnimator) findViewById(R.id.viewAnimator);
        listView = (SwipeMenuListView) findViewById(R.id.list_view);
        TextView clearButton = (TextView) findViewById(R.id.clearStateBtn);
        listView.setOnItemClickListener(this);
        historyAdapter.setItems(keywords);
        listView.setAdapter(historyAdapter);
        clearButton.setOnClickListener(this);
        swipeAdapter.setListView(listView);
        // The wrapping swipeAdapter replaces historyAdapter as the list's adapter, so rows are
        // drawn through it.
        listView.setAdapter(swipeAdapter);
    }

    private View findViewById(int resId) {
        return getView().findViewById(resId);
    }

    /**
     * Builds one red delete item, index 0, which is the only index onMenuItemClick acts on.
     */
    private void createMenu(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xff, 0x3b, 0x2f)));
        deleteItem.setWidth(getMenuWidth());
        deleteItem.setTitle("删除");
        deleteItem.setTitleSize(17);
        deleteItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(deleteItem);
    }

    private int getMenuWidth() {
        // Converts 80 dp to pixels for the current screen: at density 2.0 the menu is 160 px wide.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
                getResources().getDisplayMetrics());
    }

    public static Fragment newInstance() {
        return new SearchHistoryFragment();
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        if (index == 0) {
            // Hands the row to the dismiss adapter, which later reports the removed positions to
            // ItemDeleteListener.
            swipeAdapter.dismiss(position);
        }
    }

    public void setKeyWordListener(KeyWordClickListener keyWordListener) {
        this.keyWordListener = keyWordListener;
    }

    private void clearHistory() {
        // Deletes the logged-in user's rows of this type in the database, then shows the blank
        // state.
        SubSearchDao.getInstance(requireActivity()).deleteByType(AccountPrefs.getLoginUserName(), "professional_sumup_ai_advance");
        animator.setDisplayedChild(ViewState.Blank.ordinal());
    }

    private class ItemDeleteListener implements ListViewCallback {

        @Override
        public void onItemsPositioned(ListView listView, int[] positions) {
            // Removes each reported row from the history adapter, then shows the blank panel once
            // none remain.
            for (int i : positions) {
                historyAdapter.removeItem(i);
            }
            if (historyAdapter.getCount() == 0) {
                animator.setDisplayedChild(ViewState.Blank.ordinal());
            }
        }
    }
}
