/*
 * Stand-in for FBReader's popup panel base (org.geometerplus), which the registry does not serve;
 * the engine is a renderer, so this is a plain stand-in. A panel that the reading screen shows over
 * the page: it keeps the engine application, the reading screen, the layout it sits in and its
 * window, which it shows and hides. The stand-in reading screen shows no panels.
 */
package org.geometerplus.android.fbreader;

import android.widget.RelativeLayout;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

public abstract class PopupPanel {
	protected final FBReaderApp readerApp;
	protected FBReader reader;
	protected RelativeLayout root;
	protected SimplePopupWindow popupWindow;

	protected PopupPanel(FBReaderApp readerApp) {
		this.readerApp = readerApp;
	}

	public abstract String getPopupId();

	/** Inflates the panel's views into root for this reading screen. */
	public abstract void createPanel(FBReader reader, RelativeLayout root);

	protected void onShow() {
		if (popupWindow != null) {
			popupWindow.show();
		}
	}

	protected void onHide() {
		if (popupWindow != null) {
			popupWindow.hide();
		}
	}

	protected void onReset() {
	}

	protected void onDispose() {
	}
}
