/*
 * Wraps one IjkMediaPlayer for single-track playback and reports its state to one EventListener2
 * as integer event codes. open swaps in a fresh native player and either starts it or waits; play,
 * pause, seekTo and setSpeed act on the current player, and stop releases it. While playing, a
 * background thread polls the position each second and hands it to a main-looper Handler, so
 * progress reaches the listener on the main thread.
 */
package com.drarorel.client.core.audio.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import log.Logger;

public class IJKAudioPlayer implements DefaultLifecycleObserver, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener {
	private IjkMediaPlayer player;
	private boolean playing;
	private EventListener2 listener;
	private Handler handler;

	public IJKAudioPlayer(Lifecycle owner) {
		if (owner != null) {
			owner.addObserver(this);
		}
		// Runs on the main thread and re-checks player and playing, so progress messages still
		// queued after pause or stop are dropped instead of being delivered as event 2005.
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

	/**
	 * Loops on the thread from startProgressThread until playing goes false or the player is
	 * released. The second check inside the lock keeps stop from nulling the player between the
	 * test and the reads. Values are whole seconds, e.g. 61500 ms becomes 61.
	 */
	private void reportProgress() {
		while (player != null && playing) {
			Message message = handler.obtainMessage();
			Bundle bundle = new Bundle();
			synchronized (this) {
				if (player == null || !playing) {
					break;
				}
				bundle.putInt("EVT_PLAY_PROGRESS", (int) (player.getCurrentPosition() / 1000));
				bundle.putInt("EVT_PLAY_DURATION", (int) (player.getDuration() / 1000));
				Logger.log("EVT_PLAY_PROGRESS = " + player.getCurrentPosition() + "    EVT_PLAY_DURATION = " + player.getDuration());
			}
			message.setData(bundle);
			handler.sendMessage(message);
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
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

	public int getCurrentSeconds() {
		return player == null ? 0 : (int) (player.getCurrentPosition() / 1000);
	}

	public boolean isPlayerActive() {
		return this.player != null && this.playing;
	}

	public void pause() {
		if (this.player != null && this.player.isPlaying()) {
			this.player.pause();
			this.playing = false;
		}
		if (listener != null) {
			listener.onEvent(this.player, 4000, null);
		}
	}

	public void play() {
		if (this.player != null && !this.player.isPlaying()) {
			this.player.start();
			this.playing = true;
			// Each real start spawns a new progress thread, which runs until pause, completion or
			// stop clears playing.
			startProgressThread();
		}
		if (listener != null) {
			listener.onEvent(this.player, 4001, null);
		}
	}

	public void seekTo(int position) {
		if (this.player != null) {
			// Takes seconds and converts them to milliseconds in long arithmetic, e.g. 90 becomes
			// 90000.
			this.player.seekTo((long) position * 1000L);
		}
	}

	public void setListener(EventListener2 listener) {
		this.listener = listener;
	}

	@Override
	public void onCompletion(IMediaPlayer mp) {
		if (listener != null) {
			listener.onEvent(player, 2006, null);
		}
		playing = false;
	}

	@Override
	public void onDestroy(LifecycleOwner owner) {
		stop();
	}

	@Override
	public void onPrepared(IMediaPlayer mp) {
		if (listener != null) {
			listener.onEvent(player, 2013, null);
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

	public void setSpeed(float speed) {
		if (this.player != null) {
			this.player.setSpeed(speed);
		}
	}

	/**
	 * 打开音源
	 */
	public boolean open(String source, boolean autoPlay, long record) {
		if (this.player == null) {
			this.player = new IjkMediaPlayer();
		} else {
			// The old player's callbacks are cleared before release so it cannot report into this
			// object, and the lock keeps the progress thread from reading it mid-swap.
			synchronized (this) {
				this.player.setOnPreparedListener(null);
				this.player.setOnCompletionListener(null);
				this.player.reset();
				this.player.release();
				this.player = new IjkMediaPlayer();
			}
		}
		if (record > 0) {
			// A positive record, in milliseconds, is passed as the seek-at-start option so
			// playback begins there; 0 or less starts from the beginning.
			this.player.setOption(4, "seek-at-start", record);   //底层跳转到某处
		}
		try {
			this.player.setOnPreparedListener(this);
			this.player.setOnCompletionListener(this);
			this.player.setDataSource(source);
			// 准备播放
			this.player.prepareAsync();
			// start is called right after prepareAsync and event 2004 is sent at once; without
			// autoPlay, event 2013 is sent here and again from onPrepared.
			if (autoPlay) {
				this.player.start();
				this.playing = true;
				startProgressThread();
				if (listener != null) {
					listener.onEvent(this.player, 2004, null);
				}
			} else {
				this.playing = false;
				if (listener != null) {
					listener.onEvent(this.player, 2013, null);
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			this.playing = false;
			return false;
		}
	}

	public void stop() {
		synchronized (this) {
			if (this.player != null) {
				this.player.stop();
				this.player.reset();
				this.player.release();
				this.player = null;
				this.playing = false;
			}
		}
		// Event 2006 with a null player is sent after release, even if no player existed;
		// onCompletion uses the same code.
		if (listener != null) {
			listener.onEvent(null, 2006, null);
		}
	}


	public interface EventListener2 {
		void onEvent(IjkMediaPlayer player, int event, Bundle bundle);
	}
}
