/*
 * Base for panels shown in a PopupWindow over an Activity. setPanelInfo stores the activity, root
 * and dismiss listener. Each show_ call first runs createControlPanel and then displays myWindow,
 * but only if myWindow has been set, which this class never does itself. The static helpers work
 * out screen positions that keep a popup on screen. bgAlpha fades the activity window's alpha.
 */
package com.drarorel.android.component;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class PopupPanel implements View.OnClickListener {
	
	protected volatile Activity myActivity;
	protected volatile ViewGroup myRoot;
	protected volatile PopupWindow myWindow;
	protected OnDismissListener mDismissListener;
	protected Point windowSize = new Point();
	
	/**
	 * Does nothing for a null activity; otherwise it rewrites the window's alpha on every
	 * animation frame for 500 ms, going from `from` to `to`.
	 */
	public static void bgAlpha(final Activity activity, float from, float to) {
		if (null == activity)
			return;
		final Window window = activity.getWindow();
		ValueAnimator animator = ValueAnimator.ofFloat(from, to);
		animator.setDuration(500);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				WindowManager.LayoutParams params = window.getAttributes();
				params.alpha = (float) animation.getAnimatedValue();
				window.setAttributes(params);
			}
		});
		animator.start();
	}
	
	/**
	 * 中心
	 */
	protected static void getLocation(Activity activity, int width, int height, int[] location) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// For example, a 1080 px wide screen and a 400 px popup give x = (1080 - 400) / 2 = 340.
		location[0] = (dm.widthPixels - width) / 2;
		location[1] = (dm.heightPixels - height) / 2;
	}
	
	/**
	 * 上左
	 */
	protected static void getLocation(Activity activity,
									  int width, int height, Rect rect, int[] output) {
		int top = rect.top;
		// The popup goes above the rect when it fits with room to spare; otherwise it drops to the
		// rect's bottom. With top 300 and height 200, y is 100; with height 300 the difference is
		// 0, which fails the strict test, so y is rect.bottom.
		if (top - height > 0)
			output[1] = top - height;
		else
			output[1] = rect.bottom;
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int left = rect.left;
		// If the right edge overflows, x is pulled back so the popup ends 10 px inside the screen:
		// width 1080, left 900 and popup 300 give x = 770.
		if (left + width > dm.widthPixels) output[0] = dm.widthPixels - width - 10;
		else output[0] = left;
	}
	
	/**
	 * 上左
	 */
	protected static void getLocation(Activity activity, int width,
									  int height, int left, int top, int[] output) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int bottom = top + height;
		// The bottom is clamped flush to the screen height, with no margin, unlike the 10 px
		// margin on the right.
		if (bottom > dm.heightPixels)
			output[1] = dm.heightPixels - height;
		else
			output[1] = top;
		int right = left + width;
		if (right > dm.widthPixels) output[0] = dm.widthPixels - width - 10;
		else output[0] = left;
	}
	
	public interface OnDismissListener {
		void onDismiss(int sender, int result);
		
		void onDismiss();
	}
	
	protected PopupPanel() {
	}
	
	public abstract String getId();
	
	public abstract void update(Object... params);
	
	/**
	 * The base version only refreshes windowSize. Because show_ calls this before every display,
	 * the size is current at each show.
	 */
	public void createControlPanel(Activity activity, ViewGroup root) {
		activity.getWindowManager().getDefaultDisplay().getSize(windowSize);
	}
	
	/**
	 * By default no point counts as a hit.
	 */
	public boolean hitTest(int x, int y) {
		return false;
	}
	
	public void hide_() {
		if (null != myWindow) myWindow.dismiss();
	}
	
	public boolean isShowing() {
		return myWindow != null && myWindow.isShowing();
	}
	
	public void setPanelInfo(Activity activity, ViewGroup root, OnDismissListener onDismissListener) {
		myActivity = activity;
		myRoot = root;
		mDismissListener = onDismissListener;
	}
	
	/**
	 * Clicks on the found view go to this panel's onClick. The tag is set only when non-empty, so
	 * an existing tag is kept.
	 */
	protected void setupButton(View v, int id, String tag) {
		View btn = v.findViewById(id);
		btn.setOnClickListener(this);
		if (!TextUtils.isEmpty(tag)) btn.setTag(tag);
	}
	
	public void show_(ViewGroup parent, int xoff, int yoff, Object... args) {
		// The panel is rebuilt only after setPanelInfo has supplied an activity.
		if (null != myActivity)
			createControlPanel(myActivity, myRoot);
		if (null != myWindow) {
			myWindow.showAtLocation(parent, Gravity.NO_GRAVITY, xoff, yoff);
			// The update call applies any pending size or layout changes to the window now on
			// screen.
			myWindow.update();
		}
	}
	
	@Override
	public void onClick(View v) {
	}
	
	public void updateLocation(Configuration configuration) {
		// myActivity is dereferenced directly here, so setPanelInfo must be called first.
		myActivity.getWindowManager().getDefaultDisplay().getSize(windowSize);
	}
	
	protected void setupButton(View v, int id, String tag, Object o) {
		View btn = v.findViewById(id);
		btn.setOnClickListener(this);
		if (!TextUtils.isEmpty(tag)) btn.setTag(tag);
		// The extra object is stored under the view's own id as key, apart from the plain tag, so
		// a click handler can read both.
		btn.setTag(id, o);
	}
	
	public void show_(ViewGroup parent, Rect rect, Object... args) {
		if (null != myActivity)
			createControlPanel(myActivity, myRoot);
		if (null != myWindow)
			myWindow.showAtLocation(parent, Gravity.NO_GRAVITY, rect.left, rect.top - myWindow.getHeight());
	}
}
