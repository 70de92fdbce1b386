/*
 * Shows image search results in a two-column staggered grid, ten at a time with load-more paging.
 * onCreate reads the Filter, onCreateView inflates the binding, and onViewCreated runs init. init
 * sets up the grid, builds image params and sends the first request. requestPage posts to the list
 * search URL, parses the rows as DSR1100, gives each one a random scale and passes them to
 * renderResults; any error goes to showLoadError. page holds the next page to ask for and advances
 * only after a full page of ten.
 */
package app.search.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.DSR.DSR1100;
import com.drarorel.client.core.dictionary.turn.search.parm.Filter;
import com.drarorel.client.core.dictionary.turn.search.parm.Params;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Headers;

import log.Logger;

import app.binding.MonitorSeparatorBinding;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;
import app.search.adapter.SearchTypeDelegate;
import app.search.params.SearchParamsBuilder;
import com.lanvarix.tangram.library.listener.LoadMoreListener;

public class StaggeredResultFragment extends BaseFilterFragment implements View.OnClickListener {
    private int page = 1;
    private Params params;
    /**
     * Created in initData and used only by assignRandomScale, so each load gets new scales.
     */
    private Random random;
    private SearchTypeDelegate adapter;
    private MonitorSeparatorBinding binding;
    /**
     * Holds the first page's rows for the adapter. Later pages go straight to setSuccess.
     */
    private ArrayList results;

    private void initData() {
        // Page 1 is passed here directly, but requestPage overwrites it with its argument before
        // every send.
        this.params = SearchParamsBuilder.buildImageParams(this.filter.getKeywords(), this.filter.getOrder(), 1, 10);
        this.adapter = new SearchTypeDelegate(this.filter.getKeyWord().getKeyword());
        this.results = new ArrayList();
        this.random = new Random();
    }

    private void initView() {
        // Two spans. The value 1 is the vertical orientation constant.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, 1);
        // With no gap handling, the layout manager does not reshuffle items between the columns to
        // close gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        this.binding.monitorView.setLayoutManager(layoutManager);
        this.binding.monitorView.setLoadMoreListener(new LoadMoreListener() {
            @Override // widget.LoadMoreListener
            public void onLoadMore() {
                StaggeredResultFragment.this.requestPage(StaggeredResultFragment.this.page);
            }
        });
        this.binding.monitorView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(rect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Items get a 20 px top offset and 10 px on each side. The bottom keeps whatever
                // super set.
                rect.top = 20;
                rect.left = 10;
                rect.right = 10;
            }
        });
    }

    /**
     * Same order as the entry list: the grid is set up first, and page is reset before initData
     * reads the filter and the request goes out.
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

    public static StaggeredResultFragment newInstance(Filter filter) {
        StaggeredResultFragment fragment = new StaggeredResultFragment();
        Bundle args = new Bundle();
        args.putParcelable("FILTER", filter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Returns to child 0 and repeats page, which a failure never advances.
        ViewAnimatorUtils.showChild(this.binding.switcher, 0);
        requestPage(this.page);
    }

    private void showLoadError() {
        // A failure on the first page swaps the screen to child 2. Later failures only mark the
        // list and keep the rows already shown.
        if (this.page == 1) {
            ViewAnimatorUtils.showChild(this.binding.switcher, 2);
        } else if (this.binding != null) {
            this.binding.monitorView.setFailure();
        }
    }

    private void renderResults(List results) {
        // An empty first page shows child 3 rather than a placeholder. Example: 7 rows on page 1
        // set the adapter, call setNoMore and show child 1, and page stays 1.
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
            ViewAnimatorUtils.showChild(this.binding.switcher, 3);
        } else if (results.size() < 10) {
            this.results.addAll(results);
            this.adapter.setData(this.results);
            this.binding.monitorView.setCompatAdapter(this.adapter);
            this.binding.monitorView.setNoMore();
            ViewAnimatorUtils.showChild(this.binding.switcher, 1);
        } else {
            this.results.addAll(results);
            this.adapter.setData(this.results);
            this.binding.monitorView.setCompatAdapter(this.adapter);
            this.page++;
            ViewAnimatorUtils.showChild(this.binding.switcher, 1);
        }
    }

    // Gives each item a random scale between 0.7 and 1.7 for the staggered layout
    private List assignRandomScale(List list) {
        // Casts every element to DSR1100 and scales it in place, then returns the same list.
        // Example: nextFloat giving 0.25 sets a scale of 0.95.
        for (int i = 0; i < list.size(); i++) {
            ((DSR1100) list.get(i)).setScale(this.random.nextFloat() + 0.7f);
        }
        return list;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData reads filter, so the FILTER argument from newInstance is required.
        if (getArguments() != null) {
            this.filter = getArguments().getParcelable("FILTER");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = MonitorSeparatorBinding.inflate(inflater, container, false);
        this.binding.setClickListener(this);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void requestPage(int pageNumber) {
        // Sets the page on the shared params, which the next line serializes.
        this.params.setPage(pageNumber);
        String json = JSON.toJSONString(this.params);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.searchListUrl(), json, new ResponseCallback<String>() {
            @Override // net.ResponseCallback
            public void onSuccess(int code, Headers headers, String responseBody) {
                try {
                    Logger.debug(responseBody);
                    JSONObject jo = JSON.parseObject(responseBody);
                    int jc = jo.getIntValue("code");
                    // Here a body code of -1 marks a reply with rows. Any other value, 200
                    // included, goes to showLoadError.
                    if (jc == -1) {
                        JSONArray ja = jo.getJSONArray("rows");
                        // A missing rows array throws here, and the catch reports it through
                        // showLoadError.
                        List<DSR1100> results = JSON.parseArray(ja.toJSONString(), DSR1100.class);
                        StaggeredResultFragment.this.renderResults(StaggeredResultFragment.this.assignRandomScale(results));
                    } else {
                        StaggeredResultFragment.this.showLoadError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    StaggeredResultFragment.this.showLoadError();
                }
            }

            @Override // net.ResponseCallback
            public void onFailure(Exception e) {
                Logger.debug(e.toString());
                StaggeredResultFragment.this.showLoadError();
            }
        });
    }
}
