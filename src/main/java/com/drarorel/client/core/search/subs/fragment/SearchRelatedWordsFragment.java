/*
 * Shows search suggestions for a keyword as a list and hands a tapped suggestion back as a new
 * keyword. It reads the keyword from the arguments, builds a SearchRelatedAdapter with the keyword
 * text, and requests suggestions for the keyword and its condition. parseSuggestions splits the
 * "sug" field of the name=JSON reply on ";" and shows the words. A tapped row becomes a KeyWord
 * with a null condition and goes to the SearchKeyWordListener given through setKeyWordListener.
 */
package com.drarorel.client.core.search.subs.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.app.search.listener.SearchKeyWordListener;
import app.net.api.ApiUrls;
import com.drarorel.client.core.search.subs.adapter.SearchRelatedAdapter;
import com.drarorel.client.utils.params.KeyWord;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.HttpClient;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.NetworkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchRelatedWordsFragment extends BaseFragment3 {

    @BindView(R.id.fragment_search_related_keyword)
    ListView mKeyWordsView;

    private KeyWord keyWord;
    /**
     * Set to an empty list at the start of each parse and replaced by the split words only when
     * parsing succeeds; Arrays.asList makes it a fixed-size list.
     */
    private List<String> suggestions;
    private SearchRelatedAdapter adapter;
    /**
     * Must be set through setKeyWordListener before a row can be tapped, because onItemClick calls
     * it directly.
     */
    private SearchKeyWordListener keyWordListener;

    private void init() {
        loadKeyWord();
        initData();
        requestSuggestions();
    }

    private void initData() {
        adapter = new SearchRelatedAdapter(getActivity());
        adapter.setKeyword(keyWord.getKeyWord() == null ? "" : keyWord.getKeyWord());
    }

    public static Fragment newInstance(KeyWord word) {
        Fragment fragment = new SearchRelatedWordsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KeyWord", word);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses the same kw and t parameters and Referer header as RecommendContrastWordsFragment. It
     * returns early without a keyword or network, and failures are ignored, so the list stays
     * empty.
     */
    private void requestSuggestions() {
        if (null == keyWord) return;
        if (!NetworkUtils.isConnected(getContext())) return;
        Logger.d(keyWord.toString());
        Map<String, String> params = new LinkedHashMap<>();
        params.put("kw", keyWord.getKeyWord() == null ? "" : keyWord.getKeyWord());
        params.put("t", keyWord.getCondition() != null ? keyWord.getCondition() : "");
        Map<String, String> singleParams = new LinkedHashMap<>();
        singleParams.put("Referer", "http://portal.example/");
        HttpClient.newRequest().url(ApiUrls.getSuggestionUrl())
                .headers(singleParams).params(params).build()
                .enqueue(new StringCallback() {

                    @Override
                    public void onFailure(Exception exception) {

                    }

                    @Override
                    public void onSuccess(int i, Headers headers, String s) {
                        // Drops a null body and any reply that arrives after the fragment is
                        // detached.
                        if (s == null) return;
                        if (!isAdded()) return;
                        parseSuggestions(s);
                    }
                });
    }

    private void loadKeyWord() {
        // Expects the bundle set by newInstance; initData reads keyWord right after this.
        keyWord = (KeyWord) getArguments().getSerializable("KeyWord");
    }

    @OnItemClick(R.id.fragment_search_related_keyword)
    public void onItemClick(int position) {
        // The suggestion text becomes the new keyword, with a null condition.
        if (suggestions != null)
            keyWordListener.onKeyWordClick(new KeyWord(suggestions.get(position), null));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    protected void parseSuggestions(String response) {
        suggestions = new ArrayList<>();
        if (response != null && response.length() > 0) {
            // For example, x={"sug":"a;b"} gives the list [a, b]. A reply that does not split into
            // exactly two parts on "=" leaves suggestions empty and the adapter unset.
            String[] data = response.split("=");
            if (data.length == 2) {
                String content = data[1];
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String sug = jsonObject.getString("sug");
                    if (sug != null && sug.length() > 0) {
                        // A trailing ";" adds no empty word, because String.split drops trailing
                        // empty strings.
                        String[] keywords = sug.split(";");
                        if (keywords.length > 0) {
                            suggestions = Arrays.asList(keywords);
                            Logger.d(suggestions.toString());
                            adapter.setRelated(suggestions);
                            mKeyWordsView.setAdapter(adapter);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setKeyWordListener(SearchKeyWordListener listener) {
        this.keyWordListener = listener;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_search_related_words;
    }
}
