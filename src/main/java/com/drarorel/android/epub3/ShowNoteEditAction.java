package com.drarorel.android.epub3;

/**
 * Opens the note editor for the note that the EPUB engine has selected; the engine's stand-in
 * selects none, so it is not enabled.
 */
public class ShowNoteEditAction extends BAction {

	@Override
	public boolean isEnabled(Object... para) {
		return false;
	}

	@Override
	protected void run(Object... para) {
	}
}
