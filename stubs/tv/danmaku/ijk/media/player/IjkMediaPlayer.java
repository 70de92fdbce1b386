/*
 * Stand-in for ijkplayer (tv.danmaku.ijk.media.player), a native media player that the registry does
 * not serve. Plain stand-in: it decodes and plays nothing and calls no listener; it only keeps
 * whether it was started and where it was sought to.
 */
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer implements IMediaPlayer {

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private String dataSource;
    private boolean playing;
    private long position;
    private float speed = 1f;

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOption(int category, String name, long value) {
    }

    public void setDataSource(String path) {
        this.dataSource = path;
    }

    public void prepareAsync() {
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public void reset() {
        playing = false;
        position = 0;
        dataSource = null;
    }

    public void release() {
        reset();
        onPreparedListener = null;
        onCompletionListener = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long msec) {
        position = msec;
    }

    public long getCurrentPosition() {
        return position;
    }

    /** Nothing is loaded, so the length is unknown: 0. */
    @Override
    public long getDuration() {
        return 0;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
