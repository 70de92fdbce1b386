/*
 * Stand-in for FBReader's reader action base (org.geometerplus), which the registry does not serve;
 * the engine is a renderer, so this is a plain stand-in. An action of the reading screen holds the
 * screen and the engine application; it says whether it is shown, enabled or changed, and runs
 * with the parameters the engine passes.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

public abstract class ClaimTypePopup {
	protected final FBReader reader;
	protected final FBReaderApp readerApp;

	protected ClaimTypePopup(FBReader reader, FBReaderApp readerApp) {
		this.reader = reader;
		this.readerApp = readerApp;
	}

	public boolean isVisible() {
		return true;
	}

	public boolean isEnabled() {
		return true;
	}

	public boolean isChanged() {
		return false;
	}

	protected abstract void runAction(Object... params);
}
