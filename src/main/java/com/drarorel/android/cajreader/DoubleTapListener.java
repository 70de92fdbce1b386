package com.drarorel.android.cajreader;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Double taps of the page view go to MyView.doubleTap (zoom mode in the middle, first or last page
 * at the edges); single taps to MyView.onClick once no double tap can follow.
 */
class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
	final PageRender.MyView myView;

	DoubleTapListener(PageRender.MyView view) {
		myView = view;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		myView.onClick(e.getX(), e.getY());
		return true;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		myView.doubleTap(e.getX(), e.getY());
		return true;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		return false;
	}
}
