/*
 * Routes floating-player actions to one of two player services, chosen by a source type string
 * that player event handlers set. Book audio counts as active only when its type is set and the
 * book service is not idle. Micro audio counts as active only when its type is set and an item is
 * loaded. Book audio is checked first; with neither active, every action does nothing and
 * getCurrentSourceId returns an empty string.
 */
package com.drarorel.client.core.audio.main;

import android.content.Context;
import android.text.TextUtils;

import app.activity.ActivityNavigator;

import app.net.api.ApiUrls;

public abstract class AudioPlaySource {

    /**
     * Starts empty, so nothing is routed until setSourceType receives "BOOK_AUDIO" or
     * "MICRO_AUDIO"; any other value matches neither.
     */
    private static String sourceType = "";

    /**
     * Returns the URL that PlayerFloatView loads with Glide as the cover image: for book audio it
     * is built from the book code, and for micro audio from the resolved cover URL.
     */
    public static String getCurrentSourceId() {
        if (isBookAudio()) {
            return ApiUrls.vbImageUrl(IJKAudioPlayerService.getCurrentBookcode());
        } else if (isMicroAudio()) {
            return ApiUrls.resolveUrl(IJKMicroAudioPlayerService.getCurrentCoverUrl());
        }
        return "";
    }

    private static boolean isBookAudio() {
        return TextUtils.equals(sourceType, "BOOK_AUDIO") && !IJKAudioPlayerService.isIdle();
    }

    public static boolean isMicroAudio() {
        return TextUtils.equals(sourceType, "MICRO_AUDIO") && IJKMicroAudioPlayerService.getCurrentAudio() != null;
    }

    public static void openSourceDetail(Context context) {
        if (isBookAudio()) {
            ActivityNavigator.startAudioPlayer(context, IJKAudioPlayerService.getCurrentAudio());
        } else if (isMicroAudio()) {
            ActivityNavigator.startMicroAudio(context, IJKMicroAudioPlayerService.getPlaySource());
        }
    }

    public static void setSourceType(String sourceType) {
        AudioPlaySource.sourceType = sourceType;
    }

    public static void pauseSource(Context context) {
        if (isBookAudio()) {
            IJKAudioPlayerService.pauseService(context);
        } else if (isMicroAudio()) {
            IJKMicroAudioPlayerService.sendStopIntent(context);
        }
    }

    public static void togglePlay(Context context, AllowedCallback callback) {
        if (isBookAudio()) {
            // The callback runs, and playback resumes, only when the current chapter is
            // authorized; the callback runs before the resume is requested. Otherwise a_2.h is
            // called with a purchase prompt.
            if (IJKAudioPlayerService.isCurrentAuthorized()) {
                if (callback != null) {
                    callback.onSuccess();
                }
                IJKAudioPlayerService.resumeService(context);
            } else {
                com.lanvarix.utils.library.a_2.h(context, "请购买后再试听本章节");
            }
        } else if (isMicroAudio()) {
            // Micro audio goes through the service's action 204 intent, and the callback is not
            // invoked.
            IJKMicroAudioPlayerService.sendPauseIntent(context);
        }
    }

    public interface AllowedCallback {

        void onSuccess();

    }

}
