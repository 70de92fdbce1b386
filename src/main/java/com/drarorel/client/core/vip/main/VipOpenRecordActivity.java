/*
 * Shows the signed-in user's membership records in a header plus a swipeable pager of two or three
 * tabs, with one status line under the header that follows the selected tab. init runs its steps
 * in order: status bar, intent extras, views, then two GET requests. It relies on initContentView
 * having already set binding, since initView and every later step use it. Each request callback
 * stores its text in its own field and calls applyTabText, which shows the field for currentTab.
 * The tab labels and the pager stay in step both ways: onClick moves the pager, and onPageSelected
 * updates the label selection, currentTab and the status line.
 */
package com.drarorel.client.core.vip.main;

import com.bumptech.glide.request.RequestOptions;

import app.util.StringUtils;
import app.util.TextFormats;
import app.util.DateUtils2;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.binding.ImagePagerBinding;
import fragment.PayHelper;
import app.fragment3.VipRecordFragment;
import app.icon.ThumbnailPaths;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import statusbar.StatusBarHelper;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.LruCache;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.utils.library.ToastUtils;

import java.io.File;

import okhttp3.Headers;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class VipOpenRecordActivity extends BaseActivity implements View.OnClickListener {
    private ImagePagerBinding binding;
    /**
     * Read from the intent; passed to every record fragment, and decides whether select_model goes
     * back or opens the purchase screen.
     */
    private boolean openVipFlag;
    /**
     * Mirrors the pager's selected page and is written only in onPageSelected; applyTabText uses
     * it to pick which text to show.
     */
    private int currentTab;
    /**
     * Page index to open first, from the "POSITION" extra, defaulting to 0.
     */
    private int position;

    /**
     * Both texts start empty, so applyTabText shows a blank line until a response or an error
     * arrives; either callback may finish first.
     */
    private String expiredRecordText = "";
    private String vipRecordText = "";

    private final LruCache cache = new LruCache(20);

    @Override
    public void init() {
        setupStatusBar();
        initData();
        initView();
        loadData();
    }

    private void setupStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void initData() {
        Intent intent = getIntent();
        openVipFlag = intent.getBooleanExtra("OPEN_VIP_FLAG", false);
        position = intent.getIntExtra("POSITION", 0);
    }

    private void initView() {
        // Shows the nickname if one is set, otherwise the masked login user name.
        String fileName = (TextUtils.isEmpty(AccountPrefs.getNickName())) ? AccountPrefs.maskAccount(AccountPrefs.getLoginUserName()) : AccountPrefs.getNickName();
        binding.subtitleText.setText(fileName);

        // Marks the first tab label as selected to match the pager's default page 0 before any
        // page change is reported.
        binding.pageText.setSelected(true);

        // Prefer the locally stored avatar file, then the remote avatar, then the default image
        String userIconFile = ThumbnailPaths.userIconFile(this, AccountPrefs.getLoginRealName());
        if (!StringUtils.isEmpty(userIconFile) && new File(userIconFile).exists()) {
            // The local file is loaded with memory and disk caching off, so a replaced file at the
            // same path shows its new contents.
            Glide.with(this).load(new File(userIconFile)).skipMemoryCache(true)
                    .apply(new RequestOptions().placeholder(R.drawable.temp_author)).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.coverImage);
        } else if (!TextUtils.isEmpty(AccountPrefs.getUserAvatar())) {
            Glide.with(this).load(AccountPrefs.getUserAvatar()).apply(new RequestOptions().placeholder(R.drawable.temp_author))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.coverImage);
        } else {
            binding.coverImage.setImageResource(R.drawable.temp_author);
        }

        binding.pageText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.countText.setOnClickListener(this);

        // Hiding the third label here matches RecordPagerAdapter.getCount returning 2 in this
        // mode, so no label points at a page that does not exist.
        if (AppPrefs.isShowOverseaMode()) {
            binding.countText.setVisibility(View.GONE);
        }

        binding.viewPager.setAdapter(new RecordPagerAdapter(getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The label selection and currentTab must change before applyTabText, which reads
                // currentTab to choose the text.
                updateTabSelection(position);
                currentTab = position;
                applyTabText();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // With three pages, a limit of 2 keeps every page's fragment alive whichever page is
        // selected.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Sends both requests at once; also called again when click_layout is tapped.
     */
    private void loadData() {
        fetchVipRecords();
        fetchExpiredRecords();
    }

    private void updateTabSelection(int position) {
        switch (position) {
            case 0:
                binding.pageText.setSelected(true);
                binding.titleText.setSelected(false);
                binding.countText.setSelected(false);
                break;
            case 1:
                binding.pageText.setSelected(false);
                binding.titleText.setSelected(true);
                binding.countText.setSelected(false);
                break;
            // Covers page 2 and any higher index.
            default:
                binding.pageText.setSelected(false);
                binding.titleText.setSelected(false);
                binding.countText.setSelected(true);
                break;
        }
    }

    private void fetchVipRecords() {
        // Both requests pass the login uid as the idenId query parameter.
        String url = TextFormats.formatLocale("%s?idenId=%s", ApiUrls.vipUrl(), AccountPrefs.getLoginUid());

        HttpRequests.get(url, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int i, Headers headers, String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                Boolean isVip = jsonObject.getBoolean("vip");
                // The server's "login" flag decides the session state here; when false, the tab-0
                // text is cleared, the login screen is opened and a toast is shown.
                boolean isLogin = jsonObject.getBoolean("login");
                if (isLogin) {
                    // Members get one line per unexpired entry in "vipList"; non-members get a
                    // fixed prompt.
                    vipRecordText = isVip ? formatVipRecords(true, jsonObject.getJSONArray("vipList")) : "您还不是会员，开通尊享各项权益";
                } else {
                    vipRecordText = "";
                    ActivityNavigator.startLogin(VipOpenRecordActivity.this);
                    ToastUtils.show(VipOpenRecordActivity.this, "登录状态已失效，请重新登录");
                }
                applyTabText();
            }


            // On any request failure the tab-0 text is cleared and redrawn, so no stale text stays
            // visible.
            @Override
            public void onError(Exception e) {
                vipRecordText = "";
                applyTabText();
            }
        });
    }

    private void fetchExpiredRecords() {
        String url = TextFormats.formatLocale("%s?idenId=%s", ApiUrls.cnkivipIndexApiUrl(), AccountPrefs.getLoginUid());

        HttpRequests.get(url, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int i, Headers headers, String s) {
                // Reads the nested "aiVip" object, and this text feeds tab 1.
                JSONObject aiVip = JSON.parseObject(s).getJSONObject("aiVip");
                boolean isVip = aiVip.getBooleanValue("vip");
                // Unlike fetchVipRecords, login state is taken from local prefs, and a logged-out
                // user gets an empty text without being sent to login.
                expiredRecordText = AccountPrefs.isLoggedIn() ?
                        (isVip ? formatVipRecords(true, aiVip.getJSONArray("vipList"))
                                : "您还不是会员，开通尊享各项权益") : "";
                applyTabText();
            }

            @Override
            public void onError(Exception e) {
                expiredRecordText = "";
                applyTabText();
            }
        });
    }

    /**
     * Builds one line per matching entry, joined by "\n". A null or empty array yields "". With
     * isVip true, only entries whose expireTime parses to a moment after now are kept. For
     * example, two entries where only the second expires next year give a single line: that
     * entry's name, the full-width colon, the validity prefix and its date formatted as
     * yyyy.MM.dd.
     */
    private String formatVipRecords(boolean isVip, JSONArray jsonArray) {
        StringBuilder builder = new StringBuilder();
        if (jsonArray != null && jsonArray.size() > 0) {
            if (isVip) {
                for (int i = 0, size = jsonArray.size(); i < size; i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String vipName = object.getString("vipName");
                    String expireTime = object.getString("expireTime");
                    if (System.currentTimeMillis() < app.date.DateUtils2.parseTime(expireTime)) {
                        // Adds a separator only before the second and later lines, so the text
                        // never starts or ends with a newline.
                        if (builder.length() > 0) builder.append("\n");
                        builder.append(StringUtils.nullToEmpty(vipName));
                        // The colon follows the name only when the name is non-empty; a missing
                        // name leaves only the validity prefix and the date.
                        if (!TextUtils.isEmpty(vipName)) builder.append("：");
                        builder.append("有效期至");
                        builder.append(DateUtils2.formatDate(app.date.DateUtils2.parseTime(expireTime), "yyyy.MM.dd"));
                    }
                }
            } else {
                for (int i = 0, size = jsonArray.size(); i < size; i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String vipName = object.getString("vipName");
                    String expireTime = object.getString("expireTime");
                    if (System.currentTimeMillis() > app.date.DateUtils2.parseTime(expireTime)) {
                        if (builder.length() > 0) builder.append("\n");
                        builder.append(StringUtils.nullToEmpty(vipName));
                        builder.append("已过期");
                        builder.append(search2.DateUtils2.daysBetween(app.date.DateUtils2.parseTime(expireTime), System.currentTimeMillis()));
                        builder.append("天");
                    }
                }
            }
        }
        return builder.toString();
    }

    // Shows the status text that belongs to the selected tab
    private void applyTabText() {
        switch (currentTab) {
            case 0:
                binding.hintText.setText(vipRecordText);
                break;
            case 1:
                binding.hintText.setText(expiredRecordText);
                break;
            default:
                binding.hintText.setText("");
                break;
        }
    }


    @Override
    public void initContentView() {
        // Must run before init, because binding is dereferenced throughout initView and every
        // callback.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vip_oepn_record);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_click:
                onBackPressed();
                break;
            case R.id.page_text:
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.title_text:
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.count_text:
                binding.viewPager.setCurrentItem(2);
                break;
            // Sends both requests again; each callback replaces its own text when it completes.
            case R.id.click_layout:
                loadData();
                break;
            case R.id.select_model:
                // When opened with OPEN_VIP_FLAG, this button just closes the screen; otherwise it
                // starts the open-vip screen.
                if (openVipFlag) {
                    onBackPressed();
                } else {
                    ActivityNavigator.startOpenVip(this);
                }
                break;
        }

    }

    /**
     * Builds the pager pages on demand from a position. FragmentPagerAdapter keeps created
     * fragments in the FragmentManager, so getItem is called only for pages not yet created.
     */
    public final class RecordPagerAdapter extends FragmentPagerAdapter {
        public RecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return AppPrefs.isShowOverseaMode() ? 2 : 3;
        }


        @Override
        public Fragment getItem(int position) {
            // Pages 0 and 1 are the same fragment type, differing only in the second flag. Any
            // other position, reachable only as page 2 when getCount is 3, gets the PayHelper
            // fragment.
            return position == 0 ? VipRecordFragment.VipRecordFragmentFactory.newInstance(openVipFlag, false) :
                    position == 1 ? VipRecordFragment.VipRecordFragmentFactory.newInstance(openVipFlag, true) :
                            PayHelper.Companion.newInstance();
        }
    }
}
