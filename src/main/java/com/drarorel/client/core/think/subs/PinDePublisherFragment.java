/*
 * Shows a paged three-column grid of publications from the publisher-books endpoint, filtered by
 * publisher id, class id and sort order. onAttach keeps the context; onViewCreated then reads the
 * PID, CID and ORDER arguments, sets up the spaced grid and adapter, and requests page 1. A full
 * page of pageSize items advances pageIndex so onLoadMore can fetch the next one, while a short or
 * empty page ends paging. Failures show the failure state, and the adapter's retry calls refresh
 * for the same page. updateFilter swaps the filter, clears the list and reloads from page 1.
 */
package com.drarorel.client.core.think.subs;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.core.think.bean.PUB0100;
import com.drarorel.client.core.think.main.adapter.PinDePublisherAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class PinDePublisherFragment extends BaseFragment3 implements LoadMoreListener {

    /**
     * Page size sent to the server and compared with each response's length to detect the last
     * page.
     */
    private int pageSize = 9;

    /**
     * Next page number. It is left unchanged by failures, so refresh asks for the same page again.
     */
    private int pageIndex = 1;

    /**
     * Captured in onAttach, before onViewCreated calls init, which needs it.
     */
    private Context context;

    private String publisherId;

    private String classId;

    private String sortOrder;

    private int verticalSpacing; // 条目之间距离

    private int horizontalSpacing; // 条目之间距离

    private PinDePublisherAdapter adapter;

    @BindView(R.id.book_content)
    TangramView mRecycleView;

    /**
     * Backing list for the adapter; updateFilter empties it.
     */
    private ArrayList<PUB0100> publicationList = new ArrayList<>();

    private void loadFirstPage() {
        requestPage(pageIndex);
    }

    /**
     * Puts the list into its failure state. The null check guards responses that arrive after the
     * binding has been unbound.
     */
    private void hideLoading() {
        if (mRecycleView != null) {
            mRecycleView.setFailure();
        }
    }

    public static PinDePublisherFragment newInstance(String PID, String CID, String ORDER) {
        PinDePublisherFragment fragment = new PinDePublisherFragment();
        Bundle args = new Bundle();
        args.putString("PID", PID);
        args.putString("CID", CID);
        args.putString("ORDER", ORDER);
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            publisherId = bundle.getString("PID");
            classId = bundle.getString("CID");
            sortOrder = bundle.getString("ORDER");
        }
    }

    /**
     * Arguments and spacing must be ready before initView builds the grid, and the view must exist
     * before loadFirstPage's response is delivered.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadFirstPage();
    }

    private void initData() {
        verticalSpacing = DisplayUtils.dp2px(context, 5);
        horizontalSpacing = DisplayUtils.dp2px(context, 8);
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        mRecycleView.setLayoutManager(gridLayoutManager);
        mRecycleView.addItemDecoration(new TangramView.OffsetDecoration() {
            @Override
            public void setItemOffsets(int position, Rect rect) {
                // Reads the adapter field at layout time, which depends on it being assigned later
                // in this method. Non-publication view types get no offsets.
                int viewType = adapter.getItemViewType(position);
                if (viewType == R.layout.item_pub_0100) {
                    // spread the horizontal spacing evenly over the three columns
                    int horizontalSpacing = PinDePublisherFragment.this.horizontalSpacing;
                    int verticalSpacing = PinDePublisherFragment.this.verticalSpacing;
                    // Example with horizontalSpacing 24: columns 0, 1 and 2 get left/right offsets
                    // of 24/8, 16/16 and 8/24. Neighbouring cells therefore always add up to a
                    // 24-pixel gap, matching the outer edges.
                    int column = position % 3;
                    rect.left = horizontalSpacing - column * horizontalSpacing / 3;
                    rect.right = (column + 1) * horizontalSpacing / 3;
                    rect.top = verticalSpacing;
                    rect.bottom = verticalSpacing;
                } else {
                    rect.left = 0;
                    rect.right = 0;
                    rect.bottom = 0;
                    rect.top = 0;
                }
            }
        });
        adapter = new PinDePublisherAdapter();
        adapter.setData(publicationList);
        // Retry from the adapter reloads the current page.
        adapter.setOnRetryListener(this::refresh);
        mRecycleView.setCompatAdapter(adapter);
        mRecycleView.setLoadMoreListener(this);
    }

    /**
     * A full page of 9 moves pageIndex forward. A page of, for example, 5 tells the view there is
     * no more.
     */
    private void appendPublications(List<PUB0100> bookList) {
        if (mRecycleView != null && bookList != null) {
            mRecycleView.setSuccess(bookList);
            if (bookList.size() < pageSize) {
                mRecycleView.setNoMore();
            } else {
                pageIndex++;
            }
        }
    }

    private void refresh() {
        mRecycleView.setLoading();
        requestPage(pageIndex);
    }

    /**
     * Fields are sent flat: pid, cid, page as a string, size as a number and order. cid is put
     * without any emptiness check.
     */
    private void requestPage(final int page) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pid", publisherId);
        jsonObject.put("cid", classId);
        jsonObject.put("page", String.valueOf(page));
        jsonObject.put("size", pageSize);
        jsonObject.put("order", sortOrder);

        ApiClient.requestJson("V5", ApiUrls.getPublisherBooksUrl(), jsonObject.toJSONString(), new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                hideLoading();
            }

            @Override
            public void onSuccess(int i, Headers headers, String s) {
                try {
                    com.orhanobut.logger.Logger.d(s);
                    JSONObject jsonObject1 = JSON.parseObject(s);
                    // Items are read from the data array. If it is missing or empty, paging stops
                    // without showing the failure state.
                    JSONArray objects = jsonObject1.getJSONArray("data");
                    if (objects != null && objects.size() > 0) {
                        List<PUB0100> arrays = JSON.parseArray(objects.toJSONString(), PUB0100.class);
                        appendPublications(arrays);
                    } else {
                        if (mRecycleView != null) {
                            mRecycleView.setNoMore();
                        }
                    }
                } catch (Exception e) {
                    // Malformed JSON, or items that cannot map to PUB0100, show the failure state.
                    hideLoading();
                }
            }
        });
    }

    /**
     * Restarts at page 1. Before the view exists only the fields are updated, and readArguments in
     * init then overwrites them from the arguments bundle if one is set.
     */
    public void updateFilter(String pid, String cid, String order) {
        this.publisherId = pid;
        this.classId = cid;
        this.sortOrder = order;
        this.publicationList.clear();
        this.pageIndex = 1;
        if (adapter != null && mRecycleView != null) {
            adapter.notifyDataSetChanged();
            mRecycleView.setLoading();
            requestPage(pageIndex);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onLoadMore() {
        // Only runs after a full page has raised pageIndex above 1. The first page is requested
        // elsewhere.
        if (pageIndex > 1) {
            requestPage(pageIndex);
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_pinde_publisher;
    }
}
