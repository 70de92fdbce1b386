package com.drarorel.client.core.account.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.module.account.balance.BalanceApi;
import com.drarorel.client.module.api.org.OrgNoticeLoader;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.push.subscribe.PushSubscriber;
import app.storage.MessageDao;
import com.drarorel.client.bean.CBG.CBG0200;
import com.drarorel.client.social.login.router.ThirdPartyLoginRouter;
import app.activity.ActivityNavigator;

import app.icon.ThumbnailPaths;
import com.drarorel.client.util.image.ImageUtils;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import com.drarorel.client.subs.push.PushMessage;
import com.drarorel.client.widget.badge.BadgeView;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.utils.library.BroadcastHelper;
import com.lanvarix.utils.library.StringFormat;
import com.lanvarix.utils.library.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

/**
 * Personal center screen. It shows either the login panel or the account panel, depending on
 * UserSession. It also shows balance, ticket, card count, student status, the organisation link
 * and an unread-message badge, and refreshes parts of these on app broadcasts.
 */
public class PersonalCenterActivity extends BaseActivity {

    /**
     * Unread message count as last read from MessageDao. The badge never shows more than 99.
     */
    private int badgeCount = 0;
    private BadgeView badgeView;
    private UserStateReceiver userStateReceiver;

    View mLoginContainer, mAccountContainer;
    @BindView(R.id.account_user_icon)
    CircleImageView mUserIconView;
    TextView mAccountText, mIdentityResult, mBtmIdentityResult;

    @BindView(R.id.org_notice_layout)
    ConstraintLayout mOrgLayout;
    AppCompatTextView mOrgNotice, mOrgRelation;

    TextView mBalanceView, mTicketView, mCardNumView;
    @BindView(R.id.mine_msg_icon)
    ImageView mMessageView;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_personal_center;
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        // Registered before any loading so broadcasts sent while the page loads are not missed. It
        // is removed in onDestroy.
        registerUserStateReceiver();
        // Must run before bindView, which uses the badgeView created here.
        initData();
        bindView();
        refreshAccountView();
        loadData();
        loadPushBadge();
    }

    private void bindView() {
        String orgName = AccountPrefs.getOrgName();
        showOrgRelation(orgName);
        badgeView.setBadgeCount(badgeCount);
        badgeView.setTargetView(mMessageView);
        // Counts above 99 are capped, so 150 unread messages show as 99.
        if (badgeCount > 0) {
            badgeView.setBadgeCount(Math.min(badgeCount, 99));
        }
    }

    private void initData() {
        badgeView = new BadgeView(this);
        badgeCount = MessageDao.getInstance().countUnread();
    }

    /**
     * Switches between the login and account panels. The avatar is read from a local file per
     * username. An empty path, a missing file or a bitmap that fails to load all fall back to the
     * default icon.
     */
    public void refreshAccountView() {
        if (AccountPrefs.isLoggedIn()) {
            mLoginContainer.setVisibility(View.GONE);
            mAccountContainer.setVisibility(View.VISIBLE);
            String username = AccountPrefs.getLoginUserName();
            mAccountText.setText(AccountPrefs.getNickName());
            Bitmap bitmap = null;
            String avatarPath = ThumbnailPaths.userIconFile(this, username);
            if (!StringUtils.isEmpty(avatarPath) && new File(avatarPath).exists())
                bitmap = ImageUtils.decodeBitmap(this, avatarPath);
            if (bitmap != null) {
                mUserIconView.setImageBitmap(bitmap);
            } else {
                mUserIconView.setImageResource(R.drawable.user_default_icon);
            }
        } else {
            mAccountContainer.setVisibility(View.GONE);
            mLoginContainer.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Both amounts are shown with two decimals and a small 元 suffix, so 12.5 becomes "12.50元". A
     * balance of -1 marks both values as unknown (logged out or request failed), and both fields
     * show "--". The ticket value is not checked for -1.
     */
    private void updateBalanceText(double balance, double ticket) {
        // unbind nulls these fields, so updates from callbacks that arrive after unbind are
        // skipped.
        if (mBalanceView != null) {
            if (balance == -1) {
                mTicketView.setText("--");
                mBalanceView.setText("--");
            } else {
                mTicketView.setText(Html.fromHtml(StringFormat.format("%.2f<small>元</small>", ticket)));
                mBalanceView.setText(Html.fromHtml(StringFormat.format("%.2f<small>元</small>", balance)));
            }
        }
    }

    /**
     * A count of -1 shows "--". Any other value is shown as is with a small 张 suffix, so 3 becomes
     * "3张".
     */
    private void showCardCount(int count) {

        if (mCardNumView != null) {
            if (count == -1) {
                mCardNumView.setText("--");
            } else {
                mCardNumView.setText(Html.fromHtml(StringFormat.format("%s<small>张</small>", count)));
            }
        }

    }

    /**
     * 设置学生认证状态
     */
    private void showIdentityStatus(boolean flag) {
        // The flag is also stored in UserSession. A failed or unparseable status request therefore
        // records the user as not verified.
        if (mBtmIdentityResult != null) {
            AccountPrefs.setStudentIdentity(flag);
            mBtmIdentityResult.setText(flag ? "已认证" : "未认证");
            mIdentityResult.setText(flag ? "已认证学生" : "");
            mIdentityResult.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置机构关联
     */
    private void showOrgRelation(String orgName) {
        // A non-empty organisation name is shown under the "关联设置" label. Null or empty hides the
        // notice and shows "机构关联".
        if (mOrgRelation != null) {
            if (!StringUtils.isEmpty(orgName)) {
                mOrgRelation.setText("关联设置");
                mOrgNotice.setText(orgName);
                mOrgNotice.setVisibility(View.VISIBLE);
            } else {
                mOrgRelation.setText("机构关联");
                mOrgNotice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 页面加载
     */
    private void loadData() {
        // When logged out, only balance and card fields are reset to "--". Identity and
        // organisation views keep whatever they showed.
        if (AccountPrefs.isLoggedIn()) {
            loadBalance();
            loadOrgNotice();
            loadCardCount();
            loadIdentityStatus();
        } else {
            showCardCount(-1);
            updateBalanceText(-1, -1);
        }
    }

    private void loadBalance() {

        // A failure shows "--". On success, pair.first is shown as the balance and pair.second as
        // the ticket amount.
        BalanceApi.queryBalance(new BalanceApi.BalanceCallback<Pair<Double, Double>>() {
            @Override public void onFailure(String message) {
                updateBalanceText(-1, -1);
            }

            @Override public void onSuccess(Pair<Double, Double> pair) {
                updateBalanceText(pair.first, pair.second);
            }
        });
    }

    private void loadCardCount() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("uid", AccountPrefs.getLoginUid());
        map.put("expired", "2");
        ApiClient.request(ApiUrls.getCardCountUrl(), map, new HttpCallback() {
            @Override
            public void onFailure(Exception ex) {
                showCardCount(-1);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.d(response);
                    JSONArray array = JSON.parseArray(response);
                    // A null or empty array counts as zero cards, not as unknown.
                    if (array == null || array.size() <= 0) {
                        showCardCount(0);
                        return;
                    }
                    // The count is the number of elements that parse as CBG0200. Any parse error
                    // shows "--".
                    List<CBG0200> list = JSON.parseArray(array.toJSONString(), CBG0200.class);
                    showCardCount(list.size());
                } catch (Exception e) {
                    showCardCount(-1);
                }
            }
        });
    }

    private void loadIdentityStatus() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("username", AccountPrefs.getLoginUserName());
        ApiClient.postForm(null, ApiUrls.getIdentityUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception ex) {
                showIdentityStatus(false);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // A missing "success" field reads as false. A body that cannot be parsed falls
                    // into the catch and also shows not verified.
                    boolean flag = jsonObject.getBooleanValue("success");
                    showIdentityStatus(flag);
                } catch (Exception e) {
                    showIdentityStatus(false);
                }
            }
        });
    }

    private void loadOrgNotice() {
        OrgNoticeLoader.load(new OrgNoticeLoader.OrgNoticeListener() {
            @Override
            public void onNoticeLoaded(String notice) {
                showOrgRelation(notice);
            }

            @Override
            public void onVisibilityChanged(boolean visible) {
                // The loader shows or hides the whole organisation block, independent of the
                // notice text.
                if (mOrgLayout != null) mOrgLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void loadPushBadge() {
        // Only logged-in users subscribe. Each push rereads the unread count from MessageDao
        // instead of counting the pushed messages. Failures are ignored, and the badge keeps its
        // last value.
        if (AccountPrefs.isLoggedIn()) {
            PushSubscriber.subscribe(new PushSubscriber.PushListener() {
                @Override
                public void onPushReceived(List<PushMessage> data) {
                    refreshBadgeCount();
                }

                @Override
                public void onFailure(String msg) {
                }
            });
        }
    }

    private void refreshBadgeCount() {
        if (badgeView != null) {
            // Stores the fresh count in badgeCount as well as showing it, capped at 99.
            badgeView.setBadgeCount(Math.min(badgeCount = MessageDao.getInstance().countUnread(), 99));
        }
    }

    @OnClick
    public void userAction(View view) {
        // Every action here needs a logged-in user, including the organisation block. Any click
        // while logged out opens login instead.
        if (AccountPrefs.isLoggedIn()) {
            switch (view.getId()) {
                case R.id.view_account_container:// 点击账户信息
                    ActivityNavigator.startMineAccount(this);
                    break;
                case R.id.personal_center_recharge:// 点击充值按钮
                    ActivityNavigator.VoucherNavigator.startVoucherCenter(this);
                    break;
                case R.id.personal_center_coupon:// 点击优惠券按钮
                    ActivityNavigator.startNewCoupon(this);
                    break;
                case R.id.personal_center_purchased:// 点击已购买按钮
                    ActivityNavigator.startPurchase(this, 0);
                    break;
                case R.id.personal_center_collection:// 点击收藏按钮
                    ActivityNavigator.AccountNavigator.startCollection(this);
                    break;
                case R.id.personal_center_read_record:// 点击浏览记录
                    ActivityNavigator.startBrowseHistory(this);
                    break;
                case R.id.personal_center_msg:// 点击消息按钮
                    // The statistics event is sent before navigating.
                    StatService.onEvent(this, "A00121", "查看推送消息");
                    ActivityNavigator.AccountNavigator.startMsgCenter(this);
                    break;
                case R.id.personal_center_note:// 点击笔记按钮
                    ActivityNavigator.startMyNotes(this);
                    break;
                case R.id.personal_center_card_root:// 点击卡片按钮
                    ActivityNavigator.toCardList(this);
                    break;
                case R.id.personal_center_invoice:// 点击发票按钮
                    ActivityNavigator.startGetInvoice(this, getSupportFragmentManager());
                    break;
                case R.id.personal_student_identity:// 点击学生认证按钮
                    ActivityNavigator.startStudentIdentify(this);
                    break;
                case R.id.org_notice_layout:// 点击机构信息
                    ActivityNavigator.startOrgRelation(this);
                    break;
            }
        } else {
            ActivityNavigator.startLogin(this);
        }
    }

    @OnClick
    public void onLoginRegister(View view) {
        switch (view.getId()) {
            case R.id.login_account_action: // 点击登录
                ActivityNavigator.startLogin(this);
                break;
            case R.id.register_account_action: // 点击注册
                ActivityNavigator.startRegister(this);
                break;

        }
    }

    @OnClick
    public void onAuthorLogin(View view) {
        // Each third-party login also records an analytics event with its own id.
        switch (view.getId()) {
            case R.id.view_qq_account: // 点击qq登录
                ThirdPartyLoginRouter.login(this, ThirdPartyLoginRouter.QQ);
                StatService.onEvent(this, "A00029", "腾讯QQ登录");
                break;
            case R.id.view_wechat_account: // 点击微信登录
                ThirdPartyLoginRouter.login(this, ThirdPartyLoginRouter.WECHAT);
                StatService.onEvent(this, "A00028", "腾讯微信登录");
                break;
            case R.id.view_sina_account: // 点击微博登录
                ThirdPartyLoginRouter.login(this, ThirdPartyLoginRouter.SINA);
                StatService.onEvent(this, "A00030", "新浪微博登录");
                break;
        }
    }

    @OnClick
    public void onOtherClick(View view) {
        switch (view.getId()) {
            case R.id.personal_center_setting: // 点击设置
                ActivityNavigator.AccountNavigator.startSetting(this);
                break;
            case R.id.personal_center_help: // 点击帮助
                ActivityNavigator.AccountNavigator.startHelp(this);
                break;
            case R.id.personal_center_back: // 点击返回
                ActivityNavigator.finish(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerUserStateReceiver in init.
        BroadcastHelper.unregister(this, userStateReceiver);
    }

    public void registerUserStateReceiver() {
        userStateReceiver = new UserStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.message.change");
        intentFilter.addAction("com.drarorel.client.org.bind.update");
        intentFilter.addAction("com.drarorel.client.student.success");
        intentFilter.addAction("com.drarorel.client.user.quit.success");
        intentFilter.addAction("com.drarorel.client.user.avatar.change");
        intentFilter.addAction("com.drarorel.client.user.login.success");
        BroadcastHelper.register(this, userStateReceiver, intentFilter);
    }

    /**
     * Reacts to app broadcasts about session, messages, avatar, organisation and student status.
     * Intents without an action are ignored.
     */
    class UserStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "com.drarorel.client.user.login.success": // 登录成功
                        // After login, reloads everything that depends on the session and starts
                        // the push subscription.
                        refreshAccountView();
                        loadData();
                        loadPushBadge();
                        break;
                    case "com.drarorel.client.user.quit.success": // 退出登录
                        // Logout resets the money and card fields and swaps panels. Identity and
                        // organisation views keep their last values.
                        showCardCount(-1);
                        updateBalanceText(-1, -1);
                        mAccountContainer.setVisibility(View.GONE);
                        mLoginContainer.setVisibility(View.VISIBLE);
                        break;
                    case "com.drarorel.client.message.change": // 消息数量发生改变
                        refreshBadgeCount();
                        break;
                    case "com.drarorel.client.user.avatar.change":// 头像发生改变
                        refreshAccountView();
                        break;
                    case "com.drarorel.client.org.bind.update":// 机构发生改变
                        showOrgRelation(AccountPrefs.getOrgName());
                        break;
                    case "com.drarorel.client.student.success":// 学生认证成功
                        // Goes through showIdentityStatus, so the verified flag is also stored in
                        // UserSession.
                        showIdentityStatus(true);
                        break;
                }
            }

        }
    }
}
