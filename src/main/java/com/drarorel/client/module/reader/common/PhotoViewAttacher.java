package com.drarorel.client.module.reader.common;

import android.widget.ImageView;

/**
 * The page view's zoom and tap handling, from PhotoView (uk.co.senab.photoview), with one more
 * callback: the end of a pinch, which PhotoView reports.
 */
public class PhotoViewAttacher extends uk.co.senab.photoview.PhotoViewAttacher {

	public interface OnScaleEndListener {
		/**
		 * scale is the view's scale when the pinch ends; focusX and focusY are the last point
		 * between the two fingers, in view coordinates.
		 */
		void OnScaleEnd(float scale, float focusX, float focusY);
	}

	public PhotoViewAttacher(ImageView imageView) {
		super(imageView);
	}
}
