/*
 * Lists search entries for a Filter taken from the arguments, ten at a time with load-more paging.
 * onCreate reads the Filter into the inherited filter field, onCreateView inflates the binding,
 * and onViewCreated runs init. init wires up the list, builds params for page 1 and requests that
 * page. requestPage sends params with the page number set, then passes the parsed DSR0200 rows to
 * renderResults or falls back to showLoadError. page holds the next page to ask for and moves on
 * only after a full page of ten, so load-more and the retry click both reuse it.
 */
package app.search.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.DSR.DSR0200;
import com.drarorel.client.bean.DSR.DSR8888;
import com.drarorel.client.core.dictionary.turn.search.parm.Filter;
import com.drarorel.client.core.dictionary.turn.search.parm.KeyWord;
import com.drarorel.client.core.dictionary.turn.search.parm.Params;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import log.Logger;

import app.binding.MonitorEmptyBinding;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;
import app.search.adapter.SearchTypeDelegate;
import app.search.params.SearchParamsBuilder;
import com.lanvarix.tangram.library.listener.LoadMoreListener;

public class SearchResultFragment extends BaseFilterFragment implements View.OnClickListener {
    /**
     * The next page to request. It starts at 1 and only renderResults increments it, after a full
     * page.
     */
    private int page = 1;
    /**
     * Built once in initData. requestPage changes only its page before each send.
     */
    private Params params;
    private SearchTypeDelegate adapter;
    private MonitorEmptyBinding binding;
    /**
     * Holds the first page's rows, or the placeholder entry, for the adapter. Later pages are
     * passed straight to monitorView.setSuccess instead.
     */
    private List results;

    private void initData() {
        this.params = SearchParamsBuilder.buildEntryParams(this.filter.getKeywords(), this.filter.getOrder(), this.page, 10);
        this.adapter = new SearchTypeDelegate(this.filter.getKeyWord().getKeyword());
        this.results = new ArrayList();
    }

    private void initView() {
        this.binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.monitorView.setLoadMoreListener(new LoadMoreListener() {
            @Override // widget.LoadMoreListener
            public void onLoadMore() {
                // Sends page, which renderResults has already moved past the last full page.
                SearchResultFragment.this.requestPage(SearchResultFragment.this.page);
            }
        });
        this.binding.monitorView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(rect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Every item gets 20 px offsets at the top, left and right. The bottom keeps
                // whatever super set.
                rect.top = 20;
                rect.left = 20;
                rect.right = 20;
            }
        });
    }

    /**
     * initView runs first so the list has its layout manager before any reply. page is reset
     * before initData because params are built from it.
     */
    public void init() {
        initView();
        this.page = 1;
        initData();
        requestCurrentPage();
    }

    private void requestCurrentPage() {
        requestPage(this.page);
    }

    public static SearchResultFragment newInstance(Filter filter) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putParcelable("FILTER", filter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Goes back to child 0 and sends this.page again. Because page does not advance on a
        // failure, this repeats the page that failed.
        ViewAnimatorUtils.showChild(this.binding.animator, 0);
        requestPage(this.page);
    }

    private void showLoadError() {
        // A failure on the first page replaces the whole screen with child 2. On later pages the
        // rows already shown stay, and only the list is told of the failure.
        if (this.page == 1) {
            ViewAnimatorUtils.showChild(this.binding.animator, 2);
        } else if (this.binding != null) {
            this.binding.monitorView.setFailure();
        }
    }

    /**
     * Both branches compare against 10, the page size used in initData. Example: a first reply of
     * 10 rows attaches the adapter and sets page to 2. Load-more then fetches page 2, and a reply
     * of 4 rows calls setSuccess and setNoMore and leaves page at 2.
     */
    private void renderResults(List results) {
        if (this.page != 1) {
            if (results == null || results.size() == 0) {
                this.binding.monitorView.setNoMore();
            } else if (results.size() < 10) {
                this.binding.monitorView.setSuccess(results);
                this.binding.monitorView.setNoMore();
            } else {
                this.binding.monitorView.setSuccess(results);
                this.page++;
            }
        } else if (results == null || results.size() == 0) {
            // An empty first page still shows one placeholder entry
            this.results.add(buildDefaultResult());
            this.adapter.setData(this.results);
            this.binding.monitorView.setCompatAdapter(this.adapter);
            this.binding.monitorView.setNoMore();
            ViewAnimatorUtils.showChild(this.binding.animator, 1);
        } else if (results.size() < 10) {
            this.results.addAll(results);
            this.adapter.setData(this.results);
            this.binding.monitorView.setCompatAdapter(this.adapter);
            this.binding.monitorView.setNoMore();
            ViewAnimatorUtils.showChild(this.binding.animator, 1);
        } else {
            this.results.addAll(results);
            this.adapter.setData(this.results);
            this.binding.monitorView.setCompatAdapter(this.adapter);
            this.page++;
            ViewAnimatorUtils.showChild(this.binding.animator, 1);
        }
    }

    /**
     * The placeholder is built from the filter's main keyword plus one value found by scanning the
     * keyword list, where a later match overwrites an earlier one. Example: ENTRY_11 with operator
     * "x" followed by SNAPSHOT gives "SNAPSHOT". ENTRY_11 alone gives "x", and neither gives null.
     */
    private DSR8888 buildDefaultResult() {
        String zhcn = this.filter.getKeyWord().getKeyword();
        String at_three = null;
        List<KeyWord> keyWords = this.filter.getKeywords();
        for (int i = 0; i < keyWords.size(); i++) {
            KeyWord keyWord = keyWords.get(i);
            if ("ENTRY_11".equals(keyWord.getCondition())) {
                at_three = keyWord.getOperator();
            }
            if ("SNAPSHOT".equals(keyWord.getCondition())) {
                // For this condition the condition string itself is stored, not an operator.
                at_three = keyWord.getCondition();
            }
        }
        return new DSR8888(zhcn, at_three);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData reads filter, so this fragment relies on newInstance having supplied the FILTER
        // argument.
        if (getArguments() != null) {
            this.filter = getArguments().getParcelable("FILTER");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = MonitorEmptyBinding.inflate(inflater, container, false);
        this.binding.setClickListener(this);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void requestPage(int pageNumber) {
        // params is shared by all requests, so the page set here is the one serialized on the next
        // line.
        this.params.setPage(pageNumber);
        String json = JSON.toJSONString(this.params);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.searchEntryUrl(), json, new ResponseCallback<String>() {
            @Override // net.ResponseCallback
            public void onSuccess(int code, Headers headers, String responseBody) {
                try {
                    Logger.debug(responseBody);
                    JSONObject jo = JSON.parseObject(responseBody);
                    int jsonCode = jo.getIntValue("code");
                    // Only a body code of 200 counts as success. The HTTP code passed to onSuccess
                    // is not checked.
                    if (jsonCode == 200) {
                        JSONArray ja = jo.getJSONArray("rows");
                        // A reply without rows throws here and ends in showLoadError through the
                        // catch.
                        List<DSR0200> dsrs = JSON.parseArray(ja.toJSONString(), DSR0200.class);
                        SearchResultFragment.this.renderResults(dsrs);
                    } else {
                        SearchResultFragment.this.showLoadError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SearchResultFragment.this.showLoadError();
                }
            }

            @Override // net.ResponseCallback
            public void onFailure(Exception e) {
                Logger.debug(e.toString());
                SearchResultFragment.this.showLoadError();
            }
        });
    }
}
