/*
 * Pops a view in with uneven keyframe scaling on each axis that wobbles before settling at full
 * size, then removes it with a plain fade.
 */
package com.drarorel.client.widget.niftyview.effects;

import android.view.View;

import android.animation.ObjectAnimator;

public class Jelly extends BaseEffect {

	@Override protected void setInAnimation(View view) {
		getAnimatorSet().playTogether(
				ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 0.5f, 0.9f, 0.8f, 0.9f, 1.0f).setDuration(mDuration),
				ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 0.5f, 0.8f, 0.9f, 0.8f, 1.0f).setDuration(mDuration),
				ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(mDuration * 3 / 2));
	}

	@Override protected void setOutAnimation(View view) {
		// Integer math: an mDuration of 300 gives a 200 ms fade.
		getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, "alpha",1, 0).setDuration(mDuration * 2 / 3));
	}

	@Override protected long getAnimDuration(long duration) {
		return duration;
	};
}
