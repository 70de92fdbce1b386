/*
 * Runs a sign-up guide in a pager that cannot be swiped: page 0 picks subjects, and page 1 picks
 * accounts unless the oversea-mode preference drops that page. The bottom button either moves to
 * page 1 or calls saveSubjects, which posts the subject codes and, on success, chains into
 * saveAccounts to post the chosen account ids or finish directly. finishGuide dismisses the shared
 * loading controller, broadcasts login success and shows the reward dialog first when loadData
 * stored positive points. The adapter fills the two fragment fields, so stepping and saving rely
 * on the pages having been created.
 */
package com.drarorel.client.core.tramp;

import app.account.AccountSelectFragment;
import app.account.GuiderCodesFragment;
import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.binding.NoScrollPagerBinding;
import app.broadcast.AppBroadcasts;
import app.dialog14.StarRewardDialog;
import log.Logger;
import app.login2.LoadingController;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.text4.TextFormatter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import app.net.callback.ActivityAwareCallback;

public class GuideActivity extends BaseActivity implements View.OnClickListener {

    private NoScrollPagerBinding binding;
    private GuiderCodesFragment subjectFragment;
    private AccountSelectFragment accountFragment;

    /**
     * Set once in initData; when true the pager has one page, the header is hidden and
     * saveAccounts goes straight to finishGuide.
     */
    private boolean skipAccountStep = false;
    private LoadingController loadingHelper;
    /**
     * Stays 0 unless the task request in loadData returns code 1 with positive points, so if that
     * request fails or has not answered yet, finishGuide skips the reward dialog.
     */
    private int points;

    @Override
    public void init() {
        // initData must run before initView, because initView reads skipAccountStep for the page
        // count and texts, and loadingHelper must exist before any save.
        disableSwipeBack();
        initData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.alpha_activity_guide);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no open id the user is sent to login and nothing is saved; in skip mode or on page
        // 1 the button saves, while on page 0 it only advances.
        if (v.getId() == R.id.guide_bot_button) { // 已关注学科的下一步，或者选择知网号的提交的按钮
            if (TextUtils.isEmpty(AccountPrefs.getOpenId())) {
                ActivityNavigator.startLogin(this);
            } else {
                if (skipAccountStep) {
                    saveSubjects();
                } else if (binding.pager.getCurrentItem() == 0) {
                    goNextStep();
                } else {
                    saveSubjects();
                }
            }
        } else if (v.getId() == R.id.guide_title_more) { // 回到关注学科的按钮
            goPrevStep();
        } else if (v.getId() == R.id.guide_title_text) { // 到选择知网号的下一步按钮
            goNextStep();
        }
    }

    /**
     * 禁用滑动返回
     */
    private void disableSwipeBack() {
        setSwipeBackEnable(false);
    }

    private void openHome() {
        ActivityNavigator.finish(this);
    }

    private void finishGuide() {
        loadingHelper.dismiss();
        AppBroadcasts.notifyLoginSuccess();
        // openHome is passed as the dialog's callback, so with points of 5 the guide closes only
        // after the dialog hands control back, while 0 closes at once.
        if (points > 0) {
            StarRewardDialog.launcher.show(getSupportFragmentManager(), points, this::openHome);
        } else {
            openHome();
        }
    }

    private void saveAccounts() {
        // 未选择知网号或跳过这个步骤时，直接完成
        if (!skipAccountStep &&
                accountFragment.hasSelection()) {

            // A LinkedHashMap keeps key order in the JSON; the selected ids go in as one joined
            // string under accountIds.
            Map<String, Object> map = new LinkedHashMap<>();
            String ids = accountFragment.joinSelectedIds();
            map.put("accountIds", ids);
            String payload = JSON.toJSONString(map);

            // The loading dialog is still showing from saveSubjects; each failure path here
            // dismisses it, and success leaves that to finishGuide.
            HttpRequests.postJsonWithPayload(ApiUrls.batchAddFollowUrl(), payload, new ActivityAwareCallback(this) {

                @Override
                public void onError(Exception error) {
                    Logger.log("alex failure " + error.toString());
                    loadingHelper.dismiss();
                    com.lanvarix.utils.library.a_2.e(GuideActivity.this, error.toString());
                }

                @Override
                public void parseResponse(int i, Headers headers, String response) {
                    Logger.log(response);

                    JSONObject object = JSON.parseObject(response);
                    int code = object.getIntValue("code");
                    String message = object.getString("msg");

                    // This endpoint signals success with code 200, unlike errorcode 1 for subjects
                    // and code 1 for the task request.
                    if (code == 200) {
                        finishGuide();
                    } else {
                        loadingHelper.dismiss();
                        com.lanvarix.utils.library.a_2.e(GuideActivity.this, message);
                    }
                }
            });

        } else {
            finishGuide();
        }
    }

    private void saveSubjects() {
        // If page 0 has not been created yet, the click does nothing.
        if (subjectFragment != null) {
            String codes = subjectFragment.getSelectedCodes();
            Logger.log("alex codes : " + codes);
            // Blank codes stop here, before the loading dialog is shown or any request is sent.
            if (TextFormatter.isBlank(codes)) {
                com.lanvarix.utils.library.a_2.l(this, "至少选择一个学科");
                return;
            }

            loadingHelper.showWithMessage("正在提交...");
            Map<String, String> map = new LinkedHashMap<>();
            map.put("openid", AccountPrefs.getOpenId());
            map.put("code", codes);
            String payload = JSON.toJSONString(map);

            // Sends the open id with the codes; the accounts request runs only from this callback,
            // so subjects are always saved before accounts.
            HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.followSubjectUrl(), payload, new ActivityAwareCallback(this) {

                @Override
                public void onError(Exception error) {
                    Logger.log("alex failure " + error.toString());
                    loadingHelper.dismiss();
                    com.lanvarix.utils.library.a_2.e(GuideActivity.this, error.toString());
                }

                @Override
                public void parseResponse(int i, Headers headers, String response) {
                    Logger.log("alex success " + response);

                    JSONObject object = JSON.parseObject(response);
                    int errorCode = object.getIntValue("errorcode");
                    String message = object.getString("errormessage");

                    // errorcode 1 means success; any other value dismisses the loading dialog and
                    // passes errormessage on.
                    if (errorCode == 1) {
                        saveAccounts();
                    } else {
                        loadingHelper.dismiss();
                        com.lanvarix.utils.library.a_2.e(GuideActivity.this, message);
                    }
                }
            });
        }
    }

    private void initData() {
        skipAccountStep = AppPrefs.isShowOverseaMode();
        loadingHelper = new LoadingController(getSupportFragmentManager());
    }

    private void initView() {
        getViewById(R.id.guide_bot_button).setOnClickListener(this);
        getViewById(R.id.guide_title_more).setOnClickListener(this);
        getViewById(R.id.guide_title_text).setOnClickListener(this);

        binding.pager.setAdapter(new GuidePagerAdapter(getSupportFragmentManager()));
        // Swiping is off, so pages change only through goNextStep and goPrevStep; a limit of 2
        // keeps both fragments attached while the other page shows.
        binding.pager.setScrollable(false);
        binding.pager.setOffscreenPageLimit(2);

        // Starts with the header styled for page 0, the same state goPrevStep restores.
        binding.moreText.setSelected(true);
        binding.shadowView.setVisibility(View.VISIBLE);
        binding.subtitleText.setText(skipAccountStep ? "选好了，开启知网" : "下一步");

        binding.header.setVisibility(skipAccountStep ? View.GONE : View.VISIBLE);
        binding.hintText.setText(skipAccountStep ? "选择您感兴趣的学科" : "选择您感兴趣的学科和知网号");
    }

    private void goPrevStep() {
        binding.pager.setCurrentItem(0);
        binding.titleText.setSelected(false);
        binding.moreText.setSelected(true);
        binding.divider.setVisibility(View.INVISIBLE);
        binding.shadowView.setVisibility(View.VISIBLE);
        binding.subtitleText.setText("下一步");
    }

    private void goNextStep() {
        if (subjectFragment != null) {
            // Uses the same blank check as saveSubjects; in skip mode the pager stays on its only
            // page while the header styling still switches to the final state.
            if (TextFormatter.isBlank(subjectFragment.getSelectedCodes())) {
                com.lanvarix.utils.library.a_2.l(this, "至少选择一个学科");
            } else {
                if (!skipAccountStep) {
                    binding.pager.setCurrentItem(1);
                }
                binding.titleText.setSelected(true);
                binding.moreText.setSelected(false);
                binding.divider.setVisibility(View.VISIBLE);
                binding.shadowView.setVisibility(View.INVISIBLE);
                binding.subtitleText.setText("选好了，开启知网");
            }
        }
    }

    private void loadData() {
        // Reports a task with a fixed id and reads only the points from the reply; errors are
        // ignored, so points stays 0.
        HttpRequests.putWithUid("V8", ApiUrls.taskExcuteUrl("8e30654a0fe7423783478c001a3a8e62"), new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void parseResponse(int i, Headers headers, String s) {
                JSONObject object = JSON.parseObject(s);
                int code = object.getIntValue("code");
                if (code == 1) {
                    int points = object.getIntValue("points");
                    if (points > 0) {
                        GuideActivity.this.points = points;
                    }
                }
            }
        });
    }

    class GuidePagerAdapter extends FragmentPagerAdapter {

        public GuidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // One page in skip mode, so position 1 and accountFragment are never created then.
            return skipAccountStep ? 1 : 2;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // Creating a page also stores it in a field, which is how onClick, goNextStep and
                // the save methods reach the selections.
                subjectFragment = new GuiderCodesFragment();
                return subjectFragment;
            }
            accountFragment = new AccountSelectFragment();
            return accountFragment;
        }
    }

}
