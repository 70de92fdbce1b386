/*
 * Action that is visible only while the text view has a non-empty selection; running it asks the
 * activity to show the selection panel.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

class ShowSelectionPanelAction extends ClaimTypePopup {
	ShowSelectionPanelAction(FBReader android, FBReaderApp app) {
		super(android, app);
	}

	@Override
	public boolean isVisible() {
		return !readerApp.getTextView().isSelectionEmpty();
	}

	@Override
	protected void runAction(Object... params) {
		reader.showSelectionPanel();
	}
}
