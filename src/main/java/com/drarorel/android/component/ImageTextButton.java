/*
 * A FrameLayout that paints its own background, an image, a label and an optional badge in onDraw,
 * and that can be checked or toggled. init reads the styled attributes, keeps the XML background
 * in mBackgroundDrawable and gives the view a transparent background in its place. onMeasure and
 * onDraw both pick the label (the selected text when the view is selected) and lay out by
 * mTextGravity: 1 puts the text below the image, Gravity.LEFT puts it to the right, and 4 shows
 * only the image. A visible badge adds mBadgeTextSize to the measured height, and onDraw shrinks
 * the background by the same amount.
 */
package com.drarorel.android.component;

import com.drarorel.client.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * 自定义控件，实现Checkable接口
 *
 */
public class ImageTextButton extends FrameLayout implements Checkable {
    private boolean mChecked;
    private Paint mPaint;
    /**
     * Worked out again in both onMeasure and onDraw from mNormalText and mSelectedText, so any
     * value set here lasts only until the next measure or draw.
     */
    private String mText;
    /**
     * Read from the XML with a default of 1, which equals Gravity.CENTER_HORIZONTAL, so by default
     * the text sits below the image; any value other than 1, Gravity.LEFT or 4 measures as zero by
     * zero and draws the image at the origin.
     */
    private int mTextGravity;
    private String mNormalText, mSelectedText;
    private int mTextSize;
    private ColorStateList mTextColor;
    private Drawable mDrawable;
    private int mImageWidth, mImageHeight;
    private int mGap;
    private int mBadgeColor, mBadgeTextColor;
    private String mBadgeText;
    /**
     * Also the extra height that onMeasure reserves for a visible badge; onDraw moves the
     * background in by half of it at the top and at the bottom.
     */
    private int mBadgeTextSize;
    private int mBadgeRadius, mBadgeTextRadius;
    private boolean mBadgeVisible;
    /**
     * The background given in XML. The view draws it itself, so its bounds can shrink while the
     * badge shows.
     */
    private Drawable mBackgroundDrawable;

    public ImageTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * Calls init without attributes, so the paint is created and every styled attribute takes its default.
     */
    public ImageTextButton(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ImageTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mPaint = new Paint();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ImageTextButton, defStyleAttr, 0);
        mNormalText = array.getString(R.styleable.ImageTextButton_itbText);
        mChecked = array.getBoolean(R.styleable.ImageTextButton_itbChecked, false);
        mSelectedText = array.getString(R.styleable.ImageTextButton_itbSelectedText);
        mTextSize = array.getDimensionPixelSize(R.styleable.ImageTextButton_itbTextSize, 20);
        mTextGravity = array.getInt(R.styleable.ImageTextButton_itbTextGravity, 1);
        mTextColor = array.getColorStateList(R.styleable.ImageTextButton_itbTextColor);
        mDrawable = array.getDrawable(R.styleable.ImageTextButton_itbSrc);
        mImageWidth = array.getDimensionPixelSize(R.styleable.ImageTextButton_itbImageWidth, 0);
        mImageHeight = array.getDimensionPixelSize(R.styleable.ImageTextButton_itbImageHeight, 0);
        mGap = array.getDimensionPixelSize(R.styleable.ImageTextButton_itbGap, 10);
        // With no image size there is no image to leave space for, so the gap is dropped from both
        // the right-hand text offset and the below-text height.
        if(mImageHeight == 0 && mImageWidth == 0)
            mGap = 0;
        mPaint.setTextSize(mTextSize);

        mBadgeColor = array.getColor(R.styleable.ImageTextButton_itbBadgeColor, Color.RED);
        mBadgeTextColor = array.getColor(R.styleable.ImageTextButton_itbBadgeTextColor, Color.WHITE);
        mBadgeText = array.getString(R.styleable.ImageTextButton_itbBadgeText);
        mBadgeTextSize = array.getDimensionPixelSize(R.styleable.ImageTextButton_itbBadgeTextSize, 12);
        mBadgeRadius = array.getDimensionPixelSize(R.styleable.ImageTextButton_itbBadgeRadius, 10);
        mBadgeTextRadius = array.getDimensionPixelSize(R.styleable.ImageTextButton_itbBadgeTextRadius, 10);

        mBadgeVisible = array.getBoolean(R.styleable.ImageTextButton_itbBadgeVisible, false);

        array.recycle();

        // Reads android:state_selected from the same attributes as a second pass, so the XML can
        // set the view's starting selected state.
        array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.state_selected}, defStyleAttr, 0);
        setSelected(array.getBoolean(0, false));
        array.recycle();

        // Must come after super has applied the XML background; the non-null transparent drawable
        // keeps the view group drawing, so onDraw still runs, while painting nothing itself.
        mBackgroundDrawable = getBackground();
        setBackground(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Pushes the new state into the image and into the saved background, which the framework
        // no longer tracks, so selector drawables switch, then asks for a redraw.
        Drawable drawable = mDrawable;
        // 立即绘制
        if (drawable != null && drawable.isStateful()) {
            drawable.setState(getDrawableState());
            invalidate();
        }
        if (mBackgroundDrawable != null && mBackgroundDrawable.isStateful()) {
            mBackgroundDrawable.setState(getDrawableState());
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(mBackgroundDrawable != null){
            if(mBadgeVisible){
                // Example: with a badge text size of 12 and a view 72 high, the background spans
                // from 6 to 66, which leaves room for the badge above it.
                mBackgroundDrawable.setBounds(0,mBadgeTextSize / 2,getRight() - getLeft(),getBottom() - getTop() - mBadgeTextSize / 2);
            }else{
                mBackgroundDrawable.setBounds(0,0,getRight() - getLeft(),getBottom() - getTop());
            }
            mBackgroundDrawable.draw(canvas);
        }

        mText = mNormalText;
        if (isSelected() && mSelectedText != null)
            mText = mSelectedText;

        //绘制图片
        if (mDrawable != null && mImageWidth > 0 && mImageHeight > 0) {
            int imageX = 0, imageY = 0;
            if (mTextGravity == Gravity.CENTER_HORIZONTAL) {//文本在下方
                imageX = (getWidth() - mImageWidth) / 2;
                imageY = getPaddingTop();
            } else if (mTextGravity == Gravity.LEFT) {//文本在右方
                imageX = getPaddingLeft();
                imageY = (getHeight() - mImageHeight) / 2;
            } else if (mTextGravity == 4) {//图片居中，不绘制文本
                imageX = (getWidth() - mImageWidth) / 2;
                imageY = (getHeight() - mImageHeight) / 2;
            }
            mDrawable.setBounds(imageX,imageY,imageX+mImageWidth,imageY+mImageHeight);
            mDrawable.draw(canvas);
        }
        //处理选择器,且mTextColor必须设定
        mPaint.setColor(Color.BLACK);
        if (mTextColor != null) {
            mPaint.setColor(mTextColor.getDefaultColor());
            if (isPressed()) {
                mPaint.setColor(mTextColor.getColorForState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, 0));
            } else if (isSelected()) {
                mPaint.setColor(mTextColor.getColorForState(new int[]{android.R.attr.state_selected, android.R.attr.state_enabled}, 0));
            } else if (isChecked()) {
                mPaint.setColor(mTextColor.getColorForState(new int[]{android.R.attr.state_checked, android.R.attr.state_enabled}, 0));
            } else if (!isEnabled()) {
                mPaint.setColor(mTextColor.getColorForState(new int[]{-android.R.attr.state_enabled}, 0));
            }
        }
        if (mText != null && mTextGravity != 4) {
            int textX = 0, textY = 0;
            Paint.FontMetricsInt fm;
            mPaint.setTextSize(mTextSize);
            if (mTextGravity == Gravity.CENTER_HORIZONTAL) {//文本在下方
                mPaint.setTextAlign(Paint.Align.CENTER);
                textX = getWidth() / 2;
                if (mImageHeight != 0 && mImageWidth != 0) {
                    // With an image above it, the text baseline sits on the bottom padding edge,
                    // so descenders can reach into the padding.
                    textY = getHeight() - getPaddingBottom();
                } else {
                    fm = mPaint.getFontMetricsInt();
                    // Centers the text vertically by its font metrics. Example: height 40, top
                    // -15, bottom 4 gives a baseline of (40 - 4 + 15) / 2 = 25.
                    textY = (getHeight() - fm.bottom - fm.top) / 2;
                }
            } else if (mTextGravity == Gravity.LEFT) {//文本在右方
                mPaint.setTextAlign(Paint.Align.LEFT);
                // The text starts after the left padding, the image width and the gap.
                textX = getPaddingLeft() + mImageWidth + mGap;
                fm = mPaint.getFontMetricsInt();
                textY = (getHeight() - fm.bottom - fm.top) / 2;
            }
            canvas.drawText(mText, textX, textY, mPaint);
        }

        if(mBadgeVisible){
            if(TextUtils.isEmpty(mBadgeText)){//仅显示一个小红点
                mPaint.setColor(mBadgeColor);
                // The dot sits in from the top-right corner by half the padding plus its radius.
                canvas.drawCircle(getWidth() - getPaddingRight() / 2 - mBadgeRadius,getPaddingTop() / 2 + mBadgeRadius,mBadgeRadius,mPaint);
            }else{//自定义可显示文字的徽章
                mPaint.setTextSize(mBadgeTextSize);
                int bgHeight = 0;
                int bgWidth = 0;
                // minWidth is the larger of twice the corner radius and the text size, and it is
                // the floor for both sides, so short text gets a round badge. Example: radius 10
                // and size 12 give 20; text bounds of 7x9, grown to 11x13, become 20x20.
                int minWidth = mBadgeTextRadius * 2;
                if(mBadgeTextSize > minWidth){
                    minWidth = mBadgeTextSize;
                }
                Rect rect = new Rect();
                mPaint.getTextBounds(mBadgeText,0,mBadgeText.length(),rect);
                // A negative inset grows the text bounds by 2 pixels on each side as padding.
                rect.inset(-2,-2);
                bgWidth = rect.width();
                bgHeight = rect.height();
                if(bgWidth < minWidth) bgWidth = minWidth;
                if(bgHeight < minWidth) bgHeight = minWidth;
                mPaint.setColor(mBadgeColor);
                RectF bgRect = new RectF();
                // The badge is pinned to the top-right corner and ignores padding.
                bgRect.left = getWidth() - bgWidth;
                bgRect.right = bgRect.left + bgWidth;
                bgRect.top = 0;
                bgRect.bottom = bgRect.top + bgHeight;
                canvas.drawRoundRect(bgRect,mBadgeTextRadius,mBadgeTextRadius,mPaint);
                Paint.FontMetricsInt fm = mPaint.getFontMetricsInt();
                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setColor(mBadgeTextColor);
                canvas.drawText(mBadgeText,bgRect.centerX(),(bgRect.bottom + bgRect.top - fm.bottom - fm.top) / 2,mPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first, because the right-hand text layout keeps at least the width that
        // FrameLayout measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mText = mNormalText;
        mPaint.setTextSize(mTextSize);
        if (isSelected() && mSelectedText != null)
            mText = mSelectedText;
        int width = 0;
        int height = 0;
        if(mTextGravity == Gravity.CENTER_HORIZONTAL){//文本在下方
            //图片居中，文本在下方
            Rect rect = new Rect();
            int textWidth = 0;
            mPaint.getTextBounds(mText,0,mText.length(),rect);
            textWidth = rect.width();
            height = rect.height();
            // The height stacks the text bounds height, the image, the gap and the vertical
            // padding; the width is the wider of text and image plus the horizontal padding.
            height += mImageHeight + mGap + getPaddingTop();
            height += getPaddingBottom();
            width = Math.max(textWidth,mImageWidth);
            width += getPaddingLeft();
            width += getPaddingRight();
        }else if(mTextGravity == Gravity.LEFT){//文本在右方
            // With the text to the right, only the image sets the height, so a text taller than
            // the image is not given room.
            height = getPaddingTop() + mImageHeight + getPaddingBottom();
            int textWidth = (int) mPaint.measureText(mText);
            width = textWidth;
            width += getPaddingLeft() + mImageWidth + getPaddingRight() + mGap;
            width = Math.max(width,getMeasuredWidth());
        }else if(mTextGravity == 4){//只有图片
            height = getPaddingTop() + mImageHeight + getPaddingBottom();
            width = getPaddingLeft() + mImageWidth + getPaddingRight();
        }
        // Reserves the badge room that onDraw's background inset relies on.
        height = !mBadgeVisible ? height : height + mBadgeTextSize;
        // Replaces FrameLayout's result and does not clamp to the incoming measure specs.
        setMeasuredDimension(width,height);
    }

    public void setBadgeText(String text) {
        mBadgeText = text;
    }

    public void setBadgeText(int count){
        // Counts above 99 show "..."; for example 120 gives "...", 7 gives "7" and -3 gives "-3".
        if(count > 99){
            mBadgeText = "...";
        }else{
            mBadgeText = Integer.toString(count);
        }
    }

    public void setBadgeVisible(boolean visible){
        mBadgeVisible = visible;
        // Layout is needed because the badge changes the measured height.
        requestLayout();
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        // Only a redraw, since the checked state changes the text color but not the size.
        invalidate();
    }

    public void setImageDrawable(Drawable drawable) {
        mDrawable = drawable;
    }

    public void setText(String text) {
        mNormalText = text;
        mText = text;
        // The label width feeds the measured size, so layout is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void toggle() {
        setChecked(!mChecked);
    }

    /**
     * Needs a drawable with a positive intrinsic width and height, because createBitmap rejects
     * sizes of zero or less. Opaque drawables get the smaller RGB_565 format and the rest get
     * ARGB_8888 to keep their alpha.
     */
    static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        //创建一个bitmap，创建一个画图的容器
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        //创建一个画布
        Canvas canvas = new Canvas(bitmap);
        //下面就是将drawable的大小设置给画布
        drawable.setBounds(0, 0, width, height);
        //将drawable画到画布上
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Scales the drawable's bitmap to w by h with filtering. Example: a 48x48 drawable with w=24
     * and h=32 gives sx 0.5 and sy about 0.667, so the new bitmap is 24x32.
     */
    static Drawable zoomDrawable(Drawable drawable, int w, int h) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = drawableToBitmap(drawable);
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算缩放比例
        float sx = ((float) w / width);
        float sy = ((float) h / height);
        // 设置缩放比例
        matrix.postScale(sx, sy);
        // 建立新的bitmap，其内容是对原bitmap的缩放后的图
        Bitmap newBM = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return new BitmapDrawable(newBM);

    }
}
