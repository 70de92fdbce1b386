/*
 * Shows a text-to-speech play bar as a popup panel. createControlPanel inflates the layout once
 * and binds each button to an action looked up by name, show_ attaches the view to a root and
 * places it near the bottom of the screen, and hide_ undoes this. While shown, the panel is
 * registered with Epub3Entity as a toolbar popup. update swaps the play and pause buttons, and
 * updateLocation repositions the bar after a configuration change.
 */
package com.drarorel.android.epub3;

import com.drarorel.client.R;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.drarorel.android.component.MyPopupWindow;

import org.readium.sdk.android.launcher.WebViewActivity;

public class TextToSpeechPopup extends Epub3Entity.MyPopupPanel implements View.OnClickListener {
	private String TAG = getClass().getSimpleName();
	public final static String ID = "TextToSpeechPopup";
	private View mView;
	ViewGroup mParent;

	TextToSpeechPopup() {
	}

	/**
	 * The action is stored as the view's tag, so one onClick handles every button; play and pause
	 * share the same action.
	 */
	private void setupButton(int id, String action) {
		View view = mView.findViewById(id);
		view.setOnClickListener(this);
		view.setTag(Epub3Entity.Instance().getAction(action));
	}

	@Override
	public synchronized void createControlPanel(Activity activity,
			ViewGroup root) {
		// Inflation happens once; later calls keep the existing view and its bindings. The
		// inflated root must be a MyPopupWindow, since other methods cast it.
		if (mView == null) {
			mView = activity.getLayoutInflater().inflate(R.layout.epub3_tts_view, null);
			setupButton(R.id.play, "ttsplaypause");
			setupButton(R.id.pause, "ttsplaypause");
			setupButton(R.id.stop, "ttsstop");
			setupButton(R.id.settings, "ttssettings");
		}
	}

	@Override
	public String getId() {
		return ID;
	}

	@Override
	public void hide_() {
		// Does nothing if the view was never created; otherwise it hides, detaches, notifies the
		// dismiss listener, then unregisters.
		if (mView != null) {
			((MyPopupWindow) mView).hide();
			if (mParent != null) {
				mParent.removeView(mView);
			}
			if (mDismissListener != null) {
				mDismissListener.onDismiss();
			}
			Epub3Entity.Instance().removeToolbarPopup(this);
		}
	}

	@Override
	public boolean hitTest(int x, int y) {
		if (!isShowing()) {
			return false;
		}
		if (mView != null) {
			int[] location = new int[2];
			mView.getLocationInWindow(location);
			// The rectangle is in window coordinates, so x and y must be too; a bar at (100, 900)
			// and 300 wide matches x from 100 to 399.
			Rect rect = new Rect(location[0], location[1], location[0] + mView.getWidth(), location[1] + mView.getHeight());
			Log.d(TAG, rect.toShortString());
			if (rect.contains(x, y)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isShowing() {
		return mView != null && mView.getVisibility() == View.VISIBLE;
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		if (tag != null && tag instanceof BAction) {
			((BAction) tag).checkAndRun(WebViewActivity.getInstance());
		}
	}

	@Override
	public void show_(ViewGroup root, int x, int y, Object... datas) {
		// The view is built from the base class's activity and root, not from the root passed in.
		if (myActivity != null)
			createControlPanel(myActivity, myRoot);
		
		// Returning early keeps the view from being added to a parent a second time.
		if (isShowing()) {
			return;
		}
		
		if (mView != null) {
			mParent = root;
			mParent.addView(mView);
			// Unspecified specs give the bar's natural size; on a 1080-pixel-wide screen a
			// 600-pixel bar gets x = 240.
			mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			int width = mView.getMeasuredWidth();
			int height = mView.getMeasuredHeight();
			DisplayMetrics metrics = new DisplayMetrics();
			myActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			// Centered horizontally, placed above the bottom margin of the screen
			((MyPopupWindow) mView).show((metrics.widthPixels - width) / 2, 
					metrics.heightPixels - height - myActivity.getResources().getDimensionPixelSize(R.dimen.tts_playbar_bottom_margin));
			Epub3Entity.Instance().addToolbarPopup(this);
		}
		
	}

	@Override
	public void show_(ViewGroup root, Rect rect, Object... datas) {
	}

	@Override
	public synchronized void update(Object... datas) {
		if (mView == null)
			return;
		// True shows pause and hides play, false does the reverse; empty or non-Boolean data
		// changes nothing.
		if (datas.length > 0 && datas[0] instanceof Boolean) {
			if((Boolean)datas[0]) {
				mView.findViewById(R.id.play).setVisibility(View.GONE);
				mView.findViewById(R.id.pause).setVisibility(View.VISIBLE);
			}else  {
				mView.findViewById(R.id.play).setVisibility(View.VISIBLE);
				mView.findViewById(R.id.pause).setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void updateLocation(Configuration newConfig) {
		super.updateLocation(newConfig);
		// Screen size may have changed, so the bar is re-measured and placed with the same formula
		// as show_.
		if (isShowing()) {
			mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			int width = mView.getMeasuredWidth();
			int height = mView.getMeasuredHeight();
			DisplayMetrics metrics = new DisplayMetrics();
			myActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			((MyPopupWindow) mView).show((metrics.widthPixels - width) / 2, 
					metrics.heightPixels - height - myActivity.getResources().getDimensionPixelSize(R.dimen.tts_playbar_bottom_margin));
		}
	}
}
