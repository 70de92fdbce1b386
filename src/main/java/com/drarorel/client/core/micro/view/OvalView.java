/*
 * FrameLayout that paints a white anti-aliased oval over its children. dispatchDraw draws the
 * children first, then an oval wider than the view whose top edge sits at half the height, so only
 * its upper arc shows across the lower half.
 */
package com.drarorel.client.core.micro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OvalView  extends FrameLayout {
    private final RectF bounds = new RectF();
    private Paint paint;

    public OvalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // With width 300 and height 200 the bounds are (-100, 100, 400, 300): the oval spills a
        // third of the width past each side and ends below the view, leaving a shallow curve.
        bounds.set(-width / 3, 2 * height / 4, width + width / 3, 2 * height / 4 + height);
        canvas.drawOval(bounds, paint);
    }
}
