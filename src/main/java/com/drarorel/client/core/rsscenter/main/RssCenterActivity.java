/*
 * Hosts a subject browsing screen and fills the static subjectCounts map with per-subject counts
 * fetched from the server. loadData shows the content at once when counts are already cached, then
 * requests fresh counts. The response is a JSON array whose entries each hold a Children array of
 * Code and Count pairs, all flattened into subjectCounts. Both the error path and the success path
 * end in refreshView, which shows animator child 1, and getSource passes the intent's source value
 * to SubjectFragment.SourceListener callers.
 */
package com.drarorel.client.core.rsscenter.main;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import log.Logger;
import app.util.ViewAnimatorUtils;
import app.activity.ActivityNavigator;
import app.binding.DividerPanelBinding;
import app.journal.ui.SubjectFragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

public class RssCenterActivity extends BaseActivity
        implements SubjectFragment.SourceListener, View.OnClickListener {
    /**
     * Static and public, so the counts outlive this activity and are shared across its instances;
     * entries are overwritten by code and never cleared here.
     */
    public static final Map<String, String> subjectCounts = new HashMap<>();

    private int source;
    private DividerPanelBinding binding;

    private void bindView() {
        ViewAnimatorUtils.showChild(binding.animator, 1);
    }

    private void initData() {
        // Defaults to 0 when the caller sends no source extra.
        source = getIntent().getIntExtra("source", 0);
    }

    private void loadData() {
        // Counts from an earlier load let the content appear without waiting for the request.
        if (subjectCounts.size() > 0)
            bindView();
        // The request is sent with an empty parameter map.
        Map<String, String> params = new HashMap<>();
        ActivityAwareCallback callback = new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                // A failed request still reveals the content, which then shows whatever counts are
                // already cached.
                refreshView(RssCenterActivity.this);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.debug(response);
                JSONArray array = JSON.parseArray(response);
                // Two levels are read, and only the children's codes are stored:
                // [{Children:[{Code:A01,Count:12}]}] stores A01 mapped to 12.
                for (int i = 0; i < array.size(); i++) {
                    JSONArray layers = array.getJSONObject(i).getJSONArray("Children");
                    for (int j = 0; j < layers.size(); j++) {
                        String code = layers.getJSONObject(j).getString("Code");
                        String count = layers.getJSONObject(j).getString("Count");
                        subjectCounts.put(code, count);
                    }
                }
                refreshView(RssCenterActivity.this);
            }
        };
        HttpRequests.putParamsWithUid(ApiUrls.cjfdNviUrl(), params, callback);
    }

    @Override
    public int getSource() {
        return source;
    }

    @Override
    public void init() {
        initData();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558721);
        binding.setListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131362224: // 重试
                ViewAnimatorUtils.showChild(binding.animator, 0);
                loadData();
                break;
            case 2131372395:
                // Opens the search screen with the constant 1 and this screen's source.
                ActivityNavigator.startRssSearch(this, 1, source);
                break;
            case 2131372393:
                ActivityNavigator.finish(this);
                break;
        }
    }

    /**
     * A static helper, so the callbacks reach bindView through the activity passed in.
     */
    private static void refreshView(RssCenterActivity activity) {
        activity.bindView();
    }
}
