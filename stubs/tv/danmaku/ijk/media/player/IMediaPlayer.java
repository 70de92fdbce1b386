/*
 * Stand-in for ijkplayer (tv.danmaku.ijk.media.player), a native media player that the registry does
 * not serve. Plain stand-in: the player interface and its listeners.
 */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    long getDuration();

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }
}
