/*
 * Shows a list of DSL0101 items passed in by the caller, with no network request. init parses the
 * DATA extra as a JSON array, creates a FooterHolderAdapter and binds the items to it. The back
 * button closes the screen, and the forward button opens the dictionary home.
 */
package com.drarorel.client.core.dictionary.main;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;
import com.drarorel.client.bean.DSL.DSL0101;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.activity.ActivityNavigator;
import app.adapter2.FooterHolderAdapter;
import app.binding.MonitorCardBinding3;
import statusbar.StatusBarHelper;

/**
 * <Pre>
 * 功能: 相似词推荐
 * <Pre/>
 */
public class DictionarySimilarListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Untyped list that holds the parsed DSL0101 items handed to the adapter.
     */
    private List items;
    private MonitorCardBinding3 binding;
    private FooterHolderAdapter adapter;

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    /**
     * Uses both items and adapter, so initData and initView must run first; init keeps that order.
     */
    private void bindData() {
        adapter.setData(items);
        binding.monitorView.setCompatAdapter(adapter);
    }

    private void initData() {
        items = new ArrayList();
        String data = getIntent().getStringExtra("DATA");
        // DATA must be JSON array text whose objects map onto DSL0101's fields; an empty array
        // yields an empty list.
        List<DSL0101> array = JSON.parseArray(data, DSL0101.class);
        items.addAll(array);
    }

    private void initView() {
        // The layout manager is set before any adapter is attached, so the list can lay out as
        // soon as bindData runs.
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FooterHolderAdapter();
    }


    // ------------< BaseActivity >------------------------------------------------------------------------------------------------------------------

    @Override
    public void init() {
        initStatusBar();
        initData();
        initView();
        bindData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dictionary_similar_list);
        binding.setClickListener(this);
    }

    // ------------< View.OnClickListener >------------------------------------------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.similar_list_backward_layout:
                ActivityNavigator.finish(this);
                break;
            case R.id.similar_list_forward_layout:
                ActivityNavigator.startDicHome(this);
                break;
        }
    }
}
