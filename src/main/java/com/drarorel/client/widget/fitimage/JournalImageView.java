package com.drarorel.client.widget.fitimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A journal cover: fills its given width and is 4/3 of it high, whether or not the cover has
 * loaded yet, so that the rows of a cover grid line up.
 */
public class JournalImageView extends AppCompatImageView {

	public JournalImageView(Context context) {
		super(context);
	}

	public JournalImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public JournalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		if (width == 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		setMeasuredDimension(width, width * 4 / 3);
	}
}
