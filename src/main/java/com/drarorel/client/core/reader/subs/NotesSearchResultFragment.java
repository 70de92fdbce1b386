/*
 * Pages through notes that match a keyword, optionally narrowed by a code, from the note search
 * endpoint, ten at a time. Both values come from the "KEYWORD" and "CODE" arguments in onCreate
 * and are sent with every request that loadResults builds. The reply goes to showResults or
 * showLoadError, which pick the ViewAnimator child on the first page and otherwise update the
 * TangramView. pageIndex moves forward only after a page is shown. The end of the results is
 * detected from the size of each page rather than from the reported total.
 */
package com.drarorel.client.core.reader.subs;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import constants.AppConstants;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.a.e0.a.NotesSearchBookAdapter;
import com.drarorel.client.bean.RNR.RNR0000;
import com.drarorel.client.bean.RNR.RNR0100;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.f.HttpCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.f.RefreshListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class NotesSearchResultFragment extends BaseFragment3 implements RefreshListener, LoadMoreListener {

    @BindView(R.id.mRecyclerView)
    TangramView mRecyclerView;
    @BindView(R.id.mSwitcher)
    ViewAnimator mSwitcher;

    /**
     * Optional filter taken from the "CODE" argument.
     */
    private String code;
    private String keyword;

    private int pageIndex = 1;
    private int pageSize = 10;
    private int pageCount = 0;

    private NotesSearchBookAdapter adapter;

    private void initView() {
        adapter = new NotesSearchBookAdapter(new ArrayList<>());
        adapter.setKeyword(keyword);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setCompatAdapter(adapter);
    }

    private void loadResults() {

        JSONObject json = new JSONObject();
        json.put("limit", pageSize);
        json.put("os", "Android");
        json.put("keyword", keyword);
        json.put("appid", AppConstants.APP_ID);
        // The offset comes from the 1-based pageIndex, so page 4 starts at 30.
        json.put("offset", (pageIndex - 1) * pageSize);
        json.put("username", AccountPrefs.getLoginUserName());
        // A null or empty code leaves the field out of the request.
        if (!StringUtils.isEmpty(code)) json.put("code", code);

        ApiClient.post(ApiUrls.searchNoteList(), json.toJSONString(), new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                showLoadError();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String text) {
                Logger.d(text);
                // A body that cannot be parsed, or a list that cannot be mapped to RNR0100, is
                // caught and shown as a load error.
                try {
                    JSONObject json = JSON.parseObject(text);
                    // This int is the reply's status, and it shadows the String code field sent in
                    // the request.
                    int code = json.getIntValue("code");
                    int total = json.getIntValue("total");
                    // Number of pages, rounded up
                    pageCount = (total - 1) / pageSize + 1;
                    if (code == 0) {
                        List<RNR0100> notes = JSON.parseArray(json.getString("list"), RNR0100.class);
                        showResults(notes);
                    } else {
                        showLoadError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showLoadError();
                }
            }
        });
    }

    private void showLoadError() {
        // The reply may come back after the fragment was removed or its bound list became null,
        // and then nothing is updated.
        if (!isAdded() || mRecyclerView == null) return;
        // A first-page failure shows switcher child 2. A later failure only marks the list as
        // failed and keeps the rows already shown.
        if (pageIndex == 1) {
            ViewAnimatorUtils.showChild(mSwitcher, 2);
        } else {
            mRecyclerView.setFailure();
        }
    }

    private void showResults(List<? extends RNR0000> results) {
        if (!isAdded() || mRecyclerView == null) return;
        if (pageIndex == 1) {
            // A first page with rows scrolls the list to the top and shows child 1, while a null
            // or empty one shows child 3.
            if (results != null && results.size() > 0) {
                mRecyclerView.scrollToPosition(0);
                ViewAnimatorUtils.showChild(mSwitcher, 1);
            } else {
                ViewAnimatorUtils.showChild(mSwitcher, 3);
            }
        }
        // This runs before setSuccess. A page of 7 with pageSize 10 ends paging. A full page of
        // exactly 10 leaves load-more on, and the next, empty reply ends it.
        if (results == null || results.size() < pageSize) mRecyclerView.setNoMore();
        mRecyclerView.setSuccess(results);
        pageIndex++;
    }

    /**
     * The arguments are read back in onCreate, and either of them may be null.
     */
    public static NotesSearchResultFragment newInstance(String code, String keyword) {
        NotesSearchResultFragment f = new NotesSearchResultFragment();
        Bundle args = new Bundle();
        args.putString("KEYWORD", keyword);
        args.putString("CODE", code);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_notes_child;
    }

    @OnClick
    public void onClick(View v) {
        // Only the reload view restarts loading, again at the pageIndex that failed.
        if (v.getId() == R.id.reload) {
            ViewAnimatorUtils.showChild(mSwitcher, 0);
            loadResults();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            keyword = getArguments().getString("KEYWORD");
            code = getArguments().getString("CODE");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadResults();
    }

    @Override
    public void onRetry() {
        // The list is shown as loading again, and the current pageIndex is re-requested.
        mRecyclerView.setLoading();
        loadResults();
    }

    @Override
    public void onLoadMore() {
        // Fetches the page after the last one shown, since showResults advanced pageIndex.
        loadResults();
    }

}
