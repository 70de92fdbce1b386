/*
 * Draws a filled circle or rounded rectangle, or a bitmap clipped to that shape, and can add a
 * border around it. The constructor reads styled attributes and builds the paints. onLayout then
 * sizes the outer rectangle, an inset rectangle and the circle radius from the measured size.
 * onDraw chooses between a solid shape and a masked bitmap, and adds the border when the checked
 * flag is set. That flag is shared with the selected state, so setSelected also toggles the
 * border.
 */
package org.geometerplus.fbreader.fbreader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.drarorel.client.R;

public class BrandView extends View {
	/**圆形*/
	public final static int BRAND_CIRCLE = 1;
	/**圆角矩形*/
	public final static int BRAND_RECT = 2;
	/**圆角矩形，圆角不超过高度的一半*/
	public final static int BRAND_BITMAP = 3;

	/**
	 * Fill paint for the solid shape. In bitmap mode it draws the mask shape instead, so only its
	 * alpha affects what is seen.
	 */
	private Paint initPaint;
	/**填充颜色**/
	private int blockColor;
	/**边框颜色**/
	private int frameColor;
	/**默认矩形圆角度数*/
	private int roundValue;

	/**绘制内容图片*/
	private android.graphics.Bitmap bitmap;
	/**图形类型，支持圆形和、矩形*/
	private int brandType;
	// 是否选中，如果选中，外面会多一个边框
	private boolean checked;
	/**边框粗细*/
	private float frameWidth;
	/**半个边框*/
	private float halfFrameWidth;

	/**框框矩形*/
	private android.graphics.RectF bounds;
	/**内框框*/
	private android.graphics.RectF innerBounds;
	/**圆角大小**/
	private int radius;
	/**圆半径**/
	private int centerRadius;

	/**
	 * SRC_IN keeps the bitmap's pixels only where the shape drawn just before already covers the
	 * layer, which turns a rectangular bitmap into that shape.
	 */
	private android.graphics.PorterDuffXfermode xfermode;

	/**边框画笔**/
	private Paint strokePaint;

	public BrandView(Context context) {
		this(context, null);
	}

	public BrandView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BrandView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Attributes are read before initPaints, which copies the colors, frame width and corner
		// value into paints and sizes. The array is recycled only after that.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BrandView, defStyleAttr, 0);
		brandType = a.getInteger(R.styleable.BrandView_brand_type, BRAND_RECT);
		checked = a.getBoolean(R.styleable.BrandView_brand_check_value, false);
		frameColor = a.getInteger(R.styleable.BrandView_brand_frame_color, 0xFF000000);
		// The frame width is used as raw pixels, unlike the corner value, which is converted from
		// dp. The default 4 gives a half width of 2.
		frameWidth = a.getInteger(R.styleable.BrandView_brand_frame_width, 4);
		roundValue = a.getInteger(R.styleable.BrandView_brand_round_value, 20);

		// A bitmap drawable switches the view into bitmap mode and a color drawable supplies the
		// fill color. Any other drawable, or none, leaves the fill at 0.
		Drawable drawable = a.getDrawable(R.styleable.BrandView_brand_block_value);

		if (drawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable) drawable).getBitmap();
		}
		if (drawable instanceof ColorDrawable) {
			blockColor = ((ColorDrawable) drawable).getColor();
		}
		initPaints();
		a.recycle();
	}

	/**
	 * 初始化Paint
	 */
	private void initPaints() {
		//画笔
		initPaint = new Paint();
		initPaint.setAntiAlias(true); //抗锯齿
		// A fill of 0 counts as unset, so even a fully transparent color from the attribute ends
		// up as 0xFFFFFF00.
		initPaint.setColor(blockColor==0? 0xFFFFFF00:blockColor);

		// Gives the corner radius in pixels. For example, the default 20 dp at density 2.0 gives
		// 40 + 1 = 41 px.
		radius = dpToPx(getContext(), roundValue);
		bounds = new RectF();
		innerBounds = new RectF();
		xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

		strokePaint = new Paint();
		strokePaint.setAntiAlias(true); //抗锯齿
		strokePaint.setColor(frameColor);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(frameWidth);
		halfFrameWidth = frameWidth / 2f;
	}


	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Without a bitmap the plain shape is filled. The border comes afterwards, so it sits on
		// top of either fill.
		if (bitmap == null) {
			drawBlock(canvas);
		} else {
			drawBitmapShape(canvas, bitmap, initPaint);
		}

		if (checked) {
			drawBorder(canvas);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// Both rectangles depend on the measured size, so until the first layout every shape has
		// zero size.
		bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
		// A stroke is centered on its path, so insetting by half the frame width keeps the whole
		// border inside the view. A 4 px frame gives a 2 px inset on each side.
		innerBounds.set(0 + halfFrameWidth, 0 + halfFrameWidth, getMeasuredWidth() - halfFrameWidth, getMeasuredHeight() - halfFrameWidth);
		// The circle radius comes from the width alone, so the circle fits the view only when the
		// height is at least the width.
		centerRadius = getMeasuredWidth() / 2;
		// The bitmap type caps the corners at half the height: a height of 60 with a radius of 41
		// gives 30. The field is overwritten here, so later layouts can keep or lower it but never
		// bring back the dp value.
		if (brandType == BRAND_BITMAP) {
			radius = Math.min(getMeasuredHeight() / 2, radius);
		}
	}

	/**
	 * 绘制内容bitmapShape 以外部的 bitmap 和 paint 先绘制图形等, 然后
	 * 绘制bitmap 达到一个 bitmap 随着不同的bounds 硬生生的变成 各种形式的 bitmap 样式
	 */
	public void drawBitmapShape(Canvas canvas, Bitmap bitmap, Paint paint) {
		// 保存图层
		final int sc = canvas.saveLayer(bounds.left, bounds.top,
				bounds.right, bounds.bottom, null, Canvas.ALL_SAVE_FLAG);
		// The shape goes first into the layer saved above, and its alpha then masks the bitmap.
		// The bitmap is stretched over the whole bounds with SRC_IN, and the xfermode is cleared
		// so later draws with this paint behave normally. Restoring the layer composites the
		// result onto the view. The caller's paint is left in fill style.
		paint.setStyle(Paint.Style.FILL);
		// A type value that matches no case draws nothing.
		switch (brandType) {
			case BRAND_CIRCLE:
				canvas.drawCircle(getWidth() / 2, getHeight() / 2, centerRadius, paint);
				break;
			case BRAND_RECT:
			case BRAND_BITMAP:
				canvas.drawRoundRect(bounds, radius, radius, paint);
				break;
		}

		// 设置 Xfermode
		paint.setXfermode(xfermode);
		// 绘制bitmap
		canvas.drawBitmap(bitmap, null, bounds, paint);
		// 清除 Xfermode
		paint.setXfermode(null);
		// 恢复图层
		canvas.restoreToCount(sc);

	}

	/**
	 * 画实体内容，RECT 、CIRCLE
	 */
	private void drawBlock(Canvas canvas) {
		switch (brandType) {
			case BRAND_CIRCLE:
				canvas.drawCircle(getWidth() / 2, getHeight() / 2, centerRadius, initPaint);
				break;
			case BRAND_RECT:
			case BRAND_BITMAP:
				canvas.drawRoundRect(bounds, radius, radius, initPaint);
				break;
		}
	}

	/**
	 * 绘制边框，Rect Circle 的边框
	 */
	private void drawBorder(Canvas canvas) {
		switch (brandType) {
			case BRAND_CIRCLE:
				// The circle outline is shrunk by half the frame width so that the outer edge of
				// the stroke meets the edge of the fill.
				canvas.drawCircle(getWidth() / 2 , getHeight() / 2 , centerRadius - halfFrameWidth , strokePaint);
				break;
			case BRAND_RECT:
			case BRAND_BITMAP:{
				// The corners shrink by the full frame width to follow the inset rectangle, e.g.
				// 41 - 4 = 37 px.
				canvas.drawRoundRect(innerBounds, radius - frameWidth, radius - frameWidth, strokePaint);
				break;
			}
		}
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/**
	 * 设置颜色
	 *
	 */
	public void setColor(int color) {
		initPaint.setColor(color);
	}

	/**
	 * 设置 图片
	 * Parameters:
	 resId - the resource identifier of the the bitmap
	 */
	public void setImage(int resId) {
		setBitmap(BitmapFactory.decodeResource(getResources(), resId));
	}

	/**
	 * Set the selected state of this view. The selected state's default value
	 * is false.
	 *
	 * @param selected True if this view is selected, false otherwise.
	 */
	@Override
	public void setSelected(boolean selected) {
		// Keeping checked in step with the selected state makes the border follow selection.
		this.checked = selected;
		super.setSelected(selected);
	}



	/**
	 * 设置逻辑图形
	 *
	 */
	public void setType(int type) {
		brandType = type;
		// Passes the current checked value back through setSelected, so the border state stays as
		// it was.
		setSelected(checked);
	}

	public static int dpToPx(Context context, int dp) {
		// Adds one pixel before truncating, so whole results grow by one and fractional ones round
		// up. For example, 20 dp at density 1.5 gives 30 + 1 = 31, and at 1.33 gives 26.6 + 1 =
		// 27.6, stored as 27.
		return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 1);
	}
}
