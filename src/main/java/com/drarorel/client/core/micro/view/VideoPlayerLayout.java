/*
 * Hosts a video-on-demand player with a gesture overlay, a seek bar and auto-hiding controls,
 * driven through an activity-scoped StateViewModel. PlayListener turns player events into LiveData
 * writes in updateProgress, and observers of that LiveData refresh the time texts, the seek bar
 * and the buffer bar. The same progress observer pauses playback once a paid preview passes its
 * limit. Touches on the player container go through onTouchGesture to a GestureDetector and a
 * SwipeAdjustController, whose callbacks set adjusting flags that the next finger lift resolves.
 * The host forwards its pause, resume and destroy callbacks, and calls playNext to start playback
 * and install gesture handling.
 */
package com.drarorel.client.core.micro.view;

import app.util.DateUtils2;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import app.video.player.ResumableVodPlayer;

import app.viewmodel3.StateViewModel;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.mvd.WorkBean;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

import app.account2.AppPrefs;

import app.net.api.ApiUrls;

import app.binding.VideoPlayerBinding4;

/**
 * The loadingSwitcher's displayed child sets the mode used throughout: 0 is normal playback, 1 is
 * the pause at the preview limit and 2 is the error screen. Gesture and timer handlers act only in
 * child 0.
 */
public class VideoPlayerLayout extends RelativeLayout implements View.OnClickListener {

    // 布局绑定器
    public VideoPlayerBinding4 binding;
    // 宿主页面操作的控制视图
    public VideoControllerBinding controllerBinding;
    // 宿主页面
    private FragmentActivity activity;
    // 播放器
    private ResumableVodPlayer player;
    // 手势检测器
    private GestureDetector gestureDetector;
    // 手势助手对象
    private SwipeAdjustController gestureHelper;
    // 显示回调
    public AdjustDisplayListener adjustListener;
    // 工作状态模型
    private StateViewModel viewModel;
    // 面板显示动画
    private Animation panelShowAnim;
    // 面板隐藏动画
    private Animation panelHideAnim;
    // 控制显示动画
    private Animation controlShowAnim;
    // 控制隐藏动画
    private Animation controlHideAnim;
    // 是否正在调整进度
    private boolean adjustingProgress;
    // 是否正在调整亮度
    private boolean adjustingBrightness;
    // 是否正在调整音量
    private boolean adjustingVolume;
    // 播放进度目标值
    private int seekTarget;
    // 是否免费（不受试看限制）
    private boolean isFree;
    //播放是否完成
    private boolean playbackEnded;

    // 是否由用户手动暂停
    private boolean pausedByUser;
    // 控制栏自动隐藏倒计时
    private final CountDownTimer hideTimer = new CountDownTimer(5000L, 1000L) {
        // Ticks are unused; only the finish after 5 seconds matters.
        @Override
        public void onTick(long remains) {
        }

        @Override
        public void onFinish() {
            // Controls auto-hide only in normal playback, so the preview-limit and error screens
            // keep their state.
            if (binding.loadingSwitcher.getDisplayedChild() != 0) return;
            if (binding.topBar.controlsLayer.getVisibility() == View.VISIBLE) {
                binding.topBar.controlsLayer.setVisibility(View.GONE);
                binding.topBar.controlsLayer.startAnimation(controlHideAnim);
                // This also hides the fullscreen layer, but only when the activity has requested
                // landscape.
                setControlsVisible(false);
            }
        }
    };

    /**
     * Everything is set up eagerly here; initViewModel relies on the inflating context being an
     * AppCompatActivity, so that activity is set.
     */
    public VideoPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 初始化进度条
     */
    private void initSeekBar() {
        // 进度变化监听
        binding.topBar.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            /**
             * 进度变化
             * @param seekBar 进度条
             * @param progress 进度
             * @param fromUser 来自用户拖拽
             */
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This fires for every change, including setProgress calls from onPlayProgress;
                // showSeekPreview ignores those unless a drag or swipe is in progress.
                showSeekPreview(progress);
            }

            /**
             * 开始拖拽
             * @param seekBar 进度条
             */
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The flag stops onPlayProgress from moving the thumb under the finger, and
                // cancelling the timer keeps the controls up while dragging.
                adjustingProgress = true;
                hideTimer.cancel();
            }

            /**
             * 停止拖拽
             * @param seekBar 进度条
             */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // seekTo clears the drag flag and refuses the seek if the target lies past the
                // preview limit.
                seekTo(seekBar.getProgress());
            }
        });
    }

    // 初始化播放器
    private void initPlayer() {
        player = new ResumableVodPlayer(getContext());
        player.setPlayerView(binding.videoView);
        player.setRenderMode(1);
        player.setVodListener(new PlayListener());
        TXVodPlayConfig config = new TXVodPlayConfig();
        config.setMaxBufferSize(50);
        config.setConnectRetryCount(1);
        config.setTimeout(5);
        // The progress interval paces the 2005 events that updateProgress turns into LiveData
        // writes.
        config.setProgressInterval(1000);
        player.setConfig(config);
    }

    // 初始化视图模型
    private void initViewModel() {
        // Scoped to the host activity, so any other code asking the same activity for
        // StateViewModel gets this same instance with its list, selection and progress.
        viewModel = new ViewModelProvider(activity).get(StateViewModel.class);
        binding.setLifecycleOwner(activity);
        // As written by updateProgress, getTotal carries the play position, getPageCount the
        // duration and getErrorCode the playable duration.
        viewModel.getTotal().observe(activity, this::onPlayProgress);
        viewModel.getPageCount().observe(activity, this::onDuration);
        viewModel.getErrorCode().observe(activity, this::onBufferProgress);
    }

    // 判断是否到达免费播放结束点
    private boolean isInAuditionEnd(int progress) {
        // All conditions must hold: a current work exists, the layout is not marked free, the work
        // is not free but allows a preview, and progress has reached its preview second. Example:
        // with a limit of 60, progress 59 plays on and 60 stops.
        return viewModel.getPosition().getValue() != null && !isFree &&
                (viewModel.getPosition().getValue().getIsfree() == 0) &&
                (viewModel.getPosition().getValue().getIsaudition() == 1) && progress >= viewModel.getPosition().getValue().getAuditionsecond();
    }

    /**
     * 触摸屏幕回调
     * @param view 视图
     * @param event 事件
     * @return 处理标记
     */
    private boolean onTouchGesture(View view, MotionEvent event) {
        // Until initGestures has run, every touch is swallowed and nothing reacts.
        if (gestureDetector == null) return true;
        // A finger lift that ends a swipe adjustment finishes it here and is not passed to the
        // detector. Only one adjustment is ended per lift, with progress checked first.
        if (event.getAction() == MotionEvent.ACTION_UP && adjustingProgress) {
            seekTo(seekTarget);
        } else if (event.getAction() == MotionEvent.ACTION_UP && adjustingBrightness) {
            endBrightnessAdjust();
        } else if (event.getAction() == MotionEvent.ACTION_UP && adjustingVolume) {
            endVolumeAdjust();
        } else {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    /**
     * 进度回调
     *
     * @param source 进度值
     */
    private void onPlayProgress(Object source) {
        final int value = (int) source;
        // Checked before any UI update, so the bar never advances past the preview limit.
        if (isInAuditionEnd(value)) {
            pausePlayback();
            return;
        }
        // While the user drags or swipes, the displayed position belongs to the gesture, not to
        // the player.
        if (!adjustingProgress) {
            binding.topBar.currentTimeText.setText(DateUtils2.formatDuration(value));
            binding.topBar.seekBar.setProgress(value);
        }
        // Shows the next-episode hint only when all of these hold: auto-play is on, all four
        // values are present, fewer than 5 remain, the duration is positive, and the selection is
        // not the last item. For example, a duration of 300 at position 296 leaves 4.
        if (AppPrefs.isAutoPlayNextVideo() && viewModel.getPageCount().getValue() != null && viewModel.getTotal().getValue() != null && viewModel.getSelectedIndex().getValue() != null && viewModel.getProgress().getValue() != null && (viewModel.getPageCount().getValue() - viewModel.getTotal().getValue() < 5) && viewModel.getPageCount().getValue() > 0 && viewModel.getSelectedIndex().getValue() < viewModel.getProgress().getValue().size() - 1) {
            binding.topBar.nextHint.setVisibility(View.VISIBLE);
            binding.topBar.nextHint.setText("即将播放：" + viewModel.getProgress().getValue().get(viewModel.getSelectedIndex().getValue() + 1).getTitle());
        } else {
            binding.topBar.nextHint.setVisibility(View.GONE);
        }
    }

    // 设置播放总时长
    private void onDuration(Object source) {
        final int value = (int) source;
        binding.topBar.durationText.setText(DateUtils2.formatDuration(value));
        // The seek bar and the gesture overlay share one maximum, so drags and swipes cover the
        // same range.
        binding.topBar.seekBar.setMax(value);
        binding.gestureLayout.setMax(value);
    }

    // 设置缓冲进度
    private void onBufferProgress(Object source) {
        // Draws the playable extent behind the play position on the same scale.
        binding.topBar.seekBar.setSecondaryProgress((int) source);
    }

    /**
     * 事件回调 -2301 / -2306
     * 播放出错，切换到出错状态并记录当前进度
     */
    private void saveStartPosition() {
        // Child 2 is the error screen. The last known position is kept for restartPlay to pass to
        // setStartTime; if no position is known yet, the previous value stays.
        ViewAnimatorUtils.showChild(binding.loadingSwitcher, 2);
        if (viewModel.getTotal().getValue() != null) {
            startPosition = viewModel.getTotal().getValue();
        }
    }

    /**
     * 事件回调 2004
     * 开始播放
     */
    private void onPlayBegin() {
        binding.topBar.centerPlayButton.setVisibility(GONE);
        binding.topBar.bufferingLayer.setVisibility(GONE);
        // Child 1 of the play/pause switcher is the playing state; showPaused switches back to
        // child 0.
        ViewAnimatorUtils.showChild(binding.topBar.playPauseSwitcher, 1);
        binding.topBar.controlsLayer.setVisibility(View.VISIBLE);
        // Controls appear on start and hide themselves after 5 seconds.
        hideTimer.start();
    }

    // 播放结束
    private void onPlayEnd() {
        // Set first, so the play buttons in onClick choose replay over resumeFromPause even when
        // the early return below is taken.
        playbackEnded = true;
        boolean alwaysNext = AppPrefs.isAutoPlayNextVideo();
        // Without a list or a selection nothing else happens, not even the paused UI.
        if (viewModel.getSelectedIndex().getValue() == null || viewModel.getProgress().getValue() == null)
            return;

        //开启了自动连播，并且当前集数不是最后一集
        if (alwaysNext && viewModel.getSelectedIndex().getValue() != viewModel.getProgress().getValue().size() - 1) {
            //播放下一集
            viewModel.getSelectedIndex().setValue(viewModel.getSelectedIndex().getValue() + 1);
            // Example: index 2 of 5 becomes 3, and that work is published to getPosition. This
            // method does not itself start it.
            viewModel.getPosition().setValue(viewModel.getProgress().getValue().get(viewModel.getSelectedIndex().getValue()));
        } else {
            // Reached when auto-play is off or the last item ended. pausedByUser stays false, so
            // resumeFromPause will not act and the buttons replay instead.
            showPaused();
        }

    }

    /**
     * 事件回调 2007
     * 显示缓冲加载层
     */
    private void showBuffering() {
        binding.topBar.centerPlayButton.setVisibility(GONE);
        binding.topBar.bufferingLayer.setVisibility(VISIBLE);
    }

    /**
     * 事件回调 2014
     * 隐藏缓冲加载层
     */
    private void hideBuffering() {
        binding.topBar.centerPlayButton.setVisibility(GONE);
        // Event 2014 only drops the buffering layer; the play/pause switcher is left as it is.
        binding.topBar.bufferingLayer.setVisibility(GONE);
    }

    /**
     * 事件回调 2005
     *
     * @param bundle 事件参数
     */
    private void updateProgress(Bundle bundle) {
        // 更新进度
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so an incomplete event reads as zero.
            int totalProgress = bundle.getInt("EVT_PLAY_PROGRESS");
            int totalDuration = bundle.getInt("EVT_PLAY_DURATION");
            int playableDuration = bundle.getInt("EVT_PLAYABLE_DURATION");
            // Values are written only when they differ, which avoids redundant observer calls, and
            // only when the LiveData already holds a value: a LiveData still at null is never
            // filled from here.
            if (viewModel.getPageCount().getValue() != null && viewModel.getPageCount().getValue() != totalDuration) {
                viewModel.getPageCount().setValue(totalDuration);
            }
            if (viewModel.getTotal().getValue() != null && viewModel.getTotal().getValue() != totalProgress) {
                viewModel.getTotal().setValue(totalProgress);
            }
            // The playable duration is written on every event, even when it has not changed.
            viewModel.getErrorCode().setValue(playableDuration);
        }
    }

    // 初始化布局
    private void initView(Context context) {
        LayoutInflater  inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_video_player, this, true);
        binding.setClickListener(this);
        controllerBinding = new VideoControllerBinding(binding.getRoot());
        // activity is set only for an AppCompatActivity context; initViewModel and
        // setControlsVisible both use it.
        if (context instanceof AppCompatActivity)
            activity = (AppCompatActivity) context;
        // 创建播放器
        initPlayer();
        // 生成视图模型
        initViewModel();
        // 设置进度监听
        initSeekBar();
        // 加载按钮动画
        loadAnimations();
        // 隐藏加载布局
        hideLoading();
    }

    //加载控件动画效果
    private void loadAnimations() {
        // Panel animations run on the fullscreen layer, and control animations run on the controls
        // layer.
        panelShowAnim = AnimationUtils.loadAnimation(getContext(), R.anim.layout_show_panel);
        panelHideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.layout_hide_panel);
        controlShowAnim = AnimationUtils.loadAnimation(getContext(), R.anim.layout_show_control);
        controlHideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.layout_hide_control);
    }

    // 隐藏加载布局
    public void hideLoading() {
        // While the switcher is GONE, resumeFromPause does nothing, since it requires the switcher
        // to be visible.
        binding.loadingSwitcher.setVisibility(GONE);
    }


    /**
     * 宿主销毁回调
     */
    public void onHostDestroy() {
        // 停止播放
        player.stopPlay(false);
        // 销毁视频视图
        binding.videoView.onDestroy();
    }

    /**
     * 宿主暂停回调
     */
    public void onHostPause() {
        // This does not set pausedByUser, so onHostResume will resume playback afterwards.
        player.pause();
    }

    /**
     * 宿主恢复回调
     */
    public void onHostResume() {
        // Resumes only when the play state is non-zero and the user did not pause, so a user pause
        // survives the host going to the background.
        if (player.getPlayState() != 0 && !pausedByUser) {
            player.resume();
        }
    }

    // 取消自动隐藏计时
    public void cancelHideTimer() {
        hideTimer.cancel();
    }

    // 暂停播放
    public void showPaused() {
        // Serves both user pauses and the end of playback. Callers that mean a user pause set
        // pausedByUser themselves.
        player.pause();
        binding.topBar.centerPlayButton.setVisibility(VISIBLE);
        binding.topBar.bufferingLayer.setVisibility(GONE);
        ViewAnimatorUtils.showChild(binding.topBar.playPauseSwitcher, 0);
    }

    // 重新播放
    public void replay() {
        playbackEnded = false;
        // Rewinds and resumes the loaded media instead of loading it again, then returns the
        // switcher to normal playback.
        player.seek(0);
        player.resume();
        ViewAnimatorUtils.showChild(binding.loadingSwitcher, 0);
        binding.topBar.centerPlayButton.setVisibility(GONE);
        binding.topBar.bufferingLayer.setVisibility(GONE);
        ViewAnimatorUtils.showChild(binding.topBar.playPauseSwitcher, 1);
    }

    // 恢复播放
    public void resumeFromPause() {
        // Acts only in normal playback, with the switcher shown, after a user pause. A pause at
        // the end of playback or at the preview limit is not resumed here.
        if (binding.loadingSwitcher.getVisibility() == View.VISIBLE && binding.loadingSwitcher.getDisplayedChild() == 0 && pausedByUser) {
            player.resume();
            binding.topBar.centerPlayButton.setVisibility(GONE);
            binding.topBar.bufferingLayer.setVisibility(GONE);
            ViewAnimatorUtils.showChild(binding.topBar.playPauseSwitcher, 1);
            pausedByUser = false;
        }
    }

    // 加载封面
    public void loadCover() {
        // Binds the model to the layout, then loads the cover of getPageNumber's work after
        // ApiUrls.resolveUrl turns its path into a full URL.
        binding.setPlayerConfig(viewModel);
        if (viewModel.getPageNumber().getValue() != null)
            Glide.with(this).load(ApiUrls.resolveUrl(viewModel.getPageNumber().getValue().getCoverpic())).into(binding.coverImage);
    }

    /**
     * 开始播放当前作品
     */
    public void playNext() {
        // Clearing both flags first makes the buttons and onHostResume treat the work as fresh.
        playbackEnded = false;
        pausedByUser = false;

        // Safe on every call, because initGestures returns early after the first one.
        initGestures();
        // With index -1 and a list present, the first work is selected and published to
        // getPosition. The call then returns without starting playback.
        if (viewModel.getSelectedIndex().getValue() != null && viewModel.getProgress().getValue() != null
                && viewModel.getSelectedIndex().getValue() == -1) {
            viewModel.getSelectedIndex().setValue(0);
            viewModel.getPosition().setValue(viewModel.getProgress().getValue().get(0));
            return;
        }
        binding.controlPanel.setVisibility(GONE);
        binding.loadingSwitcher.setVisibility(VISIBLE);
        ViewAnimatorUtils.showChild(binding.loadingSwitcher, 0);
        // playMedia skips a null work or an empty URL; the buffering layer shown below then stays
        // up.
        playMedia(viewModel.getPosition().getValue());
        binding.topBar.controlsLayer.setVisibility(GONE);
        binding.topBar.bufferingLayer.setVisibility(VISIBLE);
        binding.topBar.centerPlayButton.setVisibility(GONE);
    }

    /**
     * 更新控制条面板状态
     * @param state 面板状态
     */
    public void onPanelStateChanged(int state) {
        // State 1 hides the fullscreen layer and shows playStateSwitcher child 0. State 0 shows
        // the layer and child 1. Other values do nothing. Cancelling before starting restarts the
        // 5-second countdown from full.
        switch (state) {
            case 1: {
                hideTimer.cancel();
                hideTimer.start();
                binding.topBar.controlsLayer.setVisibility(View.VISIBLE);
                binding.topBar.fullscreenLayer.setVisibility(View.GONE);
                ViewAnimatorUtils.showChild(binding.topBar.playStateSwitcher, 0);
                break;
            }
            case 0: {
                hideTimer.cancel();
                hideTimer.start();
                binding.topBar.controlsLayer.setVisibility(View.VISIBLE);
                binding.topBar.fullscreenLayer.setVisibility(View.VISIBLE);
                ViewAnimatorUtils.showChild(binding.topBar.playStateSwitcher, 1);
            }
        }
    }

    /**
     * 播放事件监听
     */
    private class PlayListener implements ITXVodPlayListener {
        /**
         * 播放状态回调
         * @param player 播放器
         * @param code 状态码
         * @param bundle 状态参数
         */
        @Override
        public void onPlayEvent(TXVodPlayer player, int code, Bundle bundle) {
            // Codes not listed here are ignored.
            switch (code) {
                case -2306:
                case -2301: // 播放出错
                    saveStartPosition();
                    break;
                case 2013:
                    // A zero width or height is skipped, so the listener never sees an empty size.
                    // adjustListener is called unchecked, so it must be set before the player
                    // reports a size.
                    if (player.getWidth() == 0 || player.getHeight() == 0) break;
                    adjustListener.onVideoSizeChanged(player.getWidth(), player.getHeight());
                    break;
                case 2004:
                    onPlayBegin();
                    break;
                case 2006:
                    onPlayEnd();
                    break;
                case 2007:
                    showBuffering();
                    break;
                case 2014:
                    hideBuffering();
                    break;
                case 2005:
                    updateProgress(bundle);
                    break;
            }
        }

        /**
         * 网络状态回调
         * @param player 播放器
         * @param bundle 状态信息
         */
        @Override
        public void onNetStatus(TXVodPlayer player, Bundle bundle) {
        }
    }

    /**
     * 手势监听
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * 双击屏幕回调
         *
         * @param e 触摸事件
         * @return 消耗标志
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Toggles only in normal playback. A pause here is marked as the user's, so both
            // resumeFromPause and onHostResume honour it.
            if (binding.loadingSwitcher.getDisplayedChild() != 0) return true;
            if (getPlayer().isPlaying()) {
                pausedByUser = true;
                showPaused();
            } else {
                resumeFromPause();
            }
            return true;
        }
        /**
         * 手指落下屏幕瞬间回调
         *
         * @param e 触摸事件
         * @return 消耗标志
         */
        @Override
        public boolean onDown(MotionEvent e) {
            if (binding.loadingSwitcher.getDisplayedChild() != 0) return true;
            if (getGestureHelper() == null) return true;
            // Each touch-down hands the helper the current video width and seek bar position,
            // since both can change between swipes.
            getGestureHelper().onScrollBegin(binding.videoView.getWidth(),
                    binding.topBar.seekBar.getProgress());
            return true;
        }

        /**
         * 滑动屏幕回调
         *
         * @param down 按下事件
         * @param move 移动事件
         * @param vx 横向偏移量
         * @param vy 纵向偏移量
         * @return 消耗标志
         */
        @Override
        public boolean onScroll(MotionEvent down, MotionEvent move, float vx, float vy) {
            if (binding.loadingSwitcher.getDisplayedChild() != 0) return true;
            // Scroll events without both motion events are dropped.
            if (down == null || move == null) return true;
            if (getGestureHelper() == null) return true;
            getGestureHelper().onScroll(binding.gestureLayout.getHeight(), down, move, vx, vy);
            return true;
        }

        /**
         * 单击屏幕回调
         *
         * @param e 触摸事件
         * @return 消耗标志
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (binding.loadingSwitcher.getDisplayedChild() != 0) return true;
            // Toggles by current visibility: hiding cancels the countdown, and showing starts it,
            // so the controls vanish again after 5 seconds.
            final int visibility = binding.topBar.controlsLayer.getVisibility();
            // 隐藏控制面板
            if (visibility == View.VISIBLE) {
                setControlsVisible(false);
                hideTimer.cancel();
                binding.topBar.controlsLayer.setVisibility(GONE);
                binding.topBar.controlsLayer.startAnimation(getHideAnimation());
            } else {
                // 显示控制面板
                setControlsVisible(true);
                hideTimer.start();
                binding.topBar.controlsLayer.setVisibility(View.VISIBLE);
                binding.topBar.controlsLayer.startAnimation(getShowAnimation());
            }
            return true;
        }
    }

    /**
     * 显示尺寸调整事件回调
     */
    public interface AdjustDisplayListener {
        /**
         * 视频尺寸变化通知
         * @param width 宽度
         * @param height 高度
         */
        void onVideoSizeChanged(int width, int height);
    }

    /**
     * 控制条显示回调
     * @param visible 显示标志
     */
    private void setControlsVisible(boolean visible) {
        // Only a landscape-requested activity toggles the fullscreen layer; otherwise callers
        // change only the controls layer.
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (visible) {
                binding.topBar.fullscreenLayer.setVisibility(View.VISIBLE);
                binding.topBar.fullscreenLayer.startAnimation(panelShowAnim);
            } else {
                binding.topBar.fullscreenLayer.setVisibility(View.GONE);
                binding.topBar.fullscreenLayer.startAnimation(panelHideAnim);
            }
        }
    }

    /**
     * 初始化手势相关对象
     */
    public void initGestures() {
        // 如果手势检测器已经创建，直接返回
        if (gestureDetector != null) return;
        // 关闭长按事件
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        // GestureDetector stops reporting moves after a long press. With long-press off, a finger
        // held still before dragging still produces onScroll calls.
        gestureDetector.setIsLongpressEnabled(false);

        // 创建手势助手对象
        gestureHelper = new SwipeAdjustController(getContext());
        // Touches on the player container reach the detector only through onTouchGesture.
        binding.playerContainer.setOnTouchListener(this::onTouchGesture);
        gestureHelper.setListener(new SwipeAdjustController.AdjustListener() {
            // Each callback sets its flag so that the next finger lift in onTouchGesture ends that
            // adjustment.
            @Override
            public void onProgress(int value) {
                adjustingProgress = true;
                // seekTarget is applied only on finger lift; during the swipe the position is only
                // previewed.
                seekTarget = value;
                // 显示进度对话框
                showSeekPreview(value);
            }

            @Override
            public void onBrightness(float value) {
                adjustingBrightness = true;
                // Brightness arrives as a fraction: 0.37 shows as 37 on the overlay.
                binding.gestureLayout.setGestureProgress(VideoGestureLayout.GestureType.Brightness, (int) (100 * value));
                binding.gestureLayout.show(VideoGestureLayout.GestureType.Brightness);
            }

            @Override
            public void onVolume(float value) {
                adjustingVolume = true;
                // Volume is truncated to an int without scaling, so 7.8 shows as 7.
                binding.gestureLayout.setGestureProgress(VideoGestureLayout.GestureType.Volume, (int) value);
                binding.gestureLayout.show(VideoGestureLayout.GestureType.Volume);
            }
        });
    }

    // 跳转到指定进度
    private void seekTo(int progress) {
        // Clearing the flag restores live seek bar updates from onPlayProgress after either a drag
        // or a swipe.
        if (adjustingProgress) {
            adjustingProgress = false;
            binding.gestureLayout.hide();
        }
        // A target past the preview limit pauses playback and shows child 1 instead of seeking.
        if (isInAuditionEnd(progress)) {
            pausePlayback();
            return;
        }
        player.seek(progress);
        // Controls were held up during the drag; the countdown now runs again.
        hideTimer.start();
    }

    // 试看结束时暂停播放
    private void pausePlayback() {
        player.pause();
        // Child 1 is the screen shown at the preview limit; resumeFromPause does not leave it.
        ViewAnimatorUtils.showChild(binding.loadingSwitcher, 1);
    }

    // 展示进度拖动过程
    private void showSeekPreview(int position) {
        // Runs only while a drag or swipe is active; otherwise the seek bar's own progress changes
        // are ignored.
        if (adjustingProgress) {
            binding.gestureLayout.setGestureProgress(VideoGestureLayout.GestureType.Progress, position);
            // The total shown next to the target comes from getPageCount.
            binding.gestureLayout.setGestureText(DateUtils2.formatDuration(position) + " ", "/ " + DateUtils2.formatDuration(viewModel.getPageCount().getValue()));
            binding.gestureLayout.show(VideoGestureLayout.GestureType.Progress);
            binding.topBar.seekBar.setProgress(position);
            binding.topBar.currentTimeText.setText(DateUtils2.formatDuration(position));
        }
    }

    // 结束亮度调整
    private void endBrightnessAdjust() {
        adjustingBrightness = false;
        binding.gestureLayout.hide();
    }

    // 结束音量调整
    private void endVolumeAdjust() {
        adjustingVolume = false;
        binding.gestureLayout.hide();
    }

    // 播放
    private void playMedia(WorkBean position) {
        if (position == null || StringUtils.isEmpty(position.getMediaurl())) return;
        player.startVodPlay(position.getMediaurl());
    }

    // 重新播放时的起始位置
    private int startPosition;

    // 从记录的进度重新开始播放
    private void restartPlay(){
        ViewAnimatorUtils.showChild(binding.loadingSwitcher, 0);
        // Starts again from the position saved by saveStartPosition rather than from 0.
        player.setStartTime(startPosition);
        if (viewModel.getPosition().getValue() != null) {
            // Unlike playMedia, the URL is used without an emptiness check.
            player.startVodPlay(viewModel.getPosition().getValue().getMediaurl());
        }
    }
    //获取隐藏动画
    private Animation getHideAnimation() {
        return controlHideAnim;
    }
    //获取显示动画
    private Animation getShowAnimation() {
        return controlShowAnim;
    }
    //获取播放器
    private ResumableVodPlayer getPlayer() {
        return player;
    }
    //获取手势助手
    private SwipeAdjustController getGestureHelper() {
        return gestureHelper;
    }
    @Override
    public void onClick(View v) {
        // Both play buttons choose replay after the end, because resumeFromPause needs a user
        // pause that the end of playback never sets.
        switch (v.getId()) {
            case R.id.controlButton1:
            case R.id.controlButton2: {
                if (playbackEnded) {
                    replay();
                } else  {
                    resumeFromPause();
                }
                break;
            }
            case R.id.retryButton:
                replay();
                break;
            case R.id.nextPlayButton: // 开始播放
                playNext();
                break;
            case R.id.controlButton6: // 暂停播放
                pausedByUser = true;
                showPaused();
                break;
            case R.id.stopButton: // 重新加载并恢复播放
                // Restarts from the saved position, then still makes the replay-or-resume choice.
                // If playback had ended, replay then seeks back to 0.
                restartPlay();
                if (playbackEnded) {
                    replay();
                } else {
                    resumeFromPause();
                }
                break;
        }
    }

    // 设置是否免费
    public void setIsFree(boolean free) {
        // Marking the layout free turns off the preview-limit check in isInAuditionEnd.
        isFree = free;
    }

    /**
     * 设置调整显示尺寸监听器
     * @param listener 监听器
     */
    public void setOnAdjustDisplayListener(AdjustDisplayListener listener) {
        // Must be set before the player reports event 2013.
        adjustListener = listener;
    }
}
