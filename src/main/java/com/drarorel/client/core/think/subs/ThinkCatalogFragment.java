/*
 * Shows one catalog's items as a paged list. onCreate reads the catalog and sort order from the
 * arguments, onViewCreated wires the TangramView and asks for page 1, and later pages are fetched
 * when the list asks for more. Every request is built from the shared page, pageSize and sortType
 * fields, and each page with rows advances page until it passes totalPages. Before the first page
 * arrives, the ViewAnimator shows the loading, error or empty state; after that, errors and the
 * end of data appear only in the list footer.
 */
package com.drarorel.client.core.think.subs;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.PDU.PDU0001;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.net.api.ApiUrls;
import com.drarorel.client.core.think.bean.TST0001;
import com.drarorel.client.core.think.subs.adapter.ThinkCatalogAdapter;
import com.drarorel.client.helper.http.ApiClient;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.tangram.library.adapter.TangramAdapter;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

public class ThinkCatalogFragment extends BaseFragment3 implements LoadMoreListener {

    @BindView(R.id.think_catalog_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.think_catalog_recycler)
    TangramView mRecycleView;
    /**
     * Rows per request; also the divisor used to compute totalPages.
     */
    private int pageSize = 20;
    /**
     * 1-based page to request next. It only advances after a page with rows, so a retry asks for
     * the same page again. page == 1 also tells the error and empty paths that nothing is on
     * screen yet.
     */
    private int page = 1;
    /**
     * Starts at 1 and is recomputed from each successful response's total.
     */
    private int totalPages = 1;
    private TST0001 catalog;
    /**
     * Backing list handed to the adapter in setupRecycler.
     */
    private ArrayList<PDU0001> items = new ArrayList<>();
    /**
     * Read from the TYPE argument; buildParams turns it into the sort key.
     */
    private int sortType;

    /**
     * Posts one request for the current page. The same call serves the first load, reload, retry
     * and load-more, and the callback picks the UI state from page.
     */
    private void loadCatalog() {
        String params = buildParams();
        ApiClient.requestWithJson("V5", ApiUrls.getThinkCatalogUrl(), params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String result) {
                try {
                    Logger.d("onSuccess:" + result);
                    JSONObject jsonObject = JSON.parseObject(result);
                    // Both code 1 and success true are needed. A missing success yields null,
                    // whose unboxing throws and lands in the catch below.
                    if (1 == jsonObject.getIntValue("code") && jsonObject.getBoolean("success")) {
                        String catalogStr = jsonObject.getString("rows");
                        int total = jsonObject.getIntValue("total");
                        // Ceiling division: total 45 gives 44 / 20 + 1 = 3 pages, total 40 gives
                        // 2, and total 0 gives -1 / 20 + 1 = 1 because integer division rounds
                        // toward zero.
                        totalPages = (total - 1) / pageSize + 1;
                        List<PDU0001> peaks = null;
                        if (catalogStr != null && catalogStr.length() > 0) {
                            peaks = JSON.parseArray(catalogStr, PDU0001.class);
                        }
                        if (peaks != null && peaks.size() > 0) {
                            ViewAnimatorUtils.switchTo(mSwitcher, 1);
                            // If the parsed list is not an ArrayList, the cast throws and the
                            // catch shows the error instead.
                            appendItems((ArrayList<PDU0001>) peaks);
                        } else {
                            // No rows on page 1 means the catalog is empty, so child 3 is shown;
                            // on later pages it only means there is nothing more to load.
                            if (page == 1) {
                                ViewAnimatorUtils.switchTo(mSwitcher, 3);
                            } else {
                                if (mRecycleView != null) {
                                    mRecycleView.setLoadEnd();
                                }
                            }
                        }
                    } else {
                        showLoadError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showLoadError();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.d("onFailure:" + e.getMessage());
                showLoadError();
            }
        });
    }

    /**
     * Before any page has loaded, the error fills the switcher as child 2, whose failure view
     * reloads on click. Later failures only mark the list footer, so rows already loaded stay
     * visible.
     */
    private void showLoadError() {
        if (page == 1) {
            ViewAnimatorUtils.switchTo(mSwitcher, 2);
        } else {
            if (mRecycleView != null) {
                mRecycleView.setLoadFailure();
            }
        }
    }

    /**
     * Arguments survive fragment re-creation. DATA must be set, because buildParams reads the
     * catalog's code on the first load.
     */
    public static ThinkCatalogFragment newInstance(TST0001 catalog, int type) {
        ThinkCatalogFragment fragment = new ThinkCatalogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", catalog);
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The recycler must be set up before the request so the callback finds its adapter attached.
     */
    private void init() {
        setupRecycler();
        loadCatalog();
    }

    private void setupRecycler() {
        TangramAdapter innerAdapter = new ThinkCatalogAdapter(items);
        mRecycleView.setCompatAdapter(innerAdapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setLoadMoreListener(this);
        // requireNonNull throws if the fragment has no context; from onViewCreated it is attached.
        mRecycleView.addItemDecoration(new ItemDividerDecoration(Objects.requireNonNull(getContext())));
        // A footer retry marks the list as loading and re-requests the page that failed.
        innerAdapter.setOnLoadRetryListener(this::loadMore);
    }

    /**
     * The parameter shadows the items field, so only this page is handed to the view. Once page
     * passes the last page, for example 4 with totalPages 3, the list is marked ended. isAdded
     * skips a response that arrives after the fragment was removed.
     */
    private void appendItems(ArrayList<PDU0001> items) {
        if (isAdded()) {
            if (mRecycleView != null) {
                mRecycleView.setSuccess(items);
                page++;
                if (page > totalPages) mRecycleView.setLoadEnd();
            }
        }
    }

    /**
     * Sends an empty keyword, the current page and pageSize, and the catalog code.
     */
    private String buildParams() {
        JSONObject result = new JSONObject();
        result.put("keyword", "");
        result.put("page", page);
        result.put("rows", pageSize);
        result.put("classcode", catalog.getCODE());
        // 0: by popularity, 1: by publish time
        switch (sortType) {
            case 1:
                result.put("sort", "pubtime");
                break;
            case 0:
                result.put("sort", "hotcount");
                break;
            // Any other sortType sends no sort key at all.
            default:
                break;
        }
        return result.toJSONString();
    }


    /**
     * Sets the loading footer first so the retry shows progress while the request runs.
     */
    private void loadMore() {
        mRecycleView.setLoading();
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        loadCatalog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sortType = getArguments().getInt("TYPE", 0);
            catalog = (TST0001) getArguments().getSerializable("DATA");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Bound to the failure view. It shows child 0 and runs the first-load flow again from the
     * current page.
     */
    @OnClick
    void reloadLoad() {
        ViewAnimatorUtils.switchTo(mSwitcher, 0);
        loadCatalog();
    }

    @Override
    public int getRootViewID() {
        return R.layout.think_catalog_fragment;
    }


}
