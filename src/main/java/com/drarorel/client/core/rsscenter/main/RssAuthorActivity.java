/*
 * Shows a paged list of scholars for a subject passed in the intent and opens a scholar's detail
 * page on tap. init registers a local receiver, builds the adapter and footers, wires up the list,
 * then loads page 1. loadData searches by subject code or, when the code is empty, runs a keyword
 * search by subject name. Both requests feed bindView, which fills the list, advances page and
 * shows the end footer once page passes maxPage. The scroll listener requests the next page when
 * the list reaches its end, and canLoadMore keeps scroll-triggered loads to one at a time.
 */
package com.drarorel.client.core.rsscenter.main;

import app.util.ReceiverUtils;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;
import app.activity.ActivityNavigator;
import app.adapter11.ScholarAdapter;
import app.binding.ListFooterBinding;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import codec.KeywordEncoder;
import app.search2.SearchPayloads;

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
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.ScholarBean;
import com.drarorel.client.model.SubjectBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class RssAuthorActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the SubjectBean intent extra; when it is null, loadData does nothing.
     */
    private SubjectBean subject;

    private ListFooterBinding binding;

    private ScholarAdapter adapter;
    private List<ScholarBean> scholars;
    private ScrollListener scrollListener;
    private RssChangeReceiver changeReceiver;
    private View loadingFooter, endFooter;

    /**
     * The page size used to turn the server's total into maxPage.
     */
    private final int pageSize = 20;

    /**
     * page is the next page to request and starts at 1; maxPage stays 0 until a response with a
     * non-zero total arrives.
     */
    private int page = 1, maxPage;
    private boolean canLoadMore = true;

    /**
     * This uses scrollListener, so initData must run first.
     */
    private void bindView() {
        binding.footerText.setText("");
        binding.listView.setOnScrollListener(scrollListener);
        binding.listView.setOnItemClickListener((parent, view, position, id) ->
                onScholarClick(parent, view, position, id));
    }

    private void onScholarClick(AdapterView<?> parent, View view, int position, long id) {
        ScholarBean bean = adapter.getItem(position);
        ActivityNavigator.startAuthorDetail(this, bean.getScholarCode(), bean.getScholarName());
    }

    private void loadScholarsBySubject(String subjectCode, int page) {
        // Cleared here and set back on either response, so the scroll listener does not start a
        // second request in the meantime.
        canLoadMore = false;
        final int rows = 10;
        Map<String, String> maps = new LinkedHashMap<>();
        maps.put("subject", subjectCode);
        maps.put("page", String.valueOf(page));
        maps.put("rows", String.valueOf(rows));
        maps.put("code", "");
        maps.put("Action", "");
        maps.put("keyword", "");
        String jsonString = JSON.toJSONString(maps);
        HttpRequests.postJsonWithPayload(ApiUrls.authorListUrl(), jsonString, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                canLoadMore = true;
                loadFailure();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                canLoadMore = true;
                Logger.debug(response + "");
                try {
                    JSONObject repJson = JSON.parseObject(response);
                    // For this endpoint, an errorcode of 1 marks success.
                    if (1 == repJson.getIntValue("errorcode")) {
                        // Ceiling division of total by pageSize: a total of 45 gives 44/20+1 = 3,
                        // and a total of 20 gives 1; a total of 0 keeps the earlier maxPage.
                        maxPage = repJson.getIntValue("total") == 0 ? maxPage :
                                (repJson.getIntValue("total") - 1) / pageSize + 1;
                        List<ScholarBean> scholarList = JSON.parseArray(repJson.getString("rows"), ScholarBean.class);
                        if (scholarList != null && scholarList.size() > 0) {
                            bindView(scholarList);
                        } else {
                            // An empty page 1 shows animator child 3; an empty later page is
                            // treated as a failure, which removes the loading footer.
                            if (RssAuthorActivity.this.page == 1) {
                                ViewAnimatorUtils.showChild(binding.animator, 3);
                            } else loadFailure();
                        }
                    } else loadFailure();
                } catch (Exception e) {
                    loadFailure();
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadScholarsByName(String name, int page) {
        canLoadMore = false;
        final int rows = 10;
        // The subject name is encoded by KeywordEncoder and sent as a search payload for the
        // requested page.
        String data = SearchPayloads.customizeSearchJson(KeywordEncoder.encode(name), "", page, rows);
        Logger.debug("json -> " + data);
        HttpRequests.postJsonWithPayloadAndUid("", ApiUrls.shellCommandUrl(), data, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                canLoadMore = true;
                loadFailure();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    canLoadMore = true;
                    Logger.debug(response + "");
                    JSONObject repJson = JSON.parseObject(response);
                    // This endpoint reports success as error equal to 1 and nests total and rows
                    // under content.
                    if (1 == repJson.getIntValue("error")) {
                        JSONObject contentJson = repJson.getJSONObject("content");
                        maxPage = contentJson.getIntValue("total") == 0 ? maxPage :
                                (contentJson.getIntValue("total") - 1) / pageSize + 1;
                        List<ScholarBean> scholarList = JSON.parseArray(contentJson.getString("rows"), ScholarBean.class);
                        if (scholarList != null && scholarList.size() > 0) {
                            bindView(scholarList);
                        } else {
                            if (RssAuthorActivity.this.page == 1) {
                                ViewAnimatorUtils.showChild(binding.animator, 3);
                            } else loadFailure();
                        }
                    } else loadFailure();
                } catch (Exception e) {
                    loadFailure();
                    e.printStackTrace();
                }
            }
        });
    }

    private void registerChangeReceiver() {
        changeReceiver = new RssChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.scholar.rss.change");
        ReceiverUtils.registerLocalReceiver(this, changeReceiver, filter);
    }

    private void initData() {
        subject = (SubjectBean) getIntent().getSerializableExtra("SubjectBean");
        adapter = new ScholarAdapter(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        scholars = new ArrayList<>();
        scrollListener = new ScrollListener();
        // The footers are inflated once and reused, because removeFooterView and the footer-count
        // checks work with these same instances.
        loadingFooter = inflater.inflate(2131560711, null);
        endFooter = inflater.inflate(2131560713, null);
    }

    private void loadData() {
        if (subject != null) {
            // An empty subject code switches to the name search.
            if (StringUtils.isEmpty(subject.getCode())) loadScholarsByName(subject.getName(), page);
            else loadScholarsBySubject(subject.getCode(), page);
        }
    }

    /**
     * A page 1 failure switches the animator to child 2; a later-page failure only drops the
     * loading footer, so the items already shown stay visible.
     */
    private void loadFailure() {
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.animator, 2);
        } else if (binding.listView.getFooterViewsCount() != 0) {
            binding.listView.removeFooterView(loadingFooter);
        }
    }

    @Override
    public void init() {
        // initData must come before bindView, which uses the scroll listener that initData
        // creates.
        registerChangeReceiver();
        initData();
        bindView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558720);
        binding.setListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131372383: // 重试
                // Animator child 0 is shown while the reload runs.
                ViewAnimatorUtils.showChild(binding.animator, 0);
                loadData();
                break;
            case 2131372384:
                ActivityNavigator.finish(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        ReceiverUtils.unregisterLocalReceiver(this, changeReceiver);
        super.onDestroy();
    }

    private void bindView(List<ScholarBean> scholarList) {
        if (scholarList != null && scholarList.size() > 0) {
            // On page 1, the list is stored and handed to the adapter.
            if (page == 1) {
                this.scholars = scholarList;
                adapter.setData(scholarList);
                // Adding a footer before setAdapter makes ListView wrap the adapter with footer
                // support, so footers can still be added and removed later; the footer is then
                // removed at once.
                binding.listView.addFooterView(loadingFooter, null, false);
                binding.listView.setAdapter(adapter);
                binding.listView.removeFooterView(loadingFooter);
                ++page;
                ViewAnimatorUtils.showChild(binding.animator, 1);
            } else {
                // Later pages are appended to the list object that page 1 passed to setData, and
                // then the adapter is asked to redraw.
                this.scholars.addAll(scholarList);
                adapter.notifyDataSetChanged();
                ++page;
            }

            // With a maxPage of 3, binding page 3 moves page to 4, so the loading footer is
            // replaced with endFooter and onScroll stops loading.
            if (page > maxPage) {
                binding.listView.removeFooterView(loadingFooter);
                binding.listView.addFooterView(endFooter, null, false);
            }
        } else {
            if (page == 1)
                ViewAnimatorUtils.showChild(binding.animator, 2);
            else if (binding.listView.getFooterViewsCount() != 0)
                binding.listView.removeFooterView(loadingFooter);
        }
    }

    private class ScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Fires when the last item is visible. The page <= maxPage check stops requests after
            // the final page, and while maxPage is still 0 before any response, scrolling requests
            // nothing.
            if (page <= maxPage && firstVisibleItem + visibleItemCount == totalItemCount) {
                if (canLoadMore) {
                    // The loading footer is added only when no footer is present, so it is never
                    // added twice.
                    if (binding.listView.getFooterViewsCount() == 0)
                       binding.listView.addFooterView(loadingFooter, null, false);
                    loadData();
                }
            }
        }
    }

    class RssChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.drarorel.client.scholar.rss.change":
                    // A subscription-change broadcast only redraws the current rows; no data is
                    // reloaded.
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
