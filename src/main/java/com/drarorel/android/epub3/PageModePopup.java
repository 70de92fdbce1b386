/*
 * Shows a bottom-anchored popup with four checkable buttons, one per reader page mode, and keeps
 * their checked state in line with the reader's shared viewer settings. The popup is built once,
 * when first created, and reused after that. Clicking a button writes the chosen mode into the
 * settings, asks WebViewActivity to re-apply them, and closes the popup. Creating or updating the
 * popup only reads the settings to check the matching button. Every close path removes the popup
 * from Epub3Entity's toolbar-popup list and then calls mDismissListener.
 */
package com.drarorel.android.epub3;

import com.drarorel.client.R;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.drarorel.android.component.ThemePopupWindow;

import org.readium.sdk.android.launcher.WebViewActivity;
import org.readium.sdk.android.launcher.model.ViewerSettings;
import org.readium.sdk.android.launcher.model.ViewerSettings.PageMode;

public class PageModePopup extends Epub3Entity.MyPopupPanel implements View.OnClickListener {
	public static final String ID = "PageModePopup";
	private String TAG = getClass().getSimpleName();
	private PopupWindow mPopupWindow;
	/**
	 * Filled in createControlPanel in this order: read_mode2, read_mode1, read_mode3, read_mode4.
	 * It stays full of nulls until then, so changePageMode must not run before the popup is
	 * created.
	 */
	private AppCompatCheckedTextView[] page_mode_btns = new AppCompatCheckedTextView[4];

	PageModePopup() {
	}

	/**
	 * Unchecks all four buttons first, so at most one stays checked. With a button, it checks that
	 * button, stores its mode and calls updateSettings. With null, it changes nothing and only
	 * checks the button that matches the current settings.
	 */
	private void changePageMode(AppCompatCheckedTextView btn) {
		page_mode_btns[0].setChecked(false);
		page_mode_btns[1].setChecked(false);
		page_mode_btns[2].setChecked(false);
		page_mode_btns[3].setChecked(false);
		ViewerSettings set = WebViewActivity.getInstance().getViewerSettings();
		if (btn != null) {
			btn.setChecked(true);
			set.setPageMode(getPageModeFromId(btn));
			WebViewActivity.getInstance().updateSettings(null);
		} else {
			btn = getViewFromPageMode(set.getPageMode());
			if (btn != null) {
				btn.setChecked(true);
			}
		}
	}

	/**
	 * Any view id other than the four mode buttons maps to PageMode.NONE.
	 */
	private PageMode getPageModeFromId(View view) {
		int id = view.getId();
		if (id == R.id.read_mode1)
			return PageMode.TRANSLATE;
		else if (id == R.id.read_mode2)
			return PageMode.CONTINUOUS;
		else if (id == R.id.read_mode3)
			return PageMode.MIX;
		else if (id == R.id.read_mode4)
			return PageMode.FLIP;
		else
			return PageMode.NONE;
	}

	/**
	 * For NONE it returns null, so no button is checked. For any other mode, the mode's getValue()
	 * is used directly as an index into page_mode_btns, so it must fall in 0..3.
	 */
	private AppCompatCheckedTextView getViewFromPageMode(PageMode mode) {
		if (mode != PageMode.NONE)
			return page_mode_btns[mode.getValue()];
		else
			return null;
	}

	private View.OnClickListener page_mode_click = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// A selected view is left unchanged, but the popup is hidden in either case.
			if (!v.isSelected()) {
				changePageMode((AppCompatCheckedTextView) v);
			}
			hide_();
		}
	};

	@Override
	public synchronized void createControlPanel(Activity parent, ViewGroup anchor) {
		super.createControlPanel(parent, anchor);
		if (mPopupWindow == null) {
			PopupWindow window = ThemePopupWindow.create(parent, R.attr.pageModeTheme, R.layout.epub3_page_mode_panel);
			View view = window.getContentView();
			// A measure spec of 0 means UNSPECIFIED, so this gives the content's natural height.
			view.measure(0, 0);
			// The width comes from the superclass windowSize field.
			window.setWidth(windowSize.x);
			window.setHeight(view.getMeasuredHeight());
			window.setAnimationStyle(R.style.ComponentAnimations_PushFromBottom);
			window.setBackgroundDrawable(new BitmapDrawable());
			window.setTouchable(true);
			window.setFocusable(true);
			window.setOutsideTouchable(true);
			// A touch outside the window is consumed and closes the popup through hide_, so the
			// usual close path and its listener still run.
			window.setTouchInterceptor(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
						hide_();
						return true;
					}
					return false;
				}
			});
			// Runs after each dismiss, including the one started by hide_, so the cleanup lives
			// here instead of being repeated by callers.
			window.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					Epub3Entity.Instance().removeToolbarPopup(PageModePopup.this);
					if (mDismissListener != null)
						mDismissListener.onDismiss();
				}
			});
			mPopupWindow = window;

			page_mode_btns[0] = (AppCompatCheckedTextView) view.findViewById(R.id.read_mode2);
			page_mode_btns[0].setOnClickListener(page_mode_click);
			page_mode_btns[1] = (AppCompatCheckedTextView) view.findViewById(R.id.read_mode1);
			page_mode_btns[1].setOnClickListener(page_mode_click);
			page_mode_btns[2] = (AppCompatCheckedTextView) view.findViewById(R.id.read_mode3);
			page_mode_btns[2].setOnClickListener(page_mode_click);
			page_mode_btns[3] = (AppCompatCheckedTextView) view.findViewById(R.id.read_mode4);
			page_mode_btns[3].setOnClickListener(page_mode_click);
			// Syncs the checked button with the settings right after the buttons are found.
			changePageMode(null);
		}
	}

	@Override
	public void hide_() {
		// If the window is showing, dismiss() sets off the cleanup in the dismiss listener. If it
		// is not showing, the same cleanup runs here directly, so callers always get it exactly
		// once per hide_ call.
		if (mPopupWindow != null) {
			if (mPopupWindow.isShowing()) {
				mPopupWindow.dismiss();
			} else {
				Epub3Entity.Instance().removeToolbarPopup(this);
				if (mDismissListener != null)
					mDismissListener.onDismiss();
			}
		}
	}

	@Override
	public boolean hitTest(int x, int y) {
		if (!isShowing()) {
			return false;
		}
		return false;
	}

	@Override
	public boolean isShowing() {
		return (mPopupWindow != null && mPopupWindow.isShowing());
	}

	@Override
	public void onClick(View v) {
		// The popup closes before anything else. A tag that is null or not a String is ignored,
		// and a String tag names an action in Epub3Entity.
		Object a = v.getTag();
		hide_();
		if (a == null || !(a instanceof String)) {
			return;
		}
		// An optional argument for the action is stored as a keyed tag, using the view's own id as
		// the key. Without it, the action runs with no argument.
		Object o = v.getTag(v.getId());
		BAction act = Epub3Entity.Instance().getAction((String) a);
		if (act != null) {
			if (o != null) {
				act.checkAndRun(WebViewActivity.getInstance(), o);
			} else {
				act.checkAndRun(WebViewActivity.getInstance());
			}
		}
	}

	@Override
	public void show_(ViewGroup anchor, int x, int y, Object... arg) {
		// Builds the popup lazily when an activity is known. The window is shown at the bottom of
		// the anchor and registered as a toolbar popup only if it exists.
		if (myActivity != null) {
			createControlPanel(myActivity, myRoot);
		}
		if (mPopupWindow != null) {
			mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
			Epub3Entity.Instance().addToolbarPopup(this);
		}
	}

	@Override
	public synchronized void update(Object... para) {
		if (mPopupWindow != null) {
			changePageMode(null);
		}
	}

	@Override
	public void updateLocation(Configuration newConfig) {
		// After a configuration change, it re-measures the content and resizes the window to the
		// current windowSize.x width and the measured height.
		super.updateLocation(newConfig);
		if (mPopupWindow != null) {
			View view = mPopupWindow.getContentView();
			view.measure(0, 0);
			mPopupWindow.update(0, 0, windowSize.x, view.getMeasuredHeight(), true);
		}
	}

	@Override
	public String getId() {
		return ID;
	}
}
