/*
 * Runs the creator-centre screen: it shows the user's avatar and name, asks the server for the
 * author's details and, from them, switches between a loading, an unverified, a verified and an
 * error view. init reads mBinding, so initContentView has to have set it first; init then sets up
 * the status bar, registers a local receiver, fills the menu and calls loadData. Only
 * showVerifiedView sets activated and starts the four statistic requests, the account summary and
 * the draft count. Every menu click goes through ensureActivated, and both broadcasts and a
 * successful edit-info result call loadData again.
 */
package com.drarorel.client.core.ugc.activity;

import com.bumptech.glide.request.RequestOptions;

import app.activity.ActivityNavigator;


import app.binding.HomeBinding2;

import app.location.AppUtils;

import log.Logger;

import app.net.api.ApiUrls;

import app.net.callback.ActivityAwareCallback;

import app.net2.HttpRequests;

import statusbar.StatusBarHelper;

import app.util.ReceiverUtils;

import app.util.StringUtils;

import app.util.ViewAnimatorUtils;

import app.icon.ThumbnailPaths;

import app.account2.AccountPrefs;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.UCC.UCC0100;
import com.drarorel.client.core.base.main.BaseActivity;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

/**
 * 创作中心
 **/
public final class UgcCenterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set by initContentView; every other method reads it, so it has to be non-null before init
     * runs.
     */
    private HomeBinding2 mBinding;
    /**
     * Parsed from the whole data object on each successful load, even when isLogin is false;
     * refreshName and the avatar and edit-info clicks read it, and they check it for null.
     */
    private UCC0100 accountInfo;//用户信息
    /**
     * Filled from data.accountId only when isLogin is true; 0 is treated as "no author account"
     * and leads to the unverified view.
     */
    private Integer accountId; //作者账号ID
    /**
     * Stays -1 until loadAccountSummary succeeds; the edit-info click checks for -1 so it never
     * opens the editor without a type.
     */
    private int accountType = -1;//编辑简介需要的类型
    /**
     * Kept so that onDestroy can unregister the same instance that registerUgcReceiver registered.
     */
    private UgcCenterReceiver mUgcCenterReceiver;

    /**
     * Becomes true only in showVerifiedView and is never set back to false here; ensureActivated
     * gates every menu action on it.
     */
    private boolean activated;
    @Override
    public void init() {
        initStatusBar();
        registerUgcReceiver();
        initView();
        loadData();
    }

    private void initView() {

        // A local thumbnail for the logged-in real name takes priority; the remote avatar URL is
        // used next, and the default drawable is used when neither exists.
        String path = ThumbnailPaths.userIconFile(this, AccountPrefs.getLoginRealName());
        if (StringUtils.isEmpty(path) || !new File(path).exists()) {
            if (TextUtils.isEmpty(AccountPrefs.getUserAvatar())) {
                mBinding.avatarView.setImageResource(R.drawable.icon_avatar_default);
            } else {
                Glide.with(this).load(AccountPrefs.getUserAvatar()).apply(new RequestOptions().error(R.drawable.icon_avatar_default)).diskCacheStrategy(DiskCacheStrategy.DATA).into(mBinding.avatarView);
            }
        } else {
            // skipMemoryCache makes Glide decode the file again instead of returning a bitmap
            // cached in memory under the same path, so a replaced local avatar shows up.
            Glide.with(this).load(new File(path)).skipMemoryCache(true).apply(new RequestOptions().error(R.drawable.icon_avatar_default)).diskCacheStrategy(DiskCacheStrategy.DATA).into(mBinding.avatarView);
        }
        // The divider acts as a retry: it restarts the same request that showErrorView leaves
        // behind.
        mBinding.dividerView.setOnClickListener(v -> loadData());

        // Items 1 to 11 get their icon and label in the same order as the cases in onClick; keep
        // both lists aligned when adding an item.
        mBinding.settingItem1.icon.setImageResource(R.drawable.icon_home_draft);
        mBinding.settingItem2.icon.setImageResource(R.drawable.icon_home_document);
        mBinding.settingItem3.icon.setImageResource(R.drawable.icon_home_online_writing);
        mBinding.settingItem4.icon.setImageResource(R.drawable.icon_home_preface);
        mBinding.settingItem5.icon.setImageResource(R.drawable.icon_home_video);
        mBinding.settingItem6.icon.setImageResource(R.drawable.icon_home_courseware);
        mBinding.settingItem7.icon.setImageResource(R.drawable.icon_home_degree_dissertation);
        mBinding.settingItem8.icon.setImageResource(R.drawable.icon_home_government_affairs);
        mBinding.settingItem9.icon.setImageResource(R.drawable.icon_home_documents);
        mBinding.settingItem10.icon.setImageResource(R.drawable.icon_home_column);
        mBinding.settingItem11.icon.setImageResource(R.drawable.icon_home_achievement_management);

        mBinding.settingItem1.label.setText("草稿");
        mBinding.settingItem2.label.setText("上传文档");
        mBinding.settingItem3.label.setText("在线写作");
        mBinding.settingItem4.label.setText("发表简言");
        mBinding.settingItem5.label.setText("发布视频");
        mBinding.settingItem6.label.setText("上传课件");
        mBinding.settingItem7.label.setText("上传学位论文");
        mBinding.settingItem8.label.setText("上传办公文档");
        mBinding.settingItem9.label.setText("发布文籍");
        mBinding.settingItem10.label.setText("创建专辑");
        mBinding.settingItem11.label.setText("成果管理");
    }

    @Override
    public void initContentView() {
        // The layout is bound here, and the binding's click listener is this activity, so the
        // layout's clickable views all dispatch to onClick.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_center);
        mBinding.setClickListener(this);
    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    /**
     * 注册广播
     */
    private void registerUgcReceiver() {
        // Both actions end in loadData through UgcCenterReceiver; an action added here also needs
        // a case in onReceive.
        IntentFilter intentFilter = new IntentFilter();
        mUgcCenterReceiver = new UgcCenterReceiver();
        intentFilter.addAction("com.drarorel.client.user.author.service.identity.success.action");
        intentFilter.addAction("com.drarorel.client.user.author.service.update.info.success.action");
        ReceiverUtils.registerLocalReceiver(this, mUgcCenterReceiver, intentFilter);
    }

    private void loadData() {

        // Child 0 stays visible while the request runs; child 1 holds the loaded content and child
        // 2 holds the error view.
        ViewAnimatorUtils.showChild(mBinding.viewSwitcher, 0);
        HttpRequests.request(ApiUrls.userDetailsUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.log(e.getMessage());
                // The unverified content is set up first and the switcher then moves to the error
                // child, so the error view is what finally shows.
                showUnverifiedView();
                showErrorView();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log("作者信息：" + response);
                JSONObject json = JSON.parseObject(response);
                // Any code other than 200 shows the error view; a 200 response without data leaves
                // the switcher on the loading child.
                if (json.getIntValue("code") == 200) {
                    JSONObject data = json.getJSONObject("data");
                    if (data != null) {
                        AccountPrefs.setVerify(data.getIntValue("isVerify") == 1);
                        accountInfo = JSON.parseObject(data.toJSONString(), UCC0100.class);
                        // When isLogin is false, the verify flag and accountInfo are still
                        // updated, but the view and the name are left as they were.
                        if (data.getBooleanValue("isLogin")) {
                            accountId = data.getIntValue("accountId");
                            int status = data.getIntValue("status");
                            if (accountId != null) {
                                // Decision table: accountId 0 → unverified; status 0 → unverified
                                // with the label "认证中"; any status other than 1 → unverified;
                                // otherwise verified. For example, accountId 123 with status 1
                                // shows the verified view, and with status 0 it shows the label
                                // "认证中".
                                if (accountId == 0) {
                                    showUnverifiedView();
                                } else {
                                    if (status == 0) {
                                        showUnverifiedView();
                                        mBinding.labelText2.setText("认证中");
                                    } else if (accountId == 0 || status != 1) {
                                        showUnverifiedView();
                                    } else {
                                        showVerifiedView();
                                    }
                                }
                            } else {
                                showUnverifiedView();
                            }
                            refreshName();
                        }

                    }
                } else {
                    showErrorView();
                }
            }
        });
    }

    private void refreshName() {
        // Name precedence: the server's accountName, then the stored nickname, then the masked
        // login user name. For example, an empty accountName with no nickname shows the masked
        // login name.
        mBinding.nameText.setText(TextUtils.isEmpty(accountInfo != null ? accountInfo.getAccountName() : null) ? (TextUtils.isEmpty(AccountPrefs.getNickName()) ? AccountPrefs.maskAccount(AccountPrefs.getLoginUserName()) : AccountPrefs.getNickName()) : accountInfo.getAccountName());
    }

    /**
     * 显示失败界面
     */
    private void showErrorView() {
        ViewAnimatorUtils.showChild(mBinding.viewSwitcher, 2);
    }

    /**
     * 显示未认证作者界面
     */
    private void showUnverifiedView() {
        // The unverified layout shows bodyLayout and hides rootLayout, sectionLayout and infoText;
        // showVerifiedView shows rootLayout instead.
        ViewAnimatorUtils.showChild(mBinding.viewSwitcher, 1);
        mBinding.bodyLayout.setVisibility(View.VISIBLE);
        mBinding.rootLayout.setVisibility(View.GONE);
        mBinding.sectionLayout.setVisibility(View.GONE);
        mBinding.infoText.setVisibility(View.GONE);
    }

    /**
     * 显示已认证作者界面
     */
    private void showVerifiedView() {
        ViewAnimatorUtils.showChild(mBinding.viewSwitcher, 1);
        // The activation flag, the UGC account id and the local flag are stored before the
        // follow-up requests. Those requests run in parallel and each fills only its own labels.
        AccountPrefs.setActivatedUgc(true);
        mBinding.bodyLayout.setVisibility(View.GONE);
        mBinding.rootLayout.setVisibility(View.VISIBLE);
        AccountPrefs.setUgcAccountId(String.valueOf(accountId));
        activated = true;
        loadCount(0, ApiUrls.getUgcPublishNum());
        loadCount(1, ApiUrls.getUgcViewNum());
        loadCount(2, ApiUrls.getUgcFansNum());
        loadCount(3, ApiUrls.getUgcIncome());
        loadAccountSummary();
        loadDraftCount();
    }

    private boolean ensureActivated() {
        if (!activated) {
            // Opens the account-opening screen instead of the requested action; callers do nothing
            // further when this returns false.
            ActivityNavigator.startOpenCnkiAccount(this);
            return false;
        }
        return true;
    }

    /**
     * 获取文章数、阅读数、粉丝数、收益、今日+数据
     *
     * @param type 文章：0 阅读：1 粉丝：2 收益：3
     * @param url  对应类型的统计接口地址
     **/
    private void loadCount(final int type, final String url) {
        HttpRequests.request(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log("创作中心：" + response);
                JSONObject json = JSON.parseObject(response);
                // Defaults are 0, so a non-200 response changes no label, and only type 3 reads
                // decimals. For example, type 0 with total 42 and dvalue 5 gives "42" and "今日+5";
                // type 3 with total 12.5 and todayValue 3 gives "12.5" and "今日+3.0", because the
                // Double's toString is used.
                Number total = 0;
                int dvalue = 0;
                Number todayValue = 0;
                if (json.getIntValue("code") == 200) {
                    JSONObject data = json.getJSONObject("data");
                    // For type 3, total is first read as an int and then overwritten with the
                    // double value below.
                    total = data.getIntValue("total");
                    if (type == 0 || type == 1 || type == 2) {
                        dvalue = data.getIntValue("dvalue");
                    }
                    if (type == 3) {
                        total = data.getDoubleValue("total");
                    }
                    if (type == 3) {
                        todayValue = data.getDoubleValue("todayValue");
                    }
                    switch (type) {
                        case 0:
                            mBinding.labelText5.setText(String.valueOf(total));
                            mBinding.labelText4.setText("今日+" + dvalue);
                            break;
                        case 1:
                            // Only the read count goes through formatCountShort, for both the
                            // total and the daily increase; the other types print the raw number.
                            mBinding.actionText2.setText(AppUtils.Companion.formatCountShort(total.intValue()));
                            mBinding.actionText1.setText("今日+" + AppUtils.Companion.formatCountShort(dvalue));
                            break;
                        case 2:
                            mBinding.captionText.setText(String.valueOf(total));
                            mBinding.subtitleText.setText("今日+" + dvalue);
                            break;
                        case 3:
                            mBinding.footerText.setText(total.toString());
                            mBinding.titleText.setText("今日+" + todayValue);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 获取稍后编辑数量
     */
    private void loadDraftCount() {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        // Only data.total is used, so the page size does not limit the count. For example, 7
        // drafts turn the first menu label into "草稿（7）".
        paramsMap.put("pageNumber", "1");
        paramsMap.put("pageSize", "10");
        HttpRequests.requestWithParams(ApiUrls.homeDraftsUrl(), paramsMap, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.log(e != null ? e.getMessage() : null);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject.getIntValue("code") == 200) {
                    int total = jsonObject.getJSONObject("data").getIntValue("total");
                    mBinding.settingItem1.label.setText("草稿（" + total + "）");
                }
            }
        });
    }

    private void loadAccountSummary() {
        // Requests only when accountId has been set by a logged-in response; the result only fills
        // accountType for the edit-info screen.
        if (accountId != null) {
            HttpRequests.requestWithVersion("V5", ApiUrls.accountInfoUrl(accountId), new ActivityAwareCallback(this) {
                @Override
                public void onError(Exception e) {
                    Logger.log("知网号简要信息:" + e);
                }

                @Override
                public void parseResponse(int statusCode, Headers headers, String response) {
                    Logger.log("知网号简要信息:" + response);
                    JSONObject json = JSON.parseObject(response);
                    if (json.getIntValue("code") == 200) {
                        JSONObject data = json.getJSONObject("data");
                        accountType = data.getIntValue("accountType");
                    }
                }
            });
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        // Each menu case runs only after ensureActivated passes. The back button is the only case
        // that skips the check.
        switch (view.getId()) {
            case R.id.title_back_ll:
                ActivityNavigator.finish(this);
                break;
            case R.id.settingItem_1: //草稿
                if (ensureActivated()) {
                    ActivityNavigator.startUgcList(this, 0);
                }
                break;

            case R.id.settingItem_2: //上传文档
                if (ensureActivated()) {
                    ActivityNavigator.startUploadDocument(this, 1, 1);
                }
                break;

            case R.id.settingItem_3: //在线写作
                if (ensureActivated()) {
                    ActivityNavigator.startUgcOnlineWriting(this);
                }
                break;
            case R.id.settingItem_4: //发表简言
                if (ensureActivated()) {
                    ActivityNavigator.startUgcPublicPlain(this);
                }
                break;
            case R.id.settingItem_5: //发布视频
                if (ensureActivated()) {
                    ActivityNavigator.startUgcChooseVideo(this);
                }
                break;
            case R.id.settingItem_6: //上传课件
                if (ensureActivated()) {
                    ActivityNavigator.startUgcChooseCourseware(this);
                }
                break;
            case R.id.settingItem_7: //上传学位论文
                if (ensureActivated()) {
                    ActivityNavigator.startUgcList(this, 1);
                }
                break;
            case R.id.settingItem_8: //上传办公文档
                if (ensureActivated()) {
                    ActivityNavigator.startUgcList(this, 2);
                }
                break;
            case R.id.settingItem_9: //发布文籍
                if (ensureActivated()) {
                    ActivityNavigator.startUgcChooseLiterature(this);
                }
                break;
            case R.id.settingItem_10: //创建专辑
                if (ensureActivated()) {
                    ActivityNavigator.startUgcCreateAlbumEdit(this);
                }
                break;
            case R.id.settingItem_11: //成果管理
                if (ensureActivated()) {
                    ActivityNavigator.startContentManage(this);
                }
                break;
            case R.id.user_verification_btn:
                // The return value is ignored: for an unactivated user this opens the
                // account-opening screen, and for an activated user it does nothing.
                ensureActivated();
                break;
            case R.id.avatarView:
                if (ensureActivated()) {
                    // Integer.parseInt runs on the account id string, and only the empty check
                    // guards it, so a non-numeric id throws here.
                    if (accountInfo != null && !TextUtils.isEmpty(accountInfo.getAccountId())) {
                        ActivityNavigator.startPersonalHomepage(this, Integer.parseInt(accountInfo.getAccountId()));
                    }
                }
                break;
            case R.id.tv_home_edit_authorInfo: //编辑简介
                if (ensureActivated()) {
                    if (accountInfo != null && !TextUtils.isEmpty(accountInfo.getAccountId()) && accountType != -1) {
                        Intent intent = new Intent(this, UgcEditInfoHomeActivity.class);
                        intent.putExtra("TYPE", accountType);
                        // Request code 100 is matched in onActivityResult, which reloads the data
                        // when the editor returns RESULT_OK.
                        startActivityForResult(intent, 100);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    // Reloading shows the loading child again and, if the author is verified,
                    // repeats every statistic request.
                    loadData();
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerUgcReceiver; without this the inner receiver would keep a reference
        // to the destroyed activity.
        ReceiverUtils.unregisterLocalReceiver(this, mUgcCenterReceiver);
    }


    /**
     * Inner (non-static) class, so it can call loadData on the enclosing activity; it reacts only
     * to the two actions in the filter.
     */
    public final class UgcCenterReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with a null action is ignored, and any action other than the two listed
            // falls through the switch without effect.
            if (intent.getAction() != null) {
                String action = intent.getAction();
                switch (action) {
                    case "com.drarorel.client.user.author.service.identity.success.action": // 用户身份提交成功
                    case "com.drarorel.client.user.author.service.update.info.success.action": // 用户简介修改成功
                        loadData();
                        break;
                }
            }
        }
    }
}
