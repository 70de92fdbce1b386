/*
 * Handles option menu picks for a text selection. Three entries create a note from the selection,
 * each passing its own type code, and open it in the editor; copy and dictionary use the selected
 * text's description. The method returns true for every item, reporting the click as handled.
 */
package com.drarorel.android.cajreader;

import com.drarorel.client.R;
import com.drarorel.android.cajreader.note.NoteObject;
import com.drarorel.android.component.listener.DictionaryListener;
import com.drarorel.android.component.popupview.OptionMenu;
import com.drarorel.android.component.popupview.OptionMenuView;

class NoteOptionMenuListener implements OptionMenuView.OnOptionMenuClickListener {

	final PageRender.MyView myView;

	NoteOptionMenuListener(PageRender.MyView view) {
		myView = view;
	}

	@Override
	public boolean onOptionMenuClick(int pos, OptionMenu item) {
		NoteObject newNote = null;
		if (item.getId() == R.id.btn_highlight) {
			newNote = myView.render.addNoteObject(1);
		}else if (item.getId() == R.id.btn_underline) {
			newNote = myView.render.addNoteObject(3);
		}else if (item.getId() == R.id.btn_strikethrough) {
			newNote = myView.render.addNoteObject(2);
		}else if (item.getId() == R.id.btn_copy) {
			PageRender.copyTextToClipboard(myView.render, myView.render.selectedText.getDesc(), true);
		}else if (item.getId() == R.id.btn_dictionary) {
			DictionaryListener.getInstance().explain(myView.render, null, myView.render.selectedText.getDesc());
		}
		// Only the note-creating entries set newNote, so copy, dictionary and unknown ids never
		// open the editor.
		if (newNote != null) {
			myView.editNote(newNote, null);
		}
		return true;
	}

}
