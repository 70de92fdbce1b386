/*
 * Shows one audio album page: it loads the album's details and its track list over HTTP, then
 * binds the title, price state, web detail and a playback preview once both have arrived. Playback
 * goes through the static IJKMicroAudioPlayerService and the shared AudioPlaylist singleton. The
 * page drives the service only while the service's play source equals this page's microId, and
 * player events from any other source are ignored. init and setupListeners use binding and
 * presenter, which only initContentView assigns. Login or VIP broadcasts restart the page, and
 * onDestroy removes the listeners and receiver that init registered.
 */
package com.drarorel.client.core.micro.main;

import app.category.RecommendFragment;

import anim.AnimationHelper;
import collect.callback.ConfirmCallback;
import log.Logger;
import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.MAO.MAO0100;
import com.drarorel.client.bean.MAO.MAO0400;
import com.drarorel.client.core.audio.bean.AudioBean;
import com.drarorel.client.core.audio.main.IJKMicroAudioPlayer;
import com.drarorel.client.core.audio.main.IJKMicroAudioPlayerService;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.google.android.material.appbar.AppBarLayout;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.audio.AudioPlayerPresenter;
import app.audio.AudioPlayerView;
import app.audio.dialog.ConfirmDialog;
import app.binding.HeaderBinding4;
import app.broadcast.AppBroadcasts;
import app.cache.AudioPlaylist;
import app.collect.convert.CollectionModelFactory;
import app.download2.DownloadHelper;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.pay.PayDialogLauncher;
import collect.dialog.CollectDialogs;
import player.dialog.PlaylistDialog;
import player.dialog.SleepTimerDialog;

import java.util.Collections;
import java.util.List;

import okhttp3.Headers;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MicroAudioActivity extends BaseActivity implements IJKMicroAudioPlayer.EventListener2, AppBarLayout.OnOffsetChangedListener, View.OnClickListener, RecommendFragment.PositionListener, IJKMicroAudioPlayerService.TimerListener {

    /**
     * Price status codes for bindPriceState's switch. Their values only need to be distinct. Being
     * final ints with constant initializers makes them constant variables, which is what allows
     * them as case labels.
     */
    private final int priceVipFree = 0;

    private final int priceVip = 1;

    private final int priceSeckill = 2;

    private final int priceNormal = 3;

    private final int priceFree = 4;

    private final int priceBought = 5;

    /**
     * Time of the last accepted prev/next click, used by isClickAllowed's 2000 ms debounce. It
     * starts at 0, so the first click always passes.
     */
    private long lastClickTime;

    /**
     * Album details parsed by loadMicroDetails. The field is null until that request succeeds.
     * bindPriceState and the other bind methods read it without checks and rely on onAllLoaded
     * having verified it.
     */
    private MAO0100 micro;

    /**
     * Track list parsed by loadMicroWorks, null until it loads. reversePlaylist reverses it in
     * place, so its order is the order shown on the page, and it is handed to
     * AudioPlaylist.setPlaylist before every playlist step.
     */
    public List<MAO0400> works;

    /**
     * Album id from the "MICROID" intent extra. It builds both request URLs and is compared with
     * the service's play source throughout.
     */
    private String microId;

    private LoginReceiver loginReceiver;

    private AudioPlayerView presenter;

    private HeaderBinding4 binding;

    /**
     * 跳转到购买页面
     */
    private void buyMicro() {
        // Not logged in sends the user to login. Otherwise, once micro has loaded, the pay dialog
        // opens, and a completed payment arrives in onOrderPaid.
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
        } else {

            if (null != micro) {
                PayDialogLauncher.showByType(getSupportFragmentManager(), Params2.ofMao(micro), (r, t) -> this.onOrderPaid(r, t));
            }
        }
    }

    private void showShareDialog() {

        // Needs loaded details and a login. It then animates the collect icon and opens the
        // collect action dialog for this album.
        if (null == micro) return;
        if (!AccountPrefs.isLoggedIn()) {

            ActivityNavigator.startLogin(this);

        } else {

            AnimationHelper.start(binding.headerPanel.collectIcon);

            CollectDialogs.showCollectAction(getSupportFragmentManager(), CollectionModelFactory.buildMaoCollection(micro, true), new ConfirmCallback() {

                @Override
                public void onSuccess() {

                    // Both outcomes clear the icon animation 1000 ms later, so it runs for a
                    // second even when the result returns at once.
                    binding.headerPanel.collectIcon.postDelayed(binding.headerPanel.collectIcon::clearAnimation, 1000);
                }

                @Override
                public void onFailure() {

                    binding.headerPanel.collectIcon.postDelayed(binding.headerPanel.collectIcon::clearAnimation, 1000);
                }
            });
        }
    }

    @Override
    public void init() {
        // Order matters: the receiver is registered before any load, microId is read before
        // loadData builds URLs, and the player listeners are attached before results can bind
        // playback state.
        registerLoginReceiver();
        initData();
        initView();
        setupListeners();
        loadData();
    }

    private void initData() {
        microId = getIntent().getStringExtra("MICROID");
    }

    private void initView() {
        // Seeking stays disabled and the loading state stays visible until the data has arrived.
        setSwipeBackEnable(false);
        presenter.setSeekEnabled(false);
        presenter.showLoadingState();
    }

    private void bindView() {
        // Called only from onAllLoaded after micro and works were both checked non-null. Its last
        // step switches the status animator to child 1, the content; loadData shows child 0 and
        // loadFailure shows child 2.
        bindTitleInfo();
        bindPriceState();
        bindWebDetail();
        updatePlayState();
        ViewAnimatorUtils.showChild(binding.headerPanel.statusAnimator, 1);
    }

    private void updatePlayState() {
        // If the service is already playing this album, the page's works become the playlist (its
        // index follows the playing item) and the page reflects its current track. Otherwise it
        // previews the first work.
        if (TextUtils.equals(microId, IJKMicroAudioPlayerService.getPlaySource())) {
            AudioPlaylist.getInstance().setPlaylist(microId, works);
            updatePlayingInfo();
        } else {
            showFirstWork();
        }
    }

    private void updatePlayingInfo() {
        // Reflects the playlist's current item. The two flags are index > 0 and index < size - 1:
        // with 5 works, index 0 gives false/true and index 4 gives true/false.
        MAO0400 current = AudioPlaylist.getInstance().getCurrentItem();
        int index = AudioPlaylist.getInstance().getIndex();
        if (null != current) {
            presenter.showPurchaseState(true, index > 0, index < works.size() - 1);
            presenter.showCover(current.getCoverpic(), current.getTitle());
            presenter.seekTo(index);
        }
    }

    private void showFirstWork() {
        // Does nothing when the works list is empty.
        if (works.isEmpty()) {
            return;
        }
        MAO0400 first = works.get(0);
        // The third flag is true only when there is more than one work: 1 work gives 0 > 0, which
        // is false.
        presenter.showPurchaseState(true, false, works.size() - 1 > 0);
        presenter.showCover(first.getCoverpic(), first.getTitle());
    }

    private void bindPriceState() {
        // Checks run in priority order, bought, free, VIP-free, seckill, VIP, normal, and the
        // first match wins. So an album that is both bought and free gets priceBought.
        int status;
        if (this.micro.isIsbuy()) {
            status = priceBought;
        } else if (this.micro.isFree()) {
            status = priceFree;
        } else if (this.micro.isVipFree()) {
            status = priceVipFree;
        } else if (this.micro.isSeckillPrice()) {
            status = priceSeckill;
        } else if (this.micro.isVipPrice()) {
            status = priceVip;
        } else {
            status = priceNormal;
        }

        // Looks up a local record for this user and album id. shelf is true when at least one row
        // exists. The cursor is closed right after the check so it is not held during binding.
        Cursor cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), String.valueOf(micro.getId()));
        boolean shelf = cursor.moveToFirst();
        cursor.close();
        boolean isVip = micro.isVip();

        switch (status) {

            // Only the VIP-free, free and bought states take the shelf flag; the price states show
            // amounts and the user's VIP status instead.
            case priceVipFree: {
                presenter.showFreeState(shelf);
                break;
            }

            case priceSeckill:
                presenter.showDiscountPrice(micro.getSaleprice(), micro.getRealprice(), micro.getSaleendtime());
                break;

            case priceVip:
                presenter.showPrice(micro.getVipprice(), micro.getRealprice(), isVip);
                break;

            case priceFree: {
                presenter.showPaidState(shelf);
                break;
            }

            case priceBought:
                presenter.showShelfState(shelf);
                break;

            case priceNormal:
                presenter.showTrialPrice(micro.getRealprice(), isVip);
                break;
        }
    }

    private void bindTitleInfo() {
        presenter.showAd(micro.getTitle(), micro.getIntromemo(), micro.getAdtip());
    }

    private void bindWebDetail() {
        presenter.showChapters(micro.getH5url(), micro.getTitle(), micro.getKeyword(), works, micro.hasPlayPermission());
    }

    /**
     * 加载数据
     */
    private void loadData() {
        ViewAnimatorUtils.showChild(binding.headerPanel.statusAnimator, 0);
        // Also reached from the error view's retry button, so each run starts over with the
        // loading view and a new collector.
        TaskRunner.run(new TaskCallback() {

            public ResultCollector collector;

            @Override
            public void onPrepare() {
                // Sized for the two requests started in onExecute. It is created in onPrepare, so
                // every load gets a fresh one.
                collector = new ResultCollector(2);
            }

            @Override
            public void onResult(Object key, Object result) {
                // Results arrive keyed by "loadMicroDetailsData" or "loadMicroWorksData", with
                // "Success" or null as the value.
                collect((String) key, result);
            }

            @Override
            public void onExecute() {
                loadMicroDetails(this);
                loadMicroWorks(this);
            }

            public void onAllLoaded() {
                // Both fields are rechecked here, because a request can report success while the
                // parsed field is still null.
                if (micro != null && works != null) {
                    bindView();
                } else {
                    loadFailure();
                }
            }

            public void collect(String key, Object object) {
                collector.put(key, object);
                // A null result shows the error view at once and skips the completion check, so
                // only non-null results can lead to onAllLoaded.
                if (object == null) {
                    MicroAudioActivity.this.loadFailure();
                } else if (collector.isComplete()) {
                    onAllLoaded();
                }
            }
        });
    }

    private void loadMicroDetails(TaskCallback callback) {
        // Code 0 in the JSON body means success. Any other code, or a transport error, reports
        // null to the collector.
        HttpRequests.getWithUid(ApiUrls.tinyJournalInfoUrl(microId), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                callback.onResult("loadMicroDetailsData", null);
            }

            @Override
            public void parseResponse(int code, Headers headers, String data) {
                Logger.log(data);
                JSONObject json = JSON.parseObject(data);
                if (0 == json.getInteger("code")) {
                    // micro is assigned before onResult fires, so onAllLoaded sees it once the
                    // collector completes.
                    micro = JSON.parseObject(json.getJSONObject("rows").toString(), MAO0100.class);
                    callback.onResult("loadMicroDetailsData", "Success");
                } else {
                    callback.onResult("loadMicroDetailsData", null);
                }
            }
        });
    }

    private void loadMicroWorks(TaskCallback callback) {
        HttpRequests.getWithUid(ApiUrls.collectionListTinyUrl(microId), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                callback.onResult("loadMicroWorksData", null);
            }

            @Override
            public void parseResponse(int code, Headers headers, String data) {
                Logger.log(data);
                JSONObject json = JSON.parseObject(data);
                if (0 == json.getInteger("code")) {
                    // The "rows" array becomes the works list and replaces any earlier list,
                    // including one a previous load had reversed.
                    works = JSON.parseArray(json.getJSONArray("rows").toString(), MAO0400.class);
                    callback.onResult("loadMicroWorksData", "Success");
                } else {
                    callback.onResult("loadMicroWorksData", null);
                }
            }
        });
    }

    private void loadFailure() {
        // Child 2 is the error view whose btn_error button calls loadData again.
        ViewAnimatorUtils.showChild(binding.headerPanel.statusAnimator, 2);
    }

    private void playTrack(AudioBean bean) {
        // The play source and its permission flag are set before the play request, so the service
        // tags the new audio with this album.
        updatePlayingInfo();
        IJKMicroAudioPlayerService.setPlaySource(microId, micro.hasPlayPermission());
        IJKMicroAudioPlayerService.playAudio(this, bean, true);
    }

    private void playCurrent() {
        // If the service already plays this album, its current playlist item is resumed. Otherwise
        // this page's works are installed as the playlist first, so its current audio comes from
        // this album.
        if (TextUtils.equals(IJKMicroAudioPlayerService.getPlaySource(), microId)) {
            AudioBean bean = AudioPlaylist.getInstance().getCurrentAudio();
            if (bean != null) {
                playAudio(bean);
            }
        } else {
            AudioPlaylist.getInstance().setPlaylist(microId, works);
            AudioBean bean = AudioPlaylist.getInstance().getCurrentAudio();
            if (bean != null) {
                playAudio(bean);
            }
        }
    }

    private void playAudio(AudioBean bean) {
        // Compares the service's current media URL with the requested one. With no current audio,
        // the track starts. A different URL releases the player and then starts the new track. The
        // same URL only resumes. A current audio with a null URL leads to none of these.
        updateCurrentTrack();
        AudioBean media = IJKMicroAudioPlayerService.getCurrentAudio();
        if (media == null) {
            playTrack(bean);
        } else if (media.getMediaUrl() != null && !TextUtils.equals(media.getMediaUrl(), bean.getMediaUrl())) {
            pausePlay();
            playTrack(bean);
        } else if (media.getMediaUrl() != null && TextUtils.equals(media.getMediaUrl(), bean.getMediaUrl())) {
            resumePlay();
        }
        // Without overlay permission, a confirm dialog asks for it, and its confirm action opens
        // the settings. With permission, the float flag is set right away.
        if (!canDrawOverlays(this)) {
            ConfirmDialog.newInstance().setListener(this::requestOverlayPermission).show(getSupportFragmentManager());
        } else {
            com.lanvarix.window.library.FloatLifecycle.showFloat = true;
        }
    }

    private void resumePlay() {
        // The source is re-registered with the current permission before the play intent, so a
        // purchase made since the track started takes effect.
        IJKMicroAudioPlayerService.setPlaySource(microId, micro.hasPlayPermission());
        IJKMicroAudioPlayerService.sendPlayIntent(this);
    }

    private void registerPlayerListener() {
        // Sends the service a stop intent; the play/pause button reaches it through
        // onPlayPauseClick.
        IJKMicroAudioPlayerService.sendStopIntent(MicroAudioActivity.this);
    }

    private void showChapterDialog() {
        if (works == null) {
            return;
        }
        // The current media URL, or an empty string when nothing plays, is passed to the dialog
        // along with whether the sort label shows the default order text.
        String url = IJKMicroAudioPlayerService.getCurrentAudio() == null ? "" : IJKMicroAudioPlayerService.getCurrentAudio().getMediaUrl();
        boolean defaultSort = TextUtils.equals(binding.headerPanel.sortText.getText().toString(), "默认");
        PlaylistDialog.showDialog(getSupportFragmentManager(), url, works, defaultSort, new PlaylistDialog.OnPlaylistActionListener() {
            @Override
            public void onVisibilityChanged(boolean isShowing) {
                // Every visibility change of the dialog runs reversePlaylist, which toggles the
                // sort order.
                reversePlaylist();
            }

            @Override
            public void onItemSelected(int position) {
                // The playlist is set first, so position indexes this page's works in their
                // current order.
                AudioPlaylist.getInstance().setPlaylist(microId, works);

                AudioBean current = AudioPlaylist.getInstance().selectAt(position);
                if (null != current) {
                    playAudio(current);
                }
            }
        });
    }

    private void updateCurrentTrack() {
        // Same display steps as updatePlayingInfo, in a different order; playAudio and
        // resetProgress use it to sync the cover, seek position and flags to the playlist index.
        MAO0400 current = AudioPlaylist.getInstance().getCurrentItem();
        int index = AudioPlaylist.getInstance().getIndex();
        if (current != null) {
            presenter.showCover(current.getCoverpic(), current.getTitle());
            presenter.seekTo(index);
            presenter.showPurchaseState(true, index > 0, index < works.size() - 1);
        }
    }

    private void playNext() {
        // Debounced and network-checked. It steps the playlist with previous() and is wired to
        // R.id.action_previous in onClick.
        if (!isClickAllowed() || !checkNetwork()) {
            return;
        }
        AudioPlaylist.getInstance().setPlaylist(microId, works);
        AudioBean current = AudioPlaylist.getInstance().previous();
        if (null != current) {
            playAudio(current);
        }
    }

    private void playPrevious() {
        // Same guards as playNext. It steps the playlist with next() and is wired to
        // R.id.action_next.
        if (!isClickAllowed() || !checkNetwork()) {
            return;
        }
        AudioPlaylist.getInstance().setPlaylist(microId, works);
        AudioBean current = AudioPlaylist.getInstance().next();
        if (null != current) {
            playAudio(current);
        }
    }

    private void pausePlay() {
        // Sends a release intent. playAudio calls it before starting a track with a different URL.
        IJKMicroAudioPlayerService.sendReleaseIntent(MicroAudioActivity.this);
    }

    private void registerLoginReceiver() {
        // Both actions are handled the same way by LoginReceiver. The registration is local, and
        // onDestroy removes it.
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");
        filter.addAction("com.drarorel.client.open.vip.success");
        ReceiverUtils.registerLocalReceiver(this, loginReceiver, filter);
    }

    private boolean isClickAllowed() {
        // Rejected clicks leave lastClickTime unchanged. With the last accepted click at 10000 ms,
        // a click at 11500 gives 1500, which is not above 2000, so it returns false. A click at
        // 12001 passes and becomes the new reference.
        long now = System.currentTimeMillis();
        if (now - lastClickTime > 2000L) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    private boolean checkNetwork() {
        // When offline, a no-connection message goes to a helper and the caller stops.
        if (!NetworkUtils.isConnected(this)) {
            com.lanvarix.utils.library.a_2.h(MicroAudioActivity.this, "当前无网络连接!");
            return false;
        }
        return true;
    }

    /**
     * While dragging, only the position text follows the thumb. On release, the purchase gate is
     * checked and a seek is requested.
     */
    private class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                binding.headerPanel.playerPanel.positionText.setText(DateUtils2.formatDuration(progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // If the album has no play permission and the released progress is at or past the
            // current item's audition seconds, the display jumps to the audition point and the buy
            // button appears. For example, with a 60 s audition and a release at 90, the text
            // shows 60.
            if (isAuditionEnded(seekBar.getProgress()) && !micro.hasPlayPermission()) {
                MAO0400 current = AudioPlaylist.getInstance().getCurrentItem();
                if (null != current) {
                    presenter.showProgress(DateUtils2.formatDuration(current.getAuditionsecond()), current.getAuditionsecond(), DateUtils2.formatDuration(seekBar.getMax()), seekBar.getMax());
                    presenter.showBuyButton(true, micro.getPrice());
                }
            } else {
                presenter.showBuyButton(false, micro.getPrice());
            }
            // The seek runs in both branches with the released progress.
            seekPlayer(seekBar.getProgress());
        }
    }

    private boolean isAuditionEnded(int progress) {
        MAO0400 current = AudioPlaylist.getInstance().getCurrentItem();
        // False when the playlist has no current item. With an audition of 30, progress 30 is
        // already counted as ended.
        return null != current && progress >= current.getAuditionsecond();
    }

    private void seekPlayer(int progress) {
        AudioBean media = IJKMicroAudioPlayerService.getCurrentAudio();
        // Seeks are dropped when the service has no media or no URL, or when its media belongs to
        // another album.
        if (media == null || media.getMediaUrl() == null) {
            return;
        }
        if (TextUtils.equals(IJKMicroAudioPlayerService.getPlaySource(), microId)) {
            IJKMicroAudioPlayerService.sendSeekIntent(this, progress);
        }
    }

    private boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    private void requestOverlayPermission() {

        // On API 26 exactly, two settings screens are launched, the generic one with request 100
        // and the package-specific one with request 200. Every other version launches only the
        // package-specific one.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            requestOverlayPermissionLegacy();
        } else {
            openOverlaySettings();
        }
    }

    private void openOverlaySettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + getPackageName()));
        // Request code 200 is the only one onActivityResult acts on.
        startActivityForResult(intent, 200);
    }

    private void requestOverlayPermissionLegacy() {
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), 100);
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).setData(Uri.parse("package:" + getPackageName())), 200);
    }

    @Override
    public void onPositionChanged(int position) {
        if (!checkNetwork()) {
            return;
        }
        AudioPlaylist.getInstance().setPlaylist(microId, works);
        AudioBean selected = AudioPlaylist.getInstance().selectAt(position);
        if (null != selected) {
            playAudio(selected);
        }
    }

    /**
     * On either broadcast action it finishes this page and reopens it with the same microId and no
     * transition animation, so both requests run again under the new login or VIP state.
     */
    class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.drarorel.client.user.login.success".equals(intent.getAction()) || "com.drarorel.client.open.vip.success".equals(intent.getAction())) {
                MicroAudioActivity.this.finish();
                ActivityNavigator.startMicroAudio(context, microId);
                overridePendingTransition(0, 0);
            }
        }
    }

    private void addToBookshelf() {
        // Does nothing before details load or when a local record for this album already exists,
        // so repeated taps add one record only.
        if (micro == null) {
            return;
        }
        Cursor cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), String.valueOf(micro.getId()));
        boolean exists = cursor.moveToFirst();
        cursor.close();
        if (exists) {
            return;
        }
        // Stores the record with type 2, then broadcasts the record change and updates the shelf
        // label.
        DownloadHelper.addMediaRecord(String.valueOf(micro.getId()), micro.getTitle(), micro.getCoverpic(), 2);
        AppBroadcasts.notifyFileRecordChanged();
        presenter.setShelfText(true);
        com.lanvarix.utils.library.a_2.h(this, "加入书架成功!");
    }

    private void reversePlaylist() {
        presenter.toggleSortOrder();
        // While this album is playing, moveToMediaUrl reverses this page's works (set as the
        // playlist first, as an earlier page of the album may have set its own list) and re-points
        // the index by media URL so prev/next and the seek position follow the same track.
        if (TextUtils.equals(microId, IJKMicroAudioPlayerService.getPlaySource()) && IJKMicroAudioPlayerService.getCurrentAudio() != null && works != null) {
            AudioBean audio = IJKMicroAudioPlayerService.getCurrentAudio();
            AudioPlaylist.getInstance().setPlaylist(microId, works);
            AudioPlaylist.getInstance().moveToMediaUrl(audio.getMediaUrl());
            AudioBean current = AudioPlaylist.getInstance().getCurrentAudio();
            if (null != current) {
                int index = AudioPlaylist.getInstance().getIndex();
                IJKMicroAudioPlayerService.setCurrentAudio(current);
                // Here the prev/next flags come from the bean's own prev/next values, not from the
                // index.
                presenter.showPurchaseState(!IJKMicroAudioPlayerService.isPlaying(), current.getPrev() > 0, current.getNext() > 0);
                presenter.seekTo(index);
            }

        } else if (works != null) {
            // When this album is not playing, works is reversed in place and the new first item is
            // previewed.
            Collections.reverse(works);
            showFirstWork();
        }
    }

    private void onPlayPauseClick() {
        registerPlayerListener();
    }

    private void onPlayAllClick() {
        if (!checkNetwork()) {
            return;
        }
        playCurrent();
    }

    private void onTabPlayClick() {
        binding.headerPanel.viewPager.setCurrentItem(1);
        playCurrent();
    }

    private void onOrderPaid(OrderResult r, boolean t) {
        // The order result and flag are not read: the album is marked bought and the empty state
        // is shown.
        markBoughtAndPlay();
        presenter.showEmptyState();
    }

    private void markBoughtAndPlay() {
        // Sets the service's play permission for this album to true, so playback stops gating on
        // the audition limit without a reload.
        this.micro.setIsbuy(true);
        IJKMicroAudioPlayerService.setPlaySource(microId, true);
    }

    /**
     * 定时播放任务完成
     */
    @Override
    public void onTimerFinish() {
        binding.headerPanel.playerPanel.timerText.setText("定时关闭");
    }

    /**
     * 定时播放任务进行中
     */
    @Override
    public void onTimerTick(int time) {
        binding.headerPanel.playerPanel.timerText.setText(DateUtils2.formatDuration(time));
    }

    /**
     * 播放器事件回调
     *
     * @param event  播放器
     * @param what   消息ID
     * @param extras 附加音频信息
     */
    @Override
    public void onEvent(IjkMediaPlayer event, int what, Bundle extras) {
        AudioBean media = IJKMicroAudioPlayerService.getCurrentAudio();
        if (media == null || !TextUtils.equals(IJKMicroAudioPlayerService.getPlaySource(), microId) || micro == null || works == null) {
            return;
        }

        switch (what) {
            // Codes 4001 and 2004 reset the controls, 4000 shows loading, 2005 reads progress from
            // extras, 2006 clears progress, and 4003 reads progress from the current media; other
            // codes are ignored.
            case 4001:
            case 2004: {
                resetControls();
                break;
            }

            case 4000: {
                showLoadingState();
                break;
            }

            case 2005: {
                updateProgressFromEvent(extras);
                break;
            }

            case 2006: {
                resetProgress();
                break;
            }

            case 4003: {
                updatePlaybackProgress(media);
                break;
            }
        }
    }

    private void updatePlaybackProgress(AudioBean media) {
        // The buy button is shown on every such event. Progress is drawn only when the duration is
        // positive, so the bar never gets a zero maximum from this path.
        presenter.showBuyButton(true, micro.getPrice());
        if (media != null && media.getDuration() > 0) {
            presenter.showProgress(DateUtils2.formatDuration(media.getPosition()), media.getPosition(), DateUtils2.formatDuration(media.getDuration()), media.getDuration());
        }
    }

    private void resetControls() {
        // Hides the buy button and clears the first flag. Prev/next come from the service's
        // current bean, or are all false without one.
        presenter.showBuyButton(false, micro.getPrice());
        AudioBean current = IJKMicroAudioPlayerService.getCurrentAudio();
        if (null != current) {
            presenter.showPurchaseState(false, current.getPrev() > 0, current.getNext() > 0);
        } else {
            presenter.showPurchaseState(false, false, false);
        }
    }

    private void resetProgress() {
        // Syncs cover and index first, then zeroes both the time texts and the bar values.
        updateCurrentTrack();
        presenter.showProgress("00:00", 0, "00:00", 0);
    }

    private void showLoadingState() {
        // Child 0 of the play-state animator is the loading view.
        ViewAnimatorUtils.showChild(binding.headerPanel.playerPanel.playStateAnimator, 0);
    }

    private void updateProgressFromEvent(Bundle extras) {
        if (extras != null) {
            // Missing keys read as 0 through Bundle.getInt. The prev/next flags use the same index
            // rule as updatePlayingInfo.
            int index = AudioPlaylist.getInstance().getIndex();
            int current = extras.getInt("EVT_PLAY_PROGRESS");
            int max = extras.getInt("EVT_PLAY_DURATION");
            presenter.showPurchaseState(false, index > 0, index < works.size() - 1);
            presenter.showProgress(DateUtils2.formatDuration(current), current, DateUtils2.formatDuration(max), max);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 200 with permission now granted enables the float flag; request 100 and a
        // still-denied permission change nothing.
        if (requestCode == 200 && canDrawOverlays(this)) {
            com.lanvarix.window.library.FloatLifecycle.showFloat = true;
        }
    }

    @Override
    public void initContentView() {
        // Must run before init, because binding and presenter are created only here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_micro_audio);
        binding.setClickHandler(this);
        presenter = new AudioPlayerPresenter(this, binding);
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id. The three purchase ids share buyMicro, both VIP ids open the
        // member center, and the error button reloads.
        int id = v.getId();
        if (id == R.id.action_back) {
            onBackPressed();

        } else if (id == R.id.action_share) {
            showShareDialog();

        } else if (id == R.id.action_play_pause) {
            onPlayPauseClick();

        } else if (id == R.id.action_add) {
            addToBookshelf();

        } else if (id == R.id.action_purchase || id == R.id.action_purchase2 || id == R.id.action_buy) {
            buyMicro();

        } else if (id == R.id.action_vip || id == R.id.action_vip_center) {
            openMemberCenter();

        } else if (id == R.id.action_chapter) {
            showChapterDialog();

        } else if (id == R.id.action_previous) {
            playNext();

        } else if (id == R.id.micro_audio_image) {
            reversePlaylist();

        } else if (id == R.id.action_next) {
            playPrevious();

        } else if (id == R.id.action_play_all) {
            onPlayAllClick();

        } else if (id == R.id.action_play) {
            onTabPlayClick();

        } else if (id == R.id.btn_error) {
            loadData();

        } else if (id == R.id.micro_audio_vip_text) {

            // Opens the sleep timer dialog. Its countdown reaches this page through onTimerTick
            // and onTimerFinish, registered in setupListeners.
            SleepTimerDialog.newInstance().show(getSupportFragmentManager());
        }
    }

    private void openMemberCenter() {
        ActivityNavigator.startOpenVip(MicroAudioActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Removes each listener that init and setupListeners added, before super.onDestroy;
        // binding is cleared only after it has been used here.
        ReceiverUtils.unregisterLocalReceiver(this, loginReceiver);
        IJKMicroAudioPlayerService.removeTimerListener(this);
        IJKMicroAudioPlayerService.removePlayerListener(this);
        binding.headerPanel.appBar.removeOnOffsetChangedListener(this);
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // offset is 0 when fully expanded and grows negative as the bar collapses. -offset ≤ 30
        // keeps color 0: -20 gives 0, while -50 applies the presenter's theme color.
        if (-offset <= 30) {
            presenter.applyThemeColor(0);
        } else {
            presenter.applyThemeColor(presenter.getThemeColor());
        }
    }

    private void setupListeners() {
        // Each registration here has a matching removal in onDestroy, except the seek bar
        // listener, which belongs to the view.
        binding.headerPanel.appBar.addOnOffsetChangedListener(this);
        IJKMicroAudioPlayerService.addTimerListener(this);
        IJKMicroAudioPlayerService.addPlayerListener(this);
        binding.headerPanel.playerPanel.seekBar.setOnSeekBarChangeListener(new SeekBarListener());
    }
}
