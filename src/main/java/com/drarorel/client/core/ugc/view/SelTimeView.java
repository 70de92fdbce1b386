/*
 * Draws a fixed-width selection box that follows the user's finger along the view and dims the
 * parts of the view outside it. The view size and the initial box are captured on the first
 * layout. After that, each touch moves the box, keeps it inside the view, redraws it and notifies
 * the registered listener. Callers read the box edges and the view width to map the selection onto
 * their own range.
 */
package com.drarorel.client.core.ugc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.drarorel.client.R;

public class SelTimeView extends View {
    /**
     * Notified on every down or move event while the box is being dragged.
     */
    private ScrollBorderListener scrollListener;
    private Paint paint;
    //当前状态是否为选中状态
    boolean selecting;
    /**
     * Last x coordinate of a down or move event, in view pixels.
     */
    private float touchX;
    /**
     * Current selection box, created on the first layout with the full view height, so touch
     * handling and drawing rely on layout having run.
     */
    private RectF rect;
    //填充颜色
    private int fillColor;
    //边框颜色
    private int strokeColor;
    //边框粗细
    private int strokeWidth;
    //选中区域大小
    private int regionWidth;

    private int viewWidth;
    private int viewHeight;

    public SelTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SelTimeView);
        fillColor = ta.getColor(0, 0);
        strokeColor = ta.getColor(2, 0);
        //默认为2像素
        strokeWidth = ta.getDimensionPixelSize(3, 2);
        //默认选中区域为40像素
        regionWidth = ta.getDimensionPixelSize(1, 40);
        ta.recycle();

        // One paint serves both the outline and the fill; onDraw switches its colour and style on
        // every draw.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    private void handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                // The box is centred on the finger and clamped to the view: with viewWidth 300 and
                // regionWidth 40, a touch at 10 gives 0–40, at 290 gives 260–300, and at 100 gives
                // 80–120.
                if (touchX < regionWidth / 2) {
                    Log.d("选封面", "最左边");
                    rect.left = 0;
                    rect.right = regionWidth;
                } else if (touchX > (viewWidth - regionWidth / 2)) {
                    rect.left = viewWidth - regionWidth;
                    rect.right = viewWidth;
                } else {
                    rect.left = touchX - regionWidth / 2;
                    rect.right = touchX + regionWidth / 2;
                }
                selecting = true;
                invalidate();
                // selecting was just set, so the listener fires on each down and move whenever one
                // is registered.
                if (selecting && scrollListener != null) {
                    scrollListener.onScrollBorderReached();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the flag makes onTouchEvent return false, ending this view's claim on
                // the gesture.
                selecting = false;
                break;
        }
    }

    public float getRectLeft() {
        return rect.left;
    }

    public float getRectRight() {
        return rect.right;
    }

    public int getSelTimeViewWidth() {
        return viewWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        // The outline is drawn first, then the strips left and right of the box are filled,
        // leaving the box itself unfilled.
        canvas.drawRect(rect, paint);
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(new RectF(0, 0, rect.left, viewHeight), paint);
        canvas.drawRect(new RectF(rect.right, 0, viewWidth, viewHeight), paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Size is captured only once, on the first layout that reports a non-zero width; later
        // layouts keep that size and box.
        if (viewWidth == 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            rect = new RectF();
            rect.left = 0;
            rect.top = 0;
            rect.right = regionWidth;
            rect.bottom = viewHeight;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handleTouch(event);
        // Returning true for down and move keeps the rest of the gesture coming to this view.
        return selecting;
    }

    public void setOnScrollBorderListener(ScrollBorderListener ln) {
        this.scrollListener = ln;
    }

    public void setRegionWidth(int regionWidth) {
        this.regionWidth = regionWidth;
        // The right edge is set regionWidth past the current left edge. The next touch re-centres
        // the box with the new width.
        rect.right = rect.left + this.regionWidth;
        invalidate();
    }

    /**
     * Callback type for the drag notifications sent from handleTouch.
     */
    public interface ScrollBorderListener {
        /**
         * Called while the selection region is being dragged.
         */
        void onScrollBorderReached();
    }
}
