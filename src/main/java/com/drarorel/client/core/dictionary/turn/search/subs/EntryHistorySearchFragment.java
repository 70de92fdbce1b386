/*
 * Searches the entries of one book for a keyword and lists them in a single column. init reads the
 * book id and keyword from the arguments, creates the list and adapter, and posts one request for
 * the first 100 matches in descending order. A response with success set and at least one row is
 * parsed into EHS0100 items tagged with the keyword and shown at child 1. No rows gives child 3,
 * and a failed request, a false flag or a parsing exception gives child 2. The failure view
 * retries the search, and the "all" button opens the dictionary results for the same keyword.
 */
package com.drarorel.client.core.dictionary.turn.search.subs;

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
import app.search.params.SearchParamsBuilder;
import com.drarorel.client.bean.EHS.EHS0000;
import com.drarorel.client.bean.EHS.EHS0100;
import app.net.api.ApiUrls;
import app.search.adapter.ExtraTypeDelegate;
import com.drarorel.client.core.dictionary.turn.search.parm.KeyWord;
import com.drarorel.client.core.dictionary.turn.search.parm.Order;
import com.drarorel.client.core.dictionary.turn.search.parm.Params;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class EntryHistorySearchFragment extends BaseFragment3 {

    @BindView(R.id.entry_history_search_switcher)
    ViewAnimator mSwitcherView;

    @BindView(R.id.entry_history_search_content)
    TangramView mContentView;

    /**
     * id and keyword are set only by readArguments from the "ID" and "KEYWORD" values given to
     * newInstance.
     */
    private String id;
    private String keyword;
    private ArrayList<EHS0000> entries;
    private ExtraTypeDelegate adapter;

    public static EntryHistorySearchFragment newInstance(String id, String keyword) {
        EntryHistorySearchFragment fragment = new EntryHistorySearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        bundle.putString("KEYWORD", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_entry_history_search;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * readArguments must run first because loadEntries stops early when id or keyword is empty,
     * and initView creates the adapter that the success callback fills.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadEntries();
    }

    private void initData() {
        entries = new ArrayList<>();
    }

    private void initView() {
        adapter = new ExtraTypeDelegate();
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void loadEntries() {
        // When this check holds, no request is sent and the switcher stays on whichever child it
        // already shows.
        if (StringUtils.isEmpty(id, keyword)) {
            return;
        }

        List<KeyWord> keywords = new ArrayList<>();
        // The results are limited to the given book by its id and matched against the keyword
        // field.
        keywords.add(new KeyWord("BOOK_ID", id));
        keywords.add(new KeyWord("ENTRY_11", keyword));

        Order order = new Order(0, "1000", "", "DESC", null, null);
        // Only one page of up to 100 entries is requested and no load-more listener is set, so
        // further matches are not fetched here.
        Params params = SearchParamsBuilder.buildEntryParams(keywords, order, 1, 100);

        String json = JSON.toJSONString(params);
        ApiClient.postJson("V5", ApiUrls.getEntryHistorySearchUrl(), json, new HttpCallback() {

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseBody) {
                try {
                    com.orhanobut.logger.Logger.d("\u4e66\u5185\u641c\u7d22\u8bcd\u6761\u6570\u636e\u4e3a:" + responseBody);
                    JSONObject object = JSON.parseObject(responseBody);

                    if (object.getBoolean("success")) {
                        JSONArray array = object.getJSONArray("rows");
                        // Rows that arrive after the fragment has lost its context are treated
                        // like an empty result and show child 3.
                        if (null != array && array.size() > 0 && getContext() != null) {
                            // Clearing first keeps a retry from adding the same entries a second
                            // time.
                            entries.clear();
                            for (int i = 0; i < array.size(); i++) {
                                String json = array.getJSONObject(i).toJSONString();
                                EHS0100 item = JSON.parseObject(json, EHS0100.class);
                                // Each parsed item carries the searched keyword for the adapter to
                                // use.
                                item.setKeyWord(keyword);
                                entries.add(item);
                            }
                            adapter.setData(entries);
                            mContentView.setCompatAdapter(adapter);
                            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
                        } else {
                            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 3);
                        }
                    } else {
                        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                }
            }
        });
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            this.id = bundle.getString("ID");
            this.keyword = bundle.getString("KEYWORD");
        }
    }

    /**
     * The failure view shows child 0 and reruns the search; the "all" button opens the dictionary
     * results for the keyword without the book id.
     */
    @OnClick(value = {R.id.entry_history_search_failure, R.id.entry_history_search_all})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.entry_history_search_failure:
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
                loadEntries();
                break;
            case R.id.entry_history_search_all:
                ActivityNavigator.startDictionaryResult(getContext(), keyword);
                break;
        }
    }

}
