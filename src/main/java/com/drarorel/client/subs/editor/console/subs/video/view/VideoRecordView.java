/*
 * Draws a round record button whose circles grow on press and shows a progress arc while
 * recording, and turns touch presses into listener callbacks. A press calls startRecording, which
 * may be ignored, and the matching release or cancel calls stopRecording. That call reports either
 * a tap or a finished recording, depending on how long the press was held. The recording flag
 * links the two, so a rejected press reports nothing. The host drives the arc through setProgress
 * and clears everything with reset, which sends no callback.
 */
package com.drarorel.client.subs.editor.console.subs.video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanvarix.utils.library.DensityUtils;

public class VideoRecordView extends View implements View.OnTouchListener {

    private int restInnerRadius = 28; //默认内圆半径
    private int pressedInnerRadius = 20; //按下时内圆半径

    private int restOuterRadius = 38; //默认外圆半径
    private int pressedOuterRadius = 60; //按下时外圆半径

    private int strokeWidth = 4; //弧宽度

    private int viewSize = 120;//自定义View大小

    /**
     * Computed from the unconverted viewSize (120 / 2 = 60) at field init, then passed through the
     * same dp2px conversion in initView.
     */
    private int center = viewSize / 2;

    private int innerRadius;//内圆半径

    private int outerRadius; //外圆半径

    private int sweepAngle = 0; //圆弧角度

    RecordListener listener;

    private boolean recording = false;

    private long pressStartTime = 0;

    private Paint innerPaint; //内圆画笔

    private Paint outerPaint; //外圆画笔

    private Paint progressPaint; //外圆弧画笔

    private RectF progressRect;  //外圆弧所在的矩形区域

    public VideoRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {

        restInnerRadius = DensityUtils.dp2px(getContext(), restInnerRadius);
        restOuterRadius = DensityUtils.dp2px(getContext(), restOuterRadius);
        pressedInnerRadius = DensityUtils.dp2px(getContext(), pressedInnerRadius);
        pressedOuterRadius = DensityUtils.dp2px(getContext(), pressedOuterRadius);
        strokeWidth = DensityUtils.dp2px(getContext(), strokeWidth);
        viewSize = DensityUtils.dp2px(getContext(), viewSize);
        center = DensityUtils.dp2px(getContext(), center);

        innerRadius = restInnerRadius;
        outerRadius = restOuterRadius;

        innerPaint = new Paint();
        outerPaint = new Paint();
        progressPaint = new Paint();

        outerPaint.setColor(Color.parseColor("#E0E0E0"));
        progressPaint.setColor(Color.parseColor("#66CC33"));
        innerPaint.setColor(Color.WHITE);

        innerPaint.setAntiAlias(true);
        outerPaint.setAntiAlias(true);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        // Inset by half the stroke width because a stroke straddles its path, which keeps the arc
        // inside the viewSize square.
        progressRect = new RectF(
                strokeWidth / 2,
                strokeWidth / 2,
                viewSize - strokeWidth / 2,
                viewSize - strokeWidth / 2);

        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                // Returning true on down is what lets this view receive the later up or cancel
                // event.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopRecording();
                break;
        }
        return false;
    }

    private void startRecording() {
        // 距上次按下不足 1 秒时忽略
        if (System.currentTimeMillis() - pressStartTime < 1000) {
            return;
        }
        pressStartTime = System.currentTimeMillis();
        recording = true;
        innerRadius = pressedInnerRadius;
        outerRadius = pressedOuterRadius;
        // A one-degree sweep makes the arc show as soon as recording starts, before any
        // setProgress call.
        sweepAngle = 1;
        postInvalidate();
        if (listener != null) {
            listener.onRecordStart();
        }
    }

    private void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        innerRadius = restInnerRadius;
        outerRadius = restOuterRadius;
        postInvalidate();
        if (listener != null) {
            long recordTime = System.currentTimeMillis() - pressStartTime;
            // The test is strictly over 1000: a 1500 ms hold gives onRecordFinished, while an 800
            // ms or exactly 1000 ms hold gives onRecordTap.
            if (recordTime > 1000) {
                listener.onRecordFinished();
            } else {
                listener.onRecordTap();
            }
        }
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    /**
     * The angle is in degrees, swept clockwise from the top, and 360 closes the ring. It only
     * shows while recording is true.
     */
    public void setProgress(int angle) {
        sweepAngle = angle;
        postInvalidate();
    }

    public void reset() {
        sweepAngle = 0;
        recording = false;
        innerRadius = restInnerRadius;
        outerRadius = restOuterRadius;
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and is always a viewSize square.
        setMeasuredDimension(viewSize, viewSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(center, center, outerRadius, outerPaint);
        canvas.drawCircle(center, center, innerRadius, innerPaint);
        if (recording) {
            // The -90 start puts the arc at twelve o'clock; false draws only the stroke, without
            // lines to the center.
            canvas.drawArc(progressRect, -90, sweepAngle, false, progressPaint);
        }
    }

    public interface RecordListener {

        void onRecordStart();

        void onRecordTap();

        void onRecordFinished();

    }

}
