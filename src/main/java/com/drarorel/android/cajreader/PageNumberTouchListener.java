/*
 * Dismisses the page number popup when a touch lands outside it and clears render.extraPopup,
 * returning true to consume that touch; other touches return false.
 */
package com.drarorel.android.cajreader;

import android.view.MotionEvent;
import android.view.View;

class PageNumberTouchListener implements View.OnTouchListener {

	final PageNumberPopupListener popupListener;

	PageNumberTouchListener(PageNumberPopupListener listener) {
		popupListener = listener;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			popupListener.render.extraPopup.dismiss();
			popupListener.render.extraPopup = null;
			return true;
		}
		return false;
	}

}
