/*
 * Action that calls the activity's hideMenuMark when run and reports itself enabled only while the
 * app's Model is non-null.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

class HideMenuMarkAction extends ClaimTypePopup {
	HideMenuMarkAction(FBReader baseActivity, FBReaderApp fbreader) {
		super(baseActivity, fbreader);
	}

	@Override
	protected void runAction(Object... params) {
		reader.hideMenuMark();
	}
	
	@Override
	public boolean isEnabled() {
		return readerApp.Model != null;
	}
}
