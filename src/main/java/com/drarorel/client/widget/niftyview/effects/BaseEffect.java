package com.drarorel.client.widget.niftyview.effects;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * An in and out animation of a notification view. Subclasses add their animators to
 * getAnimatorSet() in setInAnimation / setOutAnimation; in and out build and start them.
 */
public abstract class BaseEffect {

	public static final long DURATION = 700;

	protected long mDuration = DURATION;

	private AnimatorSet mAnimatorSet = new AnimatorSet();

	protected abstract void setInAnimation(View view);

	protected abstract void setOutAnimation(View view);

	/** How long the effect runs for the given duration. */
	protected abstract long getAnimDuration(long duration);

	public AnimatorSet getAnimatorSet() {
		return mAnimatorSet;
	}

	public BaseEffect setDuration(long duration) {
		this.mDuration = duration;
		return this;
	}

	public long getDuration() {
		return getAnimDuration(mDuration);
	}

	public void in(View view) {
		start(view, true);
	}

	public void out(View view) {
		start(view, false);
	}

	private void start(View view, boolean in) {
		mAnimatorSet.cancel();
		mAnimatorSet = new AnimatorSet();
		if (in) {
			setInAnimation(view);
		} else {
			setOutAnimation(view);
		}
		mAnimatorSet.start();
	}
}
