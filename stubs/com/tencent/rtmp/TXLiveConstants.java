/*
 * Stand-in for the Tencent video player SDK (com.tencent.rtmp), which the registry does not serve.
 * Plain stand-in: the play event codes (the values the project's listeners test for).
 */
package com.tencent.rtmp;

public final class TXLiveConstants {

    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_PLAY_LOADING = 2007;
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;

    private TXLiveConstants() {
    }
}
