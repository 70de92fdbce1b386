/*
 * A FrameLayout that paints one optional drawable and one optional line of text itself, arranged
 * by the gravity attribute: image on top with centred text at the bottom, image at the left with
 * text after it, or the image alone centred. init reads all styling from XML attributes once.
 * onMeasure sizes the view from those values, and onDraw places the image and text inside that
 * box. drawableStateChanged keeps a stateful image in step with the view's state, while the text
 * colour is picked from the colour state list on each draw.
 */
package com.drarorel.android.cajreader;

import com.drarorel.client.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class  ImageTextButton extends FrameLayout {
    /** Values of the itbTextGravity attribute. */
    private static final int GRAVITY_CENTER = 1;
    private static final int GRAVITY_LEFT = 3;
    /**
     * With this gravity no text is measured or drawn, only the image centred both ways; any other
     * unlisted value leaves coordinates at 0 and a measured size of 0 by 0.
     */
    private static final int GRAVITY_CENTER_FOR_ALL = 4;

    private Paint textPaint;
    private String text;
    /**
     * Pixel size, also used as the text's height in the layout sums of onMeasure and onDraw
     * instead of real font metrics.
     */
    private int textSize;
    private int gravity;
    private ColorStateList textColor;
    private int imageWidth;
    private int imageHeight;
    private int gap;
    private Drawable image;

    public ImageTextButton(Context context){
        super(context);
        this.init(context, null, 0);
    }

    public ImageTextButton(Context context, AttributeSet attrs){
        super(context, attrs);
        this.init(context, attrs, 0);
    }

    public ImageTextButton(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        this.init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle){
        this.textPaint = new Paint();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextButton, defStyle, 0);
        this.text = typedArray.getString(R.styleable.ImageTextButton_itbText);
        // The defaults of 20 and 10 here are raw pixels, since getDimensionPixelSize returns them
        // unconverted.
        this.textSize = typedArray.getDimensionPixelSize(R.styleable.ImageTextButton_itbTextSize, 20);
        this.gravity = typedArray.getInt(R.styleable.ImageTextButton_itbTextGravity, GRAVITY_CENTER);
        this.textColor =  typedArray.getColorStateList(R.styleable.ImageTextButton_itbTextColor);
        // Without the attribute the text is drawn black, the paint's own default.
        if (this.textColor == null) this.textColor = ColorStateList.valueOf(Color.BLACK);
        this.image = typedArray.getDrawable(R.styleable.ImageTextButton_itbSrc);
        this.imageWidth = typedArray.getDimensionPixelSize(R.styleable.ImageTextButton_itbImageWidth, 10);
        this.imageHeight = typedArray.getDimensionPixelSize(R.styleable.ImageTextButton_itbImageHeight, 10);
        this.gap = typedArray.getDimensionPixelSize(R.styleable.ImageTextButton_itbGap, 10);
        // Set here so measureText in onMeasure already uses the right size before the first draw.
        this.textPaint.setTextSize(this.textSize);

        // The TypedArray is not touched after this, so it can be handed back.
        typedArray.recycle();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable = this.image;
        if (drawable != null && drawable.isStateful()) {
            // Only stateful drawables are updated; invalidate triggers onDraw so the new state
            // shows.
            drawable.setState(getDrawableState());
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas){
        super.onDraw(canvas);
        if(this.image != null){
            int imageCoordinateX = 0, imageCoordinateY = 0;
            if(this.gravity == GRAVITY_CENTER){
                // Centred horizontally, e.g. width 100 and imageWidth 40 give x = 30; the image's
                // top sits at the top padding.
                imageCoordinateX = (this.getWidth() - this.imageWidth) / 2;
                imageCoordinateY = this.getPaddingTop();
            }else if(this.gravity == GRAVITY_LEFT){
                imageCoordinateX = this.getPaddingLeft();
                imageCoordinateY = (this.getHeight() - this.imageHeight) / 2;
            }else if(this.gravity == GRAVITY_CENTER_FOR_ALL){
                imageCoordinateX = (this.getWidth() - this.imageWidth) / 2;
                imageCoordinateY = (this.getHeight() - this.imageHeight) / 2;
            }
            this.image.setBounds(imageCoordinateX,
                    imageCoordinateY,
                    imageCoordinateX + this.imageWidth,
                    imageCoordinateY + this.imageHeight);
            this.image.draw(canvas);
        }

        // Starts from the default colour, then pressed beats selected, which beats disabled. A
        // fallback of 0 is transparent and is returned only when no entry of the list matches.
        this.textPaint.setColor(this.textColor.getDefaultColor());
        if(isPressed()){
            this.textPaint.setColor(this.textColor.getColorForState(new int[]{
                    android.R.attr.state_pressed,
                    android.R.attr.state_enabled
            }, 0));
        }else if(isSelected()){
            this.textPaint.setColor(this.textColor.getColorForState(new int[]{
                    android.R.attr.state_selected,
                    android.R.attr.state_enabled
            }, 0));
        }else if(!isEnabled()){
            this.textPaint.setColor(this.textColor.getColorForState(new int[]{
                    -android.R.attr.state_enabled
            }, 0));
        }

        if (this.text != null && this.gravity != GRAVITY_CENTER_FOR_ALL) {
            int textCoordinateX = 0, textCoordinateY = 0;
            if (this.gravity == GRAVITY_CENTER) {
                textCoordinateX = (int) this.textPaint.measureText(this.text);
                textCoordinateX = (this.getWidth() - textCoordinateX) / 2;
                // The baseline sits on the bottom padding line, so descenders reach into the
                // padding.
                textCoordinateY = this.getHeight() - this.getPaddingBottom();
            } else if (this.gravity == GRAVITY_LEFT) {
                // Text starts after the image, e.g. padding 8, imageWidth 10 and gap 10 give x =
                // 28.
                textCoordinateX = this.imageWidth + this.getPaddingLeft() + this.gap;
                // Approximate vertical centring: height 60 and textSize 20 put the baseline at 40,
                // so the text spans roughly 20 to 40.
                textCoordinateY = (this.getHeight() + this.textSize) / 2;
            }
            canvas.drawText(this.text, textCoordinateX, textCoordinateY, this.textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int absoluteWidth = 0, absoluteHeight = 0;
        if(this.gravity == GRAVITY_CENTER){
            // Image, text size and gap stacked with vertical padding, e.g. 10 + 20 + 10 + 5 + 5 =
            // 50.
            absoluteHeight = this.imageHeight + this.textSize + this.gap + this.getPaddingTop();
            absoluteHeight += this.getPaddingBottom();

            absoluteWidth = this.text == null ? 0 : (int) this.textPaint.measureText(this.text);
            // The width is the wider of the text and the image, plus horizontal padding.
            absoluteWidth = Math.max(absoluteWidth, this.imageWidth);
            absoluteWidth += this.getPaddingLeft() + this.getPaddingRight();

        }else if(this.gravity == GRAVITY_LEFT){
            absoluteHeight = this.imageHeight + this.getPaddingTop();
            absoluteHeight += this.getPaddingBottom();

            absoluteWidth = this.text == null ? 0 : (int) this.textPaint.measureText(this.text);
            absoluteWidth += this.imageWidth + this.getPaddingLeft() + this.getPaddingRight() + this.gap;
            absoluteWidth = Math.max(absoluteWidth, this.getMeasuredWidth());// not narrower than the width measured by FrameLayout
        }else if(this.gravity == GRAVITY_CENTER_FOR_ALL){
            absoluteHeight = this.imageHeight + this.getPaddingTop();
            absoluteHeight += this.getPaddingBottom();

            absoluteWidth = this.imageWidth;
            absoluteWidth += this.getPaddingLeft() + this.getPaddingRight();
        }
        // The final size comes only from the sums above; apart from the width floor in the left
        // case, the result of super.onMeasure is overwritten.
        this.setMeasuredDimension(absoluteWidth, absoluteHeight);
    }
}
