/*
 * Hosts a three-page pager for buying memberships (literature membership, AI membership, more
 * services) under a header showing the user's name, avatar and membership status. init registers a
 * local broadcast receiver, reads the TAB/TYPE/SUB_TYPE/CUSTOM extras, builds the pager and then
 * requests the membership identity. That request fills four fields (a head notice and a
 * description for each of the two membership kinds), which updateHeadNoticeView and
 * updateVipDescView draw from. Purchase-success broadcasts repeat the request, while login, logout
 * and avatar broadcasts only redraw the user header; onDestroy clears VipUtils.packetIds and
 * unregisters the receiver.
 */
package com.drarorel.client.core.vip.main;

import com.bumptech.glide.request.RequestOptions;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.ProfilePagerBinding;
import app.copy.VipUtils;
import app.fragment3.OpenVipFragment;
import app.fragment3.VipRightsFragment;
import app.icon.ThumbnailPaths;
import app.net.callback.ActivityAwareCallback;
import app.util.ReceiverUtils;
import app.util.StringUtils;
import app.date.DateUtils2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import vip.coupon.AiPurchaseFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.core.base.main.BaseActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import okhttp3.Headers;

// 会员开通页：文献会员、AI 会员、更多服务三个 Tab 的容器。
// 读取 TAB/TYPE/SUB_TYPE/CUSTOM extras，查询会员状态并刷新头部文案与用户信息；
// 收到开通成功广播时重新加载数据，收到登录、退出、头像变更广播时刷新用户信息。
public class OpenVipActivity extends BaseActivity implements View.OnClickListener {
    // region params
    private ProfilePagerBinding binding;
    /**
     * Created and registered in registerStatusReceiver during init, and unregistered in onDestroy,
     * so it lives exactly as long as the activity.
     */
    private VipStatusReceiver vipStatusReceiver;
    // endregion

    // region state
    private String noValue = "-1";
    /**
     * Index of the visible page; 0 is the literature page and 1 the AI page. It selects the head
     * notice, the header background and the argument for the purchase-record screen.
     */
    private int selectedPage = 0;
    private boolean isCustom = false;
    /**
     * The head notices and descriptions below are written only by loadData's callbacks and read by
     * updateHeadNoticeView and updateVipDescView.
     */
    private String aiVipHeadNotice;
    private String vipHeadNotice;
    private String aiVipDesc;
    private String vipDesc;
    /**
     * Page shown first when the pager is built; readIntentExtras overwrites this and the three
     * fields below on every launch and new intent.
     */
    private int initialTab = 0;
    private int vipType = 2;
    private int vipSubType = 7;
    // endregion

    // region getters
    public int getVipType() {
        return vipType;
    }

    public int getVipSubType() {
        return vipSubType;
    }

    /**
     * 是否自定义流程
     */
    public boolean isCustomFlow() {
        return isCustom;
    }
    // endregion

    // region implement
    @Override
    public void init() {
        // The receiver is registered before the first request, so a purchase-success broadcast
        // that arrives while loading still triggers a reload; prepData must run before initView
        // because initView reads initialTab.
        registerStatusReceiver();
        prepData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558687);
        // Routes clicks from the layout's views to onClick below.
        binding.setClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras are re-read before the pager is rebuilt, so a new TAB value takes effect through
        // setCurrentItem in initView.
        readIntentExtras(intent);
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131370806:
                ActivityNavigator.finish(this);
                break;
            case 2131370831:
                // The record screen gets 1 only on the AI page; the literature page and the
                // more-services page (index 2) both pass 0.
                ActivityNavigator.startVipOpenRecord(this, selectedPage == 1 ? 1 : 0);
                break;
            case 2131370842:
                // When the user is already logged in, this click does nothing.
                if (!AccountPrefs.isLoggedIn()) {
                    ActivityNavigator.startLogin(v.getContext());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // VipUtils.packetIds is a static collection that outlives this activity, so it is emptied
        // whenever the page is destroyed.
        VipUtils.packetIds.clear();
        ReceiverUtils.unregisterLocalReceiver(this, vipStatusReceiver);
    }
    // endregion

    // region functions
    private void readIntentExtras(Intent intent) {
        // Defaults when an extra is missing: tab 0, type 2, sub type 7, custom false.
        initialTab = intent.getIntExtra("TAB", 0);
        vipType = intent.getIntExtra("TYPE", 2);
        vipSubType = intent.getIntExtra("SUB_TYPE", 7);
        isCustom = intent.getBooleanExtra("CUSTOM", false);
    }

    private void initView() {
        updateUserInfo();
        VipPagerAdapter adapter = new VipPagerAdapter(getSupportFragmentManager());
        // With three pages, a limit of 2 keeps all three fragments alive whichever page is shown,
        // so switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // selectedPage is updated before updateHeadNoticeView, which reads it to choose
                // which notice to show.
                selectedPage = position;
                updateHeadNoticeView();
                // Page 1 gets one header background; pages 0 and 2 share the other.
                binding.headerLayout.setBackgroundResource(position == 1 ? 2131231136 : 2131231150);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.viewPager.setAdapter(adapter);
        // The start page is set only after the adapter is attached, because the pager has no pages
        // before that.
        binding.viewPager.setCurrentItem(initialTab);
        binding.cursorView.setViewPager(binding.viewPager);
    }

    private void updateUserInfo() {
        String displayName;
        if (AccountPrefs.isLoggedIn()) {
            // A logged-in user without a nickname is shown by the masked login user name; a
            // logged-out user gets a fixed "not logged in" label.
            displayName = TextUtils.isEmpty(AccountPrefs.getNickName())
                    ? AccountPrefs.maskAccount(AccountPrefs.getLoginUserName())
                    : AccountPrefs.getNickName();
        } else {
            displayName = "未登录";
        }
        binding.tabText.setText(displayName);
        // The settings icon is shown only for a student identity.
        binding.settingsIcon.setVisibility(AccountPrefs.isStudentIdentity() ? View.VISIBLE : View.GONE);
        if (binding != null) {
            if (AccountPrefs.isLoggedIn()) {
                // A locally stored avatar file, located by the login real name, takes priority
                // over the remote avatar URL.
                String filePath = ThumbnailPaths.userIconFile(binding.avatarImage.getContext(),
                        AccountPrefs.getLoginRealName());
                if (!StringUtils.isEmpty(filePath) && new File(filePath).exists()) {
                    // Memory and disk caching are both skipped, so an avatar file replaced at the
                    // same path (after an avatar-change broadcast) is read again instead of served
                    // stale.
                    com.bumptech.glide.Glide.with(binding.avatarImage)
                            .load(new java.io.File(filePath))
                            .skipMemoryCache(true)
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(binding.avatarImage);
                } else {
                    // Without a local file, an empty avatar URL shows the default drawable
                    // directly; otherwise the URL is loaded with the same drawable as placeholder.
                    if (TextUtils.isEmpty(AccountPrefs.getUserAvatar())) {
                        binding.avatarImage.setImageResource(2131233113);
                    } else {
                        com.bumptech.glide.Glide.with(binding.avatarImage)
                                .load(AccountPrefs.getUserAvatar())
                                .apply(new RequestOptions().placeholder(2131233113))
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(binding.avatarImage);
                    }
                }
            } else {
                binding.avatarImage.setImageResource(2131233113);
            }
        }

    }

    private void prepData() {
        readIntentExtras(getIntent());
    }

    /**
     * Behavior value 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
     * visible page's fragment reaches the resumed state.
     */
    static class VipPagerAdapter extends FragmentPagerAdapter {
        // region params
        public final List titles = Arrays.asList("文献会员", "Nimbus AI会员", "更多服务");
        // endregion

        // region constructor
        public VipPagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }
        // endregion

        // region overrides
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1 is the AI purchase page and 0 the literature membership page; every other
            // position, here only 2, falls to the more-services page.
            switch (position) {
                case 1:
                    return AiPurchaseFragment.companion.newInstance();
                case 0:
                    return OpenVipFragment.newInstance();
                default:
                    return VipRightsFragment.newInstance();
            }
        }
        // endregion
    }

    // region features
    private String formatVipList(boolean vip, JSONArray vipList) {
        // A null or empty list yields "". In active mode, only entries whose expireTime lies in
        // the future contribute their names, joined by "、"; otherwise, only already-expired
        // entries contribute, each as name + "已过期" + days + "天", separated by spaces. Entries
        // without expireTime are skipped in both modes.
        StringBuilder result = new StringBuilder();
        if (vipList == null || vipList.isEmpty()) {
            return result.toString();
        }
        if (vip) {
            for (int i = 0; i < vipList.size(); i++) {
                JSONObject object = vipList.getJSONObject(i);
                String vipName = object.getString("vipName");
                String expireTime = object.getString("expireTime");
                if (!TextUtils.isEmpty(expireTime)
                        && System.currentTimeMillis() < DateUtils2.parseTime(expireTime)) {
                    if (result.length() > 0) {
                        result.append("、");
                    }
                    if (!TextUtils.isEmpty(vipName)) {
                        result.append(vipName);
                    }
                }
            }
        } else {
            for (int i = 0; i < vipList.size(); i++) {
                JSONObject object = vipList.getJSONObject(i);
                String vipName = object.getString("vipName");
                String expireTime = object.getString("expireTime");
                if (!TextUtils.isEmpty(expireTime)
                        && System.currentTimeMillis() > DateUtils2.parseTime(expireTime)) {
                    if (result.length() > 0) {
                        result.append(" ");
                    }
                    if (!TextUtils.isEmpty(vipName)) {
                        result.append(vipName);
                    }
                    // Example: an entry named X whose expiry lies three days back, with
                    // daysBetween giving 3, produces "X已过期3天".
                    result.append("已过期").append(search2.DateUtils2.daysBetween(DateUtils2.parseTime(expireTime), System.currentTimeMillis())).append("天");
                }
            }
        }

        return result.toString();
    }

    private void updateHeadNoticeView() {
        // A notice appears only on pages 0 and 1 and only when its text is non-empty; page 2
        // always hides it.
        if (selectedPage == 0
                && !TextUtils.isEmpty(vipHeadNotice)) {
            binding.levelText.setText(vipHeadNotice);
            binding.levelText.setVisibility(View.VISIBLE);
            binding.levelText.setBackgroundResource(2131231172);
        } else if (selectedPage == 1
                && !TextUtils.isEmpty(aiVipHeadNotice)) {
            binding.levelText.setText(aiVipHeadNotice);
            binding.levelText.setVisibility(View.VISIBLE);
            binding.levelText.setBackgroundResource(2131231173);
        } else {
            binding.levelText.setVisibility(View.GONE);
        }
    }

    private void updateVipDescView() {
        // The head notice is refreshed on every call, even when the early returns below skip the
        // name text.
        updateHeadNoticeView();
        if (vipDesc == null || vipDesc.equals(noValue)) {
            return;
        }
        if (aiVipDesc == null || aiVipDesc.equals(noValue)) {
            return;
        }
        // When both descriptions are non-empty, a "not a member yet" sentence on one side gives
        // way to the other side; if both are that sentence it is shown once, and two real
        // descriptions "A" and "B" become "A、B".
        if (!StringUtils.isEmpty(vipDesc) && !StringUtils.isEmpty(aiVipDesc)) {
            if (vipDesc.equals("您还不是会员，开通尊享各项权益")
                    && aiVipDesc.equals("您还不是会员，开通尊享各项权益")) {
                binding.nameText.setText(vipDesc);
            } else if (!vipDesc.equals("您还不是会员，开通尊享各项权益")
                    && aiVipDesc.equals("您还不是会员，开通尊享各项权益")) {
                binding.nameText.setText(vipDesc);
            } else if (vipDesc.equals("您还不是会员，开通尊享各项权益")) {
                binding.nameText.setText(aiVipDesc);
            } else {
                binding.nameText.setText(vipDesc + "、" + aiVipDesc);
            }
        } else if (!StringUtils.isEmpty(vipDesc) && StringUtils.isEmpty(aiVipDesc)) {
            binding.nameText.setText(vipDesc);
        } else if (StringUtils.isEmpty(vipDesc) && !StringUtils.isEmpty(aiVipDesc)) {
            binding.nameText.setText(aiVipDesc);
        } else {
            binding.nameText.setText("");
        }
    }

    private void loadData() {
        // All four fields are reset before the request, so texts from an earlier request never mix
        // with the new one and updateVipDescView waits for this response.
        vipHeadNotice = "";
        aiVipHeadNotice = "";
        aiVipDesc = vipDesc = noValue;

        VipUtils.fetchIdentity(new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int code, Headers headers, String body) {
                // The body holds a "vip" object and an "aiVip" object, each read for headNotice,
                // vip, onceVip and vipList.
                JSONObject result = JSON.parseObject(body);
                JSONObject identity = result.getJSONObject("vip");
                vipHeadNotice = identity.getString("headNotice");
                boolean vip = identity.getBooleanValue("vip");
                boolean onceVip = identity.getBooleanValue("onceVip");
                // Logged out gives an empty description; a current member gets the names of active
                // memberships, a former member the expired ones with their ages in days, and
                // anyone else the fixed "not a member yet" sentence.
                if (AccountPrefs.isLoggedIn()) {
                    if (vip) {
                        vipDesc = formatVipList(true, identity.getJSONArray("vipList"));
                    } else if (onceVip) {
                        vipDesc = formatVipList(false, identity.getJSONArray("vipList"));
                    } else {
                        vipDesc = "您还不是会员，开通尊享各项权益";
                    }
                } else {
                    vipDesc = "";
                }

                // The AI membership is decoded by the same steps as the literature membership
                // above.
                identity = result.getJSONObject("aiVip");
                aiVipHeadNotice = identity.getString("headNotice");
                boolean aiVip = identity.getBooleanValue("vip");
                boolean onceAiVip = identity.getBooleanValue("onceVip");
                if (AccountPrefs.isLoggedIn()) {
                    if (aiVip) {
                        aiVipDesc = formatVipList(true, identity.getJSONArray("vipList"));
                    } else if (onceAiVip) {
                        aiVipDesc = formatVipList(false, identity.getJSONArray("vipList"));
                    } else {
                        aiVipDesc = "您还不是会员，开通尊享各项权益";
                    }
                } else {
                    aiVipDesc = "";
                }
                // Called once, after both descriptions are set, so the sentinel check in
                // updateVipDescView passes.
                updateVipDescView();
            }

            @Override
            public void onError(Exception ex) {
                // On failure both descriptions become "", which passes the sentinel check and
                // clears the name text; the head notices keep the "" set in loadData, so the
                // notice is hidden.
                vipDesc = "";
                aiVipDesc = "";
                updateVipDescView();
            }
        });
    }

    private void registerStatusReceiver() {
        vipStatusReceiver = new VipStatusReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.open.vip.success");
        filter.addAction("com.drarorel.client.open.ai.vip.success");
        filter.addAction("com.drarorel.client.user.quit.success");
        filter.addAction("com.drarorel.client.user.avatar.change");
        filter.addAction("com.drarorel.client.user.login.success");
        // Registered through ReceiverUtils' local-receiver call and removed in onDestroy with the
        // matching unregister call.
        ReceiverUtils.registerLocalReceiver(this, vipStatusReceiver, filter);
    }

    class VipStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an action are ignored.
            if (intent.getAction() == null) return;
            String action = intent.getAction();
            switch (action) {
                case "com.drarorel.client.open.vip.success":
                case "com.drarorel.client.open.ai.vip.success":
                    // A successful purchase of either kind re-runs the whole status request, since
                    // both descriptions are combined into one text.
                    loadData();
                    break;
                case "com.drarorel.client.user.avatar.change":
                case "com.drarorel.client.user.quit.success":
                case "com.drarorel.client.user.login.success":
                    // Account and avatar changes affect only the header's name, avatar and
                    // settings icon, so the status request is not repeated.
                    updateUserInfo();
                    break;
                default:
                    break;
            }
        }
    }
    // endregion
}
