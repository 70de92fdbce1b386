package com.drarorel.client.core.message.main.activity;

import com.lanvarix.utils.library.BroadcastHelper;

import app.selection.adapter.SelectableAdapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.MSG.MSG0100;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.storage.MessageDao;

import app.activity.ActivityNavigator;

import app.binding.MonitorContainerBinding3;

public class MsgCenterActivity extends BaseActivity implements View.OnClickListener {

    private int unreadCount;

    private List messages;

    private SelectableAdapter adapter;

    private MessageChangeReceiver receiver;

    private MonitorContainerBinding3 binding;

    private void registerMessageReceiver() {
        receiver = new MessageChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.message.change");
        BroadcastHelper.register(this, receiver, filter);
    }

    private void bindView() {
        messages.clear();

        messages.add(new MSG0100(unreadCount));

        adapter.setData(messages);
        binding.monitorView.setCompatAdapter(adapter);
    }

    private void initData() {
        messages = new ArrayList();

        unreadCount = MessageDao.getInstance().countUnread();
    }

    private void initView() {
        adapter = new SelectableAdapter();

        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void init() {
        registerMessageReceiver();

        initData();
        initView();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_msg_center);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.finish(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BroadcastHelper.unregister(this, receiver);
    }

    /** Reloads the message list whenever the message state changes. */
    class MessageChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && "com.drarorel.client.message.change".equals(intent.getAction())) {
                initData();
                bindView();
            }
        }
    }
}
