/*
 * A translucent dark overlay that consumes every touch, reports each press-down to an optional
 * listener, and fades itself in or out when shown or hidden.
 */
package com.drarorel.client.widget.shadow;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.drarorel.client.R;

public class ShadowLayer extends View implements View.OnTouchListener {

	private OnShadowTouchListener listener;

	public ShadowLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		// Semi-transparent black, dimming whatever lies beneath.
		setBackgroundColor(Color.parseColor("#55000000"));
		setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			if (null != listener) {
				listener.onTouched();
			}
		}
		// Returning true for every action keeps touches from reaching views under the overlay,
		// even with no listener set.
		return true;
	}

	/**
	 * Overloads rather than overrides View.setOnTouchListener; initView passes this, an
	 * OnTouchListener, so it binds to the View version.
	 */
	public void setOnTouchListener(OnShadowTouchListener listener) {
		this.listener = listener;
	}

	public interface OnShadowTouchListener {
		void onTouched();
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// INVISIBLE gets no fade, and the visibility change takes effect before the animation
		// starts.
		if (visibility == View.VISIBLE) {
			startAnimation(
					AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_in));
		} else if (visibility == View.GONE) {
			startAnimation(
					AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_out));
		}
	}
}
