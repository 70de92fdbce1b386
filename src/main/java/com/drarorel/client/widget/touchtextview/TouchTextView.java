/*
 * A TextView that notifies a registered listener whenever a touch gesture begins on it, without
 * consuming or changing the view's normal touch handling.
 */
package com.drarorel.client.widget.touchtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class TouchTextView extends TextView {

	public interface onTouchListener {
		void onTouch();
	}

	private onTouchListener mTouchListener;

	public TouchTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TouchTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TouchTextView(Context context) {
		super(context);
	}

	public void setTouchListener(onTouchListener listener) {
		mTouchListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN triggers the callback, so it runs once per gesture; a null listener is
		// skipped, and super's result is still returned.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (mTouchListener != null) {
				mTouchListener.onTouch();
			}
			break;
		}
		return super.onTouchEvent(event);
	}
}
