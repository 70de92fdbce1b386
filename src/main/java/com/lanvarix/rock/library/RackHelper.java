/*
 * Animates four bars drawn onto a host view. A repeating linear animator moves phase from 0 to 1
 * every 800 ms and invalidates the host on each frame. draw turns phase into bar heights, each bar
 * a quarter cycle behind the one before it. The host passes its size through onSizeChanged; until
 * then draw paints nothing.
 */
package com.lanvarix.rock.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Draws a row of bars over a RackVew that rise and fall while it is started, like a sound level
 * meter; stopped, the bars rest low.
 */
public class RackHelper {

    private static final int BARS = 4;

    private final View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private int width;
    private int height;
    private float phase;

    public RackHelper(View view, Context context, AttributeSet attrs, int defStyleAttr) {
        this.view = view;
        android.widget.TextView probe = new android.widget.TextView(context);
        // Colors the bars with a plain TextView's default text color under this context's theme.
        paint.setColor(probe.getCurrentTextColor());
        view.setWillNotDraw(false);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            view.invalidate();
        });
    }

    public void start() {
        if (!animator.isStarted()) animator.start();
    }

    public void stop() {
        animator.cancel();
        phase = 0f;
        view.invalidate();
    }

    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void draw(Canvas canvas) {
        if (width <= 0 || height <= 0) return;
        float slot = width / (float) BARS;
        float barWidth = slot * 0.6f;
        for (int i = 0; i < BARS; i++) {
            // After stop cancels the animator, isRunning is false, so every bar takes wave -1 and
            // rests low.
            double wave = animator.isRunning() ? Math.sin(2 * Math.PI * (phase + i / (float) BARS)) : -1;
            // The level runs from 0.3 of the height (wave -1) up to 1.0 (wave 1).
            float level = (float) (0.3 + 0.35 * (wave + 1));
            // Each slot is a quarter of the width, and the bar fills its middle 60%: width 400
            // gives bars from 20 to 80, 120 to 180, and so on.
            float left = i * slot + (slot - barWidth) / 2;
            canvas.drawRect(left, height * (1 - level), left + barWidth, height, paint);
        }
    }
}
