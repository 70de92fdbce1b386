/*
 * Builds the subscription search screen: a list of stored search-history entries, with a header
 * title and a footer holding a keyword grid and a journal grid. When the view is created, init
 * loads the logged-in user's "subs" history from SearchHistoryDao and attaches the header and
 * footer. It then binds the adapter and starts two network calls in a chain: fetchHotJournals goes
 * on to fetchSuggestKeywords after either outcome, and that call redraws both footer sections
 * after either outcome. Results are kept in fields that the show methods and click handlers read.
 * History taps go to the host's HistoryClickListener, while grid and "more" taps open other
 * screens through ActivityNavigator.
 */
package com.drarorel.client.core.rsscenter.subs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import app.net.api.ApiUrls;
import com.drarorel.client.base.search.listener.HistoryClickListener;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.rsscenter.subs.adapter.NewSubSearchHistoryAdapter;
import com.drarorel.client.core.rsscenter.subs.adapter.RssHotJournalAdapter;
import com.drarorel.client.core.rsscenter.subs.adapter.RssSearchKeywordsAdapter;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import com.drarorel.client.model.JournalChannelMoreBean;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import com.drarorel.client.widget.noscrollview.NoScrollGridView;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 * Acts as the item-click listener for both footer grids and the click listener for the clean view
 * and the "more" view, and dispatches on the view id.
 */
public class NewRssSearchHistoryFragment extends BaseFragment3 implements ListView.OnItemClickListener, View.OnClickListener {


    /**
     * The list carries one header view at position 0, so its positions are one ahead of the
     * history indexes.
     */
    @BindView(R.id.fragment_rss_search_history_keyword)
    ListView mHistoryListView;

    /**
     * Created in initData, so every show method must run after initData.
     */
    private FooterHolder footerHolder;

    /**
     * Holds the title in the header view and the title layout and clean button found in the footer
     * view.
     */
    private HeaderHolder headerHolder;

    /**
     * Set in onAttach; attaching fails if the context does not provide it.
     */
    private HistoryClickListener historyListener;

    private NewSubSearchHistoryAdapter historyAdapter;

    /**
     * Stays null until a journal response with errorcode 1 is parsed.
     */
    private List<JournalChannelMoreBean> hotJournals;

    /**
     * Passed to the adapter through setData; onItemClick and clearHistory work on this same field.
     */
    private ArrayList<SubSearchBean> searchHistory;

    /**
     * Stays null until the keyword response parses; it can also become an empty list.
     */
    private List<JCU0100> suggestKeywords;

    public static Fragment newInstance() {
        return new NewRssSearchHistoryFragment();
    }

    /**
     * 将“名称|编码”格式的热词解析为实体
     *
     * @param hotwords 热词列表
     * @return 返回解析后的实体列表
     */
    private static List<JCU0100> parseKeywords(List<String> hotwords) {
        // Returns an empty list for null or empty input. The pipe is escaped because split takes a
        // regex. "Name|C01" gives name "Name", code "C01" and type "p". "A|B|C" has three parts
        // and "A|" loses its trailing empty part, so both are skipped. A null element throws
        // inside the try and is skipped.
        List<JCU0100> issueBeans = new ArrayList<>();
        if (hotwords != null && hotwords.size() > 0) {
            for (String hotword : hotwords) {
                try {
                    String[] hotInfo = hotword.split("\\|");
                    if (hotInfo.length == 2) {
                        JCU0100 bean = new JCU0100();
                        bean.setName(hotInfo[0]);
                        bean.setCode(hotInfo[1]);
                        bean.setType("p");
                        issueBeans.add(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return issueBeans;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_rss_search_history_new;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here surfaces a host that does not implement the listener at attach time, not at
        // the first history tap.
        if (context instanceof HistoryClickListener) {
            historyListener = (HistoryClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnHistoryItemClickListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init adds header and footer views to the list, so it needs the created view hierarchy.
        init();
    }

    private void clearHistory() {
        // Deletes the stored "subs" entries for the current user before emptying the in-memory
        // list, so both the data and the screen end up empty and the titles get hidden.
        SearchHistoryDao.getInstance(getActivity()).clear(AccountPrefs.getLoginUserName(), "subs");
        searchHistory.clear();
        historyAdapter.notifyDataSetChanged();
        updateHistoryVisibility();
    }


    private void refreshHotJournals() {
        fetchHotJournals();
    }

    /**
     * 获取热门报刊列表
     */
    private void fetchHotJournals() {
        // A LinkedHashMap keeps the keys in insertion order in the JSON body; the request asks for
        // page 1 with 6 rows.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("type", "0");
        map.put("page", "1");
        map.put("rows", "6");
        map.put("app", "SJZW");
        String param = JSON.toJSONString(map);
        ApiClient.sendJson("V5", ApiUrls.getJournalChannelMoreUrl(), param, new StringCallback() {
            public void onFailure(Exception exception) {
                fetchSuggestKeywords();
            }

            public void onSuccess(int code, Headers headers, String result) {
                try {
                    Logger.d(result);
                    JSONObject resObj = JSON.parseObject(result);
                    // Any other errorcode leaves hotJournals unchanged, which is null on the first
                    // load.
                    if (1 == resObj.getIntValue("errorcode")) {
                        hotJournals = JSON.parseArray(resObj.getString("rows"), JournalChannelMoreBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs in finally, so the keyword fetch happens even when parsing throws.
                    fetchSuggestKeywords();
                }
            }
        });
    }

    /**
     * 获取RMSS热门搜索词
     */
    private void fetchSuggestKeywords() {
        // Sent as request parameters, not as JSON; the request asks for page 1 with 10 rows.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("type", "RMSS");
        map.put("version", "7");
        map.put("page", "1");
        map.put("rows", "10");
        ApiClient.sendParams("V6", ApiUrls.getHotSearchUrl(), map, new StringCallback() {
            @Override
            public void onFailure(Exception exception) {
                showAllSections();
            }

            @Override
            public void onSuccess(int code, Headers headers, String result) {
                try {
                    Logger.d(result);
                    JSONObject resObj = JSON.parseObject(result);
                    // Each row is expected to be a string in "name|code" form, which parseKeywords
                    // splits.
                    List<String> hotwords = JSON.parseArray(resObj.getString("rows"), String.class);
                    suggestKeywords = parseKeywords(hotwords);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs in finally, so both sections are redrawn even when parsing fails.
                    showAllSections();
                }
            }
        });
    }

    /**
     * 更新搜索历史关键词和标题显示
     */
    private void updateHistoryVisibility() {
        // The header title and the footer title are shown together, and only while at least one
        // history entry exists.
        if (searchHistory != null && searchHistory.size() > 0) {
            headerHolder.headerView.setVisibility(View.VISIBLE);
            headerHolder.footerHeaderLayout.setVisibility(View.VISIBLE);
        } else {
            headerHolder.headerView.setVisibility(View.GONE);
            headerHolder.footerHeaderLayout.setVisibility(View.GONE);
        }
    }

    private void init() {
        // initData must come first because it creates the holders the later steps use. The first
        // showAllSections runs with null data and hides both footer sections until the fetch chain
        // redraws them.
        initData();
        bindHistoryList();
        showAllSections();
        refreshHotJournals();
    }

    private void initData() {
        searchHistory = SearchHistoryDao.getInstance(getActivity()).query(AccountPrefs.getLoginUserName(), "subs");
        historyAdapter = new NewSubSearchHistoryAdapter(getActivity());
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_search_history_header, null, false);
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_rss_search_history_new_footer, null, false);
        // Header and footer are added here, before bindHistoryList calls setAdapter, which older
        // ListView versions require.
        mHistoryListView.addHeaderView(headerView);
        mHistoryListView.addFooterView(footerView);
        headerHolder = new HeaderHolder(headerView, footerView);
        footerHolder = new FooterHolder(footerView);
        historyAdapter.setData(searchHistory);
    }

    private void showHotJournals() {
        // Network callbacks can arrive after the fragment is detached, so drawing is skipped then.
        if (!isAdded() || getContext() == null || footerHolder.bottomLayout == null) {
            return;
        }
        if (hotJournals == null || hotJournals.size() == 0) {
            footerHolder.bottomLayout.setVisibility(View.GONE);
        } else {
            footerHolder.bottomLayout.setVisibility(View.VISIBLE);
            footerHolder.suggestGrid.setAdapter(new RssHotJournalAdapter(getContext(), hotJournals));
            footerHolder.suggestGrid.setOnItemClickListener(this);
            footerHolder.suggestMoreView.setOnClickListener(this);
        }
        historyAdapter.notifyDataSetChanged();
    }

    private void showSuggestKeywords() {
        // Same detach guard as showHotJournals; an empty or missing keyword list hides the
        // section.
        if (!isAdded() || getContext() == null || footerHolder.centerLayout == null) {
            return;
        }
        if (suggestKeywords == null || suggestKeywords.size() == 0) {
            footerHolder.centerLayout.setVisibility(View.GONE);
        } else {
            footerHolder.centerLayout.setVisibility(View.VISIBLE);
            footerHolder.hotsGrid.setAdapter(new RssSearchKeywordsAdapter(getContext(), suggestKeywords));
            footerHolder.hotsGrid.setOnItemClickListener(this);
        }
    }

    private void showAllSections() {
        showSuggestKeywords();
        showHotJournals();
    }

    private void bindHistoryList() {
        mHistoryListView.setAdapter(historyAdapter);
        updateHistoryVisibility();
        headerHolder.cleanView.setOnClickListener(this);
    }

    @OnItemClick(R.id.fragment_rss_search_history_keyword)
    public void onItemClick(int position) {
        // Position 1 maps to history index 0. The header (position 0) and the footer (position
        // size + 1) fall outside the range and are ignored.
        int historyIndex = position - 1;
        if (historyIndex >= 0 && historyIndex < searchHistory.size()) {
            SubSearchBean historyItem = searchHistory.get(historyIndex);
            historyListener.onHistoryItemClick(historyItem);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each grid's position indexes the list its adapter was built from. The hots grid holds
        // keywords and the suggest grid holds journals.
        switch (parent.getId()) {
            case R.id.fragment_rss_search_history_hots: {
                ActivityNavigator.startJournalDetail(getContext(), suggestKeywords.get(position));
                break;
            }
            case R.id.fragment_rss_search_history_suggest: {
                // Journals are converted to JCU0100 so both grids open the same detail screen.
                ActivityNavigator.startJournalDetail(getContext(), hotJournals.get(position).toJCU0100());
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_rss_search_history_clean: {
                clearHistory();
                break;
            }
            case R.id.fragment_rss_search_history_suggest_more: {
                // Passes "0", the same type value used in the journal request.
                ActivityNavigator.startJournalChannelMore(getContext(), "0");
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Looks up one id in both the header and the footer view, because each carries its own title;
     * the clean button is found in the footer.
     */
    static class HeaderHolder {
        View cleanView;
        LinearLayout footerHeaderLayout;
        View headerView;

        HeaderHolder(View headerView, View footerView) {
            this.headerView = headerView.findViewById(R.id.fragment_rss_search_history_header);
            this.footerHeaderLayout = footerView.findViewById(R.id.fragment_rss_search_history_header);
            this.cleanView = footerView.findViewById(R.id.fragment_rss_search_history_clean);
        }
    }

    /**
     * The keyword grid is shown together with centerLayout. The journal grid and the "more" view
     * go with bottomLayout, and each layout is shown or hidden by its own show method.
     */
    static class FooterHolder {
        View rootView;
        LinearLayout centerLayout;
        LinearLayout bottomLayout;
        NoScrollGridView hotsGrid;
        NoScrollGridView suggestGrid;
        View suggestMoreView;

        FooterHolder(View footerView) {
            this.rootView = footerView;
            this.centerLayout = footerView.findViewById(R.id.fragment_rss_search_history_center);
            this.bottomLayout = this.rootView.findViewById(R.id.fragment_rss_search_history_bottom);
            this.hotsGrid = this.rootView.findViewById(R.id.fragment_rss_search_history_hots);
            this.suggestGrid = this.rootView.findViewById(R.id.fragment_rss_search_history_suggest);
            this.suggestMoreView = this.rootView.findViewById(R.id.fragment_rss_search_history_suggest_more);
        }
    }
}
