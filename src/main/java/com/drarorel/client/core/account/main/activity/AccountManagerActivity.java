/*
 * Shows the signed-in account page: the avatar, the nickname, the masked account name, and rows
 * that open account screens, some shown or hidden by stored preferences and the access level. init
 * registers a local broadcast receiver and then binds the views. The receiver rebinds everything
 * on login or nickname broadcasts, reloads only the avatar on avatar broadcasts, and goes home on
 * quit. Clicks go through onClick to navigation helpers, a privacy dialog, a clipboard copy or
 * logout, and onDestroy unregisters the receiver.
 */
package com.drarorel.client.core.account.main.activity;

import com.bumptech.glide.request.RequestOptions;

import app.dialog6.PrivacyUpdateDialog;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import java.io.File;

import androidx.databinding.DataBindingUtil;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.binding.ItemBaseBinding;
import app.broadcast.AppBroadcasts;
import app.compare.AreaGate;
import app.copy.ToastUtils;
import app.icon.ThumbnailPaths;
import app.login2.LoginHelper;
import app.text4.TextFormatter;
import app.util.ReceiverUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AccountManagerActivity extends BaseActivity implements View.OnClickListener {

    private ItemBaseBinding binding;

    /**
     * Created in registerAccountReceiver and kept so that onDestroy unregisters the very same
     * instance.
     */
    private AccountChangeReceiver accountReceiver;

    @Override
    public void init() {
        registerAccountReceiver();
        initView();
        bindView();
    }

    @Override
    public void initContentView() {
        // Inflates the layout through data binding and makes this activity the click handler, so
        // bound clicks reach onClick.
        binding = DataBindingUtil.setContentView(this, 2131558447);
        binding.setClickHandler(this);
    }

    private void initView() {

    }

    /**
     * Reads every value fresh from AccountPrefs, AppPrefs and AreaGate, so calling it again after
     * a broadcast shows current data.
     */
    private void bindView() {
        bindIcon();
        binding.tagText.setText(AccountPrefs.getNickName());
        binding.countText.setText(AccountPrefs.maskAccount(AccountPrefs.getLoginRealName()));
        // The device-manager row and its subtitle show only when that preference is on; otherwise
        // GONE also removes them from the layout.
        binding.touchArea.setVisibility(AppPrefs.isShowVipDeviceManager() ? View.VISIBLE : View.GONE);
        binding.subtitleText.setVisibility(AppPrefs.isShowVipDeviceManager() ? View.VISIBLE : View.GONE);
        // The spacer and the header row appear only at access level 0; any other level hides both.
        binding.spacer.setVisibility(AreaGate.helper.getAccessLevel() == 0 ? View.VISIBLE : View.GONE);
        binding.headerLayout.setVisibility(AreaGate.helper.getAccessLevel() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks the avatar source in order. First comes a local icon file for the login name, if one
     * exists. Otherwise a fixed drawable is used when no avatar URL is stored. Otherwise the URL
     * is loaded, with that drawable as its placeholder.
     */
    private void bindIcon() {
        String iconPath = ThumbnailPaths.userIconFile(this, AccountPrefs.getLoginRealName());
        // The local file load skips both memory and disk caches, so a file rewritten at the same
        // path is read again instead of served stale.
        if (!TextFormatter.isBlank(iconPath) && new File(iconPath).exists()) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                    .load(new File(iconPath))
                    .skipMemoryCache(true))
                    .apply(new RequestOptions().placeholder(2131233113))
                    .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(binding.avatar);
        } else if (TextUtils.isEmpty(AccountPrefs.getUserAvatar())) {
            binding.avatar.setImageResource(2131233113);
        } else {
            ((RequestBuilder) Glide.with(this)
                    .load(AccountPrefs.getUserAvatar())
                    .apply(new RequestOptions().placeholder(2131233113))
                    .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(binding.avatar);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                ActivityNavigator.startHome(this);
                break;

            // Editing the nickname needs the nickname and avatar privacy consent. Without it, the
            // privacy dialog is shown and openLogin is handed to it as the follow-up action.
            case R.id.headerLayout:
                if (AccountPrefs.isAgreeNicknameAvatarPrivacy()) {
                    openLogin();
                } else {
                    PrivacyUpdateDialog.Companion.show(getSupportFragmentManager(), this::openLogin);
                }
                break;

            case R.id.btnAvatar:
                ActivityNavigator.startSettingAvatarWithLogin(this, getSupportFragmentManager());
                break;

            case R.id.trackArea:
                ActivityNavigator.startMineAccount(this);
                break;

            case R.id.touchArea:
                ActivityNavigator.startDeviceManager(this);
                break;

            case R.id.leaveArea:
                ActivityNavigator.startModifyPwd(this);
                break;

            case R.id.keyArea:
                ActivityNavigator.startModifyPhone(this, "更换绑定手机号");
                break;

            case R.id.leaveText:
                ActivityNavigator.startLogoutAccount(this);
                break;

            case R.id.btnQuit:
                logout();
                break;

            // Copies the login real name, not the nickname shown in this view, and does nothing
            // when that name is empty.
            case R.id.tagText:
                if (!TextUtils.isEmpty(AccountPrefs.getLoginRealName())) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("label", AccountPrefs.getLoginRealName());
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showShort(this, "复制成功");
                }
                break;
        }
    }

    private void openLogin() {
        ActivityNavigator.startEditNickName(this);
    }

    /**
     * Logs out, clears the stored session data and sends the quit broadcast, then starts the login
     * screen followed by home.
     */
    public void logout() {
        LoginHelper.logout(null);
        AccountPrefs.clearSessionData();
        AppBroadcasts.notifyQuitSuccess();
        ActivityNavigator.startLogin(this);
        ActivityNavigator.startHome(this);
    }

    class AccountChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores broadcasts once the activity is finishing, or when the intent has no action,
            // so a closing page is neither rebound nor navigated.
            if (isFinishing() || intent.getAction() == null) return;
            if ("com.drarorel.client.user.quit.success".equals(intent.getAction())) {
                ActivityNavigator.startHome(AccountManagerActivity.this);
            } else if ("com.drarorel.client.user.login.success".equals(intent.getAction())) {
                bindView();
            } else if ("com.drarorel.client.user.avatar.change".equals(intent.getAction())) {
                bindIcon();
            } else if ("com.drarorel.client.user.modify.nickname".equals(intent.getAction())) {
                bindView();
            }
        }
    }

    /**
     * Registers exactly the four actions that the receiver checks; a new action must be added both
     * here and in onReceive to take effect.
     */
    public void registerAccountReceiver() {
        accountReceiver = new AccountChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.quit.success");
        filter.addAction("com.drarorel.client.user.login.success");
        filter.addAction("com.drarorel.client.user.avatar.change");
        filter.addAction("com.drarorel.client.user.modify.nickname");
        ReceiverUtils.registerLocalReceiver(this, accountReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the saved receiver so that it is no longer called for this destroyed
        // activity.
        ReceiverUtils.unregisterLocalReceiver(this, accountReceiver);
    }

}
