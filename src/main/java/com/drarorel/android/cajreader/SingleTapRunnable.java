package com.drarorel.android.cajreader;

/**
 * Posted after a tap: shows the toolbars, or hides them when they are shown.
 */
class SingleTapRunnable implements Runnable {
	final PageRender.MyView myView;

	SingleTapRunnable(PageRender.MyView view) {
		myView = view;
	}

	@Override
	public void run() {
		myView.render.toggleToolbar();
	}
}
