/*
 * Shows a paged two-column grid of COU0100 items for one category code and order taken from the
 * fragment arguments. onViewCreated runs init, which reads the arguments, computes spacing, wires
 * the grid and adapter, then requests the current page. Load-more, adapter clicks and the reload
 * click request later pages through the same loadPage path. A response is parsed as a JSON array
 * and either handed to the grid, which advances page, or sent down an empty or error path whose
 * outcome depends on whether page is still 1.
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.COU.COU0100;
import app.net.api.ApiUrls;
import app.adapter10.CollectionGridAdapter;
import com.drarorel.client.helper.http.ApiClient;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.a_2;
import com.lanvarix.utils.library.z;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;

public class CorpusFragment extends BaseFragment3 implements LoadMoreListener {

    @BindView(R.id.corpus_content)
    TangramView mRecycleView;
    @BindView(R.id.corpus_switcher)
    ViewAnimator mSwitcherView;

    /**
     * Next page to request, starting at 1; it advances only after a non-empty page reaches the
     * grid, so after an error a retry asks for the same page.
     */
    private int page = 1;
    private int spacing;
    private String code;
    private String order;
    private Context context;
    /**
     * Reused across requests: buildParams clears and refills this same map each time.
     */
    private HashMap<String, String> params;
    private CollectionGridAdapter adapter;
    /**
     * Backing list handed to the adapter in initView; this class does not add to it itself.
     */
    private ArrayList<COU0100> items = new ArrayList<>();

    private void loadCurrentPage() {
        loadPage(page);
    }

    private void loadPage(int page) {
        // Always asks for 10 rows; order picks the endpoint URL and code feeds the category
        // parameter.
        requestPage(order, buildParams(code, page, 10));
    }

    private void showLoadError() {
        // Switcher children: 0 loading, 1 content, 2 failure
        if (page == 1) {
            a_2.a(mSwitcherView, 2);
        } else {
            // Later pages leave the switcher alone and call the list's l() instead; the null check
            // covers a view that is no longer bound.
            if (mRecycleView != null) {
                mRecycleView.l();
            }
        }
    }

    /**
     * Stores code and order under the CODE and ORDER keys that readArguments reads back; with no
     * arguments both fields stay null.
     */
    public static Fragment newInstance(String code, String order) {
        Fragment fragment = new CorpusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CODE", code);
        bundle.putString("ORDER", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            code = getArguments().getString("CODE");
            order = getArguments().getString("ORDER");
        }
    }

    /**
     * Order matters: code and order must be read before the first request uses them, and initView
     * must bind the adapter and load-more listener before a response reaches the grid.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadCurrentPage();
    }

    private void initData() {
        // Uses the Context saved in onAttach, so this only works once the fragment is attached.
        spacing = z.a(context, 8.0F);
    }

    private void initView() {
        mRecycleView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecycleView.addItemDecoration(new TangramView.b_2() {
            @Override
            public void d(int position, Rect rect) {
                // Only item_cou_0100 cells get horizontal spacing; any other view type gets an
                // all-zero rect.
                if (adapter.getItemViewType(position) == R.layout.item_cou_0100) {
                    // Share the spacing between the two grid columns
                    rect.left = spacing - spacing * (position % 2) / 2;
                    // With spacing 8, even positions get left 8 and right 4, odd positions get
                    // left 4 and right 8, so the gap between the two cells is 8, the same as each
                    // outer edge.
                    rect.right = spacing * (position % 2 + 1) / 2;
                    rect.top = 0;
                    rect.bottom = 0;
                } else {
                    rect.left = 0;
                    rect.right = 0;
                    rect.bottom = 0;
                    rect.top = 0;
                }
            }
        });

        // The decoration reads the adapter field each time it runs, so the field must be set
        // before the grid lays out items.
        adapter = new CollectionGridAdapter();
        adapter.setData(items);
        // Adapter clicks re-request the current page through refreshData.
        adapter.setClickListener(this::refreshData);
        mRecycleView.setCompatAdapter(adapter);
        mRecycleView.setLoadMoreListener(this);
    }

    /**
     * On page 1 the switcher gets child index 1 first; a null list or an unbound view leaves page
     * unchanged, so the same page is requested next time.
     */
    private void onPageLoaded(List<COU0100> list) {
        if (page == 1) a_2.a(mSwitcherView, 1);
        if (mRecycleView != null && list != null) {
            mRecycleView.setSuccess(list);
            page++;
        }
    }

    /**
     * Every code sends page and rows; only codes other than "0" also send cateId, so "0" sends no
     * category parameter.
     */
    private HashMap<String, String> buildParams(String code, int page, int rows) {
        if (params == null)
            params = new HashMap<>();
        else
            params.clear();
        if ("0".equals(code)) {
            params.put("page", String.valueOf(page));
            params.put("rows", String.valueOf(rows));
        } else {
            params.put("page", String.valueOf(page));
            params.put("rows", String.valueOf(rows));
            params.put("cateId", code);
        }
        return params;
    }

    private void refreshData() {
        // Calls the list's m() and then re-requests page, which is still the next page not yet
        // loaded because page only advances on success.
        mRecycleView.m();
        loadPage(page);
    }

    private void requestPage(String order, HashMap<String, String> params) {
        ApiClient.post("V5", ApiUrls.getCorpusListUrl(order), params, new com.lanvarix.http.client.library.f.b_2() {
            @Override
            public void onFailure(Exception e) {
                com.orhanobut.logger.Logger.d(e.toString());
                showLoadError();
            }

            @Override
            public void onSuccess(int i, Headers headers, String response) {
                try {
                    com.orhanobut.logger.Logger.d("[返回结果:]" + response);
                    // A body that is not a JSON array of COU0100 throws and ends in showLoadError,
                    // the same as a network failure.
                    List list = JSON.parseArray(response, COU0100.class);
                    if (list != null && list.size() > 0)
                        onPageLoaded(list);
                    else {
                        // An empty or null result still moves page 1 to the content child and
                        // calls the list's k(); page is not advanced.
                        if (page == 1) a_2.a(mSwitcherView, 1);
                        if (mRecycleView != null)
                            mRecycleView.k();
                    }
                } catch (Exception e) {
                    com.orhanobut.logger.Logger.d(e.toString());
                    showLoadError();
                }
            }
        });
    }

    @OnClick
    public void ReLoad() {
        // Switcher goes back to child 0 before the page that failed is requested again.
        a_2.a(mSwitcherView, 0);
        loadPage(page);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_corpus;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for initData and initView, which run later from onViewCreated.
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onLoadMore() {
        // Load-more is ignored until the first page has succeeded and moved page past 1, so it
        // does not repeat the initial request.
        if (page > 1)
            loadPage(page);
    }
}
