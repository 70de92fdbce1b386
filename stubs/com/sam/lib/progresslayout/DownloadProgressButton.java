/*
 * Stand-in for the download progress button of com.sam.lib.progresslayout, which the registry does
 * not serve. Working: a rounded button in three states — 0 ready ("下载"), 1 downloading (filled to
 * its progress, showing the percent), 2 finished ("打开"). A tap runs the click listener and then
 * the OnProgressClickListener's method for the state: start, pause or finish.
 */
package com.sam.lib.progresslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DownloadProgressButton extends View {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_FINISH = 2;

    public interface OnProgressClickListener {
        void onPauseClick(View v);

        void onStartClick(View v);

        void onFinishClick(View v);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private int state = STATE_NORMAL;
    private float progress;
    private OnProgressClickListener progressClickListener;

    public DownloadProgressButton(Context context) {
        this(context, null);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        setClickable(true);
    }

    public void setOnProgressClickListener(OnProgressClickListener listener) {
        this.progressClickListener = listener;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    /** Progress in percent (0-100). */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (progressClickListener != null && isEnabled()) {
            if (state == STATE_DOWNLOADING) {
                progressClickListener.onPauseClick(this);
            } else if (state == STATE_FINISH) {
                progressClickListener.onFinishClick(this);
            } else {
                progressClickListener.onStartClick(this);
            }
            handled = true;
        }
        return handled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize((int) (72 * density), widthMeasureSpec);
        int h = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int accent = isEnabled() ? Color.rgb(32, 120, 230) : Color.rgb(170, 170, 170);
        float stroke = density;
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        float radius = rect.height() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(state == STATE_DOWNLOADING ? Color.rgb(225, 236, 250) : state == STATE_FINISH ? Color.WHITE : accent);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (state == STATE_DOWNLOADING) {
            canvas.save();
            canvas.clipRect(rect.left, rect.top, rect.left + rect.width() * progress / 100f, rect.bottom);
            paint.setColor(accent);
            canvas.drawRoundRect(rect, radius, radius, paint);
            canvas.restore();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(accent);
        canvas.drawRoundRect(rect, radius, radius, paint);
        String text = state == STATE_DOWNLOADING ? Math.round(progress) + "%" : state == STATE_FINISH ? "打开" : "下载";
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(13 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(state == STATE_NORMAL ? Color.WHITE : state == STATE_DOWNLOADING ? Color.rgb(20, 40, 80) : accent);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2f, paint);
    }
}
