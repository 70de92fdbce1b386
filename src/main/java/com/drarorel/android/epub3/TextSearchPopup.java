/*
 * Shows a search bar with close, next and previous buttons, each of which runs an Epub3Entity
 * action. The view is inflated once and reused. Each time it is shown, it is added to the anchor
 * view group and centred horizontally just above the bottom toolbar. Hiding reverses this: it
 * hides the view, detaches it, notifies the listener and unregisters the popup.
 */
package com.drarorel.android.epub3;

import com.drarorel.client.R;
import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.drarorel.android.component.MyPopupWindow;

import org.readium.sdk.android.launcher.WebViewActivity;

public class TextSearchPopup extends Epub3Entity.MyPopupPanel implements View.OnClickListener {
	public static final String ID = "TextSearchPopup";
	private String TAG = getClass().getSimpleName();
	/**
	 * The group the view was last added to, so hide_ can detach it again.
	 */
	ViewGroup mParent;
	private View mView;

	TextSearchPopup() {
	}

	/**
	 * The action object itself is stored as the view's tag, and onClick reads it back from there.
	 * A button whose tag is not a BAction does nothing.
	 */
	private void setupButton(int id, String action) {
		View v = mView.findViewById(id);
		v.setOnClickListener(this);
		v.setTag(Epub3Entity.Instance().getAction(action));
	}

	@Override
	public synchronized void createControlPanel(Activity parent, ViewGroup anchor) {
		if (mView == null) {
			// The layout root is later cast to MyPopupWindow, so the inflated root must be of that
			// type.
			mView = parent.getLayoutInflater().inflate(R.layout.epub3_search_popup, null);
			setupButton(R.id.search_close, "searchClose");
			setupButton(R.id.search_next, "searchNext");
			setupButton(R.id.search_previous, "searchPrevious");
		}
	}

	@Override
	public void hide_() {
		// Order matters: the view is hidden and detached before listeners and the toolbar list are
		// updated.
		if (mView != null) {
			((MyPopupWindow) mView).hide();
			if (mParent != null) {
				mParent.removeView(mView);
			}
			if (mDismissListener != null)
				mDismissListener.onDismiss();
			Epub3Entity.Instance().removeToolbarPopup(this);
		}
	}

	@Override
	public boolean hitTest(int x, int y) {
		if (mView == null)
			return false;
		// Builds the view's rectangle in window coordinates, so x and y must be window coordinates
		// too.
		int[] location = new int[2];
		mView.getLocationInWindow(location);
		Rect rect = new Rect(location[0], location[1], location[0] + mView.getWidth(), location[1] + mView.getHeight());
		Log.d(TAG, rect.toShortString());
		if (rect.contains(x, y)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean isShowing() {
		return (mView != null && mView.getVisibility() == View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		Object a = v.getTag();
		if (a == null || !(a instanceof BAction)) {
			return;
		}
		((BAction) a).checkAndRun(WebViewActivity.getInstance());
	}

	@Override
	public void show_(ViewGroup anchor, int x, int y, Object... arg) {
		if (myActivity != null) {
			createControlPanel(myActivity, myRoot);
		}
		if (mView != null) {
			// The view must have been detached by hide_ before it is shown again, because addView
			// throws IllegalStateException for a view that already has a parent.
			mParent = anchor;
			anchor.addView(mView);
			mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			int mPopupWidth = mView.getMeasuredWidth();
			int mPopupHeight = mView.getMeasuredHeight();
			DisplayMetrics metrics = new DisplayMetrics();
			myActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

			((MyPopupWindow) mView).show((metrics.widthPixels - mPopupWidth) / 2, metrics.heightPixels - mPopupHeight
					- myActivity.getResources().getDimensionPixelSize(R.dimen.bottom_toolbar_height));
			Epub3Entity.Instance().addToolbarPopup(this);
		}
	}

	@Override
	public synchronized void update(Object... para) {
		if (myWindow == null) {
			return;
		}
	}

	@Override
	public String getId() {
		return ID;
	}

	@Override
	public void show_(ViewGroup anchor, Rect keyLocation, Object... arg) {
	}
}
