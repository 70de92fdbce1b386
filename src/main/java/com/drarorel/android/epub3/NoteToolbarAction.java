package com.drarorel.android.epub3;

/**
 * Buttons of the note toolbar. They act on the note that the EPUB engine has selected; the
 * engine's stand-in selects none, so they are not enabled.
 */
public class NoteToolbarAction extends BAction {

	public enum ACTION_TYPE {
		DELETE, EDIT, COPY_TEXT, COPY_ANNOT_TEXT, SET_COLOR, PUT_QUESTION, SHARE
	}

	private final ACTION_TYPE mType;

	NoteToolbarAction(ACTION_TYPE type) {
		mType = type;
	}

	@Override
	public boolean isEnabled(Object... para) {
		return false;
	}

	@Override
	protected void run(Object... para) {
	}
}
