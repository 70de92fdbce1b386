/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
 * Working pie chart: one slice per entry, sized by its share of the total, with an optional
 * hole, and value labels inside the slices or outside on a line. A tap on a slice selects it
 * and moves it out.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.chart.formatter.ValueFormatter2;
import app.geometry.Utils;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Lays out one slice per entry, starting at rotationAngle, and shifts the highlighted slice
 * outward. It paints the hole over the slices and finds a tapped slice by its angle from the
 * centre. A drag or fling never turns the pie.
 */
public class PieChart extends Chart<PieData> {

    private boolean usePercentValues;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private boolean drawHoleEnabled = true;
    private float holeRadius = 50f;
    private int holeColor = Color.WHITE;
    private boolean drawSlicesUnderHole;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    /**
     * The flag is stored, but this chart draws no centre text, while MPAndroidChart draws the
     * centre text in the hole when the flag is on.
     */
    private boolean drawCenterText = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** true: slice values are shown as percent of the total. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    /** The stand-in does not spin on a fling; the setting is kept. */
    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    /** Where the first slice starts, in degrees (0 = at three o'clock). */
    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
        invalidate();
    }

    /** The stand-in does not turn under the finger; the setting is kept. */
    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        this.entryLabelTextSize = size;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHoleEnabled = enabled;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setDrawSlicesUnderHole(boolean enabled) {
        this.drawSlicesUnderHole = enabled;
    }

    /** Radius of the see-through ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    @Override
    protected boolean hasValues() {
        PieDataSet set = data.getDataSet();
        return set != null && set.getEntryCount() > 0 && set.getValueSum() > 0f;
    }

    private float radius() {
        float outside = data.getDataSet() != null
                && data.getDataSet().getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE ? 0.7f : 0.9f;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - getExtraTopOffset() - getExtraBottomOffset();
        return Math.max(0f, Math.min(w, h) / 2f * outside);
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + getExtraTopOffset()
                + (getHeight() - getPaddingTop() - getPaddingBottom() - getExtraTopOffset() - getExtraBottomOffset()) / 2f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        float sum = set.getValueSum();
        float r = radius();
        float cx = centerX();
        float cy = centerY();
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / sum * 360f;
            float shift = highlighted != null && (int) highlighted.getX() == i
                    ? Utils.convertDpToPixel(set.getSelectionShift()) : 0f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float ox = (float) Math.cos(mid) * shift;
            float oy = (float) Math.sin(mid) * shift;
            RectF oval = new RectF(cx - r + ox, cy - r + oy, cx + r + ox, cy + r + oy);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            float gap = set.getSliceSpace() > 0f && set.getEntryCount() > 1
                    ? (float) Math.toDegrees(Utils.convertDpToPixel(set.getSliceSpace()) / r) : 0f;
            canvas.drawArc(oval, angle + gap / 2f, Math.max(0f, sweep - gap), true, paint);
            angle += sweep;
        }
        if (drawHoleEnabled) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, r * transparentCircleRadius / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        }
        drawValues(canvas, set, sum, r, cx, cy);
    }

    private void drawValues(Canvas canvas, PieDataSet set, float sum, float r, float cx, float cy) {
        ValueFormatter2 formatter = data.getValueFormatter();
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            float value = usePercentValues ? e.getValue() / sum * 100f : e.getValue();
            String text = !set.isDrawValuesEnabled() ? null
                    : formatter != null ? formatter.getPieLabel(value, e) : String.valueOf(value);
            // The line under the value comes from the entry's data object, whereas MPAndroidChart
            // draws the entry's label there.
            String label = drawEntryLabels && e.getData() != null ? String.valueOf(e.getData()) : null;
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE && text != null) {
                float start = r * set.getValueLinePart1OffsetPercentage() / 100f;
                float elbow = r * (1f + set.getValueLinePart1Length());
                float end = r * set.getValueLinePart2Length();
                float x1 = cx + cos * start;
                float y1 = cy + sin * start;
                float x2 = cx + cos * elbow;
                float y2 = cy + sin * elbow;
                float x3 = x2 + (cos >= 0 ? end : -end);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(set.getValueLineWidth());
                paint.setColor(set.getValueLineColor());
                canvas.drawLine(x1, y1, x2, y2, paint);
                canvas.drawLine(x2, y2, x3, y2, paint);
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
                textPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(text, x3 + (cos >= 0 ? 4f : -4f), y2 + textPaint.getTextSize() / 3f, textPaint);
            } else {
                float inner = drawHoleEnabled ? r * (1f + holeRadius / 100f) / 2f : r * 0.6f;
                float x = cx + cos * inner;
                float y = cy + sin * inner;
                textPaint.setTextAlign(Paint.Align.CENTER);
                if (text != null) {
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
                    canvas.drawText(text, x, y, textPaint);
                }
                if (label != null) {
                    textPaint.setColor(entryLabelColor);
                    textPaint.setTextSize(Utils.convertDpToPixel(entryLabelTextSize));
                    canvas.drawText(label, x, y + textPaint.getTextSize(), textPaint);
                }
            }
        }
    }

    /** The slice under the tapped point; its highlight has the slice index as x. */
    @Override
    protected Selection findSelection(float x, float y) {
        PieDataSet set = data.getDataSet();
        if (!highlightPerTapEnabled || set == null || !set.isHighlightEnabled() || !hasValues()) {
            return null;
        }
        float dx = x - centerX();
        float dy = y - centerY();
        float distance = (float) Math.hypot(dx, dy);
        float r = radius();
        if (distance > r || drawHoleEnabled && !drawSlicesUnderHole && distance < r * holeRadius / 100f) {
            return null;
        }
        float touch = (float) Math.toDegrees(Math.atan2(dy, dx));
        float rel = ((touch - rotationAngle) % 360f + 360f) % 360f;
        float sum = set.getValueSum();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / sum * 360f;
            if (rel >= start && rel < start + sweep) {
                return new Selection(e, new Highlight(i, e.getValue(), 0));
            }
            start += sweep;
        }
        return null;
    }
}
