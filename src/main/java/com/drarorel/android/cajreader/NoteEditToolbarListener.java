/*
 * Handles the buttons of the toolbar shown for the active note: delete, edit, recolor and copy
 * text. It dismisses the active popup first, then acts on the clicked view's id.
 */
package com.drarorel.android.cajreader;

import android.util.Log;
import android.view.View;

import com.drarorel.client.R;
import com.drarorel.android.component.ambilwarna.AmbilWarnaDialog;

class NoteEditToolbarListener implements View.OnClickListener {

	final PageRender.MyView myView;

	NoteEditToolbarListener(PageRender.MyView view) {
		myView = view;
	}

	@Override
	public void onClick(View v) {
		Log.d(myView.render.TAG, "note_toolbar1_clicklistener " + v.getId());
		myView.dismissActivePopup();
		int id = v.getId();
		if (id == R.id.btn_delete) {
			PageRender.deleteNote(myView.render, myView.render.activeNote);
			// After the delete, activeNote is cleared so later toolbar actions have no removed
			// note to act on.
			myView.render.activeNote = null;
		}else if (id == R.id.btn_edit) {
			myView.editNote(myView.render.activeNote, null);
		}else if (id == R.id.btn_color) {
			// The dialog opens at the note's current color and reports the pick to a
			// ColorPickerListener bound to this listener.
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(
					myView.render, 
					myView.render.activeNote.getColor(), 
					new ColorPickerListener(this),
                    myView.getResources().getString(R.string.text_ok),
                    myView.getResources().getString(R.string.text_cancel));
			dialog.show();
		}else if (id == R.id.btn_copytext) {
			PageRender.copyTextToClipboard(myView.render, myView.render.activeNote.getDesc(), true);
		}
	}

}
