/*
 * Drives a single floating mini-player view from the layout widget_player_float and keeps it in
 * step with two player services. Creating the instance subscribes it to IJKAudioPlayerService and,
 * through a lambda, to IJKMicroAudioPlayerService, so both services' events reach onEvent. onEvent
 * records the source type from the bundle. It then updates the play/pause switcher, the progress
 * bar and a rotating cover image, and the buttons forward to AudioPlaySource. Views are looked up
 * through e_2.c().a(), where initFloatWindow also attaches the click handlers.
 */
package com.drarorel.client.core.audio.main;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ViewAnimator;

import app.floatwindow.FloatWindowCallback;
import floatwindow.FloatWindowListener;

import app.util.ViewAnimatorUtils;

import com.bumptech.glide.Glide;
import com.drarorel.base.views.MixProgressBar;
import com.drarorel.client.R;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.core.micro.main.MicroAudioActivity;
import com.drarorel.client.core.micro.main.MicroVideoDetailActivity;
import com.drarorel.client.core.tramp.SplashActivity;
import com.lanvarix.window.library.e_2;

import de.hdodenhof.circleimageview.CircleImageView;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import log.Logger;

public class PlayerFloatView implements IJKAudioPlayer.EventListener2 {

    private static PlayerFloatView instance;

    /**
     * Drives the cover rotation; startRotation replaces it, while the pause and resume paths reuse
     * the existing one.
     */
    private ValueAnimator rotateAnimator;

    private PlayerFloatView() {
        IJKAudioPlayerService.addPlayerListener(this);
        // The lambda adapts the micro service's listener type to this class's onEvent, so both
        // services share one handler.
        IJKMicroAudioPlayerService.addPlayerListener((mediaPlayer, event, args) -> PlayerFloatView.this.onEvent(mediaPlayer, event, args));
    }

    /**
     * The first call creates the instance and subscribes it to both services; later calls return
     * that same object.
     */
    public static PlayerFloatView getInstance() {
        if (instance == null) {
            instance = new PlayerFloatView();
        }
        return instance;
    }

    private static void onOpenDetailClick(View view) {
        AudioPlaySource.openSourceDetail(view.getContext());
    }

    private static void onCloseButtonClick(View view) {
        AudioPlaySource.pauseSource(view.getContext());
        e_2.c().b();
    }

    private void pauseRotation() {
        if (rotateAnimator != null) {
            rotateAnimator.pause();
        }
    }

    private void resumeRotation(CircleImageView view) {
        // Nothing happens, not even the cover reload, until startRotation has created an animator.
        if (rotateAnimator != null) {
            rotateAnimator.resume();
            Glide.with(view).load(AudioPlaySource.getCurrentSourceId()).into(view);
        }
    }

    private void startRotation(CircleImageView view) {
        Glide.with(view).load(AudioPlaySource.getCurrentSourceId()).into(view);

        // The old animator is cancelled first so two animators never rotate the same view.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }

        // One full turn every 5000 ms, linear and repeating until paused or cancelled.
        rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setDuration(5000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
    }

    private void resetRotation(View view) {
        // Resets the angle to 0 so the cover stops upright after playback ends.
        view.setRotation(0f);
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    private void showPlayingState() {
        // Child 1 is the state that onEvent shows on event 2004 and child 0 the one it shows on
        // 4000.
        ViewAnimatorUtils.showChild((ViewAnimator) e_2.c().a().findViewById(R.id.widget_play_or_pause), 1);
        startRotation((CircleImageView) e_2.c().a().findViewById(R.id.widget_audio_cover));
    }

    private void onPlayButtonClick(View view) {
        // showPlayingState is passed as a callback to togglePlay.
        AudioPlaySource.togglePlay(view.getContext(), this::showPlayingState);
    }

    private void onPauseButtonClick(View view) {
        // The switcher and rotation change right away, before any pause event arrives from a
        // service.
        ViewAnimatorUtils.showChild((ViewAnimator) e_2.c().a().findViewById(R.id.widget_play_or_pause), 0);
        AudioPlaySource.pauseSource(view.getContext());
        pauseRotation();
    }

    @Override
    public void onEvent(IjkMediaPlayer mp, int event, Bundle bundle) {
        // Events without a bundle keep the previous source type; a bundle without "PLAY_SOURCE"
        // sets "BOOK_AUDIO".
        if (bundle != null) {
            AudioPlaySource.setSourceType(bundle.getString("PLAY_SOURCE", "BOOK_AUDIO"));
        }
        switch (event) {
            case 2013:
                Logger.log("准备播放");
                break;
            case 2004:
                Logger.log("播放开始");
                startRotation((CircleImageView) e_2.c().a().findViewById(R.id.widget_audio_cover));
                ViewAnimatorUtils.showChild((ViewAnimator) e_2.c().a().findViewById(R.id.widget_play_or_pause), 1);
                break;
            case 4000:
                Logger.log("播放暂停");
                pauseRotation();
                ViewAnimatorUtils.showChild((ViewAnimator) e_2.c().a().findViewById(R.id.widget_play_or_pause), 0);
                break;
            case 4001:
                Logger.log("播放恢复");
                resumeRotation((CircleImageView) e_2.c().a().findViewById(R.id.widget_audio_cover));
                ViewAnimatorUtils.showChild((ViewAnimator) e_2.c().a().findViewById(R.id.widget_play_or_pause), 1);
                break;
            case 2006:
                Logger.log("播放结束");
                MixProgressBar progresswidget = e_2.c().a().findViewById(R.id.widget_progress);
                // A max of 0 empties the bar until the next progress event sets new bounds.
                progresswidget.setMax(0);
                progresswidget.setProgress(0);
                resetRotation(e_2.c().a().findViewById(R.id.widget_audio_cover));
                break;
            case 2005:
                Logger.log("播放进度");
                MixProgressBar progress = e_2.c().a().findViewById(R.id.widget_progress);
                // Example: duration 300 and progress 120 fill the bar to 40%.
                progress.setMax(bundle.getInt("EVT_PLAY_DURATION"));
                progress.setProgress(bundle.getInt("EVT_PLAY_PROGRESS"));
                break;
            default:
                break;
        }
    }

    public void initFloatWindow() {
        // Both callback objects only write log lines under the tag "RotateBitmap".
        FloatWindowCallback floatWindowCallback = new FloatWindowCallback() {
            @Override
            public void onSuccess() {
                Log.d("RotateBitmap", "onSuccess");
            }

            @Override
            public void onFailure() {
                Log.d("RotateBitmap", "onFail");
            }
        };

        FloatWindowListener floatWindowListener = new FloatWindowListener() {
            @Override
            public void onShow() {
                Log.d("RotateBitmap", "onShow");
            }

            @Override
            public void onHide() {
                Log.d("RotateBitmap", "onHide");
            }

            @Override
            public void onBackToDesktop() {
                Log.d("RotateBitmap", "onBackToDesktop");
            }

            @Override
            public void onMoveAnimStart() {
                Log.d("RotateBitmap", "onMoveAnimStart");
            }

            @Override
            public void onMoveAnimEnd() {
                Log.d("RotateBitmap", "onMoveAnimEnd");
            }

            @Override
            public void onPositionUpdate(int x, int y) {
                Log.d("RotateBitmap", "onPositionUpdate: x=" + x + " y=" + y);
            }

        };
        // The chain receives the layout, the listener and callback above and four activity
        // classes; the click handlers below are attached to the view returned by e_2.c().a() only
        // after this chain completes.
        e_2.e(CnkiApplication.getAppContext())
                .h(R.layout.widget_player_float)
                .j(0, 0.05f)
                .k(1, 0.8f)
                .f(3, 50, 50)
                .e(500, new BounceInterpolator())
                .c(false, SplashActivity.class, AudioPlayerActivity.class,
                        MicroAudioActivity.class, MicroVideoDetailActivity.class)
                .i(floatWindowListener)
                .g(floatWindowCallback)
                .b(false)
                .d(false)
                .a();

        // A tap on the window body opens the source detail, and the close button pauses the source
        // before calling e_2.c().b().
        e_2.c().a().setOnClickListener(PlayerFloatView::onOpenDetailClick);
        e_2.c().a().findViewById(R.id.widget_pause_button).setOnClickListener(this::onPlayButtonClick);
        e_2.c().a().findViewById(R.id.widget_play_button).setOnClickListener(this::onPauseButtonClick);
        e_2.c().a().findViewById(R.id.widget_close).setOnClickListener(PlayerFloatView::onCloseButtonClick);
    }

}
