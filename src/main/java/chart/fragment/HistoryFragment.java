/*
 * Shows the signed-in user's saved chart searches in a swipe list, where a row can be tapped to
 * rerun it through the host's SubSearchCallback, swiped to delete, or all cleared from the footer.
 * onCreateView inflates the binding plus the header and footer. onViewCreated then loads the rows
 * from SubSearchDao, wires them into SearchHistoryAdapter and HistoryAdapter, attaches the
 * listeners and picks the content or blank child. The items list read in initData is what
 * updateViewState tests, so it decides which child of contentSwitcher is shown.
 */
package chart.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.drarorel.client.R;
import com.drarorel.client.model.SubSearchBean;
import com.lanvarix.swipe.SwipeMenuListView;

import java.util.ArrayList;

import com.lanvarix.swipe.SwipeMenu;
import com.lanvarix.swipe.SwipeMenuItem;

import app.account2.AccountPrefs;
import app.adapter11.SearchHistoryAdapter;
import app.base.ui.BaseFragment;
import app.binding.SwipeMenuBinding5;
import app.search.callback.SubSearchCallback;
import app.search.db.SubSearchDao;
import listview.HistoryAdapter;
import listview.ListViewCallback;

public class HistoryFragment extends BaseFragment implements SwipeMenuListView.OnMenuItemClickListener, View.OnClickListener {

    /**
     * Ordinals double as child indexes of contentSwitcher: Success is child 0 and Blank is child
     * 1, so reordering the constants changes which view appears.
     */
    public enum ViewState {
        Success,
        Blank
    }

    private SwipeMenuBinding5 binding;

    private ArrayList items;
    private SearchHistoryAdapter historyStore;
    private HistoryAdapter adapter;

    private View headerView;
    private View footerView;
    private SubSearchCallback listener;

    /**
     * Handed to HistoryAdapter in initData; each reported position is removed from the store in
     * array order, and then the empty or content view is chosen again.
     */
    private class DeleteCallbackImpl implements ListViewCallback {
        @Override
        public void onItemsPositioned(ListView listView, int[] positions) {
            for (int position : positions) {
                historyStore.removeItem(position);
            }
            updateViewState();
        }
    }

    private void setupList() {
        // Header and footer are added before setAdapter, which keeps the header at list position 0
        // that onHistoryItemClick offsets by one.
        binding.swipeMenuList.addHeaderView(headerView);
        binding.swipeMenuList.addFooterView(footerView);
        historyStore.setItems(items);
        adapter.bindListView(binding.swipeMenuList);
        binding.swipeMenuList.setAdapter(adapter);
    }

    private void updateViewState() {
        if (items != null && items.size() > 0) {
            // Switches only when the shown child differs, so repeated calls leave the switcher
            // untouched.
            if (binding.contentSwitcher.getDisplayedChild() != ViewState.Success.ordinal()) {
                binding.contentSwitcher.setDisplayedChild(ViewState.Success.ordinal());
            }
        } else {
            if (binding.contentSwitcher.getDisplayedChild() != ViewState.Blank.ordinal()) {
                binding.contentSwitcher.setDisplayedChild(ViewState.Blank.ordinal());
            }
        }
    }

    private void clearHistory() {
        // Deletes by user name and type, as initData queries.
        SubSearchDao.getInstance(getActivity()).deleteByType(AccountPrefs.getLoginUserName(), "chart");
        // Shows the blank child directly, without consulting items.
        binding.contentSwitcher.setDisplayedChild(ViewState.Blank.ordinal());
    }

    /**
     * Converts with the display density and truncates, e.g. 80 dp at density 2.0 gives 160 px and
     * 80 dp at 1.5 gives 120.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void setupListeners() {
        binding.swipeMenuList.setMenuCreator(menu -> HistoryFragment.this.createMenu(menu));
        binding.swipeMenuList.setOnItemClickListener((parent, itemView, position, id) -> HistoryFragment.this.onHistoryItemClick(parent, itemView, position, id));
        binding.swipeMenuList.setOnMenuItemClickListener(this);
    }

    /**
     * Builds the single swipe action of each row: a fixed-colour button 80 dp wide with a white
     * label; being the first item, it is index 0 in onMenuItemClick.
     */
    private void createMenu(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x3B, 0x2F)));
        deleteItem.setWidth(dpToPx(80));
        deleteItem.setTitle("删除");
        deleteItem.setTitleSize(17);
        deleteItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(deleteItem);
    }

    private void onHistoryItemClick(AdapterView parent, View view, int position, long id) {
        // Position 0 is the header, so position 1 maps to items[0]; positions outside items, such
        // as the header's, are ignored.
        int index = position - 1;
        if (index >= 0 && index < items.size()) {
            SubSearchBean bean = (SubSearchBean) items.get(index);
            listener.onSubSearch(bean);
        }
    }

    private void init() {
        // initData must run first because setupList and setupListeners use the adapters it
        // creates, and updateViewState reads the items it loads.
        initData();
        setupList();
        setupListeners();
        updateViewState();
    }

    private void initData() {
        String username = AccountPrefs.getLoginUserName();
        // Uses the same user name and the type "chart" that SuggestFragment saves under and
        // clearHistory deletes by.
        items = SubSearchDao.getInstance(getActivity()).querySubSearches(username, "chart");
        historyStore = new SearchHistoryAdapter(getActivity());
        adapter = new HistoryAdapter(historyStore, new DeleteCallbackImpl());
    }

    public static Fragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        // Only index 0, the delete item from createMenu, is handled.
        if (index == 0) {
            adapter.deleteItem(position);
        }
    }

    public void createViews(LayoutInflater inflater, ViewGroup container) {
        // Inflated with no parent here and attached later by setupList; the footer's clicks go to
        // onClick.
        headerView = inflater.inflate(R.layout.vc_search_history_header_layout, null, false);
        footerView = inflater.inflate(R.layout.vc_search_history_footer_layout, null, false);
        footerView.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SubSearchCallback, or attaching fails with a RuntimeException;
        // onHistoryItemClick relies on listener being set.
        if (context instanceof SubSearchCallback) {
            listener = (SubSearchCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnHistoryItemClickListener");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Acts only when the clicked view's id is search_history_clear_view; other clicks are
        // ignored.
        if (id == R.id.search_history_clear_view) {
            clearHistory();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SwipeMenuBinding5.inflate(inflater, container, false);
        createViews(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
