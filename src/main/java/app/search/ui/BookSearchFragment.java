/*
 * Shows the dictionary entries that match a keyword inside one book. The book id and keyword come
 * from the fragment arguments, and one entry search is posted once the view exists. The reply
 * decides which child of binding.viewAnimator is shown: child 1 holds the filled list, child 3 is
 * shown for no rows, and child 2 for an unsuccessful or failed request. The click handler either
 * re-runs the search or opens the dictionary result screen for the same keyword.
 */
package app.search.ui;

import app.util.StringUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.core.dictionary.turn.search.parm.Params;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.DSE.DSE0100;
import com.drarorel.client.bean.DSE.DSE0200;
import com.drarorel.client.core.dictionary.turn.search.parm.KeyWord;
import com.drarorel.client.core.dictionary.turn.search.parm.Order;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.MonitorPanelBinding25;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.search.adapter.ReaderTypeDelegate;
import app.search.params.SearchParamsBuilder;
import app.util.ViewAnimatorUtils;

import app.net.callback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import log.Logger;

public class BookSearchFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument keys that newInstance writes and readArguments reads back, so both must use the
     * same constants.
     */
    private final static String BOOK_ID = "BOOK_ID";

    private final static String KEYWORD = "KEYWORD";

    private MonitorPanelBinding25 binding;

    /**
     * Holds DSE0100 rows and one closing DSE0200. This list is handed to the adapter as its data.
     */
    private ArrayList results;

    private ReaderTypeDelegate adapter;

    private String keyword;

    private String bookId;

    private void loadResults() {
        // With no book id or keyword there is nothing to search, so no request is sent and the
        // animator keeps whatever child it shows.
        if (StringUtils.anyEmpty(bookId, keyword)) return;
        List rows = new ArrayList();
        // Two conditions narrow the search: the book id and the typed keyword under the "ENTRY_11"
        // field.
        rows.add(new KeyWord("BOOK_ID", bookId));
        rows.add(new KeyWord("ENTRY_11", keyword));
        Order order = new Order(0, "1000", "", "DESC", null, null);
        // The order and the numbers 1 and 100 are passed as they are to SearchParamsBuilder. The
        // built Params object is serialized to JSON as the request body.
        Params parameter = SearchParamsBuilder.buildEntryParams(rows, order, 1, 100);
        String payload = JSON.toJSONString(parameter);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.searchEntryUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.log("书内搜索词条数据为:" + responseString);

                    JSONObject jsonObject = JSON.parseObject(responseString);
                    // A reply without a "success" field fails to unbox to a boolean. That throws
                    // here and ends in the catch, so child 2 is shown.
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        JSONArray records = jsonObject.getJSONArray("rows");
                        // getContext() is checked because the reply can arrive after the fragment
                        // has detached. In that case, as with an empty "rows" array, child 3 is
                        // shown instead of the list.
                        if (records != null && records.size() > 0 && getContext() != null) {
                            for (int i = 0; i < records.size(); i++) {
                                JSONObject item = records.getJSONObject(i);
                                DSE0100 r = JSON.parseObject(item.toJSONString(), DSE0100.class);
                                // Each row carries the searched keyword, so the adapter gets it
                                // together with the entry.
                                r.setKeyWord(keyword);
                                results.add(r);
                            }
                            // After the last entry a DSE0200 is added that holds the keyword. With
                            // 3 rows the list is 3 entries followed by this single item.
                            results.add(new DSE0200(keyword));
                            adapter.setData(results);
                            binding.monitorView.setCompatAdapter(adapter);
                            //刷新列表
                            ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
                        } else {
                            ViewAnimatorUtils.showChild(binding.viewAnimator, 3);
                        }
                    } else {
                        ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                    }
                } catch (Exception ex) {
                    // Parse errors are handled like a failed request: the error is printed and
                    // child 2 is shown.
                    ex.printStackTrace();
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                }
            }

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }
        });
    }

    public BookSearchFragment() {
        // Required empty public constructor
    }

    /**
     * Use this instead of the constructor so bookId and keyword reach readArguments after the
     * fragment is recreated.
     */
    public static BookSearchFragment newInstance(String bookId, String keyword) {
        BookSearchFragment fragment = new BookSearchFragment();
        Bundle args = new Bundle();
        args.putString(BOOK_ID, bookId);
        args.putString(KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            bookId = args.getString(BOOK_ID);
            keyword = args.getString(KEYWORD);
        }
    }

    private void init() {
        // Arguments are read first because the guard in loadResults needs them. results and
        // adapter are set up before the request because its callback writes into both.
        readArguments();
        initData();
        initView();

        loadResults();
    }

    private void initData() {
        results = new ArrayList();
    }

    private void initView() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ReaderTypeDelegate();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dictionary_search_entry_failure:
                // Retry: child 0 is shown before the search is sent again.
                ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
                loadResults();
                break;
            case R.id.dictionary_search_entry_look_all:
                ActivityNavigator.startDictionaryResult(getContext(), keyword);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MonitorPanelBinding25.inflate(inflater, container, false);
        // The binding passes its clicks to onClick, which tells the views apart by id.
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
