/*
 * Shows a paged news list in a load-more view. requestNews posts a JSON body asking for 30 rows of
 * a given page. A response with errorcode 1 and rows is appended, and only then does pageNumber
 * advance. Failures or empty pages show a full-screen animator child when on page 1, and a footer
 * state on later pages. Initial load, load-more and retry all request the current pageNumber.
 */
package com.drarorel.client.core.tramp;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.MonitorListBinding4;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.ui.files.FlashBeanAdapter;
import app.util.ViewAnimatorUtils;

import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.FlashBean;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;
import log.Logger;
import com.lanvarix.tangram.library.listener.LoadMoreListener;

public class NewsListActivity extends BaseActivity implements LoadMoreListener, View.OnClickListener {

    private MonitorListBinding4 binding;
    /**
     * Next page to request, starting at 1. It advances only after a page is shown, so a failed
     * request retries the same page; after two shown pages it is 3.
     */
    private int pageNumber = 1;
    private ArrayList<FlashBean> newsList = new ArrayList<>();

    /**
     * Resets the load-more state and asks again for the current page. pageNumber is not reset, so
     * earlier pages are not reloaded.
     */
    private void refreshNews() {
        binding.monitorView.resetLoadState();
        requestNews(this.pageNumber);
    }

    private void requestNews(int page) {
        AbstractMap<String, String> params = new LinkedHashMap<>();
        params.put("rows", String.valueOf(30));
        params.put("page", String.valueOf(page));
        params.put("openid", AccountPrefs.getOpenId());
        String jsonPayload = JSON.toJSONString(params);

        HttpRequests.postJsonWithPayload(ApiUrls.moreCcndNewsUrl(), jsonPayload, new ResponseCallback() {
            @Override
            public void onSuccess(int responseCode, Headers headers, Object responseBody) {
                // Forwards the untyped body to the String overload below, where all parsing
                // happens.
                onSuccess(responseCode, headers, (String) responseBody);
            }

            @Override
            public void onFailure(Exception exception) {
                Logger.debug("onFailure:" + exception.toString());
                // On page 1, the whole screen switches to animator child 2; on later pages only
                // the load-more footer shows failure.
                if (NewsListActivity.this.pageNumber == 1) {
                    ViewAnimatorUtils.showChild(NewsListActivity.this.binding.animator, 2);
                } else if (NewsListActivity.this.binding != null) {
                    NewsListActivity.this.binding.monitorView.showLoadFailed();
                }

            }

            public void onSuccess(int responseCode, Headers headers, String responseBody) {
                try {
                    Logger.debug(responseBody == null ? "返回为Null" : responseBody);
                    JSONObject result = JSON.parseObject(responseBody);
                    // Only errorcode 1 counts as success. Any other value takes the same failure
                    // path as a network error.
                    if (1 == result.getIntValue("errorcode")) {
                        JSONArray rows = result.getJSONArray("rows");
                        List newsItems;
                        if (rows != null && rows.size() > 0) {
                            newsItems = JSON.parseArray(rows.toJSONString(), FlashBean.class);
                            NewsListActivity.showNewsPage(NewsListActivity.this, newsItems);
                        } else if (NewsListActivity.this.pageNumber == 1) {
                            ViewAnimatorUtils.showChild(NewsListActivity.this.binding.animator, 3);
                        } else if (NewsListActivity.this.binding != null) {
                            NewsListActivity.this.binding.monitorView.showNoMoreData();
                        }
                    } else if (NewsListActivity.this.pageNumber == 1) {
                        ViewAnimatorUtils.showChild(NewsListActivity.this.binding.animator, 2);
                    } else if (NewsListActivity.this.binding != null) {
                        NewsListActivity.this.binding.monitorView.showLoadFailed();
                    }
                } catch (Exception exception) {
                    // A parse error or other exception shows animator child 2 whatever the page,
                    // unlike the footer used by other later-page failures.
                    ViewAnimatorUtils.showChild(NewsListActivity.this.binding.animator, 2);
                }

            }
        });
    }

    /**
     * A null list or missing binding leaves pageNumber unchanged, so the same page is requested
     * next time.
     */
    private void bindView(List<FlashBean> newsItems) {
        if (newsItems != null && this.binding != null) {
            ViewAnimatorUtils.showChild(this.binding.animator, 1);
            this.binding.monitorView.setSuccess(newsItems);
            ++this.pageNumber;
        }

    }

    private void initView() {
        FlashBeanAdapter adapter = new FlashBeanAdapter(this.newsList);
        this.binding.monitorView.setCompatAdapter(adapter);
        this.binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.monitorView.setLoadMoreListener(this);
        // An adapter click, such as a retry, reloads the current page through refreshNews.
        adapter.setClickListener(()-> {
            this.refreshNews();
        });
    }

    private void loadData() {
        this.requestNews(this.pageNumber);
    }

    @Override
    public void onLoadMore() {
        this.requestNews(this.pageNumber);
    }

    @Override
    public void init() {
        this.initView();
        this.loadData();
    }

    @Override
    public void initContentView() {
        this.binding = (MonitorListBinding4) DataBindingUtil.setContentView(this, 2131558670);
        this.binding.setClickListener(this);
    }

    static void showNewsPage(NewsListActivity activity, List newsItems) {
        activity.bindView(newsItems);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            // Switches the animator back to child 0 before requesting the current page again.
            case 2131370127:
                ViewAnimatorUtils.showChild(this.binding.animator, 0);
                this.loadData();
                break;
            case 2131370128:
                ActivityNavigator.finish(this);
            default:
        }
    }
}
