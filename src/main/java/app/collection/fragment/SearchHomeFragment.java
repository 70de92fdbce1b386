/*
 * Builds a search start page with three sections: the logged-in user's saved "corpus" search
 * history read from a local database, and two lists fetched from the server. One server list holds
 * titled collections and the other thumbnail rows. The hosting activity must implement
 * OnHistoryItemClickListener, which onAttach checks, and it receives history taps. Taps in the
 * other two lists open a detail screen for the chosen collection id. Each network section is shown
 * only after a valid, non-empty response and hidden on failure. init wires adapters first so the
 * callbacks can fill them.
 */
package app.collection.fragment;

import app.base.ui.BaseFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.collection.COR0001;
import com.drarorel.client.bean.collection.COR00010;
import com.drarorel.client.model.SubSearchBean;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.adapter10.KeywordAdapter;
import app.adapter10.TitleAdapter;
import app.adapter10.ThumbnailAdapter;
import app.binding.TripleActionBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.search.db.SubSearchDao;

import app.net.callback.ResponseCallback;

import log.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class SearchHomeFragment extends BaseFragment implements OnClickListener, OnItemClickListener {

    /**
     * Host activity, set in onAttach; receives the history entry the user tapped.
     */
    private OnHistoryItemClickListener listener;
    /**
     * History entries loaded once in initData; positions in the history list index into this list.
     */
    private ArrayList<SubSearchBean> historyItems;

    private KeywordAdapter historyAdapter;
    private TitleAdapter collectionAdapter;
    private ThumbnailAdapter rowAdapter;

    private TripleActionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TripleActionBinding.inflate(inflater, container, false);
        binding.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public static Fragment newInstance() {
        return new SearchHomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails with a RuntimeException when the host does not implement the callback, so
        // onItemClick can call listener without a null check.
        if (context instanceof OnHistoryItemClickListener) {
            listener = (OnHistoryItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnHistoryItemClickListener");
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id: one starts ActivityNavigator.startCorpusHots, the
        // other clears the saved history.
        int id = v.getId();
        if (id == R.id.vAllHots) {
            ActivityNavigator.startCorpusHots(getContext());
        } else if (id == R.id.vClearSearch) {
            clearHistory();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves all three lists, so the parent's id picks the data source and
        // position indexes that source's items; the two collection types expose the id through
        // differently spelled getters.
        int parentId = parent.getId();
        if (parentId == R.id.vCorpusSearches) {
            listener.onHistoryItemClick(historyItems.get(position));
        } else if (parentId == R.id.vCorpusShell) {
            ActivityNavigator.startCorpusDetail(getContext(), rowAdapter.getItem(position).getCollectionID());
        } else if (parentId == R.id.vCorpusHots) {
            ActivityNavigator.startCorpusDetail(getContext(), collectionAdapter.getItem(position).getCollectionid());
        }
    }

    private void init() {
        // The history section's visibility is set from the already loaded history before the two
        // requests start; the network sections change later when responses arrive.
        initData();
        initView();
        updateHistoryVisibility();
        loadData();
    }

    private void initData() {
        // The query is scoped to the logged-in user name and the type "corpus", the same pair
        // clearHistory deletes by.
        this.historyItems = SubSearchDao.getInstance(requireActivity()).querySubSearches(AccountPrefs.getLoginUserName(), "corpus");
        this.historyAdapter = new KeywordAdapter(getActivity());
    }

    private void initView() {
        historyAdapter.setItems(historyItems);
        binding.thirdView.listView.setAdapter(historyAdapter);
        binding.thirdView.listView.setOnItemClickListener(this);

        // These two adapters are attached to their lists only when data arrives, inside the
        // request callbacks.
        collectionAdapter = new TitleAdapter(getContext());
        rowAdapter = new ThumbnailAdapter(getContext());

        binding.secondView.listView.setOnItemClickListener(this);
        binding.firstView.listView.setOnItemClickListener(this);
    }

    private void hideView(View view) {
        // Changes visibility only while the fragment is added, since callbacks may arrive after it
        // has been removed.
        if (isAdded()) {
            view.setVisibility(View.GONE);
        }
    }

    private void updateHistoryVisibility() {
        View view = binding.thirdView.getRoot();
        // A null query result is treated like an empty history.
        if (historyItems != null && historyItems.size() > 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private void loadData() {
        loadCorpusList();
        loadRecommend();
    }

    private void loadCorpusList() {
        // Sent as a JSON body; LinkedHashMap keeps the key order page, rows, version, type in the
        // serialized payload.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", "1");
        params.put("rows", "10");
        params.put("version", "7");
        params.put("type", "DCBK");
        String payload = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayload(ApiUrls.recommendedSearchUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception error) {
                hideView(binding.secondView.getRoot());
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String rawResponse) {
                try {
                    Logger.log("[返回数据]" + rawResponse);
                    JSONObject result = JSON.parseObject(rawResponse);
                    // getInteger returns an Integer, so a missing total unboxes to a
                    // NullPointerException that the catch turns into hiding the section; with
                    // total 0 the section's visibility is left unchanged.
                    int total = result.getInteger("total");
                    if (total > 0 && isAdded()) {
                        List<COR0001> data = new ArrayList<>();
                        JSONArray rows = result.getJSONArray("rows");
                        for (int i = 0; i < rows.size(); i++) {
                            // each row is "title|collectionId"
                            String[] values = rows.getString(i).split("\\|");
                            COR0001 item = new COR0001();
                            // Example: "Tea notes|A17" gives title "Tea notes" and id "A17"; the
                            // pipe is escaped because split takes a regex, and a row without a
                            // pipe has no values[1], so it throws and the section is hidden.
                            item.setTitle(values[0]);
                            item.setCollectionid(values[1]);
                            data.add(item);
                        }
                        // Items are set before the adapter is attached, and the section is made
                        // visible last.
                        collectionAdapter.setItems(data);
                        binding.secondView.listView.setAdapter(collectionAdapter);
                        binding.secondView.getRoot().setVisibility(View.VISIBLE);
                    }
                } catch (Exception error) {
                    Logger.log(error.toString());
                    hideView(binding.secondView.getRoot());
                }
            }
        });
    }

    private void loadRecommend() {
        // Requests six entries with the user id attached, using these capitalised key names as
        // given.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("app", "SJZW");
        params.put("Type", "ZHIK");
        params.put("Channel", "RMTJ");
        params.put("Page", "1");
        params.put("Rows", "6");
        String payload = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.shellListUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception error) {
                hideView(binding.firstView.getRoot());
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String rawResponse) {
                try {
                    JSONObject result = JSON.parseObject(rawResponse);
                    // getIntValue yields 0 when errorcode is absent, so only an explicit 1 with
                    // the fragment still added fills the section; any other code hides it.
                    int code = result.getIntValue("errorcode");
                    if (code == 1 && isAdded()) {
                        String rows = result.getString("rows");
                        List<COR00010> response = JSON.parseArray(rows, COR00010.class);
                        rowAdapter.setItems(response);
                        binding.firstView.listView.setAdapter(rowAdapter);
                        // A parsed but empty or null list still goes to the adapter, but the
                        // section is hidden.
                        binding.firstView.getRoot().setVisibility(null != response && response.size() > 0 ? View.VISIBLE : View.GONE);
                    } else {
                        hideView(binding.firstView.getRoot());
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                    hideView(binding.firstView.getRoot());
                }
            }
        });
    }

    private void clearHistory() {
        // Like the query in initData, this delete is filtered by user name. historyItems keeps
        // its entries, but the section is hidden.
        SubSearchDao.getInstance(requireActivity()).deleteByType(AccountPrefs.getLoginUserName(), "corpus");
        binding.thirdView.getRoot().setVisibility(View.GONE);
    }

    /**
     * Implemented by the hosting activity; called with the tapped history entry.
     */
    public interface OnHistoryItemClickListener {
        void onHistoryItemClick(SubSearchBean item);
    }

}
