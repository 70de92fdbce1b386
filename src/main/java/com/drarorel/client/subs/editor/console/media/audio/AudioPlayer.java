package com.drarorel.client.subs.editor.console.media.audio;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * The one audio clip that the editor screens play at a time.
 */
public class AudioPlayer {

    private static MediaPlayer player;

    /**
     * Plays the clip at the path, stopping any other first; the listener hears when it ends.
     * Returns false when the clip cannot be read.
     */
    public static synchronized boolean play(String path, MediaPlayer.OnCompletionListener listener) {
        release();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(listener);
            player.prepare();
            player.start();
            return true;
        } catch (IOException | RuntimeException e) {
            release();
            return false;
        }
    }

    public static synchronized void stop() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    public static synchronized void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
