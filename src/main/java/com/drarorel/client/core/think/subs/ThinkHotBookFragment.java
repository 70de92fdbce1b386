/*
 * Shows a paged list of books fetched from one endpoint for the type passed in through
 * newInstance, with a ViewAnimator for the first-load states and the list footer for later pages.
 * onCreate reads the type, and onViewCreated calls init, which builds the list and requests page
 * 1. Later pages come from onLoadMore or the footer's retry, and both go through loadMoreBooks.
 * Each successful non-empty page passes through appendBooks, the only place that advances page and
 * shownCount.
 */
package com.drarorel.client.core.think.subs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.PDU.PDU0000;
import com.drarorel.client.bean.product.PDU0006;
import app.net.api.ApiUrls;
import ui.bookadapter.BookListAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.tangram.library.adapter.TangramAdapter;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;

public class ThinkHotBookFragment extends BaseFragment3 implements LoadMoreListener {

    @BindView(R.id.think_hot_book_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.think_hot_book_recycler)
    TangramView mRecycleView;
    @BindView(R.id.think_hot_book_count)
    TextView mCountText;
    /**
     * Sent as the "rows" parameter and compared with each page's size in appendBooks to detect the
     * last page.
     */
    private int pageSize = 30;
    /**
     * A 1-based number for the next request. Because only appendBooks increments it, a failed or
     * empty response leaves it unchanged, and a retry asks for the same page again.
     */
    private int page = 1;
    private int shownCount = 0;
    private String type;

    /**
     * The type is stored under "DATA", the same key onCreate reads back.
     */
    public static ThinkHotBookFragment newInstance(String type) {
        ThinkHotBookFragment fragment = new ThinkHotBookFragment();
        Bundle args = new Bundle();
        args.putString("DATA", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void init() {
        // Resetting to page 1 together with a fresh adapter means that each time the view is
        // created, the list starts over instead of continuing from an old page number.
        page = 1;
        initRecycler();
        loadBooks();
    }

    private void initRecycler() {
        // The adapter starts empty, and rows are added only through setSuccess in appendBooks. The
        // retry listener goes through loadMore so the footer shows loading before the request.
        ArrayList<PDU0000> items = new ArrayList<>();
        TangramAdapter innerAdapter = new BookListAdapter(items);
        shownCount = 0;
        mRecycleView.setCompatAdapter(innerAdapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setLoadMoreListener(this);
        // requireNonNull throws if the fragment has no context at this point.
        mRecycleView.addItemDecoration(new ThinkItemDecoration(Objects.requireNonNull(getContext())));
        innerAdapter.setOnLoadRetryListener(this::loadMore);
    }

    /**
     * setLoadEnd runs only after a page shorter than pageSize, so the footer stays open while full
     * pages arrive. The count text shows the rows shown so far; for example, two pages of 30 give
     * 共60本.
     */
    private void appendBooks(List<PDU0006> items) {
        // A response can arrive after the fragment is detached or its view is gone, so nothing is
        // touched in that case.
        if (isAdded()) {
            if (mRecycleView != null) {
                mRecycleView.setSuccess(items); //添加数据到列表
                page += 1;
                if (items.size() < pageSize) {
                    mRecycleView.setLoadEnd();
                }
                shownCount += items.size();
                mCountText.setText(StringUtils.format("共%d本", shownCount));//设置加载数量
            }
        }
    }

    private void loadMore() {
        mRecycleView.setLoading();
        loadMoreBooks();
    }

    private void loadBooks() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(pageSize));
        // The outcome of the first-page request switches the animator child: 1 for a list, 2 for a
        // failure, 3 for an empty result.
        ApiClient.requestWithParams("V5", ApiUrls.getThinkHotBookUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.switchTo(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String result) {
                try {
                    Logger.d(result);
                    JSONObject object = JSON.parseObject(result);
                    // If the body is not JSON or has no "rows" array, an exception is thrown,
                    // caught below, and shown as child 2.
                    JSONArray array = object.getJSONArray("rows");
                    List<PDU0006> items = JSON.parseArray(array.toJSONString(), PDU0006.class);
                    if (items != null && items.size() > 0) {
                        appendBooks(items);
                        ViewAnimatorUtils.switchTo(mSwitcher, 1);
                    } else ViewAnimatorUtils.switchTo(mSwitcher, 3);
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.switchTo(mSwitcher, 2);
                }
            }
        });
    }

    private void loadMoreBooks() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(pageSize));
        // This request uses the same parameters as loadBooks at the current page. Errors go to the
        // footer through showLoadError, so rows already shown stay visible.
        ApiClient.requestWithParams("V5", ApiUrls.getThinkHotBookUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                Logger.d("sam  onFailure " + e);
                showLoadError();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String result) {
                try {
                    Logger.d(result);
                    JSONObject object = JSON.parseObject(result);
                    JSONArray array = object.getJSONArray("rows");
                    List<PDU0006> items = JSON.parseArray(array.toJSONString(), PDU0006.class);
                    if (items != null && items.size() > 0) {
                        appendBooks(items);
                    } else {
                        if (mRecycleView != null) {
                            mRecycleView.setLoadEnd();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showLoadError();
                }
            }
        });
    }

    private void showLoadError() {
        if (mRecycleView != null) {
            mRecycleView.setLoadFailure();
        }
    }

    @OnClick
    public void moreBooks() {
        // Opens a separate hot-book screen.
        ActivityNavigator.startThinkHotBook(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("DATA");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @OnClick
    public void reloadLoad() {
        // Child 0 is shown while the first-page request runs again. The page is not reset here,
        // and after a failed first load it is still 1.
        ViewAnimatorUtils.switchTo(mSwitcher, 0);
        loadBooks();
    }

    @Override
    public void onLoadMore() {
        // Unlike the retry path through loadMore, this calls loadMoreBooks directly without
        // setLoading.
        loadMoreBooks();
    }

    @Override
    public int getRootViewID() {
        return R.layout.think_hot_book_fragment;
    }

}
