/*
 * Keeps one app-wide audio focus registration in static fields and routes focus changes to
 * whichever AudioFocusListener last called requestFocus. The AudioManager, the platform change
 * listener and, on API 26 and up, the AudioFocusRequest are created lazily on the first request
 * and then reused. Later requests therefore keep the first request's attributes. Permanent and
 * transient losses both map to onFocusLost and a full gain maps to onFocusGain; other changes,
 * such as ducking, are ignored. releaseFocus abandons focus through the same request or listener
 * object that was used to request it.
 */
package com.drarorel.client.core.audio.main;

import app.platform.AudioFocusRequestFactory;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.drarorel.client.app.CnkiApplication;

public abstract class AudioFocusHelper {

    private static AudioManager audioManager;

    private static AudioManager.OnAudioFocusChangeListener focusChangeListener;

    private static AudioFocusListener listener;

    private static AudioFocusRequest focusRequest;

    /**
     * Called by the platform listener; it reads the listener field at delivery time, so a listener
     * replaced by a newer requestFocus call receives nothing.
     */
    private static void onFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (listener != null) listener.onFocusLost();
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                if (listener != null) listener.onFocusGain();
                break;
            default:
                break;
        }
    }

    public static int requestFocus(AudioFocusListener l) {
        // The previous listener is replaced before anything else, even when the request then
        // fails.
        listener = l;

        if (audioManager == null) {
            audioManager = (AudioManager) CnkiApplication.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        }

        if (focusChangeListener == null) {
            focusChangeListener = focusChange -> onFocusChange(focusChange);
        }

        // getSystemService may return null; the failure code is returned, but the new listener
        // stays registered.
        if (audioManager == null) return AudioManager.AUDIOFOCUS_REQUEST_FAILED;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Built only once. Because delayed gain is accepted, the request may return
            // AUDIOFOCUS_REQUEST_DELAYED, with the gain arriving later through onFocusChange.
            if (focusRequest == null) {
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build();

                focusRequest = AudioFocusRequestFactory.create(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(attributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(focusChangeListener)
                        .build();
            }

            return audioManager.requestAudioFocus(focusRequest);
        }

        // Before API 26 the stream-based call is used with the same shared change listener.
        return audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Gives the focus back. The listener stops getting callbacks when it is the current one; null
     * releases whoever holds it.
     */
    public static void releaseFocus(AudioFocusListener l) {
        if (l == null || l == listener) listener = null;
        // If focus was never requested there is nothing to abandon, but a matching listener is
        // still cleared above.
        if (audioManager == null || focusChangeListener == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && focusRequest != null) {
            audioManager.abandonAudioFocusRequest(focusRequest);
        } else {
            audioManager.abandonAudioFocus(focusChangeListener);
        }
    }

    public interface AudioFocusListener {
        void onFocusLost();

        void onFocusGain();
    }
}
