/*
 * Shows a three-column grid of books fetched page by page from the producer books endpoint,
 * filtered by organization, optional class and sort order. Setup runs once the view exists:
 * arguments are read, spacing is computed, the grid and adapter are wired, then the first page is
 * requested. Each response is appended through appendBooks, which advances pageIndex only after a
 * full page, so onLoadMore asks for the next page only once a full one has arrived. updateFilter
 * can swap the filter at any time; filterVersion makes responses to earlier filters be ignored.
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
import com.drarorel.client.core.think.bean.PDP0000;
import com.drarorel.client.core.think.main.adapter.PinDeProducerAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class PinDeProducerFragment extends BaseFragment3 implements LoadMoreListener {

    /**
     * Page length sent as "size"; a response shorter than this marks the end of the list.
     */
    private int pageSize = 9;

    /**
     * One-based page to request next; stays put after a short page, so a retry asks for the same
     * page again.
     */
    private int pageIndex = 1;

    /**
     * Stored in onAttach and used for dp conversion and the layout manager, so init must run after
     * attach.
     */
    private Context context;

    private String organizationId;

    private String classId;

    private String sortOrder;

    private int verticalSpacing; // 条目之间距离

    private int horizontalSpacing; // 条目之间距离

    private PinDeProducerAdapter adapter;

    @BindView(R.id.producer_content)
    TangramView mRecycleView;

    private ArrayList<PDP0000> bookList = new ArrayList<>();

    /**
     * Bumped by updateFilter; each request captures it and drops its response if it has changed
     * since.
     */
    private int filterVersion;

    private void loadFirstPage() {
        requestPage(pageIndex);
    }

    /**
     * Despite the name, this puts the list into its failure state rather than only clearing a
     * spinner.
     */
    private void hideLoading() {
        if (mRecycleView != null) {
            mRecycleView.setFailure();
        }
    }

    public static PinDeProducerFragment newInstance(String OID, String CID, String ORDER) {
        PinDeProducerFragment fragment = new PinDeProducerFragment();
        Bundle args = new Bundle();
        args.putString("OID", OID);
        args.putString("CID", CID);
        args.putString("ORDER", ORDER);
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            organizationId = bundle.getString("OID");
            classId = bundle.getString("CID");
            sortOrder = bundle.getString("ORDER");
        }
    }

    /**
     * The order matters: arguments must be read before the first request, and the adapter and
     * load-more listener must exist before any response arrives.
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
                // The adapter is created after this decoration is registered, but offsets are only
                // asked for during layout, after the adapter is set.
                int viewType = adapter.getItemViewType(position);
                if (viewType == R.layout.item_pdp_0000) {
                    // spread the horizontal spacing evenly over the three columns
                    int horizontalSpacing = PinDeProducerFragment.this.horizontalSpacing;
                    int verticalSpacing = PinDeProducerFragment.this.verticalSpacing;
                    // With spacing h = 24px: column 0 gets left 24, right 8; column 1 left 16,
                    // right 16; column 2 left 8, right 24, so both outer edges and each gap
                    // between items (8+16, 16+8) are 24px.
                    int column = position % 3;
                    rect.left = horizontalSpacing - column * horizontalSpacing / 3;
                    rect.right = (column + 1) * horizontalSpacing / 3;
                    rect.top = verticalSpacing;
                    rect.bottom = verticalSpacing;
                } else {
                    // Other view types, such as status rows, get no extra spacing.
                    rect.left = 0;
                    rect.right = 0;
                    rect.bottom = 0;
                    rect.top = 0;
                }
            }
        });
        adapter = new PinDeProducerAdapter();
        adapter.setData(bookList);
        // Retry re-requests the current pageIndex rather than starting over.
        adapter.setOnRetryListener(this::refresh);
        mRecycleView.setCompatAdapter(adapter);
        mRecycleView.setLoadMoreListener(this);
    }

    private void appendBooks(List<PDP0000> bookList) {
        // A null list is ignored, leaving the list's state unchanged.
        if (mRecycleView != null && bookList != null) {
            mRecycleView.setSuccess(bookList);
            if (bookList.size() < pageSize) {
                mRecycleView.setNoMore();
            } else {
                pageIndex++;
            }
        }
    }

    /**
     * Shows the loading state first so the retry is visible, then requests the page that failed.
     */
    private void refresh() {
        mRecycleView.setLoading();
        requestPage(pageIndex);
    }

    private void requestPage(final int page) {
        JSONObject jsonObject = new JSONObject();
        final JSONArray jsonArray = new JSONArray();
        jsonArray.add("book");
        // The server expects arrays for "action" and "cls", so single values are wrapped before
        // being put.
        jsonObject.put("action", jsonArray.toArray());
        // The class filter is left out entirely when classId is null or empty.
        if (!StringUtils.isEmpty(classId)) {
            final JSONArray jsonArray1 = new JSONArray();
            jsonArray1.add(classId);
            jsonObject.put("cls", jsonArray1.toArray());
        }
        jsonObject.put("org", organizationId);
        jsonObject.put("size", pageSize);
        jsonObject.put("sort", sortOrder);
        jsonObject.put("page", page);

        com.orhanobut.logger.Logger.d("请求参数:" + jsonObject.toJSONString());
        // Captures the filter version at send time so onSuccess can detect a newer filter.
        final int version = filterVersion;

        ApiClient.requestJson("V5", ApiUrls.getProducerBooksUrl(), jsonObject.toJSONString(), new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                hideLoading();
            }

            @Override
            public void onSuccess(int i, Headers headers, String s) {
                if (version != filterVersion) {
                    return;
                }
                try {
                    com.orhanobut.logger.Logger.d(s);
                    JSONObject jsonObject1 = JSON.parseObject(s);
                    JSONArray objects = jsonObject1.getJSONArray("book");
                    // A missing or empty "book" array ends paging instead of counting as an error.
                    if (objects != null && objects.size() > 0) {
                        List<PDP0000> arrays = JSON.parseArray(objects.toJSONString(), PDP0000.class);
                        appendBooks(arrays);
                    } else {
                        if (mRecycleView != null) {
                            mRecycleView.setNoMore();
                        }
                    }
                } catch (Exception e) {
                    hideLoading();
                }
            }
        });
    }

    public void updateFilter(String oid, String cid, String order) {
        this.organizationId = oid;
        this.classId = cid;
        this.sortOrder = order;
        // Writing the new values back into the arguments lets readArguments pick them up if the
        // view is built again.
        Bundle args = getArguments();
        if (args != null) {
            args.putString("OID", oid);
            args.putString("CID", cid);
            args.putString("ORDER", order);
        }
        this.filterVersion++;
        this.bookList.clear();
        this.pageIndex = 1;
        // Before the view is set up, only the fields change; init will then load page 1 with the
        // new filter.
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
        // Page 1 is always requested by loadFirstPage, refresh or updateFilter, so load-more only
        // fetches later pages.
        if (pageIndex > 1) {
            requestPage(pageIndex);
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_pinde_producer;
    }
}
