/*
 * Shows a paged list of journal sources matching the Code and Keyword intent extras, fetched by
 * POSTing a JSON body to the magazine search URL. init runs prepData, receiver registration,
 * initData, initView and bindView before the first loadData, because later steps use the extras,
 * adapter, listener and footers prepared earlier. Each successful response is parsed into
 * PressBean objects and handed to bindView(List), which installs the adapter on page 1 and appends
 * rows afterwards. The scroll listener asks for the next page when the end of the list is visible.
 * The loading flag, page and pageCount are shared between the scroll listener and the request
 * callback so that only one request runs at a time.
 */
package com.drarorel.client.core.rsscenter.main;

import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.activity.ActivityNavigator;
import app.adapter11.PressAdapter;
import app.binding.ListViewPanelBinding;
import log.Logger;
import app.net.callback.ResponseCallback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.PressBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 * 更多订阅来源
 */

public class RssMoreListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Both are read from the launching intent in prepData and sent as the keyword and ecode
     * request fields.
     */
    private String code;
    private String keyword;

    private ListViewPanelBinding binding;
    private SubChangeReceiver subChangeReceiver;

    /**
     * Replaced by the first page's list in bindView(List) and extended with addAll on later pages.
     */
    private List pressList;
    private PressAdapter adapter;
    private ScrollLoadListener scrollListener;

    private View loadingFooterView; // 加载尾视图
    private View endFooterView; // 结束尾视图

    /**
     * pageSize is sent as rows and used to derive pageCount. page is the next page to request,
     * starting at 1. pageCount stays 0 until the first response, so the scroll listener cannot
     * start a load before then. loading is true when no request is in flight: loadData clears it
     * and both callback paths set it again.
     */
    private final int pageSize = 20;
    private int page = 1, pageCount;
    private boolean loading = true;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558723);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        // prepData must run before loadData because the request uses code and keyword. initData
        // must run before initView, which attaches the scroll listener created there.
        prepData();
        registerSubChangeReceiver();
        initData();
        initView();
        // Runs after initView, so its text replaces the keyword set there.
        bindView();
        loadData();
    }

    private void bindView() {
        binding.emptyView.setText("相关期刊");
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerSubChangeReceiver so the receiver stops being called once the
        // activity is destroyed.
        ReceiverUtils.unregisterLocalReceiver(this, subChangeReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rss_list_failure:
                ActivityNavigator.finish(this);
                break;
            // Retry switches the animator back to child 0 and requests the current page again; a
            // failure never advances page.
            case R.id.errorPanel:
                ViewAnimatorUtils.showChild(binding.animator, 0);
                loadData();
                break;
        }
    }

    private void registerSubChangeReceiver() {
        subChangeReceiver = new SubChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.journal.sub.change");
        ReceiverUtils.registerLocalReceiver(this, subChangeReceiver, filter);
    }

    /**
     * Rebinds the visible rows when a local subscription-change broadcast arrives, without making
     * a new request.
     */
    class SubChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.drarorel.client.journal.sub.change".equals(intent.getAction()))
                adapter.notifyDataSetChanged();
        }
    }

    private void prepData() {
        code = getIntent().getStringExtra("Code");
        keyword = getIntent().getStringExtra("Keyword");
    }

    private void initData() {
        pressList = new ArrayList();
        adapter = new PressAdapter(this);
        scrollListener = new ScrollLoadListener();
        LayoutInflater inflater = LayoutInflater.from(this);
        loadingFooterView = inflater.inflate(2131560711, null);
        endFooterView = inflater.inflate(2131560713, null);
    }

    private void initView() {
        binding.emptyView.setText(keyword);
        binding.listView.setOnScrollListener(scrollListener);
        // Footers are added as not selectable, so only data rows reach this handler.
        // PublicationType n opens the news catalog and p opens the journal detail home; any other
        // value does nothing.
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {

            PressBean bean = (PressBean) binding.listView.getItemAtPosition(position);
            String pType = bean.getPublicationType();
            switch (pType) {
                case "n":
                    ActivityNavigator.startNewsCatalog(this, bean);
                    break;
                case "p":
                    ActivityNavigator.startJournalDetailHome(this, bean);
                    break;
            }

        });
    }

    private void loadData() {

        // Marks a request as in flight; the scroll listener skips loading while this is false.
        loading = false;

        // LinkedHashMap keeps the fields in insertion order in the serialized JSON body.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("ecode", code);
        params.put("keyword", keyword);
        params.put("rows", String.valueOf(pageSize));
        params.put("page", String.valueOf(page));
        String requestBody = JSON.toJSONString(params);

        ResponseCallback<String> callback = new ResponseCallback<String>() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String responseBody) {
                loading = true;
                try {
                    Logger.debug(responseBody);
                    JSONObject jsonObject = JSON.parseObject(responseBody);
                    // errorcode 1 is the only success path. A missing errorcode or total fails
                    // when unboxed and ends in the catch block, which reports a failure.
                    if (1 == jsonObject.getInteger("errorcode")) {
                        // Ceiling division: total 45 with pageSize 20 gives 44/20+1 = 3 pages,
                        // total 40 gives 2, and total 0 gives -1/20+1 = 1.
                        pageCount = (jsonObject.getInteger("total") - 1) / pageSize + 1;
                        JSONArray listArray = jsonObject.getJSONArray("rows");
                        if (null != listArray && listArray.size() > 0) {
                            int size = listArray.size();
                            // This local list shadows the field; bindView(List) either adopts it
                            // or appends it, depending on page.
                            List pressList = new ArrayList();
                            for (int i = 0; i < size; i++) {
                                JSONObject entity = listArray.getJSONObject(i);
                                String code = entity.getString("MagazineCode");
                                String name = entity.getString("MagazineName");
                                String publisher = entity.getString("MagazinePublisher");
                                String language = entity.getString("Language");
                                String exclusive = entity.getString("Exclusive");
                                String priority = entity.getString("Priority");
                                String cscore = entity.getString("CSCORE");
                                String cssci = entity.getString("CSSCI");
                                String sci = entity.getString("SCI");
                                String cEi = entity.getString("CSEI");
                                String awards = entity.getString("Awards");
                                String netFirst = entity.getString("NetFirst");
                                String pType = entity.getString("PublicationType");
                                String latestPeriod = entity.getString("LatestPeriod");
                                String grade = entity.getString("Grade");
                                PressBean bean = new PressBean();
                                bean.setCode(code);
                                bean.setName(name);
                                bean.setPublisher(publisher);
                                bean.setLanguage(language);
                                bean.setExclusive(exclusive);
                                bean.setPriority(priority);
                                bean.setCore(cscore);
                                bean.setSci(sci);
                                bean.setCSSci(cssci);
                                bean.setEi(cEi);
                                bean.setAwards(awards);
                                bean.setNetFirst(netFirst);
                                bean.setPublicationType(pType);
                                bean.setLatestPeriod(latestPeriod);
                                bean.setGrade(grade);
                                pressList.add(bean);
                            }
                            bindView(pressList);
                        } else {
                            // With no rows, the first page shows animator child 3. Later pages
                            // only remove the loading footer and leave page unchanged.
                            if (page == 1)
                                ViewAnimatorUtils.showChild(binding.animator, 3);
                            else loadFailure();
                        }
                    } else loadFailure();
                } catch (Exception e) {
                    loadFailure();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                // loading is restored after the failure handling, so a later scroll to the end
                // retries the same page.
                loadFailure();
                loading = true;
            }
        };
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.magazineSearchUrl(), requestBody, callback);
    }

    /**
     * Only called from onSuccess, always with a non-empty list. page is incremented once per bound
     * page, so it points at the next page to request.
     */
    private void bindView(List pressList) {
        if (pressList != null && pressList.size() > 0) {
            if (page == 1) {
                this.pressList = pressList;
                adapter.setData(this.pressList);
                // Adding a footer before setAdapter makes the ListView wrap the adapter with
                // footer support, so later addFooterView calls from the scroll listener and the
                // end check work. The footer is removed at once because page 1 is already shown.
                binding.listView.addFooterView(loadingFooterView, null, false);
                binding.listView.setAdapter(adapter);
                binding.listView.removeFooterView(loadingFooterView);
                page++;
                ViewAnimatorUtils.showChild(binding.animator, 1);
            } else {
                this.pressList.addAll(pressList);
                adapter.notifyDataSetChanged();
                page++;
            }
            // After the last page, for example when page becomes 4 with pageCount 3, the loading
            // footer is swapped for the end footer. The scroll listener then stops requesting
            // because page exceeds pageCount.
            if (page > pageCount) {
                binding.listView.removeFooterView(loadingFooterView);
                binding.listView.addFooterView(endFooterView, null, false);
            }
        } else {
            if (page == 1)
                ViewAnimatorUtils.showChild(binding.animator, 2);
            else {
                if (binding.listView.getFooterViewsCount() != 0)
                    binding.listView.removeFooterView(loadingFooterView);
            }
        }
    }

    /**
     * A failure on page 1 switches the animator to child 2. A later failure only drops the loading
     * footer and keeps the rows already shown.
     */
    private void loadFailure() {
        if (page == 1)
            ViewAnimatorUtils.showChild(binding.animator, 2);
        else {
            if (binding.listView.getFooterViewsCount() != 0)
                binding.listView.removeFooterView(loadingFooterView);
        }
    }

    // 滚动加载
    private class ScrollLoadListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Runs on every scroll callback while the last item, footer included, is visible. The
            // loading check allows only one request at a time, and the footer is added only if
            // none is present.
            if (page <= pageCount && (firstVisibleItem + visibleItemCount) == totalItemCount) {
                if (loading) {
                    if (0 == binding.listView.getFooterViewsCount())
                        binding.listView.addFooterView(loadingFooterView, null, false);
                    loadData();
                }
            }
        }
    }
}
