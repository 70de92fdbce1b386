/*
 * Lists subject categories fetched by GET from the class-code endpoint and highlights the one
 * whose name came in as "NAME". initView builds the adapter and the list before loadData runs, so
 * the response handler only appends rows and attaches the adapter. Tapping a subject opens the
 * catalog screen for it. Animator child 1 shows the list, 2 the failure state, and 0 is shown
 * before a retry.
 */
package com.drarorel.client.core.think.main;

import app.net.api.ApiUrls;

import ui.bookadapter.SubjectAdapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.think.bean.TST0001;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import app.binding.AnimatorListBinding;
import app.activity.ActivityNavigator;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;
import app.net.callback.ResponseCallback;
import log.Logger;

public class ThinkGenreActivity extends BaseActivity implements SubjectAdapter.OnSubjectClickListener, View.OnClickListener {

    private AnimatorListBinding binding;
    private SubjectAdapter adapter;
    /**
     * Backing list for the adapter; bindView appends to it and does not clear it.
     */
    private List items;
    private String genreName;

    private void bindView(List genres) {
        items.addAll(genres);
        adapter.setItems(items);
        // The adapter is attached only once data has arrived, so the list stays empty until then.
        binding.recyclerView.setAdapter(adapter);
        ViewAnimatorUtils.showChild(binding.animator, 1);
    }

    private void initView() {
        items = new ArrayList();
        adapter = new SubjectAdapter(this);
        adapter.setOnItemClickListener(this);
        // Needs genreName, which prepData sets earlier in init.
        adapter.setSelectedName(genreName);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void loadData() {
        HttpRequests.getFromUrl("V5", ApiUrls.classCodeUrl(), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception exception) {
                ViewAnimatorUtils.showChild(ThinkGenreActivity.this.binding.animator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.log(responseString);
                    JSONObject object = JSON.parseObject(responseString);
                    int totalNum = object.getIntValue("total");
                    // The decision uses the "total" count, not the row count. A positive total
                    // with no "rows" array throws inside the try and ends on child 2.
                    if (totalNum > 0) {
                        bindView(JSON.parseArray(object.getJSONArray("rows").toJSONString(), TST0001.class));
                    } else {
                        ViewAnimatorUtils.showChild(ThinkGenreActivity.this.binding.animator, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(ThinkGenreActivity.this.binding.animator, 2);
                }

            }
        });
    }

    private void prepData() {
        genreName = getIntent().getStringExtra("NAME");
    }

    @Override
    public void onSubjectClick(TST0001 topic) {
        ActivityNavigator.startThinkCatalog(this, topic);
    }

    @Override
    public void init() {
        prepData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_think_classify);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_retry:
                ViewAnimatorUtils.showChild(binding.animator, 0);
                loadData();
                break;
            case R.id.genre_back:
                ActivityNavigator.finish(this);
                break;
        }
    }

}
