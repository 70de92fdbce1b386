/*
 * Wraps one TXVodPlayer, keeps a PlayerStatus, and tells an optional PlayerListener about status
 * changes and progress events. The load methods stop the current video, reset status to UNLOAD
 * without notifying, clear pendingPlay and start loading. playOrResume then either resumes at once
 * or sets pendingPlay so that the PREPARED event starts playback. Player events reach onPlayEvent
 * because the constructor registers this object as the player's listener. Starting playback first
 * pauses or stops two app audio services and releases audio focus.
 */
package app.video.control;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.core.audio.main.IJKAudioPlayerService;
import com.drarorel.client.core.audio.main.IJKMicroAudioPlayerService;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXPlayInfoParams;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

import com.drarorel.client.core.audio.main.AudioFocusHelper;

/**
 * 基于 {@link TXVodPlayer} 的点播视频播放控制器
 */
public class VideoPlayerController implements ITXVodPlayListener {

    private final TXVodPlayer player;
    private PlayerStatus status;
    private PlayerListener listener;
    private boolean pendingPlay;

    /**
     * 视频播放器构造器
     *
     * @param context {@link Context} 视频播放上下文
     */
    public VideoPlayerController(Context context) {
        player = new TXVodPlayer(context);
        player.setVodListener(this);

        player.setBitrateIndex(-1);

        TXVodPlayConfig config = new TXVodPlayConfig();
        // Timeout, cache, buffer and progress-interval values are passed as given. The cache
        // folder is set only when getExternalFilesDir returns a directory.
        config.setTimeout(6);
        config.setMaxCacheItems(9);
        config.setMaxBufferSize(600);
        config.setProgressInterval(1);
        config.setSmoothSwitchBitrate(true);

        File dataDir = context.getExternalFilesDir(null);
        if (dataDir != null) {
            String folder = dataDir.getPath() + "/txcache";
            config.setCacheFolderPath(folder);
        }
        player.setConfig(config);
    }

    /**
     * The only path that notifies the listener. The load methods assign status directly, so the
     * listener never hears UNLOAD.
     */
    private void setStatus(PlayerStatus status) {
        this.status = status;
        if (listener != null) {
            listener.onStatusChanged(status);
        }
    }

    /**
     * Each service is paused or stopped only if it reports playing. Focus is released with a null
     * argument in every case.
     */
    private void pauseAudioServices() {
        // 关闭 IJKAudioPlayerService
        if (IJKAudioPlayerService.isPlayerPlaying()) {
            IJKAudioPlayerService.pauseService(CnkiApplication.getAppContext());
        }
        // 关闭 IJKMicroAudioPlayerService
        if (IJKMicroAudioPlayerService.isPlaying()) {
            IJKMicroAudioPlayerService.sendStopIntent(CnkiApplication.getAppContext());
        }
        // 释放音频管理器
        AudioFocusHelper.releaseFocus(null);
    }

    /**
     * 获取视频的高度
     */
    public int getVideoHeight() {
        if (player == null) {
            return 0;
        } else {
            return player.getHeight();
        }
    }

    /**
     * 获取视频的宽度
     */
    public int getVideoWidth() {
        if (player == null) {
            return 0;
        } else {
            return player.getWidth();
        }
    }

    /**
     * 获取当前状态
     */
    public PlayerStatus getStatus() {
        return this.status;
    }

    /**
     * 视频是否正在播放
     *
     * @return 如果正在播放则返回true,否则返回false
     */
    public boolean isPlaying() {
        return this.player.isPlaying();
    }

    /**
     * Invoked when a network status occurs.
     *
     * @param player {@link TXVodPlayer} 视频播放器
     * @param bundle {@link Bundle} 捆绑包
     */
    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {

    }

    /**
     * Invoked when the {@link TXVodPlayer} triggers an event.
     *
     * @param player {@link TXVodPlayer} 视频播放器
     * @param event  事件 ID
     * @param bundle 事件参数
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
        // PREPARED is where a deferred play request is honoured: the listener sees PREPARED then
        // PLAYING, and pendingPlay is cleared. Events not listed here change nothing.
        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                if (this.listener != null) {
                    this.listener.onProgress(bundle);
                }
                break;
            case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
                setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_PREPARED);
                if (pendingPlay) {
                    this.player.resume();
                    pendingPlay = false;
                    setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_PLAYING);
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_BEGIN);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_ENDED);
                break;
        }
    }

    /**
     * Sets PAUSED whatever the previous status was, which lets a later playOrResume resume
     * directly.
     */
    public void pause() {
        this.player.pause();
        setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_PAUSED);
    }

    public void playOrResume() {
        // 先关闭其它播放服务
        pauseAudioServices();
        // Resumes only from PREPARED or PAUSED. From UNLOAD, as right after playUrl, it sets
        // pendingPlay and waits for PREPARED. From BEGIN, PLAYING or ENDED it also only sets the
        // flag, which acts at the next PREPARED event.
        if (status == PlayerStatus.TX_VIDEO_PLAYER_STATUS_PREPARED ||
            status == PlayerStatus.TX_VIDEO_PLAYER_STATUS_PAUSED) {
            this.player.resume();
            setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_PLAYING);
        } else {
            pendingPlay = true;
        }
    }

    /**
     * Loops and turns auto-play off, so nothing plays until playOrResume is called afterwards,
     * since pendingPlay has just been cleared. stopPlay(true) drops the previous video first.
     */
    public void playLoop(String url) {
        status = PlayerStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD;
        pendingPlay = false;

        this.player.setLoop(true);
        this.player.stopPlay(true);
        this.player.setAutoPlay(false);
        this.player.startVodPlay(url);
    }

    public void playCloudVideo(String fileId, String appid, String psign) {
        status = PlayerStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD;
        pendingPlay = false;

        this.player.setLoop(true);
        this.player.stopPlay(true); // true 清除上帧
        this.player.setAutoPlay(false);

        // 输入 appId + fileId + 播放器签名
        TXPlayInfoParams p;
        // An empty or null appid becomes 0. A non-numeric appid throws NumberFormatException
        // before startVodPlay is reached.
        p = new TXPlayInfoParams(!TextUtils.isEmpty(appid) ? Integer.parseInt(appid) : 0, fileId, psign);
        this.player.startVodPlay(p);
    }

    /**
     * 定点播放
     */
    public void seekTo(int progress) {
        this.player.seek(progress);
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Set the view to which the video is drawn.
     *
     * @param player {@link TXCloudVideoView} 视频渲染视图
     */
    public void setPlayerView(TXCloudVideoView player) {
        this.player.setPlayerView(player);
    }

    /**
     * Set the played speed.
     */
    public void setPlayRate(float playRate) {
        this.player.setRate(playRate);
    }

    /**
     * Set the display mode of the image.
     */
    public void setRenderMode(int renderMode) {
        player.setRenderMode(renderMode);
    }

    /**
     * Shorthand for playUrl without looping.
     */
    public void playUrl(String url) {
        this.playUrl(url, false);
    }

    /**
     * Unlike playLoop, this does not call setAutoPlay, so the player keeps whatever auto-play
     * setting it already had.
     */
    public void playUrl(String url, boolean loop) {
        status = PlayerStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD;
        pendingPlay = false;

        this.player.setLoop(loop);
        this.player.stopPlay(true);
        this.player.startVodPlay(url);
    }

    /**
     * Same appid handling as the three-argument version, but the caller chooses the loop flag and
     * setAutoPlay is not called.
     */
    public void playCloudVideo(String fileId, String appid, String psign, boolean loop) {
        status = PlayerStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD;
        pendingPlay = false;

        this.player.setLoop(loop);
        this.player.stopPlay(true); // true 清除上帧

        // 输入 appId + fileId + 播放器签名
        TXPlayInfoParams p = new TXPlayInfoParams(!TextUtils.isEmpty(appid) ? Integer.parseInt(appid) : 0, fileId, psign);
        this.player.startVodPlay(p);
    }

    /**
     * Status and pendingPlay are left unchanged, so getStatus still reports the value from before
     * the stop.
     */
    public void stop() {
        this.player.stopPlay(true);
    }

    public enum PlayerStatus {
        TX_VIDEO_PLAYER_STATUS_UNLOAD, // 未初始化
        TX_VIDEO_PLAYER_STATUS_PREPARED, // 已准备完毕
        TX_VIDEO_PLAYER_STATUS_BEGIN, // 开始播放
        TX_VIDEO_PLAYER_STATUS_LOADING, // 正在加载
        TX_VIDEO_PLAYER_STATUS_PLAYING, // 正在播放
        TX_VIDEO_PLAYER_STATUS_PAUSED, // 暂停
        TX_VIDEO_PLAYER_STATUS_ENDED,
    }

    /**
     * Called from setStatus and from progress events in onPlayEvent.
     */
    public interface PlayerListener {
        /**
         * Invoked when the status of TXVideoPlayer changes.
         */
        void onStatusChanged(PlayerStatus status);

        /**
         * Invoked when the video player reports the progress.
         */
        void onProgress(Bundle bundle);
    }

}
