/*
 * Shows the "think" search landing screen: the current user's saved search history and a small
 * grid of hot recommendations fetched from the server. On view creation it reads the history from
 * SearchHistoryDao, binds it to a list, then requests six recommended items and fills the grid
 * when the response arrives. History taps are handed to the hosting activity through
 * HistoryItemClickListener, while recommendation taps and the ranking buttons navigate directly
 * through ActivityNavigator. The host must implement that listener or attaching fails.
 */
package com.drarorel.client.core.think.subs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.net.api.ApiUrls;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import com.drarorel.client.core.corpus.subs.adapter.CorpusSearchHistoryAdapter;
import com.drarorel.client.core.think.bean.TXQ0001;
import com.drarorel.client.core.think.subs.adapter.ThinkHotRecommendAdapter;
import com.drarorel.client.model.SubSearchBean;
import app.account2.AccountPrefs;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.drarorel.client.widget.muxview.MuxGridView;
import com.drarorel.client.widget.muxview.MuxListView;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.handler.StringResponseHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

public class ThinkSearchHistoryFragment extends BaseFragment3 {

    @BindView(R.id.search_history_layout)
    LinearLayout mHistoryLayoutView;

    @BindView(R.id.search_history_keyword)
    MuxListView mHistoryListView;

    @BindView(R.id.think_hot_recommend)
    MuxGridView mHotRecommendView;

    @BindView(R.id.layout_think_hot_recommend)
    LinearLayout mHotRecommendRootView;

    /**
     * Host activity, set in onAttach; it receives each tapped history entry.
     */
    private HistoryItemClickListener listener;

    private CorpusSearchHistoryAdapter historyAdapter;

    /**
     * Read once in initData for the logged-in user and the "think" scope; may be null, which
     * updateHistoryVisibility treats as empty.
     */
    private ArrayList<SubSearchBean> historyList;

    private ThinkHotRecommendAdapter hotRecommendAdapter;

    /**
     * Starts empty and is replaced as a whole by each parsed response, so grid positions always
     * index the rows currently shown.
     */
    private List<TXQ0001> hotRecommendList;

    public static Fragment newInstance() {
        return new ThinkSearchHistoryFragment();
    }

    @OnClick
    public void OnClick(View view) {
        // Each ranking button opens the ranking list with its own fixed type code; the "more"
        // button passes the same code that loadHotRecommend requests.
        switch (view.getId()) {
            case R.id.search_history_clear:
                clearHistory();
                break;

            case R.id.hot_search_000:
                ActivityNavigator.startThinkRankingList(getContext(), "HSJX");
                break;

            case R.id.hot_search_001:
                ActivityNavigator.startThinkRankingList(getContext(), "SCB");
                break;

            case R.id.hot_search_002:
                ActivityNavigator.startThinkRankingList(getContext(), "XSRQB");
                break;

            case R.id.hot_search_003:
                ActivityNavigator.startThinkRankingList(getContext(), "BYCXB");
                break;

            case R.id.hot_search_004:
                ActivityNavigator.startThinkRankingList(getContext(), "RDB");
                break;

            case R.id.hot_search_005:
                ActivityNavigator.startThinkRankingList(getContext(), "XSTJ");
                break;

            case R.id.think_hot_all_more:
                ActivityNavigator.startThinkRankingList(getContext(), "RMTJ");
                break;
        }
    }

    @OnItemClick
    public void OnItemClick(AdapterView<?> parent, int position) {
        switch (parent.getId()) {
            case R.id.search_history_keyword:
                // The history list has no header view, so the tapped position indexes historyList
                // directly.
                SubSearchBean searchBean = historyList.get(position);
                listener.onHistoryItemClick(searchBean);
                break;

            case R.id.think_hot_recommend:
                TXQ0001 hotRecommendBean = hotRecommendList.get(position);
                // Only book types 0, 1 and 3 have a destination; any other value ignores the tap.
                switch (hotRecommendBean.getBookType()) {
                    case 0:
                        ActivityNavigator.startBookDetail(getContext(), hotRecommendBean.getSku());
                        break;
                    case 1:
                        ActivityNavigator.startPinDeDetail(getContext(), hotRecommendBean.getSku());
                        break;
                    case 3:
                        ActivityNavigator.startPinDeDetailBySku(getContext(), hotRecommendBean.getSku());
                        break;
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener is required up front so that history taps never meet a null listener later.
        if (context instanceof HistoryItemClickListener) {
            listener = (HistoryItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnHistoryItemClickListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Order matters: initView needs the list and adapter from initData, the visibility check needs
     * historyList, and the request comes last because its callback uses the adapter built in
     * initView.
     */
    private void init() {
        initData();
        initView();
        updateHistoryVisibility();
        loadHotRecommend();
    }

    private void initData() {
        hotRecommendList = new ArrayList<>();
        // requireNonNull throws if the fragment has no activity at this point.
        historyList = SearchHistoryDao.getInstance(Objects.requireNonNull(getActivity())).getHistory(AccountPrefs.getLoginUserName(), "think");
        historyAdapter = new CorpusSearchHistoryAdapter(getActivity());
    }

    private void initView() {
        historyAdapter.setHistoryList(historyList);
        mHistoryListView.setAdapter(historyAdapter);
        // The 6 here matches the "rows" value that loadHotRecommend asks for.
        hotRecommendAdapter = new ThinkHotRecommendAdapter(getContext(), 6, true);
    }

    private void updateHistoryVisibility() {
        // A null or empty history hides the whole section, including its clear button.
        mHistoryLayoutView.setVisibility(historyList != null && historyList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void clearHistory() {
        // Only the stored records are cleared; historyList and the adapter keep their rows, and
        // the section is simply hidden.
        SearchHistoryDao.getInstance(Objects.requireNonNull(getActivity())).clear(AccountPrefs.getLoginUserName(), "think");
        mHistoryLayoutView.setVisibility(View.GONE);
    }

    /**
     * Asks for page 1 with 6 rows of the "RMTJ" type; the grid is filled only from this response.
     */
    private void loadHotRecommend() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", "RMTJ");
        params.put("page", "1");
        params.put("rows", "6");
        ApiClient.get("V5", ApiUrls.getHotRecommendUrl(), params, new StringResponseHandler() {
            @Override
            public void onFailure(Exception e) {
                // A failed request is only logged, so the grid keeps no adapter and its root is
                // not made visible here.
                Logger.d(e.toString());
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String s) {
                try {
                    Logger.d("【热门推荐】" + s);
                    JSONObject o = JSON.parseObject(s);
                    // The response can arrive after the fragment is detached; the guard skips
                    // touching views in that case, though the response is still parsed.
                    if (isAdded()) {
                        // Rows are read from the "rows" array; a missing array throws and falls
                        // into the catch below, leaving the grid untouched.
                        hotRecommendList = JSON.parseArray(o.getJSONArray("rows").toString(), TXQ0001.class);
                        hotRecommendAdapter.setBooks(hotRecommendList);
                        mHotRecommendView.setAdapter(hotRecommendAdapter);
                        mHotRecommendRootView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Logger.d(e.toString());
                }
            }
        });
    }

    /**
     * Implemented by the host activity; it receives the SubSearchBean of a tapped history row.
     */
    public interface HistoryItemClickListener {
        void onHistoryItemClick(SubSearchBean bean);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_think_search_history;
    }
}
