/*
 * Fetches keyword suggestions for the KeyWord in the arguments and lists them in a ListView
 * through an adapter given the keyword text. onViewCreated runs init, which reads the arguments,
 * builds the adapter, wires the item click and requests the suggestions; a successful body reaches
 * parseSuggestions, which fills the list. A tapped suggestion is sent as a new KeyWord to the
 * navigator, which must be set through setNavigator beforehand. Request failures are ignored and
 * leave the list as it was.
 */
package app.filter2;

import app.net.request.HttpRequestBuilder;

import app.util.NetworkUtils;
import app.base.ui.BaseFragment;
import app.binding.ReaderListViewBinding;
import app.net.api.ApiUrls;
import app.search.adapter4.HighlightTextAdapter;
import app.search.callback2.KeyWordClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.drarorel.client.utils.params.KeyWord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.callback.ResponseCallback;
import log.Logger;

/**
 * 联想词推荐
 */
public class KeywordSuggestFragment extends BaseFragment {

    private ReaderListViewBinding binding;
    private KeyWord keyWord;
    /**
     * Receives tapped suggestions; it is assigned only through setNavigator and must be set before
     * the first tap.
     */
    private KeyWordClickListener navigator;
    private List suggestions;//联想词汇数组
    private HighlightTextAdapter adapter;


    public static Fragment newInstance(KeyWord keyWord) {
        Fragment fragment = new KeywordSuggestFragment();
        Bundle args = new Bundle();
        args.putSerializable("KeyWord", keyWord);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 联想词点击响应
     */
    private void onSuggestionClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (suggestions != null) {
            // The new KeyWord carries only the tapped text, with a null condition.
            navigator.onKeyWordClick(new KeyWord((String) suggestions.get(position), null));
        }
    }

    /**
     * 获取联想词汇
     */
    private void fetchSuggestions() {
        // With no keyword or no network nothing is requested, and the list gets no adapter.
        if (keyWord == null || !NetworkUtils.isNetworkAvailable(getContext())) {
            return;
        }

        Logger.debug(keyWord.toString());

        Map<String, String> params = new LinkedHashMap<>();
        params.put("kw", keyWord.getKeyWord() == null ? "" : keyWord.getKeyWord());
        params.put("t", keyWord.getCondition() != null ? keyWord.getCondition() : "");

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Referer", "http://portal.example/");

        HttpRequestBuilder.create()
                .url(ApiUrls.suggestUrl())
                .headers(headers)
                .params(params)
                .build()
                .execute(new ResponseCallback<String>() {
                    @Override
                    public void onFailure(Exception e) {

                    }

                    @Override
                    public void onSuccess(int statusCode, Headers headers, String responseBody) {
                        // Parsing is skipped once the fragment is no longer attached, because it
                        // touches the binding.
                        if (responseBody != null && isAdded()) {
                            parseSuggestions(responseBody);
                        }
                    }
                });
    }

    private void readArguments() {
        // Expects the arguments written by newInstance.
        keyWord = (KeyWord) getArguments().getSerializable("KeyWord");
    }

    private void init() {
        readArguments();
        initData();
        initView();
        fetchSuggestions();
    }

    private void initData() {
        adapter = new HighlightTextAdapter(getActivity());
        // A null keyword text is passed to the adapter as an empty string.
        adapter.setKeyword(keyWord.getKeyWord() == null ? "" : keyWord.getKeyWord());
    }

    private void initView() {
        binding.listView.setOnItemClickListener((parent, view, position, id) ->
                onSuggestionClick(parent, view, position, id)
        );
    }


    /**
     * 加载联想词汇
     * 返回内容形如 xxx={"sug":"a;b;c"}，取等号后的 JSON 中 sug 字段按分号拆分
     *
     * @param responseBody
     */
    protected void parseSuggestions(String responseBody) {
        // Reset first, so after any malformed or empty response suggestions is an empty list
        // rather than the previous result.
        suggestions = new ArrayList<>();

        if (responseBody == null || responseBody.length() <= 0) {
            return;
        }

        String[] fragments = responseBody.split("=");
        // Exactly two pieces are needed: for example a={"sug":"x;y"} yields the JSON text, and
        // then the items x and y.
        if (fragments.length != 2) {
            return;
        }

        String jsonText = fragments[1];
        try {
            String check = new JSONObject(jsonText).getString("sug");
            if (check != null && check.length() > 0) {
                String[] items = check.split(";");
                if (items.length > 0) {
                    // suggestions becomes a fixed-size list backed by items.
                    suggestions = Arrays.asList(items);
                    Logger.debug(suggestions.toString());
                    adapter.setItems(suggestions);
                    // The adapter is attached only here, so the list shows nothing until a
                    // non-empty sug arrives.
                    binding.listView.setAdapter(adapter);
                }
            }
        } catch (JSONException e) {
            // A missing sug field lands here and leaves suggestions empty.
            e.printStackTrace();
        }
    }

    public void setNavigator(KeyWordClickListener navigator) {
        this.navigator = navigator;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ReaderListViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
