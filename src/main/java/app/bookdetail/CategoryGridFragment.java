/*
 * Shows a three-column grid of publications fetched page by page from a search endpoint, filtered
 * by pid, cid and order. Once the view exists, init reads the arguments, computes spacing, wires
 * the grid and adapter, then requests the current page. Each successful response passes its list
 * to showItems, which hands it to monitorView and advances page only when a full page came back;
 * onLoadMore then requests that next page. updateFilter replaces the filter, clears items, resets
 * page to 1 and requests again when the view is already set up.
 */
package app.bookdetail;

import app.shelf.PublicationAdapter;

import app.base.ui.BaseFragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.core.think.bean.PUB0100;
import com.lanvarix.monitor.library.view.MonitorView;

import app.binding.MonitorBinding13;

import app.net.api.ApiUrls;

import app.net2.HttpRequests;

import app.util.DensityUtils;

import com.lanvarix.tangram.library.listener.LoadMoreListener;

import app.net.callback.ResponseCallback;

import log.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class CategoryGridFragment extends BaseFragment implements LoadMoreListener {

    /**
     * With 3 columns, pageSize 9 fills three rows; page is the next page to request, starts at 1
     * and only grows in showItems (or resets in updateFilter).
     */
    private int pageSize = 9, page = 1;
    private Context context;
    private MonitorBinding13 binding;
    /**
     * Handed to the adapter in initView; updateFilter clears it and then notifies the adapter.
     */
    private ArrayList items = new ArrayList();
    private PublicationAdapter adapter;
    private String pid, cid, order;
    private int verticalSpacing;
    private int horizontalSpacing;

    /**
     * Runs from the network callback; returns without touching the view when binding is not set or
     * the parsed list is null.
     */
    private void showItems(List list) {
        if (binding == null || list == null)
            return;
        binding.monitorView.setSuccess(list);
        // Example: page 1 returns 9 items, so page becomes 2 and load-more asks for page 2; if it
        // returned 4, page stays 1 and S() is called instead.
        if (list.size() < pageSize) {
            binding.monitorView.S();
        } else page++;
    }

    /**
     * Used as the adapter's click action; it requests whatever page currently holds, not a fixed
     * 1.
     */
    private void reloadFirstPage() {
        binding.monitorView.V();
        requestPage(page);
    }

    /**
     * Builds the JSON body: page is sent as a string while size is sent as a number.
     */
    private void requestPage(int p) {
        JSONObject params = new JSONObject();
        params.put("pid", pid);
        params.put("cid", cid);
        params.put("page", String.valueOf(p));
        params.put("size", pageSize);
        params.put("order", order);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.pressSearchUrl(), params.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onSuccess(int code, Headers headers, String mesg) {
                try {
                    Logger.log(mesg);
                    JSONObject object = JSON.parseObject(mesg);
                    JSONArray array = object.getJSONArray("data");
                    // A missing or empty data array skips showItems, so page is not advanced.
                    if (array != null && array.size() > 0) {
                        showItems(JSON.parseArray(array.toJSONString(), PUB0100.class));
                    } else if (binding != null) {
                        binding.monitorView.S();
                    }
                } catch (Exception e) {
                    // Parse errors end the same way as network failures, through stopLoading.
                    stopLoading();
                }
            }

            @Override
            public void onFailure(Exception e) {
                stopLoading();
            }
        });
    }

    private void loadCurrentPage() {
        requestPage(page);
    }

    /**
     * Order matters: the filter fields must be read before the request, and the adapter must exist
     * before a response can arrive; context is already set by onAttach.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadCurrentPage();
    }

    private void initData() {
        verticalSpacing = DensityUtils.dpToPx(context, 5);
        horizontalSpacing = DensityUtils.dpToPx(context, 8);
    }

    private void initView() {
        binding.monitorView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.monitorView.addItemDecoration(new MonitorView.b_2() {
            @Override
            public void f(int position, Rect outRect) {
                // Only items of this view type get spacing; every other type gets zero offsets on
                // all sides.
                if (adapter.getItemViewType(position) == 2131560405) {
                    int horizontalSpacing = CategoryGridFragment.this.horizontalSpacing;
                    int verticalSpacing = CategoryGridFragment.this.verticalSpacing;
                    // Worked example with horizontalSpacing 8: column 0 gets left 8, right 2;
                    // column 1 left 6, right 5; column 2 left 3, right 8, using integer division.
                    int column = position % 3; // item column

                    outRect.left = horizontalSpacing - column * horizontalSpacing / 3;// 每一列左侧应该空出的间隔
                    outRect.right = (column + 1) * horizontalSpacing / 3; // 每一列右侧应该空出的间隔
                    outRect.top = verticalSpacing;
                    outRect.bottom = verticalSpacing;
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                    outRect.top = 0;
                }
            }
        });
        adapter = new PublicationAdapter();
        adapter.setData(items);
        // Clicks reported by the adapter trigger reloadFirstPage.
        adapter.setClickListener(() -> reloadFirstPage());
        binding.monitorView.setCompatAdapter(adapter);
        // The fragment itself receives onLoadMore.
        binding.monitorView.setLoadMoreListener(this);
    }

    private void stopLoading() {
        if (binding != null) {
            binding.monitorView.T();
        }
    }

    /**
     * The keys PID, CID and ORDER must match those read in readArguments.
     */
    public static CategoryGridFragment newInstance(String pid, String cid, String order) {
        CategoryGridFragment fragment = new CategoryGridFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PID", pid);
        bundle.putString("CID", cid);
        bundle.putString("ORDER", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Without arguments, pid, cid and order stay as they were (null on a fresh fragment).
     */
    private void readArguments() {
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            pid = bundle.getString("PID");
            cid = bundle.getString("CID");
            order = bundle.getString("ORDER");
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more is ignored until a full first page has moved page past 1.
        if (page > 1) {
            requestPage(page);
        }
    }

    /**
     * If called before the view is set up, only the fields change; init later runs readArguments,
     * which overwrites them with the argument values when arguments exist.
     */
    public void updateFilter(String pid, String cid, String order) {
        this.pid = pid;
        this.cid = cid;
        this.order = order;
        items.clear();
        page = 1;
        if (adapter != null && binding != null) {
            adapter.notifyDataSetChanged();
            binding.monitorView.V();
            requestPage(page);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for initData and initView, which run later from onViewCreated.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorBinding13.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
