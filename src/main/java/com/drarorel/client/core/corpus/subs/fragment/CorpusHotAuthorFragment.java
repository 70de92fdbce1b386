/*
 * Shows a paged vertical list of COR0009 entries for one integer tag read from the arguments in
 * onCreate. Once the view exists it sets up the list with an empty adapter, a divider and a
 * load-more listener, then requests the first page. Load-more, adapter clicks and reload all call
 * requestPage with the current page. Each request is a JSON post of PageSize, PageIndex and tag,
 * and a non-empty array is handed to the list and advances page. An empty or failed response shows
 * the failure child on page 1; on later pages an empty response calls the list's k() and a failure
 * calls its l().
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.COR.COR0009;
import app.net.api.ApiUrls;
import com.drarorel.client.helper.http.ApiClient;
import com.lanvarix.divider.library.b_2;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.a_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class CorpusHotAuthorFragment extends BaseFragment3 implements LoadMoreListener {

    @BindView(R.id.corpus_hot_author_holder_sub_recycler)
    TangramView mRecyclerView;
    @BindView(R.id.corpus_hot_author_holder_sub_switcher)
    ViewAnimator mSwitcher;

    private int tag;
    /**
     * Sent as PageIndex; it advances only in onDataLoaded, so a failed page is requested again
     * unchanged.
     */
    private int page = 1;
    /**
     * Rows per request, sent as PageSize.
     */
    private int pageSize = 10;

    private void showLoadError() {
        // Switcher children: 0 loading, 1 content, 2 failure
        if (page == 1) {
            a_2.a(mSwitcher, 2);
        } else {
            // After the first page the switcher stays where it is and the list's l() is called
            // instead.
            if (mRecyclerView != null) {
                mRecyclerView.l();
            }
        }
    }

    /**
     * Reached only for an empty response after page 1.
     */
    private void showNoMoreData() {
        if (mRecyclerView != null) {
            mRecyclerView.k();
        }
    }

    /**
     * The tag goes under TAG and is read back in onCreate, defaulting to 0 when missing.
     */
    public static CorpusHotAuthorFragment newInstance(int tag) {
        CorpusHotAuthorFragment fragment = new CorpusHotAuthorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TAG", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The list must have its adapter and load-more listener before requestPage's response arrives,
     * so setup runs first.
     */
    private void init() {
        initData();
        setupRecycler();
        requestPage();
    }

    private void initData() {

    }

    private void setupRecycler() {
        // The adapter starts empty and is not kept in a field; pages reach the list through
        // setSuccess.
        app.host.BaseRecyclerAdapter adapter = new app.adapter10.LatestSectionAdapter(new ArrayList<>());
        mRecyclerView.setCompatAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setLoadMoreListener(this);
        mRecyclerView.addItemDecoration(new b_2(getContext(), R.drawable.divider_block_com, false));
        adapter.setClickListener(this::refreshData);
    }

    private void onDataLoaded(List<COR0009> list) {
        // isAdded skips responses that arrive after the fragment is detached; page then stays the
        // same.
        if (isAdded() && mRecyclerView != null) {
            mRecyclerView.setSuccess(list);
            if (page == 1) a_2.a(mSwitcher, 1);
            page++;
        }
    }

    private void refreshData() {
        mRecyclerView.m();
        requestPage();
    }

    private void requestPage() {
        // LinkedHashMap keeps insertion order, so the body is PageSize, PageIndex, tag; for the
        // second page this is PageSize 10, PageIndex 2 and the argument tag.
        final Map<String, String> params = new LinkedHashMap<>();
        params.put("PageSize", String.valueOf(pageSize));
        params.put("PageIndex", String.valueOf(page));
        params.put("tag", String.valueOf(tag));
        ApiClient.postJson("V5", ApiUrls.getHotAuthorListUrl(), params, new com.lanvarix.http.client.library.f.b_2() {
            @Override
            public void onFailure(Exception e) {
                com.orhanobut.logger.Logger.d("sam onFailure " + e);
                showLoadError();
            }

            @Override
            public void onSuccess(int i, Headers headers, String response) {
                try {
                    com.orhanobut.logger.Logger.d("sam onSuccess " + response);
                    List list = JSON.parseArray(response, COR0009.class);
                    if (list != null && list.size() > 0) {
                        onDataLoaded(list);
                    } else {
                        // An empty first page is shown as a failure, while an empty later page
                        // goes to showNoMoreData.
                        if (page == 1) {
                            showLoadError();
                        } else {
                            showNoMoreData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showLoadError();
                }
            }
        });
    }

    @Override
    public int getRootViewID() {
        return R.layout.layout_corpus_hot_author_holder_sub;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read here, before onViewCreated starts the first request that sends it.
            tag = getArguments().getInt("TAG", 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @OnClick
    public void reload() {
        a_2.a(mSwitcher, 0);
        requestPage();
    }

    @Override
    public void onLoadMore() {
        // Requests the current page, which after each success is the next one not yet loaded.
        requestPage();
    }
}
