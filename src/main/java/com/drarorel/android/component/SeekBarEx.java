/*
 * Extends the AppCompat seek bar so its thumb is either a plain drawable or a bitmap snapshot of
 * an inflated layout showing text. init stores the fallback drawable and the thumb layout before
 * calling setText, which depends on both.
 */
package com.drarorel.android.component;

import com.drarorel.client.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SeekBarEx extends AppCompatSeekBar {
	
	/**
	 * Thumb used whenever the text is empty: the sbeThumb attribute, else the seek bar's existing
	 * thumb.
	 */
	private Drawable thumbDrawable;
	private View thumbView;
	
	public SeekBarEx(Context context) {
		super(context);
		init(context, null, 0);
	}
	
	private void init(Context context, AttributeSet attrs, int defStyle) {
		
		TypedArray t = context.obtainStyledAttributes(attrs,
				R.styleable.SeekBarEx, defStyle, 0);
		setBackgroundResource(android.R.color.transparent);
		
		thumbDrawable = t.getDrawable(R.styleable.SeekBarEx_sbeThumb);
		if (thumbDrawable == null) {
			thumbDrawable = getThumb();
		}
		
		// Inflated once without a parent and reused as the off-screen template for every text
		// thumb.
		thumbView = LayoutInflater.from(context).inflate(R.layout.component_seekbar_thumb, null);
		
		setText(t.getString(R.styleable.SeekBarEx_sbeText));
		
		t.recycle();
	}
	
	public void setText(String text) {
		if (TextUtils.isEmpty(text)) {
			setPadding(thumbDrawable.getIntrinsicWidth() / 2, 0, thumbDrawable.getIntrinsicWidth() / 2, 0);
			setThumb(thumbDrawable);
		} else {
			TextView textView = thumbView.findViewById(R.id.textView);
			textView.setText(text);
			// Zero specs mean UNSPECIFIED, so the layout takes its natural size around the text.
			thumbView.measure(0, 0);
			Bitmap b = Bitmap.createBitmap(thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(b);
			thumbView.layout(0, 0, thumbView.getMeasuredWidth(),
					thumbView.getMeasuredHeight());
			thumbView.draw(canvas);
			Drawable drawable = new BitmapDrawable(getResources(), b);
			// Half the thumb width on each side keeps the thumb inside the bounds at both ends, so
			// a 60px bitmap gets 30px left and right.
			setPadding(drawable.getIntrinsicWidth() / 2, 0, drawable.getIntrinsicWidth() / 2, 0);
			setThumb(drawable);
		}
	}
	
	public SeekBarEx(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}
	
	public SeekBarEx(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}
}
