/*
 * Runs the full-screen player for one audio item that arrives in the launching intent and drives
 * playback through static calls on IJKAudioPlayerService. The service reports back through three
 * listener interfaces that this activity implements: info-loaded and load-start callbacks, numeric
 * player events, and sleep-timer ticks. Those callbacks, together with the button handlers, all
 * read and replace the shared audioItem field. When info arrives, the item is bound to the views,
 * its download row is looked up, and the code then either asks the user to buy it or checks the
 * floating-window permission. Listeners are added in init and removed in onDestroy, so the service
 * stops calling back once the activity is gone.
 */
package com.drarorel.client.core.audio.main;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.audio.dialog.ConfirmDialog;
import app.audio.dialog.SleepTimerDialog;
import app.audio.dialog.VoicePickerDialog;
import app.binding.AudioPlayerBinding;
import app.broadcast.AppBroadcasts;
import app.collect.convert.CollectionModelFactory;
import app.download2.DownloadHelper;
import app.download3.DownloadProviderClient;
import app.download3.Downloads;
import app.image2.CachedImageTarget;
import app.net.api.ApiUrls;
import app.net.api.ServerUrls;
import app.pay.PayDialogLauncher;
import app.storage.StoreDao;
import app.util.DateUtils2;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;
import com.lanvarix.utils.library.ViewUtils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import collect.dialog.CollectDialogs;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.ADU.ADU0200;
import com.drarorel.client.bean.API.API0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.lanvarix.window.library.FloatLifecycle;

import anim.AnimationHelper;
import collect.callback.ConfirmCallback;
import statusbar.StatusBarHelper;
import share.ShareDialog;
import log.Logger;

import java.util.Locale;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class AudioPlayerActivity extends BaseActivity implements IJKAudioPlayer.EventListener2, AudioApiClient.AudioApiCallback, IJKAudioPlayerService.TimerListener, View.OnClickListener {

    /**
     * The item being shown. It is replaced whenever the service reports loaded info, and its voice
     * code changes when the user picks another voice.
     */
    private ADU0200 audioItem;
    private AudioPlayerBinding binding;

    @Override
    public void onTimerFinish() {
        // Once the sleep timer ends, the countdown text is replaced by this fixed label.
        binding.durationText.setText("定时关闭");
    }

    @Override
    public void onTimerTick(int millisUntilFinished) {
        // Shows the time the service reports as left on the sleep timer.
        binding.durationText.setText(DateUtils2.formatDuration(millisUntilFinished));
    }

    @Override
    public void onLoadStart() {
        updatePlayState(0);
        // The more button stays disabled from here until onInfoLoaded turns it back on, so the
        // collect dialog never opens while a load is in progress.
        binding.moreIcon.setClickable(false);
    }

    @Override
    public void onEvent(IjkMediaPlayer player, int event, Bundle bundle) {
        // Only these five codes are handled, and any other event code is ignored. Only the
        // progress event reads the bundle.
        switch (event) {
            case 2006:
                resetPlayerUi();
                break;
            case 2005:
                updateProgress(bundle);
                break;
            case 4001:
                showBuffering();
                break;
            case 4000:
                hideBuffering();
                break;
            case 2004:
                showPlayingState();
                break;
        }
    }

    /**
     * 更新音频播放信息
     */
    @Override
    public void onInfoLoaded(ADU0200 audio) {
        loadAudio(audio);
        binding.moreIcon.setClickable(true);
    }

    /**
     * Does nothing, so controls that onLoadStart disabled remain as they were.
     */
    @Override
    public void onLoadFailed() {
    }

    @Override
    public void init() {
        // Listeners are registered before startPlayback so that events produced by the first play
        // request reach this activity. initData must run before initView and startPlayback,
        // because both read audioItem.
        initStatistics();
        registerPlayerListeners();

        initData();
        initView();

        startPlayback();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_player);
        binding.setClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from the app-specific overlay
        // screen re-checks the permission and enables the floating window. A result for
        // REQUEST_PERMISSION_BY_SETTING is ignored.
        if (requestCode == REQUEST_PERMISSION_BY_INTENT) {
            if (hasOverlayPermission(this)) {
                FloatLifecycle.showFloat = true;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionReturn:
                finish();
                break;
            case R.id.actionVoice:
                showVoicePicker();
                break;
            case R.id.actionSpeed:
                cycleSpeed();
                break;
            case R.id.actionTimer:
                SleepTimerDialog.newInstance().show(getSupportFragmentManager());
                break;
            case R.id.pre_audio:
                // Previous and next both replay the same book with the neighbouring voice code
                // that the current item carries.
                playVoice(audioItem.getBookcode(), audioItem.getPrevcode());
                break;
            case R.id.switcher:
                playOrPause(1);
                break;
            case R.id.next_audio:
                playVoice(audioItem.getBookcode(), audioItem.getNextcode());
                break;
            case R.id.actionShare:
                shareArticle();
                break;
            case R.id.acitonCollect:
                showPlayGuide();
                break;
            case R.id.buyAudioButton:
                playOrPurchase();
                break;
            case R.id.subtitleText:
                openBookDetail();
                break;
        }
    }

    /**
     * The two request codes tell apart the two overlay-settings launches. Only the one that
     * targets this package is acted on when its result comes back.
     */
    private static final int REQUEST_PERMISSION_BY_SETTING = 100;
    private static final int REQUEST_PERMISSION_BY_INTENT = 200;

    /**
     * 先打开通用的悬浮窗权限设置界面，再打开本应用的悬浮窗权限设置界面。
     */
    private void openOverlaySettingsWithResult() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        startActivityForResult(intent, REQUEST_PERMISSION_BY_SETTING);

        intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_PERMISSION_BY_INTENT);
    }

    private Uri fallbackUri = Downloads.ALL_DOWNLOADS_URI;

    private void shareArticle() {
        if (audioItem != null) {
            // The share link is the wap base URL followed by a fixed path that ends in the book
            // code and ".html".
            String link = String.format(Locale.getDefault(), ServerUrls.wapBaseUrl() + "touch/web/AudioBook/Article/%s.html", audioItem.getBookcode());
            // A non-empty keyword is shared exactly as it is; otherwise the text is built from the
            // book name and the link.
            String text = StringUtils.isEmpty(audioItem.getKeyword()) ? String.format(Locale.getDefault(), "【%s】 手机知网 %s", audioItem.getBookname(), link) : audioItem.getKeyword();
            ShareDialog.show(getSupportFragmentManager(), audioItem.getBookname(), text, link);
        }
    }

    private void showPlayGuide() {
        if (AccountPrefs.isLoggedIn()) {
            // The more icon animates while the collect dialog is open. Both confirm and cancel
            // clear the animation one second later, and binding is null-checked first.
            AnimationHelper.startAnimation(binding.moreIcon);
            CollectDialogs.showCollectAction(getSupportFragmentManager(), CollectionModelFactory.buildAduBookCollection(audioItem, true), new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    if (binding != null) {
                        binding.moreIcon.postDelayed(binding.moreIcon::clearAnimation, 1000);
                    }
                }

                @Override
                public void onCancel() {
                    if (binding != null) {
                        binding.moreIcon.postDelayed(binding.moreIcon::clearAnimation, 1000);
                    }
                }
            });
        } else {
            // A guest is sent to login rather than shown the collect dialog.
            ActivityNavigator.startLogin(this);
        }
    }

    private void playOrPause(int status) {
        // 1 toggles between play and pause and 0 resumes; any other value does nothing.
        switch (status) {
            case 1:
                IJKAudioPlayerService.toggle(this);
                break;
            case 0:
                IJKAudioPlayerService.resumeService(this);
                break;
        }
    }

    private void onPaymentSuccess(OrderResult result, boolean success) {
        // Called after paying for a category 0 item. It announces the purchase for the book and
        // then asks the service to play the same voice again.
        AppBroadcasts.sendAudioPaySuccess(audioItem.getBookcode());
        playVoice(audioItem.getBookcode(), audioItem.getVoicecode());
    }

    private void onPaymentFailure(OrderResult result, boolean success) {
        // Used for category 1 purchases. It sends the course-pay broadcast for the book code
        // before replaying the current voice.
        AppBroadcasts.sendCoursePaySuccess(audioItem.getBookcode());
        playVoice(audioItem.getBookcode(), audioItem.getVoicecode());
    }

    /**
     * 根据下载状态更新界面
     */
    private void updateBuyState(int state) {
        // Status 2 shows the first child of the content switcher and status 8 shows the second;
        // both disable sharing. Any other status hides the switcher and enables sharing, the same
        // as when no download row exists.
        switch (state) {
            case 2:
                ViewUtils.setVisibility(binding.contentSwitcher, View.VISIBLE);
                ViewAnimatorUtils.showChild(binding.contentSwitcher, 0);
                binding.shareIcon.setClickable(false);
                break;
            case 8:
                ViewUtils.setVisibility(binding.contentSwitcher, View.VISIBLE);
                ViewAnimatorUtils.showChild(binding.contentSwitcher, 1);
                binding.shareIcon.setClickable(false);
                break;
            default:
                ViewUtils.setVisibility(binding.contentSwitcher, View.GONE);
                ViewAnimatorUtils.showChild(binding.contentSwitcher, 0);
                binding.shareIcon.setClickable(true);
                break;
        }
    }

    private void bindAudio(ADU0200 audio) {
        // audioItem has to be replaced before refreshOrderState runs, because the download query
        // reads its codes.
        audioItem = audio;

        refreshOrderState();
        binding.subtitleText.setText(audio.getVoicename());

        binding.nextButton.setClickable(true);
        binding.progressBar.setVisibility(View.GONE);
        ViewAnimatorUtils.showChild(binding.stateSwitcher, 0);
        // 当没有上一集的时候显示
        ViewAnimatorUtils.showChild(binding.switcher, TextUtils.isEmpty(audio.getPrevcode()) ? 1 : 0);
        // The loading switcher moves to child 1 when the item has no next code and to child 0
        // otherwise.
        ViewAnimatorUtils.showChild(binding.loadingSwitcher, TextUtils.isEmpty(audio.getNextcode()) ? 1 : 0);
    }

    private void checkPlayPermission(ADU0200 audio) {
        // Because of short-circuiting, the local store is only checked for items that are not
        // authorised. If a local copy is found, fetchPlayUrl also copies its play URL into
        // audioItem. Only an item that is unauthorised and has no local copy resets the progress
        // views and goes to purchase.
        if (!audio.isAudioAuth() && !fetchPlayUrl()) {
            resetProgressViews();
            purchaseAudio();
        } else {
            // If the service is already playing this exact voice, the loading state is replaced by
            // the playing state straight away.
            if (IJKAudioPlayerService.getCurrentVoicecode().equals(audioItem.getVoicecode())) {
                showPlayingState();
            }

            if (!hasOverlayPermission(this)) {
                // 引导用户打开权限
                ConfirmDialog.newInstance().setListener(AudioPlayerActivity.this::requestOverlayPermission).show(getSupportFragmentManager());
            } else {
                // A static flag that the floating-window lifecycle reads; it is set only when
                // overlay permission has already been granted.
                FloatLifecycle.showFloat = true;
            }
        }
    }

    private void loadAudio(ADU0200 audio) {
        // Any exception thrown while binding or checking permission is printed and swallowed, so
        // the service callback that delivered the item is not interrupted.
        try {
            bindAudio(audio);
            checkPlayPermission(audio);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void purchaseAudio() {
        if (AccountPrefs.isLoggedIn()) {
            // Category 0 builds payment params from the ADI form of the item and category 1 from
            // the CDI form. Any other category opens no dialog.
            switch (audioItem.getCategory()) {
                case 0:
                    PayDialogLauncher.showByType(getSupportFragmentManager(), Params2.ofAdi(audioItem.toADI0001()), (result, success) -> {
                        onPaymentSuccess(result, success);
                    });
                    break;
                case 1:
                    PayDialogLauncher.showByType(getSupportFragmentManager(), Params2.ofCdi(audioItem.toCDI0001()), (result, success) -> {
                        onPaymentFailure(result, success);
                    });
                    break;
            }
        } else {
            ActivityNavigator.startLogin(this);
        }
    }

    private void resetProgressViews() {
        binding.titleText.setText("00:00");
        binding.timeText.setText("00:00");
        binding.seekBar.setProgress(0);
    }

    /**
     * @return 本地是否存有该音频
     */
    private boolean fetchPlayUrl() {
        // Looks in local storage for the same book code and voice code pair. When no row is found,
        // audioItem is left unchanged and the method returns false.
        ADU0200 audio = StoreDao.findVoice(audioItem.getBookcode(), audioItem.getVoicecode());
        if (audio != null) audioItem.setPlayurl(audio.getPlayurl());
        return audio != null;
    }

    private boolean hasOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * 更新播放信息
     *
     * @param state 0 加载中... 1 正在播放
     */
    private void updatePlayState(int state) {
        // State 0 disables next, shows the progress bar and turns all three switchers to their
        // loading child. State 1 re-enables next and hides the bar, and other values are ignored.
        switch (state) {
            case 0:
                binding.nextButton.setClickable(false);
                ViewAnimatorUtils.showChild(binding.stateSwitcher, 0);
                ViewAnimatorUtils.showChild(binding.switcher, 1);
                ViewAnimatorUtils.showChild(binding.loadingSwitcher, 1);
                binding.progressBar.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.nextButton.setClickable(true);
                ViewAnimatorUtils.showChild(binding.stateSwitcher, 1);
                binding.progressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 注册播放器状态监听
     */
    private void registerPlayerListeners() {
        IJKAudioPlayerService.addPlayerListener(this);
        IJKAudioPlayerService.addPlaylistListener(this);
        IJKAudioPlayerService.addTimerListener(this);
    }

    private void initStatistics() {
        StatusBarHelper.setup(this);
    }

    private void startPlayback() {
        playVoice(audioItem.getBookcode(), audioItem.getVoicecode());
    }

    private Cursor queryOrderStatus() {
        // The download row is matched by logged-in user, by book code as parent and by voice code,
        // and only rows visible in the downloads UI count.
        DownloadProviderClient.Query query = new DownloadProviderClient.Query()
                .setVisibleInDownloadsUiOnly(true)
                .setUserName(AccountPrefs.getLoginUserName())
                .setParentCode(audioItem.getBookcode())
                .setCodes(audioItem.getVoicecode());
        return DownloadHelper.query(query);
    }

    private void initData() {
        Intent intent = getIntent();
        // Requires the launching intent to carry a parcelable item under the key "VALUE"; every
        // later step reads it.
        audioItem = intent.getParcelableExtra("VALUE");
    }

    private void initView() {
        updateSpeedIcon();
        binding.seekBar.setOnSeekBarChangeListener(new SeekBarListener());
        // The cover image URL is derived from the book code, and the same code is handed to the
        // image target.
        Glide.with(binding.coverImage).load(ApiUrls.vbImageUrl(audioItem.getBookcode())).into(new CachedImageTarget(binding.coverImage, audioItem.getBookcode()));
    }

    private void updateSpeedIcon() {
        float speed = IJKAudioPlayerService.getSpeed();
        // Exact float comparison. Any speed other than the four listed, including 2.0, shows the
        // 2x icon.
        if (speed == 0.75f) {
            binding.speedIcon.setImageResource(R.drawable.ic_audio_speed_1x75);
        } else if (speed == 1.0f) {
            binding.speedIcon.setImageResource(R.drawable.ic_audio_speed_1x);
        } else if (speed == 1.25f) {
            binding.speedIcon.setImageResource(R.drawable.ic_audio_speed_1x25);
        } else if (speed == 1.50f) {
            binding.speedIcon.setImageResource(R.drawable.ic_audio_speed_1x50);
        } else {
            binding.speedIcon.setImageResource(R.drawable.ic_audio_speed_2x);
        }
    }

    /**
     * 更新播放器信息栏显示的内容：进度和总时长
     */
    private void updateProgress(Bundle bundle) {
        // A null bundle is skipped. The seek bar's max is set to the duration, so progress and max
        // use the same unit the service reports.
        if (bundle != null) {
            int progress = bundle.getInt("EVT_PLAY_PROGRESS");
            int duration = bundle.getInt("EVT_PLAY_DURATION");
            binding.titleText.setText(DateUtils2.formatDuration(progress));
            binding.seekBar.setProgress(progress);
            binding.timeText.setText(DateUtils2.formatDuration(duration));
            binding.seekBar.setMax(duration);
        }
    }

    private void showBuffering() {
        ViewAnimatorUtils.showChild(binding.stateSwitcher, 1);
    }

    private void openBookDetail() {
        // Category 0 opens the audio-book detail page and category 1 the course detail page. Other
        // categories do nothing.
        switch (audioItem.getCategory()) {
            case 0:
                ActivityNavigator.startAudioBookDetail(this, audioItem.getBookcode());
                break;
            case 1:
                ActivityNavigator.startCourseDetails(this, audioItem.getBookcode(), 1);
                break;
        }
    }

    /**
     * 选择声音
     */
    private void showVoicePicker() {
        VoicePickerDialog.newInstance().setBook(audioItem).setListener(
                this::onVoiceCodeChanged
        ).show(getSupportFragmentManager());
    }

    private void onVoiceCodeChanged(API0100 info) {
        // The voice code is changed in place on the shared item, and then the download state is
        // re-read and the new voice is played.
        audioItem.setVoicecode(info.getVoicecode());
        refreshOrderState();
        startPlayback();
    }

    private void showPlayingState() {
        updatePlayState(1);
    }

    private void resetPlayerUi() {
        // binding is null-checked here because this runs from a service event rather than from a
        // view click.
        if (binding != null) binding.titleText.setText("00:00");
        if (binding != null) binding.seekBar.setProgress(0);
    }

    private void hideBuffering() {
        ViewAnimatorUtils.showChild(binding.stateSwitcher, 0);
    }

    private void playOrPurchase() {
        // An authorised item resumes playback. A null or unauthorised item goes to purchase, which
        // also reads audioItem.
        if (audioItem != null && audioItem.isAudioAuth()) {
            playOrPause(0);
        } else {
            purchaseAudio();
        }
    }

    /**
     * 每次点击按顺序切换倍率：0.75X → 1X → 1.25X → 1.5X → 2X → 0.75X
     */
    private void cycleSpeed() {
        // Each branch sets the next step's icon and speed. For example, 1.25 becomes 1.5 with the
        // 1.5 icon, and any speed not in the first four steps, such as 2.0, wraps to 0.75.
        float speed = IJKAudioPlayerService.getSpeed();
        if (speed == 0.75f) {
            binding.speedIcon.setImageResource(R.drawable.ic_audio_speed_1x);
            IJKAudioPlayerService.setSpeedService(this, 1.0f);
        } else if (speed == 1.0f) {
            binding.speedIcon.setImageResource(R.drawable.ic_audio_speed_1x25);
            IJKAudioPlayerService.setSpeedService(this, 1.25f);
        } else if (speed == 1.25f) {
            binding.speedIcon.setImageResource(R.drawable.ic_audio_speed_1x50);
            IJKAudioPlayerService.setSpeedService(this, 1.50f);
        } else if (speed == 1.50f) {
            binding.speedIcon.setImageResource(R.drawable.ic_audio_speed_2x);
            IJKAudioPlayerService.setSpeedService(this, 2.0f);
        } else {
            binding.speedIcon.setImageResource(R.drawable.ic_audio_speed_1x75);
            IJKAudioPlayerService.setSpeedService(this, 0.75f);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the three listeners added in registerPlayerListeners, so the service no longer
        // calls into a destroyed activity.
        IJKAudioPlayerService.removePlayerListener(this);
        IJKAudioPlayerService.removePlaylistListener(this);
        IJKAudioPlayerService.removeTimerListener(this);
    }

    private void playVoice(String resourceCode, String voiceCode) {
        // The service loads the info for this book and voice and then calls back into onLoadStart
        // and onInfoLoaded.
        IJKAudioPlayerService.playBookVoice(resourceCode, voiceCode);
    }

    private void refreshOrderState() {
        if (audioItem != null) {
            // try-with-resources closes the cursor on every path. If there is no cursor or no
            // first row, the views are reset exactly as the default case of updateBuyState does.
            try (Cursor cursor = queryOrderStatus()) {
                if (cursor != null && cursor.moveToFirst()) {
                    updateBuyState(cursor.getInt(cursor.getColumnIndexOrThrow("status")));
                } else {
                    ViewUtils.setVisibility(binding.contentSwitcher, View.GONE);
                    ViewAnimatorUtils.showChild(binding.contentSwitcher, 0);
                    binding.shareIcon.setClickable(true);
                }
            } catch (Exception e) {
                // Failures, such as a missing "status" column thrown by getColumnIndexOrThrow, are
                // logged and the buy views keep their current state.
                Logger.error(e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Android 8.0 上使用 {@link AudioPlayerActivity#openOverlaySettingsWithResult()}，其他版本直接打开本应用的权限设置界面。
     */
    private void requestOverlayPermission() {
        // The check is for API 26 only, not "26 and above". Every other version, including newer
        // ones, opens the settings page for this package directly.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            openOverlaySettingsWithResult();
        } else {
            openOverlaySettings();
        }
    }

    private void openOverlaySettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + getPackageName()));
        // This launch uses the request code that onActivityResult acts on, so returning from it
        // may set the floating-window flag.
        startActivityForResult(intent, REQUEST_PERMISSION_BY_INTENT);
    }

    private class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // While the user drags, only the elapsed-time label follows the thumb; updates that
            // come from the service are set elsewhere.
            if (fromUser) {
                binding.titleText.setText(DateUtils2.formatDuration(progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // A seek is sent only when the drag ends, once, to the position under the thumb,
            // rather than on every step of progress.
            IJKAudioPlayerService.seekService(seekBar.getContext(), seekBar.getProgress());
        }
    }
}
