package com.drarorel.client.core.micro.view;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.WindowManager;

/**
 * 滑动调整助手: turns a swipe over the video into a seek, brightness or volume change.
 * A swipe that starts mostly sideways seeks; an upright swipe changes the window brightness on
 * the left half of the view and the music volume on the right half. The direction is fixed by
 * the first scroll step and kept until the next onScrollBegin.
 */
public class SwipeAdjustController {

    // 整个宽度对应的秒数
    private static final int SECONDS_PER_WIDTH = 100;

    private static final int NONE = 0;
    private static final int PROGRESS = 1;
    private static final int BRIGHTNESS = 2;
    private static final int VOLUME = 3;

    private final Context context;
    private final AudioManager audioManager;
    private AdjustListener listener;

    private int mode = NONE;
    private int viewWidth;
    private int startProgress;
    private float startBrightness;
    private int startVolume;

    public SwipeAdjustController(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setListener(AdjustListener listener) {
        this.listener = listener;
    }

    /**
     * 手势开始: keeps the view width and the progress the swipe starts from.
     */
    public void onScrollBegin(int width, int progress) {
        mode = NONE;
        viewWidth = width;
        startProgress = progress;
        startBrightness = currentBrightness();
        startVolume = audioManager == null ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 手势滑动: height is the height of the view, used to scale upright swipes.
     */
    public void onScroll(int height, MotionEvent down, MotionEvent move, float vx, float vy) {
        float dx = move.getX() - down.getX();
        float dy = down.getY() - move.getY();
        if (mode == NONE) {
            if (Math.abs(vx) >= Math.abs(vy)) {
                mode = PROGRESS;
            } else if (down.getX() < viewWidth / 2f) {
                mode = BRIGHTNESS;
            } else {
                mode = VOLUME;
            }
        }
        if (listener == null) return;
        switch (mode) {
            case PROGRESS: {
                if (viewWidth <= 0) return;
                int progress = startProgress + (int) (dx / viewWidth * SECONDS_PER_WIDTH);
                listener.onProgress(Math.max(0, progress));
                break;
            }
            case BRIGHTNESS: {
                if (height <= 0) return;
                float brightness = clamp(startBrightness + dy / height, 0.01f, 1f);
                if (context instanceof Activity) {
                    WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                    params.screenBrightness = brightness;
                    ((Activity) context).getWindow().setAttributes(params);
                }
                listener.onBrightness(brightness);
                break;
            }
            case VOLUME: {
                if (height <= 0 || audioManager == null) return;
                int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int volume = Math.round(clamp(startVolume + dy / height * max, 0, max));
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                // Reported on the 0-100 scale of the gesture panel's volume bar
                listener.onVolume(max == 0 ? 0 : 100f * volume / max);
                break;
            }
        }
    }

    // 当前窗口亮度, 0-1; a window that follows the system setting counts as half bright
    private float currentBrightness() {
        if (context instanceof Activity) {
            float brightness = ((Activity) context).getWindow().getAttributes().screenBrightness;
            if (brightness >= 0) return brightness;
        }
        return 0.5f;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * 调整回调
     */
    public interface AdjustListener {
        // 进度, 秒
        void onProgress(int value);

        // 亮度, 0-1
        void onBrightness(float value);

        // 音量, 0-100
        void onVolume(float value);
    }
}
