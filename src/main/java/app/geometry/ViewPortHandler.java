package app.geometry;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The chart's area on screen: the whole chart size, the content rectangle inside it (the chart
 * less its offsets), and the touch matrix of zoom and drag applied to the content.
 */
public class ViewPortHandler {

    protected final Matrix matrixTouch = new Matrix();
    protected final RectF contentRect = new RectF();
    protected float chartWidth = 0f;
    protected float chartHeight = 0f;

    public Matrix getMatrixViewPort() {
        return matrixTouch;
    }

    public float offsetTop() {
        return contentRect.top;
    }

    public float offsetBottom() {
        return chartHeight - contentRect.bottom;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }
}
