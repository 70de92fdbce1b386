package com.drarorel.android.cajreader;

import android.view.animation.Animation;

/**
 * End of a page-turn slide: drops the outgoing page's view and allows the next swipe.
 */
class ForwardAnimationListener implements Animation.AnimationListener {
	final PageRender.MyView myView;

	ForwardAnimationListener(PageRender.MyView view) {
		myView = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Removed after this callback, since a view may not leave its parent while it draws.
		myView.post(new Runnable() {
			@Override
			public void run() {
				if (myView.animatingTile != null) {
					myView.removeView(myView.animatingTile);
					myView.animatingTile = null;
				}
				myView.swiping = false;
			}
		});
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
