package com.drarorel.client.module.reader.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The reader's page view: PhotoView (uk.co.senab.photoview) that also reports when a pinch ends.
 * A gesture counts as a pinch once a second finger goes down; when its last finger lifts, the
 * OnScaleEndListener gets the scale and the last point between the fingers.
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

	private PhotoViewAttacher.OnScaleEndListener scaleEndListener;
	private boolean pinching;
	private float focusX, focusY;

	public PhotoView(Context context) {
		super(context);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PhotoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnScaleEndListener(PhotoViewAttacher.OnScaleEndListener listener) {
		this.scaleEndListener = listener;
	}

	/**
	 * Sets the scale at once, keeping the focal point in place.
	 */
	public void zoomTo(float scale, float focalX, float focalY) {
		setScale(scale, focalX, focalY, false);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean handled = super.dispatchTouchEvent(event);
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_MOVE:
				if (event.getPointerCount() >= 2) {
					pinching = true;
					focusX = (event.getX(0) + event.getX(1)) / 2;
					focusY = (event.getY(0) + event.getY(1)) / 2;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (pinching && scaleEndListener != null) {
					scaleEndListener.OnScaleEnd(getScale(), focusX, focusY);
				}
				pinching = false;
				break;
			default:
				break;
		}
		return handled;
	}
}
