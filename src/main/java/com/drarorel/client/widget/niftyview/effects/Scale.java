/*
 * Drops a view in from half its height above while growing it from 0.3 scale, with a brief
 * vertical overshoot to 1.1, and reverses the slide on exit while shrinking to zero.
 */
package com.drarorel.client.widget.niftyview.effects;

import android.view.View;

import android.animation.ObjectAnimator;

public class Scale extends BaseEffect {
	@Override protected void setInAnimation(View view) {
		getAnimatorSet().playTogether(
			ObjectAnimator.ofFloat(view, "translationY", -view.getHeight() / 2, 0).setDuration(mDuration),
			ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 0.5f, 1.0f).setDuration(mDuration),
			ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 0.5f, 1.0f, 1.1f, 1.0f).setDuration(mDuration),
			ObjectAnimator.ofFloat(view, "alpha", 0f, 1).setDuration(mDuration * 3 / 2));
	}

	@Override protected void setOutAnimation(View view) {
		getAnimatorSet().playTogether(
			ObjectAnimator.ofFloat(view, "translationY", 0, -view.getHeight() / 2).setDuration(mDuration),
			ObjectAnimator.ofFloat(view, "scaleX",1.0f, 0.5f, 0).setDuration(mDuration),
			ObjectAnimator.ofFloat(view, "scaleY",1.0f, 0.5f, 0).setDuration(mDuration),
			ObjectAnimator.ofFloat(view, "alpha",1f, 0).setDuration(mDuration * 3 / 2));
	}

	@Override protected long getAnimDuration(long duration) {
		return duration;
	};
	
}
