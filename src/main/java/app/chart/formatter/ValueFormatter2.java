package app.chart.formatter;

import app.chart3.AxisBase;

import com.github.mikephil.charting.data.PieEntry;

/**
 * Turns chart values into label text. Subclasses override the label kind they format: axis labels
 * go through getAxisLabel, pie slice values through getPieLabel; both fall back to
 * getFormattedValue(float).
 */
public abstract class ValueFormatter2 {

    /**
     * Plain text of a value, used when no more specific label is overridden.
     */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /**
     * Text of an axis label; the axis asks through here.
     */
    public String getFormattedValue(float value, AxisBase axis) {
        return getAxisLabel(value, axis);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getPieLabel(float value, PieEntry entry) {
        return getFormattedValue(value);
    }
}
