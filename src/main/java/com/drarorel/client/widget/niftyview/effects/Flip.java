/*
 * Flips a view into and out of sight around its top edge while fading it, each fade lasting half
 * again as long as the rotation.
 */
package com.drarorel.client.widget.niftyview.effects;

import android.view.View;

import android.animation.ObjectAnimator;


public class Flip extends BaseEffect {
	/**
	 * Both copy mDuration's value when the instance is built, so later changes to mDuration do not
	 * reach them.
	 */
	long inDuration=mDuration,outDuration=mDuration;

	@Override protected void setInAnimation(View view){
		// A top-centre pivot makes rotationX from -90 swing the view down like a hinged flap.
		view.setPivotX(view.getWidth() / 2);
		view.setPivotY(0);

		getAnimatorSet().playTogether(
				ObjectAnimator.ofFloat(view, "rotationX", -90, 0).setDuration(inDuration),
				ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(inDuration * 3 / 2));
	}

	@Override protected void setOutAnimation(View view) {
		view.setPivotX(view.getWidth() / 2);
		view.setPivotY(0);

		getAnimatorSet().playTogether(
				ObjectAnimator.ofFloat(view, "rotationX",0, -90).setDuration(outDuration),
				ObjectAnimator.ofFloat(view, "alpha",1, 0).setDuration(outDuration * 3 / 2));
	}

	@Override protected long getAnimDuration(long duration) {
		return duration;
	};
}
