/*
 * Animates a loading bar by redrawing every 20 ms: a white segment grows outward from the centre,
 * fades as it widens, then restarts. A Handler message loop drives the redraws. The loop starts
 * when the view is created visible or becomes visible, and stops when it is hidden or detached.
 */
package com.drarorel.client.core.ugc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

public class VideoLoadingBar extends View {
    private final Paint paint;
    //帧时间
    private final int frameDelay = 20;
    private final Handler animHandler;
    private int progress = 100;
    private int viewWidth;
    private int viewHeight;

    public VideoLoadingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLoadingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);

        // Each message invalidates the view and re-posts itself, so a single pending message keeps
        // the loop running until it is removed.
        animHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                invalidate();
                sendEmptyMessageDelayed(1, frameDelay);
            }
        };

        if (getVisibility() == VISIBLE) {
            animHandler.sendEmptyMessageDelayed(1, frameDelay);
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Progress advances 30 px per draw, so any extra redraw also speeds it up. With width 600,
        // 130 gives alpha 255 - 33150/600 = 200; 570 gives 13, raised to the floor of 30; once
        // past 600 it resets to 100.
        progress += 30;
        if (progress > viewWidth) {
            progress = 100;
        }
        int alpha = 255;
        if (viewWidth != 0) {
            alpha = 255 - 255 * progress / (viewWidth);
        }
        alpha = alpha >= 30 ? alpha : 30;
        paint.setAlpha(alpha);
        float left = viewWidth / 2f;
        float right = viewWidth / 2f;

        // The segment is centred, spans progress pixels horizontally, and its stroke width equals
        // the view height.
        canvas.drawLine(left - progress / 2f, 0, right + progress / 2f, viewHeight, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        paint.setStrokeWidth(h);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        //此处需要手动添加动画效果
        if (visibility == VISIBLE) {
            // Removing pending frames first stops a second loop from starting on repeated
            // visibility changes.
            animHandler.removeMessages(1);
            animHandler.sendEmptyMessageDelayed(1, frameDelay);
        } else {
            animHandler.removeCallbacksAndMessages(null);
        }
    }
}
