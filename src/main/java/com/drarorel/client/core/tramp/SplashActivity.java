/*
 * A splash screen that shows a randomly chosen advert behind a skip countdown, then opens the home
 * screen. On first start an agreement dialog must be accepted before the SDKs start and the splash
 * flow runs. The flow requests two advert sources in parallel, waits for both through a
 * ResultCollector, and shows one of them. Showing an image restarts the 4-second countdown. When
 * the timer finishes or the skip label is tapped, home opens. Tapping the advert reports the click
 * and routes to its URL. The timer, binding, ad view and chosen trade advert are fields shared by
 * all these callbacks.
 */
package com.drarorel.client.core.tramp;

import app.account2.AccountPrefs;
import app.account2.AdvertPrefs;
import app.account2.AppPrefs;
import account.DeviceIdStore;
import app.activity.ActivityNavigator;
import ads.AdHelper;
import app.binding.SmartImageBaseBinding;
import app.client.ClientIdProvider;
import app.compare.AreaGate;
import app.compare.HostConfigLoader;
import app.compare.SiteConfigLoader;
import app.dialog5.AgreementDialog;
import image.BitmapLoader;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.search2.SearchPayloads;
import app.database.BaseDbQuery;
import recommend.CustomSwitch;
import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;
import com.drarorel.client.subs.route.UriRouter;
import app.util.AssetDatabaseCopier;
import app.util.DeviceIds;
import app.util.HashUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.navigator.main.HomeActivity;
import com.drarorel.client.model.AdvertBean;
import com.drarorel.client.model.TradeAdvertBean;
import com.drarorel.client.subs.route.UriRouterProxy;
import com.drarorel.client.widget.smartimage.ImageLoadTask;
import com.drarorel.client.widget.smartimage.SmartImageView;
import com.mob.MobSDK;

import java.io.File;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

import okhttp3.Headers;

import org.geometerplus.android.fbreader.util.FontManager;

/**
 * Layout clicks reach onClick because initContentView hands this activity to the binding as its
 * click handler.
 */
public class SplashActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the one live timer; every path that replaces it or leaves the screen cancels it first,
     * so a stale onFinish cannot open home a second time.
     */
    private SkipCountDownTimer countDownTimer;
    private SmartImageBaseBinding binding;
    private SmartImageView adImage;
    /**
     * Set only when a trade advert is shown; onAdClicked treats null as "no click target" and
     * falls back to a delayed home start.
     */
    private TradeAdvertBean tradeAdvert;

    /**
     * Picks one element uniformly at random, e.g. with 3 entries nextInt(3) yields 0, 1 or 2.
     * Exposure is reported before the image loads, so it is counted even if the image never
     * appears.
     */
    private void handleTradeAdvertJson(String json) {
        if (!StringUtils.isEmpty(json)) {
            JSONArray tradeAdverts = JSON.parseArray(json);
            if (tradeAdverts != null && tradeAdverts.size() > 0) {
                Random random = new Random();
                int index = random.nextInt(tradeAdverts.size());
                JSONObject itemObject = tradeAdverts.getJSONObject(index);

                tradeAdvert = JSON.parseObject(itemObject.toString(), TradeAdvertBean.class);
                AdHelper.reportAdExposure(tradeAdvert.getWorkerId());
                showAdImage(tradeAdvert.getFileName());
            }
        }
    }

    /**
     * Runs once an advert image is on screen, so the advert gets a fresh 4 seconds instead of
     * whatever was left of the first timer. The label shows 4 until the new timer's ticks
     * overwrite it.
     */
    private void restartCountdown() {
        binding.valueText.setText(String.format(Locale.getDefault(), "%s 跳过", 4));
        binding.valueText.setVisibility(View.VISIBLE);
        AdvertBean advert = AdvertPrefs.getAdvert();
        if (advert.getVar5().contains("token=SM002")) {
        }
        // Without this cancel, the earlier timer would still fire onFinish and open home early.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new SkipCountDownTimer(4000, 1000);
        countDownTimer.start();
    }

    /**
     * Skip path: the timer is stopped so its onFinish does not open home again after this call.
     */
    private void cancelCountDownAndSkip() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        openNextPage();
    }

    /**
     * Only for returning, logged-in users whose recommendation choice has not been submitted yet.
     * The choice is stored against the user id and pushed through CustomSwitch, whose callback
     * sets the submitted flag so later launches skip this. On the very first launch isFirstStart
     * is still true here, because init clears it only after startSplashFlow returns.
     */
    private void checkPrivacyAndLoadAds() {
        if (!AppPrefs.isFirstStart(this) && !AppPrefs.isSubmitCustomState() && AccountPrefs.isLoggedIn()) {
            AppPrefs.setFlagForId(AccountPrefs.getUserId(), AppPrefs.isXRecommendState());
            CustomSwitch.setCustomSwitch(AppPrefs.isXRecommendState(), SplashActivity::markPrivacyAccepted);
        }
    }

    /**
     * Rebuilds the launch intent so it targets HomeActivity, copying its action, data, flags and
     * categories. Extras are copied only for String, Integer, Boolean, Long, Double and Float
     * values. Nulls are skipped and other types such as arrays or Parcelables are dropped. Each
     * key has its own try, so one unreadable value does not stop the rest.
     */
    private Intent buildHomeIntent(Intent source) {
        Intent homeIntent = new Intent(this, HomeActivity.class);
        if (source == null) {
            return homeIntent;
        }
        homeIntent.setAction(source.getAction());
        if (source.getData() != null) {
            homeIntent.setData(source.getData());
        }
        // setFlags replaces any flags on the new intent rather than adding to them.
        homeIntent.setFlags(source.getFlags());
        Set<String> categories = source.getCategories();
        if (categories != null) {
            for (String category : categories) {
                homeIntent.addCategory(category);
            }
        }
        Bundle bundle = source.getExtras();
        if (bundle == null) {
            return homeIntent;
        }
        Bundle adaptedBundle = new Bundle();
        for (String key : bundle.keySet()) {
            try {
                Object value = bundle.get(key);
                if (value == null) {
                    continue;
                }
                if (value instanceof String) {
                    adaptedBundle.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    adaptedBundle.putInt(key, (Integer) value);
                } else if (value instanceof Boolean) {
                    adaptedBundle.putBoolean(key, (Boolean) value);
                } else if (value instanceof Long) {
                    adaptedBundle.putLong(key, (Long) value);
                } else if (value instanceof Double) {
                    adaptedBundle.putDouble(key, (Double) value);
                } else if (value instanceof Float) {
                    adaptedBundle.putFloat(key, (Float) value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        homeIntent.putExtras(adaptedBundle);
        return homeIntent;
    }

    /**
     * The countdown restarts only in onFinished, i.e. after the image has loaded. With a null view
     * or an empty key nothing loads, and the first timer keeps running toward home.
     */
    private void showAdImage(String md5) {
        if (adImage != null && !StringUtils.isEmpty(md5)) {
            adImage.setImageUrl(md5, new ImageLoadTask.ImageLoadCallback() {
                @Override
                public void onFinished() {
                    restartCountdown();
                }
            });
        }
    }

    /**
     * If base.db exists, the value BaseDbQuery reports is compared with the hash of a fixed
     * string, and the asset archive is copied again on a mismatch. If the file is missing, it is
     * copied from the archive.
     */
    private void copyBaseDatabase() {
        File file = getDatabasePath("base.db");
        if (file.exists()) {
            if (!BaseDbQuery.getMd5().equals(HashUtils.hash("20231116"))) {
                AssetDatabaseCopier.copyDatabaseFromAssets(SplashActivity.this, "base.zip");
            }
        } else {
            AssetDatabaseCopier.copyDatabaseIfMissing(SplashActivity.this, "base.zip", "base.db");
        }
    }

    /**
     * Posts the default search payload to the slides endpoint and reports back under key on every
     * path. Only errorcode 1 with a non-empty rows array yields the rows as a JSON string; any
     * other response, a parse failure or a network error yields null.
     */
    private void loadNormalAds(final String key, final TaskCallback taskCallback) {
        String json = SearchPayloads.defaultSearchJson();
        Logger.log(json);
        HttpRequests.postJsonWithPayload(ApiUrls.slidesListUrl(), json, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String json) {
                try {
                    Logger.log(json);
                    JSONObject jsonObject = JSON.parseObject(json);
                    int errorCode = jsonObject.getIntValue("errorcode");
                    JSONArray jsonArray = jsonObject.getJSONArray("rows");
                    // A missing "rows" leaves jsonArray null, so size() throws and the catch
                    // reports null.
                    if (errorCode == 1 && jsonArray.size() > 0) {
                        taskCallback.onResult(key, jsonArray.toJSONString());
                    } else {
                        taskCallback.onResult(key, null);
                    }
                } catch (Exception e) {
                    taskCallback.onResult(key, null);
                }
            }

            @Override
            public void onError(Exception e) {
                taskCallback.onResult(key, null);
            }
        });
    }

    /**
     * Fetches one advert spot; an error maps to a null result so the collector still receives this
     * key.
     */
    private void loadTradeAds(final String key, final TaskCallback taskCallback) {
        AdHelper.fetchSingleSpot("0101001", new AdHelper.SpotCallback() {
            @Override
            public void onError() {
                taskCallback.onResult(key, null);
            }

            @Override
            public void onResult(String json) {
                taskCallback.onResult(key, json);
            }
        });
    }

    /**
     * Uses the same random pick as trade adverts, but saves the bean to AdvertPrefs, where
     * restartCountdown reads it, and builds the image URL from var2.
     */
    private void handleNormalAdsJson(String json) {
        if (!StringUtils.isEmpty(json)) {
            JSONArray tradeAdverts = JSON.parseArray(json);
            if (tradeAdverts != null && tradeAdverts.size() > 0) {
                Random random = new Random();
                int index = random.nextInt(tradeAdverts.size());
                JSONObject itemObject = tradeAdverts.getJSONObject(index);
                AdvertBean advertBean = JSON.parseObject(itemObject.toString(), AdvertBean.class);
                AdvertPrefs.saveAdvert(this, advertBean);
                String fileName = ApiUrls.advertImageUrl(advertBean.getVar2());
                showAdImage(fileName);
            }
        }
    }

    /**
     * Runs both advert requests through TaskRunner. Each result, null included, is stored under
     * its key, and dispatch runs once the collector reports complete, so a failed source does not
     * block the other.
     */
    private void loadAdsData() {
        TaskRunner.run(new TaskCallback() {
            public ResultCollector results;

            @Override
            public void onPrepare() {
                // The size 2 must match the number of loads started in onExecute; adding a source
                // means changing both.
                results = new ResultCollector(2);
            }

            @Override
            public void onResult(Object id, Object value) {
                store((String) id, (String) value);
            }

            @Override
            public void onExecute() {
                loadNormalAds("NORMAL", this);
                loadTradeAds("TRADES", this);
            }

            public void dispatch() {
                // Both present: nextInt(2) gives each a 50% chance. One present: that one is
                // shown. Neither: nothing is shown, and the first countdown leads straight to
                // home.
                String normalAdsJson = (String) results.get("NORMAL");
                String tradeAdsJson = (String) results.get("TRADES");
                // 两类广告都有时随机选择其一
                if (!StringUtils.isEmpty(tradeAdsJson) && !StringUtils.isEmpty(normalAdsJson)) {
                    Random random = new Random();
                    if (random.nextInt(2) == 0) {
                        handleTradeAdvertJson(tradeAdsJson);
                    } else {
                        handleNormalAdsJson(normalAdsJson);
                    }
                } else if (!StringUtils.isEmpty(tradeAdsJson)) {
                    handleTradeAdvertJson(tradeAdsJson);
                } else if (!StringUtils.isEmpty(normalAdsJson)) {
                    handleNormalAdsJson(normalAdsJson);
                }
            }

            public void store(String name, String name1) {
                this.results.put(name, name1);
                if (this.results.isComplete()) {
                    dispatch();
                }
            }
        });
    }

    /**
     * When offline, the advert image cached under the URL in AppPrefs is shown instead of
     * requesting new ones.
     */
    private void checkNetworkAndLoadAds() {
        if (NetworkUtils.isNetworkConnected(this)) {
            loadAdsData();
        } else {
            showLocalCachedAd();
        }
    }

    private void initLibraries() {
        AreaGate.helper.refreshIfStale();
    }


    /**
     * A client id is generated only when none exists, so an existing id is kept across launches.
     */
    private void initUserInfo() {
        if (TextUtils.isEmpty(ClientIdProvider.getClientId())) {
            ClientIdProvider.generateClientId();
        }
    }

    /**
     * A timer or click arriving after the activity is finishing or destroyed must not start home
     * again. The launch intent is forwarded only when it carries a non-empty "token" extra. Any
     * Throwable while building it falls back to a plain home start.
     */
    private void openNextPage() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Intent data = getIntent();
        if (data != null) {
            try {
                if (!StringUtils.isEmpty(data.getStringExtra("token"))) {
                    ActivityNavigator.startHome(SplashActivity.this, buildHomeIntent(getIntent()));
                } else {
                    ActivityNavigator.startHome(SplashActivity.this);
                }
            } catch (Throwable e) {
                ActivityNavigator.startHome(SplashActivity.this);
            }
        } else {
            ActivityNavigator.startHome(SplashActivity.this);
        }
    }

    private void initFontManager() {
        FontManager.init(this);
    }

    /**
     * Applies only up to API 28 (P) and only when no id is stored yet; an empty string is passed
     * as the default.
     */
    private void initDeviceId() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && StringUtils.isEmpty(DeviceIdStore.getDeviceId())) {
            DeviceIdStore.setDeviceId(DeviceIds.getDeviceIdOrDefault(this, ""));
        }
    }

    /**
     * The policy grant is submitted before init; this runs only after agreement or on later
     * starts.
     */
    private void initMobSdk() {
        MobSDK.submitPolicyGrantResult(true);
        MobSDK.init(getApplicationContext());
        StatService.autoTrace(this);
    }

    /**
     * Must run before checkNetworkAndLoadAds, because showAdImage and showLocalCachedAd skip
     * drawing while adImage is null.
     */
    private void initAdView() {
        adImage = findViewById(R.id.zhuiguang2);
        adImage.setClickable(false);
    }

    private void disableSwipeBack() {
        setSwipeBackEnable(false);
    }

    /**
     * The countdown starts before the database copy and the advert requests, so home still opens
     * after 4 seconds even if no advert ever arrives.
     */
    private void startSplashFlow() {
        initLibraries();
        initUserInfo();
        initDeviceId();
        disableSwipeBack();
        startCountdown();
        copyBaseDatabase();
        initAdView();
        checkNetworkAndLoadAds();
        initFontManager();
        fetchConfig();
        checkPrivacyAndLoadAds();
        initAnalytics();
    }

    /**
     * This first timer is the fallback; restartCountdown replaces it when an advert is shown.
     */
    private void startCountdown() {
        countDownTimer = new SkipCountDownTimer(4000, 1000);
        countDownTimer.start();
    }

    static private void markPrivacyAccepted() {
        AppPrefs.setSubmitCustomState(true);
    }

    private void initAnalytics() {
        HostConfigLoader.loadConfigHosts();
        SiteConfigLoader.loadSiteConfig(null);
    }

    /**
     * Stores the IP only when "success" is true and "data" is non-empty. Parse errors and request
     * failures are only logged and do not affect the splash flow.
     */
    private void fetchConfig() {
        if (NetworkUtils.isNetworkConnected(this)) {
            HttpRequests.getWithUid(ApiUrls.userIpUrl(), new ResponseCallback<String>() {
                @Override
                public void onSuccess(int statusCode, Headers headers, String json) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(json);
                        String ip = jsonObject.getString("data");
                        boolean success = jsonObject.getBooleanValue("success");
                        if (success && !TextUtils.isEmpty(ip)) {
                            AccountPrefs.setUserIp(ip);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * The bitmap comes back directly from BitmapLoader. The countdown restarts only if both the
     * bitmap and the view exist.
     */
    private void showLocalCachedAd() {
        String url = AppPrefs.getAdvertUrl(this);
        if (!StringUtils.isEmpty(url)) {
            Bitmap bitmap = new BitmapLoader(getApplicationContext()).load(url);
            if (null != bitmap && null != adImage) {
                adImage.setImageBitmap(bitmap);
                restartCountdown();
            }
        }
    }

    /**
     * Cancelling first stops onFinish from opening home a second time. With no trade advert, home
     * starts with a delay. Otherwise the click is reported, home starts, and the click URL opens
     * above it: URLs with the custom scheme go through UriRouter, and any other URL opens in a web
     * view with an empty title.
     */
    private void onAdClicked() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (tradeAdvert == null) {
            ActivityNavigator.startHomeWithDelay(SplashActivity.this);
        } else {
            AdHelper.reportAdClick(tradeAdvert.getWorkerId());
            ActivityNavigator.startHome(SplashActivity.this);
            if (!TextUtils.isEmpty(tradeAdvert.getClickUrl())) {
                if (tradeAdvert.getClickUrl().startsWith("cnki://")) {
                    UriRouter.route(this, Uri.parse(tradeAdvert.getClickUrl()), UriRouterProxy.getInstance(), null);
                } else {
                    ActivityNavigator.startCommonWebView(this, "", tradeAdvert.getClickUrl());
                }
            }
        }
    }

    /**
     * Baidu MAC collection and authorization are turned off before anything else. On first start,
     * agreeing initialises the SDKs, runs the flow and then clears the first-start flag. Rejecting
     * opens home and then the tourist screen without running the flow.
     */
    @Override
    public void init() {
        //取消收集信息
        StatService.enableDeviceMac(this, false);
        StatService.setAuthorizedState(getApplicationContext(), false);
        if (AppPrefs.isFirstStart(this)) {
            AgreementDialog.show(getSupportFragmentManager(), new AgreementDialog.AgreementListener() {
                @Override
                public void onAgree() {
                    initMobSdk();
                    startSplashFlow();
                    AppPrefs.setFirstStart(SplashActivity.this, false);
                }

                @Override
                public void onReject() {
                    ActivityNavigator.startHome(SplashActivity.this);
                    ActivityNavigator.startTourist(SplashActivity.this);
                }
            });
        } else {
            initMobSdk();
            startSplashFlow();
        }
    }

    /**
     * The binding set here is written to by the timer and restartCountdown, so it must exist
     * before they run.
     */
    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.setOnClick(this);
    }

    /**
     * The skip label ends the countdown; both the root container and the advert image count as an
     * advert click.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.valueText:
                cancelCountDownAndSkip();
                break;
            case R.id.mRootContainer:
            case R.id.zhuiguang2:
                onAdClicked();
                break;
        }
    }

    /**
     * Runs on every focus change and restarts the loading animation each time, after the window is
     * attached.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        ImageView loadingImage = findViewById(R.id.yinpinImage2);
        loadingImage.setBackgroundResource(R.drawable.loading);
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingImage.getBackground();
        animationDrawable.start();
    }

    /**
     * 自定义倒计时
     */
    class SkipCountDownTimer extends CountDownTimer {

        /**
         * Both values are in milliseconds: here 4000 total with a tick every 1000.
         */
        public SkipCountDownTimer(long discount, long step) {
            super(discount, step);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down, e.g. 3999 ms left shows 3.
            binding.valueText.setText(String.format(Locale.getDefault(), "%s 跳过", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Only reached if nothing cancelled the timer first.
            openNextPage();
        }

    }
}
