package com.drarorel.client.utils;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Animations of the subscription pages.
 */
public class MyAnimations {

	/**
	 * Scales from (fromX, fromY) to (toX, toY) around the view's centre over durationMillis.
	 */
	public static Animation getScaleAnimation(float fromX, float toX, float fromY, float toY, long durationMillis) {
		ScaleAnimation animation = new ScaleAnimation(fromX, toX, fromY, toY,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(durationMillis);
		return animation;
	}
}
