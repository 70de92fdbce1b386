/*
 * Shows one collection category as a two-column paged grid, loading ten entries per request from
 * the server. The category code and sort order are set through newInstance. init reads them, sets
 * up the grid and adapter, then requests page 1. Every load goes through loadPage, which fills one
 * reused parameter map and posts it. The callback either hands the parsed entries to the list and
 * advances page, or switches the animator child and makes one of the list's status calls. The
 * shared page counter decides whether a result affects the whole-screen animator (page 1) or only
 * the list.
 */
package app.collection.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter10.CollectionGridAdapter;
import app.base.ui.BaseFragment;
import app.binding.MonitorFlipBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.DensityUtils;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.COU.COU0100;
import com.lanvarix.monitor.library.view.MonitorView;

import com.lanvarix.tangram.library.listener.LoadMoreListener;

import app.net.callback.ResponseCallback;

import log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;

public class CategoryListFragment extends BaseFragment implements LoadMoreListener, OnClickListener {

    /**
     * Gap between grid columns in pixels, derived from 8dp in initData; it must be set before the
     * decoration first measures items.
     */
    private int itemSpacing;
    /**
     * Next page to request; starts at 1 and is incremented only after a non-empty page is shown,
     * so a failed or retried load asks for the same page again.
     */
    private int page = 1;

    private Context context;
    private String categoryCode, sortOrder;
    private ArrayList<COU0100> items = new ArrayList<>();

    private CollectionGridAdapter adapter;

    private MonitorFlipBinding binding;
    /**
     * Single parameter map reused by buildParams on every request; once created it is cleared
     * rather than replaced.
     */
    private HashMap requestParams;

    /**
     * Packs the category code and sort order into the arguments bundle under the keys
     * readArguments reads back, so they survive fragment recreation.
     */
    public static Fragment newInstance(String code, String order) {
        Fragment fragment = new CategoryListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("CODE", code);
        arguments.putString("ORDER", order);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorFlipBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for initData and initView, which run later from onViewCreated.
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Retry: switch the animator back to child 0 and request the current page again, which is
        // still the one that failed.
        ViewAnimatorUtils.showChild(binding.animatorSwitcher, 0);
        loadPage(page);
    }

    @Override
    public void onLoadMore() {
        // Page 1 is requested by init, so a load-more signal before the first successful page is
        // ignored.
        if (page > 1) {
            loadPage(page);
        }
    }

    private void readArguments() {
        if (getArguments() != null) {
            categoryCode = getArguments().getString("CODE");
            sortOrder = getArguments().getString("ORDER");
        }
    }

    private void init() {
        // Order matters: arguments and spacing must exist before the view setup, and the adapter
        // must be attached before the first response arrives.
        readArguments();
        initData();
        initView();
        loadCurrentPage();
    }

    private void loadPage(int page) {
        // Every request asks for 10 rows of the stored category in the stored sort order.
        requestList(sortOrder, buildParams(categoryCode, page, 10));
    }

    private void initData() {
        itemSpacing = DensityUtils.dp2px(context, 8f);
    }

    private void initView() {
        binding.monitorView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.monitorView.addItemDecoration(new MonitorView.b_2() {
            @Override
            public void f(int position, Rect outRect) {
                // grid entries share the spacing between the two columns
                if (adapter.getItemViewType(position) == 2131559903) {
                    // With itemSpacing 16px, an even position gets left 16 and right 8, and an odd
                    // position gets left 8 and right 16. Each outer edge gets a full gap and the
                    // middle gap is 8+8; items of any other view type get no offsets.
                    outRect.left = itemSpacing - position % 2 * itemSpacing / 2;
                    outRect.right = (position % 2 + 1) * itemSpacing / 2;
                    outRect.top = 0;
                    outRect.bottom = 0;
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                    outRect.top = 0;
                }
            }
        });
        adapter = new CollectionGridAdapter();
        adapter.setData(items);
        // The adapter's own click callback runs onRefresh, which reloads the current page.
        adapter.setClickListener(() -> onRefresh());
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLoadMoreListener(this);
    }

    private void loadCurrentPage() {
        loadPage(page);
    }

    private void requestList(String order, HashMap params) {
        // Posts the form with the user id to the URL for the given sort order; the body is parsed
        // as a JSON array of entries, and any parse error is handled like a network failure.
        HttpRequests.postFormWithUid("V5", ApiUrls.collectionListUrl(order), params, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception error) {
                Logger.log(error.toString());
                stopLoading();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String rawResponse) {
                try {
                    Logger.log("[返回结果:]" + rawResponse);
                    List<COU0100> data = JSON.parseArray(rawResponse, COU0100.class);
                    if (null != data && data.size() > 0) {
                        showItems(data);
                    } else {
                        // On an empty or null array page is not advanced; on page 1 the animator
                        // moves to child 1, and the list's S() is called whenever the binding
                        // exists.
                        if (binding != null) {
                            if (page == 1) {
                                ViewAnimatorUtils.showChild(binding.animatorSwitcher, 1);
                            }
                            binding.monitorView.S();
                        }
                    }
                } catch (Exception e) {
                    Logger.log(e.toString());
                    stopLoading();
                }
            }
        });
    }

    private HashMap buildParams(String code, int page, int limit) {
        // Example: code "0" gives only page and rows, while any other code such as "12" also adds
        // cateId=12; all values are sent as strings, and a later call overwrites the same map.
        HashMap params = this.requestParams;
        if (null == params) {
            this.requestParams = new HashMap();
        } else {
            params.clear();
        }
        if ("0".equals(code)) {
            this.requestParams.put("page", String.valueOf(page));
            this.requestParams.put("rows", String.valueOf(limit));
        } else {
            this.requestParams.put("page", String.valueOf(page));
            this.requestParams.put("rows", String.valueOf(limit));
            this.requestParams.put("cateId", code);
        }
        return this.requestParams;
    }

    private void showItems(List<COU0100> items) {
        // On the first page the animator leaves its loading child for child 1; entries go to the
        // list through setSuccess, and page advances only when binding and the list are non-null.
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.animatorSwitcher, 1);
        }
        if (null != binding && null != items) {
            this.binding.monitorView.setSuccess(items);
            page++;
        }
    }

    private void onRefresh() {
        // Calls the list's V() before reloading the current page.
        binding.monitorView.V();
        loadPage(page);
    }

    private void stopLoading() {
        // A first-page failure shows animator child 2 for the whole screen; later failures only
        // call the list's T().
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.animatorSwitcher, 2);
        } else if (null != binding) {
            binding.monitorView.T();
        }
    }

}
