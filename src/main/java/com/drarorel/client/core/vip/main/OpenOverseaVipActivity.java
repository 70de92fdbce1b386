/*
 * Shows the member centre: the user's name, avatar, membership expiry lines and balances above a
 * three-tab pager for the literature membership, the AI membership and recharge. init reads the
 * starting tab from the intent, registers a local broadcast receiver, builds the header and pager,
 * then fires three independent requests. Each status response stores its text in a shared field
 * and redraws both status lines, so responses may arrive in any order; the balance response writes
 * its own line. Purchase, recharge, login, logout and avatar broadcasts trigger a reload until
 * onDestroy unregisters the receiver.
 */
package com.drarorel.client.core.vip.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.account2.AccountPrefs;
import app.binding.ProfileCardBinding;
import app.net.callback.ActivityAwareCallback;
import app.copy.ToastUtils;
import app.copy.VipUtils;
import app.fragment3.RechargeFragment;
import app.fragment3.VipFragment;
import app.icon.ThumbnailPaths;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.login2.LoginHelper;
import vip.coupon.MembershipFragment;
import app.activity.ActivityNavigator;
import app.util.DateUtils2;
import app.util.ReceiverUtils;
import app.util.StringUtils;
import app.util.TextFormats;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import okhttp3.Headers;

public class OpenOverseaVipActivity extends BaseActivity implements View.OnClickListener {
    private ProfileCardBinding binding;
    private String literatureVipText; //文献会员开通状态
    private String aiVipText; // AI会员开通状态
    /**
     * Marks a status as not yet loaded; the show methods hide a line whose text is empty or equals
     * this value.
     */
    private String defaultVipText = "-1"; // 会员状态文本的初始值
    /**
     * Tab to open first, read from the POSITION extra; defaults to the first tab.
     */
    private int initialPosition = 0;
    private VipActionReceiver vipReceiver;

    private void prepData() {
        initialPosition = getIntent().getIntExtra("POSITION", 0);
    }

    @Override
    public void init() {
        // Order matters: the receiver must exist before onDestroy unregisters it, and the views
        // must be built before responses write to them.
        prepData();
        registerVipReceiver();
        initView();
        loadData();
    }

    @Override
    public boolean isBarDarkMode() {
        return false;
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_edit_info_home);
        binding.setListener(this);
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.back_image) {
            onBackPressed();
        } else if (viewId == R.id.avatar_image || viewId == R.id.label_text) {
            // Tapping the avatar or name opens login only when logged out; otherwise it does
            // nothing.
            if (!AccountPrefs.isLoggedIn()) {
                ActivityNavigator.startLogin(this);
            }
        } else if (viewId == R.id.profile_tips_image) {
            if (AccountPrefs.isLoggedIn()) {
                // The record screen gets 1 when the AI tab is showing and 0 otherwise, so the
                // recharge tab maps to 0.
                int viewedTab = binding.pager.getCurrentItem() == 1 ? 1 : 0;
                ActivityNavigator.startVipOpenRecord(this, viewedTab);
            } else {
                ActivityNavigator.startLogin(this);
            }
        }
    }

    private void loadData() {
        //默认是未登录，未开通状态
        aiVipText = literatureVipText = defaultVipText;
        requestLiteratureVip();
        requestAiVipInfo();
        requestBalance();
    }

    /**
     * 用户信息
     */
    private void updateUserInfo() {
        // Shows the nickname, or the masked login user name when no nickname is set; logged-out
        // users see a fixed label and both marquee lines are hidden.
        String label = TextUtils.isEmpty(AccountPrefs.getNickName()) ? AccountPrefs.maskAccount(AccountPrefs.getLoginUserName()) : AccountPrefs.getNickName();
        binding.labelText.setText(AccountPrefs.isLoggedIn() ? label : "未登录");
        binding.subtitleMarquee.setVisibility(AccountPrefs.isLoggedIn() ? View.VISIBLE : View.GONE);
        binding.authorMarquee.setVisibility(AccountPrefs.isLoggedIn() ? View.VISIBLE : View.GONE);
        if (binding != null) {
            if (AccountPrefs.isLoggedIn()) {
                // Avatar source order: a local user icon file if it exists, loaded with memory and
                // disk caching off so the file is read each time; then the remote avatar URL with
                // the default avatar as placeholder; then the default drawable.
                String userImagePath = ThumbnailPaths.userIconFile(binding.avatarImage.getContext(), AccountPrefs.getLoginRealName());
                if (!StringUtils.isEmpty(userImagePath) && new File(userImagePath).exists()) {
                    ((RequestBuilder) Glide.with(binding.avatarImage).load(new File(userImagePath)).skipMemoryCache(true)).apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)).into(binding.avatarImage);
                } else {
                    if (TextUtils.isEmpty(AccountPrefs.getUserAvatar())) {
                        binding.avatarImage.setImageResource(R.drawable.ic_yixi_avatar);
                    } else {
                        ((RequestBuilder) Glide.with(binding.avatarImage).load(AccountPrefs.getUserAvatar()).apply(new RequestOptions()
                                .placeholder(R.drawable.ic_yixi_avatar)).diskCacheStrategy(DiskCacheStrategy.NONE)).into(binding.avatarImage);
                    }
                }
            } else {
                binding.avatarImage.setImageResource(R.drawable.ic_yixi_avatar);
            }
        }
    }

    private static void configureTab(VipPagerAdapter adapter, TabLayout.Tab tab, int position) {
        // Each position gets its own custom tab layout, with the adapter's title for that position
        // as text.
        if (position == VipPageType.OPEN_OVERSEA_VIP.getValue()) {
            tab.setText(adapter.getTabTitle(position)).setCustomView(R.layout.view_tab_item_layout1);
        } else if (position == VipPageType.OPEN_OVERSEA_AI_VIP.getValue()) {
            tab.setText(adapter.getTabTitle(position)).setCustomView(R.layout.view_tab_item_layout2);
        } else {
            tab.setText(adapter.getTabTitle(position)).setCustomView(R.layout.view_tab_item_layout3);
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        updateUserInfo();
        VipPagerAdapter adapter = new VipPagerAdapter(OpenOverseaVipActivity.this);
        // With a limit of 2, all three pages stay alive around the current one.
        binding.pager.setOffscreenPageLimit(2);
        binding.pager.setAdapter(adapter);
        new TabLayoutMediator(binding.tabs, binding.pager, (tab, position) -> configureTab(adapter, tab, position)).attach();
        // Set after the mediator is attached so the tabs follow the initial position.
        binding.pager.setCurrentItem(initialPosition);
    }

    private void requestLiteratureVip() {
        VipUtils.fetchVipStatus(new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int code, Headers headers, String json) {
                JSONObject jsonObject = JSON.parseObject(json);
                boolean isVip = jsonObject.getBooleanValue("vip");
                boolean isLogin = jsonObject.getBooleanValue("login");
                // Local login state wins: when logged out, the line is hidden whatever the
                // response says. If the server reports the session as logged out, the line is
                // hidden, login is opened and a toast asks the user to sign in again.
                if (!AccountPrefs.isLoggedIn()) {
                    literatureVipText = "";
                } else {
                    if (isLogin) {
                        if (isVip) {
                            JSONArray vipList = jsonObject.getJSONArray("vipList");
                            literatureVipText = buildVipExpireText("文献会员", vipList);
                        } else {
                            // 不是会员文本显示“”，隐藏
                            literatureVipText = "";
                        }
                    } else {
                        literatureVipText = "";
                        ActivityNavigator.startLogin(OpenOverseaVipActivity.this);
                        ToastUtils.showLong(OpenOverseaVipActivity.this, "登录状态已失效，请重新登录");
                    }
                }
                // Both lines are redrawn, so the AI line, possibly still at the sentinel, stays
                // hidden until its own response arrives.
                refreshVipTexts();
            }

            @Override
            public void onError(Exception e) {
                // A failed request hides the line instead of leaving it in the unloaded state.
                literatureVipText = "";
                refreshVipTexts();
            }
        });
    }

    private void refreshVipTexts() {
        showLiteratureVipText();
        showAiVipText();
    }

    private void showAiVipText() {
        // Shown only once a real text has arrived; both an empty text and the sentinel hide it.
        if (!TextUtils.isEmpty(aiVipText) && !defaultVipText.equals(aiVipText)) {
            binding.titleMarquee.setText(aiVipText);
            binding.titleMarquee.setVisibility(View.VISIBLE);
        } else {
            binding.titleMarquee.setVisibility(View.GONE);
        }
    }

    private void requestAiVipInfo() {
        // 查询AI会员开通状态
        VipUtils.fetchIdentity(new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int code, Headers headers, String body) {
                JSONObject jsonObject = JSON.parseObject(body);
                // The AI status sits in a nested aiVip object of the identity response.
                JSONObject aiVip = jsonObject.getJSONObject("aiVip");
                final boolean vip = aiVip.getBooleanValue("vip");
                if (AccountPrefs.isLoggedIn()) {
                    // Logged-in non-members get an invitation to subscribe instead of a hidden
                    // line; logged-out users get an empty, hidden line.
                    if (vip) {
                        JSONArray aiVipList = aiVip.getJSONArray("vipList");
                        aiVipText = buildVipExpireText("CNKI AI会员", aiVipList);
                    } else {
                        aiVipText = "您还不是会员，开通尊享各项权益";
                    }
                } else {
                    aiVipText = "";
                }
                refreshVipTexts();
            }

            @Override
            public void onError(Exception e) {
                aiVipText = "";
                refreshVipTexts();
            }
        });
    }

    /**
     * Builds one line per membership entry that has not yet expired, in array order: the name, a
     * full-width colon, a fixed prefix and the expiry date as yyyy.MM.dd. For example, one expired
     * entry and one still running give a single line. A null, empty or all-expired array gives an
     * empty string, which hides the line.
     */
    private String buildVipExpireText(String name, JSONArray array) {
        StringBuilder stringBuilder = new StringBuilder();
        if (array == null || array.isEmpty()) {
            return stringBuilder.toString();
        }
        for (int i = 0; i < array.size(); i++) {
            JSONObject vipInfo = array.getJSONObject(i);
            String expire = vipInfo.getString("expireTime");
            long currentTimeMillis = System.currentTimeMillis();
            long expireTime = app.date.DateUtils2.parseTime(expire);
            if (currentTimeMillis < expireTime) {
                // A newline goes between entries, never before the first.
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("\n");
                }
                // A null or empty name leaves only the date text.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(name))) {
                    stringBuilder.append(StringUtils.nullToEmpty(name)).append("：");
                }
                stringBuilder.append("有效期至").append(DateUtils2.formatDate(expireTime, "yyyy.MM.dd"));
            }
        }
        return stringBuilder.toString();
    }


    private void showLiteratureVipText() {
        if (!TextUtils.isEmpty(literatureVipText) && !defaultVipText.equals(literatureVipText)) {
            binding.subtitleMarquee.setText(literatureVipText);
            binding.subtitleMarquee.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleMarquee.setVisibility(View.GONE);
        }

    }

    static class VipPagerAdapter extends FragmentStateAdapter {

        /**
         * Titles follow VipPageType order, and their count sets the number of pages.
         */
        public final List tabTitles = Arrays.asList("文献会员", "CNKI AI会员", "充值");

        public VipPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            // getItemCount limits positions to 0–2, and each is mapped through VipPageType to its
            // fragment.
            if (position == VipPageType.OPEN_OVERSEA_VIP.getValue()) {
                return VipFragment.newInstance();
            } else if (position == VipPageType.OPEN_OVERSEA_AI_VIP.getValue()) {
                return MembershipFragment.Companion.newInstance();
            } else if (position == VipPageType.OVERSEA_RECHARGE.getValue()) {
                return RechargeFragment.newInstance(RechargeFragment.PayChannel.None.getValue());
            }
            return null;
        }

        @Override
        public int getItemCount() {
            return tabTitles.size();
        }

        public String getTabTitle(int position) {
            return (String) tabTitles.get(position);
        }
    }

    private void requestBalance() {
        LoginHelper.queryBalance(new LoginHelper.LoginCallback() {
            public void handleBalance(Pair<Double, Double> balancePair) {
                // The pair carries the account balance first and the gift voucher balance second.
                showBalance(balancePair.first, balancePair.second);
            }

            @Override
            public void onSuccess(Object result) {
                handleBalance((Pair) result);
            }

            @Override
            public void onError(String message) {
                // Every failure path passes -1, which showBalance renders as dashes.
                showBalance(-1, -1);
            }

            @Override
            public void onCodeError(String error, double balance, int code) {
                showBalance(-1, -1);
            }

            @Override
            public void onOverseasConfirm(String userName, String ip, int status, String location, int restCount) {
                showBalance(-1, -1);
            }
        });
    }

    private void showBalance(double accountBalance, double giftVoucherBalance) {
        // 如果返回余额为-1，则余额文本显示--，表示没有查询到余额
        if (accountBalance == -1) {
            binding.authorMarquee.setText("账户余额：--    赠券余额：--");
        } else {
            // Both balances are shown with two decimals; for example 12.5 and 0 become 12.50 and
            // 0.00.
            binding.authorMarquee.setText(TextFormats.formatLocale("账户余额：%.2f 点    赠券余额：%.2f 点", accountBalance, giftVoucherBalance));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in init.
        ReceiverUtils.unregisterLocalReceiver(this, vipReceiver);
    }

    class VipActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                // Purchase and recharge successes only reload the statuses and balance; login,
                // logout and avatar changes also refresh the name and avatar first.
                switch (intent.getAction()) {
                    case "com.drarorel.client.open.vip.success":
                    case "com.drarorel.client.user.recharge.success.action":
                    case "com.drarorel.client.open.ai.vip.success":
                        loadData();
                        break;
                    case "com.drarorel.client.user.quit.success":
                    case "com.drarorel.client.user.avatar.change":
                    case "com.drarorel.client.user.login.success":
                        updateUserInfo();
                        loadData();
                        break;
                }
            }
        }
    }

    /**
     * Registers locally for the six actions the receiver handles, so this list and the receiver's
     * switch must change together.
     */
    private void registerVipReceiver() {
        this.vipReceiver = new VipActionReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.open.vip.success");
        filter.addAction("com.drarorel.client.user.recharge.success.action");
        filter.addAction("com.drarorel.client.open.ai.vip.success");
        filter.addAction("com.drarorel.client.user.quit.success");
        filter.addAction("com.drarorel.client.user.avatar.change");
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(this, vipReceiver, filter);
    }

    /**
     * Values equal the pager positions and tab order used by the adapter and configureTab.
     */
    public enum VipPageType {
        OPEN_OVERSEA_VIP(0),
        OPEN_OVERSEA_AI_VIP(1),
        OVERSEA_RECHARGE(2);
        private final int value;

        VipPageType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

}
