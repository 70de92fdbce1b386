/*
 * Shows the details of the newspaper passed as a JCU0100 parcelable under "JCU0100". init reads it
 * first, because the calls after it all use it: the title and cover are set, the subscribe button
 * is set from the status SyncReceiver reports for the code, and the detail is then requested. The
 * detail request posts only the code; an errorcode of 1 with a non-null rows object lets
 * fillDetail fill the fields and show animator child 1, and anything else shows child 2. The
 * status buttons open a follow dialog, and a subscription-change broadcast re-reads the status and
 * flips the button a second later.
 */
package com.drarorel.client.core.catalog.main.activity;

import app.activity.ActivityNavigator;
import app.binding.ToolbarSwitcherBinding;
import app.follow.FollowDialogs;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.text4.TextFormatter;
import app.util.ReceiverUtils;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import common.SyncReceiver;
import app.net.callback.ResponseCallback;
import log.Logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public class NewpaperAboutActivity extends BaseActivity implements View.OnClickListener {
    // ui
    private ToolbarSwitcherBinding binding;

    // data
    private JCU0100 journal;

    // broadcast
    private SubChangeReceiver receiver;

    /**
     * Every text field except the importance level falls back to the same placeholder when the
     * response value is blank.
     */
    private void fillDetail(JSONObject object) {
        final String importantLevel = object.getString("ImportanceDegree");
        // An empty importance level hides its layout, but the text is still set on the next line,
        // so the view keeps the empty value.
        if (StringUtils.isEmpty(importantLevel)) {
            binding.toolbar.levelLayout.setVisibility(View.GONE);
        }
        binding.toolbar.levelText.setText(importantLevel);
        // 刊名
        binding.toolbar.nameText.setText(TextFormatter.isBlank(object.getString("Name")) ? "暂无数据" : object.getString("Name"));
        binding.toolbar.gradeText.setText(TextFormatter.isBlank(object.getString("Grade")) ? "暂无数据" : object.getString("Grade"));
        // 主办单位
        binding.toolbar.hostUnitText.setText(TextFormatter.isBlank(object.getString("HostUnit")) ? "暂无数据" : object.getString("HostUnit"));
        // 主管单位
        binding.toolbar.manageUnitText.setText(TextFormatter.isBlank(object.getString("ManageUnit")) ? "暂无数据" : object.getString("ManageUnit"));
        // 出版周期
        binding.toolbar.periodText.setText(TextFormatter.isBlank(object.getString("Peroid")) ? "暂无数据" : object.getString("Peroid"));
        // 出版地址
        binding.toolbar.placeText.setText(TextFormatter.isBlank(object.getString("PublicPlace")) ? "暂无数据" : object.getString("PublicPlace"));
        // 国内刊号
        binding.toolbar.cnText.setText(TextFormatter.isBlank(object.getString("CN")) ? "暂无数据" : object.getString("CN"));
        // finish
        ViewAnimatorUtils.showChild(binding.animator, 1);
    }

    /**
     * Status 0 shows child 1 and status 2 shows child 0, the same children as showSubscribeButton
     * and hideSubscribeButton; any other status leaves the animator unchanged.
     */
    private void updateSubscribeButton() {
        int status = SyncReceiver.getJournalStatus(journal.getCode());

        switch (status) {
            case 0:
                ViewAnimatorUtils.showChild(binding.toolbar.statusAnimator, 1);
                break;
            case 2:
                ViewAnimatorUtils.showChild(binding.toolbar.statusAnimator, 0);
                break;
        }
    }

    private void showSubscribeButton() {
        ViewAnimatorUtils.showChild(binding.toolbar.statusAnimator, 1);
    }

    private void hideSubscribeButton() {
        ViewAnimatorUtils.showChild(binding.toolbar.statusAnimator, 0);
    }

    private void registerReceiver() {
        receiver = new SubChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.journal.sub.change");
        ReceiverUtils.registerLocalReceiver(this, receiver, filter);
    }

    private void bindView() {
        binding.titleText.setText(journal.getName());
        // 加载封面
        Glide.with(this)
                .load(ApiUrls.newspaperPngUrl(journal.getCode()))
                .apply(new RequestOptions().placeholder(R.drawable.press_place_holder))
                .into(binding.toolbar.coverImage);

    }

    /**
     * The status is read at once, when the broadcast arrives, but the matching button change is
     * posted to run 1000 ms later on the status animator's handler.
     */
    private void refreshSubscribeStateDelayed() {
        final int status = SyncReceiver.getJournalStatus(journal.getCode());
        switch (status) {
            case 0:
                binding.toolbar.statusAnimator.postDelayed(() -> showSubscribeButton(), 1000);
                break;
            case 2:
                binding.toolbar.statusAnimator.postDelayed(() -> hideSubscribeButton(), 1000);
                break;
        }
    }

    private void showError() {
        ViewAnimatorUtils.showChild(binding.animator, 2);
    }

    private void initData() {
        // Must run before every other step of init, since they all dereference journal.
        journal = getIntent().getParcelableExtra("JCU0100");
    }

    private void loadData() {
        // Child 0 is shown on every load, including retries from the error state.
        ViewAnimatorUtils.showChild(binding.animator, 0);
        // 参数构造
        Map<String, String> params = new LinkedHashMap<>();
        params.put("code", journal.getCode());
        final String payload = JSON.toJSONString(params);
        // 发起请求
        final String url = ApiUrls.ccndInfoUrl();
        HttpRequests.postJsonWithPayload(url, payload, new ResponseCallback() {
            @Override
            public void onFailure(Exception e) {
                showError();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.debug("sam -> " + responseString);
                    JSONObject object = JSON.parseObject(responseString);
                    // getIntValue yields 0 when errorcode is missing, so such a response also ends
                    // in showError.
                    int code = object.getIntValue("errorcode");
                    JSONObject innerObject = object.getJSONObject("rows");
                    if ((1 == code) && (innerObject != null)) {
                        fillDetail(innerObject);
                        return;
                    }
                    showError();
                } catch (Exception e) {
                    showError();
                }
            }
        });

    }

    @Override
    public void init() {
        initData();
        registerReceiver();
        bindView();
        updateSubscribeButton();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_newspaper_about);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.newspaper_about_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.status_button:
                // The two status buttons open the same dialog for this journal and differ only in
                // the last string argument, "1" here and "0" below.
                FollowDialogs.showFollowDialog(
                        journal.toPressBean(),
                        getSupportFragmentManager(),
                        "1");
                break;
            case R.id.status_subscribe:
                FollowDialogs.showFollowDialog(
                        journal.toPressBean(),
                        getSupportFragmentManager(),
                        "0");
                break;
            case R.id.newspaper_about_retry:
                // Retry reruns the whole request, which first switches the animator back to child
                // 0.
                loadData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in init, so broadcasts stop reaching this activity once it
        // is destroyed.
        ReceiverUtils.unregisterLocalReceiver(this, receiver);
        super.onDestroy();
    }

    // 内部类<订阅监听（用于更新订阅按钮）>
    class SubChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "com.drarorel.client.journal.sub.change":
                        // Refreshes only the subscribe button; the loaded detail fields are left
                        // as they are.
                        refreshSubscribeStateDelayed();
                        break;
                }
            }
        }
    }

}
