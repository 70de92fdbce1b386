/*
 * Runs the detail page for one user-posted video: it reads the video record and a resume position
 * from the launch intent, drives a player behind a custom control bar, fills in the author, price,
 * description and album views, and then loads a recommendation grid followed by the comment
 * dialog. The record in videoInfo is the shared state: like, favorite, follow and purchase
 * callbacks change it in place, the views re-read it, and back navigation hands it and the last
 * play position to the caller. Playback is limited by isPlayable and canSeekTo, which combine the
 * free flag, the purchased flag and a preview duration. A five-second countdown hides the control
 * bars.
 */
package com.drarorel.client.core.ugc.activity;

import com.lanvarix.utils.library.SettingsUtils;
import app.util.DateUtils2;
import app.util.DensityUtils;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import app.pay.dialog2.FreePageDialog;
import app.pay.dialog2.PaymentDialog2;

import app.ui.browse.CategoryAdapter;

import app.publish.VideoSaveDialog;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ExhibitionPageBinding;

import app.location.AppUtils;
import app.location.ResourceOpener;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.copy.ToastUtils;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.permission.PermissionHelper;
import app.ui.dialog2.PermissionDialog;
import app.video.control.VideoPlayerController;
import android.text.Html;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.comment.CMI0000;
import com.drarorel.client.bean.RPR.RPR0400;
import com.drarorel.client.bean.RPR.RPR0401;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.pay.trunk.bean.ReadingProgress;
import com.drarorel.client.core.ugc.cube.CommentCube;
import com.drarorel.client.core.ugc.view.CommentInputView;
import com.drarorel.client.core.ugc.view.CommentView;
import com.drarorel.client.widget.cropimage.ImagePickerIntents;
import com.lanvarix.banner.library.Banner;

import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import net.drarorel.editor.editor.Editor;

import okhttp3.Headers;

import share.ShareDialogBuilder;
import log.Logger;

import statusbar.StatusBarHelper;

/**
 * Acts as the click handler, player listener and comment-input and comment-list listener all at
 * once. init reads binding at every step, so it assumes initContentView has already set binding.
 */
public final class UgcVideoDetailActivity extends BaseActivity implements View.OnClickListener, VideoPlayerController.PlayerListener, CommentInputView.Listener, CommentView.CommentListener2 {
    private ExhibitionPageBinding binding;
    private VideoPlayerController player;
    /**
     * Set while the user drags the seek bar, so onProgress does not pull the thumb back to the
     * player's position during the drag.
     */
    private boolean seeking;
    /**
     * Time in milliseconds of the last progress event applied to the seek bar. onProgress uses it
     * to limit updates to one per 500 ms, and a finished drag resets it.
     */
    private long lastProgressTime;
    private Animation topShowAnim;
    private Animation topHideAnim;
    private Animation bottomShowAnim;
    private Animation bottomHideAnim;
    /**
     * Video record taken from the "DATA" intent extra. It may be null, so most reads are guarded.
     * Callbacks change it in place and onBackPressed returns it.
     */
    private RPR0400 videoInfo;
    /**
     * Resume position from the "PROGRESS" extra. -1 means there is none. It is applied once on the
     * first begin event and then set back to -1.
     */
    private int savedProgress;
    /**
     * Latest position reported by the player. It is stored even when the bar update is throttled,
     * so onBackPressed returns the newest value.
     */
    private int playProgress;
    private CommentRefreshReceiver refreshReceiver;
    /**
     * True while the rich-details editor is at full height. It selects between expanding and
     * collapsing when the toggle icon is tapped.
     */
    private boolean expanded;
    /**
     * Height in pixels that a tall rich-details editor is clamped to. initView sets it from 100
     * dp.
     */
    private int collapsedHeight;

    /**
     * Counts 5000 ms in 1000 ms ticks. Only onFinish does anything. showControls, toggleControls,
     * showTrialTip and the end of a seek drag restart it.
     */
    private CountDownTimer hideControlsTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            // 隐藏控制条
            binding.playerControlBar.layoutSpeed.setVisibility(View.GONE);

            // 隐藏顶部和底部导航条
            if (binding.playerControlBar.layoutBottomBar.getVisibility() == View.VISIBLE) {
                binding.playerControlBar.layoutTopBar.setVisibility(View.GONE);
                binding.playerControlBar.layoutTopBar.startAnimation(topHideAnim);
                binding.playerControlBar.layoutBottomBar.setVisibility(View.GONE);
                binding.playerControlBar.layoutBottomBar.startAnimation(bottomHideAnim);
            }
        }
    };

    /**
     * Built only after the recommendation request succeeds, so it stays null until then and the
     * comment icon does nothing before that.
     */
    private CommentCube commentDialog;

    /**
     * Lets the inner seek listener stop and restart the hide countdown.
     */
    public final CountDownTimer getHideControlsTimer() {
        return hideControlsTimer;
    }

    @SuppressWarnings("all")
    @Keep
    @PermissionSuccess(requestCode = 300)
    public void onStoragePermissionSuccess() {
        Intent intent = ImagePickerIntents.createPickIntent();
        startActivityForResult(intent, 512);
    }

    /**
     * Called when request code 300 is denied. The helper can send the user to this app's system
     * settings, and a second denial does nothing.
     */
    @Keep
    @PermissionFail(requestCode = 300)
    private void onStoragePermissionFail() {
        PermissionHelper.requestPermissions(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGoToSettings() {
                SettingsUtils.openAppSettings(UgcVideoDetailActivity.this, getPackageName());
            }

            @Override
            public void onDenied() {
            }
        }, IMAGES);
    }

    /**
     * Pushes the current like and favorite flags and counts into the comment input bar.
     */
    private void initCounters() {
        refreshLikeState();

        refreshFavoriteState();
    }

    private void showControls() {
        // The countdown is cancelled before it is started, so the controls always get a fresh 5
        // seconds.
        hideControlsTimer.cancel();
        binding.playerControlBar.layoutTopBar.setVisibility(View.VISIBLE);
        binding.playerControlBar.layoutBottomBar.setVisibility(View.VISIBLE);
        hideControlsTimer.start();
    }

    /**
     * Switches the description to the read-only editor view. Once the page has loaded,
     * updateEditorHeight clamps it to collapsedHeight if the content is taller.
     */
    private void showRichDetails() {
        binding.layoutDetails.setVisibility(View.VISIBLE);
        binding.textExpandable.setVisibility(View.GONE);
        binding.exhibitionEditor.setEditable(false);
        binding.exhibitionEditor.setOnPageFinishedListener(new Editor.OnPageFinishedListener() {
            @Override
            public void onPageFinished() {
                updateEditorHeight(collapsedHeight);
            }
        });

        if (videoInfo != null) {
            String details = videoInfo.getDetails();
            if (details != null) {
                binding.exhibitionEditor.setHtmlContent(details);
            }
        }
    }

    /**
     * Sets the elapsed-time label while the user drags.
     */
    private void updateProgressText(int progress) {
        binding.playerControlBar.textCurrentTime.setText(DateUtils2.formatDuration(progress));
    }

    /**
     * Flips the local favorite flag and moves the count by one, never below zero: un-favoriting
     * with a count of 0 leaves it at 0. It is only called after the server confirms the change.
     */
    private void toggleFavorite() {
        if (videoInfo != null) {
            videoInfo.setFavorite(!videoInfo.isFavorite());
            if (videoInfo.isFavorite()) {
                videoInfo.setFavoriteCount(videoInfo.getFavoriteCount() + 1);
            } else if (videoInfo.getFavoriteCount() > 0) {
                videoInfo.setFavoriteCount(videoInfo.getFavoriteCount() - 1);
            }

            refreshFavoriteState();
        }
    }

    /**
     * With no record, the bar shows not favorited with a count of 0.
     */
    private void refreshFavoriteState() {
        binding.commentInput.setCollectState(videoInfo != null ? videoInfo.isFavorite() : false,
                videoInfo != null ? videoInfo.getFavoriteCount() : 0);
    }

    /**
     * Fills in the author header and the text lines below the player.
     */
    private void bindVideoInfo() {
        Glide.with(binding.imageAvatar)
                .load(ApiUrls.imageUrl(videoInfo != null ? videoInfo.getAvatarThumb() : null))
                .placeholder(R.mipmap.default_head_image)
                .into(binding.imageAvatar);

        // Child 1 of the follow animator means following and child 0 means not following.
        // toggleFollowState uses the same mapping.
        binding.animatorState.setDisplayedChild(videoInfo != null && videoInfo.isFollow() ? 1 : 0);
        binding.textSubtitle.setText(videoInfo != null ? videoInfo.getAccountName() : null);
        binding.textName.setText(videoInfo != null ? videoInfo.getAuthorSummary() : null);

        // Hides the summary line when it is empty. Nothing in this class shows it again.
        if (TextUtils.isEmpty(videoInfo != null ? videoInfo.getAuthorSummary() : null)) {
            binding.textName.setVisibility(View.GONE);
        }

        binding.textDescription.setText(videoInfo != null ? videoInfo.getTitle() : null);
        binding.textCount.setText(videoInfo != null ? videoInfo.getSummary() : null);

        binding.textLikeCount.setText((videoInfo != null ? videoInfo.getReadCount() : null) + "播放" + "  " + "发布于" + (videoInfo != null ? videoInfo.getPublishedAt() : null));
    }

    /**
     * Works like toggleFavorite, and also caches the new state under type 4: 1 when now liked, 2
     * when not, plus the new count.
     */
    private void toggleLike() {
        if (videoInfo != null) {
            videoInfo.setLiked(!videoInfo.isLiked());
            if (videoInfo.isLiked()) {
                videoInfo.setLikeCount(videoInfo.getLikeCount() + 1);
            } else if (videoInfo.getLikeCount() > 0) {
                videoInfo.setLikeCount(videoInfo.getLikeCount() - 1);
            }

            refreshLikeState();

            AppUtils.Companion.cacheBlockInfo(4, videoInfo.getContentId()
                    , videoInfo.isLiked() ? 1 : 2, videoInfo.getLikeCount());
        }
    }

    private void refreshLikeState() {
        binding.commentInput.setLikeState(videoInfo != null ? videoInfo.isLiked() : false, videoInfo != null ? videoInfo.getLikeCount() : 0);
    }

    /**
     * For a source-6 video that is neither free nor bought, the trial-end overlay appears at once
     * and the progress bar is hidden. In every other case only the tip text is set, and
     * updateSeekProgress shows the overlay later when playback passes the preview limit.
     */
    private void updateTrialText() {
        if (videoInfo != null && videoInfo.getSource() == 6 && !isPlayable()) {
            binding.playerControlBar.layoutTrialEnd.setVisibility(View.VISIBLE);
            binding.playerControlBar.textTrialTip.setText("购买后可观看完整版");
            binding.playerControlBar.layoutProgress.setVisibility(View.GONE);
        } else {
            binding.playerControlBar.textTrialTip.setText("试看结束，购买后观看完整视频");
        }
    }

    /**
     * Shows the recommendations in a two-column grid. The adapter title is the video id as a
     * string.
     */
    private void showRecommendList(List<RPR0401> it) {
        CategoryAdapter adapter = new CategoryAdapter();
        adapter.setTitle(String.valueOf(videoInfo != null ? videoInfo.getId() : null));
        adapter.setData(it);
        binding.monitorView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.S();
    }

    /**
     * Sets up the cover overlay shown before playback. The price is formatted to two decimals, so
     * a price of 9.9 shows as ￥9.90.
     */
    private void bindPriceInfo() {
        Glide.with(binding.playerControlBar.imageCover)
                .load(ApiUrls.imageUrl(videoInfo != null ? videoInfo.getCoverImage() : null))
                .into(binding.playerControlBar.imageCover);

        binding.playerControlBar.textTitle.setText(videoInfo != null ? videoInfo.getTitle() : null);
        binding.playerControlBar.textTotalTime.setText(DateUtils2.formatDuration(videoInfo != null ? (int) videoInfo.getDuration() : 0));
        binding.playerControlBar.textPrice.setText(String.format("￥%.2f |  观看完整版", videoInfo != null ? videoInfo.getPrice() : null));
    }

    /**
     * Chooses between two renderers by a plain substring check on the details.
     */
    private void loadDetails() {
        String details = videoInfo != null ? videoInfo.getDetails() : null;
        // 含有音视频或外链资源的详情交给编辑器渲染
        if (details != null && (details.contains("video") || details.contains("src") || details.contains("audio"))) {
            showRichDetails();
            return;
        }

        binding.layoutDetails.setVisibility(View.GONE);
        binding.textExpandable.setVisibility(View.VISIBLE);
        binding.textExpandable.setText(Html.fromHtml(details != null ? details : "", Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Returns an empty string when there is no record. Otherwise the raw duration value is wrapped
     * in the label.
     */
    private String durationText() {
        if (videoInfo == null) {
            return "";
        }

        return "(视频时长：" + (videoInfo != null ? videoInfo.getDuration() : null) + ")";
    }

    /**
     * Does nothing without a playable URL. Otherwise ResourceOpener loads the record into the
     * shared player.
     */
    private void preparePlayer() {
        if (videoInfo == null || TextUtils.isEmpty(videoInfo != null ? videoInfo.getUrl() : null)) {
            return;
        }

        ResourceOpener.openRecord(UgcVideoDetailActivity.this, player, videoInfo);
    }

    /**
     * Tab 0 resumes playback and shows preview child 0. Tab 1 pauses and shows preview child 1
     * with the duration text.
     */
    private void switchTab(int index) {
        switch (index) {
            case 0:
                setPlaybackState(0);
                ViewAnimatorUtils.showChild(binding.playerControlBar.animatorPreview, 0);
                break;
            case 1:
                setPlaybackState(1);
                binding.playerControlBar.textDuration.setText(durationText());
                ViewAnimatorUtils.showChild(binding.playerControlBar.animatorPreview, 1);
                break;
        }
    }

    /**
     * Binds every view that depends on the record. The player has to exist before this runs.
     */
    private void bindView() {
        bindVideoInfo();
        bindPriceInfo();
        initBanner();
        updateTrialText();
        loadDetails();
        initCounters();
    }

    /**
     * Runs after layout through post, so the WebView's content height is known. For example, a
     * content height of 300 at scale 2.0 gives 600 px; if the limit is 300 px the editor is
     * clamped and the expand toggle is shown.
     */
    private void updateEditorHeight(int limit) {
        binding.exhibitionEditor.post(() -> {
            if ((int) (binding.exhibitionEditor.getContentHeight() * binding.exhibitionEditor.getScale()) > limit) {
                ViewGroup.LayoutParams params = binding.exhibitionEditor.getLayoutParams();
                params.height = limit;
                binding.exhibitionEditor.setLayoutParams(params);
                binding.imageShare.setVisibility(View.VISIBLE);
                binding.imageShare.setOnClickListener(v -> {
                    if (!expanded) expandEditor(binding.exhibitionEditor);
                    else restoreEditorHeight(binding.exhibitionEditor);
                });
            } else {
                binding.imageShare.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The banner and its footer appear only when the album list has at least one item.
     */
    private void initBanner() {
        if (videoInfo != null && videoInfo.getAlbumList() != null && videoInfo.getAlbumList().size() > 0) {
            binding.bannerView.setCustomLayout(R.layout.item_ugc_banner_item);
            binding.bannerView.setBannerData(videoInfo.getAlbumList());
            binding.bannerView.setOnCustomItemBindListener(new AlbumBannerBinder());
            binding.layoutFooter.setVisibility(View.VISIBLE);
        } else {
            binding.layoutFooter.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the begin event: hides the spinner, shows the progress bar, and switches the play
     * animator to child 1 and the preview animator to child 0.
     */
    private void onPlayStarted() {
        binding.playerControlBar.viewLoading.setVisibility(View.GONE);
        binding.playerControlBar.layoutProgress.setVisibility(View.VISIBLE);
        ViewAnimatorUtils.showChild(binding.playerControlBar.animatorPlay, 1);
        ViewAnimatorUtils.showChild(binding.playerControlBar.animatorPreview, 0);

        // The -1 reset makes the resume seek run only once, even if the player reports a begin
        // event again later.
        if (savedProgress != -1) {
            if (player != null) {
                player.seekTo(savedProgress);
            }
            savedProgress = -1;
        }
    }

    private void onPlayEnded() {
        ViewAnimatorUtils.showChild(binding.playerControlBar.animatorPlay, 0);
    }

    /**
     * A video can be played in full if its free flag is 1 or it has been bought.
     */
    private boolean isPlayable() {
        boolean playable = videoInfo != null && videoInfo.getIsFree() == 1;
        playable = playable || videoInfo != null && videoInfo.isPurchased();
        return playable;
    }

    // 限制拖动区间
    private boolean canSeekTo(int progress) {
        // Free or bought videos can seek anywhere. Otherwise the target must not pass the preview
        // length: with a view duration of 60, progress 60 is allowed and 61 is not.
        if (videoInfo != null && videoInfo.getIsFree() == 1) {
            return true;
        } else if (videoInfo != null && videoInfo.isPurchased()) {
            return true;
        } else {
            return progress <= (videoInfo != null ? videoInfo.getViewDuration() : null);
        }
    }

    /**
     * Shows a confirmation dialog and removes the trial overlay. A source-6 video first gets its
     * full URL through VideoSaveDialog and then reloads the player through showTrialTip. Any other
     * video is just marked as bought and resumed.
     */
    private void onPurchaseSuccess() {
        FreePageDialog.FACTORY
                .create()
                .setGravity(Gravity.CENTER)
                .setAnimation(0)
                .show(getSupportFragmentManager());

        binding.playerControlBar.layoutTrialEnd.setVisibility(View.GONE);

        boolean init = videoInfo != null && videoInfo.getSource() == 6;

        if (init) {
            VideoSaveDialog.Companion.show(getSupportFragmentManager(), String.valueOf(videoInfo != null ? videoInfo.getId() : null), new VideoSaveDialog.VideoSaveListener() {
                @Override
                public void onVideoSaved(RPR0400 info) {
                    if (videoInfo != null) {
                        videoInfo.setUrl(info.getUrl());
                    }
                    if (videoInfo != null) {
                        videoInfo.setPurchased(true);
                    }
                    showTrialTip();
                }
            });
        } else {
            if (videoInfo != null) {
                videoInfo.setPurchased(true);
            }
            player.playOrResume();
        }
    }

    @SuppressWarnings("all")
    @Keep
    @PermissionFail(requestCode = 200)
    private void onPermissionFail() {
        // A dialog that cannot be dismissed and offers a jump to the app's system settings when
        // request code 200 is denied.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-手机知网-权限中开启相机，以正常使用手机知网功能");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("设置", (DialogInterface.OnClickListener) (di, which) -> {
            SettingsUtils.openAppSettings(UgcVideoDetailActivity.this, getPackageName());
        });
        builder.show();
    }

    @Override
    public void onWriteAllowed() {
        // Opens the comment editor with empty text.
        binding.commentInput.showCommentInput("");
    }

    @Override
    public void onPictureRequested() {
        // Checks READ_MEDIA_IMAGES on API 33 and later, and WRITE_EXTERNAL_STORAGE below that. If
        // it is granted, PermissionGen goes straight to the success callback. If not, an
        // explanation dialog comes first and its confirm action makes the request.
        if (ContextCompat.checkSelfPermission(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.WRITE_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED) {
            PermissionGen.needPermission(UgcVideoDetailActivity.this, 300, IMAGES);
        } else {
            final String permissionTip = getString(R.string.content_extern_permission);
            final String detailTip = getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? R.string.permission_content_file_api_33 : R.string.permission_content_file_api_32);
            PermissionDialog.launchDefault(getSupportFragmentManager(), permissionTip, detailTip, () -> PermissionGen.needPermission(UgcVideoDetailActivity.this, 300, IMAGES));
        }
    }

    @Override
    public void onShareClick() {
        shareVideo();
    }

    @Override
    public void onCommentIconClick() {
        // Nothing happens until loadRecommendList has created the dialog.
        if (commentDialog != null)
            commentDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onCountLoaded(int count) {
        binding.commentInput.setCommentNum(count);
    }

    @Override
    public void onCommentSubmitted(@org.jetbrains.annotations.NotNull String parent, int from, @org.jetbrains.annotations.NotNull CMI0000 comment) {
        // Reloads the comment list so the new comment appears.
        binding.commentView.refresh();
    }

    @Override
    public void onLikeClick() {
        // Login is required first. The current flag decides whether to cancel or add, and type 0
        // means like. The local state only changes once the server confirms.
        if (AccountPrefs.isLoggedIn()) {
            if (videoInfo != null && videoInfo.isLiked()) {
                cancelLikeOrFavorite(0);
            } else {
                likeOrFavorite(0);
            }
        } else {
            ActivityNavigator.startLogin(this);
        }
    }

    @Override
    public void onCollectClick() {
        // Works like onLikeClick, with type 1 for favorite.
        if (AccountPrefs.isLoggedIn()) {
            if (videoInfo != null && videoInfo.isFavorite()) {
                cancelLikeOrFavorite(1);
            } else {
                likeOrFavorite(1);
            }
        } else {
            ActivityNavigator.startLogin(this);
        }
    }

    /**
     * Hides the speed panel and applies fullscreen state 1, the portrait layout.
     */
    private void enterFullscreenFromButton() {
        binding.playerControlBar.layoutSpeed.setVisibility(View.GONE);
        setFullscreen(1);
    }

    /**
     * Runs on every seek bar change, including the ones onProgress makes during playback, so the
     * preview limit is enforced both for drags and for normal playback.
     */
    private void updateSeekProgress(SeekBar seekBar) {
        final int length = seekBar.getMax();
        final int progress = seekBar.getProgress();

        boolean allowed = canSeekTo(progress);

        if (allowed) {
            binding.playerControlBar.textCurrentTime.setText(DateUtils2.formatDuration(progress));
            binding.playerControlBar.seekProgress.setProgress(progress);
            binding.playerControlBar.textTotalTime.setText(DateUtils2.formatDuration(length));
            binding.playerControlBar.seekProgress.setMax(length);
        } else {
            // For example, with a view duration of 60 and a drag to 90, the bar snaps back to 60,
            // playback pauses and the trial-end overlay appears. The snap fires onProgressChanged
            // again with 60, which is allowed, so the recursion stops there.
            binding.playerControlBar.seekProgress.setProgress(videoInfo != null ? videoInfo.getViewDuration() : null);
            if (player != null) {
                player.pause();
            }
            binding.playerControlBar.layoutTrialEnd.setVisibility(View.VISIBLE);
        }
    }

    private void toggleSpeedPanel() {
        if (binding.playerControlBar.layoutSpeed.getVisibility() == View.VISIBLE) {
            binding.playerControlBar.layoutSpeed.setVisibility(View.GONE);
        } else {
            binding.playerControlBar.layoutSpeed.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The bottom bar's visibility is the state. Hiding cancels the countdown. Showing starts it,
     * so the bars hide again after 5 seconds.
     */
    private void toggleControls() {
        binding.playerControlBar.layoutSpeed.setVisibility(View.GONE);

        if (binding.playerControlBar.layoutBottomBar.getVisibility() == View.VISIBLE) {
            hideControlsTimer.cancel();
            binding.playerControlBar.layoutTopBar.setVisibility(View.GONE);
            binding.playerControlBar.layoutTopBar.startAnimation(topHideAnim);
            binding.playerControlBar.layoutBottomBar.setVisibility(View.GONE);
            binding.playerControlBar.layoutBottomBar.startAnimation(bottomHideAnim);
        } else {
            hideControlsTimer.start();
            binding.playerControlBar.layoutTopBar.setVisibility(View.VISIBLE);
            binding.playerControlBar.layoutTopBar.startAnimation(topShowAnim);
            binding.playerControlBar.layoutBottomBar.setVisibility(View.VISIBLE);
            binding.playerControlBar.layoutBottomBar.startAnimation(bottomShowAnim);
        }
    }

    /**
     * Loads the video and shows the spinner in place of the cover and start icon. onPlayStarted
     * hides the spinner on the begin event.
     */
    private void showTrialTip() {
        preparePlayer();

        binding.playerControlBar.viewLoading.setVisibility(View.VISIBLE);
        binding.playerControlBar.imageCover.setVisibility(View.GONE);
        binding.playerControlBar.imageStart.setVisibility(View.GONE);

        hideControlsTimer.start();
    }

    @Override
    public void onStatusChanged(VideoPlayerController.PlayerStatus status) {
        // Only the begin and ended events change the UI. The other cases just log, and a null
        // status is ignored.
        if (status == null) {
            return;
        }
        switch (status) {
            case TX_VIDEO_PLAYER_STATUS_PREPARED:
                Logger.debug("onStatusChange:准备播放");
                break;
            case TX_VIDEO_PLAYER_STATUS_BEGIN:
                Logger.debug("onStatusChange:开始播放");
                onPlayStarted();
                break;
            case TX_VIDEO_PLAYER_STATUS_PLAYING:
                Logger.debug("onStatusChange:正在播放");
                break;
            case TX_VIDEO_PLAYER_STATUS_PAUSED:
                Logger.debug("onStatusChange:暂停播放");
                break;
            case TX_VIDEO_PLAYER_STATUS_ENDED:
                onPlayEnded();
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgress(@NonNull Bundle bundle) {
        // Progress events are dropped while a drag is in progress.
        if (seeking) {
            return;
        }

        final int duration = bundle.getInt("EVT_PLAY_DURATION");
        this.playProgress = bundle.getInt("EVT_PLAY_PROGRESS");

        final long perform = System.currentTimeMillis();
        // For example, events at 0, 300 and 600 ms update the bar at 0 and 600 ms only.
        // playProgress is still stored for every event.
        if (Math.abs(perform - lastProgressTime) < 500) {
            return;
        }
        lastProgressTime = perform;

        // setProgress here fires the seek listener with fromUser false, which runs the
        // preview-limit check in updateSeekProgress.
        binding.playerControlBar.seekProgress.setMax(duration);
        binding.playerControlBar.seekProgress.setProgress(playProgress);
    }

    /**
     * Creates the comment dialog for content type 4, using the content id and author account id. A
     * data change inside it makes the comment list fetch its count again.
     */
    private void loadComments() {
        commentDialog = CommentCube.newInstance(4, String.valueOf(videoInfo != null ? videoInfo.getContentId() : null)
                , String.valueOf(videoInfo != null ? videoInfo.getAccountId() : null))
                .setListener(new CommentCube.CommentCountListener() {
                    @Override
                    public void onCountChanged(String displayText) {

                    }

                    @Override
                    public void onDataChanged() {
                        binding.commentView.requestCommentCount();
                    }
                });
    }

    /**
     * Fetches recommendations for this video id. Only a body code of 200 shows the grid and
     * creates the comment dialog. Other codes and errors leave both out, and errors are only
     * printed.
     */
    private void loadRecommendList() {
        final String url = ApiUrls.recommendListUrl(String.valueOf(videoInfo != null ? videoInfo.getId() : null));
        HttpRequests.getWithUid(url, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String result) {
                Logger.debug(result);
                JSONObject json = JSON.parseObject(result);
                final int code = json.getIntValue("code");
                if (code == 200) {
                    List<RPR0401> it = JSON.parseArray(json.getJSONArray("data").toJSONString(), RPR0401.class);
                    showRecommendList(it);

                    loadComments();
                }
            }

            @Override
            public void onError(Exception e) {
                if (e != null) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Login is required. The animator is moved right away to pending child 2 or 3, based on the
     * state before the request. The request callbacks then settle it on child 0 or 1.
     */
    private void onFollowClicked() {
        if (AccountPrefs.isLoggedIn()) {
            if (videoInfo != null && !videoInfo.isFollow()) {
                followAuthor();
            } else {
                unfollowAuthor();
            }

            ViewAnimatorUtils.showChild(binding.animatorState, videoInfo != null && !videoInfo.isFollow() ? 2 : 3);
        } else {
            ActivityNavigator.startLogin(this);
        }
    }

    /**
     * Sends the author's account id to the unfollow endpoint. On code 200 the local flag is
     * flipped. On any other code or an error, the animator returns to the unchanged state and a
     * non-200 code also shows the server's msg.
     */
    private void unfollowAuthor() {
        final String url = ApiUrls.followUrl(false);
        JSONObject jsonData = new JSONObject();
        jsonData.put("accountId", videoInfo != null ? videoInfo.getAccountId() : null);
        String json = jsonData.toJSONString();
        Logger.debug(url + json);
        HttpRequests.postJsonWithUid(url, json, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String result) {
                Logger.debug(result);
                JSONObject json = JSON.parseObject(result);
                final int code = json.getIntValue("code");
                final String message = json.getString("msg");
                if (code == 200) {
                    toggleFollowState();
                } else {
                    ViewAnimatorUtils.showChild(binding.animatorState, videoInfo != null && !videoInfo.isFollow() ? 0 : 1);
                    ToastUtils.showShort(UgcVideoDetailActivity.this, message);
                }
            }

            @Override
            public void onError(Exception e) {
                Logger.debug(e != null ? e.getMessage() : null);
                ViewAnimatorUtils.showChild(binding.animatorState, videoInfo != null && !videoInfo.isFollow() ? 0 : 1);
            }
        });
    }

    /**
     * Mirrors unfollowAuthor against the follow endpoint, sent through postJsonWithPayload
     * instead.
     */
    private void followAuthor() {
        final String url = ApiUrls.followUrl(true);
        JSONObject jsonData = new JSONObject();
        jsonData.put("accountId", videoInfo != null ? videoInfo.getAccountId() : null);
        String json = jsonData.toJSONString();
        Logger.debug(url + json);
        HttpRequests.postJsonWithPayload(url, json, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String result) {
                Logger.debug(result);
                JSONObject json = JSON.parseObject(result);
                final int code = json.getIntValue("code");
                final String message = json.getString("msg");
                if (code == 200) {
                    toggleFollowState();
                } else {
                    ViewAnimatorUtils.showChild(binding.animatorState, videoInfo != null && !videoInfo.isFollow() ? 0 : 1);
                    ToastUtils.showShort(UgcVideoDetailActivity.this, message);
                }
            }

            @Override
            public void onError(Exception e) {
                Logger.debug(e != null ? e.getMessage() : null);
                ViewAnimatorUtils.showChild(binding.animatorState, videoInfo != null && !videoInfo.isFollow() ? 0 : 1);
            }
        });
    }

    /**
     * Flips the local follow flag and shows child 0 for not following or child 1 for following.
     */
    private void toggleFollowState() {
        if (videoInfo != null) {
            videoInfo.setFollow(!videoInfo.isFollow());
        }
        ViewAnimatorUtils.showChild(binding.animatorState, videoInfo != null && !videoInfo.isFollow() ? 0 : 1);
    }

    /**
     * Uses the cover as the share image and falls back to the author's avatar thumb when the cover
     * is empty.
     */
    private void shareVideo() {
        if (videoInfo == null) return;

        String shareIcon = null;
        if (TextUtils.isEmpty(videoInfo.getCoverImage())) {
            shareIcon = ApiUrls.imageUrl(videoInfo.getAvatarThumb());
        } else {
            shareIcon = ApiUrls.imageUrl(videoInfo.getCoverImage());
        }

        ShareDialogBuilder.create()
                .setTitle(videoInfo.getTitle() + "-" + "知网文库")
                .setSummary(videoInfo.getSummary())
                .setLink(ApiUrls.shareUrl(videoInfo.getContentId()))
                .setType(4)
                .setImageUrl(shareIcon)
                .setContentId(videoInfo.getContentId())
                .show(getSupportFragmentManager());
    }

    /**
     * Login is required. The payment dialog is given a ReadingProgress that carries the price,
     * title, video id and 4 as its total. The dialog cannot be cancelled, and success goes to
     * onPurchaseSuccess.
     */
    private void purchaseVideo() {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
            return;
        }

        if (videoInfo == null) return;

        ReadingProgress progress = new ReadingProgress();
        progress.setProgress(videoInfo.getPrice());
        progress.setStatusText(videoInfo.getTitle());
        progress.setCurrentIndex(videoInfo.getId());
        progress.setTotalCount(4);
        PaymentDialog2.factory
                .create(progress, new PaymentDialog2.ResultListener() {
                    @Override
                    public void onSuccess5() {
                        onPurchaseSuccess();
                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.showShort(UgcVideoDetailActivity.this, "支付失败");
                    }
                })
                .setCancelAble(false)
                .show(getSupportFragmentManager());
    }

    /**
     * Replays from the start after the trial overlay is dismissed.
     */
    private void resetPlayer() {
        binding.playerControlBar.layoutTrialEnd.setVisibility(View.GONE);

        if (player != null) {
            player.seekTo(0);
        }

        if (player != null) {
            player.playOrResume();
        }
    }

    /**
     * Type 0 removes a like and type 1 removes a favorite. Any other type returns without a
     * request. The local toggle runs only on code 200, and a failure shows the server's msg or a
     * fixed message.
     */
    private void cancelLikeOrFavorite(int type) {
        String url;
        switch (type) {
            case 0:
                url = ApiUrls.likeUrl(false);
                break;
            case 1:
                url = ApiUrls.favoriteUrl(false);
                break;
            default:
                return;
        }

        JSONObject json = new JSONObject();
        json.put("contentId", videoInfo != null ? videoInfo.getContentId() : null);
        json.put("contentType", 4);
        String payload = json.toJSONString();
        HttpRequests.postJsonWithUid(url, payload, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String result) {
                Logger.debug(result);
                JSONObject json = JSON.parseObject(result);
                final int code = json.getIntValue("code");
                final String message = json.getString("msg");
                if (code == 200) {
                    switch (type) {
                        case 0:
                            toggleLike();
                            break;
                        case 1:
                            toggleFavorite();
                            break;
                    }
                } else {
                    ToastUtils.showShort(UgcVideoDetailActivity.this, message);
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showShort(UgcVideoDetailActivity.this, type == 0 ? "取消点赞失败" : "取消收藏失败");
            }
        });
    }

    /**
     * Adds a like for type 0 or a favorite for type 1, with the same contentId and contentType 4
     * body and the same success handling as cancelLikeOrFavorite.
     */
    private void likeOrFavorite(int type) {
        String url;
        switch (type) {
            case 0:
                url = ApiUrls.likeUrl(true);
                break;
            case 1:
                url = ApiUrls.favoriteUrl(true);
                break;
            default:
                return;
        }

        JSONObject json = new JSONObject();
        json.put("contentId", videoInfo != null ? videoInfo.getContentId() : null);
        json.put("contentType", 4);
        String payload = json.toJSONString();
        HttpRequests.postJsonWithPayload(url, payload, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String result) {
                Logger.debug(result);
                JSONObject json = JSON.parseObject(result);
                final int code = json.getIntValue("code");
                final String message = json.getString("msg");
                if (code == 200) {
                    switch (type) {
                        case 0:
                            toggleLike();
                            break;
                        case 1:
                            toggleFavorite();
                            break;
                    }
                } else {
                    ToastUtils.showShort(UgcVideoDetailActivity.this, message);
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showShort(UgcVideoDetailActivity.this, type == 0 ? "点赞失败" : "收藏失败");
            }
        });
    }

    /**
     * Collapses the editor back to collapsedHeight and switches the toggle icon to the collapsed
     * arrow.
     */
    private void restoreEditorHeight(WebView editor) {
        ViewGroup.LayoutParams params = editor.getLayoutParams();
        params.height = collapsedHeight;
        editor.setLayoutParams(params);

        expanded = false;

        binding.imageShare.setImageDrawable(getDrawable(R.mipmap.ic_right_arrow));
    }

    /**
     * Lets the editor grow to its full content height and switches the toggle icon to the up
     * arrow.
     */
    private void expandEditor(WebView editor) {
        ViewGroup.LayoutParams params = editor.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        editor.setLayoutParams(params);

        expanded = true;

        binding.imageShare.setImageDrawable(getDrawable(R.mipmap.ic_right_arrow_top));
    }

    /**
     * Needs a non-null player. All five labels are reset to white before the one for the chosen
     * speed is highlighted. The exact float comparisons hold because onClick only passes these
     * same literal values.
     */
    private void setPlaybackSpeed(float speed) {
        player.setPlayRate(speed);

        binding.playerControlBar.layoutSpeed.setVisibility(View.GONE);

        binding.playerControlBar.textSpeed20.setTextColor(Color.WHITE);
        binding.playerControlBar.textSpeed15.setTextColor(Color.WHITE);
        binding.playerControlBar.textSpeed10.setTextColor(Color.WHITE);
        binding.playerControlBar.textSpeed075.setTextColor(Color.WHITE);
        binding.playerControlBar.textSpeed05.setTextColor(Color.WHITE);

        if (speed == 2.0f) {
            binding.playerControlBar.textSpeed20.setTextColor(Color.parseColor("#4D8FFF"));
        } else if (speed == 1.5f) {
            binding.playerControlBar.textSpeed15.setTextColor(Color.parseColor("#4D8FFF"));
        } else if (speed == 1.0f) {
            binding.playerControlBar.textSpeed10.setTextColor(Color.parseColor("#4D8FFF"));
        } else if (speed == 0.75f) {
            binding.playerControlBar.textSpeed075.setTextColor(Color.parseColor("#4D8FFF"));
        } else if (speed == 0.5f) {
            binding.playerControlBar.textSpeed05.setTextColor(Color.parseColor("#4D8FFF"));
        }
    }

    /**
     * Must run before anything hides or shows the control bars, since the countdown and
     * toggleControls start these animations.
     */
    private void loadAnimations() {
        topShowAnim = AnimationUtils.loadAnimation(this, R.anim.ppt_top_menu_show_anim);
        topHideAnim = AnimationUtils.loadAnimation(this, R.anim.ppt_top_menu_dismiss_anim);

        bottomShowAnim = AnimationUtils.loadAnimation(this, R.anim.ppt_bottom_menu_show_anim);
        bottomHideAnim = AnimationUtils.loadAnimation(this, R.anim.ppt_bottom_menu_dismiss_anim);
    }

    private void readIntentExtras() {
        // -1 is the default when the caller gave no position.
        savedProgress = getIntent().getIntExtra("PROGRESS", -1);
        videoInfo = (RPR0400) getIntent().getSerializableExtra("DATA");
    }

    /**
     * The receiver is registered locally here and unregistered in onDestroy.
     */
    private void registerRefreshReceiver() {
        final IntentFilter filter = new IntentFilter();
        refreshReceiver = new CommentRefreshReceiver();
        filter.addAction("com.drarorel.client.ugc.comment.list.refresh");
        ReceiverUtils.registerLocalReceiver(this, refreshReceiver, filter);
    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void disableSwipeBack() {
        setSwipeBackEnable(false);
    }

    /**
     * Creates the player, attaches it to the video view with render mode 0, connects the seek bar
     * listener, and starts loading through showTrialTip.
     */
    private void initPlayer() {
        ProgressSeekListener listener = new ProgressSeekListener();

        player = new VideoPlayerController(this);
        player.setListener(this);
        if (player != null) {
            player.setPlayerView(binding.videoView);
        }
        if (player != null) {
            player.setRenderMode(0);
        }

        binding.playerControlBar.seekProgress.setOnSeekBarChangeListener(listener);

        showTrialTip();
    }

    private void initView() {
        // Pan mode keeps the comment input from resizing the layout, and the keyboard starts
        // hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        binding.commentInput.setMManager(getSupportFragmentManager());
        binding.commentView.setup(4, String.valueOf(videoInfo.getId()),
                getSupportFragmentManager());
        binding.commentInput.setContentInfo(4, String.valueOf(videoInfo.getId()));
        binding.commentInput.setActivity(this);
        binding.commentInput.setMListener(this);
        binding.commentView.setMListener(this);
        binding.commentView.setAuthorId(String.valueOf(videoInfo != null ? videoInfo.getAccountId() : null));

        // The clamp height for tall rich details: 100 dp converted to pixels for this screen.
        collapsedHeight = DensityUtils.dpToPx(this, 100);
    }

    /**
     * Connects seek bar drags to the player and pauses the hide countdown and progress updates
     * while a drag is in progress.
     */
    private class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
            // The time label follows only user drags. Programmatic changes go straight to
            // updateSeekProgress.
            if (fromUser) {
                updateProgressText(progress);
            }

            updateSeekProgress(seekBar);
        }

        @Override
        public void onStartTrackingTouch(@NonNull SeekBar seekBar) {
            // Stopping the countdown keeps the controls visible while the user drags.
            binding.playerControlBar.layoutSpeed.setVisibility(View.GONE);
            getHideControlsTimer().cancel();
            seeking = true;
        }

        @Override
        public void onStopTrackingTouch(@NonNull SeekBar seekBar) {
            getHideControlsTimer().start();
            // seeking is cleared before the seek, and the throttle is reset so an old player event
            // within 500 ms cannot pull the thumb back.
            seeking = false;

            if (player != null) {
                player.seekTo(seekBar.getProgress());
            }

            lastProgressTime = System.currentTimeMillis();
            updateSeekProgress(seekBar);
        }
    }

    /**
     * State 0 plays and shows the pause icon. State 1 pauses and shows the center play button.
     * Both close the speed panel, and the player must exist.
     */
    private void setPlaybackState(int state) {
        binding.playerControlBar.layoutSpeed.setVisibility(View.GONE);

        switch (state) {
            case 0:
                player.playOrResume();
                binding.playerControlBar.imageCenterPlay.setVisibility(View.GONE);
                ViewAnimatorUtils.showChild(binding.playerControlBar.animatorPlay, 1);
                break;
            case 1:
                player.pause();
                binding.playerControlBar.imageCenterPlay.setVisibility(View.VISIBLE);
                ViewAnimatorUtils.showChild(binding.playerControlBar.animatorPlay, 0);
                break;
        }
    }

    /**
     * Both states restart the control countdown. State 0 fills the screen in landscape and hides
     * everything around the video. State 1 restores portrait with a 200 dp video area.
     */
    private void setFullscreen(int state) {
        switch (state) {
            case 0: // 进入全屏
                showControls();
                setSwipeBackEnable(false);

                ViewAnimatorUtils.showChild(binding.playerControlBar.animatorFullscreen, 1);

                binding.statusBar.setVisibility(View.GONE);
                binding.layoutHeader.setVisibility(View.GONE);
                binding.scrollContent.setVisibility(View.GONE);
                binding.commentInput.setVisibility(View.GONE);
                binding.playerControlBar.layoutFullscreenTitle.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams params0 = binding.layoutVideo.getLayoutParams();
                params0.height = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.layoutVideo.setLayoutParams(params0);

                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case 1: // 退出全屏
                showControls();
                setSwipeBackEnable(true);

                ViewAnimatorUtils.showChild(binding.playerControlBar.animatorFullscreen, 0);

                binding.statusBar.setVisibility(View.VISIBLE);
                binding.layoutHeader.setVisibility(View.VISIBLE);
                binding.scrollContent.setVisibility(View.VISIBLE);
                binding.commentInput.setVisibility(View.VISIBLE);
                binding.playerControlBar.layoutFullscreenTitle.setVisibility(View.GONE);

                ViewGroup.LayoutParams params = binding.layoutVideo.getLayoutParams();
                params.height = DensityUtils.dpToPx(this, 200);
                binding.layoutVideo.setLayoutParams(params);

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }

    @Override
    public void init() {
        // The order matters: extras come first because initView and bindView read videoInfo. The
        // player exists before bindView. Recommendations come last because their callback creates
        // the comment dialog.
        readIntentExtras();
        registerRefreshReceiver();

        initView();
        initStatusBar();
        disableSwipeBack();
        loadAnimations();
        initPlayer();
        bindView();

        loadRecommendList();
    }

    @Override
    public void initContentView() {
        // Click handling comes through the data-binding variable instead of per-view listeners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_video_detail);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Sends each clicked view id to its action.
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.image_back) {
            onBackPressed();
        } else if (id == R.id.image_share) {
            shareVideo();
        } else if (id == 2131374022) {
            onBackPressed();
        } else if (id == R.id.btn_follow) {
            onFollowClicked();
        } else if (id == 2131367338) {
            enterFullscreenFromButton();
        } else if (id == R.id.image_preview) {
            showTrialTip();
        } else if (id == R.id.image_play) {
            setPlaybackState(0);
        } else if (id == 2131371772) {
            setPlaybackState(0);
        } else if (id == R.id.player_video_cover) {
            setPlaybackState(1);
        } else if (id == R.id.image_fullscreen_exit) {
            setFullscreen(0);
        } else if (id == R.id.image_fullscreen) {
            setFullscreen(1);
        } else if (id == R.id.tab_intro) {
            switchTab(0);
        } else if (id == 2131371769) {
            toggleControls();
        } else if (id == R.id.action_full_play) {
            resetPlayer();
        } else if (id == R.id.action_purchase) {
            purchaseVideo();
        } else if (id == R.id.text_speed) {
            toggleSpeedPanel();
        } else if (id == R.id.btn_speed_xl) {
            setPlaybackSpeed(2.0f);
        } else if (id == R.id.btn_speed_l) {
            setPlaybackSpeed(1.5f);
        } else if (id == R.id.player_video_full_screen_top_bar) {
            setPlaybackSpeed(1.0f);
        } else if (id == R.id.player_video_ctrl_top) {
            setPlaybackSpeed(0.75f);
        } else if (id == R.id.player_video_pay_title) {
            setPlaybackSpeed(0.5f);
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Returns result code 888 with the same PROGRESS and DATA keys that readIntentExtras
        // reads, so the caller gets the position and any changed flags. The exit is not animated.
        Intent intent = new Intent();
        intent.putExtra("PROGRESS", playProgress);
        intent.putExtra("DATA", videoInfo);
        setResult(888, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only a successful pick from request 512 that has a URI, and attaches that image
        // to the comment input.
        if (requestCode == 512 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                binding.commentInput.setPicture(uri);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionGen sends the result to the method annotated with the matching request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onPause() {
        // Pauses playback while the page is not in the foreground.
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes playback when the page returns. This also runs on the first resume after init.
        if (player != null) {
            player.playOrResume();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the player and releases the video view before the receiver is unregistered and the
        // superclass finishes tearing down.
        if (player != null) {
            player.stop();
        }
        binding.videoView.onDestroy();
        ReceiverUtils.unregisterLocalReceiver(UgcVideoDetailActivity.this, refreshReceiver);
        super.onDestroy();
    }

    /**
     * Fills each album banner page with the item's details text and its cover image.
     */
    private class AlbumBannerBinder implements Banner.OnCustomItemBindListener<RPR0401> {

        @Override
        public void onCustomItemBind(int position, RPR0401 data, View customView) {
            ImageView photo = customView.findViewById(R.id.image_photo);
            TextView description = customView.findViewById(R.id.text_description);

            description.setText(data.getDetails());
            Glide.with(photo)
                    .load(ApiUrls.imageUrl(data.getCoverImage()))
                    .into(photo);
        }
    }

    /**
     * Reloads the comment list when the local refresh action is broadcast. Intents without an
     * action are ignored.
     */
    public final class CommentRefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "com.drarorel.client.ugc.comment.list.refresh":
                        binding.commentView.refresh();
                        break;
                }
            }
        }
    }
}
