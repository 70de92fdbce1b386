/*
 * Shows the logged-in user's recent search records, up to 10, in a swipe-to-delete list, plus
 * shortcut buttons that open other screens. init loads the records, builds the adapters, wires the
 * views and the swipe menu, then picks the ViewAnimator child: Success when records exist, Blank
 * otherwise. A tapped record is turned into a KeyWord and handed to the listener set by the host,
 * while swiping and the clear button remove records and switch to the Blank child. When hosted by
 * JournalSearchActivity, it uses a different record query and hides the footer and bottom shortcut
 * areas.
 */
package app.filter2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarorel.client.R;
import com.drarorel.client.core.search.main.activity.JournalSearchActivity;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.utils.params.KeyWord;

import java.util.ArrayList;

import app.account2.AccountPrefs;
import app.search.adapter4.SearchHistoryAdapter;
import app.search.callback2.KeyWordClickListener;
import app.search.db.SearchRecordDao;
import listview.HistoryAdapter;
import listview.ListViewCallback;
import app.activity.ActivityNavigator;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuItem;

public class SearchHistoryFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener,
        SwipeMenuListView.OnMenuItemClickListener {

    private SwipeMenuListView listView;
    /**
     * Set by the host through setKeyWordListener before record clicks arrive; onItemClick calls it
     * without a null check.
     */
    private KeyWordClickListener keyWordListener;

    /**
     * Raw list of SechRecrdBean loaded in initData; when it is null or empty, the Blank child is
     * shown.
     */
    private ArrayList history;
    private SearchHistoryAdapter historyAdapter;
    private HistoryAdapter swipeAdapter;
    private TextView clearButton;
    private LinearLayout footerLayout;
    private LinearLayout bottomLayout;

    /**
     * Its child indexes follow ContentState's ordinals, so the layout's child order must match the
     * enum: index 0 is shown when records exist, index 1 when there are none.
     */
    private ViewAnimator switcher;

    private void updateContentState() {
        if (history != null && history.size() > 0) {
            switcher.setDisplayedChild(ContentState.Success.ordinal());
        } else {
            switcher.setDisplayedChild(ContentState.Blank.ordinal());
        }
    }

    /**
     * Ordinal values are used as ViewAnimator child indexes, so reordering the constants changes
     * which child is shown.
     */
    public enum ContentState {
        Success,
        Blank
    }

    private void clearHistory() {
        // Deletes every stored record for the current user and switches to the Blank child
        // directly, without reloading the list.
        SearchRecordDao.getInstance(getActivity()).deleteByUsername(AccountPrefs.getLoginUserName());
        switcher.setDisplayedChild(ContentState.Blank.ordinal());
    }

    /**
     * 像素密度，使适配不同的屏幕
     */
    private int dpToPx(int dp) {
        // applyDimension returns a float that the cast truncates: 80 dp at a density of 2.0 gives
        // 160 px, and at 1.5 it gives 120 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 创建搜索历史页面
     */
    public static Fragment newInstance() {
        return new SearchHistoryFragment();
    }

    /**
     * 绑定滑动菜单
     */
    private void bindMenu() {
        // The creator builds the same single delete item for every row, so the click handler only
        // ever receives index 0.
        SwipeMenuCreator creator = menu -> buildDeleteMenu(menu);
        listView.setMenuCreator(creator);
        listView.setOnMenuItemClickListener(SearchHistoryFragment.this);
    }

    /**
     * 创建删除菜单
     */
    private void buildDeleteMenu(SwipeMenu menu) {
        // 创建删除菜单
        SwipeMenuItem item = new SwipeMenuItem(getActivity());
        // 背景
        item.setBackground(new ColorDrawable(Color.rgb(0xff, 0x3B, 0x2F)));
        // 宽度
        item.setWidth(dpToPx(80));
        // 标题
        item.setTitle("删除");
        // 文字大小
        item.setTitleSize(17);
        // 白色字体
        item.setTitleColor(Color.WHITE);
        // 添加
        menu.addMenuItem(item);
    }

    /**
     * 查找 View
     */
    private View findViewById(int id) {
        // This needs the fragment's view, so it works only from onViewCreated onward; before that,
        // getView() returns null.
        return getView().findViewById(id);
    }

    private void init() {
        // initData must run first because initView hands its list and adapters to the views, and
        // updateContentState reads the switcher that initView looks up.
        initData();
        initView();
        bindMenu();
        updateContentState();
    }

    private void initData() {
        // Both queries are limited to 10 records for the logged-in user; inside
        // JournalSearchActivity, the query that excludes a source is used instead.
        if (getActivity() instanceof JournalSearchActivity)
            history = SearchRecordDao.getInstance(getActivity()).queryRecordsExcludingSource(AccountPrefs.getLoginUserName(), 10);
        else
            history = SearchRecordDao.getInstance(getActivity()).queryRecords(AccountPrefs.getLoginUserName(), 10);
        historyAdapter = new SearchHistoryAdapter(getActivity());
        swipeAdapter = new HistoryAdapter(historyAdapter, new HistoryDeleteListener());
    }

    private void initView() {
        switcher = (ViewAnimator) findViewById(R.id.history_switcher);
        listView = (SwipeMenuListView) findViewById(R.id.history_list);
        clearButton = (TextView) findViewById(R.id.history_clear);
        footerLayout = (LinearLayout) findViewById(R.id.history_footer);
        bottomLayout = (LinearLayout) findViewById(R.id.history_bottom);
        listView.setOnItemClickListener(this);
        historyAdapter.setHistory(history);
        listView.setAdapter(historyAdapter);
        clearButton.setOnClickListener(this);

        swipeAdapter.setListView(listView);
        // This second setAdapter call replaces the first, so the list ends up showing
        // swipeAdapter, which wraps historyAdapter and has just been given the list view.
        listView.setAdapter(swipeAdapter);

        findViewById(R.id.search_history_career).setOnClickListener(this);
        findViewById(R.id.search_history_four).setOnClickListener(this);
        findViewById(R.id.search_history_special).setOnClickListener(this);
        findViewById(R.id.search_history_ci).setOnClickListener(this);

        findViewById(R.id.search_history_nano).setOnClickListener(this);
        findViewById(R.id.search_history_small).setOnClickListener(this);
        findViewById(R.id.search_history_campus).setOnClickListener(this);
        findViewById(R.id.search_history_course).setOnClickListener(this);

        if (getActivity() instanceof JournalSearchActivity) {
            footerLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        // Index 0 is the delete item from buildDeleteMenu; the row is dismissed through
        // swipeAdapter, which was given HistoryDeleteListener in initData.
        if (index == 0) {
            swipeAdapter.dismissItem(position);
        }
    }

    public void setKeyWordListener(KeyWordClickListener keyWordListener) {
        this.keyWordListener = keyWordListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.history_clear:
                clearHistory();
                break;
            case R.id.search_history_career:
                ActivityNavigator.startCatalogHolder(getContext(), 2);
                break;
            case R.id.search_history_course:
                ActivityNavigator.startCatalogHolder(getContext(), 1);
                break;
            case R.id.search_history_four:
                ActivityNavigator.startCatalogHolder(getContext(), 3);
                break;
            case R.id.search_history_small:
                ActivityNavigator.startCorpus(getContext(), "0");
                break;
            case R.id.search_history_ci:
                ActivityNavigator.startAudioBookList(getContext(), "课程");
                break;
            case R.id.search_history_nano:
                ActivityNavigator.startMicroVideoHome(getContext());
                break;
            case R.id.search_history_special:
                ActivityNavigator.startAudioBookList(getContext(), "有声书");
                break;
            case R.id.search_history_campus:
                ActivityNavigator.startCatalogHolder(getContext(), 4);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_fast, container, false);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        // The bounds check skips rows beyond the loaded list. The record's factor name becomes the
        // KeyWord condition, which SearchFragment uses to reselect that factor before searching.
        if (history != null && i < history.size()) {
            SechRecrdBean bean = (SechRecrdBean) history.get(i);
            String api = bean.getFactrname();
            String keyword = bean.getKeyword();
            keyWordListener.onKeyWordClick(new KeyWord(keyword, api));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Receives row positions from the HistoryAdapter it is passed to. Each position is removed
     * from historyAdapter, and once no rows remain the Blank child is shown.
     */
    private class HistoryDeleteListener implements ListViewCallback {

        @Override
        public void onItemsPositioned(ListView listView, int[] positions) {
            for (int i : positions) historyAdapter.removeHistoryItem(i);
            if (historyAdapter.getCount() == 0) {
                switcher.setDisplayedChild(ContentState.Blank.ordinal());
            }
        }

    }

}
