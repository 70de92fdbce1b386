package app.geometry;

import entries.ChartEntry;
import datasets.ChartDataProvider;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Transformer class that contains all matrices and is responsible for
 * transforming values into pixels on the screen and backwards.
 */
public class Transformer {

    protected Matrix valueToPixelMatrix = new Matrix();

    protected Matrix offsetMatrix = new Matrix();
    protected float[] valuesBuffer = new float[1];
    protected float[] pixelsBuffer = new float[1];
    protected float[] transformedBuffer = new float[1];
    protected float[] inverseBuffer = new float[1];
    protected Matrix inverseMatrix = new Matrix();
    float[] pointBuffer = new float[2];
    protected ViewPortHandler viewPortHandler;
    private Matrix matrixBuffer = new Matrix();
    private Matrix matrixBuffer2 = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * Prepares the matrix that transforms values to pixels. Calculates the
     * scale factors from the charts size and offsets.
     */
    public void prepareValuePixelMatrix(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        // setup all matrices

        float scaleX = (viewPortHandler.contentWidth() / deltaX);
        float scaleY = (viewPortHandler.contentHeight() / deltaY);

        if (Float.isInfinite(scaleX)) {
            scaleX = 0.f;
        }
        if (Float.isInfinite(scaleY)) {
            scaleY = 0.f;
        }

        valueToPixelMatrix.reset();
        valueToPixelMatrix.postTranslate(-xChartMin, -yChartMin);
        valueToPixelMatrix.postScale(scaleX, -scaleY);
    }

    /**
     * Prepares the matrix that contains all offsets.
     */
    public void prepareOffsetMatrix(boolean inverted) {
        offsetMatrix.reset();
        if (!inverted) {
            offsetMatrix.postTranslate(viewPortHandler.contentLeft(), viewPortHandler.contentBottom());
        } else {
            offsetMatrix.setTranslate(viewPortHandler.contentLeft(), -viewPortHandler.offsetTop());
            offsetMatrix.postScale(1.f, -1.f);
        }
    }

    public float[] generateTransformedValues(ChartDataProvider dataProvider, float phaseX, float phaseY, int startIndex, int endIndex) {
        int valueCount = (int) ((endIndex - startIndex) * phaseX) + 1;
        int neededSize = valueCount * 2;

        if (transformedBuffer.length != neededSize) {
            transformedBuffer = new float[neededSize];
        }

        float[] valuePoints = transformedBuffer;

        for (int i = 0; i < neededSize; i += 2) {
            ChartEntry entry = dataProvider.getEntryForIndex(i / 2 + startIndex);

            if (entry != null) {
                valuePoints[i] = entry.getX();
                valuePoints[i + 1] = entry.getY() * phaseY;
            } else {
                valuePoints[i] = 0;
                valuePoints[i + 1] = 0;
            }
        }

        getValueMatrix().mapPoints(valuePoints);

        return valuePoints;
    }

    public ChartPointD getPixelForValues(float x, float y) {
        float[] pts = pointBuffer;
        pts[0] = x;
        pts[1] = y;

        valuesToPixels(pts);

        double xPx = pts[0];
        double yPx = pts[1];

        return ChartPointD.obtain(xPx, yPx);
    }

    /**
     * Returns the Matrix used for transforming values into pixels.
     */
    public Matrix getValueMatrix() {
        matrixBuffer.set(valueToPixelMatrix);

        matrixBuffer.postConcat(viewPortHandler.matrixTouch);
        matrixBuffer.postConcat(offsetMatrix);

        return matrixBuffer;
    }

    /**
     * Returns the values at the given touch point (pixels).
     */
    public ChartPointD getValuesByTouchPoint(float x, float y) {
        ChartPointD result = ChartPointD.obtain(0.0D, 0.0D);
        getValuesByTouchPointInto(x, y, result);
        return result;
    }

    public void getValuesByTouchPointInto(float x, float y, ChartPointD outputPoint) {
        float[] pts = pointBuffer;
        pts[0] = x;
        pts[1] = y;

        pixelsToValues(pts);

        double xTouchVal = pts[0];
        double yTouchVal = pts[1];

        outputPoint.x = xTouchVal;
        outputPoint.y = yTouchVal;
    }

    /**
     * Transforms the given path with all matrices.
     */
    public void transformPath(Path path) {

        path.transform(valueToPixelMatrix);

        path.transform(viewPortHandler.getMatrixViewPort());

        path.transform(offsetMatrix);
    }

    /**
     * Transforms multiple pixel positions back into values.
     *
     * @param pixels - the pixel positions to be transformed
     */
    public void pixelsToValues(float[] pixels) {

        Matrix tmp = inverseMatrix;
        tmp.reset();

        // invert all matrixes to convert back to the original value
        offsetMatrix.invert(tmp);
        tmp.mapPoints(pixels);

        viewPortHandler.getMatrixViewPort().invert(tmp);
        tmp.mapPoints(pixels);

        valueToPixelMatrix.invert(tmp);
        tmp.mapPoints(pixels);
    }

    /**
     * Transforms multiple x or y values to pixel-positions.
     *
     * @param valuePoints - the values to be transformed to pixel-offsets
     */
    public void valuesToPixels(float[] valuePoints) {
        valueToPixelMatrix.mapPoints(valuePoints);

        viewPortHandler.getMatrixViewPort().mapPoints(valuePoints);

        offsetMatrix.mapPoints(valuePoints);
    }

    /**
     * Transforms the given rectangle from values to pixels.
     */
    public void rectValuesToPixel(RectF r) {

        valueToPixelMatrix.mapRect(r);

        viewPortHandler.getMatrixViewPort().mapRect(r);

        offsetMatrix.mapRect(r);
    }

    /**
     * Scales the rectangle's top and bottom by the given phase, then
     * transforms it from values to pixels.
     */
    public void rectValuesToPixelPhase(RectF r, float yPhase) {
        r.top *= yPhase;
        r.bottom *= yPhase;

        valueToPixelMatrix.mapRect(r);

        viewPortHandler.getMatrixViewPort().mapRect(r);

        offsetMatrix.mapRect(r);
    }
}
