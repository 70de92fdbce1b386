/*
 * Maps each animation choice to an effect class, and builds a new instance of it on every
 * getAnimator call, so a banner's in and out runs never share one AnimatorSet.
 */
package com.drarorel.client.widget.niftyview;

import com.drarorel.client.widget.niftyview.effects.BaseEffect;
import com.drarorel.client.widget.niftyview.effects.Flip;
import com.drarorel.client.widget.niftyview.effects.Jelly;
import com.drarorel.client.widget.niftyview.effects.Scale;
import com.drarorel.client.widget.niftyview.effects.Standard;

/**
 * The in and out animations a notification can use; each call makes a fresh effect.
 */
public enum Effects {
	standard(Standard.class), flip(Flip.class), scale(Scale.class), jelly(Jelly.class);

	private final Class<? extends BaseEffect> effectClass;

	Effects(Class<? extends BaseEffect> effectClass) {
		this.effectClass = effectClass;
	}

	public BaseEffect getAnimator() {
		try {
			// newInstance needs a public no-argument constructor, and any reflection failure is
			// rethrown unchecked.
			return effectClass.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
