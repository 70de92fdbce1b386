/*
 * Runs an alpha animation on a view, from transparent to opaque or back, starting after the given
 * delay. It also sets the view's visibility so the view stays shown after fading in and is gone
 * after fading out.
 */
package com.drarorel.client.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades a view in (made visible first) or out (hidden when the fade ends), after a delay.
 */
public class AnimationController {

	public void fadeIn(View view, long durationMillis, long delayMillis) {
		AlphaAnimation animation = new AlphaAnimation(0, 1);
		animation.setDuration(durationMillis);
		animation.setStartOffset(delayMillis);
		// Made visible before the start, or a hidden view would animate unseen.
		view.setVisibility(View.VISIBLE);
		view.startAnimation(animation);
	}

	public void fadeOut(final View view, long durationMillis, long delayMillis) {
		AlphaAnimation animation = new AlphaAnimation(1, 0);
		animation.setDuration(durationMillis);
		animation.setStartOffset(delayMillis);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The animation does not keep its end state, so without this the view would return
				// to full opacity when the fade ends.
				view.setVisibility(View.GONE);
			}
		});
		view.startAnimation(animation);
	}
}
