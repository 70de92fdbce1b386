/*
 * Draws a round progress indicator. The constructor reads the styled attributes into fields and
 * sets up two paints. onMeasure sizes the view to the circle plus stroke and padding, and onDraw
 * paints the unreached arc, then the reached arc, then the centre label. setProgress, setMax and
 * setText only change fields and invalidate, so the next onDraw shows the change. setProgress
 * clears any word set with setText, so the word stays only until progress moves.
 */
package com.drarorel.client.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.drarorel.client.R;

/**
 * A round download progress: the reached part of the ring (or of the disc, in fill mode) in one
 * colour, the rest in another, and in the middle the percentage or a word set with setText.
 */
public class NumberCircleProgressBar extends View {

    /**
     * Fill mode 0 draws stroked arcs; any other value draws filled pie slices.
     */
    private static final int FILL_MODE_RING = 0;

    private int max = 100;
    private int progress;
    private float radius;
    private int fillMode = FILL_MODE_RING;
    private int reachedColor = Color.rgb(0x32, 0x62, 0xDE);
    private int unreachedColor = Color.rgb(0xCC, 0xCC, 0xCC);
    private boolean textVisible = true;

    /** Shown instead of the percentage when set. */
    private String text;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public NumberCircleProgressBar(Context context) {
        this(context, null);
    }

    public NumberCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Default radius of 18 dp, e.g. 54 px at density 3; the radius attribute replaces it when
        // given.
        radius = 18 * density;
        int textColor = reachedColor;
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberCircleProgressBar, defStyleAttr, 0);
        max = a.getInt(R.styleable.NumberCircleProgressBar_max, max);
        progress = a.getInt(R.styleable.NumberCircleProgressBar_progress, 0);
        radius = a.getDimension(R.styleable.NumberCircleProgressBar_progress_circle_radius, radius);
        fillMode = a.getInt(R.styleable.NumberCircleProgressBar_progress_fill_mode, FILL_MODE_RING);
        reachedColor = a.getColor(R.styleable.NumberCircleProgressBar_progress_reached_color, reachedColor);
        unreachedColor = a.getColor(R.styleable.NumberCircleProgressBar_progress_unreached_color, unreachedColor);
        textColor = a.getColor(R.styleable.NumberCircleProgressBar_progress_text_color, textColor);
        textSize = a.getDimension(R.styleable.NumberCircleProgressBar_progress_text_size, textSize);
        // Visibility value 0, which is also the default, means the label is drawn; any other value
        // hides it.
        textVisible = a.getInt(R.styleable.NumberCircleProgressBar_progress_text_visibility, 0) == 0;
        a.recycle();
        // A 2 dp stroke, used for the ring and counted in onMeasure.
        paint.setStrokeWidth(2 * density);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Moves the progress (kept between 0 and max) and shows the percentage again.
     */
    public void setProgress(int progress) {
        // Clamped to the range, e.g. with max 100, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        this.text = null;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setMax(int max) {
        // Zero and negative values are ignored, which keeps the divisions by max in onDraw away
        // from zero.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    /**
     * Shows a word (such as 暂停) in the middle instead of the percentage.
     */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The diameter plus one stroke width, because half the stroke lies outside the radius on
        // each side; e.g. a 54 px radius and a 6 px stroke give 114 px before padding. resolveSize
        // lets an exact or smaller parent spec win.
        int size = (int) Math.ceil(2 * radius + paint.getStrokeWidth());
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Progress 25 of 100 gives a 90 degree sweep.
        float sweep = 360f * progress / max;
        boolean fill = fillMode != FILL_MODE_RING;
        paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(unreachedColor);
        // Angles start at -90, which is the top, and run clockwise. The unreached part runs from
        // the end of the sweep back round to the top, e.g. from 0 for 270 degrees at 25%. In fill
        // mode useCenter makes both parts pie slices.
        canvas.drawArc(oval, -90 + sweep, 360 - sweep, fill, paint);
        paint.setColor(reachedColor);
        canvas.drawArc(oval, -90, sweep, fill, paint);
        if (textVisible) {
            // The integer percentage is rounded down, e.g. 2 of 3 gives 66%.
            String label = text != null ? text : progress * 100 / max + "%";
            // Moves the baseline down by half of ascent plus descent, which centres the text
            // vertically on cy.
            float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(label, cx, baseline, textPaint);
        }
    }
}
