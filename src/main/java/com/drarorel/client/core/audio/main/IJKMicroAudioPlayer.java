/*
 * Wraps an IjkMediaPlayer for one AudioBean at a time and reports state to one EventListener2 as
 * integer codes, keeping separate playing and paused flags. openWithSeek and open release any
 * previous native player and build a fresh one; play, pause, seekTo and stop act on it. While
 * playing, a background thread writes position and duration in seconds into the AudioBean every
 * half second and posts them through a main-looper Handler to the listener. Teardown, stop and the
 * progress read all lock on the class object, so they exclude each other across every instance.
 */
package com.drarorel.client.core.audio.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.drarorel.client.core.audio.bean.AudioBean;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import log.Logger;

public class IJKMicroAudioPlayer implements DefaultLifecycleObserver, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener {
    private IjkMediaPlayer player;
    private boolean playing;
    /**
     * True only from pause until the next play, open, completion or stop; together with playing,
     * it tells a paused track from one that never started or has finished.
     */
    private boolean paused;
    private Handler handler;
    private AudioBean audio;
    private EventListener2 listener;

    public IJKMicroAudioPlayer(Lifecycle owner) {
        if (owner != null) {
            owner.addObserver(this);
        }
        // Drops messages still queued after playback stopped, since it re-checks player and
        // playing on the main thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Bundle bundle = msg.getData();
                if (player != null && playing) {
                    if (listener != null) {
                        listener.onEvent(player, 2005, bundle);
                    }
                }
            }
        };
    }

    private long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    /**
     * Sleeps first, so the first report comes 500 ms after start. Inside the lock only the player
     * is re-checked, so one more report can follow a pause; that report still writes into audio,
     * which must be set. Seconds are truncated, e.g. 12750 ms becomes 12.
     */
    private void reportProgress() {
        while (player != null && playing) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            synchronized (IJKMicroAudioPlayer.class) {
                if (player != null) {
                    int partSeconds = (int) (player.getCurrentPosition() / 1000);
                    int wholeSeconds = (int) (getDuration() / 1000);
                    Message message = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    //设置播放进度
                    audio.setPosition(partSeconds);
                    audio.setDuration(wholeSeconds);
                    bundle.putInt("EVT_PLAY_PROGRESS", partSeconds);
                    bundle.putInt("EVT_PLAY_DURATION", wholeSeconds);
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
            }
        }
    }

    private void startProgressThread() {
        new Thread(this::reportProgress).start();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    public IjkMediaPlayer getPlayerInstance() {
        return player;
    }

    public AudioBean getAudio() {
        return audio;
    }

    public boolean isPaused() {
        return player != null && paused;
    }

    public boolean isActive() {
        return player != null && playing;
    }

    public void pause() {
        if (this.player != null && this.player.isPlaying()) {
            this.player.pause();
            this.playing = false;
            this.paused = true;
        }
        if (listener != null) {
            listener.onEvent(this.player, 4000, null);
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        if (listener != null) {
            listener.onEvent(player, 2006, null);
        }
        // Both flags are cleared after notifying, so the progress thread ends and isPaused reports
        // false.
        playing = false;
        paused = false;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        stop();
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        if (listener != null) {
            Bundle bundle = new Bundle();
            // The prepared player's duration, in milliseconds, goes under the duration key.
            if (mp != null) bundle.putLong("duration", mp.getDuration());

            Logger.log("EVT_PLAY_PROGRESS onPrepared = " + player.getCurrentPosition());

            listener.onEvent(player, 2013, bundle);
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    public void play() {
        if (this.player != null && !this.player.isPlaying()) {
            this.player.start();
            this.playing = true;
            this.paused = false;
            startProgressThread();
        }
        if (listener != null) {
            listener.onEvent(this.player, 4001, null);
        }
    }

    /**
     * Unlike IJKAudioPlayer.seekTo, the position is already in milliseconds. The AudioBean gets
     * the position read right after the seek call, and audio must be set before this is called.
     */
    public void seekTo(long position) {
        if (this.player != null) {
            this.player.seekTo(position);

            int partSeconds = (int) (player.getCurrentPosition() / 1000);
            int wholeSeconds = (int) (getDuration() / 1000);

            audio.setPosition(partSeconds);
            audio.setDuration(wholeSeconds);
        }
    }

    public void setListener(EventListener2 listener) {
        this.listener = listener;
    }

    public void setAudio(AudioBean audioBean) {
        this.audio = audioBean;
    }

    /**
     * 打开音源
     *
     * @param autoPlay 自动播放
     */
    public boolean openWithSeek(AudioBean audioBean, long record, boolean autoPlay) {
        // Callbacks are detached before stop and release so the old player cannot call back into
        // this object; the new player is built outside the lock.
        synchronized (IJKMicroAudioPlayer.class) {
            if (this.player != null) {
                this.player.setOnPreparedListener(null);
                this.player.setOnCompletionListener(null);
                this.player.stop();
                this.player.reset();
                this.player.release();
                this.player = null;
            }
        }
        this.player = new IjkMediaPlayer();
        try {
            // -1 means no saved position; any other value, 0 included, becomes the seek-at-start
            // offset in milliseconds.
            if (record != -1) {  //音频历史播放进度
                this.player.setOption(4, "seek-at-start", record);   //底层跳转到某处
            }
            this.player.setOnPreparedListener(this);
            this.player.setOnCompletionListener(this);
            this.player.setDataSource(audioBean.getMediaUrl());
            //准备播放
            this.player.prepareAsync();

            // audio is assigned only after setDataSource and prepareAsync succeed, so a failed
            // open keeps the previous bean.
            this.audio = audioBean;
            // With autoPlay, start follows prepareAsync at once and event 2004 is sent; otherwise
            // 2013 is sent now and again by onPrepared.
            if (autoPlay) {
                this.player.start();
                this.playing = true;
                this.paused = false;
                startProgressThread();
                if (listener != null) {
                    listener.onEvent(this.player, 2004, null);
                }
            } else {
                this.playing = false;
                this.paused = false;
                if (listener != null) {
                    listener.onEvent(this.player, 2013, null);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            this.playing = false;
            this.paused = false;
            return false;
        }
    }

    /**
     * Same as openWithSeek without a start offset, except that an exception while tearing down the
     * old player is logged and the new one is still created.
     */
    public boolean open(AudioBean audioBean, boolean autoPlay) {
        try {
            synchronized (IJKMicroAudioPlayer.class) {
                if (this.player != null) {
                    this.player.setOnPreparedListener(null);
                    this.player.setOnCompletionListener(null);
                    this.player.stop();
                    this.player.reset();
                    this.player.release();
                    this.player = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.player = new IjkMediaPlayer();
        try {
            this.player.setOnPreparedListener(this);
            this.player.setOnCompletionListener(this);
            this.player.setDataSource(audioBean.getMediaUrl());
            //准备播放
            this.player.prepareAsync();

            this.audio = audioBean;
            if (autoPlay) {
                this.player.start();
                this.playing = true;
                this.paused = false;
                startProgressThread();
                if (listener != null) this.listener.onEvent(this.player, 2004, null);
            } else {
                this.playing = false;
                this.paused = false;
                if (listener != null) this.listener.onEvent(this.player, 2013, null);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            this.playing = false;
            this.paused = false;
            return false;
        }
    }

    public void stop() {
        synchronized (IJKMicroAudioPlayer.class) {
            if (this.player != null) {
                this.player.stop();
                this.player.reset();
                this.player.release();
                this.player = null;
                this.playing = false;
                this.paused = false;
            }
        }
        if (listener != null) {
            // Stop reports 4004, which differs from the 2006 sent on completion; it is sent even
            // when no player existed.
            listener.onEvent(null, 4004, null);
        }
    }

    public interface EventListener2 {
        void onEvent(IjkMediaPlayer player, int event, Bundle bundle);
    }

}
