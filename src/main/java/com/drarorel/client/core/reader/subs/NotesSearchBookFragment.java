/*
 * Lists books that match a search keyword, ten per page, from the book search endpoint, and passes
 * a chosen book up to the hosting activity. The keyword arrives through the "KEYWORD" argument, is
 * read in onCreate, and is given both to the adapter and to every request. loadBooks posts the
 * page for pageIndex, and the callback goes to showResults or showLoadError. Those choose the
 * ViewAnimator child for the first page and otherwise report to the TangramView. The adapter
 * reports a book choice to this fragment, which forwards it to the host only while attached to a
 * context that implements OnBookSelectListener.
 */
package com.drarorel.client.core.reader.subs;

import android.content.Context;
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
import com.drarorel.client.a.e0.a.NotesSearchBookAdapter.OnBookSelectListener;
import com.drarorel.client.bean.RNR.RNR0000;
import com.drarorel.client.bean.RNR.RNR0200;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.f.HttpCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.f.RefreshListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class NotesSearchBookFragment extends BaseFragment3 implements RefreshListener, LoadMoreListener, OnBookSelectListener {

    @BindView(R.id.mRecyclerView)
    TangramView mRecyclerView;
    @BindView(R.id.mSwitcher)
    ViewAnimator mSwitcher;

    /**
     * May be null when the fragment was created without a "KEYWORD" argument.
     */
    private String keyword;
    private int pageIndex = 1;
    private int pageSize = 10;
    private int pageCount = 0;

    private NotesSearchBookAdapter adapter;

    /**
     * The host context, captured in onAttach if it implements OnBookSelectListener and cleared in
     * onDetach.
     */
    private OnBookSelectListener listener;

    private void initView() {
        adapter = new NotesSearchBookAdapter(new ArrayList<>());
        adapter.setKeyword(keyword);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setCompatAdapter(adapter);
        mRecyclerView.setLoadMoreListener(this);
        adapter.setListener(this);
        // Book selections made in the adapter come back here and are relayed to the host in
        // onBookSelect.
        adapter.setOnBookSelectListener(this);
    }

    private void loadBooks() {

        JSONObject json = new JSONObject();
        json.put("limit", pageSize);
        json.put("os", "Android");
        json.put("keyword", keyword);
        json.put("appid", AppConstants.APP_ID);
        // The offset comes from the 1-based pageIndex, so page 2 with 10 per page starts at 10.
        json.put("offset", (pageIndex - 1) * pageSize);
        json.put("username", AccountPrefs.getLoginUserName());

        ApiClient.post(ApiUrls.searchBookList(), json.toJSONString(), new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                showLoadError();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String text) {
                Logger.d(text);
                // A body that fails to parse, or a list that cannot be mapped to RNR0200, lands in
                // the catch and is shown as a load error.
                try {
                    JSONObject json = JSON.parseObject(text);
                    int code = json.getIntValue("code");
                    // A total of 35 gives (35 - 1) / 10 + 1 = 4 pages. pageCount is stored even
                    // when the code is not 0.
                    int total = json.getIntValue("total");
                    // Number of pages, rounded up
                    pageCount = (total - 1) / pageSize + 1;
                    if (code == 0) {
                        List<RNR0200> notes = JSON.parseArray(json.getString("list"), RNR0200.class);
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
        // The update is skipped once the fragment is no longer added or its bound list is null,
        // since the reply can come back after either happens.
        if (!isAdded() || mRecyclerView == null) return;
        // Only a first-page failure replaces the screen with child 2. Later failures leave the
        // loaded books in place and mark the list as failed.
        if (pageIndex == 1) {
            ViewAnimatorUtils.showChild(mSwitcher, 2);
        } else {
            mRecyclerView.setFailure();
        }
    }

    private void showResults(List<? extends RNR0000> results) {
        if (!isAdded() || mRecyclerView == null) return;
        if (pageIndex == 1) {
            // A null or empty first page shows child 3. Otherwise the list is scrolled to the top
            // and child 1 is shown.
            if (results != null && results.size() > 0) {
                mRecyclerView.scrollToPosition(0);
                ViewAnimatorUtils.showChild(mSwitcher, 1);
            } else {
                ViewAnimatorUtils.showChild(mSwitcher, 3);
            }
        }
        mRecyclerView.setSuccess(results);
        // This is checked before pageIndex grows. With 4 pages, the reply for page 4 sets no-more
        // and pageIndex moves on to 5.
        if (pageCount == pageIndex) mRecyclerView.setNoMore();
        pageIndex++;
    }

    public static NotesSearchBookFragment newInstance(String keyword) {
        NotesSearchBookFragment f = new NotesSearchBookFragment();
        Bundle args = new Bundle();
        args.putString("KEYWORD", keyword);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_notes_child;
    }

    @Override
    public void onBookSelect(String title, RNR0200 bean) {
        // Selections made while detached, or when the host does not implement the listener, are
        // dropped.
        if (listener != null) {
            listener.onBookSelect(title, bean);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnBookSelectListener) {
            listener = (OnBookSelectListener) context;
        }
    }

    @OnClick
    public void onClick(View v) {
        // Only the reload view restarts loading, and pageIndex stays where the failure left it.
        if (v.getId() == R.id.reload) {
            ViewAnimatorUtils.showChild(mSwitcher, 0);
            loadBooks();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            keyword = getArguments().getString("KEYWORD");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadBooks();
    }

    @Override
    public void onRetry() {
        // The list goes back to loading, and the same pageIndex is requested again.
        mRecyclerView.setLoading();
        loadBooks();
    }

    @Override
    public void onLoadMore() {
        // Requests the page after the last one shown, because showResults has already advanced
        // pageIndex.
        loadBooks();
    }

}
