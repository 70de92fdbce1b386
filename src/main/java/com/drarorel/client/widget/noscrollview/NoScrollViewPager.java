/*
 * A ViewPager whose user swiping can be switched off: while scrollable is false, touch events are
 * neither intercepted nor handled, so drags do not move pages.
 */
package com.drarorel.client.widget.noscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

	private boolean scrollable = true;

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (scrollable) {
			return super.onInterceptTouchEvent(event);
		} else {
			// Not intercepting leaves the whole gesture to child views.
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (scrollable) {
			return super.onTouchEvent(event);
		} else {
			// Returning false hands the unconsumed gesture back to the parent.
			return false;
		}
	}

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}

	/**
	 * Only touch input is gated; page changes made in code are unaffected.
	 */
	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}
}
