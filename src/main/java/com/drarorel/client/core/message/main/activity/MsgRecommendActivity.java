package com.drarorel.client.core.message.main.activity;

import com.lanvarix.swipe.library.OnRefreshListener;

import app.selection.adapter.SelectableAdapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import dialog.ClearConfirmDialog;

import helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import app.data2.UriDataLoader;

import app.storage.MessageDao;

import app.activity.ActivityNavigator;

import app.binding.SwipeRefreshBinding7;

public class MsgRecommendActivity extends BaseActivity implements OnRefreshListener, View.OnClickListener {

    private SelectableAdapter adapter;

    private final List messages = new ArrayList();

    private SwipeRefreshBinding7 binding;

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onLoadMore() {
        /* no-op */
    }

    private void prepareActivity() {
        ActivityHelper.prepare(this);
    }

    private void startRefreshing() {
        setRefreshing(true);
    }

    private void clearMessages() {
        MessageDao.getInstance().clear();
        adapter.setEmpty(true);
        binding.cleanView.setVisibility(View.GONE);
    }

    private void reloadMessages() {
        messages.clear();
        messages.addAll(MessageDao.getInstance().listMessages());
        adapter.notifyDataSetChanged();
    }

    private void setRefreshing(boolean refreshing) {
        if (binding != null) {
            binding.swipeLayout.setRefreshing(refreshing);
        }
    }

    private void bindView() {
        if (!isFinishing()) {
            reloadMessages();
        }
    }

    private void initData() {
        reloadMessages();
        binding.swipeLayout.postDelayed(this::startRefreshing, 1000);
    }

    private void initView() {
        binding.swipeLayout.setOnRefreshListener(this);
        adapter = new SelectableAdapter();
        adapter.setData(messages);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
        binding.monitorView.setCompatAdapter(adapter);
    }

    private void loadData() {
        UriDataLoader.loadUriData(new UriDataLoader.LoadCallback() {
            @Override
            public void onError(String msg) {
                setRefreshing(false);
            }

            @Override
            public void onLoaded(List list) {
                if (list != null && list.size() > 0) {
                    bindView();
                }
                setRefreshing(false);
            }
        });
    }

    @Override
    public void init() {
        prepareActivity();
        initView();
        initData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_msg_recommend);
        binding.setClickListener(this);
    }

    @Override
    public void onCancel() {
        /* no-op */
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_clean) {
            ClearConfirmDialog.show(getSupportFragmentManager(), this::clearMessages);
        } else if (id == R.id.btn_back) {
            ActivityNavigator.finish(this);
        }
    }

    @Override
    public void onPrepare() {
        /* no-op */
    }
}
