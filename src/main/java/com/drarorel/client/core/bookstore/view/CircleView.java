/*
 * Draws a padded circle: a filled disc, an optional ring around it and an optional blurred drop
 * shadow, with each colour either solid or a two-colour linear gradient. The constructor feeds XML
 * attributes through the public setters, so inflation and runtime changes take the same path. On a
 * size change updateLayout recomputes the cached diameter and inner radius from bounds and
 * padding, rebuilds both gradient shaders and the outline, and requests a redraw. onDraw only
 * reads those cached values, so anything that changes geometry must go through updateLayout first.
 */
package com.drarorel.client.core.bookstore.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarorel.client.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CircleView extends View {

    /**
     * Each constant carries the integer that toShadowGravity maps back from an XML attribute, so
     * the two must stay in step.
     */
    public enum ShadowGravity {
        CENTER(1), TOP(2), BOTTOM(3), START(4), END(5);

        ShadowGravity(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        private final int value;
    }

    /**
     * Each constant carries the integer that toGradientDirection maps back from an XML attribute,
     * so the two must stay in step.
     */
    public enum GradientDirection {
        LEFT_TO_RIGHT(1), RIGHT_TO_LEFT(2), TOP_TO_BOTTOM(3), BOTTOM_TO_TOP(4);

        GradientDirection(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        private final int value;
    }

    private final Paint circlePaint;
    private final Paint borderPaint;
    private final Paint shadowPaint;

    /**
     * Null means no gradient end was set, and the matching solid colour is used at that end
     * instead.
     */
    private Integer circleColorStart;
    private Integer circleColorEnd;
    private Integer borderColorStart;
    private Integer borderColorEnd;

    private int circleColor = Color.WHITE;
    private int borderColor = Color.BLACK;
    private int shadowColor = Color.BLACK;
    private float shadowRadius;
    private float borderWidth;

    private GradientDirection circleColorDirection = GradientDirection.LEFT_TO_RIGHT;
    private GradientDirection borderColorDirection = GradientDirection.LEFT_TO_RIGHT;
    private ShadowGravity shadowGravity = ShadowGravity.BOTTOM;

    private boolean shadowEnable;
    /**
     * Cached by onMeasure and updateLayout; measureSize returns it for an unspecified spec, and
     * the outline and onDraw read it.
     */
    private int diameter;
    /**
     * Inner disc radius, excluding the ring; onDraw uses radius + borderWidth as the centre
     * offset.
     */
    private int radius;

    public CircleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        // Runs last, after all three paints exist, because the setters it calls rebuild shaders on
        // those paints.
        readAttributes(context, attrs);
    }

    /**
     * The gradient spans the full view width or height from one edge to the other. Before layout
     * both are 0, so the gradient collapses to a single point until updateLayout rebuilds it.
     */
    @NonNull
    private LinearGradient createGradient(@ColorInt int colorStart,
                                          @ColorInt int colorEnd,
                                          @NonNull GradientDirection direction) {
        float x0 = 0f;
        float y0 = 0f;
        float x1 = 0f;
        float y1 = 0f;
        switch (direction) {
            case LEFT_TO_RIGHT:
                x1 = getWidth();
                break;
            case RIGHT_TO_LEFT:
                x0 = getWidth();
                break;
            case TOP_TO_BOTTOM:
                y1 = getHeight();
                break;
            case BOTTOM_TO_TOP:
                y0 = getHeight();
                break;
        }
        // CLAMP repeats the edge colours beyond the end points.
        return new LinearGradient(x0, y0, x1, y1,
                colorStart, colorEnd, Shader.TileMode.CLAMP);
    }

    private void applyShadow() {
        // Below API 28 a shadow layer on shapes needs software rendering, so the view drops
        // hardware acceleration there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, shadowPaint);
        }

        // The shadow shifts half the blur radius toward the chosen side; for example, a radius of
        // 8 with BOTTOM gives an offset of (0, 4).
        float translateX = 0f;
        float translateY = 0f;
        switch (shadowGravity) {
            case CENTER:
                translateX = 0f;
                translateY = 0f;
                break;
            case TOP:
                translateX = 0f;
                translateY = -shadowRadius / 2;
                break;
            case BOTTOM:
                translateX = 0f;
                translateY = shadowRadius / 2;
                break;
            case START:
                translateX = -shadowRadius / 2;
                translateY = 0f;
                break;
            case END:
                translateX = shadowRadius / 2;
                translateY = 0f;
                break;
        }

        shadowPaint.setShadowLayer(shadowRadius, translateX, translateY, shadowColor);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CircleView, 0, 0);

        // A zero colour read for a gradient end below means the attribute is absent, so the field
        // stays null and the solid colour is used.
        setCircleColor(typedArray.getColor(6, Color.WHITE));

        int circleColorStart = typedArray.getColor(9, 0);
        if (circleColorStart != 0) {
            setCircleColorStart(circleColorStart);
        }

        int circleColorEnd = typedArray.getColor(8, 0);
        if (circleColorEnd != 0) {
            setCircleColorEnd(circleColorEnd);
        }

        // An integer with no matching direction makes toGradientDirection throw, which aborts
        // construction.
        setCircleColorDirection(toGradientDirection(typedArray
                .getInteger(7, circleColorDirection.getValue())));

        boolean borderEnable = typedArray.getBoolean(0, false);
        // Border attributes are read only when the enable flag is set; otherwise borderWidth stays
        // 0 and no ring is drawn.
        if (borderEnable) {
            // The default width is 4 dp in pixels; at density 2.0 that is 8 px.
            setBorderWidth(typedArray.getDimension(5,
                    4f * getResources().getDisplayMetrics().density));

            setBorderColor(typedArray.getColor(1, borderColor));

            int borderColorStart = typedArray.getColor(4, 0);
            if (borderColorStart != 0) {
                setBorderColorStart(borderColorStart);
            }

            int borderColorEnd = typedArray.getColor(3, 0);
            if (borderColorEnd != 0) {
                setBorderColorEnd(borderColorEnd);
            }

            setBorderColorDirection(toGradientDirection(typedArray
                    .getInteger(2, borderColorDirection.getValue())));
        }

        // setShadowEnable(true) also applies a radius of 8 if none is set yet, and the shadow
        // radius attribute below can then replace it.
        setShadowEnable(typedArray.getBoolean(10, shadowEnable));
        if (shadowEnable) {
            setShadowColor(typedArray.getColor(11, shadowColor));
            setShadowGravity(toShadowGravity(typedArray
                    .getInteger(12, shadowGravity.getValue())));
            // A value of 0 or less turns the shadow back off through setShadowRadius.
            setShadowRadius(typedArray.getFloat(13, 8f));
        }
        typedArray.recycle();
    }

    private void updateBorderShader() {
        // With no ring, the border paint takes the fill colour so that both circles in onDraw
        // paint the same colour.
        int borderColor = borderWidth == 0f ? circleColor : this.borderColor;
        borderPaint.setShader(createGradient(borderColorStart != null ? borderColorStart : borderColor,
                borderColorEnd != null ? borderColorEnd : borderColor, borderColorDirection));
    }

    private void updateCircleShader() {
        circlePaint.setShader(createGradient(circleColorStart != null ? circleColorStart : circleColor,
                circleColorEnd != null ? circleColorEnd : circleColor, circleColorDirection));
    }

    private void updateOutline() {
        // With the paint shadow on, the view gets no outline; otherwise its outline is the oval of
        // the content square, offset by padding.
        setOutlineProvider(shadowEnable ? null : new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (outline != null) {
                    outline.setOval(view.getPaddingLeft(), view.getPaddingTop(),
                            view.getPaddingLeft() + diameter, view.getPaddingTop() + diameter);
                }
            }
        });
    }

    /**
     * EXACTLY and AT_MOST both take the offered size; an unspecified spec falls back to the cached
     * diameter, which is 0 before the first layout.
     */
    private int measureSize(int spec) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return size;
            default:
                return diameter;
        }
    }

    private GradientDirection toGradientDirection(int value) {
        GradientDirection gradientDirection;
        switch (value) {
            case 1:
                gradientDirection = GradientDirection.LEFT_TO_RIGHT;
                break;
            case 2:
                gradientDirection = GradientDirection.RIGHT_TO_LEFT;
                break;
            case 3:
                gradientDirection = GradientDirection.TOP_TO_BOTTOM;
                break;
            case 4:
                gradientDirection = GradientDirection.BOTTOM_TO_TOP;
                break;
            default:
                throw new IllegalArgumentException("This value is not supported for GradientDirection: " +
                        value);
        }
        return gradientDirection;
    }

    private ShadowGravity toShadowGravity(int value) {
        ShadowGravity shadowGravity;
        switch (value) {
            case 1:
                shadowGravity = ShadowGravity.CENTER;
                break;
            case 2:
                shadowGravity = ShadowGravity.TOP;
                break;
            case 3:
                shadowGravity = ShadowGravity.BOTTOM;
                break;
            case 4:
                shadowGravity = ShadowGravity.START;
                break;
            case 5:
                shadowGravity = ShadowGravity.END;
                break;
            default:
                throw new IllegalArgumentException("This value is not supported for ShadowGravity: " +
                        value);
        }
        return shadowGravity;
    }

    private void updateLayout() {
        int width = getWidth();
        int height = getHeight();
        // Uses the smaller content side; for example 300x200 with 10 px padding on every side
        // gives min(280, 180) = 180.
        diameter = Math.min(width - (getPaddingLeft() + getPaddingRight()),
                height - (getPaddingTop() + getPaddingBottom()));
        // The cast applies to the difference, and the division is then integer; diameter 100 with
        // borderWidth 7.5 gives (int) 85.0 / 2 = 42.
        radius = (int) (diameter - borderWidth * 2) / 2;

        // Shaders are rebuilt here because createGradient depends on the new width and height.
        updateCircleShader();
        updateBorderShader();
        updateOutline();

        invalidate();
    }

    @ColorInt
    public final int getBorderColor() {
        return borderColor;
    }

    @NonNull
    public final GradientDirection getBorderColorDirection() {
        return borderColorDirection;
    }

    @Nullable
    public final Integer getBorderColorEnd() {
        return borderColorEnd;
    }

    @Nullable
    public final Integer getBorderColorStart() {
        return borderColorStart;
    }

    public final float getBorderWidth() {
        return borderWidth;
    }

    @ColorInt
    public final int getCircleColor() {
        return circleColor;
    }

    @NonNull
    public final GradientDirection getCircleColorDirection() {
        return circleColorDirection;
    }

    @Nullable
    public final Integer getCircleColorEnd() {
        return circleColorEnd;
    }

    @Nullable
    public final Integer getCircleColorStart() {
        return circleColorStart;
    }

    @ColorInt
    public final int getShadowColor() {
        return shadowColor;
    }

    public final boolean getShadowEnable() {
        return shadowEnable;
    }

    @NonNull
    public final ShadowGravity getShadowGravity() {
        return shadowGravity;
    }

    public final float getShadowRadius() {
        return shadowRadius;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // After the shift, drawing coordinates are relative to the content area.
        canvas.translate(getPaddingLeft(), getPaddingTop());

        // The center sits half the diameter from the top-left corner of the content area.
        float x = radius + borderWidth;
        float y = radius + borderWidth;

        // Twice the blur radius is subtracted from both radii to keep the blur inside the view;
        // for example, a diameter of 100, border 4 and shadow radius 8 give radius 46 and centre
        // 50, then ring 34 and fill 30.
        float shadowRadius = 0f;
        if (shadowEnable) {
            shadowRadius = this.shadowRadius * 2;
        }

        if (shadowEnable) {
            // The shadow layer is set again on every draw, so changes to gravity or radius take
            // effect at the next invalidate.
            applyShadow();
            canvas.drawCircle(x, y, x - shadowRadius, shadowPaint);
        }

        // The ring is the outer circle, and the fill drawn next covers all but its outer
        // borderWidth band.
        canvas.drawCircle(x, y, x - shadowRadius, borderPaint);

        canvas.drawCircle(x, y, radius - shadowRadius, circlePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content always measures as a square of the smaller content side, with padding around it.
        int width = measureSize(widthMeasureSpec) - (getPaddingLeft() + getPaddingRight());
        int height = measureSize(heightMeasureSpec) - (getPaddingTop() + getPaddingBottom());
        diameter = Math.min(width, height);

        // For example, offered 300 wide exactly and 200 high at most, with 10 px padding, the
        // content is 180 and the view measures 200x200.
        setMeasuredDimension(diameter + getPaddingLeft() + getPaddingRight(),
                diameter + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // At this point getWidth and getHeight hold the new size, which updateLayout needs for
        // diameter and gradients.
        updateLayout();
    }

    public final void setBorderColor(@ColorInt int value) {
        borderColor = value;
        updateBorderShader();

        invalidate();
    }

    public final void setBorderColorDirection(@NonNull GradientDirection value) {

        borderColorDirection = value;
        updateBorderShader();

        invalidate();
    }

    public final void setBorderColorEnd(@Nullable Integer value) {
        borderColorEnd = value;
        updateBorderShader();

        invalidate();
    }

    public final void setBorderColorStart(@Nullable Integer value) {
        borderColorStart = value;
        updateBorderShader();

        invalidate();
    }

    public final void setBorderWidth(float value) {
        borderWidth = value;
        // A layout update is needed rather than just a shader update, because the inner radius
        // depends on the border width.
        updateLayout();
    }

    public final void setCircleColor(@ColorInt int value) {
        circleColor = value;
        updateCircleShader();

        invalidate();
    }

    public final void setCircleColorDirection(@NonNull GradientDirection value) {

        circleColorDirection = value;
        updateCircleShader();

        invalidate();
    }

    public final void setCircleColorEnd(@Nullable Integer value) {
        circleColorEnd = value;
        updateCircleShader();

        invalidate();
    }

    public final void setCircleColorStart(@Nullable Integer value) {
        circleColorStart = value;
        updateCircleShader();

        invalidate();
    }

    public final void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        // The colour also goes on the paint so the circle drawn with shadowPaint uses it, not just
        // its shadow layer.
        shadowPaint.setColor(shadowColor);
        invalidate();
    }

    public final void setShadowEnable(boolean shadowEnable) {
        this.shadowEnable = shadowEnable;

        // Enabling with no radius applies 8. setShadowRadius calls back into this method with a
        // nonzero radius, so the recursion ends after one round, and updateLayout runs twice.
        if (shadowEnable && shadowRadius == 0f) {
            setShadowRadius(8f);
        }
        updateLayout();
    }

    public final void setShadowGravity(ShadowGravity value) {
        // No layout change is needed, because the offset is applied by applyShadow at the next
        // draw.
        shadowGravity = value;
        invalidate();
    }

    public final void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
        // Any radius of 0 or less disables the shadow, and a positive one enables it.
        setShadowEnable(shadowRadius > 0);
    }

    /**
     * Holds no state or members; the single shared instance is built through the marker
     * constructor, which delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
}
