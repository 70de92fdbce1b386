package com.drarorel.android.cajreader.pageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.LinearLayout;

import com.drarorel.android.cajreader.PageRender;

/**
 * Parent of the reader's page view: a two-finger pinch zooms view1 (PinchZoomListener), and a
 * fast horizontal fling turns the page through mListener.
 */
public class MyLinearLayout extends LinearLayout {
	public static final String TAG = "MyLinearLayout";

	/** Told of horizontal flings: swipeLeft for the next page, swipeRight for the previous. */
	public interface SwipeCallback {
		void swipeLeft();

		void swipeRight();
	}

	public PageRender.MyView view1;
	public SwipeCallback mListener;
	private ScaleGestureDetector scaleDetector;
	private GestureDetector flingDetector;

	public MyLinearLayout(Context context) {
		super(context);
		init(context);
	}

	public MyLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		scaleDetector = new ScaleGestureDetector(context, new PinchZoomListener(this));
		flingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				if (mListener == null || e1 == null || e2 == null)
					return false;
				float dx = e2.getX() - e1.getX();
				float dy = e2.getY() - e1.getY();
				// Only a mostly horizontal fling turns the page.
				if (Math.abs(dx) < 100 || Math.abs(dx) < Math.abs(dy) * 2)
					return false;
				if (dx < 0)
					mListener.swipeLeft();
				else
					mListener.swipeRight();
				return true;
			}
		});
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Both detectors watch every event; the children still get them.
		if (view1 != null)
			scaleDetector.onTouchEvent(ev);
		flingDetector.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
}
