/*
 * Lists up to ten journals related to the searched keyword and reports the tapped one to the host
 * activity as a ContrastBean. When the view is created, init reads the KeyWord, using an empty
 * KeyWord when there are no arguments, builds the adapter with that keyword, then posts a journal
 * search. The success callback rebuilds journalNames in response order and fills journalCodes,
 * both without the journal named like the keyword, and sets the adapter on the list. A row click
 * reads the name at its position from journalNames and that name's code from journalCodes.
 */
package com.drarorel.client.core.search.subs.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnItemClick;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.net.api.ApiUrls;
import com.drarorel.client.core.chart.bean.ContrastBean;
import com.drarorel.client.core.search.subs.adapter.SearchRelatedAdapter;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.params.KeyWord;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;

public class SearchJournalRelatedWordsFragment extends BaseFragment3 {

    @BindView(R.id.fragment_search_related_keyword)
    ListView mKeyWordsView;

    private KeyWord keyWord;
    /**
     * Row order of the list view; click positions index into it. It stays null until a successful
     * response, so clicks before then do nothing.
     */
    private List<String> journalNames;
    private SearchRelatedAdapter adapter;

    /**
     * Name to code lookup; a name that appears twice is added twice to journalNames but keeps one
     * code here, the last one seen.
     */
    private ArrayMap<String, String> journalCodes = new ArrayMap<>();

    private void init() {
        loadKeyWord();
        initData();
        requestRelatedJournals();
    }

    private void initData() {
        adapter = new SearchRelatedAdapter(getActivity());
        // The adapter gets the keyword before any data arrives, with null replaced by an empty
        // string.
        adapter.setKeyword(keyWord.getKeyWord() == null ? "" : keyWord.getKeyWord());
    }

    public static Fragment newInstance(KeyWord word) {
        Fragment fragment = new SearchJournalRelatedWordsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KeyWord", word);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends no request without a keyword or network; the body carries the keyword, page 1 and 10
     * rows, in that order.
     */
    private void requestRelatedJournals() {
        if (null == keyWord) return;
        if (!NetworkUtils.isConnected(getContext())) return;
        Logger.d(keyWord.toString());
        Map<String, String> params = new LinkedHashMap<>();
        params.put("keyword", keyWord.getKeyWord() == null ? "" : keyWord.getKeyWord());
        params.put("page", "1");
        params.put("rows", "10");
        String content = JSON.toJSONString(params);
        ApiClient.post("V5", ApiUrls.getJournalSearchUrl(), content, new StringCallback() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String responseBody) {
                try {
                    Logger.d(responseBody == null ? "返回数据为Null" : responseBody);
                    com.alibaba.fastjson.JSONObject objectJson = JSON.parseObject(responseBody);
                    int errorCode = objectJson.getIntValue("errorcode");
                    if (1 == errorCode) {
                        if (!isAdded()) return;
                        // A new list for each successful response, so clicks never index names
                        // from an older one; journalCodes is not cleared and keeps earlier
                        // entries.
                        journalNames = new ArrayList<>();
                        JSONArray jsonArray = objectJson.getJSONArray("rows");
                        if (null != jsonArray && jsonArray.size() > 0) {
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String MagazineCode = jsonObject.getString("MagazineCode");
                                String MagazineName = jsonObject.getString("MagazineName");
                                // Leaves out the keyword's own journal, comparing a null keyword
                                // as an empty string.
                                if (!(keyWord.getKeyWord() == null ? "" : keyWord.getKeyWord()).equals(MagazineName)) {
                                    journalNames.add(MagazineName);
                                    journalCodes.put(MagazineName, MagazineCode);
                                }
                            }
                            // The adapter is set only when rows is non-empty, so an empty result
                            // leaves the list as it was.
                            adapter.setRelated(journalNames);
                            mKeyWordsView.setAdapter(adapter);
                        }
                    }
                } catch (Exception e) {
                    // Parse exceptions are only printed; the list keeps what it showed before.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception exception) {
            }
        });
    }

    private void loadKeyWord() {
        if (getArguments() != null) {
            keyWord = (KeyWord) getArguments().getSerializable("KeyWord");
        } else {
            // Gives later calls a KeyWord object to read when no arguments were set.
            keyWord = new KeyWord();
        }
    }

    @OnItemClick(R.id.fragment_search_related_keyword)
    public void onItemClick(int position) {
        if (journalNames != null) {
            ContrastBean bean = new ContrastBean();
            bean.setSort(1);
            bean.setName(journalNames.get(position));
            bean.setCode(journalCodes.get(journalNames.get(position)));
            bean.setCondition("拼音刊名");
            // Throws NullPointerException when detached; the cast then requires the activity to
            // implement ContrastSelectionListener.
            Objects.requireNonNull(getActivity());
            ((RecommendContrastWordsFragment.ContrastSelectionListener) getActivity()).onBeanSelected(bean);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_search_related_words;
    }
}
