/*
 * Shows keyword suggestions for one search keyword in a list and reports a tapped suggestion back
 * through a callback. getInstance stores the KeyWord in the arguments. Once the view exists, init
 * reads it, builds the adapter, wires the list and, when the device is online, sends a GET request
 * with the keyword and condition. bindView parses the response text into a list that feeds the
 * adapter and also backs onItemClick, so setKeyWordCallBack has to be called before a suggestion
 * can be tapped.
 */
package com.drarorel.client.fragment.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.drarorel.client.R;
import com.drarorel.client.adapter.SearchRelatedAdapter;
import com.drarorel.client.interfaces.KeyWordCallBack;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lanvarix.utils.library.NetWorkUtils;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchRelatedWordsFragment extends Fragment implements AdapterView.OnItemClickListener {

    private ListView mKeyWordsView;
    private SearchRelatedAdapter mAdapter;
    private KeyWord mKeyWords;
    private KeyWordCallBack mCallBack;
    private List<String> mKeyWordList;

    /**
     * prepData reads the KeyWord back under the same "KeyWord" key, so the fragment is expected to
     * be created through this method.
     */
    public static Fragment getInstance(KeyWord keyWord) {
        SearchRelatedWordsFragment fragment = new SearchRelatedWordsFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("KeyWord", keyWord);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setKeyWordCallBack(KeyWordCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_related_words, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * The order matters: the keyword must be read before loadData builds the request, and the
     * adapter and list view must exist before the asynchronous response reaches bindView.
     */
    private void init() {
        prepData();
        initData();
        initView();
        loadData();
    }

    private void prepData() {
        mKeyWords = (KeyWord) getArguments().getSerializable("KeyWord");
    }

    private void initData() {
        mAdapter = new SearchRelatedAdapter(getActivity());
    }

    /**
     * This runs from onViewCreated, so getView(), which findViewById relies on, is already set.
     */
    private void initView() {
        mKeyWordsView = (ListView) findViewById(R.id.fragment_search_related_keyword);
        mKeyWordsView.setOnItemClickListener(this);
    }

    private void loadData() {

        // No request is sent when no keyword was passed or there is no connection. The list then
        // has no adapter and mKeyWordList stays null, so onItemClick does nothing.
        if (mKeyWords != null && NetWorkUtils.isConnected(getContext())) {

            RequestParams params = new RequestParams();
            // Null keyword or condition fields are sent as empty strings, so both parameters are
            // always present in the query.
            params.put("kw", mKeyWords.getKeyWord() == null ? "" : mKeyWords.getKeyWord());
            params.put("t", mKeyWords.getCondition() == null ? "" : mKeyWords.getCondition());
            AsyncHttpClient task = new AsyncHttpClient();
            task.get(WebService.packKeyWordUrl(), params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    if (responseBody != null) {
                        try {
                            // The body is decoded as UTF-8 before parsing. A null body shows
                            // nothing.
                            String recString = new String(responseBody, "UTF-8");
                            bindView(recString);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                }
            });
        }
    }

    /**
     * mKeyWordList is reset to an empty list first, so a response that fails any later check
     * leaves no suggestions. Example: "x={\"sug\":\"a;b;c\"}" splits at '=' into the JSON part,
     * whose "sug" value "a;b;c" becomes the three entries a, b and c.
     */
    protected void bindView(String recString) {
        mKeyWordList = new ArrayList<>();
        if (recString != null && recString.length() > 0) {
            // The response has the form "name=JSON"; the suggestions are in the JSON part
            String[] content = recString.split("=");
            // Only a response with exactly one '=' is used. Text with no '=', or with another '='
            // inside the JSON, splits into a different count and is dropped.
            if (content.length == 2) {
                recString = content[1];
                JSONObject object;
                try {
                    object = new JSONObject(recString);
                    if (object != null) {
                        // getString throws a JSONException when "sug" is missing. That exception
                        // is caught below and nothing is shown.
                        recString = object.getString("sug");
                        if (recString != null && recString.length() > 0) {
                            String[] array = recString.split(";");
                            if (array != null && array.length > 0) {
                                // Arrays.asList gives a fixed-size list backed by the split array.
                                // The same list is given to the adapter and used by onItemClick,
                                // so list positions map one to one onto suggestions.
                                mKeyWordList = Arrays.asList(array);
                                Log.e("dev_tag", mKeyWordList.toString());
                                mAdapter.setData(mKeyWordList);
                                mKeyWordsView.setAdapter(mAdapter);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private View findViewById(int id) {
        return getView().findViewById(id);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes mKeyWordList directly because the list has no header rows. The
        // chosen suggestion goes out as a new KeyWord with a null condition.
        if (mKeyWordList != null) {
            mCallBack.onKeyWordClick(new KeyWord(mKeyWordList.get(position), null));
        }
    }
}
