package anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * The pulse that a collect or like icon shows while its request runs: the view grows and shrinks
 * about its centre until the caller clears it with View.clearAnimation().
 */
public final class AnimationHelper {

    private static final long PULSE_MILLIS = 300L;

    private AnimationHelper() {
    }

    public static void start(View view) {
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.3f, 1f, 1.3f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(PULSE_MILLIS);
        pulse.setRepeatCount(Animation.INFINITE);
        pulse.setRepeatMode(Animation.REVERSE);
        view.startAnimation(pulse);
    }

    public static void startAnimation(View view) {
        start(view);
    }

    public static void startLoading(View view) {
        start(view);
    }

    public static void animateClick(View view) {
        start(view);
    }

    public static void playAnimation(View view) {
        start(view);
    }
}
