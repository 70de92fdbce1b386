/*
 * Shows the detail page of one audio book, taken from the "CODE" intent extra. It posts the book
 * code and user identity as JSON, parses the reply into an ADI0001, and fills the header, price
 * area, ad banner and a two-tab pager holding an introduction and a catalog. The price area checks
 * a free window, then a promotion window, then regular pricing; while a window is still running, a
 * Handler re-runs the price binding every minute. The catalog fragment passes its track list back
 * through the PlayerCallback methods, and the play, free-trial and buy actions read that list. A
 * purchase reported by either the pay dialog callback or a local broadcast follows the same unlock
 * path: show the owned view, extend the catalog and add the book to the shelf.
 */
package com.drarorel.client.core.audio.main;

import anim.AnimationHelper;

import collect.callback.ConfirmCallback;
import collect.dialog.CollectDialogs;

import androidx.core.content.ContextCompat;

import log.Logger;

import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;

import app.pay.PayDialogLauncher;

import com.drarorel.client.subs.route.UriRouter;

import share.ShareDialog;

import app.util.StringUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;
import app.util.ReceiverUtils;

import app.activity.ActivityNavigator;

import app.binding.ContentPanelBinding2;

import app.net.api.ApiUrls;
import app.net.api.ServerUrls;

import app.image.request.ImageRequestBuilder;

import app.date.DateUtils2;

import app.account2.AccountPrefs;

import app.broadcast.AppBroadcasts;

import app.download2.DownloadHelper;

import app.collect.convert.CollectionModelFactory;

import app.storage.MediaDao;

import ui.audio.AudioBookListFragment;
import com.drarorel.client.core.audio.subs.AudioBookDetailIntroduceFragment;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drarorel.client.R;
import com.drarorel.client.bean.ADI.ADI0001;
import com.drarorel.client.bean.ADP.ADP0001;
import com.drarorel.client.bean.ADP.ADP0100;
import com.drarorel.client.bean.ADP.ADP0101;
import com.drarorel.client.bean.MED.MED0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.drarorel.client.core.think.bean.TST0001;
import com.drarorel.client.subs.route.UriRouterProxy;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import okhttp3.Headers;

public class AudioBookDetailActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, AudioBookListFragment.PlayerCallback, View.OnClickListener {

    /**
     * Created lazily together with refreshRunnable in getHandler; onDestroy removes the pending
     * runnable and drops the handler.
     */
    private Handler handler;
    private Runnable refreshRunnable;

    /**
     * Null until the detail request succeeds, so click handlers and the pay receiver check it
     * before use.
     */
    private ADI0001 bookInfo;
    /**
     * Read by DetailPagerAdapter by position: 0 is the introduction fragment, 1 the catalog.
     */
    private ArrayList fragments;
    private ContentPanelBinding2 binding;

    /**
     * Set by bindPrice while a free window is open and cleared when it ends; with isIsbuy it
     * decides which viewAnimator child shows.
     */
    private boolean isFreeActive;
    /**
     * Null until the catalog fragment calls onListLoaded; the play helpers cast its items to
     * ADP0100.
     */
    private ArrayList audioList;
    private PayResultReceiver payReceiver;
    private AudioBookListFragment catalogFragment;

    /**
     * Set in bindBookInfo; until then a click on the cover icon passes null to the photo screen.
     */
    private String coverUrl;
    /**
     * Read from the intent in prepData and used as the key for both the shelf lookup and the
     * detail request.
     */
    private String bookCode;

    /**
     * Runs before the detail arrives, so the shelf query is keyed on the intent's bookCode rather
     * than bookInfo; a matching row selects the saved icon and label, otherwise the unsaved ones.
     */
    private void bindView() {
        Cursor cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), bookCode);
        ViewUtils2.setDrawable(binding.content.titleText, getDrawable(cursor.moveToFirst() ? R.drawable.icon_an_sc : R.drawable.icon_an_wsc));
        binding.content.titleText.setText(cursor.moveToFirst() ? "已加入书架" : "加入书架");
        cursor.close();
    }

    /**
     * Inserts a shelf record only when none exists for this user and book code, so the two
     * purchase paths calling it in turn add no duplicate; a logged-out user is sent to login and
     * nothing is written.
     */
    private void addToShelf() {
        if (AccountPrefs.isLoggedIn()) {
            Cursor cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), bookInfo.getBookcode());
            boolean exists = cursor.moveToFirst();
            cursor.close();
            if (!exists) {
                DownloadHelper.addSpokenBookRecord(bookInfo.getBookcode(), bookInfo.getBooktitle());
                binding.content.titleText.setText("已加入书架");
                ViewUtils2.setDrawable(binding.content.titleText, getDrawable(R.drawable.icon_an_sc));
                AppBroadcasts.notifyFileRecordChanged();
            }
        } else {
            ActivityNavigator.startLogin(this);
        }
    }

    /**
     * The field is assigned first because setupTabs and the timed refreshPrice read this.bookInfo
     * rather than the argument.
     */
    private void bindBookInfo(final ADI0001 bookInfo) {
        this.bookInfo = bookInfo;

        binding.close.setImageResource(R.drawable.icon_share_back);
        binding.image.setImageResource(R.drawable.icon_share_more);

        // Kept in a field so the cover click can open the same image in the photo viewer.
        coverUrl = ApiUrls.crfdImagesUrl(bookInfo.getListcover());

        ImageRequestBuilder.forUrl(coverUrl).withPlaceholder(4).into(binding.icon);
        Glide.with(this).load(coverUrl)
                .apply(new RequestOptions().placeholder(R.drawable.place_holder_audio_book))
                .into(binding.content.avatarImage);

        binding.content.contentText.setText(bookInfo.getBooktitle());
        binding.title.setText(bookInfo.getBooktitle());
        binding.content.subtitleText.setText(TextFormats.formatLocale("%s[著]", bookInfo.getAuthor()));
        binding.content.replyText.setText(TextFormats.formatLocale("%s[播]", bookInfo.getAnchor()));
        // INVISIBLE keeps the layout space when a name is empty; countText follows the author
        // field, not the anchor.
        binding.content.subtitleText.setVisibility(StringUtils.isEmpty(bookInfo.getAuthor()) ? View.INVISIBLE : View.VISIBLE);
        binding.content.replyText.setVisibility(StringUtils.isEmpty(bookInfo.getAnchor()) ? View.INVISIBLE : View.VISIBLE);
        binding.content.countText.setVisibility(StringUtils.isEmpty(bookInfo.getAuthor()) ? View.INVISIBLE : View.VISIBLE);

        bindClassify(bookInfo);
        bindPrice(bookInfo);
        bindAdBanner(bookInfo.getAdTip());

        // Shown only when a common book code exists, matching the guard on the
        // btn_to_pindel_detail click.
        binding.content.headerLayout.setVisibility(StringUtils.isEmpty(bookInfo.getCommonbookcode()) ? View.GONE : View.VISIBLE);
        // Must follow bindPrice, which sets isFreeActive; the non-short-circuit | of two booleans
        // picks child 1 when the book is free now or already bought, otherwise child 0.
        ViewAnimatorUtils.showChild(binding.content.viewAnimator, isFreeActive | bookInfo.isIsbuy() ? 1 : 0);
        // Child 1 of the outer animator holds the content; load failures show child 2 and a retry
        // shows child 0.
        ViewAnimatorUtils.showChild(binding.animator, 1);

        setupTabs(bookInfo);
    }

    private void bindClassify(final ADI0001 bookInfo) {
        binding.content.hintText.setText(bookInfo.getClassifyName());
        binding.content.hintText.setOnClickListener(view -> onClassifyClicked(bookInfo, view));
    }

    /**
     * Builds a fresh fragment list on each call and keeps the catalog fragment so the purchase
     * paths can call showEndOfList on it.
     */
    private void setupTabs(ADI0001 bookInfo) {
        fragments = new ArrayList();
        catalogFragment = AudioBookListFragment.newInstance(this.bookInfo);
        fragments.add(AudioBookDetailIntroduceFragment.newInstance(this.bookInfo));
        fragments.add(catalogFragment);

        DetailPagerAdapter adapter = new DetailPagerAdapter(getSupportFragmentManager());
        // The second title takes the episode count, e.g. totalpart "12" gives "节目(12集)"; an empty
        // value shows 0.
        adapter.setTitles(new String[]{"简介", TextFormats.formatLocale("节目(%s集)", StringUtils.isEmpty(bookInfo.getTotalpart()) ? "0" : bookInfo.getTotalpart())});

        binding.content.audioBookDetailVp.setAdapter(adapter);
        binding.content.tabLayout.setupWithViewPager(binding.content.audioBookDetailVp);
        // Opens on the catalog tab with no scroll animation.
        binding.content.audioBookDetailVp.setCurrentItem(1, false);
    }

    private void bindPrice(final ADI0001 bookInfo) {
        // 判断是否活动期间
        if (DateUtils2.isOpenNow(bookInfo.getIsFree(), bookInfo.getFreestarttime(), bookInfo.getFreeendtime())) {

            isFreeActive = true;

            binding.content.moreText.setText("免费");
            binding.content.promoLabel.setVisibility(View.GONE);
            binding.content.likeText.setText(TextFormats.formatLocale("%s元", formatPrice(bookInfo.getPrice())));
            // The strike-through bit is ORed into the existing paint flags, so the other flags are
            // kept while the list price is crossed out.
            binding.content.likeText.getPaint().setFlags(binding.content.likeText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            long endTime = DateUtils2.parseDateTime(bookInfo.getFreeendtime());

            // When formatDuration returns the ended text, the free period is treated as over: the
            // flag is cleared, any pending refresh is removed and the sale price is shown, with
            // the list price struck only when it is higher, e.g. sale 9.90 under price 19.90.
            if ("活动结束".equals(DateUtils2.formatDuration(System.currentTimeMillis(), endTime))) {

                isFreeActive = false;

                getHandler().removeCallbacks(refreshRunnable);

                binding.content.shareText.setVisibility(View.INVISIBLE);
                binding.content.moreText.setText(TextFormats.formatLocale("%s元", formatPrice(bookInfo.getSaleprice())));
                binding.content.likeText.setVisibility(bookInfo.getSaleprice() < bookInfo.getPrice() ? View.VISIBLE : View.INVISIBLE);

            } else {
                // While time remains, the countdown text is shown and another refresh is queued;
                // each refresh reruns bindPrice, so the cycle repeats every minute until the ended
                // branch removes the callback.
                binding.content.shareText.setText(TextFormats.formatLocale("限时免费：剩余%s", DateUtils2.formatDuration(System.currentTimeMillis(), endTime)));

                scheduleRefresh();
            }

        } else if (DateUtils2.isOpenNow(bookInfo.getIspromotion(), bookInfo.getProstarttime(), bookInfo.getProendtime())) {

            // Promotion branch: the promotional price is shown with the list price struck out.
            binding.content.promoLabel.setVisibility(View.VISIBLE);
            binding.content.moreText.setText(TextFormats.formatLocale("%s元", formatPrice(bookInfo.getProprice())));
            binding.content.likeText.setText(TextFormats.formatLocale("%s元", formatPrice(bookInfo.getPrice())));
            binding.content.likeText.getPaint().setFlags(binding.content.likeText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            long endTime = DateUtils2.parseDateTime(bookInfo.getProendtime());

            // Same end check as the free branch, but isFreeActive is left as it is here.
            if ("活动结束".equals(DateUtils2.formatDuration(System.currentTimeMillis(), endTime))) {

                getHandler().removeCallbacks(refreshRunnable);

                binding.content.promoLabel.setVisibility(View.GONE);
                binding.content.shareText.setVisibility(View.INVISIBLE);
                binding.content.moreText.setText(TextFormats.formatLocale("%s元", formatPrice(bookInfo.getSaleprice())));
                binding.content.likeText.setVisibility(bookInfo.getSaleprice() < bookInfo.getPrice() ? View.VISIBLE : View.INVISIBLE);

            } else {

                binding.content.shareText.setText(TextFormats.formatLocale("剩余：%s", DateUtils2.formatDuration(System.currentTimeMillis(), endTime)));

                scheduleRefresh();
            }

        } else {
            // Regular pricing: the app price is used only when it is positive and below the sale
            // price, e.g. app 5, sale 8 shows "5.00元"; an app price of 0 falls back to the sale
            // price.
            binding.content.promoLabel.setVisibility(View.GONE);
            binding.content.shareText.setVisibility(View.INVISIBLE);
            binding.content.likeText.setText(TextFormats.formatLocale("%s元", formatPrice(bookInfo.getPrice())));
            binding.content.likeText.getPaint().setFlags(binding.content.likeText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.content.likeText.setVisibility(bookInfo.getSaleprice() < bookInfo.getPrice() ? View.VISIBLE : View.INVISIBLE);
            binding.content.moreText.setText(TextFormats.formatLocale("%s元", formatPrice(bookInfo.getAppprice() > 0 && bookInfo.getAppprice() < bookInfo.getSaleprice() ? bookInfo.getAppprice() : bookInfo.getSaleprice())));
        }
    }

    /**
     * The banner shows only when the page has at least one item, and only the first item is used;
     * any exception while binding hides the whole banner.
     */
    private void bindAdBanner(ADP0001 page) {
        if (page != null && page.getContent() != null && page.getContent().size() != 0) {
            try {
                binding.content.rootLayout.setVisibility(View.VISIBLE);

                // The background skips both the memory and disk caches, so every bind fetches it
                // again; onLoadCleared is empty, which leaves the last background in place.
                Glide.with(binding.content.rootLayout).asDrawable().load(page.getBg()).skipMemoryCache(true).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        binding.content.rootLayout.setBackground(drawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

                final ADP0101 promoItem = page.getContent().get(0);

                binding.content.rootLayout.setOnClickListener(view -> onAdClicked(promoItem, view));
                binding.content.actionText.setText(promoItem.getMsg());

                // The side icons are hidden when their image URL is empty, so a text-only banner
                // still lays out.
                if (TextUtils.isEmpty(promoItem.getImg())) {
                    binding.content.leftIcon.setVisibility(View.GONE);
                } else {
                    binding.content.leftIcon.setVisibility(View.VISIBLE);
                    Glide.with(binding.content.leftIcon).load(promoItem.getImg()).skipMemoryCache(true).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(binding.content.leftIcon);
                }

                if (TextUtils.isEmpty(promoItem.getBtn())) {
                    binding.content.rightIcon.setVisibility(View.GONE);
                } else {
                    binding.content.rightIcon.setVisibility(View.VISIBLE);
                    Glide.with(binding.content.rightIcon).load(promoItem.getBtn()).skipMemoryCache(true).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(binding.content.rightIcon);
                }

            } catch (Exception e) {
                binding.content.rootLayout.setVisibility(View.GONE);
            }

        } else {
            binding.content.rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requires login and a loaded book; the dialog's result callback goes to onPaySuccess.
     */
    private void buyBook() {
        if (AccountPrefs.isLoggedIn()) {
            if (bookInfo != null) {
                PayDialogLauncher.showByType(getSupportFragmentManager(), Params2.ofAdi(bookInfo), (result, data) -> onPaySuccess(result, data));
            }
        } else {
            ActivityNavigator.startLogin(this);
        }
    }

    /**
     * Also registers the offset listener that toggles the toolbar title; the tab strip is taken as
     * the first child of the tab layout and cast to LinearLayout so dividers can go between tabs.
     */
    private void initView() {
        binding.content.appBar.addOnOffsetChangedListener(this);
        LinearLayout linearLayout = (LinearLayout) binding.content.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(35);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(AudioBookDetailActivity.this, R.drawable.linear_divider_mark_gray));
    }

    /**
     * If the player is already on one of the free tracks, the player opens with the current audio
     * instead of restarting at the first free track; an empty list or no free tracks shows a
     * toast.
     */
    private void playFreeTrial() {
        if (audioList != null && audioList.size() > 0) {
            ArrayList freeList = filterFreeItems(audioList);
            if (freeList.size() > 0) {
                if (isCurrentlyPlaying(freeList)) {
                    ActivityNavigator.startAudioPlayer(this, IJKAudioPlayerService.getCurrentAudio());
                } else {
                    ActivityNavigator.startAudioPlayer(this, ((ADP0100) freeList.get(0)).toADU0200());
                }
            } else {
                ToastUtils.show(this, "没有找到免费试听数据");
            }
        } else {
            ToastUtils.show(this, "没有收听数据");
        }
    }

    /**
     * Formats two decimals in the default locale, e.g. 19.9 gives "19.90", or "19,90" where the
     * locale uses a comma; on any formatting exception it falls back to String.valueOf.
     */
    private String formatPrice(double price) {
        try {
            return String.format(Locale.getDefault(), "%.2f", price);
        } catch (Exception e) {
            return String.valueOf(price);
        }
    }

    /**
     * Keeps, in their original order, the tracks whose isfree value equals 0, which this class
     * treats as playable for the free trial.
     */
    private ArrayList filterFreeItems(ArrayList list) {
        ArrayList freeList = new ArrayList();
        ArrayList<ADP0100> songList = list;
        for (int index = 0; index < songList.size(); index++) {
            ADP0100 track = songList.get(index);
            if (track.getIsfree() == 0) {
                freeList.add(track);
            }
        }
        return freeList;
    }

    private void loadData() {
        loadBookDetail();
    }

    /**
     * Recreates both the handler and the runnable when either is missing, so scheduleRefresh and
     * removeCallbacks always use the same runnable instance.
     */
    private Handler getHandler() {
        if (handler == null || refreshRunnable == null) {
            handler = new Handler();
            refreshRunnable = this::refreshPrice;
        }
        return handler;
    }

    /**
     * Logged-out users are sent to login; otherwise the icon animates while the collect dialog is
     * open, and confirming or cancelling clears the animation one second later.
     */
    private void downloadBook(final ImageView iconView, final ADI0001 bookInfo) {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
            return;
        }
        AnimationHelper.start(iconView);
        CollectDialogs.showCollectAction(getSupportFragmentManager(), CollectionModelFactory.buildAdiBookCollection(bookInfo, true), new ConfirmCallback() {
            @Override
            public void onConfirm() {
                if (iconView != null) {
                    iconView.postDelayed(iconView::clearAnimation, 1000);
                }
            }

            @Override
            public void onCancel() {
                if (iconView != null) {
                    iconView.postDelayed(iconView::clearAnimation, 1000);
                }
            }
        });
    }

    /**
     * Matches the service's current voicecode against each track's voicecode and stops at the
     * first match.
     */
    private boolean isCurrentlyPlaying(ArrayList list) {
        ArrayList<ADP0100> songList = list;
        String voicecode = IJKAudioPlayerService.getCurrentVoicecode();
        for (int index = 0; index < songList.size(); index++) {
            if (voicecode.equals(songList.get(index).getVoicecode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the category catalog only when both the classify code and name are non-empty.
     */
    private void onClassifyClicked(ADI0001 bookInfo, View view) {
        if (!StringUtils.anyEmpty(bookInfo.getClassifyCode(), bookInfo.getClassifyName())) {
            TST0001 classify = new TST0001(bookInfo.getClassifyCode(), bookInfo.getClassifyName());
            ActivityNavigator.startThinkCatalog(this, classify);
        }
    }

    private void prepData() {
        if (getIntent() != null) {
            bookCode = getIntent().getStringExtra("CODE");
        }
    }

    /**
     * Routes the item's event URI only when its scheme is the one checked here; other schemes are
     * ignored.
     */
    private void onAdClicked(ADP0101 item, View view) {
        Uri uri = Uri.parse(item.getEvent());
        String scheme = uri.getScheme();
        if ("cnki".equals(scheme)) {
            UriRouter.route(this, uri, UriRouterProxy.getInstance(), null);
        }
    }

    /**
     * Neither the order result nor the flag is read; the same three unlock steps as the pay
     * broadcast run every time the dialog reports back.
     */
    private void onPaySuccess(OrderResult result, boolean success) {
        ViewAnimatorUtils.showChild(binding.content.viewAnimator, 1);
        catalogFragment.showEndOfList();
        addToShelf();
    }

    /**
     * Uses the first track of the list, but when MediaDao finds a stored record for its book code,
     * that record's converted form goes to the player instead; an empty or missing list does
     * nothing.
     */
    private void playFirstAudio() {
        ADP0100 item;
        if (audioList != null && audioList.size() > 0) {
            item = (ADP0100) audioList.get(0);
            MED0100 med = MediaDao.findByParentCode(item.getBookcode());
            ActivityNavigator.startAudioPlayer(this, med == null ? item.toADU0200() : med.toADU0200());
        }
    }

    /**
     * The LinkedHashMap keeps the key order bookcode, idenId, username in the serialized JSON
     * body.
     */
    private void loadBookDetail() {
        LinkedHashMap args = new LinkedHashMap();
        args.put("bookcode", bookCode);
        args.put("idenId", AccountPrefs.getUserId());
        args.put("username", AccountPrefs.getLoginRealName());
        String rawBody = JSON.toJSONString(args);
        HttpRequests.postJsonWithPayload(ApiUrls.voiceBookInfoUrl(), rawBody, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }

            @Override
            public void onSuccess(int status, Headers headers, String body) {
                try {
                    Logger.log(body);
                    JSONObject source = JSON.parseObject(body);
                    int code = source.getIntValue("code");
                    boolean success = source.getBoolean("success");
                    // Binds only when code is 0, success is true and the activity is not
                    // finishing; a missing success field makes the unboxing throw, which the catch
                    // turns into the error view.
                    if (code == 0 && success && !isFinishing()) {
                        // The "rows" object is serialized again and parsed into ADI0001.
                        String data = source.getJSONObject("rows").toJSONString();
                        ADI0001 bookInfo = JSON.parseObject(data, ADI0001.class);
                        bindBookInfo(bookInfo);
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

    /**
     * Queues refreshPrice one minute (60000 ms) ahead on the lazily created handler.
     */
    private void scheduleRefresh() {
        getHandler().postDelayed(refreshRunnable, 60000);
    }

    /**
     * Listens locally for the pay-success action; onDestroy unregisters it.
     */
    private void registerPayReceiver() {
        payReceiver = new PayResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.audio.pay.success");
        ReceiverUtils.registerLocalReceiver(this, payReceiver, filter);
    }

    /**
     * Rebinds prices from the stored bookInfo, which may reschedule itself or stop the countdown.
     */
    private void refreshPrice() {
        bindPrice(bookInfo);
    }

    /**
     * Called by the catalog fragment; it opens the purchase flow.
     */
    @Override
    public void onLoadDone() {
        buyBook();
    }

    /**
     * Stores the list reference the catalog fragment supplies.
     */
    @Override
    public void onListLoaded(ArrayList list) {
        this.audioList = list;
    }


    /**
     * prepData must come first, because bindView and loadData both use the bookCode it reads.
     */
    @Override
    public void init() {
        prepData();
        registerPayReceiver();
        initView();
        bindView();
        loadData();
    }

    @Override
    public void initContentView() {
        // Creates the binding that every other method reads, and routes clicks to onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_book_detail);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks by view id.
        switch (v.getId()) {
            case R.id.title_left_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.title_right_more:
                if (bookInfo != null) {
                    // The share link inserts the book code into the web path, e.g. code "AB1" ends
                    // in "/AB1.html"; without a keyword, the text falls back to the title plus the
                    // link.
                    String url = String.format(Locale.getDefault(), ServerUrls.wapBaseUrl() + "touch/web/AudioBook/Article/%s.html", bookInfo.getBookcode());
                    String key_word = StringUtils.isEmpty(bookInfo.getKeyword()) ? String.format(Locale.getDefault(), "【%s】 掌上书苑 %s", bookInfo.getBooktitle(), url) : bookInfo.getKeyword();
                    ShareDialog.show(getSupportFragmentManager(), bookInfo.getBooktitle(), key_word, url);
                }
                break;
            case R.id.panel_animator_error_layout:
                // Retry from the error layout: switch back to child 0 and request the detail
                // again.
                ViewAnimatorUtils.showChild(binding.animator, 0);
                loadData();
                break;
            case R.id.btn_play_first:
                playFirstAudio();
                break;
            case R.id.btn_save_shelf:
                addToShelf();
                break;
            case R.id.audio_book_vip_text:
                buyBook();
                break;
            case R.id.btn_to_pindel_detail:
                if (bookInfo != null && !StringUtils.isEmpty(bookInfo.getCommonbookcode())) {
                    ActivityNavigator.startPinDeDetail(this, bookInfo.getCommonbookcode());
                }
                break;
            case R.id.audio_book_detail_name:
                playFreeTrial();
                break;
            case R.id.download_action_view:
                if (bookInfo != null) {
                    // The header's image view is the icon that animates during the collect dialog.
                    downloadBook(binding.image, bookInfo);
                }
                break;
            case R.id.icon:
                ActivityNavigator.startThinkDetailPhoto(this, coverUrl);
                break;
        }
    }

    /**
     * Removing the queued runnable stops refreshPrice from firing after the page is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
            handler = null;
        }
        ReceiverUtils.unregisterLocalReceiver(this, payReceiver);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (binding != null) {
            binding.title.setVisibility(verticalOffset < 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The page count comes from titles and the fragments from the outer list; setupTabs sets the
     * two titles before the adapter is attached, so both have two entries.
     */
    class DetailPagerAdapter extends FragmentPagerAdapter {

        private DetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        private String[] titles;

        void setTitles(String[] titles) {
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Acts only when the broadcast's "CODE" extra equals the loaded book's code and the catalog
     * exists, then runs the same steps as onPaySuccess.
     */
    class PayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.drarorel.client.audio.pay.success".equals(intent.getAction())) {
                if (bookInfo != null && catalogFragment != null && bookInfo.getBookcode().equals(intent.getStringExtra("CODE"))) {
                    ViewAnimatorUtils.showChild(binding.content.viewAnimator, 1);
                    catalogFragment.showEndOfList();
                    addToShelf();
                }
            }
        }
    }
}
