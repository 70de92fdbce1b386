/*
 * Builds the search landing page from two lists. The first is the logged-in user's saved searches,
 * read from SubSearchDao with type "think" into recommendList and shown by historyAdapter in
 * actionView. The second is hot recommendations fetched from the server into historyList and shown
 * by recommendAdapter in infoView. init must call initData, then initView, then
 * updateHistoryVisibility, then loadHotRecommend: initView needs what initData creates, and the
 * network callback needs recommendAdapter from initView. Tapping a saved search hands it to the
 * host activity; tapping a recommendation opens a detail screen chosen by book type; the buttons
 * open ranking lists by type code.
 */
package app.bookdetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.adapter10.KeywordAdapter;
import app.base.ui.BaseFragment;
import app.binding.ListItemBinding;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.search.db.SubSearchDao;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.think.bean.TXQ0001;
import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import log.Logger;

import okhttp3.Headers;

import ui.bookadapter.ArticleListAdapter;

//搜索主页面
public class SearchHomeFragment extends BaseFragment
        implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Holds the saved SubSearchBean searches from SubSearchDao; it backs historyAdapter in
     * actionView, and onItemClick indexes it by position.
     */
    private ArrayList recommendList;
    private KeywordAdapter historyAdapter;
    private ArticleListAdapter recommendAdapter;
    /**
     * The host activity, cast in onAttach; it receives taps on saved searches.
     */
    private OnHistoryItemClickListener historyListener;
    private ListItemBinding binding;
    /**
     * Starts as an empty list and holds the TXQ0001 recommendations once the server replies;
     * onItemClick on infoView indexes it by position.
     */
    private List historyList;

    public interface OnHistoryItemClickListener {
        void onHistoryItemClick(SubSearchBean bean);
    }


    public SearchHomeFragment() {
        // Required empty public constructor
    }

    /**
     * The saved-search panel shows only when at least one entry exists; a null result from the DAO
     * hides it the same as an empty one.
     */
    private void updateHistoryVisibility() {
        binding.actionView.getRoot().setVisibility(
                recommendList != null && recommendList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Deletes the logged-in user's "think" entries and hides the panel; recommendList and
     * historyAdapter keep their old items.
     */
    private void clearHistory() {
        SubSearchDao.getInstance(requireActivity()).deleteByType(AccountPrefs.getLoginRealName(), "think");
        binding.actionView.getRoot().setVisibility(View.GONE);
    }

    private void loadHotRecommend() {
        // LinkedHashMap keeps the form fields in the order type, page, rows.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", "RMTJ");
        params.put("page", "1");
        // Asks for 6 rows, the same number passed to ArticleListAdapter in initView.
        params.put("rows", "6");
        HttpRequests.postFormWithUid(
                "V5",
                ApiUrls.recommendedBookUrl(),
                params,
                new ActivityAwareCallback(this) {
                    @Override
                    public void parseResponse(int statusCode, Headers headers, String response) {
                        try {
                            Logger.debug("【热门推荐】" + response);
                            final JSONObject object = JSON.parseObject(response);
                            // The reply can arrive after the fragment is detached; when it is not
                            // added, binding and the adapter are left untouched and the reply is
                            // skipped.
                            if (SearchHomeFragment.this.isAdded()) {
                                // The array is re-serialised so parseArray can map each element to
                                // TXQ0001.
                                String rows = object.getJSONArray("rows").toString();
                                historyList = JSON.parseArray(rows, TXQ0001.class);
                                recommendAdapter.setItems(historyList);
                                binding.infoView.listView.setOnItemClickListener(SearchHomeFragment.this);
                                binding.infoView.listView.setAdapter(recommendAdapter);
                                // The recommendation panel becomes visible only here, so a failed
                                // or unparsable reply leaves it as the layout set it.
                                binding.infoView.getRoot().setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // Parse errors are only logged.
                            Logger.debug(e.toString());
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // Network errors are only logged, leaving the page with the saved-search
                        // panel alone.
                        Logger.debug(e.toString());
                    }
                });
    }

    public static Fragment newInstance() {
        return new SearchHomeFragment();
    }

    private void init() {
        initData();
        initView();
        updateHistoryVisibility();
        loadHotRecommend();
    }

    private void initData() {
        historyList = new ArrayList();
        // Reads entries by the current login name and type "think", the same key clearHistory
        // deletes.
        recommendList = SubSearchDao.getInstance(requireActivity()).querySubSearches(AccountPrefs.getLoginRealName(), "think");
        historyAdapter = new KeywordAdapter(getActivity());
    }

    private void initView() {
        historyAdapter.setItems(recommendList);
        binding.actionView.listView.setOnItemClickListener(this);
        binding.actionView.listView.setAdapter(historyAdapter);
        // Created here, but handed to the ListView only once the recommendation reply arrives.
        recommendAdapter = new ArticleListAdapter(getContext(), 6, true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws if the host does not implement the interface, so historyListener is never null
        // after attach.
        if (context instanceof OnHistoryItemClickListener) {
            historyListener = (OnHistoryItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnHistoryItemClickListener");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // actionOrAlt opens the ranking list for "RMTJ", the same type code the hot-recommendation
        // request sends.
        if (id == R.id.actionOrAlt) {
            ActivityNavigator.startThinkRankingList(getContext(), "RMTJ");
            return;

        } else if (id == R.id.actionOrCancel) {
            clearHistory();
            return;
        }

        // Each remaining button id maps to one ranking-list type code; ids not listed do nothing.
        switch (id) {
            case R.id.pdxs:
                ActivityNavigator.startThinkRankingList(getContext(), "SCB");
                break;
            case R.id.xsrqb:
                ActivityNavigator.startThinkRankingList(getContext(), "XSRQB");
                break;
            case R.id.kzb:
                ActivityNavigator.startThinkRankingList(getContext(), "RDB");
                break;
            case R.id.byckb:
                ActivityNavigator.startThinkRankingList(getContext(), "BYCXB");
                break;
            case R.id.jsjx:
                ActivityNavigator.startThinkRankingList(getContext(), "HSJX");
                break;
            case R.id.xstj:
                ActivityNavigator.startThinkRankingList(getContext(), "XSTJ");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ListItemBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Both lists share this listener, so the parent tells which panel was tapped.
        if (parent == binding.infoView.listView) {
                // Indexes historyList, which holds the TXQ0001 recommendations.
                TXQ0001 relevant = (TXQ0001) historyList.get(position);
                // Book types 0, 1 and 3 open the audio-book, course and PinDe detail screens for
                // the item's sku; any other type does nothing.
                switch (relevant.getBookType()) {
                    case 0:
                        ActivityNavigator.startAudioBookDetail(getContext(),relevant.getSku());
                        break;
                    case 1:
                        ActivityNavigator.startCourseDetails(getContext(),relevant.getSku());
                        break;
                    case 3:
                        ActivityNavigator.startPinDeDetail(getContext(),relevant.getSku());
                        break;
                }
        } else if (parent == binding.actionView.listView) {
                // Indexes recommendList, the saved searches shown by historyAdapter.
                SubSearchBean bean = (SubSearchBean) recommendList.get(position);
                historyListener.onHistoryItemClick(bean);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has set binding by now, which init relies on.
        init();
    }
}
