/*
 * Shows paged search results for a keyword taken from the arguments, with a row of three sort
 * options above the list. init registers a local broadcast receiver, reads the keyword, builds
 * both lists and requests page 1. Each response either adds a page and advances pageNumber, or
 * switches the content switcher to an empty or error child. Changing the sort sets pageNumber back
 * to 1 and requests again, while the receiver updates the follow state of listed accounts in
 * place. The receiver is registered when the view is created and unregistered in onDestroyView.
 */
package app.ugc;

import app.util.ReceiverUtils;

import app.holder6.RegionItemHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.usa.USA0400;
import com.drarorel.client.bean.usa.USA1100;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.adapter6.ResultAdapter;
import app.binding.MonitorPanelBinding17;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ColorHelper;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import okhttp3.Headers;

import log.Logger;

public final class SearchListFragment extends Fragment implements View.OnClickListener {
    private MonitorPanelBinding17 binding;

    /**
     * Overwritten by readKeyword, which leaves null when the fragment has no arguments.
     */
    private String keyword = "";
    /**
     * Sort value sent as "order". It starts at 1, the value of the first sort option, and only
     * onSortSelected changes it.
     */
    private int order = 1;
    private int pageSize = 10;
    /**
     * The next page to request, counted from 1. showResults advances it after each non-empty page,
     * and reload sets it back to 1.
     */
    private int pageNumber = 1;
    /**
     * Derived from the "total" of the latest successful response and compared with pageNumber to
     * find the last page.
     */
    private int totalPages;

    private FocusReceiver receiver;
    private ResultAdapter adapter;
    /**
     * Backing list handed to the result adapter in initView. It is cleared when page 1 arrives
     * with results, so a new sort does not keep older rows.
     */
    private final ArrayList items = new ArrayList();

    public static final Factory FACTORY = new Factory(null);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = MonitorPanelBinding17.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerReceiver in init, which runs on each onViewCreated, so each view
        // registers once and unregisters once.
        ReceiverUtils.unregisterLocalReceiver(getContext(), receiver);
    }

    /**
     * readKeyword must run before initView, which builds the empty-state text from the keyword.
     */
    private void init() {
        registerReceiver();
        readKeyword();
        initView();
        loadResults();
    }

    private void readKeyword() {
        Bundle arguments = getArguments();
        keyword = arguments != null ? arguments.getString("KEYWORD") : null;
    }

    private void initCategoryTabs() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.secondMonitorView.setLayoutManager(layoutManager);

        ResultAdapter categoryAdapter = new ResultAdapter();
        ArrayList datas = new ArrayList<USA0400>();
        // The options are shown in the order 1, 3, 2. The value, not the position, is what gets
        // sent as "order".
        datas.add(new USA0400(1, "相关度"));
        datas.add(new USA0400(3, "最新"));
        datas.add(new USA0400(2, "最热"));
        categoryAdapter.setData(datas);
        categoryAdapter.setRowCount(1);
        categoryAdapter.setFilterListener(new RegionItemHolder.OnSortSelectedListener() {
            @Override
            public void onSortSelected(int event) {
                // Tapping the option that is already active does nothing, so no duplicate request
                // is made.
                if (order != event) {
                    order = event;
                    // Passes the new order to the adapter, as setRowCount(1) above matched the
                    // initial order, then redraws the options.
                    categoryAdapter.setRowCount(order);
                    categoryAdapter.notifyDataSetChanged();
                    reload();
                }
            }
        });
        binding.secondMonitorView.setCompatAdapter(categoryAdapter);
    }

    private void initView() {
        initCategoryTabs();

        binding.monitorView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Scrolling to the end requests pageNumber, which already points at the page after the
        // last one shown.
        binding.monitorView.setLoadMoreListener(() -> loadResults());

        adapter = new ResultAdapter();
        adapter.setData(items);
        // Retries the same page after a failure, since pageNumber advances only when a page with
        // results arrives.
        adapter.setClickListener(() -> {
            binding.monitorView.setLoading();
            loadResults();
        });

        binding.monitorView.setCompatAdapter(adapter);

        String mediumText = TextFormats.formatLocale("抱歉没有找到与“%s”相关的内容", keyword);
        // Colours the keyword inside the "nothing found" message.
        CharSequence highlightText = ColorHelper.highlightTextCount(mediumText, keyword, "#E6454A", 2);
        binding.titleText.setText(highlightText);
    }

    @Override
    public void onClick(@NonNull View view) {
        if (view.getId() == R.id.refresh_btn) {
            // Child 0 is the state shown before a request answers. pageNumber is not reset, so the
            // page that failed is requested again.
            ViewAnimatorUtils.showChild(binding.contentSwitcher, 0);
            loadResults();
        }
    }

    private void loadResults() {
        Map params = new LinkedHashMap();
        params.put("keyword", keyword);
        params.put("pageSize", String.valueOf(pageSize));
        // accountType is always sent as 2; the other parameters follow the fragment's current
        // state.
        params.put("accountType", String.valueOf(2));
        params.put("pageNumber", String.valueOf(pageNumber));
        params.put("order", String.valueOf(order));

        Logger.debug(params.toString());

        HttpRequests.getWithParams(ApiUrls.ugcUserSearchUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, @NonNull Headers headers, @NonNull String response) {
                Logger.debug(response);
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                if (code == 200) {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    Integer total = dataObject.getInteger("total");
                    showResultCount(total);

                    // Ceiling division. Total 25 with pageSize 10 gives 24 / 10 + 1 = 3 pages.
                    // Total 0 gives -1 / 10 + 1 = 1, since Java integer division truncates toward
                    // zero.
                    totalPages = (total - 1) / pageSize + 1;

                    JSONArray dataArray = dataObject.getJSONArray("data");
                    // A missing or empty "data" array goes to showEmpty instead of showResults.
                    if (Objects.nonNull(dataArray) && dataArray.size() > 0) {
                        showResults(JSON.parseArray(dataArray.toJSONString(), USA1100.class));
                    } else {
                        showEmpty();
                    }
                } else {
                    // Any code other than 200 is handled the same way as a network failure.
                    showLoadError();
                }
            }

            @Override
            public void onError(@NonNull Exception ex) {
                showLoadError();
            }
        });
    }

    private void showResultCount(int count) {
        // A count of zero clears the subtitle instead of showing 0.
        if (count > 0) {
            binding.subtitleText.setText(TextFormats.formatLocale("共找到%s个结果", count));
        } else {
            binding.subtitleText.setText("");
        }
    }

    private void showResults(@NonNull List list) {
        if (!list.isEmpty()) {
            // Clearing only for page 1 lets later pages add to the rows already shown.
            if (pageNumber == 1) {
                items.clear();
            }
            binding.monitorView.setSuccess(list);
            pageNumber++;
            // Either test ends paging. With total 25 and pageSize 10, pageNumber becomes 4 after
            // page 3, and 4 > 3. A page shorter than 10 also ends paging even when totalPages is
            // larger.
            if (pageNumber > totalPages || list.size() < pageSize) {
                binding.monitorView.setNoMoreData();
            }
            ViewAnimatorUtils.showChild(binding.contentSwitcher, 1);
        } else {
            // On the first page an empty list shows child 2, the same child as a load error. On
            // later pages it only stops further loading.
            if (pageNumber == 1) {
                ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
            } else {
                binding.monitorView.setNoMoreData();
            }
        }
    }

    private void showEmpty() {
        // Child 3 appears only when the first page has no results; later empty pages just stop
        // paging.
        if (pageNumber == 1) {
            ViewAnimatorUtils.showChild(binding.contentSwitcher, 3);
        } else {
            binding.monitorView.setNoMoreData();
        }
    }

    private void showLoadError() {
        // A failed first page replaces the whole content. A failed later page is reported to the
        // list view and the rows already shown stay.
        if (pageNumber == 1) {
            ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
        } else {
            binding.monitorView.setLoadFailed();
        }
    }

    private void reload() {
        pageNumber = 1;
        // Shows child 0 before the request, the same state the refresh button shows.
        ViewAnimatorUtils.showChild(binding.contentSwitcher, 0);
        loadResults();
    }

    private void registerReceiver() {
        receiver = new FocusReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // This is the only action FocusReceiver receives.
        intentFilter.addAction("com.drarorel.client.user.ugc.focus.state.change.action");
        ReceiverUtils.registerLocalReceiver(getContext(), receiver, intentFilter);
    }

    // Updates the follow state of a listed account when it changes elsewhere.
    public final class FocusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(@NonNull Context context, @NonNull Intent intent) {
            // Missing extras default to 0 for ID and -1 for FOCUS. The check below ignores IDs of
            // 0 or -1.
            int target = intent.getIntExtra("ID", 0);
            int focus = intent.getIntExtra("FOCUS", -1);
            // Also does nothing before initView has created the adapter or while the adapter has
            // no rows.
            if (adapter == null || adapter.getData().isEmpty() || target == 0 || target == -1) {
                return;
            }

            Iterator iterable = adapter.getData().iterator();
            int position = 0;
            while (iterable.hasNext()) {
                Object next = iterable.next();
                // position is incremented before the check, so position - 1 is the zero-based
                // index of next. A match on the third row gives notifyItemChanged(2). The loop
                // does not stop at the first match, so every row with that ID is updated.
                position += 1;
                if (next instanceof USA1100) {
                    USA1100 user = (USA1100) next;
                    if (user.getId() == target) {
                        user.setFollow(focus);
                        adapter.notifyItemChanged(position - 1);
                    }
                }
            }
        }
    }

    /**
     * Builds fragments whose arguments carry the keyword under "KEYWORD", the key readKeyword
     * looks up.
     */
    public static final class Factory {
        private Factory() {
        }

        public final SearchListFragment create(@NonNull String keyword) {
            SearchListFragment fragment = new SearchListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEYWORD", keyword);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Delegates to the private constructor; FACTORY is created through it with null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
