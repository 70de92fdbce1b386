/*
 * Fetches search suggestions for one KeyWord and shows them as a list. A request is sent only when
 * a keyword is present and the network is available, and failures are silently ignored. The reply
 * is text of the form name=json. Its "sug" field is split on semicolons into DSW0100 rows, and in
 * "SINGLE" mode a DSW0200 for the keyword is added after them. The adapter receives the listener
 * that was set before the view was created.
 */
package app.search.ui;

import app.util.NetworkUtils;

import log.Logger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorel.client.bean.DSW.DSW0100;
import com.drarorel.client.bean.DSW.DSW0200;
import com.drarorel.client.core.dictionary.turn.search.parm.KeyWord;

import app.base.ui.BaseFragment;
import app.binding.MonitorBinding23;
import app.callback4.DshListener;
import app.net.api.ApiUrls;
import app.search.adapter.ListTypeDelegate;

import app.net.request.HttpRequestBuilder;

import app.net.callback.ResponseCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import org.json.JSONObject;

public class SuggestFragment extends BaseFragment {

    private final static String TYPE = "TYPE";

    /**
     * Key for the Parcelable KeyWord argument. newInstance and readArguments must share it.
     */
    private final static String KEY_WORD = "KeyWord";

    private MonitorBinding23 binding;

    private String type;

    private KeyWord keyWord;

    private ArrayList suggestions;

    private ListTypeDelegate adapter;

    private void loadSuggestions() {
        if (keyWord != null && NetworkUtils.isNetworkAvailable(getContext())) {
            Logger.log(keyWord.toString());

            Map parms = new LinkedHashMap<>();
            // A null keyword or condition is sent as an empty string, so the params map never
            // holds null values.
            parms.put("kw", keyWord.getKeyword() == null ? "" : keyWord.getKeyword());
            parms.put("t", keyWord.getCondition() != null ? keyWord.getCondition() : "");

            Map headers = new LinkedHashMap();
            headers.put("Referer", "http://referer.example/");

            HttpRequestBuilder.newBuilder()
                    .url(ApiUrls.suggestUrl())
                    .headers(headers)
                    .params(parms)
                    .build()
                    .execute(new ResponseCallback<String>() {
                        @Override
                        public void onSuccess(int statusCode, @NonNull Headers headers, String responseString) {
                            // isAdded() is checked because parseSuggestions touches binding and
                            // adapter, and the reply can arrive after the fragment has detached.
                            if (responseString != null && isAdded()) {
                                parseSuggestions(responseString);
                            }
                        }

                        @Override
                        public void onFailure(Exception exception) {

                        }
                    });
        }
    }

    public SuggestFragment() {
        // Required empty public constructor
    }

    public static SuggestFragment newInstance(KeyWord keyWord, String type) {
        SuggestFragment fragment = new SuggestFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        args.putParcelable(KEY_WORD, keyWord);
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString(TYPE);
            keyWord = args.getParcelable(KEY_WORD);
        }
    }

    private void init() {
        readArguments();
        initData();
        initView();

        loadSuggestions();
    }

    private void initData() {
        suggestions = new ArrayList();
    }

    private void initView() {
        binding.mMonitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ListTypeDelegate();
        // The adapter keeps the listener value from this moment, so setListener has to run before
        // onViewCreated.
        adapter.setDelegate(listener);
    }

    protected void parseSuggestions(String result) {
        if (result != null
                && result.length() > 0) {
            String[] chars = result.split("=");
            // The reply is used only when it splits into exactly two parts around "=". A JSON part
            // that contains another "=" makes the length greater than 2, and the reply is dropped.
            if (chars.length == 2) {
                String suggestion = chars[1];
                try {
                    JSONObject jsonObject = new JSONObject(suggestion);
                    // org.json getString throws when "sug" is missing. The catch below handles
                    // that, and the list stays unset.
                    String suggestionStr = jsonObject.getString("sug");
                    if (suggestionStr != null && suggestionStr.length() > 0) {
                        // Example: a "sug" value of "a;b" gives two DSW0100 rows, each paired with
                        // the searched keyword.
                        String[] sugStrings = suggestionStr.split(";");
                        Logger.log(Arrays.toString(sugStrings));
                        if (sugStrings.length > 0) {
                            for (String str : sugStrings) {
                                suggestions.add(new DSW0100(keyWord.getKeyword(), str));
                            }

                            // Only the "SINGLE" type adds a closing DSW0200 after the suggestions.
                            if ("SINGLE".equals(type)) {
                                suggestions.add(new DSW0200(keyWord.getKeyword()));
                            }

                            // The adapter is attached only when there are suggestions. Otherwise
                            // the list view keeps no adapter from this fragment.
                            adapter.setData(suggestions);
                            binding.mMonitorView.setCompatAdapter(adapter);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    private DshListener listener;

    public void setListener(DshListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MonitorBinding23.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
