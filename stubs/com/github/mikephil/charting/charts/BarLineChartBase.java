/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
 * Working base of the charts with axes: lays out the x axis below and the y axes beside the
 * data area, draws grid lines, axis lines and labels (through the axes' formatters), and maps
 * data values to pixels for the bars and lines that subclasses draw.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.chart.formatter.ValueFormatter2;
import app.chart3.AxisBase;
import app.geometry.Utils;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets the axes' ranges and the content area in prepare on every draw and every tap, then maps
 * values to pixels with px and py to draw bars, lines, values and highlights with plain Canvas
 * calls. Unlike MPAndroidChart there is no viewport, pan or zoom, so the whole data range is
 * always on screen.
 */
public abstract class BarLineChartBase<T> extends Chart<T> {

    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final RectF content = new RectF();

    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean doubleTapToZoomEnabled = true;
    private boolean scaleEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    /** Zooming is not offered by the stand-in; the setting is kept. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    /** Scaling is not offered by the stand-in; the setting is kept. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    /** The bar data shown, or null. */
    protected abstract BarData barData();

    /** The line data shown, or null. */
    protected abstract LineData lineData();

    @Override
    protected boolean hasValues() {
        BarData bars = barData();
        LineData lines = lineData();
        return (bars != null && bars.getEntryCount() > 0) || (lines != null && lines.getEntryCount() > 0);
    }

    private List<DataSet<? extends Entry>> allSets() {
        List<DataSet<? extends Entry>> sets = new ArrayList<>();
        if (barData() != null) {
            sets.addAll(barData().getDataSets());
        }
        if (lineData() != null) {
            sets.addAll(lineData().getDataSets());
        }
        return sets;
    }

    /** Sets the axes' ranges from the data (custom minimum / maximum kept) and the content area. */
    private void prepare() {
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (DataSet<? extends Entry> set : allSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left;
            range[0] = Math.min(range[0], set.getYMin());
            range[1] = Math.max(range[1], set.getYMax());
        }
        if (left[0] > left[1]) {
            left = right[0] > right[1] ? new float[]{0f, 1f} : right;
        }
        if (right[0] > right[1]) {
            right = left;
        }
        float half = barData() != null ? barData().getBarWidth() / 2f : 0f;
        xAxis.calculate(xMin - half, xMax + half);
        axisLeft.calculate(left[0], left[1]);
        axisRight.calculate(right[0], right[1]);

        textPaint.setTextSize(axisLeft.getTextSize());
        float leftWidth = axisLeft.isEnabled() && axisLeft.isDrawLabels() ? longestLabel(axisLeft) + axisLeft.getXOffset() : 0f;
        textPaint.setTextSize(axisRight.getTextSize());
        float rightWidth = axisRight.isEnabled() && axisRight.isDrawLabels() ? longestLabel(axisRight) + axisRight.getXOffset() : 0f;
        textPaint.setTextSize(xAxis.getTextSize());
        float labelHeight = xAxis.isEnabled() && xAxis.isDrawLabels()
                ? xLabelExtent() + xAxis.getYOffset() : 0f;
        float pad = Utils.convertDpToPixel(10f);
        content.set(getPaddingLeft() + Math.max(pad, leftWidth),
                getPaddingTop() + pad + getExtraTopOffset(),
                getWidth() - getPaddingRight() - Math.max(pad, rightWidth),
                getHeight() - getPaddingBottom() - Math.max(pad, labelHeight) - getExtraBottomOffset());
    }

    private float longestLabel(AxisBase axis) {
        float max = 0f;
        for (float v : yLabelValues(axis)) {
            max = Math.max(max, textPaint.measureText(format(axis, v)));
        }
        return max;
    }

    /** Height of the x labels once turned by the rotation angle. */
    private float xLabelExtent() {
        float longest = 0f;
        for (float v : xLabelValues()) {
            longest = Math.max(longest, textPaint.measureText(format(xAxis, v)));
        }
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float textHeight = textPaint.getFontSpacing();
        return (float) (Math.abs(Math.sin(angle)) * longest + Math.abs(Math.cos(angle)) * textHeight);
    }

    private static String format(AxisBase axis, float value) {
        ValueFormatter2 f = axis.getValueFormatter();
        return f.getFormattedValue(value, axis);
    }

    /**
     * Labels are spread evenly from the axis minimum to its maximum, at least two of them, with no
     * rounding; MPAndroidChart picks rounded intervals instead, so label values can differ from
     * the library's.
     */
    private static float[] yLabelValues(AxisBase axis) {
        int n = Math.max(2, axis.getLabelCount());
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = axis.axisMinimum + axis.axisRange * i / (n - 1);
        }
        return values;
    }

    private float[] xLabelValues() {
        float step = Math.max(xAxis.getGranularity(), 1e-6f);
        float first = (float) (Math.ceil(xAxis.axisMinimum / step) * step);
        int count = (int) Math.floor((xAxis.axisMaximum - first) / step) + 1;
        if (count <= 0) {
            return new float[0];
        }
        int every = Math.max(1, (int) Math.ceil(count / (float) Math.max(2, xAxis.getLabelCount())));
        int shown = (count + every - 1) / every;
        float[] values = new float[shown];
        for (int i = 0; i < shown; i++) {
            values[i] = first + i * every * step;
        }
        return values;
    }

    protected float px(float x) {
        float range = xAxis.axisRange == 0f ? 1f : xAxis.axisRange;
        return content.left + (x - xAxis.axisMinimum) / range * content.width();
    }

    protected float py(float y, YAxis.AxisDependency side) {
        AxisBase axis = side == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
        float range = axis.axisRange == 0f ? 1f : axis.axisRange;
        return content.bottom - (y - axis.axisMinimum) / range * content.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        prepare();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, content.left, Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, content.right, Paint.Align.LEFT);
        drawXAxis(canvas);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1f);
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }
        canvas.save();
        canvas.clipRect(content.left, getPaddingTop(), content.right, content.bottom + 1f);
        if (barData() != null) {
            drawBars(canvas, barData());
        }
        if (lineData() != null) {
            for (LineDataSet set : lineData().getDataSets()) {
                drawLine(canvas, set);
            }
        }
        canvas.restore();
        if (barData() != null) {
            for (BarDataSet set : barData().getDataSets()) {
                drawValues(canvas, set, true);
            }
        }
        if (lineData() != null) {
            for (LineDataSet set : lineData().getDataSets()) {
                drawValues(canvas, set, false);
            }
        }
    }

    private void drawYAxis(Canvas canvas, AxisBase axis, float x, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        for (float v : yLabelValues(axis)) {
            float y = content.bottom - (v - axis.axisMinimum) / (axis.axisRange == 0f ? 1f : axis.axisRange) * content.height();
            // When both y axes have grid lines on, only the left axis draws them here, whereas
            // MPAndroidChart draws the grid of each enabled axis.
            if (axis.isDrawGridLines() && axis == axisLeft || axis.isDrawGridLines() && axis == axisRight && !axisLeft.isDrawGridLines()) {
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(axis.getGridLineWidth());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabels()) {
                textPaint.setColor(axis.getTextColor());
                textPaint.setTextSize(axis.getTextSize());
                textPaint.setTextAlign(align);
                float dx = align == Paint.Align.RIGHT ? -axis.getXOffset() : axis.getXOffset();
                canvas.drawText(format(axis, v), x + dx, y + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        if (axis.isDrawAxisLine()) {
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(axis.getAxisLineWidth());
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(xAxis.getTextSize());
        float angle = xAxis.getLabelRotationAngle();
        textPaint.setTextAlign(angle == 0f ? Paint.Align.CENTER : Paint.Align.RIGHT);
        for (float v : xLabelValues()) {
            float x = px(v);
            if (xAxis.isDrawGridLines()) {
                paint.setColor(xAxis.getGridColor());
                paint.setStrokeWidth(xAxis.getGridLineWidth());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isDrawLabels()) {
                // The x labels always sit below the content area here, whereas in MPAndroidChart
                // the XAxis position decides this and it is top by default.
                float y = content.bottom + xAxis.getYOffset() + textPaint.getTextSize();
                canvas.save();
                canvas.rotate(-angle, x, y);
                canvas.drawText(format(xAxis, v), x, y, textPaint);
                canvas.restore();
            }
        }
        if (xAxis.isDrawAxisLine()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(xAxis.getAxisLineWidth());
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
    }

    private void drawBars(Canvas canvas, BarData bars) {
        float half = bars.getBarWidth() / 2f;
        for (int s = 0; s < bars.getDataSetCount(); s++) {
            BarDataSet set = bars.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float top = py(Math.max(e.getY(), 0f), set.getAxisDependency());
                float bottom = py(Math.min(e.getY(), 0f), set.getAxisDependency());
                RectF bar = new RectF(px(e.getX() - half), top, px(e.getX() + half), bottom);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(bar, paint);
                if (isHighlighted(s, e, true)) {
                    // The bar highlight is always black at the set's highlight alpha here;
                    // MPAndroidChart paints it in the set's highlight colour, which is black by
                    // default.
                    paint.setColor(Color.BLACK);
                    paint.setAlpha(set.getHighLightAlpha());
                    canvas.drawRect(bar, paint);
                    paint.setAlpha(255);
                }
            }
        }
    }

    private void drawLine(Canvas canvas, LineDataSet set) {
        if (set.getEntryCount() == 0) {
            return;
        }
        YAxis.AxisDependency side = set.getAxisDependency();
        Path path = new Path();
        float prevX = 0f;
        float prevY = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY(), side);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER || set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float mid = (prevX + x) / 2f;
                path.cubicTo(mid, prevY, mid, y, x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, prevY);
                path.lineTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(prevX, content.bottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), content.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            // The fill alpha is fixed at 85, the library's default, whereas MPAndroidChart uses
            // the set's own fill alpha.
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        paint.setColor(set.getColor(0));
        canvas.drawPath(path, paint);
        float radius = Utils.convertDpToPixel(set.getCircleRadius());
        int index = lineData() == null ? 0 : lineData().getDataSets().indexOf(set);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY(), side);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, radius, paint);
            paint.setColor(set.getCircleHoleColor());
            canvas.drawCircle(x, y, radius / 2f, paint);
            if (isHighlighted(index, e, false)) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(Utils.convertDpToPixel(1f));
                paint.setColor(set.getHighLightColor());
                if (set.isVerticalHighlightIndicatorEnabled()) {
                    canvas.drawLine(x, content.top, x, content.bottom, paint);
                }
                if (set.isHorizontalHighlightIndicatorEnabled()) {
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
            }
        }
    }

    private void drawValues(Canvas canvas, DataSet<? extends Entry> set, boolean bars) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        ValueFormatter2 formatter = bars ? barData().getValueFormatter() : lineData().getValueFormatter();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            String text = formatter == null ? String.valueOf(Math.round(e.getY())) : formatter.getFormattedValue(e.getY());
            canvas.drawText(text, px(e.getX()), py(e.getY(), set.getAxisDependency()) - Utils.convertDpToPixel(4f), textPaint);
        }
    }

    private boolean isHighlighted(int setIndex, Entry e, boolean bars) {
        if (highlighted == null || highlighted.getX() != e.getX()) {
            return false;
        }
        int barSets = barData() == null ? 0 : barData().getDataSetCount();
        return highlighted.getDataSetIndex() == (bars ? setIndex : barSets + setIndex);
    }

    /** The entry whose x is nearest to the tapped point (bars: the bar under it). */
    @Override
    protected Selection findSelection(float x, float y) {
        prepare();
        if (!content.contains(x, y)) {
            return null;
        }
        Selection best = null;
        float bestDistance = Float.MAX_VALUE;
        int index = 0;
        for (DataSet<? extends Entry> set : allSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float d = Math.abs(px(e.getX()) - x);
                if (set.isHighlightEnabled() && d < bestDistance) {
                    bestDistance = d;
                    best = new Selection(e, new Highlight(e.getX(), e.getY(), index));
                }
            }
            index++;
        }
        float limit = barData() != null ? Math.abs(px(barData().getBarWidth()) - px(0f)) / 2f
                : Utils.convertDpToPixel(20f);
        return bestDistance <= Math.max(limit, Utils.convertDpToPixel(8f)) ? best : null;
    }
}
