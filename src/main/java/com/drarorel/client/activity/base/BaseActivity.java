package com.drarorel.client.activity.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the screens that name their layout in getRootViewID and set themselves up in init.
 * A screen that returns no layout (0) sets its content view and calls init itself. The views of a
 * layout set by id are bound to the screen's @BindView fields.
 * <p>
 * A swipe from the left edge to the right, further than a third of the width, closes the screen
 * while swipe back is enabled (the default).
 */
public abstract class BaseActivity extends AppCompatActivity {

	private static final int EDGE_DP = 20;

	private boolean swipeBackEnabled = true;
	private boolean tracking;
	private float startX;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int layout = getRootViewID();
		if (layout != 0) {
			setContentView(layout);
			init();
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		ButterKnife.bind(this);
	}

	/**
	 * The layout of the screen, or 0 when the screen sets its content view itself.
	 */
	protected int getRootViewID() {
		return 0;
	}

	public void init() {
	}

	@SuppressWarnings("unchecked")
	protected <E extends View> E getViewById(int resId) {
		return resId > 0 ? (E) findViewById(resId) : null;
	}

	/**
	 * Called when the swipe back gesture closes the screen.
	 */
	public void scrollToFinishActivity() {
		finish();
	}

	public void setSwipeBackEnable(boolean enable) {
		swipeBackEnabled = enable;
		tracking = false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (swipeBackEnabled) {
			float edge = EDGE_DP * getResources().getDisplayMetrics().density;
			switch (ev.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					tracking = ev.getX() <= edge;
					startX = ev.getX();
					break;
				case MotionEvent.ACTION_UP:
					if (tracking && ev.getX() - startX > getWindow().getDecorView().getWidth() / 3f) {
						tracking = false;
						scrollToFinishActivity();
						return true;
					}
					tracking = false;
					break;
				case MotionEvent.ACTION_CANCEL:
					tracking = false;
					break;
			}
		}
		return super.dispatchTouchEvent(ev);
	}
}
