/*
 * Applies the color picked in the dialog to the active note of the owning toolbar's view, redraws
 * that note and logs a modify event for its id; cancelling changes nothing.
 */
package com.drarorel.android.cajreader;

import com.drarorel.android.component.ambilwarna.AmbilWarnaDialog;

class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	
	final NoteEditToolbarListener toolbarListener;

	ColorPickerListener(NoteEditToolbarListener listener) {
		toolbarListener = listener;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		toolbarListener.myView.render.activeNote.setColor(color);
		PageRender.refreshNote(toolbarListener.myView.render, toolbarListener.myView.render.activeNote);
		PageRender.logNoteEvent(toolbarListener.myView.render, toolbarListener.myView.render.activeNote.getId(), "modify");
	}
}
