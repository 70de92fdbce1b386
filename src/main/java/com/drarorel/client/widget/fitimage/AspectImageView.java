package com.drarorel.client.widget.fitimage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that fills its given width and takes the height that keeps the picture's aspect
 * ratio. With no picture, or one without a size, it measures as a plain ImageView.
 */
public class AspectImageView extends AppCompatImageView {

	public AspectImageView(Context context) {
		super(context);
	}

	public AspectImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AspectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable drawable = getDrawable();
		int width = MeasureSpec.getSize(widthMeasureSpec);
		if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 || width == 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
		setMeasuredDimension(width, height);
	}
}
