/*
 * Toolbar counterpart of the selection option menu: three buttons create a note from the selection
 * and copy puts the selected text on the clipboard. The popup is dismissed before any new note is
 * opened in the editor.
 */
package com.drarorel.android.cajreader;

import android.util.Log;
import android.view.View;

import com.drarorel.client.R;
import com.drarorel.android.cajreader.note.NoteObject;

class NoteToolbarClickListener implements View.OnClickListener{
	final PageRender.MyView myView;
	
	NoteToolbarClickListener(PageRender.MyView view){
		myView = view;
	}
	
	@Override
	public void onClick(View v) {
		Log.d(myView.render.TAG, "note_toolbar_clicklistener " + v.getId());
		// Stays null for copy and unknown ids, so no editor opens.
		NoteObject newNote = null;
		if (v.getId() == R.id.btn_highlight) {
			newNote = myView.render.addNoteObject(1);
		}else if (v.getId() == R.id.btn_underline) {
			newNote = myView.render.addNoteObject(3);
		}else if(v.getId() == R.id.btn_strikethrough){
			newNote = myView.render.addNoteObject(2);
		}else if(v.getId() == R.id.btn_copy){
			PageRender.copyTextToClipboard(myView.render, myView.render.selectedText.getDesc(), true);
		}
		myView.dismissActivePopup();
		if (newNote != null) {
			myView.editNote(newNote, null);
		}
	}

}
