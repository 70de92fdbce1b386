/*
 * Builds the logged-in author's service screen: avatar, verification status, claimed-work total
 * and a pending-item badge. init wires the status bar, a local broadcast receiver and the avatar,
 * then issues three requests whose callbacks each update only their own views. The auth-info
 * response fills the unit, phone, email and realName fields. onClick later reads these fields to
 * choose between a prompt dialog and the next screen. Success broadcasts from other screens re-run
 * only the affected requests, and onDestroy unregisters the receiver that init registered.
 */
package com.drarorel.client.core.author.main;

import com.bumptech.glide.request.RequestOptions;

import statusbar.StatusBarHelper;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.UserInfoBinding;
import app.dialog4.MessageDialog;
import app.icon.ThumbnailPaths;
import app.login2.LoginHelper;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ReceiverUtils;
import app.util.StringUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Every click handler treats a non-empty realName as "verified". Until the auth-info response sets
 * realName, claim, explore and complaint clicks open the prompt dialog instead of navigating.
 */
public final class AuthorServiceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in registerActionReceiver. The reference is kept so onDestroy can unregister the
     * same instance.
     */
    private AuthorServiceReceiver authorServiceReceiver;
    /**
     * Assigned in initContentView, and every show method dereferences it, so it must be set before
     * any request callback or initView runs.
     */
    private UserInfoBinding binding;

    /**
     * These fields start empty and are overwritten only by auth-info responses. A reload whose
     * response lacks a field keeps the previous value rather than clearing it.
     */
    private String unit = "";
    private String phone = "";
    private String email = "";
    /**
     * Set only when authResult is "2". Nothing resets it to empty, so a later unverified response
     * leaves an earlier name in place.
     */
    private String realName = "";

    /**
     * Inner (non-static) class, so it can reach the enclosing activity and map each action to the
     * smallest set of reloads.
     */
    public final class AuthorServiceReceiver extends BroadcastReceiver {
        public AuthorServiceReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an action are ignored. Only the five actions registered in
            // registerActionReceiver reach the switch.
            if (intent.getAction() != null) {
                String action = intent.getAction();
                if (action == null) {
                    return;
                }

                switch (action) {
                    // A claim or a refund claim changes only the claimed total.
                    case "com.drarorel.client.user.author.service.claim.success.action":
                    case "com.drarorel.client.user.author.service.refund.claim.success.action":
                        reloadClaimCount(AuthorServiceActivity.this);
                        break;
                    // A complaint can change both the claimed total and the pending badge list, so
                    // both are reloaded.
                    case "com.drarorel.client.user.author.service.complaint.success.action":
                        reloadClaimCount(AuthorServiceActivity.this);
                        reloadBadgeCount(AuthorServiceActivity.this);
                        break;
                    case "com.drarorel.client.user.author.service.update.info.success.action":
                        reloadAuthInfo(AuthorServiceActivity.this);
                        break;
                    // A finished identity step can change realName and therefore every gated
                    // action, so all three requests run again.
                    case "com.drarorel.client.user.author.service.identity.success.action":
                        reloadData(AuthorServiceActivity.this);
                        break;
                }
            }
        }
    }



    /**
     * 更新提示数字
     */
    private void showBadgeCount(int count) {
        // Examples: 5 shows "5", 150 shows "99+", and 0 or the failure value -1 hides the badge
        // with GONE.
        if (count > 0) {
            String badge = (count > 99)? "99+" : String.valueOf(count);
            binding.scoreText.setText(badge);
            binding.scoreText.setVisibility(View.VISIBLE);
        }

        else {
            binding.scoreText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so the receiver cannot call back into a destroyed
        // activity.
        ReceiverUtils.unregisterLocalReceiver(this, authorServiceReceiver);
    }

    private void setupStatusBar() {
        StatusBarHelper.setup(this);
    }

    /**
     * 网络请求认领总数
     */
    private void loadClaimCount() {
        String url = ApiUrls.claimCountUrl();
        HttpRequests.request(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                // -1 is the "unknown" value that showClaimCount turns into a hidden summary.
                showClaimCount(-1);
            }

            @Override
            public void parseResponse(int responseCode, Headers header, String response) {
                JSONObject json = JSON.parseObject(response);
                // Branches on the "code" field in the JSON body, not on the HTTP responseCode.
                int code = json.getIntValue("code");
                switch (code) {
                    case 200:
                        JSONObject jsonObject = json.getJSONObject("data");
                        // A missing data object maps to -1 like a failure. A data object without
                        // "total" yields 0 from fastjson2's getIntValue, which shows the "no
                        // claims" text.
                        int total = (jsonObject != null) ? jsonObject.getIntValue("total") : -1;
                        showClaimCount(total);
                        break;

                    case 401:
                        // On 401 it asks for a fresh login and hides the summary, because no count
                        // is known.
                        LoginHelper.relogin(AuthorServiceActivity.this);
                        showClaimCount(-1);
                        break;

                    default:
                        showClaimCount(-1);
                        break;
                }
            }
        });
    }

    /**
     * 更新认领总数
     * @param total 认领数
     */
    private void showClaimCount(int total) {
        // Example: 0 shows the fixed no-claims text, 3 formats 3 into the claimed-count text, and
        // -1 uses INVISIBLE, which keeps the layout space, unlike the badge's GONE.
        if (total >= 0) {
            binding.summaryText.setText((total > 0)? TextFormats.formatLocale("已认领%s篇文献", total) : "未认领文献");
            binding.summaryText.setVisibility(View.VISIBLE);
        }

        else {
            binding.summaryText.setVisibility(View.INVISIBLE);
        }
    }



    /**
     * 网络请求，获取作者认证信息
     */
    private void loadAuthInfo() {
        String url = ApiUrls.authorInfoUrl();
        HttpRequests.request(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                updateAuthStatus(AuthorServiceActivity.this, false);
            }

            @Override
            public void parseResponse(int responseCode, Headers header, String response) {
                JSONObject json = JSON.parseObject(response);
                int code = json.getIntValue("code");
                switch (code) {
                    case 200:
                        JSONObject jsonObject = json.getJSONObject("data");
                        // Each contact field is copied only when non-empty, so blank values never
                        // overwrite earlier ones.
                        if (jsonObject != null) {
                            if (!TextUtils.isEmpty(jsonObject.getString("unit"))) {
                                setUnit(AuthorServiceActivity.this, jsonObject.getString("unit"));
                            }

                            if (!TextUtils.isEmpty(jsonObject.getString("phone"))) {
                                setPhone(AuthorServiceActivity.this, jsonObject.getString("phone"));
                            }

                            if (!TextUtils.isEmpty(jsonObject.getString("email"))) {
                                setEmail(AuthorServiceActivity.this, jsonObject.getString("email"));
                            }

                            String authType = jsonObject.getString("authType");
                            String authResult = jsonObject.getString("authResult");
                            // realName is set only when authType and authResult are both non-empty
                            // and authResult is "2". For example, authResult "1" leaves realName
                            // unchanged, and the screen shows "unverified" unless a name was set
                            // before.
                            if (!StringUtils.anyEmpty(new String[]{authType, authResult}) && "2".equals(authResult)) {
                                setRealName(AuthorServiceActivity.this, jsonObject.getString("realName"));
                            }
                            // Reported as success even when realName stayed empty. showAuthStatus
                            // then picks the unverified child.
                            updateAuthStatus(AuthorServiceActivity.this, true);
                        }

                        else {
                            updateAuthStatus(AuthorServiceActivity.this, false);
                        }
                        break;

                    case 401:
                        LoginHelper.relogin(AuthorServiceActivity.this);
                        updateAuthStatus(AuthorServiceActivity.this, false);
                        break;

                    case 500:
                        // Code 500 also takes the success path, which renders whatever fields are
                        // already stored.
                        updateAuthStatus(AuthorServiceActivity.this, true);
                        break;

                    default:
                        updateAuthStatus(AuthorServiceActivity.this, false);
                        break;
                }
            }
        });
    }

    /**
     * 更新作者认证状态
     * @param success 为 true 时显示认证状态
     */
    private void showAuthStatus(boolean success) {
        // When no verified name is known, the tag shows the real name stored for the login user
        // name.
        binding.tagText.setText(TextUtils.isEmpty(realName)? AccountPrefs.getLoginRealName(AccountPrefs.getLoginUserName()) : realName);

        // On success, authSwitcher child 1 is shown when a name is present and child 0 when it is
        // not, and stateSwitcher moves to child 1. On failure, stateSwitcher moves to child 2, and
        // the retry button later resets it to child 0.
        if (success) {
            if (!TextUtils.isEmpty(realName)) {
                binding.authSwitcher.setDisplayedChild(1);
                binding.authSwitcher.setVisibility(View.VISIBLE);
                binding.levelText.setText("已认证");
            }

            else {
                binding.authSwitcher.setDisplayedChild(0);
                binding.authSwitcher.setVisibility(View.VISIBLE);
                binding.levelText.setText("未认证");
            }

            ViewAnimatorUtils.showChild(binding.stateSwitcher, 1);
        }

        else {
            ViewAnimatorUtils.showChild(binding.stateSwitcher, 2);
        }

        // The unit line is updated on both paths and hidden when no unit is known.
        binding.footerText.setText(unit);
        binding.footerText.setVisibility(TextUtils.isEmpty(unit)? View.GONE : View.VISIBLE);
    }

    /**
     * 加载头像
     */
    private void initView() {
        // Picks the avatar source in priority order: the cached icon file for the login user name,
        // then the default drawable when no avatar URL is stored, then the URL with the default as
        // placeholder.
        String indexFile = ThumbnailPaths.userIconFile(this, AccountPrefs.getLoginUserName());
        if (!StringUtils.isEmpty(indexFile) && new File(indexFile).exists()) {
            // Memory and disk caching are both skipped, so a new image written to the same path is
            // read again instead of served stale.
            Glide.with(this).load(new File(indexFile)).skipMemoryCache(true)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(binding.headerImage);
        }

        else if (TextUtils.isEmpty(AccountPrefs.getUserAvatar())) {
            binding.headerImage.setImageResource(R.drawable.ic_default_avatar);
        }

        else {
            Glide.with(this).load(AccountPrefs.getUserAvatar())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_default_avatar))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(binding.headerImage);
        }
    }

    /**
     * 网络请求列表总数
     */
    private void loadBadgeCount() {
        // Requests the first page of 10 items with status "0". Only the "total" field of the
        // response is used, so the page values do not limit the badge number.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", "1");
        params.put("size", "10");
        params.put("status", "0");
        params.put("platform", "SJZW");

        String url = ApiUrls.badgeListUrl();
        HttpRequests.requestWithParams(url, params, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                showBadgeCount(-1);
            }

            @Override
            public void parseResponse(int responseCode, Headers header, String response) {
                JSONObject json = JSON.parseObject(response);
                int code = json.getIntValue("code");
                switch (code) {
                    case 200:
                        JSONObject jsonBean = json.getJSONObject("data");
                        int total = (jsonBean != null) ? jsonBean.getIntValue("total") : -1;
                        showBadgeCount(total);
                        break;

                    case 401:
                        LoginHelper.relogin(AuthorServiceActivity.this);
                        showBadgeCount(-1);
                        break;

                    default:
                        showBadgeCount(-1);
                        break;
                }
            }
        });
    }

    private void registerActionReceiver() {
        // Registers exactly the five actions that the receiver's switch handles. Adding an action
        // needs both places changed.
        IntentFilter filter = new IntentFilter();
        authorServiceReceiver = new AuthorServiceReceiver();
        filter.addAction("com.drarorel.client.user.author.service.claim.success.action");
        filter.addAction("com.drarorel.client.user.author.service.identity.success.action");
        filter.addAction("com.drarorel.client.user.author.service.update.info.success.action");
        filter.addAction("com.drarorel.client.user.author.service.refund.claim.success.action");
        filter.addAction("com.drarorel.client.user.author.service.complaint.success.action");
        ReceiverUtils.registerLocalReceiver(this, authorServiceReceiver, filter);
    }

    private void loadData() {
        // The three requests are issued one after another without waiting. Each callback touches
        // only its own views, so the order in which they arrive does not matter.
        loadAuthInfo();
        loadClaimCount();
        loadBadgeCount();
    }

    // ------------------------------Activity--------------------------------
    @Override
    public void init() {
        // initView reads binding, so initContentView must already have run. The receiver is
        // registered before loading starts.
        setupStatusBar();
        registerActionReceiver();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_author_service);
        // Routes the layout's click bindings to onClick below.
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stateRetryButton:
                // Moves back to stateSwitcher child 0 before reloading all three requests.
                ViewAnimatorUtils.showChild(binding.stateSwitcher, 0);
                loadData();
                break;

            // 未认证时弹出认领提示
            case R.id.claimButton:
            case R.id.claimNumText:
                // Shows the claim prompt with the known phone and email when no verified name
                // exists. Otherwise it opens the author's own claims for realName.
                if (TextUtils.isEmpty(realName)) {
                    MessageDialog.Launcher launcher = MessageDialog.factory;
                    FragmentManager manager = getSupportFragmentManager();
                    String s = getString(R.string.popup_claim_message);
                    launcher.show(manager, s, phone, email);
                } else {
                    ActivityNavigator.startAuthorMineClaim(this, realName);
                }
                break;

            case R.id.headerImage:
                // Tapping the avatar closes the screen.
                ActivityNavigator.finish(this);
                break;

            case R.id.rectExplore:
            case R.id.rectAuthor:
                // Gated the same way as the claim buttons, but a verified author goes to the claim
                // selection screen.
                if (TextUtils.isEmpty(realName)) {
                    MessageDialog.Launcher launcher = MessageDialog.factory;
                    FragmentManager manager = getSupportFragmentManager();
                    String s = getString(R.string.popup_claim_message);
                    launcher.show(manager, s, phone, email);
                } else {
                    ActivityNavigator.startClaimSelect(this, realName);
                }
                break;

            case R.id.authButton:
                // Unlike the other gates, an unverified author goes to the authentication screen,
                // prefilled with phone and email, instead of seeing a dialog.
                if (!TextUtils.isEmpty(realName)) {
                    ActivityNavigator.startAuthorAuthInfo(this);
                } else {
                    ActivityNavigator.startAuthorAuthentication(this, phone, email);
                }
                break;

            case R.id.rectPopup:
            case R.id.payButton:
                // Gated the same way, and a verified author goes to the complaint screen.
                if (TextUtils.isEmpty(realName)) {
                    MessageDialog.Launcher launcher = MessageDialog.factory;
                    FragmentManager manager = getSupportFragmentManager();
                    String s = getString(R.string.popup_claim_message);
                    launcher.show(manager, s, phone, email);
                } else {
                    ActivityNavigator.startAuthorComplaint(this, realName);
                }
                break;
        }
    }

    /**
     * These static helpers let the anonymous callbacks and the receiver write fields or start
     * reloads on a given activity instance.
     */
    static void setUnit(AuthorServiceActivity activity, String unit)
    {
        activity.unit = unit;
    }
    static void setPhone(AuthorServiceActivity activity, String phone)
    {
        activity.phone = phone;
    }
    static void setEmail(AuthorServiceActivity activity, String email)
    {
        activity.email = email;
    }
    static void setRealName(AuthorServiceActivity activity, String realName)
    {
        activity.realName = realName;
    }

    static void reloadData(AuthorServiceActivity activity)
    {
        activity.loadData();
    }
    static void reloadBadgeCount(AuthorServiceActivity activity)
    {
        activity.loadBadgeCount();
    }
    static void reloadAuthInfo(AuthorServiceActivity activity)
    {
        activity.loadAuthInfo();
    }
    static void reloadClaimCount(AuthorServiceActivity activity)
    {
        activity.loadClaimCount();
    }
    /**
     * Forwards the success flag to showAuthStatus on the given activity.
     */
    static void updateAuthStatus(AuthorServiceActivity activity, boolean value)
    {
        activity.showAuthStatus(value);
    }
}
