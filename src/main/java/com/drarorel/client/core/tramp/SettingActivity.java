/*
 * Settings screen that binds activity_setting, routes each tapped row to a navigation, share,
 * update, cache or logout action, and keeps the view in step with login state. initContentView
 * must run before init, because initView and every click handler read binding. init fills the
 * cache-size label and the login-dependent rows, then registers SettingStateReceiver for the quit
 * and login broadcasts; onDestroy unregisters the same receiver. A login broadcast re-runs
 * initView so the account rows appear, and a quit broadcast sends the user to the home screen.
 */
package com.drarorel.client.core.tramp;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.broadcast.AppBroadcasts;
import app.compare.AreaGate;
import app.dialog6.ClearCacheDialog;
import app.login2.LoginHelper;
import app.net.api.ApiUrls;
import share.ShareDialog;
import app.update.UpdateChecker;
import app.binding.BaseLayoutBinding2;
import app.util.NetworkUtils;
import app.util.ReceiverUtils;
import app.util3.CacheCleaner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.activity.common.AboutUsActivity;
import com.drarorel.client.core.base.main.BaseActivity;

public class SettingActivity extends BaseActivity implements View.OnClickListener, ClearCacheDialog.OnCacheClearedListener {

    /**
     * Created in registerStateReceiver and handed back to ReceiverUtils in onDestroy, so both
     * calls see the same instance.
     */
    private SettingStateReceiver stateReceiver;
    /**
     * Set by initContentView and null until then, so initView and onCacheCleared rely on that call
     * having run.
     */
    private BaseLayoutBinding2 binding;

    private void startAboutUsActivity() {
        Intent intent = new Intent(SettingActivity.this, AboutUsActivity.class);
        startActivity(intent);
    }

    private void initView() {
        // Shows the size text measured by CacheCleaner; onCacheCleared later overwrites this
        // label.
        binding.actionTextView.setText(CacheCleaner.getCacheSize(this));
        // rootLayout is shown only to a logged-in user, and this is checked again whenever the
        // login broadcast re-runs initView.
        binding.rootLayout.setVisibility(AccountPrefs.isLoggedIn() ? View.VISIBLE : View.GONE);

        // 访问级别为 2 时隐藏以下条目
        this.binding.badgeView.setVisibility(AreaGate.helper.getAccessLevel() == 2 ? View.GONE : View.VISIBLE);
        this.binding.dividerView.setVisibility(AreaGate.helper.getAccessLevel() == 2 ? View.GONE : View.VISIBLE);
        this.binding.footerView.setVisibility(AreaGate.helper.getAccessLevel() == 2 ? View.GONE : View.VISIBLE);
        this.binding.separatorView.setVisibility(AreaGate.helper.getAccessLevel() == 2 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCacheCleared() {
        // The label is set to fixed text rather than re-measured through CacheCleaner.getCacheSize.
        binding.actionTextView.setText("0.00M");
    }

    /**
     * An UpdateChecker is built only when NetworkUtils reports a connection; otherwise no check
     * starts and only the network error text is passed on.
     */
    public void checkNetworkAndUpdate() {
        if (NetworkUtils.isNetworkConnected(this)) {
            UpdateChecker checker = new UpdateChecker(this);
            checker.setNoUpdateMode(4);
            checker.checkUpdate(1);
        } else {
            com.lanvarix.utils.library.a_2.e(getApplicationContext(), "网络连接错误");
        }
    }

    /**
     * Logout, session clearing and the quit broadcast all happen before any screen is opened, so
     * the login and home screens started afterwards run against the cleared AccountPrefs.
     */
    public void clearAllUserData() {
        LoginHelper.logout(null);
        AccountPrefs.clearSessionData();
        AppBroadcasts.notifyQuitSuccess();

        ActivityNavigator.startLogin(this);
        ActivityNavigator.startHomeWithFlags(this);
    }

    /**
     * Filters on exactly the two action strings that SettingStateReceiver compares against, so a
     * new action here needs a matching branch in onReceive.
     */
    public void registerStateReceiver() {
        stateReceiver = new SettingStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.quit.success");
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(this, stateReceiver, filter);
    }

    /**
     * The download link is used twice: appended to the share text and passed as the separate link
     * argument to ShareDialog.
     */
    public void shareApp() {
        String content = "全面集成知识资源、学术情报、论文查重等服务，助您高效学习与研究。下载:" + ApiUrls.appDownloadUrl();
        String url = ApiUrls.appDownloadUrl();
        ShareDialog.show(getSupportFragmentManager(), "手机示例学术", content, url);
    }

    @Override
    public void init() {
        initView();
        registerStateReceiver();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case matches one button id from the bound layout; any id not listed falls through
        // the switch and does nothing.
        switch (v.getId()) {
            case R.id.button_account_class://账号

                // The account row and the personal-info row both branch on login state: logged-in
                // users reach the target page, and everyone else is sent to login.
                if (AccountPrefs.isLoggedIn()) {
                    ActivityNavigator.startAccountManager(this);
                } else {
                    ActivityNavigator.startLogin(this);
                }
                break;
            case R.id.button_back_class://返回按钮
                ActivityNavigator.startHomeWithFlags(this);
                break;
            case R.id.button_user_agreement_class:
                //跳转到用户协议界面
                ActivityNavigator.startCommonWebView(this, "示例学术使用协议", ApiUrls.appAgreementUrl(), false);
                break;
            case R.id.button_notice_setting://通知设置
                ActivityNavigator.AccountNavigator.startNoticeSetting(this);
                break;
            case R.id.button_user_feedback_class://意见反馈
                ActivityNavigator.startReportFeedBack(this);
                break;
            case R.id.button_about_us_class:
                //关于我们
                startAboutUsActivity();
                break;
            case R.id.button_user_privacy_class:
                //用户隐私
                ActivityNavigator.AccountNavigator.startPrivacySetting(this);
                break;
            case R.id.button_user_info_download_class://个人信息收集
                if (AccountPrefs.isLoggedIn()) {
                    // 已登录，跳转到收集详情页
                    ActivityNavigator.AccountNavigator.startUserInfoDownload(this);
                } else {
                    // 未登录，跳转到登录页
                    ActivityNavigator.startLogin(this);
                }
                break;
            case R.id.button_privacy_protocol://隐私协议
                ActivityNavigator.startCommonWebView(this, "隐私政策", ApiUrls.appPrivacyAltUrl(), false);
                break;
            case R.id.button_share_class://分享到
                shareApp();
                break;
            case R.id.button_update_class://检查更新
                checkNetworkAndUpdate();
                break;
            case R.id.button_logout_class://退出按钮
                clearAllUserData();
                break;
            case R.id.button_clear_cache_class://清除缓存按钮
                // Passes this activity as the listener, so a finished clear calls onCacheCleared
                // to update the size label.
                ClearCacheDialog.showDialog(getSupportFragmentManager(), this);
                break;
            case R.id.button_music_auto_class://播放设置
                ActivityNavigator.startPlaySetting(this);
                break;
            case R.id.button_mine_account://我的账号
                ActivityNavigator.startMineAccount(this);
                break;

        }
    }

    /**
     * An inner, non-static class, so it can call initView and navigate with the enclosing
     * activity.
     */
    class SettingStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null action is skipped here, and any action other than the two registered ones
            // falls through both branches and is ignored.
            if (intent.getAction() != null) {
                if ("com.drarorel.client.user.quit.success".equals(intent.getAction())) {
                    ActivityNavigator.startHomeWithFlags(SettingActivity.this);
                } else if ("com.drarorel.client.user.login.success".equals(intent.getAction())) {
                    initView();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in init so that later broadcasts no longer reach this
        // destroyed activity.
        ReceiverUtils.unregisterLocalReceiver(this, stateReceiver);
    }
}
