package app.chart3;

import android.graphics.Color;
import android.graphics.Typeface;

import app.geometry.Utils;

/**
 * Shared label style for chart components. textSize starts as 10 dp converted to pixels, while the
 * offsets start as a raw 5 pixels unless a subclass or setYOffset converts them.
 */
public abstract class ComponentBase {

    /**
     * flag that indicates if this axis is enabled or not
     */
    protected boolean enabled = true;

    /**
     * the offset in pixels this component has on the x-axis
     */
    protected float xOffset = 5f;

    /**
     * the offset in pixels this component has on the y-axis
     */
    protected float yOffset = 5f;

    /**
     * the typeface used for the labels
     */
    protected Typeface typeface = null;

    /**
     * the text size of the labels
     */
    protected float textSize = Utils.convertDpToPixel(10f);

    /**
     * the text color to use for the labels
     */
    protected int textColor = Color.BLACK;

    /**
     * returns the used text color for the labels
     */
    public int getTextColor() {
        return textColor;
    }

    /**
     * returns the used text size of x-axis labels
     */
    public float getTextSize() {
        return textSize;
    }

    /**
     * returns the Typeface used for the components text
     */
    public Typeface getTypeface() {
        return typeface;
    }

    /**
     * returns the xOffset value that is current set for the component.
     */
    public float getXOffset() {
        return xOffset;
    }

    /**
     * returns the yOffset value that is current set for the component.
     */
    public float getYOffset() {
        return yOffset;
    }

    /**
     * set this to true to enable the drawing of this axis, false to disable (default: true)
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * returns true if this comp is enabled (should be drawn), false if not
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 设置文字的颜色
     */
    public void setTextColor(int color) {
        textColor = color;
    }

    /**
     * Sets the y-offset (in dp) that this component might take on the y-axis.
     */
    public void setYOffset(float offset) {
        // Converts dp to pixels. getYOffset returns pixels, so passing its result back here
        // converts twice.
        yOffset = Utils.convertDpToPixel(offset);
    }

}
