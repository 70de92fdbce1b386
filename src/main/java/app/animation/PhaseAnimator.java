package app.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

/**
 * Runs a 0→1 animation on this object and passes every frame to the listener given at
 * construction. scaleX and scaleY start at 1.
 */
public class PhaseAnimator {

	/** animation phase */
	protected float scaleX = 1f, scaleY = 1f;

	private ValueAnimator.AnimatorUpdateListener updateListener;

	public PhaseAnimator(ValueAnimator.AnimatorUpdateListener updateListener) {
		this.updateListener = updateListener;
	}

	private ObjectAnimator createAnimator(int duration, Easings.Interpolator2 easing) {

		// ObjectAnimator finds the phaseY property by name at runtime, so the string must match
		// that property's setter.
		ObjectAnimator animatory = ObjectAnimator.ofFloat(this, "phaseY", 0f, 1f);
		animatory.setInterpolator(easing);
		animatory.setDuration(duration);
		return animatory;
	}

	public void animate(int durationMillisY) {
		animateWith(durationMillisY, Easings.LINEAR);
	}

	public void animateWith(int durationMillisY, Easings.Interpolator2 easing) {
		ObjectAnimator animatoryY = createAnimator(durationMillisY, easing);
		// Each call builds and starts a new animator. Earlier ones are not cancelled, so
		// overlapping calls run side by side.
		animatoryY.addUpdateListener(updateListener);
		animatoryY.start();
	}

	/**
	 * Sets the animated phase for the y-axis. Called by the animator.
	 *
	 * @param phase
	 */
	public void setPhaseY(float phase) {
		scaleY = phase;
	}

	/**
	 * Gets the animated phase for the y-axis.
	 *
	 * @return phase
	 */
	public float getScaleY() {
		return scaleY;
	}

	/**
	 * Gets the animated phase for the x-axis.
	 * 
	 * @return phase
	 */
    public float getScaleX() {
		return scaleX;
	}

}
