/*
 * Shows a paged list of press items for the subject code passed in the intent. loadPage posts the
 * subject, page number and page size; the response sets totalPage and hands the items to bindView,
 * which replaces the list for page one and appends for later pages. The scroll listener asks for
 * the next page when the last row is visible, and canLoadMore keeps this to one request at a time.
 * The view animator shows child 0 while retrying, 1 for the list, 2 on error and 3 when a page has
 * no rows. A local broadcast redraws the visible rows.
 */
package com.drarorel.client.core.catalog.main.activity;

import app.activity.ActivityNavigator;
import app.adapter11.PressAdapter;
import app.binding.ListLayoutBinding2;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import log.Logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.PressBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.net.callback.ResponseCallback;
import okhttp3.Headers;

public class LikeJournalActivity extends BaseActivity implements View.OnClickListener {
    // ui
    private ListLayoutBinding2 binding;
    // adapter
    private PressAdapter adapter;
    //view
    private View loadingFooter;
    private View noMoreFooter;
    // data
    private String journalCode;
    /**
     * Page one replaces this with the parsed list that is also passed to adapter.setData; later
     * pages are appended here before notifyDataSetChanged.
     */
    private List dataList;
    private final int pageSize = 10;
    /**
     * Stays 0 until the first response arrives, so the scroll check pageIndex <= totalPage (1 <=
     * 0) cannot start a load before then.
     */
    private int totalPage;
    /**
     * The next page to request; it only moves forward after a non-empty page has been bound.
     */
    private int pageIndex = 1;
    /**
     * Cleared when a request starts and set again only after a non-empty page is bound, so
     * scrolling cannot send the same page twice.
     */
    private boolean canLoadMore = true;
    // receiver
    private SubChangeReceiver receiver;

    private void bindView(List newItems) {
        if (newItems != null && newItems.size() > 0) {
            if (pageIndex == 1) {
                dataList = newItems;
                adapter.setData(newItems);
                // Adding a footer before setAdapter makes the ListView wrap the adapter so footers
                // can be added later. The footer is then removed at once because nothing is
                // loading yet.
                binding.listView.addFooterView(loadingFooter, null, false);
                binding.listView.setAdapter(adapter);
                binding.listView.removeFooterView(loadingFooter);
                pageIndex++;
                canLoadMore = true;
                ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
            } else {
                dataList.addAll(newItems);
                adapter.notifyDataSetChanged();
                pageIndex++;
                canLoadMore = true;
                ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
            }
            // Example: total 25 with page size 10 gives totalPage 3. After the third page is
            // bound, pageIndex is 4, so the loading footer is swapped for the no-more footer.
            if (pageIndex > totalPage) {
                binding.listView.removeFooterView(loadingFooter);
                binding.listView.addFooterView(noMoreFooter, null, false);
            }
        } else {
            if (pageIndex == 1) {
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                return;
            }
            // A later page that comes back empty only drops the loading footer. canLoadMore stays
            // false, so scrolling asks for nothing more.
            if (binding.listView.getFooterViewsCount() != 0) {
                binding.listView.removeFooterView(loadingFooter);
            }
        }
    }

    private void onItemClicked(AdapterView parent, View view, int position, long id) {
        // Footers are added as not selectable. Types other than "n" and "p" do nothing.
        PressBean bean = (PressBean) binding.listView.getItemAtPosition(position);
        switch (bean.getPublicationType()) {
            case "n":
                ActivityNavigator.startNewsCatalog(this, bean);
                break;
            case "p":
                ActivityNavigator.startJournalDetailHome(this, bean);
                break;
            default:
                break;
        }
    }

    private void loadPage(String subject, final int index) {
        canLoadMore = false;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("subject", subject);
        params.put("page", String.valueOf(index));
        params.put("rows", String.valueOf(pageSize));
        // The LinkedHashMap keeps the JSON keys in the order subject, page, rows.
        final String payload = JSON.toJSONString(params);
        String url = ApiUrls.subjectJournalListUrl();
        HttpRequests.postJsonWithPayloadAndUid("V5", url, payload, new ResponseCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.debug(responseString);
                    JSONObject object = JSON.parseObject(responseString);
                    int code = object.getInteger("errorcode");
                    if (1 == code) {
                        int rows = object.getInteger("total");
                        // Ceiling division. A total of 25 gives 24/10+1 = 3, and 10 gives 9/10+1 =
                        // 1. A total of 0 gives -1/10+1 = 1, because Java division truncates
                        // toward zero.
                        totalPage = (rows - 1) / pageSize + 1;
                        JSONArray array = object.getJSONArray("rows");
                        if (array != null && array.size() > 0) {
                            List<PressBean> pressBeans = JSON
                                    .parseArray(array.toString(), PressBean.class);
                            bindView(pressBeans);
                            return;
                        }
                        // errorcode 1 with no rows shows the empty child. Any other code, or a
                        // JSON parse error, shows the error child.
                        ViewAnimatorUtils.showChild(binding.viewAnimator, 3);
                        return;
                    }
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                } catch (JSONException e) {
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                    e.printStackTrace();
                }
            }
        });
    }

    private void registerReceiver() {
        receiver = new SubChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.journal.sub.change");
        // Registered locally, and unregistered in onDestroy with the same receiver instance.
        ReceiverUtils.registerLocalReceiver(this, receiver, filter);
    }

    private void initData() {
        dataList = new ArrayList();
        adapter = new PressAdapter(this);
        // The CODE extra is sent as the subject parameter of every page request.
        journalCode = getIntent().getStringExtra("CODE");
        final String title = getIntent().getStringExtra("TITLE");
        binding.titleView.setText(title);
        binding.listView.setOnScrollListener(new LoadMoreScrollListener());
        LayoutInflater inflater = LayoutInflater.from(this);
        loadingFooter = inflater.inflate(R.layout.footer_list_loading, null);
        noMoreFooter = inflater.inflate(R.layout.footer_list_no_more, null);
    }

    private void initView() {
        binding.listView.setOnItemClickListener((parent, view, position, id) ->
                onItemClicked(parent, view, position, id));
    }

    private void loadData() {
        loadPage(journalCode, pageIndex);
    }

    @Override
    public void init() {
        // initData has to come before loadData, because it sets the adapter, the footers and
        // journalCode that the load uses.
        registerReceiver();
        initView();
        initData();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_like_journal);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.like_journal_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.like_journal_retry:
                // Shows child 0 and requests pageIndex again. On a first-load failure that page is
                // still 1.
                ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
                loadData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        ReceiverUtils.unregisterLocalReceiver(this, receiver);
        super.onDestroy();
    }

    // 用于刷新当前列表
    class SubChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "com.drarorel.client.journal.sub.change":
                        // Only redraws the rows already loaded; no new request is made.
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }

    // 内部类<分页加载>
    private class LoadMoreScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // 不需要
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (pageIndex <= totalPage) {
                // 最后一条
                boolean atLastItem = (firstVisibleItem + visibleItemCount == totalItemCount);
                if (atLastItem && canLoadMore) {
                    // Adds the loading footer only if no footer is present, so it never appears
                    // twice.
                    if (binding.listView.getFooterViewsCount() == 0) {
                        binding.listView.addFooterView(loadingFooter, null, false);
                    }
                    // 可以尝试加载更多
                    loadPage(journalCode, pageIndex);
                }
            }
        }
    }

}
