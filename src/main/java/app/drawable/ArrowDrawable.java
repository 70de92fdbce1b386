/*
 * Draws a downward arrow filling the drawable's bounds with the inherited paint: a vertical shaft
 * from the top edge joins a V-shaped head whose tip is at bottom centre. The outline is cached in
 * one Path, rebuilt only when the bounds' size changes.
 */
package app.drawable;

import app.graphics.AipApi;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

/**
 * 用于draw一个箭头
 */
public class ArrowDrawable extends AipApi {

    /**
     * Size the path was last built for; starting at 0 forces a build on the first draw with
     * non-empty bounds.
     */
    private int cachedWidth = 0;
    private int cachedHeight = 0;
    private final Path path = new Path();//箭头的路径

    public ArrowDrawable() {
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bound = getBounds();
        int currentWidth = bound.width();
        int currentArrowHeight = bound.height();
        if (cachedWidth == currentWidth && cachedHeight == currentArrowHeight) {
            canvas.drawPath(path, paint);
        } else {
            cachedWidth = currentWidth;
            cachedHeight = currentArrowHeight;
            // Shaft and arm thickness in integer math, e.g. width 225 gives 30, width 100 gives
            // 3000/225 = 13.
            int cutWidth = 30 * currentWidth / 225;
            path.reset();
            // For cutWidth 30, f45 is about 21.2 (arm thickness at 45° on each axis) and innerDiff
            // about 42.4.
            float f45 = cutWidth * (float) ((Math.sqrt(2) / 2));
            float innerDiff = cutWidth / (float) ((Math.sqrt(2) / 2));//内凹的量, 是cutWidth的根之2倍
            path.moveTo(currentWidth / 2.0f, currentArrowHeight);
            path.lineTo(0, currentArrowHeight / 2.0f);
            path.lineTo(f45, currentArrowHeight / 2.0f - f45);
            path.lineTo(currentWidth / 2.0f - cutWidth / 2.0f, currentArrowHeight - innerDiff - cutWidth / 2.0f);
            path.lineTo(currentWidth / 2.0f - cutWidth / 2.0f, 0);
            path.lineTo(currentWidth / 2.0f + cutWidth / 2.0f, 0);
            path.lineTo(currentWidth / 2.0f + cutWidth / 2.0f, currentArrowHeight - innerDiff - cutWidth / 2.0f);
            path.lineTo(currentWidth - f45, currentArrowHeight / 2.0f - f45);
            path.lineTo(currentWidth, currentArrowHeight / 2.0f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

}
