/*
 * Shows related-word suggestions for one keyword as a list. When the view is created, init reads
 * the keyword and search type from the arguments, creates an empty suggestion list, and builds an
 * adapter around the listener. It then sends a GET request with the keyword and condition. The
 * reply is split into DSW0100 rows, plus a DSW0200 row when the type is "SINGLE", and the adapter
 * is attached only once rows exist. setListener must come before onViewCreated, because initView
 * hands the listener to the adapter only once.
 */
package com.drarorel.client.core.dictionary.turn.search.subs;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.callback4.DshListener;
import com.drarorel.client.bean.DSW.DSW0000;
import com.drarorel.client.bean.DSW.DSW0100;
import com.drarorel.client.bean.DSW.DSW0200;
import app.search.adapter.ListTypeDelegate;
import com.drarorel.client.core.dictionary.turn.search.parm.KeyWord;
import app.net.api.ApiUrls;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.HttpClient;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.NetworkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import org.json.JSONObject;

/**
 * 词典词条上关联结果Fragment
 */

public class DictionarySearchRelatedFragment extends BaseFragment3 {
    /**
     * Filled by DictionarySearchRelatedFragment_ViewBinding from the root view before
     * onViewCreated uses it.
     */
    @BindView(R.id.dictionary_search_related_content)
    TangramView mContentView;

    private String searchType;
    private KeyWord keyWord;
    private ListTypeDelegate adapter;

    /**
     * Copied into the adapter only in initView, so a listener set after the view is created does
     * not reach the current adapter.
     */
    private DshListener listener;

    /**
     * The order matters: keyWord must be read before the request is sent, and both the suggestion
     * list and the adapter must exist before a reply can be parsed.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadSuggestions();
    }

    /**
     * Rebuilt as an empty list on each init, then filled only by parseSuggestions.
     */
    private ArrayList<DSW0000> suggestions;

    private void initData() {
        this.suggestions = new ArrayList<>();
    }

    private void initView() {
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ListTypeDelegate();
        adapter.setDelegate(listener);
    }

    private void loadSuggestions() {
        // With no keyword or no network, no request is made and the list stays empty.
        if (keyWord != null && NetworkUtils.isConnected(getContext())) {
            Logger.d(keyWord.toString());

            Map<String, String> map = new LinkedHashMap<>();
            // A null keyword or condition is sent as an empty value, so both the "kw" and "t"
            // parameters are always present.
            map.put("kw", keyWord.getKeyword() == null ? "" : keyWord.getKeyword());
            map.put("t", keyWord.getCondition() == null ? "" : keyWord.getCondition());

            Map<String, String> header = new LinkedHashMap<>();
            header.put("Referer", "http://referer.example/");

            HttpClient.get()
                    .url(ApiUrls.relatedSuggestUrl())
                    .headers(header)
                    .params(map)
                    .build().enqueue(new StringCallback() {
                @Override
                public void onSuccess(int code, Headers headers, String response) {
                    // The reply can arrive after the fragment has been detached; the isAdded check
                    // then skips parsing, so the adapter and view are not touched.
                    if (response != null && DictionarySearchRelatedFragment.this.isAdded()) {
                        parseSuggestions(response);
                    }
                }

                // A failed request is ignored, and the list simply stays empty.
                @Override
                public void onFailure(Exception e) {
                }
            });
        }

    }

    /**
     * The "TYPE" value is later compared with "SINGLE" in parseSuggestions, and "KeyWord" must be
     * Parcelable to go into the arguments.
     */
    public static DictionarySearchRelatedFragment newInstance(KeyWord keyWord, String type) {
        DictionarySearchRelatedFragment related = new DictionarySearchRelatedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type);
        bundle.putParcelable("KeyWord", keyWord);
        related.setArguments(bundle);
        return related;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            searchType = bundle.getString("TYPE");
            keyWord = bundle.getParcelable("KeyWord");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dictionary_search_related;
    }

    // 解析关联词
    protected void parseSuggestions(String result) {

        if (result != null && result.length() > 0) {
            // The text must contain exactly one '='. For example, a reply of the form
            // x={"sug":"a;b"} splits into two parts; the right part is parsed as JSON, and "a;b"
            // becomes the rows a and b. With no '=' or with more than one, nothing is added.
            String[] obj_array = result.split("=");

            if (obj_array.length == 2) {
                String sug = obj_array[1];

                try {
                    JSONObject jsonObject = new JSONObject(sug);

                    // getString throws when "sug" is absent, and the catch below then leaves the
                    // list unchanged.
                    String sug_word = jsonObject.getString("sug");
                    if (sug_word != null && sug_word.length() > 0) {

                        String[] sug_words = sug_word.split(";");
                        Logger.d(Arrays.toString(sug_words));
                        // A value made only of separators, such as ";;", splits into an empty
                        // array, so no rows are added and no adapter is attached.
                        if (sug_words.length > 0) {

                            for (String entity : sug_words) {
                                suggestions.add(new DSW0100(keyWord.getKeyword(), entity));
                            }
                            // 类型为 SINGLE 时再追加一条 DSW0200 条目
                            if ("SINGLE".equals(searchType)) {
                                suggestions.add(new DSW0200(keyWord.getKeyword()));
                            }

                            adapter.setData(suggestions);
                            mContentView.setCompatAdapter(adapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public void setListener(DshListener listener) {
        this.listener = listener;
    }
}
