/*
 * Shows the list screen by placing a GensListFragment in the container and changing the toolbar
 * background when the fragment reports a state change. On start it also asks the server for an
 * operating message. It shows that message as a prompt, limiting how often it appears per message
 * id with a counter kept in AppPrefs. It also triggers the ad dialog. The toolbar clicks either
 * finish the activity or open a record screen, which first requires login.
 */
package com.drarorel.client.core.course.main.activity;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.ad.AdHelper;
import app.dialog13.PromptDialog;
import app.home3.GensListFragment;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.AppInfoUtils;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.core.base.main.BaseActivity;

import statusbar.StatusBarHelper;
import app.binding.ActionBarBinding4;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class GensListActivity extends BaseActivity implements View.OnClickListener, GensListFragment.OnStateListener {

    private ActionBarBinding4 binding;

    /**
     * This comes from the boolean extra "TAG", which defaults to false. It is passed unchanged to
     * GensListFragment.newInstance.
     */
    private boolean isSubjectMode;

    @Override
    public void initContentView() {
        ActionBarBinding4 g = DataBindingUtil.setContentView(this, 2131558607);
        Intrinsics.checkNotNullExpressionValue(g, "setContentView(...)");
        binding = g;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        applyStatusBar();
        prepData();
        initView();
        loadData();
        showAdDialog();
    }

    @Override
    public void onStateChanged(int state) {
        ActionBarBinding4 actionBarBinding4 = null;
        // Both branches pick the same binding; only the toolbar background depends on state. Zero
        // picks one background, any other value the other.
        if (state == 0)
            actionBarBinding4 = binding;
        else
            actionBarBinding4 = binding;
        ActionBarBinding4 ab = actionBarBinding4;
        if (ab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            ab = null;
        }
        ab.toolbar.setBackgroundResource(
                (state == 0) ? 2131230987 : 2131231089
        );
    }

    public final void applyStatusBar() {
        StatusBarHelper.setup(this);
    }

    public final void prepData() {
        isSubjectMode = getIntent().getBooleanExtra("TAG", false);
    }

    public final void initView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        GensListFragment fragment = GensListFragment.newInstance(isSubjectMode);
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");

        // This replaces whatever the container holds, so calling init again swaps in a fresh
        // fragment instead of stacking one.
        transaction.replace(2131367414, fragment).commit();
    }

    private void showAdDialog() {
        AdHelper.showAdDialog(this, 2);
    }

    public final void loadData() {
        String platformUrl = "YOUR_PLATFORM_ID";

        // A LinkedHashMap keeps the query parameters in insertion order. The version code is sent
        // as its decimal string.
        Map params = new LinkedHashMap<String, String>();

        params.put("idenId", AccountPrefs.getLoginUid());
        params.put("platformURL", platformUrl);
        params.put("version", String.valueOf(AppInfoUtils.getAppVersionCode(this)));

        HttpRequests.getWithParams(
                ApiUrls.operatingMessageUrl(),
                params,
                new ActivityAwareCallback(this) {  // from class: com.drarorel.client.core.course.main.activity.GensListActivity.loadData.1
                    @Override
                    public void onError(Exception e) {
                    }

                    @Override
                    public void onResponse(int i, Headers headers, String response) {
                        JSONObject result = JSON.parseObject(response);
                        // Any code other than 200 is ignored silently, as is a response without
                        // "data".
                        if (result.getIntValue("code") != 200) {
                            return;
                        }
                        JSONObject data = result.getJSONObject("data");
                        if (data != null) {
                            int messageId = data.getIntValue("id");
                            int showTimes = data.getIntValue("showTimes");
                            // Example: the stored id is 5 with count 1, and the server sends id 5
                            // with showTimes 3. The prompt shows twice more, the count reaches 3,
                            // and then it stops. If the server instead sends id 7, the prompt
                            // shows at once and the count restarts at 1. A new id is shown once
                            // even when showTimes is 0.
                            if (AppPrefs.getGensOperateMsgId() == messageId) {
                                if (AppPrefs.getGensOperateMsgShowTimes() < showTimes) {
                                    showPrompt(data);
                                    AppPrefs.setGensOperateMsgShowTimes(AppPrefs.getGensOperateMsgShowTimes() + 1);
                                }
                            } else {
                                showPrompt(data);
                                AppPrefs.setGensOperateMsgId(messageId);
                                AppPrefs.setGensOperateMsgShowTimes(1);
                            }
                        }
                    }
                }
        );
    }

    public final void showPrompt(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        // Without both "title" and "content" no dialog appears, yet the caller still advances its
        // show counter.
        if (jsonObject.containsKey("title") && jsonObject.containsKey("content")) {

            PromptDialog.Companion companion = PromptDialog.companion;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            companion.showDialog(supportFragmentManager, jsonObject);
        }
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches neither branch.
        Integer id = (view != null) ? Integer.valueOf(view.getId()) : null;

        final int n1 = 2131367413;

        final int n3 = 2131367417;
        if (id != null && id == n1)
            ActivityNavigator.finish(this);
        else if (id != null && id == n3) {
            // Users who are not logged in are sent to login instead of the record screen; the 2 is
            // passed through unchanged.
            if (AccountPrefs.isLoggedIn()) {
                ActivityNavigator.startVipOpenRecord(this, 2);
            }
            else
                ActivityNavigator.startLogin(this);
        }
    }
}
