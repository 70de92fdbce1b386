/*
 * Stand-in for ShadowLayout (com.lihang), which the registry does not serve.
 * Working: a FrameLayout that draws a soft grey shadow under a white rounded card behind its
 * children.
 */
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float shadow;
    private float corner;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are only passed to FrameLayout, so shadow size, offset, colour and corner
        // come from density, not from the XML attributes the library reads.
        float density = context.getResources().getDisplayMetrics().density;
        shadow = 4 * density;
        corner = 6 * density;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setPadding(getPaddingLeft() + (int) shadow, getPaddingTop() + (int) shadow,
                getPaddingRight() + (int) shadow, getPaddingBottom() + (int) shadow);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadow, 0, shadow / 3f, Color.argb(60, 0, 0, 0));
    }

    public void setCornerRadius(int radius) {
        setRadius(radius);
    }

    public void setRadius(float radius) {
        corner = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        card.set(shadow, shadow, getWidth() - shadow, getHeight() - shadow);
        canvas.drawRoundRect(card, corner, corner, paint);
        super.onDraw(canvas);
    }
}
