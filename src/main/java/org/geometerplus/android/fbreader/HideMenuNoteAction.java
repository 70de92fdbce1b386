package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

/**
 * Hides the note menu. It is available only while a book model is loaded.
 */
class HideMenuNoteAction extends ClaimTypePopup {
	HideMenuNoteAction(FBReader baseActivity, FBReaderApp fbreader) {
		super(baseActivity, fbreader);
	}

	@Override
	protected void execute(Object... params) {
		reader.hideMenuNote();
	}
	
	@Override
	public boolean isAvailable() {
		return app.Model != null;
	}
}
