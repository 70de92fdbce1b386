/*
 * Builds the collection search landing screen from three sources: the logged-in user's saved
 * "corpus" search history, a hot-search grid, and a recommendation grid. init runs from
 * onViewCreated and works in this order: it reads the history from the local DAO into a list view,
 * creates the adapters, sets whether the history section shows, and then starts two independent
 * network requests. Each request fills its own grid when its response arrives. Each request hides
 * its section when the request fails or its response cannot be parsed. A tap on a history entry is
 * passed to the host activity through HistoryItemClickListener, which onAttach requires. A tap on
 * a hot or recommended item opens a collection detail screen by its id.
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import com.drarorel.client.bean.collection.COR0001;
import com.drarorel.client.bean.collection.COR00010;
import com.drarorel.client.core.corpus.subs.adapter.CorpusHotSearchAdapter;
import com.drarorel.client.core.corpus.subs.adapter.CorpusSearchHistoryAdapter;
import com.drarorel.client.core.corpus.subs.adapter.CorpusSearchRecommendAdapter;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.widget.muxview.MuxGridView;
import com.drarorel.client.widget.muxview.MuxListView;
import com.lanvarix.http.client.library.callback.StringCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;

public class CorpusSearchHistoryFragment extends BaseFragment3 {

    private CorpusSearchHistoryAdapter historyAdapter;
    private CorpusHotSearchAdapter hotSearchAdapter;
    private CorpusSearchRecommendAdapter recommendAdapter;
    private ArrayList<SubSearchBean> historyList;
    /**
     * Set in onAttach to the host activity, which must implement the interface, so it is non-null
     * whenever a history item can be clicked.
     */
    private HistoryItemClickListener historyItemClickListener;

    @BindView(R.id.search_history_layout)
    LinearLayout mHistoryLayoutView;
    @BindView(R.id.search_history_keyword)
    MuxListView mHistoryListView;
    @BindView(R.id.layout_corpus_hot_search)
    LinearLayout mHotSearchRootView;
    @BindView(R.id.corpus_hot_search)
    MuxGridView mHotSearchView;
    @BindView(R.id.layout_corpus_hot_recommend)
    LinearLayout mHotRecommendRootView;
    @BindView(R.id.corpus_hot_recommend)
    MuxGridView mHotRecommendView;

    /**
     * Network callbacks can arrive after the fragment has been removed; the isAdded check makes
     * the change a no-op then instead of touching a detached view.
     */
    private void hideView(View view) {
        if (isAdded()) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters: initView hands historyList to the adapter that initData created, and loadData
     * comes last so both grid adapters exist before any callback calls setItems or
     * setRecommendList on them.
     */
    private void init() {
        initData();
        initView();
        updateHistoryLayoutVisibility();
        loadData();
    }

    private void initData() {
        // requireNonNull throws NullPointerException if the fragment has no activity. The query is
        // keyed by the login uid and the "corpus" tag, the same pair that clearHistory uses.
        historyList = SearchHistoryDao.getInstance(Objects.requireNonNull(getActivity())).queryHistory(AccountPrefs.getLoginUid(), "corpus");
        historyAdapter = new CorpusSearchHistoryAdapter(getActivity());
    }

    private void initView() {
        historyAdapter.setHistoryList(historyList);
        mHistoryListView.setAdapter(historyAdapter);
        hotSearchAdapter = new CorpusHotSearchAdapter(getContext());
        recommendAdapter = new CorpusSearchRecommendAdapter(getContext());
    }

    private void updateHistoryLayoutVisibility() {
        // A null or empty history hides the whole section, including its clear button.
        mHistoryLayoutView.setVisibility(historyList == null || historyList.size() <= 0 ? View.GONE : View.VISIBLE);
    }

    private void clearHistory() {
        // Clears by the "corpus" tag and user id. Only the section is hidden;
        // historyList keeps its entries in memory.
        SearchHistoryDao.getInstance(Objects.requireNonNull(getActivity())).clear(AccountPrefs.getLoginUid(), "corpus");
        mHistoryLayoutView.setVisibility(View.GONE);
    }

    private void loadData() {
        loadHotSearch();
        loadRecommend();
    }

    /**
     * Sends form parameters asking for the first page of up to 10 entries. Each row is a single
     * string, not an object, and is split into a title and a collection id.
     */
    private void loadHotSearch() {
        Map<String, String> param = new LinkedHashMap<>();
        param.put("page", "1");
        param.put("rows", "10");
        param.put("version", "7");
        param.put("type", "DCBK");
        ApiClient.post("V6", ApiUrls.getHotSearchUrl(), param, new StringCallback() {
            @Override
            public void onFailure(Exception exception) {
                hideView(mHotSearchRootView);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String content) {
                try {
                    com.orhanobut.logger.Logger.d("[返回数据]" + content);
                    JSONObject merge = JSON.parseObject(content);
                    // getInteger returns an Integer, so a missing "total" fails on unboxing and
                    // ends in the catch, which hides the section. A total of 0, or a detached
                    // fragment, leaves the section exactly as the layout set it.
                    if (merge.getInteger("total") > 0 && isAdded()) {
                        List<COR0001> hotList = new ArrayList<>();
                        JSONArray array = merge.getJSONArray("rows");
                        for (int i = 0; i < array.size(); i++) {
                            COR0001 data = new COR0001();
                            String record = array.getString(i);
                            // 记录格式: 标题|文集ID
                            String[] vars = record.split("\\|");
                            data.setTitle(vars[0]);
                            data.setCollectionid(vars[1]);
                            hotList.add(data);
                        }
                        // The adapter gets its items before it is attached, so the grid draws the
                        // full list on its first layout.
                        hotSearchAdapter.setItems(hotList);
                        mHotSearchView.setAdapter(hotSearchAdapter);
                        mHotSearchRootView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    com.orhanobut.logger.Logger.d(e.toString());
                    hideView(mHotSearchRootView);
                }
            }
        });
    }

    /**
     * Unlike the hot search, the parameters here go out as a JSON body through postJson, with
     * capitalised keys, and ask for 6 rows.
     */
    private void loadRecommend() {
        // 推荐内容
        Map<String, String> param = new LinkedHashMap<>();
        param.put("app", "SJZW");
        param.put("Type", "ZHIK");
        param.put("Channel", "RMTJ");
        param.put("Page", "1");
        param.put("Rows", "6");

        String json = JSON.toJSONString(param);
        ApiClient.postJson("V5", ApiUrls.getRecommendUrl(), json, new StringCallback() {
            @Override
            public void onFailure(Exception exception) {
                hideView(mHotRecommendRootView);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String content) {
                try {
                    JSONObject object = JSON.parseObject(content);
                    // getIntValue returns 0 for a missing key, so a response without errorcode
                    // takes the else branch and hides the section.
                    if (object.getIntValue("errorcode") == 1 && isAdded()) {
                        List<COR00010> list = JSON.parseArray(object.getString("rows"), COR00010.class);
                        recommendAdapter.setRecommendList(list);
                        mHotRecommendView.setAdapter(recommendAdapter);
                        // The section shows only when parsing produced at least one item, so an
                        // empty "rows" keeps it hidden.
                        mHotRecommendRootView.setVisibility(list != null && list.size() > 0 ? View.VISIBLE : View.GONE);
                    } else {
                        hideView(mHotRecommendRootView);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    hideView(mHotRecommendRootView);
                }
            }
        });
    }

    public static Fragment newInstance() {
        return new CorpusSearchHistoryFragment();
    }

    @OnClick({R.id.search_history_clear, R.id.corpus_hot_recommend_all_more})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.search_history_clear:
                clearHistory();
                break;
            case R.id.corpus_hot_recommend_all_more:
                ActivityNavigator.startCorpusHots(getContext());
                break;
        }
    }

    @OnItemClick({R.id.search_history_keyword, R.id.corpus_hot_search, R.id.corpus_hot_recommend})
    public void OnItemClick(AdapterView<?> parent, int position) {
        switch (parent.getId()) {
            case R.id.search_history_keyword:
                SubSearchBean bean = historyList.get(position);
                historyItemClickListener.onHistoryClick(bean);
                break;
            case R.id.corpus_hot_search:
                // Items here are the COR0001 objects built from the split row strings in
                // loadHotSearch.
                String cid = hotSearchAdapter.getItem(position).getCollectionid();
                ActivityNavigator.startCorpusDetail(getContext(), cid);
                break;
            case R.id.corpus_hot_recommend:
                String cor_id = recommendAdapter.getItem(position).getCollectionID();
                ActivityNavigator.startCorpusDetail(getContext(), cor_id);
                break;
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement HistoryItemClickListener fails at once with
        // a RuntimeException, rather than later on the first history tap.
        if (context instanceof HistoryItemClickListener) {
            historyItemClickListener = (HistoryItemClickListener) context;
        } else {
            throw new RuntimeException(
                    context.toString() + " must implement OnHistoryItemClickListener");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init uses the bound views, so it runs only once the view exists.
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_corpus_search_history;
    }

    public interface HistoryItemClickListener {
        void onHistoryClick(SubSearchBean bean);
    }
}
