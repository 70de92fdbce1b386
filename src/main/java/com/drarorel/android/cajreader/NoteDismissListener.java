package com.drarorel.android.cajreader;

import android.widget.PopupWindow;

/**
 * Forgets the page view's active popup once it is dismissed.
 */
class NoteDismissListener implements PopupWindow.OnDismissListener {
	final PageRender.MyView myView;

	NoteDismissListener(PageRender.MyView view) {
		myView = view;
	}

	@Override
	public void onDismiss() {
		myView.activePopup = null;
	}
}
