package app.chart3;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import app.geometry.Utils;

import app.chart.formatter.DefaultValueFormatter;
import app.chart.formatter.ValueFormatter2;

import java.util.ArrayList;
import java.util.List;

/**
 * Base-class of all axes.
 */
public abstract class AxisBase extends ComponentBase {

    /**
     * default formatter used for formatting the axis labels
     */
    protected ValueFormatter2 valueFormatter;

    /**
     * the number of decimal digits to use
     */
    public int digits;

    /**
     * the number of entries the axis contains
     */
    public int entryCount;

    /**
     * colors used for all grid-lines
     */
    private int gridColor = Color.GRAY;

    /**
     * width of the grid lines
     */
    private float gridLineWidth = 1f;

    /**
     * color of the axis-line (line alongside the axis)
     */
    private int axisLineColor = Color.GRAY;

    /**
     * width of the axis-line
     */
    private float axisLineWidth = 1f;

    /**
     * the actual array of entries
     */
    public float[] entries = new float[]{};

    /**
     * centered label entries
     */
    public float[] centeredEntries = new float[]{};

    /**
     * the number of label entries the axis should have, default 6
     */
    private int labelCount = 6;

    /**
     * the minimum interval between axis values
     */
    protected float minWidth = 1f;

    /**
     * set to true to enable the interval value
     */
    protected boolean minWidthSet = false;

    /**
     * if true, the set number of y-labels will be forced
     */
    protected boolean forceLabels = false;

    /**
     * flag indicating the enabled state of the labels
     */
    protected boolean drawLabels = true;

    /**
     * flag indicating the enabled state of the lines
     */
    protected boolean drawGridLines = true;

    /**
     * flag indicating the enabled state of the axis line
     */
    protected boolean drawAxisLine = true;

    /**
     * flag that indicates if the grid is enabled or not
     */
    protected boolean gridEnabled = false;

    /**
     * the Dash/Gap/Offset for the grid lines
     */
    private DashPathEffect gridDashPathEffect = null;

    /**
     * the Dash/Gap/Offset for the axis-line
     */
    private DashPathEffect axisLineDashPathEffect = null;

    /**
     * list of limit lines that can be set for the axis
     */
    protected List limitLines;

    /**
     * flag indicating the enabled state of the limit lines
     */
    protected boolean drawLimitLines = false;

    /**
     * indicates if the labels are placed inside the axis
     */
    protected boolean labelsInside = true;

    /**
     * the space on the axis that should be left on the min and max side of the axis
     */
    protected float spaceMin = 0.f;
    /**
     * Both spaces are in axis value units and are added to the data bounds in calculate. A custom
     * min or max ignores them.
     */
    protected float spaceMax = 0.f;

    /**
     * flag indicating that a custom axis minimum is set
     */
    protected boolean customAxisMin = false;

    /**
     * flag indicating that a custom axis maximum is set
     */
    protected boolean customAxisMax = false;

    /**
     * the (custom) maximum value for this axis
     */
    public float axisMaximum = 0f;

    /**
     * the (custom) minimum value for this axis
     */
    public float axisMinimum = 0f;

    /**
     * the total range of values this axis covers
     */
    public float axisRange = 0f;

    /**
     * Sets text size and both offsets in pixels, converted from 10 dp and 5 dp. This replaces the
     * raw 5f offsets from ComponentBase.
     */
    public AxisBase() {

        this.textSize = Utils.convertDpToPixel(10f);
        this.xOffset = Utils.convertDpToPixel(5f);
        this.yOffset = Utils.convertDpToPixel(5f);

        this.limitLines = new ArrayList<>();

    }


    /* GETTERS AND SETTING */

    /**
     * returns the limit lines of this axis
     */
    public List getLimitLines() {
        return limitLines;
    }

    /**
     * Enables / disables drawing the labels of this axis.
     */
    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    /**
     * returns true if drawing x-labels is enabled
     */
    public boolean isDrawLabels() {
        return drawLabels;
    }

    /**
     * Enables / disables the grid lines completely.
     * Containing both horizontal and vertical ones.
     */
    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    /**
     * returns true if drawing grid lines is enabled
     */
    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    /**
     * Enables / disables the line alongside the axis of labels.
     */
    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    /**
     * returns true if drawing the x-axis line is enabled
     */
    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    /**
     * returns true if drawing the limit lines is enabled
     */
    public boolean isDrawLimitLines() {
        return drawLimitLines;
    }

    /**
     * returns true if the labels are placed inside the axis
     */
    public boolean isLabelsInside() {
        return labelsInside;
    }

    /**
     * Sets the width of the axis line in dp.
     */
    public void setAxisLineWidth(float width) {
        // The width is converted from dp to pixels when set, so the getter returns pixels.
        // gridLineWidth is never converted and stays 1f.
        this.axisLineWidth = Utils.convertDpToPixel(width);
    }

    /**
     * Returns the width of the axis line (line alongside the axis).
     */

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    /**
     * Returns the width of the grid lines.
     */
    public float getGridLineWidth() {
        return gridLineWidth;
    }

    /**
     * Resets the custom axis max value.
     */
    public void resetCustomAxisMax() {
        // Only clears the flag. axisMaximum keeps its last value until calculate overwrites it.
        customAxisMax = false;
    }

    /**
     * Sets a custom maximum value for this axis and recalculates the range.
     */
    public void setAxisMaximum(float max) {
        // The range is measured against whatever axisMinimum holds now. calculate later recomputes
        // both bounds and the range.
        customAxisMax = true;
        axisMaximum = max;
        axisRange = Math.abs(max - axisMinimum);
    }

    /**
     * Sets a custom minimum value for this axis and recalculates the range.
     */
    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
        axisRange = Math.abs(axisMaximum - min);
    }

    /**
     * the minimum interval between axis values
     */
    public float getMinWidth() {
        return minWidth;
    }

    /**
     * Sets the minimum interval between axis values and enables it.
     */
    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
        minWidthSet = true;
    }

    /**
     * returns true if the minimum interval has been set
     */
    public boolean isMinWidthSet() {
        return minWidthSet;
    }


    /**
     * Sets the color for the grid lines.
     */
    public void setGridColor(int color) {
        gridColor = color;
    }

    /**
     * Returns the color of the grid lines.
     */
    public int getGridColor() {
        return gridColor;
    }

    /**
     * Returns the DashPathEffect that is set for grid line.
     */
    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    /**
     * Returns a an object that specifies that the axis-line is dashed.
     *
     * @return A <code>DashPathEffect</code> object used to create dashed lines.
     */
    public DashPathEffect getAxisLineDashPathEffect() {
        return axisLineDashPathEffect;
    }

    /**
     * Sets the number of label entries for the y-axis, min = 2, max = 25
     */
    public void setLabelCount(int count) {

        // Clamps to 2..25, so 30 becomes 25 and 0 becomes 2. This also clears forceLabels, so
        // calling it after setLabelCountForce undoes the forcing.
        if (count > 25)
            count = 25;

        if (count < 2)
            count = 2;

        labelCount = count;
        forceLabels = false;

    }

    /**
     * Sets the number of label entries for the y-axis max = 25,
     * and whether this number should be forced.
     */
    public void setLabelCountForce(int count, boolean force) {

        // force must be assigned after setLabelCount, because setLabelCount resets forceLabels to
        // false.
        setLabelCount(count);
        forceLabels = force;

    }

    /**
     * @return true if the set number of label count is forced
     */
    public boolean isForceLabels() {
        return forceLabels;
    }

    /**
     * The number of entries the axis should have
     */
    public int getLabelCount() {
        return labelCount;
    }

    /**
     * Sets the space left below the data minimum when the axis range is calculated.
     */
    public void setSpaceMin(float spaceMin) {
        this.spaceMin = spaceMin;
    }

    /**
     * Sets the space left above the data maximum when the axis range is calculated.
     */
    public void setSpaceMax(float spaceMax) {
        this.spaceMax = spaceMax;
    }

    public void setValueFormatter(ValueFormatter2 f) {

        // null installs a default formatter built from the current digits. getValueFormatter
        // rebuilds it if digits changes later.
        if (f == null)
            valueFormatter = new DefaultValueFormatter(digits);
        else
            valueFormatter = f;

    }

    /**
     * Calculates the minimum, maximum and range of this axis.
     */
    public void calculate(float min, float max) {

        // if custom, use value as is, else use data value
        float activeAxisMin = customAxisMin ? this.axisMinimum : min - spaceMin;
        // Data bounds are padded and custom bounds are used as given. Example: min 0, max 10,
        // spaceMin 1, spaceMax 2 gives -1..12 with range 13.
        float activeAxisMax = customAxisMax ? this.axisMaximum : max + spaceMax;

        // temporary range (before calculations)
        float range = Math.abs(activeAxisMax - activeAxisMin);

        // in case all values are equal
        if (range == 0f) {
            // Widens a zero range to 2 around the value, so min = max = 5 becomes 4..6. This also
            // applies when the custom bounds are equal.
            activeAxisMax = activeAxisMax + 1f;
            activeAxisMin = activeAxisMin - 1f;
        }

        axisMinimum = activeAxisMin;

        axisMaximum = activeAxisMax;

        // actual range
        axisRange = Math.abs(activeAxisMax - activeAxisMin);


    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public ValueFormatter2 getValueFormatter() {
        // && binds tighter than ||. A null formatter, or a default one whose digits no longer
        // match, is rebuilt. Custom formatters are kept as they are.
        if (valueFormatter == null || valueFormatter instanceof DefaultValueFormatter
                && ((DefaultValueFormatter) valueFormatter).getDecimalDigits() != digits)
            valueFormatter = new DefaultValueFormatter(digits);

        return valueFormatter;
    }

    public String getFormattedLabel(int index) {

        // An out-of-range index returns an empty string instead of throwing.
        if (index < 0 || index >= entries.length)
            return "";
        else
            return getValueFormatter().getFormattedValue(entries[index], this);
    }

    /**
     * Returns the longest formatted label of this axis.
     */
    public String getLongestLabel() {
        // With no entries this returns "". On equal lengths the first label found is kept.
        String longest = "";

        for (int i = 0; i < entries.length; i++) {
            String text = getFormattedLabel(i);
            if (text != null && longest.length() < text.length())
                longest = text;
        }

        return longest;
    }

    /* HORIZONTAL GRIDLINES */

    /**
     * Checks if the grid is enabled
     */
    public boolean isGridEnabled() {
        // The grid counts as enabled only when the flag is set and entryCount is positive.
        return gridEnabled && entryCount > 0;
    }

}
