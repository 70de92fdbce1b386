/*
 * Runs one in-book entry search for a keyword and shows the outcome in a view switcher. When the
 * view is created, the book id and keyword stored by newInstance are read back, a list and adapter
 * are made, and a POST request is sent. A successful response with rows is parsed into DSE0100
 * items, a trailing DSE0200 holding the keyword is appended, and the list goes to the adapter with
 * the switcher on child 1; empty rows, an unsuccessful response or any error select other
 * children. Clicking the failure view resets to child 0 and repeats the request, while the
 * look-all click opens a result screen for the keyword.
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
import com.drarorel.client.bean.DSE.DSE0000;
import com.drarorel.client.bean.DSE.DSE0100;
import com.drarorel.client.bean.DSE.DSE0200;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.search.adapter.ReaderTypeDelegate;
import com.drarorel.client.core.dictionary.turn.search.parm.KeyWord;
import com.drarorel.client.core.dictionary.turn.search.parm.Order;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class DictionarySearchEntryFragment extends BaseFragment3 {

    @BindView(R.id.dictionary_search_entry_switcher)
    ViewAnimator mSwitcherView;

    @BindView(R.id.dictionary_search_entry_content)
    TangramView mContentView;

    private String bookId;
    private String keyWord;

    private ArrayList<DSE0000> entries;
    private ReaderTypeDelegate adapter;

    /**
     * The order matters: arguments must be read before loadEntries checks them, and the list and
     * adapter must exist before the asynchronous callback fills them.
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
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ReaderTypeDelegate();
    }

    private void loadEntries() {
        // When either value is reported empty by isAnyEmpty, no request is sent and the switcher
        // keeps whatever child it already shows.
        if (StringUtils.isAnyEmpty(bookId, keyWord)) return;

        List<KeyWord> keyWords = new ArrayList<>();
        keyWords.add(new KeyWord("BOOK_ID", bookId));
        keyWords.add(new KeyWord("ENTRY_11", keyWord));

        // The two keyword filters and a fixed Order are wrapped by buildEntryParams with the
        // values 1 and 100, then serialized to JSON as the request body.
        String requestBody = JSON.toJSONString(SearchParamsBuilder.buildEntryParams(keyWords, new Order(0, "1000", "", "DESC", null, null)
                , 1, 100));

        ApiClient.post("V5", ApiUrls.getBookEntrySearchUrl(), requestBody, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                // A transport failure selects child 2, the same child used for unsuccessful
                // responses and parse errors.
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.d("书内搜索词条数据为:" + response);
                    JSONObject result = JSON.parseObject(response);
                    // If the response has no success field, getBoolean yields null and unboxing
                    // throws, which the catch below turns into child 2.
                    if (result.getBoolean("success")) {
                        JSONArray rows = result.getJSONArray("rows");
                        // The getContext check skips filling the view once the fragment is
                        // detached; that case, like zero rows, shows child 3.
                        if (null != rows && rows.size() > 0 && null != getContext()) {
                            // Clearing first keeps a retry after an earlier success from
                            // duplicating entries.
                            entries.clear();
                            for (int i = 0; i < rows.size(); i++) {
                                DSE0100 item = JSON.parseObject(rows.getJSONObject(i).toJSONString(), DSE0100.class);
                                item.setKeyWord(keyWord);
                                entries.add(item);
                            }
                            // One DSE0200 always follows the rows, so three rows give a list of
                            // four items.
                            entries.add(new DSE0200(keyWord));
                            adapter.setData(entries);
                            mContentView.setCompatAdapter(adapter);
                            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
                        } else {
                            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 3);
                        }
                    } else {
                        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                }
            }
        });
    }

    /**
     * The bundle keys here must match those read in readArguments.
     */
    public static DictionarySearchEntryFragment newInstance(String bookId, String keyWord) {
        DictionarySearchEntryFragment instance = new DictionarySearchEntryFragment();
        Bundle args = new Bundle();
        args.putString("BOOK_ID", bookId);
        args.putString("KEYWORD", keyWord);
        instance.setArguments(args);
        return instance;
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Without arguments both fields stay null, so loadEntries returns without a request.
        if (null != args) {
            bookId = args.getString("BOOK_ID");
            keyWord = args.getString("KEYWORD");
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dictionary_search_entry;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @OnClick({R.id.dictionary_search_entry_failure, R.id.dictionary_search_entry_look_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dictionary_search_entry_failure:
                // Child 0 is shown again before the request repeats.
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
                loadEntries();
                break;
            case R.id.dictionary_search_entry_look_all:
                // Only the keyword is passed on; the book id is not.
                ActivityNavigator.startDictionaryResult(getContext(), keyWord);
                break;
            default:
                break;
        }
    }

}
