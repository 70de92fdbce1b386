/*
 * Shows a settings screen with a switch that saves a journal-update reminder preference, and a
 * list filled from the server. init sets up the views and switch, then loadData starts two
 * requests in parallel: the journal follow list and a block list. Each request reports back under
 * its own key to a shared ResultCollector sized for two results. Once the collector reports
 * complete, the follow list is handed to the adapter. The layout binding must exist before init
 * runs, because initView and the switch listener both use it.
 */
package com.drarorel.client.core.setting.notification.main;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.binding.SwitchListBinding;
import app.journal.JournalAdapter;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.JUR.JUR0001;
import com.drarorel.client.core.base.main.BaseActivity;

import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;

import log.Logger;

public final class JournalUpdateRemindActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in initContentView; initView and bindSwitchListener dereference it without a null
     * check.
     */
    private SwitchListBinding binding;

    private JournalAdapter adapter;

    /**
     * Starts empty, so bindView still has a list to show when the follow request fails or returns
     * a non-success errorcode.
     */
    private List<JUR0001> followList = new ArrayList();

    public JournalUpdateRemindActivity() {
    }

    private final void onLoadComplete() {
    }

    private final void bindSwitchListener() {
        // Every toggle writes the new state to AppPrefs. initView reads the same preference to set
        // the switch's starting position.
        binding.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onSwitchChanged(isChecked);
            }

            private final void onSwitchChanged(boolean isChecked) {
                AppPrefs.setJouRecState(JournalUpdateRemindActivity.this, isChecked);
            }
        });
    }

    /**
     * Asks for page 1 with up to 1000 entries for the logged-in uid. This method stores nothing
     * from the response; it only signals completion under "loadBlockListData".
     */
    private final void loadBlockList(TaskCallback guard) {
        HashMap params = new HashMap();
        String loginUid = AccountPrefs.getLoginUid();
        params.put("idenId", loginUid);
        params.put("ptype", "m");
        params.put("page", "1");
        params.put("size", "1000");
        HttpRequests.putParamsWithUid("http://203.0.113.10:8080/vip/user/message/blacklist.html", params, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                if (exception != null) {
                    exception.printStackTrace();
                }

                // Reports a null result even on failure, so the collector still fills and the list
                // gets bound.
                guard.onResult("loadBlockListData", null);
            }

            @Override
            public void parseResponse(int code, Headers headers, String response) {
                Logger.log(response);
                JSONObject.parseObject(response).getInteger("code");
                guard.onResult("loadBlockListData", null);
            }
        });
    }

    private final void bindView() {
        // Reads the field into a local and skips binding when initView has not yet created the
        // adapter.
        JournalAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setItems(this.followList);
        }

    }

    private final void loadFollowList(TaskCallback guard) {
        // The endpoint is built from the open id, while loadBlockList uses the login uid.
        String journalUrl = ApiUrls.journalListUrl(AccountPrefs.getOpenId());
        HttpRequests.putWithUid("V5", journalUrl, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                if (exception != null) {
                    exception.printStackTrace();
                }

                guard.onResult("loadFollowData", null);
            }

            @Override
            public void parseResponse(int code, Headers headers, String response) {
                Logger.log(response);
                JSONObject json = JSONObject.parseObject(response);
                Integer error = json.getInteger("errorcode");
                // Only errorcode 1 counts as success. Any other value or a missing errorcode
                // leaves followList unchanged.
                if (error != null && error == 1) {
                    List list = com.alibaba.fastjson2.JSON.parseArray(json.getJSONArray("rows").toString(), JUR0001.class);
                    JournalUpdateRemindActivity.this.followList = list;
                }

                guard.onResult("loadFollowData", null);
            }
        });
    }

    private final void initView() {
        binding.toggle.setChecked(AppPrefs.isJouRecState(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        adapter = new JournalAdapter(fragmentManager);
        binding.recyclerView.setAdapter(adapter);
    }

    private final void loadData() {
        TaskRunner.run(new TaskCallback() {
            private ResultCollector data;

            @Override
            public void prepare() {
                // Two slots, one for each loader started in execute. putResult dereferences data,
                // so it must be created before any result arrives.
                this.data = new ResultCollector(2);
            }

            @Override
            public void onResult(Object key, Object value) {
                putResult((String) key, value);
            }

            @Override
            public void execute() {
                loadFollowList(this);
                loadBlockList(this);
            }

            public void onAllLoaded() {
                onLoadComplete();
                bindView();
            }

            // The keys "loadFollowData" and "loadBlockListData" differ, so each request fills its
            // own slot. Each callback path reports exactly once.
            public void putResult(String key, Object any) {
                data.put(key, any);
                if (data.isComplete()) {
                    this.onAllLoaded();
                }

            }
        });
    }

    @Override
    public void init() {
        // setChecked in initView runs before bindSwitchListener attaches the listener, so
        // restoring the saved state does not write it back to AppPrefs.
        this.initView();
        this.bindSwitchListener();
        this.loadData();
    }

    @Override
    public void initContentView() {
        this.binding = DataBindingUtil.setContentView(this, 2131558644);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only a click on this one view id closes the screen. Clicks on other views routed here do
        // nothing.
        if (view.getId() == 2131363844) {
            this.onBackPressed();
        }

    }
}
