/*
 * Splits the first search keyword into words on the server, then runs a full-text search for it
 * and shows both in one list. After the view is created, init reads the arguments and builds the
 * adapter, then the split request runs. Either outcome of the split request leads on to the
 * full-text request, and that request picks the final switcher child. The shared items list takes
 * a split-word entry first, then a header, the result rows and a trailer, and is handed to the
 * adapter as a whole. The host activity gets the params back through OnFullTextSearchListener when
 * a full-text search is asked for.
 */
package com.drarorel.client.core.search.subs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.search.type.ContentLevel;
import com.drarorel.client.module.search.listener.ContentFragment;
import com.drarorel.client.bean.SKW.SKW0000;
import com.drarorel.client.bean.SKW.SKW0001;
import com.drarorel.client.bean.SKW.SKW0100;
import com.drarorel.client.bean.SKW.SKW0200;
import com.drarorel.client.bean.SKW.SKW0300;
import com.drarorel.client.bean.SKW.SKW0400;
import com.drarorel.client.core.search.subs.adapter.SplitKeyWordAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.utils.params.ParamsHelper;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.TextHttpCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public class SplitKeyWordFragment extends BaseFragment3 implements ContentFragment {

    /**
     * Child indices used here: 0 just before a retry, 1 for the list, 2 after a failed search, 3
     * when nothing was found.
     */
    @BindView(R.id.split_keyword_switcher) ViewAnimator mSwitcher;
    @BindView(R.id.split_keyword_content) TangramView mContentView;

    /**
     * Filled from the arguments written by newInstance; used as the source for the full-text
     * search and passed to the listener.
     */
    private ParamsBean params;
    private int showMode;
    /**
     * Text of the first keyword, or empty when params holds no keywords; sent to the split service
     * and given to the adapter.
     */
    private String keyWord = "";

    /**
     * Rows for the adapter, built up across the two requests; created in initData before any
     * request can add to it.
     */
    private List<SKW0000> items;
    private SplitKeyWordAdapter adapter;
    private OnFullTextSearchListener listener;

    /**
     * The keys must match the ones readArguments reads back.
     */
    public static SplitKeyWordFragment newInstance(ParamsBean param, int showMode) {
        SplitKeyWordFragment fragment = new SplitKeyWordFragment();
        Bundle args = new Bundle();
        args.putSerializable("ParamsBean", param);
        args.putInt("ShowMode", showMode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Posts the keyword as the JSON field text. A network failure, or a body that is not a JSON
     * array of strings, skips the split list and goes straight to the full-text search.
     */
    private void requestSplitWords() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("text", keyWord);
        String jsonParams = JSON.toJSONString(map);
        ApiClient.postJson(ApiUrls.getSplitWordUrl(), jsonParams, new TextHttpCallback() {

            @Override
            public void onFailure(Exception exception) {
                requestFullTextResults();
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.d("分词结果:" + response);
                    List<SKW0001> splitWords = new ArrayList<>();
                    JSONArray jsonArray = JSON.parseArray(response);
                    for (int i = 0; i < jsonArray.size(); i++) {
                        // Each array element becomes one split word, so a response of two strings
                        // yields two SKW0001 entries.
                        splitWords.add(new SKW0001(jsonArray.getString(i)));
                    }
                    showSplitWords(splitWords);
                } catch (Exception e) {
                    requestFullTextResults();
                }
            }
        });
    }

    /**
     * Runs a search only when params has keywords; otherwise it shows whatever items already
     * holds. Errorcode 1 with rows fills the list, and errorcode 1 without rows falls back to
     * showResultsOrEmpty. Anything else shows child 2, including an unparsable body or a null
     * context.
     */
    private void requestFullTextResults() {
        if (hasKeyWords(params)) {
            // Works on a deep clone, so setting the condition leaves the fragment's own params as
            // they were passed in.
            ParamsBean bean = params.deepClone();
            if (hasKeyWords(bean)) {
                // Search the first keyword of a copy of the params as full text
                KeyWord keyWord = (KeyWord) bean.getKeyWords().get(0);
                keyWord.setCondition("全文");
                String news = ParamsHelper.parseSearchInfo(bean);
                Logger.d("请求参数 -> " + news);
                ApiClient.postVersionJson("V5", ApiUrls.getSearchUrl(15, 1), news, new TextHttpCallback() {

                    @Override
                    public void onFailure(Exception exception) {
                        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                    }

                    @Override
                    public void onSuccess(int code, Headers headers, String response) {
                        try {
                            Logger.d("请求成功 -> " + response);
                            JSONObject object = JSON.parseObject(response);
                            // getContext() is null once the fragment is detached; in that case
                            // child 2 is shown instead of filling the adapter.
                            if (1 == object.getIntValue("errorcode") && getContext() != null) {
                                JSONArray jsonArray = object.getJSONArray("rows");
                                if (jsonArray != null && jsonArray.size() > 0) {
                                    List<SKW0300> result = JSON.parseArray(jsonArray.toString(), SKW0300.class);
                                    showFullTextResults(result);
                                } else {
                                    showResultsOrEmpty();
                                }
                            } else {
                                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                            }
                        } catch (Exception e) {
                            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                        }
                    }
                });
            } else {
                showResultsOrEmpty();
            }
        } else {
            showResultsOrEmpty();
        }
    }

    /**
     * Shows the list when earlier steps left rows, such as only the split-word entry, and
     * otherwise shows the empty child 3. The isAdded check drops responses that arrive after the
     * fragment has left its activity.
     */
    private void showResultsOrEmpty() {
        if (isAdded()) {
            if (items.size() == 0) {
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 3);
            } else {
                adapter.setItems(items);
                mContentView.setCompatAdapter(adapter);
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
            }
        }
    }

    /**
     * Without arguments the fields keep their defaults: showMode 0, params null and keyWord empty.
     */
    private void readArguments() {
        if (getArguments() != null) {
            showMode = getArguments().getInt("ShowMode");
            params = (ParamsBean) getArguments().getSerializable("ParamsBean");
            this.keyWord = hasKeyWords(params) ? ((KeyWord) params.getKeyWords().get(0)).getKeyWord() : "";
        }
    }

    /**
     * Order matters: keyWord and showMode must be read before initView hands them to the adapter,
     * and items must exist before any response adds to it.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        requestSplitWords();
    }

    private void initData() {
        items = new ArrayList<>();
    }

    private void initView() {
        adapter = new SplitKeyWordAdapter();
        adapter.setKeyWord(this.keyWord);
        adapter.setShowMode(showMode);
        adapter.setOnFullTextClickListener(SplitKeyWordFragment.this::onFullTextSearchClick);
        mContentView.setHasFixedSize(true);
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Replaces the list with one SKW0100 entry holding every split word, then continues with the
     * full-text search. With no words the list is left unchanged.
     */
    private void showSplitWords(List<SKW0001> keys) {
        if (isAdded()) {
            if (keys != null && keys.size() > 0) {
                items.clear();
                items.add(new SKW0100(keys));
            }
            requestFullTextResults();
        }
    }

    /**
     * Appends a header, the rows and a trailer after any split-word entry. Two split words and
     * three results give six items: SKW0100, SKW0200, three SKW0300 and SKW0400.
     */
    private void showFullTextResults(List<SKW0300> result) {
        if (isAdded()) {
            items.add(new SKW0200());
            items.addAll(result);
            items.add(new SKW0400());
            adapter.setItems(items);
            mContentView.setCompatAdapter(adapter);
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
        }
    }

    /**
     * True only for a non-null bean whose keyword list is non-null and non-empty.
     */
    private boolean hasKeyWords(ParamsBean bean) {
        return bean != null && bean.getKeyWords() != null && bean.getKeyWords().size() > 0;
    }

    /**
     * Unlike requestFullTextResults, this sets the condition on the fragment's own params, not a
     * copy, before passing them to the listener. Later uses of params in this fragment see the
     * change too.
     */
    private void onFullTextSearchClick() {
        if (listener != null && hasKeyWords(params)) {
            ((KeyWord) params.getKeyWords().get(0)).setCondition("全文");
            listener.onFullTextSearch(params);
        }
    }

    @Override
    public void onKeyWordChanged(ContentLevel mode) {
        adapter.setShowMode(mode.getShowMode());
        adapter.notifyDataSetChanged();
    }

    @OnClick
    public void OnClick() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        requestSplitWords();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OnFullTextSearchListener, or this cast throws
        // ClassCastException.
        listener = (OnFullTextSearchListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a click after detaching does not reach the old host; onFullTextSearchClick
        // checks for null.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_split_keyword;
    }

    public interface OnFullTextSearchListener {

        void onFullTextSearch(ParamsBean params);

    }

}
