/*
 * Edit-completion callback for a note chosen in the note list. It logs a modify event for the
 * note, then invalidates the list adapter on the UI thread through NoteRefresher.
 */
package com.drarorel.android.cajreader;

import android.widget.BaseAdapter;

import com.drarorel.android.cajreader.note.NoteObject;

class NoteModifiedListener implements PageRender.NoteSelectCallback
{
	final NoteActionCallback owner;
	final BaseAdapter adapter;
	NoteModifiedListener(NoteActionCallback nac, BaseAdapter ba){
		owner=nac;
		adapter=ba;
	}
	@Override
	public void onNoteSelected(NoteObject note){
		PageRender.logNoteEvent(owner.render, note.getId(), "modify");
		owner.render.runOnUiThread(new NoteRefresher(this));
	}
}
