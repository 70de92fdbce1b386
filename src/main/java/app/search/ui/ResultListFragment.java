/*
 * Shows book search results for one Filter as a paged list of 10 rows per page. onViewCreated runs
 * init, which attaches the load-more listener, resets page to 1, builds request params and the
 * adapter from the filter, and requests the first page. requestPage posts the params as JSON; a
 * reply with code 200 has its rows parsed and passed to handlePageResult, and any other outcome
 * goes to finishLoading. page advances only after a full page, so load-more and the retry click
 * repeat a failed or short page with the same number.
 */
package app.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.DSR.DSR2100;
import com.drarorel.client.bean.DSR.DSR9999;
import com.drarorel.client.core.dictionary.turn.search.parm.Filter;
import com.drarorel.client.core.dictionary.turn.search.parm.Params;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import log.Logger;

import app.binding.MonitorStateBinding3;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.net.api.ApiUrls;
import app.search.adapter.SearchTypeDelegate;
import app.search.params.SearchParamsBuilder;
import app.util.ViewAnimatorUtils;

public class ResultListFragment extends BaseFilterFragment implements View.OnClickListener {

    private Params params;
    /**
     * Next page to request; starts at 1 and grows only after a full page arrives.
     */
    private int page = 1;
    private SearchTypeDelegate adapter;
    private MonitorStateBinding3 binding;
    /**
     * Holds only the first page's rows for the adapter; later pages go through
     * monitorView.setSuccess.
     */
    private ArrayList items;

    // a page holds 10 rows; fewer rows means the last page was reached
    private void handlePageResult(List result) {
        // The first page installs the adapter and shows animator child 1; an empty reply shows a
        // single DSR9999 row instead. Example: 7 rows fill the list, the no-more state is shown
        // and page stays 1.
        if (page == 1) {
            if (result == null || result.size() == 0) {
                items.add(new DSR9999());
                adapter.setData(items);
                binding.monitorView.setCompatAdapter(adapter);
                binding.monitorView.showNoMore();
                ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
            } else if (result.size() < 10) {
                items.addAll(result);
                adapter.setData(items);
                binding.monitorView.setCompatAdapter(adapter);
                binding.monitorView.showNoMore();
                ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
            } else {
                items.addAll(result);
                adapter.setData(items);
                binding.monitorView.setCompatAdapter(adapter);
                // Only a full first page moves page to 2 and skips the no-more state, so load-more
                // can continue.
                page++;
                ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
            }
        } else if (result == null || result.size() == 0) {
            binding.monitorView.showNoMore();
        } else if (result.size() < 10) {
            binding.monitorView.setSuccess(result);
            binding.monitorView.showNoMore();
        } else {
            binding.monitorView.setSuccess(result);
            page++;
        }
    }

    private void requestPage(int targetPage) {
        // The page travels inside the shared params, so it is set before serializing.
        params.setPage(targetPage);
        String postData = JSON.toJSONString(params);

        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.searchBookUrl(), postData, new ResponseCallback<String>() {

            @Override
            public void onFailure(Exception e) {
                Logger.debug(e.toString());
                finishLoading();
            }

            @Override
            public void onSuccess(int code, Headers headers, String data) {
                try {
                    Logger.debug(data);
                    JSONObject object = JSON.parseObject(data);
                    // Any other code, or a missing rows array or parse error caught below, ends in
                    // finishLoading.
                    if (object.getIntValue("code") == 200) {
                        String json = object.getJSONArray("rows").toJSONString();
                        List result = JSON.parseArray(json, DSR2100.class);
                        handlePageResult(result);
                    } else {
                        finishLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finishLoading();
                }
            }
        });
    }

    private void loadFirstPage() {
        requestPage(page);
    }

    public static ResultListFragment newInstance(Filter filter) {
        ResultListFragment fragment = new ResultListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("FILTER", filter);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void finishLoading() {
        // A failure on the first page switches the animator to child 2; on later pages the list
        // shows its load-failed state, skipped if the binding is gone.
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
        } else {
            if (binding != null) {
                binding.monitorView.showLoadFailed();
            }
        }
    }

    private void initData() {
        // Page 1 and size 10 here match the 10-row full-page check in handlePageResult.
        params = SearchParamsBuilder.buildBookParams(filter.getKeywords(), filter.getOrder(), 1, 10);
        adapter = new SearchTypeDelegate(filter.getKeyWord().getKeyword());
        items = new ArrayList();
    }

    private void initView() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestPage(page);
            }
        });
    }

    public void init() {
        initView();
        // page is reset before the first request, so a recreated view starts over from page 1.
        page = 1;
        initData();
        loadFirstPage();
    }

    @Override
    public void onClick(View clicked) {
        // Retry shows animator child 0 and repeats the request for the same page.
        ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
        requestPage(page);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            filter = getArguments().getParcelable("FILTER");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        binding = MonitorStateBinding3.inflate(inflater, group, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        init();
    }
}
