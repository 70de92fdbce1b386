/*
 * Extends TXVodPlayer with a coarse play state. startVodPlay marks PLAYING, pause marks STOPPED,
 * and resume marks PLAYING only after one of those has run. Each state change is recorded before
 * the superclass call.
 */
package app.video.player;

import android.content.Context;

import com.tencent.rtmp.TXVodPlayer;

/**
 * 可加载恢复的视频播放器
 */
public class ResumableVodPlayer extends TXVodPlayer {

    private int playState = STATUS_UNKNOWN;

    public ResumableVodPlayer(Context context) {
        super(context);
    }

    @Override
    public int startVodPlay(String url) {
        playState = STATUS_PLAYING;
        return super.startVodPlay(url);
    }

    @Override
    public void pause() {
        playState = STATUS_STOPPED;
        super.pause();
    }

    @Override
    public void resume() {
        // A resume before any start or pause leaves the state at STATUS_UNKNOWN.
        if (playState != STATUS_UNKNOWN) {
            playState = STATUS_PLAYING;
        }
        super.resume();
    }

    /**
     * 获取播放状态
     */
    public int getPlayState() {
        return playState;
    }

    /**
     * 内容播放状态
     */
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_PLAYING = 1;
    public static final int STATUS_STOPPED = 2;

}
