/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
 * Working base of the chart views: keeps the data and the settings the charts share, draws the
 * no-data text when there is nothing to show, and turns a tap into a selected value for the
 * OnChartValueSelectedListener. Subclasses draw their data with plain Canvas calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.chart3.Description;
import app.geometry.Utils;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Holds the data, the shared settings and one highlight, draws the no-data text or hands off to
 * drawChart, and turns a short tap into findSelection and the listener calls.
 */
public abstract class Chart<T> extends View {

    protected T data;
    /**
     * Neither BarLineChartBase nor PieChart draws the description or the legend, whereas
     * MPAndroidChart draws both by default.
     */
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Highlight highlighted;

    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private float extraTopOffset;
    private float extraBottomOffset;
    private float downX;
    private float downY;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
    }

    /** Extra space above the chart, in dp. */
    public void setExtraTopOffset(float offset) {
        this.extraTopOffset = Utils.convertDpToPixel(offset);
    }

    /** Extra space below the chart, in dp. */
    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = Utils.convertDpToPixel(offset);
    }

    protected float getExtraTopOffset() {
        return extraTopOffset;
    }

    protected float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    /** Draws the data in one go; there is no animation. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    protected abstract boolean hasValues();

    protected abstract void drawChart(Canvas canvas);

    /** The entry under this point (with its highlight), or null. */
    protected abstract Selection findSelection(float x, float y);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || !hasValues()) {
            textPaint.setColor(noDataTextColor);
            textPaint.setTextSize(Utils.convertDpToPixel(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawChart(canvas);
    }

    /**
     * Only taps are handled; by default MPAndroidChart also reacts to drags, and highlights values
     * while dragging.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    select(findSelection(event.getX(), event.getY()));
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    private void select(Selection selection) {
        if (selection == null) {
            boolean had = highlighted != null;
            highlighted = null;
            invalidate();
            if (had && selectionListener != null) {
                selectionListener.onNothingSelected();
            }
            return;
        }
        // A tap on the value already selected selects it again and reports it once more, whereas
        // MPAndroidChart clears the highlight and calls onNothingSelected.
        highlighted = selection.highlight;
        invalidate();
        if (selectionListener != null) {
            selectionListener.onValueSelected(selection.entry, selection.highlight);
        }
    }

    /** A tapped entry and its highlight. */
    protected static final class Selection {
        final Entry entry;
        final Highlight highlight;

        Selection(Entry entry, Highlight highlight) {
            this.entry = entry;
            this.highlight = highlight;
        }
    }
}
