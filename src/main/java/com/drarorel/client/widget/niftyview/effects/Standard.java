package com.drarorel.client.widget.niftyview.effects;

import android.view.View;

import android.animation.ObjectAnimator;

/**
 * Slides in from above its own top edge and back out the same way.
 */
public class Standard extends BaseEffect {
	@Override protected void setInAnimation(View view) {
		getAnimatorSet().playTogether(
			ObjectAnimator.ofFloat(view, "translationY", -view.getHeight(), 0).setDuration(mDuration));
	}

	@Override protected void setOutAnimation(View view) {
		getAnimatorSet().playTogether(
			ObjectAnimator.ofFloat(view, "translationY", 0, -view.getHeight()).setDuration(mDuration));
	}

	@Override protected long getAnimDuration(long duration) {
		return duration;
	}
}
