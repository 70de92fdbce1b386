/*
 * Shows a paged list of journal entries whose kind comes from the "LoadRecord" argument, and loads
 * further pages as the user scrolls to the bottom. onViewCreated runs init, which reads the
 * argument, builds the adapter and listeners, and requests page 1. Each response goes through
 * onSuccess into showPage, which either replaces the list (page 1) or appends to it, then advances
 * page. canLoadMore is cleared before each request and set again only when a non-empty page
 * arrives, so the scroll listener cannot start a second request while one is pending. pageCount,
 * derived from the server's total, decides when the end footer replaces the loading footer.
 */
package app.fragment4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.model.JournalChannelMoreBean;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.ListStateBinding3;
import com.drarorel.client.R;
import app.journal.adapter.JournalAdapter;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.recycler.drag.ListParamsFactory;
import app.util.ViewAnimatorUtils;

import log.Logger;

import app.net.callback.ResponseCallback;

import okhttp3.Headers;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class JournalListFragment
        extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onSuccess from the server's total at 30 rows per page; for example, a total of 61
     * gives (61 - 1) / 30 + 1 = 3.
     */
    private int pageCount;
    /**
     * The 1-based page to request next; it only advances after a non-empty page has been shown.
     */
    private int page = 1;
    /**
     * Taken from the "LoadRecord" argument; "0", "1" or "2" picks the request type and which
     * detail screen a click opens.
     */
    private String type;
    private View loadingFooter;
    private View endFooter;
    private final int pageSize = 30;
    /**
     * Cleared by requestPage and set again only by a non-empty showPage, so a failure or an empty
     * later page leaves scrolling unable to load until onClick retries.
     */
    private boolean canLoadMore = true;

    /**
     * Later pages are added to this list before notifyDataSetChanged is called.
     */
    private List items;
    private JournalAdapter adapter;

    private ListStateBinding3 binding;

    private class InfiniteScrollListener
            implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

        }

        @Override
        public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Fires when the last visible row is the last row; for example, first 20 plus 10
            // visible equals 30 in total. page <= pageCount stops further loads once every page
            // has arrived.
            if (page <= pageCount && firstVisibleItem + visibleItemCount == totalItemCount && canLoadMore) {
                // Only one loading footer is added, however many scroll events arrive.
                if (binding.listView.getFooterViewsCount() == 0) {
                    binding.listView.addFooterView(loadingFooter, null, false);
                }
                requestPage(page, pageSize);
            }
        }
    }


    private void showPage(List list) {
        if (binding == null) {
            return;
        }
        if (list != null && list.size() > 0) {
            if (page == 1) {
                items = list;
                adapter.setItems(list);
                // The footer is added before setAdapter and removed right after, which lets later
                // addFooterView calls from the scroll listener work on platform versions that need
                // a footer present when the adapter is set.
                binding.listView.addFooterView(loadingFooter, null, false);
                binding.listView.setAdapter(adapter);
                binding.listView.removeFooterView(loadingFooter);
                page++;
                canLoadMore = true;
                ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
            } else {
                items.addAll(list);
                adapter.notifyDataSetChanged();
                ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
                page++;
                canLoadMore = true;
            }
            // With pageCount 3, page becomes 4 after the third page, so the end footer is shown
            // and the scroll listener's page <= pageCount check stops further requests.
            if (page > pageCount) {
                binding.listView.removeFooterView(loadingFooter);
                binding.listView.addFooterView(endFooter, null, false);
            }
        } else {
            // An empty first page shows state child 2. An empty later page drops the loading
            // footer and shows the list again.
            if (page == 1) {
                ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
            } else {
                if (binding.listView.getFooterViewsCount() != 0) {
                    binding.listView.removeFooterView(loadingFooter);
                }
                ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
            }
        }
    }

    /**
     * Type "0" converts the item with toJCU0100 and opens the home detail screen; every other type
     * passes the item itself.
     */
    private void onItemClicked(AdapterView<?> adapterView, View view, int pos, long l) {
        switch (type) {
            case "0":
                ActivityNavigator.startJournalDetailHome(getContext(),
                        adapter.getItem(pos).toJCU0100());
                break;
            case "1":
            case "2":
            default:
                ActivityNavigator.startJournalDetail(getContext(),
                        adapter.getItem(pos));
        }
    }

    /**
     * readArguments must run first, because both the adapter and requestPage depend on type.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadCurrentPage();
    }

    private void initData() {
        this.items = new ArrayList();
        this.adapter = new JournalAdapter(getContext(), type);
    }

    private void initView() {
        binding.listView.setOnScrollListener(new InfiniteScrollListener());
        binding.listView.setOnItemClickListener((adapterView, view, pos, l) -> onItemClicked(adapterView, view, pos, l));
    }

    private void loadCurrentPage() {
        requestPage(page, pageSize);
    }

    /**
     * The parameters shadow the fields of the same name; callers pass the current page and
     * pageSize.
     */
    private void requestPage(int page, int pageSize) {
        // Cleared before sending, so onScroll events that arrive during the request do not request
        // the same page again.
        canLoadMore = false;
        final AbstractMap<String, String> data = new LinkedHashMap<>();
        // Only "0", "1" and "2" add a type key; any other value sends the request without one.
        switch (type) {
            case "0":
                data.put("type", "0");
                break;
            case "1":
                data.put("type", "1");
                break;
            case "2":
                data.put("type", "2");
                break;
        }
        data.put("page", String.valueOf(page));
        data.put("rows", String.valueOf(pageSize));
        data.put("app", "SJZW");
        // LinkedHashMap keeps insertion order, so the JSON keys come out as type, page, rows, app.
        final String payload = JSON.toJSONString(data);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.sjzwZxxzUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                // A failure on any page switches to state child 2, which is also used for an empty
                // first page.
                ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String entry) {
                try {
                    Logger.debug(entry);
                    JSONObject jsonObject = JSON.parseObject(entry);
                    // Only errorcode 1 is handled as success; any other code shows state child 2.
                    if (jsonObject.getInteger("errorcode") == 1) {
                        setPageCount((jsonObject.getInteger("total") - 1) / 30 + 1);
                        List list = JSON.parseArray(jsonObject.getJSONArray("rows").toString(), JournalChannelMoreBean.class);
                        showPage(list);
                    } else {
                        ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                }
            }
        });
    }

    private void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * The id is stored under "LoadRecord", which readArguments later reads into type.
     */
    public static JournalListFragment newInstance(String id) {
        JournalListFragment journalListFragment = new JournalListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LoadRecord", id);
        journalListFragment.setArguments(bundle);
        return journalListFragment;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        type = bundle.getString("LoadRecord");
    }

    @Override
    public void onClick(View view) {
        // The retry view switches to state child 0 and requests the page that was last asked for,
        // which also clears canLoadMore again.
        ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
        requestPage(page, pageSize);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and footers are created here so that init, run from onViewCreated, finds
        // them ready.
        binding = ListStateBinding3.inflate(inflater, container, false);
        binding.setClickListener(this);
        createFooterViews(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        init();
    }

    public void createFooterViews(LayoutInflater inflater, ViewGroup container) {
        // A single LayoutParams object is shared by both footers.
        AbsListView.LayoutParams layoutParams = ListParamsFactory.createMatchWrapParams();
        loadingFooter = inflater.inflate(R.layout.frame_list_footer_loading, container, false);
        loadingFooter.setLayoutParams(layoutParams);
        endFooter = inflater.inflate(R.layout.frame_list_footer_end, container, false);
        endFooter.setLayoutParams(layoutParams);
    }
}
