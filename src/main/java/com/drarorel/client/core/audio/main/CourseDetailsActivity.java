/*
 * Shows one audio course: reads the book code and start tab from the launching intent, posts them
 * with the user's identity to the course-info endpoint, and renders the parsed result into the
 * header, the price block, an optional advert strip and a two-page pager. The price block
 * re-renders itself every minute while a free or promotional window is open, through a lazily
 * created Handler and Runnable. Buying, either through the in-page pay dialog or a local
 * pay-success broadcast for the same book code, unlocks the buy area, refreshes the episode
 * fragment and adds the course to the bookshelf. The episode fragment reports its list back
 * through the host callback, and the play buttons then pick from that list.
 */
package com.drarorel.client.core.audio.main;

import com.drarorel.client.R;
import ui.audio.AudioPlayFragment;
import ui.audio.BookIntroFragment;

import app.account2.AccountPrefs;
import anim.AnimationHelper;
import app.net.api.ApiUrls;
import app.net.api.ServerUrls;
import app.binding.MenuPanelBinding;
import app.broadcast.AppBroadcasts;
import collect.callback.ConfirmCallback;
import collect.dialog.CollectDialogs;
import app.collect.convert.CollectionModelFactory;
import app.download2.DownloadHelper;
import app.date.DateUtils2;
import app.net2.HttpRequests;
import log.Logger;
import app.activity.ActivityNavigator;
import app.net.callback.ResponseCallback;
import app.pay.PayDialogLauncher;
import androidx.core.content.ContextCompat;
import com.drarorel.client.subs.route.UriRouter;
import share.ShareDialog;
import statusbar.StatusBarHelper;
import app.storage.MediaDao;
import app.util.ReceiverUtils;
import app.util.StringUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drarorel.client.bean.ADP.ADP0001;
import com.drarorel.client.bean.ADP.ADP0101;
import com.drarorel.client.bean.CDI.CDI0001;
import com.drarorel.client.bean.audio2.CDP0100;
import com.drarorel.client.bean.MED.MED0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.drarorel.client.subs.route.UriRouterProxy;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;

/**
 * 详情页面<br/>
 * 可以播放语音、购买、加入书架、分享、收藏操作<br/>
 *
 * 页面切换“简介”显示简介片段<br/>
 * 页面切换“节目”显示音频列表片段<br/>
 */
public class CourseDetailsActivity extends BaseActivity implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener, AudioPlayFragment.HostCallback {

    /**
     * Created in initContentView; every view access below goes through it.
     */
    private MenuPanelBinding binding;
    private AudioPlayFragment audioListFragment;

    /**
     * Book code taken from the intent extra "CODE"; it keys the bookshelf lookup and the detail
     * request.
     */
    private String bookCode;
    /**
     * Parsed course detail; stays null until a request succeeds, so the click handlers check it
     * before use.
     */
    private CDI0001 courseInfo;
    /**
     * Page selected when the pager is first built, from intent extra "TAB" and defaulting to 0
     * (intro).
     */
    private int tabIndex;
    /**
     * True while the free window is open and not yet expired; it forces the buy area to its
     * purchased state (child 2).
     */
    private boolean isFreeActive;
    /**
     * Created lazily by getHandler together with refreshRunnable; it carries the one-minute price
     * refresh.
     */
    private Handler handler;
    private Runnable refreshRunnable;
    /**
     * Holds the intro fragment and the episode fragment, in that order, for PagerAdapter.getItem.
     */
    private ArrayList fragments;
    private PayReceiver payReceiver;
    /**
     * Episode entries reported by the fragment through onItemsUpdated; the play methods cast them
     * to CDP0100.
     */
    private ArrayList audioList;

    /**
     * Steps run in a fixed order: prepData must fill bookCode before bindView queries the
     * bookshelf with it, and loadData starts the network request only after the views are wired.
     */
    @Override
    public void init() {

        setStatusBar();

        prepData();

        registerPayReceiver();

        initView();

        bindView();

        loadData();

    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_details);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Several ids route to the same action; for example both buy_now_btn and tertiary_text
        // fall through to payCourse.
        switch (v.getId()) {

            case R.id.tv_menu_1_img:

                if (CourseDetailsActivity.this.courseInfo != null) {
                    CourseDetailsActivity.this.showShareDialog(binding.firstIcon, CourseDetailsActivity.this.courseInfo);
                }

                break;

            case R.id.tab_layout:

                ActivityNavigator.finish(this);

                break;

            case R.id.retry_button:

                // Shows animator child 0 before reloading; the request's callbacks later switch to
                // child 1 on success or child 2 on failure.
                ViewAnimatorUtils.showChild(binding.animator, 0);

                CourseDetailsActivity.this.loadData();

                break;

            case R.id.selected_item0:

                playFirstAudio();

                break;

            case R.id.play_first_btn:

                playFreeTrial();

                break;

            case R.id.buy_now_btn:

            case R.id.tertiary_text:

                CourseDetailsActivity.this.payCourse();

                break;

            case R.id.add_rack_btn:

                this.addToBookshelf();

                break;

            case R.id.fourth_text:

                if (CourseDetailsActivity.this.courseInfo != null) {
                    // The public page URL is built from the base wap URL plus the book code, for
                    // example code "X1" gives ".../touch/web/AudioBook/Article/X1.html".
                    String url = String.format(Locale.getDefault(), ServerUrls.wapBaseUrl() + "touch/web/AudioBook/Article/%s.html", CourseDetailsActivity.this.courseInfo.getBookcode());
                    String share;
                    // When the course has a keyword, it is shared as the text on its own;
                    // otherwise the text is the bracketed title followed by the URL.
                    if (StringUtils.isEmpty(this.courseInfo.getKeyword())) {
                        share = String.format(Locale.getDefault(), "【%s】 云端书馆 %s", this.courseInfo.getBooktitle(), url);
                    } else {
                        share = this.courseInfo.getKeyword();
                    }
                    ShareDialog.show(this.getSupportFragmentManager(), this.courseInfo.getBooktitle(), share, url);
                }

                break;

            default:

                break;

        }

    }


    @Override
    public void onDestroy() {

        super.onDestroy();

        // Removes any pending minute refresh so updatePriceView does not run against a destroyed
        // activity.
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
            handler = null;
        }

        ReceiverUtils.unregisterLocalReceiver(this, payReceiver);

    }

    private void prepData() {

        if (getIntent() != null) {
            bookCode = getIntent().getStringExtra("CODE");
            tabIndex = getIntent().getIntExtra("TAB", 0);
        }

    }

    private void bindView() {

        // The bookshelf entry counts as present when the cursor for this user and book code has at
        // least one row; that choice sets both the icon and the label.
        Cursor cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), bookCode);
        ViewUtils2.setDrawable(binding.itemMenu.titleText, ViewUtils2.getDrawable(this, cursor.moveToFirst() ? R.drawable.icon_already_subscribed : R.drawable.icon_add_subscribed));
        binding.itemMenu.titleText.setText(cursor.moveToFirst() ? "已加入书架" : "加入书架");
        cursor.close();

    }

    private void initView() {

        binding.itemMenu.otherAppBar.addOnOffsetChangedListener(this);

        // The tab strip's first child is taken as its LinearLayout so a vertical divider can be
        // drawn between the tabs.
        LinearLayout layout = (LinearLayout) binding.itemMenu.tabLayout.getChildAt(0);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        layout.setDividerPadding(40);
        layout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.audio_layout_divider_vertical));

    }

    private void loadData() {

        if (binding != null) {
            // Resets the footer background to fully opaque; onOffsetChanged later fades it with
            // the scroll offset. mutate keeps the alpha change from reaching other users of the
            // same drawable.
            binding.footerPanel.getBackground().mutate().setAlpha(255);
        }

        loadCourseDetail();

    }

    private void loadCourseDetail() {

        // A LinkedHashMap keeps the JSON keys in insertion order: bookcode, idenId, username.
        Map<String, Object> maps = new LinkedHashMap<>();
        maps.put("bookcode", bookCode);
        maps.put("idenId", AccountPrefs.getLoginUid());
        maps.put("username", AccountPrefs.getLoginRealName());
        String data = JSON.toJSONString(maps);
        String url = ApiUrls.voiceBookInfoUrl();
        HttpRequests.postJsonWithPayload(url, data, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String content) {
                try {
                    Logger.debug(content);
                    JSONObject object = JSON.parseObject(content);
                    int code = object.getIntValue("code");
                    // getBoolean returns a boxed value, so a missing "success" key fails on
                    // unboxing; the catch below turns that into the error view.
                    boolean isSuccess = object.getBoolean("success");
                    // The course is rendered only when code is 0, success is true and the activity
                    // is not finishing; any other case, including finishing, shows animator child
                    // 2.
                    if (code == 0 && isSuccess && !isFinishing()) {
                        // The course object is read from the "rows" member of the response.
                        CDI0001 cdi = JSON.parseObject(object.getJSONObject("rows").toJSONString(), CDI0001.class);
                        renderCourse(cdi);
                    } else {
                        ViewAnimatorUtils.showChild(binding.animator, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                }
            }
        });

    }

    private void renderCourse(CDI0001 cdi) {

        this.courseInfo = cdi;

        binding.fourthIcon.setImageResource(R.drawable.ic_audio_share_normal);
        binding.firstIcon.setImageResource(R.drawable.ic_audio_course_add_normal);

        // The cover field is passed through the image URL builder before Glide loads it, with a
        // placeholder shown until it arrives.
        String cover = ApiUrls.crfdImagesUrl(cdi.getBookcover());
        Glide.with(this).load(cover)
                .apply(new RequestOptions().placeholder(R.drawable.item_placeholder)).into(binding.itemMenu.iconImage);

        binding.label.setText(cdi.getBooktitle());
        binding.itemMenu.subtitleText.setText(cdi.getBooktitle());
        binding.itemMenu.fifthText.setText(TextFormats.formatLocale("%s次播放", cdi.getAmountofplay()));
        binding.itemMenu.secondText.setText(cdi.getKeyword());

        updatePriceView(cdi);

        bindAdvert(cdi.getAdTip());

        // Chooses the buy area: child 2 when the free window is active or the course is bought,
        // else child 0 when isVoiceFree is true, else child 1. updatePriceView must run first
        // because it sets isFreeActive.
        ViewAnimatorUtils.showChild(binding.itemMenu.stateSwitcher, isFreeActive | cdi.isIsbuy() ? 2 : (cdi.isVoiceFree() ? 0 : 1));
        ViewAnimatorUtils.showChild(binding.animator, 1);

        setupPager(cdi);

    }

    private void setupPager(CDI0001 cdi) {

        fragments = new ArrayList<>();
        // The episode fragment is kept in a field so the pay paths can call refreshFreeState on
        // it.
        audioListFragment = AudioPlayFragment.newInstance(courseInfo);
        fragments.add(BookIntroFragment.newInstance(courseInfo));
        fragments.add(audioListFragment);

        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        // The second title shows the episode count, for example totalpart "12" gives "节目(12集)",
        // and an empty value gives "节目(0集)".
        adapter.setTitles(new String[]{"简介", TextFormats.formatLocale("节目(%s集)", StringUtils.isEmpty(cdi.getTotalpart()) ? "0" : cdi.getTotalpart())});

        binding.itemMenu.pagerView.setAdapter(adapter);
        binding.itemMenu.tabLayout.setupWithViewPager(binding.itemMenu.pagerView);
        // Jumps to the requested tab without a scroll animation; with the two pages built here,
        // tabIndex should be 0 or 1.
        binding.itemMenu.pagerView.setCurrentItem(tabIndex, false);

    }

    /**
     * Chooses one of three price layouts in order: an open free window, then an open promotion
     * window, then the normal sale price. The first two also show a countdown and re-schedule
     * themselves through scheduleCountdown until the remaining-time text reads "活动结束".
     */
    private void updatePriceView(CDI0001 cdi) {

        if (DateUtils2.isOpenNow(cdi.getIsFree(), cdi.getFreestarttime(), cdi.getFreeendtime())) {

            // 免费价格设置

            this.isFreeActive = true;

            binding.itemMenu.seventhText.setText("免费");
            binding.itemMenu.eighthText.setVisibility(View.GONE);
            binding.itemMenu.fourthText.setText(TextFormats.formatLocale("%s元", formatPrice(cdi.getPrice())));
            // The list price is struck through by adding the strike-through flag to the existing
            // paint flags, which leaves the other flags in place.
            binding.itemMenu.fourthText.getPaint().setFlags(binding.itemMenu.fourthText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            long endTime = DateUtils2.parseDateTime(cdi.getFreeendtime());
            String value = DateUtils2.formatDuration(System.currentTimeMillis(), endTime);

            // The window counts as over only when formatDuration returns exactly "活动结束"; any other
            // text is treated as time left.
            if ("活动结束".equals(value)) {

                // 免费结束

                this.isFreeActive = false;

                // Stops the pending refresh so the ended window is not rendered again.
                getHandler().removeCallbacks(refreshRunnable);

                binding.itemMenu.sixthText.setVisibility(View.INVISIBLE);
                binding.itemMenu.seventhText.setText(TextFormats.formatLocale("%s元", formatPrice(cdi.getSaleprice())));
                // The struck list price stays visible only when it is above the sale price, for
                // example sale 9.9 against list 19.9 shows "19.90元", while equal prices leave it
                // INVISIBLE, which still keeps its space.
                binding.itemMenu.fourthText.setVisibility(cdi.getSaleprice() < cdi.getPrice() ? View.VISIBLE : View.INVISIBLE);

            } else {

                // 免费正常

                binding.itemMenu.sixthText.setText(TextFormats.formatLocale("限时免费：剩余%s", DateUtils2.formatDuration(System.currentTimeMillis(), endTime)));

                // Queues the next refresh; each run calls updatePriceView again, which re-queues
                // itself while the window stays open.
                scheduleCountdown();

            }

        } else if (DateUtils2.isOpenNow(cdi.getIspromotion(), cdi.getProstarttime(), cdi.getProendtime())) {

            // 促销价格设置

            binding.itemMenu.eighthText.setVisibility(View.VISIBLE);
            binding.itemMenu.seventhText.setText(TextFormats.formatLocale("%s元", formatPrice(cdi.getProprice())));
            // The purchase hint shows the promotional price, for example proprice 6.5 gives "¥
            // 6.50  购买后立即畅听".
            binding.itemMenu.rightText.setText(TextFormats.formatLocale("¥ %s  购买后立即畅听", formatPrice(cdi.getProprice())));
            binding.itemMenu.fourthText.setText(TextFormats.formatLocale("%s元", formatPrice(cdi.getPrice())));
            binding.itemMenu.fourthText.getPaint().setFlags(binding.itemMenu.fourthText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            long endTime = DateUtils2.parseDateTime(cdi.getProendtime());
            String value = DateUtils2.formatDuration(System.currentTimeMillis(), endTime);

            if ("活动结束".equals(value)) {

                // 促销结束

                getHandler().removeCallbacks(refreshRunnable);

                binding.itemMenu.eighthText.setVisibility(View.GONE);
                binding.itemMenu.sixthText.setVisibility(View.INVISIBLE);
                binding.itemMenu.seventhText.setText(TextFormats.formatLocale("%s元", formatPrice(cdi.getSaleprice())));
                binding.itemMenu.rightText.setText(TextFormats.formatLocale("¥ %s  购买后立即畅听", formatPrice(cdi.getSaleprice())));
                binding.itemMenu.fourthText.setVisibility(cdi.getSaleprice() < cdi.getPrice() ? View.VISIBLE : View.INVISIBLE);

            } else {

                // 促销正常

                binding.itemMenu.sixthText.setText(TextFormats.formatLocale("剩余：%s", DateUtils2.formatDuration(System.currentTimeMillis(), endTime)));

                scheduleCountdown();

            }

        } else {

            // 正常价格设置

            binding.itemMenu.eighthText.setVisibility(View.GONE);
            binding.itemMenu.sixthText.setVisibility(View.INVISIBLE);
            binding.itemMenu.seventhText.setText(TextFormats.formatLocale("%s元", formatPrice(cdi.getSaleprice())));
            binding.itemMenu.fourthText.setText(TextFormats.formatLocale("%s元", formatPrice(cdi.getPrice())));
            binding.itemMenu.fourthText.getPaint().setFlags(binding.itemMenu.fourthText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.itemMenu.rightText.setText(TextFormats.formatLocale("¥ %s  购买后立即畅听", formatPrice(cdi.getSaleprice())));
            binding.itemMenu.fourthText.setVisibility(cdi.getSaleprice() < cdi.getPrice() ? View.VISIBLE : View.INVISIBLE);

        }

    }


    /**
     * Target of refreshRunnable; it re-renders from the stored courseInfo, so it must only be
     * scheduled after a course has been rendered.
     */
    private void refreshPrice() {

        updatePriceView(courseInfo);

    }

    /**
     * Posts refreshRunnable one minute (60 × 1000 ms) ahead through the lazily created handler.
     */
    private void scheduleCountdown() {

        getHandler().postDelayed(refreshRunnable, 60 * 1000);

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // The app bar reports an offset of zero or below while collapsing, so its absolute value
        // measures how far it has scrolled.
        int offset = Math.abs(verticalOffset);

        if (offset >= 0 && offset <= 255) {

            binding.label.setVisibility(View.INVISIBLE);
            binding.firstDivider.setVisibility(View.INVISIBLE);

            // Over the first 255 px the footer alpha follows the offset directly, for example 100
            // px gives alpha 100 out of 255, while the title and divider stay hidden.
            binding.footerPanel.getBackground().mutate().setAlpha(offset);

            binding.thirdIcon.setImageResource(R.drawable.ic_audio_back_white);
            binding.fourthIcon.setImageResource(R.drawable.ic_audio_share_normal);
            binding.firstIcon.setImageResource(R.drawable.ic_audio_course_add_normal);

        } else if (offset > 255) {

            // Past 255 px the footer is fully opaque and the title, divider and other icon set are
            // shown.
            binding.footerPanel.getBackground().mutate().setAlpha(255);

            binding.label.setVisibility(View.VISIBLE);
            binding.firstDivider.setVisibility(View.VISIBLE);

            binding.thirdIcon.setImageResource(R.drawable.icon_back);
            binding.fourthIcon.setImageResource(R.drawable.ic_audio_share_white);
            binding.firstIcon.setImageResource(R.drawable.ic_audio_course_add_white);

        }

    }

    private void bindAdvert(final ADP0001 adp) {

        // The advert is shown only when the ad object exists and has at least one content entry;
        // otherwise the panel is hidden.
        if (adp != null && adp.getContent() != null && adp.getContent().size() != 0) {

            try {

                binding.itemMenu.advertPanel.setVisibility(View.VISIBLE);

                // The background image is loaded with both memory and disk caching turned off, so
                // it is fetched again on every render.
                RequestBuilder<Drawable> builder = Glide.with(binding.itemMenu.advertPanel).asDrawable().load(adp.getBg()).skipMemoryCache(true);
                builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(new CustomTarget<Drawable>() {

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        binding.itemMenu.advertPanel.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                });

                // Only the first content entry drives the panel's text, icons and click action.
                ADP0101 item = adp.getContent().get(0);

                binding.itemMenu.advertPanel.setOnClickListener(v -> onAdClick(item, v));

                binding.itemMenu.actionText.setText(item.getMsg());

                // The leading and trailing icons are hidden when their image URLs are empty and
                // loaded, also uncached, when present.
                if (TextUtils.isEmpty(item.getImg())) {
                    binding.itemMenu.prevIcon.setVisibility(View.GONE);
                } else {
                    binding.itemMenu.prevIcon.setVisibility(View.VISIBLE);
                    Glide.with(binding.itemMenu.prevIcon).load(item.getImg()).skipMemoryCache(true).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(binding.itemMenu.prevIcon);
                }

                if (TextUtils.isEmpty(item.getBtn())) {
                    binding.itemMenu.nextIcon.setVisibility(View.GONE);
                } else {
                    binding.itemMenu.nextIcon.setVisibility(View.VISIBLE);
                    Glide.with(binding.itemMenu.nextIcon).load(item.getBtn()).skipMemoryCache(true).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(binding.itemMenu.nextIcon);
                }

            } catch (Exception ignored) {
                // Any exception while filling the advert hides the whole panel rather than leaving
                // it half populated.
                binding.itemMenu.advertPanel.setVisibility(View.GONE);
            }

        } else {
            binding.itemMenu.advertPanel.setVisibility(View.GONE);
        }

    }

    private void onAdClick(ADP0101 item, View view) {

        Uri uri = Uri.parse(item.getEvent());

        // Only event URIs whose scheme is the literal checked here are passed to the router; any
        // other scheme makes the click do nothing.
        if ("cnki".equals(uri.getScheme())) {
            UriRouter.route(this, uri, UriRouterProxy.getInstance(), null);
        }

    }


    /**
     * Despite its name, this opens the collect-action dialog for the course. It requires a login,
     * and the anchor icon animates until the dialog is confirmed or cancelled.
     */
    private void showShareDialog(ImageView anchor, CDI0001 cdi) {

        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
            return;
        }

        AnimationHelper.start(anchor);

        CollectDialogs.showCollectAction(getSupportFragmentManager(), CollectionModelFactory.buildCdiBookCollection(cdi, true), new ConfirmCallback() {

            @Override
            public void onConfirm() {
                // The animation is cleared one second after the dialog closes, the same way on
                // both confirm and cancel.
                if (anchor != null) anchor.postDelayed(anchor::clearAnimation, 1000);
            }

            @Override
            public void onCancel() {
                if (anchor != null) anchor.postDelayed(anchor::clearAnimation, 1000);
            }

        });

    }

    /**
     * Formats with two decimals in the default locale, for example 12.5 gives "12.50" (or "12,50"
     * where the locale uses a decimal comma); if formatting throws, the plain double text is
     * returned.
     */
    private String formatPrice(double value) {

        try {
            return String.format(Locale.getDefault(), "%.2f", value);
        } catch (Exception e) {
            return String.valueOf(value);
        }

    }


    private void setStatusBar() {

        StatusBarHelper.setup(this);

    }


    /**
     * Called by the episode fragment when it asks for playback; it routes to the same purchase
     * flow as the buy buttons.
     */
    @Override
    public void onPlaybackRequested() {

        CourseDetailsActivity.this.payCourse();

    }

    @Override
    public void onItemsUpdated(ArrayList items) {

        audioList = items;

    }


    /**
     * Without a login it opens the login screen. With a login but no loaded course it does
     * nothing; otherwise the pay dialog is built from the course and onOrderPaid is called back.
     */
    private void payCourse() {

        if (AccountPrefs.isLoggedIn()) {

            if (this.courseInfo != null)
                PayDialogLauncher.showByType(getSupportFragmentManager(), Params2.ofCdi(courseInfo), this::onOrderPaid);

        } else {
            ActivityNavigator.startLogin(this);
        }

    }

    /**
     * After payment the buy area switches to its purchased child 2, the episode list refreshes its
     * free state, and the course is added to the bookshelf if it is missing.
     */
    private void onOrderPaid(OrderResult result, boolean payWeChat) {

        ViewAnimatorUtils.showChild(binding.itemMenu.stateSwitcher, 2);

        audioListFragment.refreshFreeState();

        addToBookshelf();

    }

    /**
     * Uses the entries whose isfree value is 0. If the track now playing is one of them, the
     * player reopens on that track; otherwise it starts the first such entry. A toast is shown
     * when the list is empty or no entry qualifies.
     */
    private void playFreeTrial() {

        if (this.audioList != null && this.audioList.size() > 0) {

            ArrayList freeList = filterFreeItems(this.audioList);

            if (freeList.size() > 0) {

                if (isPlayingInList(freeList)) {

                    ActivityNavigator.startAudioPlayer(this, IJKAudioPlayerService.getCurrentAudio());

                } else {

                    CDP0100 item = (CDP0100) freeList.get(0);

                    ActivityNavigator.startAudioPlayer(this, item.toADU0200());

                }

            } else {
                ToastUtils.show(this, "没有找到免费试听数据");
            }

        } else {
            ToastUtils.show(this, "没有收听数据");
        }

    }

    /**
     * Starts the first episode, preferring a locally stored media record found by its book code
     * over the list entry itself.
     */
    private void playFirstAudio() {

        if (this.audioList != null && this.audioList.size() > 0) {

            CDP0100 item = (CDP0100) this.audioList.get(0);

            MED0100 med0100 = MediaDao.findByParentCode(item.getBookcode());

            ActivityNavigator.startAudioPlayer(this, med0100 == null ? item.toADU0200() : med0100.toADU0200());

        }

    }

    /**
     * Builds a new list that keeps the order of the entries whose getIsfree() equals 0; the input
     * list is left unchanged.
     */
    private ArrayList filterFreeItems(ArrayList list) {

        ArrayList result = new ArrayList<>();
        for (CDP0100 i : (ArrayList<CDP0100>) list) {
            if (i.getIsfree() == 0) {
                result.add(i);
            }
        }
        return result;

    }

    private Handler getHandler() {

        // The handler and runnable are created together, so a later call after either is cleared
        // gets a fresh pair.
        if (handler == null || refreshRunnable == null) {
            handler = new Handler();
            refreshRunnable = this::refreshPrice;
        }

        return handler;

    }

    private boolean isPlayingInList(ArrayList list) {

        // Compares the current voice code with each entry's voice code and returns on the first
        // match.
        String nowCode = IJKAudioPlayerService.getCurrentVoicecode();

        for (int i = 0; i < list.size(); i++) {
            if (nowCode.equals(((CDP0100) list.get(i)).getVoicecode())) {
                return true;
            }
        }

        return false;

    }

    private void registerPayReceiver() {

        payReceiver = new PayReceiver();
        IntentFilter filter = new IntentFilter();
        // Listens for the local pay-success action; onDestroy unregisters this receiver.
        filter.addAction("com.drarorel.client.course.pay.success");
        ReceiverUtils.registerLocalReceiver(this, payReceiver, filter);

    }

    /**
     * Requires a login, otherwise opens the login screen. It inserts a record only when the
     * user-and-book query finds no row, so repeated calls add no duplicates, and then updates the
     * label and notifies listeners that file records changed.
     */
    private void addToBookshelf() {

        if (AccountPrefs.isLoggedIn()) {

            if (this.courseInfo == null) return;

            Cursor cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), courseInfo.getBookcode());
            boolean found = cursor.moveToFirst();
            cursor.close();

            // 未找到对应条目，自动加入书架

            if (!found) {

                DownloadHelper.addCourseRecord(this.courseInfo.getBookcode(), this.courseInfo.getBooktitle());

                binding.itemMenu.titleText.setText("已加入书架");
                ViewUtils2.setDrawable(binding.itemMenu.titleText, getDrawable(R.drawable.icon_already_subscribed));
                AppBroadcasts.notifyFileRecordChanged();

            }

        } else {

            ActivityNavigator.startLogin(this);

        }

    }

    class PayReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.drarorel.client.course.pay.success".equals(intent.getAction())) {
                // Acts only when the course and episode fragment are loaded and the broadcast's
                // "CODE" extra equals this course's book code; it then runs the same unlock steps
                // as onOrderPaid.
                if (courseInfo != null && audioListFragment != null && courseInfo.getBookcode().equals(intent.getStringExtra("CODE"))) {
                    ViewAnimatorUtils.showChild(binding.itemMenu.stateSwitcher, 2);
                    audioListFragment.refreshFreeState();
                    addToBookshelf();
                }
            }
        }

    }

    /**
     * Titles set by setTitles decide the page count, while pages are read from the outer fragments
     * list by position, so both must have the same length.
     */
    class PagerAdapter extends FragmentPagerAdapter {

        private String[] titles;

        private PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        void setTitles(String[] titles) {
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

}
