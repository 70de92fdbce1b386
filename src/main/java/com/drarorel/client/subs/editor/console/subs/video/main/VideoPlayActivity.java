/*
 * Plays one clip passed in the "VIDEO" extra with TXLivePlayer, looping it and letting a button
 * toggle pause. init reads the extra, creates the player and fade animations and wires the cover
 * and button; onStart starts playback whenever nothing is playing, so the player must exist by
 * then. Three flags hold the state: playing is set only after startPlay returns 0, paused follows
 * the user's toggles, and pausedByActivity marks a pause made by onPause so onStart resumes only
 * that kind. Player events hide the buffering spinner, fade out the cover once a duration is
 * reported, and restart the clip when it ends.
 */
package com.drarorel.client.subs.editor.console.subs.video.main;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.lanvarix.editor.model.bean.VideoInfo;
import com.lanvarix.utils.library.StringUtils;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

public class VideoPlayActivity extends BaseActivity implements ITXLivePlayListener {

    private VideoInfo videoInfo;

    @BindView(R.id.video_view)
    TXCloudVideoView mTXCloudVideoView;

    @BindView(R.id.cover)
    ImageView mImageViewBg;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.record_preview)
    ImageView mStartPreview;

    private boolean playing = false;    //是否在播放中
    private boolean paused = false; //是否暂停
    private boolean pausedByActivity = false;       //是否是因为 Activity 执行 onPause 而暂停

    private Animation fadeOutAnimation;
    private Animation fadeInAnimation;

    private TXLivePlayer player;
    private TXLivePlayConfig playConfig;

    @OnClick(R.id.back)
    public void onBackClick() {
        onBackPressed();
    }

    private void bindView() {
        // The cover is loaded only for a non-empty path; otherwise the image view keeps what the
        // layout gives it.
        if (videoInfo != null && videoInfo.getCoverPath() != null && !videoInfo.getCoverPath().isEmpty()) {
            com.bumptech.glide.Glide.with(this).load(Uri.fromFile(new File(videoInfo.getCoverPath()))).into(mImageViewBg);
        }
        mStartPreview.setOnClickListener((View view) -> {
            onPreviewClick(view);
        });
    }


    /**
     * While playing, a tap flips between pause and resume and swaps the icon to match; when
     * nothing plays, for example after a failed start, the tap tries startPlayback again.
     */
    private void onPreviewClick(View view) {
        if (playing) {
            if (paused) {
                player.resume();
                mStartPreview.setBackgroundResource(R.drawable.icon_record_pause);
                paused = false;
            } else {
                player.pause();
                mStartPreview.setBackgroundResource(R.drawable.icon_record_start);
                paused = true;
            }
        } else {
            startPlayback();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 点亮屏幕
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        prepData();
        initData();
        bindView();
    }

    @Override
    public void onPause() {
        super.onPause();
        mTXCloudVideoView.onPause();
        // Only a pause that interrupted running playback is flagged, so a clip the user had paused
        // stays paused when the activity returns.
        if (playing && !paused) {
            player.pause();
            pausedByActivity = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mTXCloudVideoView.onDestroy();
        stopPlayback(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        mTXCloudVideoView.onResume();
        // Resumes only a pause made by onPause; when playing is false, as before the first start
        // or after a failed one, a new start is tried each time the activity becomes visible.
        if (playing && pausedByActivity) {
            player.resume();
            pausedByActivity = false;
        }
        if (!playing) {
            startPlayback();
        }
    }

    private void initData() {
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);

        player = new TXLivePlayer(this);
        playConfig = new TXLivePlayConfig();

        setSwipeBackEnable(false);
    }

    private void prepData() {
        videoInfo = (VideoInfo) getIntent().getSerializableExtra("VIDEO");
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_player;
    }

    /**
     * 开始点播
     */
    private boolean startPlayback() {
        // The pause icon is shown before starting and switched back below if startPlay fails.
        mStartPreview.setBackgroundResource(R.drawable.icon_record_pause);
        player.setPlayerView(mTXCloudVideoView);
        player.setPlayListener(this);
        player.enableHardwareDecode(false);
        player.setRenderRotation(0);
        player.setRenderMode(1);
        player.setConfig(playConfig);
        // A local file path wins over the URL; with neither set, result stays -1, the start icon
        // returns and false is returned, and any other nonzero code from startPlay is treated the
        // same way.
        int result = -1;
        if (!StringUtils.isEmpty(videoInfo.getVideoPath())) {
            result = player.startPlay(videoInfo.getVideoPath(), TXLivePlayer.PLAY_TYPE_LOCAL_VIDEO);
        } else if (!StringUtils.isEmpty(videoInfo.getVideoUrl())) {
            result = player.startPlay(videoInfo.getVideoUrl(), TXLivePlayer.PLAY_TYPE_VOD_MP4);
        }
        if (result != 0) {
            mStartPreview.setBackgroundResource(R.drawable.icon_record_start);
            return false;
        }
        playing = true;
        return true;
    }

    /**
     * 停止点播
     *
     * @param isNeedClear 是否保留最后的图像？false 保留，true, 清除
     */
    protected void stopPlayback(boolean isNeedClear) {
        // The listener is detached before stopping so no more events reach onPlayEvent, and
        // playing is cleared so the next startPlayback or onStart begins afresh.
        if (player != null) {
            player.setPlayListener(null);
            player.stopPlay(isNeedClear);
            playing = false;
        }
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        switch (event) {
            // 播放开始
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                mProgressBar.setVisibility(View.GONE);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS: {
                final int progress = param.getInt("EVT_PLAY_PROGRESS");
                final int duration = param.getInt("EVT_PLAY_DURATION");
                //只有当视频真正开始播放时才将背景色进行淡出
                if (mImageViewBg.isShown() && duration > 1) {
                    mImageViewBg.setVisibility(View.GONE);
                    mImageViewBg.startAnimation(fadeOutAnimation);
                }
                break;
            }
            case TXLiveConstants.PLAY_EVT_PLAY_END: //视频结束
                // End of clip loops: stop while keeping the last frame, fade the cover back in,
                // then start again; startPlayback re-registers this listener that stopPlayback
                // removed.
                stopPlayback(false);
                mImageViewBg.setVisibility(View.VISIBLE);
                mImageViewBg.startAnimation(fadeInAnimation);
                mStartPreview.setBackgroundResource(R.drawable.icon_record_start);
                startPlayback();
                break;
            // 缓冲
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                mProgressBar.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }
}
