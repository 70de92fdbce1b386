/*
 * Records an analytics event on creation, shows the journal subscription layout and registers this
 * activity as the click listener for its back and search views. A tap on back finishes the
 * activity through ActivityFinisher. A tap on search opens JournalSearchActivity.
 */
package com.drarorel.client.activity.subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.activity.search.JournalSearchActivity;
import com.drarorel.client.utils.activity.ActivityFinisher;

/**
 * <p>Description  : 期刊订阅中心.</p>
 */
public class JournalSubCenterActivity extends BaseActivity implements  View.OnClickListener{

    private View mBackView;
    private View mSearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatService.onEvent(this, "期刊订阅中心", "期刊订阅中心");
        setContentView(R.layout.activity_subion_center);
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        initView();
    }

    /**
     * This must run after setContentView, because findViewById looks only in the inflated layout;
     * called earlier, both lookups return null and setOnClickListener throws.
     */
    public void initView() {
        mBackView = findViewById(R.id.subion_center_back);
        mSearchView = findViewById(R.id.subion_center_search);

        mBackView.setOnClickListener(this);
        mSearchView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids that match neither case are ignored.
        int id = v.getId();
        switch (id){
            case R.id.subion_center_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.subion_center_search:
                search();
                break;
        }
    }

    /**
     * 搜索
     */
    private void search() {

        // The intent carries no extras, so the search screen receives nothing from this one.
        Intent intent = new Intent(this,JournalSearchActivity.class);
        startActivity(intent);

    }
}
