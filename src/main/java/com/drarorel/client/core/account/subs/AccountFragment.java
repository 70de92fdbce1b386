package com.drarorel.client.core.account.subs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import app.storage.MessageDao;
import com.drarorel.client.module.account.balance.BalanceApi;
import com.drarorel.client.module.account.org.OrgNoticeLoader;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.module.push.loader.PushSubscriber;
import com.drarorel.client.social.login.router.ThirdPartyLoginRouter;
import com.drarorel.client.subs.push.PushMessage;
import app.icon.ThumbnailPaths;
import com.drarorel.client.util.image.ImageUtils;
import app.activity.ActivityNavigator;

import com.lanvarix.utils.library.StringHelper;
import app.account2.AccountPrefs;
import com.drarorel.client.widget.badge.BadgeView;
import com.lanvarix.utils.library.BroadcastHelper;
import com.lanvarix.utils.library.FormatUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

/**
 * 描述: Account 界面
 */

public class AccountFragment extends BaseFragment3 {

    private int badgeCount = 0;// 消息中心:未读消息数量
    private boolean querying = false;// 查询余额避免连点
    private BadgeView badgeView;// 消息未读角标
    private AccountReceiver receiver;

    @BindView(R.id.va_switcher_money_state_account)
    ViewAnimator mSwitcher;
    @BindView(R.id.view_switcher_login_account)
    View mLoginContainer;
    View mAccountContainer;
    @BindView(R.id.tv_user_name_account)
    TextView mAccountText;
    @BindView(R.id.tv_money_account)
    TextView mMoneyText;
    @BindView(R.id.org_relation)
    AppCompatTextView mOrgRelation;
    @BindView(R.id.civ_user_icon_account)
    CircleImageView mUserIconView;
    @BindView(R.id.org_notice)
    AppCompatTextView mOrgNotice;
    @BindView(R.id.org_notice_layout)
    ConstraintLayout mOrgLayout;
    @BindView(R.id.view_msg_account)
    View mMessageView;

    /**
     * 实例化并获取一个 AccountFragment 对象
     *
     * @return 一个新的 AccountFragment 对象
     */
    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.account_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // Order matters: initData creates badgeView before setupOrgAndBadge uses it.
        initData();
        setupOrgAndBadge();
        updateUserInfo();
        registerReceiver();
        loadOrgBind();
        loadPushBadge();
    }

    private void initData() {
        badgeCount = MessageDao.getInstance().countUnread();// 获取未读消息数量
        badgeView = new BadgeView(getContext());
    }

    private void loadOrgBind() {
        if (AccountPrefs.isLoggedIn()) {
            OrgNoticeLoader.load(new OrgNoticeLoader.OrgNoticeListener() {
                @Override
                public void onNotice(String tips) {
                    // isAdded() keeps a late callback from touching views once the fragment has no
                    // host.
                    if (isAdded()) {
                        updateOrgNotice(tips);
                    }
                }

                @Override
                public void onLayoutVisible(boolean visible) {
                    if (isAdded()) {
                        mOrgLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }
    }

    private void loadPushBadge() {
        if (AccountPrefs.isLoggedIn()) {
            PushSubscriber.load(new PushSubscriber.PushListener() {
                @Override
                public void onSuccess(List<PushMessage> pushMessages) {
                    // A null context means the fragment is detached, so the badge is left as it
                    // is.
                    if (getContext() != null) {
                        updateBadgeCount();
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            });
        }
    }

    /**
     * 更新用户登录信息
     */
    public void updateUserInfo() {
        if (AccountPrefs.isLoggedIn()) {
            mLoginContainer.setVisibility(View.GONE);
            mAccountContainer.setVisibility(View.VISIBLE);
            String account = AccountPrefs.getLoginUserName();
            mAccountText.setText(AccountPrefs.getLoginRealName());
            // The avatar comes from a per-account file. If the path is empty, the file is missing,
            // or decoding gives null, the default icon is shown.
            String filePath = ThumbnailPaths.userIconFile(getContext(), account);
            Bitmap bitmap = null;
            if (!StringHelper.isEmpty(filePath)) {
                if (new File(filePath).exists()) {
                    bitmap = ImageUtils.decodeBitmap(getContext(), filePath);
                }
            }
            if (bitmap != null) {
                mUserIconView.setImageBitmap(bitmap);
            } else {
                mUserIconView.setImageResource(R.drawable.user_default_icon);
            }
        } else {
            mLoginContainer.setVisibility(View.VISIBLE);
            mAccountContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 更新余额和赠券
     */
    public void updateBalanceText(double aBalance, double aCash) {
        // -1 is the failure value passed from queryBalance. Any other number, including other
        // negatives, is formatted.
        if (aBalance != -1) {
            // The first figure is balance plus coupon. For example, balance 10 and cash 2.5 print
            // 12.50 and 2.50.
            String gold = FormatUtils.format("账户余额：%.2f元（含%.2f赠券）", (aBalance + aCash), aCash);
            // The null check lets a late balance callback skip the text when the field is not set.
            if (mMoneyText != null)
                mMoneyText.setText(gold);
        } else {
            if (mMoneyText != null)// aBalance == -1 表示查询失败
                mMoneyText.setText("同步账户信息失败，请重新登录！");
        }
    }

    private void updateBadgeCount() {
        badgeCount = MessageDao.getInstance().countUnread();
        // The badge is capped at 99, so 150 unread shows 99.
        badgeView.setBadgeCount(Math.min(badgeCount, 99));
    }

    /**
     * 统计未读消息数量和机构关联
     */
    private void setupOrgAndBadge() {
        updateOrgNotice(AccountPrefs.getOrgName());
        // The raw count is set first. The capped value replaces it when the count is positive, so
        // 150 ends as 99 and 0 stays 0.
        badgeView.setBadgeCount(badgeCount);
        badgeView.setTargetView(mMessageView);
        if (badgeCount > 0) badgeView.setBadgeCount(Math.min(badgeCount, 99));
    }

    private void updateOrgNotice(String org) {
        if (isAdded()) {
            if (!StringUtils.isEmpty(org)) {// 已成功关联
                // 更改相关样式
                mOrgRelation.setText("关联设置");
                mOrgNotice.setText(org);
                mOrgNotice.setVisibility(View.VISIBLE);
            } else {// 无关联账号
                mOrgRelation.setText("机构关联");
                mOrgNotice.setVisibility(View.GONE);
            }
        }
    }

    public void queryBalance() {
        // querying blocks a second request while one is pending. Both callbacks clear it, and so
        // does onResume.
        if (querying) {
            return;
        } else {
            querying = true;
            StatService.onEvent(getContext(), "A00080", "查询账户余额");
        }
        // Child 0 shows while the query runs. Child 1 is shown for both outcomes, holding either
        // the balance or the failure text.
        ViewAnimatorUtils.show(mSwitcher, 0);
        BalanceApi.queryBalance(new BalanceApi.BalanceCallback<Pair<Double, Double>>() {
            @Override
            public void onSuccess(Pair<Double, Double> rest) {
                querying = false;

                ViewAnimatorUtils.show(mSwitcher, 1);
                // rest.first is the balance and rest.second the coupon amount, matching
                // updateBalanceText's parameter order.
                updateBalanceText(rest.first, rest.second);
            }

            @Override
            public void onFailure(String error) {
                querying = false;

                ViewAnimatorUtils.show(mSwitcher, 1);
                updateBalanceText(-1, -1);
            }
        });
    }

    /**
     * Called from init() on each view creation. It is paired with the unregister in onDestroyView.
     */
    public void registerReceiver() {
        receiver = new AccountReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.message.change");// 消息中心消息的变化
        filter.addAction("com.drarorel.client.org.bind.update");
        filter.addAction("com.drarorel.client.user.quit.success");// 退出登陆相关
        filter.addAction("com.drarorel.client.user.avatar.change");// 头像更新
        filter.addAction("com.drarorel.client.user.login.success");// 登录成功后处理
        BroadcastHelper.register(getContext(), receiver, filter);
    }

    class AccountReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A switch on a null String would throw, so broadcasts without an action are dropped.
            if (null == intent.getAction()) return;
            switch (intent.getAction()) {
                case "com.drarorel.client.message.change":
                    updateBadgeCount();
                    break;
                // Logout only swaps the containers. Account text and avatar keep their last
                // values.
                case "com.drarorel.client.user.quit.success":
                    mLoginContainer.setVisibility(View.VISIBLE);
                    mAccountContainer.setVisibility(View.GONE);
                    break;
                case "com.drarorel.client.org.bind.update":
                    updateOrgNotice(AccountPrefs.getOrgName());
                    break;
                case "com.drarorel.client.user.avatar.change":
                    updateUserInfo();
                    break;
                case "com.drarorel.client.user.login.success":
                    updateUserInfo();
                    loadOrgBind();
                    loadPushBadge();
                    break;
            }
        }

    }

    @OnClick
    void userAction(View view) {
        // Every entry below needs a signed-in user. Signed-out taps go to login instead.
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(getContext());
            return;
        }
        switch (view.getId()) {
            case R.id.view_account_container:// 进入个人信息界面
                ActivityNavigator.startMineAccount(getContext());
                break;
            case R.id.view_car_bag:// 进入购物车
                ActivityNavigator.startBookStoreShoppingCart(getContext());
                break;
            case R.id.view_buy_account:
                ActivityNavigator.startPurchase(getContext(), 0);
                break;
            case R.id.view_collection_account:
                ActivityNavigator.AccountNavigator.startCollection(getContext());
                break;
            case R.id.view_record_account:
                ActivityNavigator.startBrowseHistory(getContext());
                break;
            case R.id.view_coupon_account:// 赠券
                ActivityNavigator.startNewCoupon(getContext());
                break;
            case R.id.view_query_money_account:// 查询余额
                queryBalance();
                break;
            case R.id.view_recharge_account:// 充值
                ActivityNavigator.VoucherNavigator.startVoucherCenter(getContext());
                break;
            case R.id.view_fapiao_account:// 发票
                ActivityNavigator.startGetInvoice(getContext(), getChildFragmentManager());
                break;
            case R.id.view_message_account:// 消息
                StatService.onEvent(getContext(), "A00121", "查看推送消息");
                ActivityNavigator.AccountNavigator.startMsgCenter(getContext());
                break;
            case R.id.view_mine_note:
                ActivityNavigator.startMyNotes(getContext());
                break;
            case R.id.org_notice_layout:
                ActivityNavigator.startOrgRelation(getContext());
                break;
        }
    }

    @OnClick
    public void circleAction(View view) {
        switch (view.getId()) {
            case R.id.view_write_account:// 我的创作
                ToastUtils.show(getContext(), "我的创作");
                break;
            case R.id.view_focus_account:// 我的关注
                ToastUtils.show(getContext(), "我的关注");
                break;
            case R.id.view_info_account:// 个人资料
                ToastUtils.show(getContext(), "个人资料");
                break;
            case R.id.view_user_account:// 个人主页
                ToastUtils.show(getContext(), "个人主页");
                break;
        }
    }

    // 其他功能点击事件
    @OnClick
    public void onOtherClick(View view) {
        switch (view.getId()) {
            case R.id.view_back_account:// 返回键
                ActivityNavigator.finish(getActivity());
                break;
            case R.id.view_help_account:
                ActivityNavigator.AccountNavigator.startHelp(getContext());
                break;
            case R.id.view_setting_account:
                ActivityNavigator.AccountNavigator.startSetting(getContext());
                break;
        }
    }

    @OnClick
    public void onLoginRegister(View view) {
        switch (view.getId()) {
            case R.id.tv_login_account:
                ActivityNavigator.startLogin(getContext());// 进入登录界面
                break;
            case R.id.tv_register_account:
                ActivityNavigator.startRegister(getActivity());// 进入注册界面
                break;
        }
    }

    @OnClick
    public void onAuthorLogin(View view) {
        switch (view.getId()) {
            case R.id.view_qq_account:// 腾讯QQ登录
                ThirdPartyLoginRouter.login(getActivity(), ThirdPartyLoginRouter.QQ);
                StatService.onEvent(getContext(), "A00029", "腾讯QQ登录");
                break;
            case R.id.view_wechat_account:// 微信登录
                ThirdPartyLoginRouter.login(getActivity(), ThirdPartyLoginRouter.WECHAT);
                StatService.onEvent(getContext(), "A00028", "腾讯微信登录");
                break;
            case R.id.view_sina_account:// 微博登录
                ThirdPartyLoginRouter.login(getActivity(), ThirdPartyLoginRouter.WEIBO);
                StatService.onEvent(getContext(), "A00030", "新浪微博登录");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the flag here keeps a request that never called back from blocking queries for
        // good.
        querying = false;
        // Every resume shows child 2, so the balance must be queried again before child 1 appears.
        ViewAnimatorUtils.show(mSwitcher, 2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 注销广播接收器
        BroadcastHelper.unregister(getContext(), receiver);
    }

}
