/*
 * Action that calls the activity's hideMenuNote when run and reports itself enabled only while the
 * app's Model is non-null.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

class HideMenuNoteAction extends ClaimTypePopup {
	HideMenuNoteAction(FBReader baseActivity, FBReaderApp fbreader) {
		super(baseActivity, fbreader);
	}

	@Override
	protected void runAction(Object... params) {
		reader.hideMenuNote();
	}
	
	@Override
	public boolean isEnabled() {
		return readerApp.Model != null;
	}
}
