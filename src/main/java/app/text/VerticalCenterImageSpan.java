/*
 * draw and getSize work together to place a drawable in a line of text. getSize reports the
 * drawable's right edge as the span width. When font metrics are requested, it also rewrites
 * ascent, descent, top and bottom so the line is tall enough for the image. draw then shifts the
 * drawable down by half the space left between the line's top and bottom.
 */
package app.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * ImageSpan that draws its image vertically centred between the line's top and bottom.
 */
public class VerticalCenterImageSpan extends ImageSpan {
    // Span construction
    public VerticalCenterImageSpan(Context mActivity, Bitmap pBitmap) {
        super(mActivity, pBitmap);

    }

    @Override
    public void draw(Canvas pCanvas, CharSequence pText, int pStart, int pEnd, float pX, int pTop, int pY,
                     int pBottom, Paint pPaint) {
        Drawable vDrawable = this.getDrawable();
        // save and restore stop the translate from affecting later drawing on the same canvas.
        pCanvas.save();
        // Example: with line top 0, line bottom 60 and drawable bottom 40, the offset is (60 − 40)
        // / 2 + 0 = 10, leaving 10 px above and below. bounds.bottom is used as the height, which
        // holds when the bounds start at 0.
        int vMarginTop = ((pBottom - pTop) - vDrawable.getBounds().bottom) / 2 + pTop;
        pCanvas.translate(pX, vMarginTop);
        vDrawable.draw(pCanvas);
        pCanvas.restore();
    }

    @Override
    public int getSize(Paint pPaint, CharSequence pText, int pStart, int pEnd, Paint.FontMetricsInt pFm) {
        Rect vRect = this.getDrawable().getBounds();
        if (pFm != null) {
            // Spread the image height around a quarter of the font height
            Paint.FontMetricsInt vFontMetrics = pPaint.getFontMetricsInt();
            int vFontHeight = vFontMetrics.bottom - vFontMetrics.top;
            int vDrawHeightHalf = (vRect.bottom - vRect.top) / 2;
            int vFontHeightQuarter = vFontHeight / 4;
            // Example: a drawable height of 40 and a font height of 32 give a half of 20 and a
            // quarter of 8. So top and ascent become −28, and bottom and descent become 12: a 40
            // px span whose middle sits 8 px above the baseline.
            int vBottomNegative = vDrawHeightHalf - vFontHeightQuarter;
            int vTopNegative = -(vDrawHeightHalf + vFontHeightQuarter);
            pFm.top = pFm.ascent = vTopNegative;
            pFm.bottom = vBottomNegative;
            pFm.descent = vBottomNegative;

        }
        return vRect.right;
    }
}
