/*
 * Shows a note's annotation text and modification time in a bulge popup placed at a touched
 * location, and dims the activity background while the popup is open. show_ needs a Note as its
 * first argument. It builds the window once, fills and sizes it, then shows it and registers it
 * with the entity's toolbar popups. The edit button closes the popup without undimming and opens
 * the note editor. hide_ closes the window, undims when the flag is set and unregisters the popup.
 */
package com.drarorel.android.epub3;

import com.drarorel.client.R;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarorel.android.component.GeneralUtil;
import com.drarorel.android.component.PopupPanel;
import com.drarorel.android.component.popupview.BulgePopupView;

import org.readium.sdk.android.launcher.WebViewActivity;

public class ShowNoteAnnotPopup extends Epub3Entity.MyPopupPanel {
	public static final String ID = "ShowNoteAnnotPopup";
	private String TAG = getClass().getSimpleName();
	private ViewGroup mParent;
	private BulgePopupView mWindow;
	private Note mCurNote;
	/**
	 * True while this popup owns the background dim; hide_ restores the alpha only when it is set.
	 */
	private boolean restore_bg_alpha = false;

	ShowNoteAnnotPopup() {
	}

	private void setupView(View mContent) {
		((TextView) mContent.findViewById(R.id.textView)).setText(mCurNote.getAnnotText());
		((TextView) mContent.findViewById(R.id.date)).setText(GeneralUtil.TimeLongToString(mCurNote.getLastModified()));
	}

	@Override
	public synchronized void createControlPanel(Activity parent, ViewGroup anchor) {
		super.createControlPanel(parent, anchor);
		if (mWindow == null) {
			View view = parent.getLayoutInflater().inflate(R.layout.epub3_show_annotation, null);
			view.measure(0, 0);
			mWindow = new BulgePopupView(parent, view, view.getMeasuredWidth(), view.getMeasuredHeight());
			mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			mWindow.setTouchable(true);
			mWindow.setFocusable(true);
			mWindow.setOutsideTouchable(true);
			mWindow.setTouchInterceptor(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
						hide_();
						return true;
					}
					return false;
				}
			});
			view.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clearing the flag first keeps the background dimmed while the editor opens.
					restore_bg_alpha = false;
					hide_();
					WebViewActivity.getInstance().editNoteAnnotText(mCurNote, null, false, true, false);
				}
			});
			// Any dismissal, including the one inside hide_, runs hide_ again. The isShowing check
			// and the reset flag stop the second pass from dismissing or undimming a second time.
			mWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					hide_();
				}
			});
		}
	}

	@Override
	public void hide_() {
		if (mWindow != null) {
			if (mWindow.isShowing()) {
				mWindow.dismiss();
			}
			if(restore_bg_alpha) {
				PopupPanel.bgAlpha(myActivity, 0.6f, 1.0f);
				restore_bg_alpha=false;
			}
			Epub3Entity.Instance().removeToolbarPopup(this);
		}
	}

	@Override
	public boolean hitTest(int x, int y) {
		return false;
	}

	@Override
	public boolean isShowing() {
		return (mWindow != null && mWindow.isShowing());
	}

	@Override
	public void show_(ViewGroup anchor, Rect keyLocation, Object... arg) {
		if (arg.length < 1) {
			return;
		}
		if (!(arg[0] instanceof Note)) {
			return;
		}
		mCurNote = (Note) arg[0];
		if (myActivity != null) {
			createControlPanel(myActivity, myRoot);
		}
		if (mWindow != null) {
			mParent = anchor;
			View view = mWindow.getContentView();
			setupView(view);

			// The width is the screen's shorter side less a margin on each side, so it stays the
			// same in portrait and landscape.
			int width = Math.min(windowSize.x, windowSize.y)
					- myActivity.getResources().getDimensionPixelSize(R.dimen.show_note_annot_popup_margin) * 2;
			// OR-ing EXACTLY with the size forms an exact measure spec. The height spec 0 means
			// unspecified, which gives the text's full height.
			view.measure(View.MeasureSpec.EXACTLY | width, 0);
			int height = view.getMeasuredHeight();
			// limit the height to the larger space above or below the touched point
			int maxHeight = keyLocation.centerY() > anchor.getHeight() / 2 ? keyLocation.centerY()
					: anchor.getHeight() - keyLocation.centerY();
			// For an anchor 1000 high touched at y 300, the centre is not below 500, so maxHeight
			// is 700. Content taller than that is re-measured at exactly 700.
			if (height > maxHeight) {
				view.measure(View.MeasureSpec.EXACTLY | width, View.MeasureSpec.EXACTLY | maxHeight);
				height = view.getMeasuredHeight();
			}
			mWindow.setWidth(width);
			mWindow.setHeight(height);
			mWindow.showAtLocation(anchor, keyLocation);
			PopupPanel.bgAlpha(myActivity, 1.0f, 0.6f);
			restore_bg_alpha = true;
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
	public void updateLocation(Configuration newConfig) {
		super.updateLocation(newConfig);
		Log.d(TAG, "updateLocation");
	}

	@Override
	public String getId() {
		return ID;
	}
}
