/*
 * Full-screen playback of a single video whose address arrives as the "PATH" extra. init reads the
 * path, then builds the player controller and starts playback. Player status callbacks keep the
 * playing flag and the toggle icon in sync. Progress callbacks move the seek bar at most about
 * every 500 ms, and not at all while the user drags it. Releasing the bar seeks the player and
 * restarts the throttle window. The player is stopped in onDestroy.
 */
package com.drarorel.client.core.ugc.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import app.binding.VideoPlayerBinding3;
import app.video.control.VideoPlayerController;
import app.util.TextFormats;

import com.drarorel.client.core.base.main.BaseActivity;

import log.Logger;

/**
 * 视频浏览Activity
 */

public final class UgcVideoBrowsingActivity extends BaseActivity implements VideoPlayerController.PlayerListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    private VideoPlayerController player;
    private VideoPlayerBinding3 binding;
    /**
     * playing mirrors the last BEGIN, PLAYING or PAUSED status and decides what togglePlayback
     * does. seeking is true between touch start and release on the seek bar.
     */
    private boolean playing, seeking;
    /**
     * Time of the last seek bar update from onProgress, also reset after a user seek.
     */
    private long lastUpdateTime;
    /**
     * Null when there is no intent or no "PATH" extra, and then passed to playUrl unchanged.
     */
    private String path;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558789);
        binding.setOnClickListener(this);
    }

    @Override
    public void init() {
        // The path must be read before bindView, because bindView hands it to playUrl.
        readPathExtra();
        setNavigationBarBlack();
        bindView();
    }

    /**
     * 读入传入的参数
     */
    private void readPathExtra() {
        Intent intent = getIntent();
        path = intent != null ? intent.getStringExtra("PATH") : null;
    }

    /**
     * 绑定视图和数据
     */
    private void bindView() {
        player = new VideoPlayerController(this);
        player.setPlayerView(binding.videoView);
        player.setListener(this);
        player.setRenderMode(1);
        player.playUrl(path, true);
        binding.sbProgress.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onStatusChanged(VideoPlayerController.PlayerStatus status) {
        // A null status is ignored. So is any status not matched below, since the switch has no
        // default.
        if (status == null) {
            return;
        }
        switch (status) {
            case TX_VIDEO_PLAYER_STATUS_PREPARED:
                Logger.log("onStatusChange:准备播放");
                break;
            case TX_VIDEO_PLAYER_STATUS_BEGIN:
                Logger.log("onStatusChange:开始播放");
                playing = true;
                binding.ivFullscreen.setImageResource(2131234103);
                break;
            case TX_VIDEO_PLAYER_STATUS_PLAYING:
                Logger.log("onStatusChange:正在播放");
                playing = true;
                binding.ivFullscreen.setImageResource(2131234103);
                break;
            case TX_VIDEO_PLAYER_STATUS_PAUSED:
                Logger.log("onStatusChange:暂停播放");
                playing = false;
                binding.ivFullscreen.setImageResource(2131234104);
                break;
        }
    }

    @Override
    public void onProgress(android.os.Bundle param) {
        // Dropping player updates during a drag keeps the thumb under the user's finger.
        if (seeking) {
            return;
        }
        int progress = param.getInt("EVT_PLAY_PROGRESS");
        int sum = param.getInt("EVT_PLAY_DURATION");
        long currentTime = System.currentTimeMillis();
        // If the last update was at 1000 ms and this callback comes at 1300 ms, the 300 ms gap is
        // under 500, so the update is skipped.
        if (Math.abs((double) (currentTime - lastUpdateTime)) < 500) return;
        lastUpdateTime = currentTime;
        // The maximum is reset to the reported duration on every accepted update, so the bar stays
        // in the same units as progress.
        binding.sbProgress.setMax(sum);
        binding.sbProgress.setProgress(progress);
    }

    /**
     * 设置导航栏为黑色
     */
    private void setNavigationBarBlack() {
        getWindow().setNavigationBarColor(Color.BLACK);
    }

    @Override
    public void onClick(View v) {
        // Boxed so that a null view gives a null id and returns early.
        Integer id = v != null ? v.getId() : null;
        if (id == null) {
            return;
        }
        if (id == 2131371723) {
            togglePlayback();
        } else if (id == 2131364969) {
            onBackPressed();
        } else if (id == 2131374066) {
            toggleControls();
        }
    }

    /**
     * 切换控制器显示
     */
    private void toggleControls() {
        if (binding.ivPlayToggle.getVisibility() == View.GONE) {
            binding.ivPlayToggle.setVisibility(View.VISIBLE);
            binding.llControls.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlayToggle.setVisibility(View.GONE);
            binding.llControls.setVisibility(View.GONE);
        }
    }

    /**
     * 切换播放状态
     */
    private void togglePlayback() {
        // The icon changes at once. The playing flag itself changes only when the player reports
        // its next status.
        if (playing) {
            binding.ivFullscreen.setImageResource(2131234104);
            if (player != null) {
                player.pause();
            }
        } else {
            binding.ivFullscreen.setImageResource(2131234103);
            if (player != null) {
                player.playOrResume();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This runs for both user drags and setProgress calls from onProgress, so the time text
        // follows either one.
        updateProgressText(seekBar);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        seeking = false;
        if (player != null) {
            // The bar's progress is in the same units as the player's reported progress, so it can
            // be passed straight to seekTo.
            player.seekTo(seekBar.getProgress());
        }
        // Restarting the window drops any progress callback in the next 500 ms, which could still
        // carry the position from before the seek.
        lastUpdateTime = System.currentTimeMillis();
        updateProgressText(seekBar);
    }

    /**
     * 更新文本：播放时间/总时长
     */
    private void updateProgressText(SeekBar seekBar) {
        int sum = seekBar.getMax();
        int progress = seekBar.getProgress();
        // Values are treated as seconds: a progress of 125 shows "02:05".
        binding.tvTime.setText(TextFormats.formatLocale("%02d:%02d", progress / 60, progress % 60));
        binding.tvDuration.setText(TextFormats.formatLocale("%02d:%02d", sum / 60, sum % 60));
    }

}
