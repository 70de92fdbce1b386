/*
 * When the user confirms, deletes the note at the stored list position, then refreshes on the UI
 * thread; the button passed as which is not checked.
 */
package com.drarorel.android.cajreader;

import android.content.DialogInterface;
import android.widget.BaseAdapter;

class DeleteConfirmListener implements DialogInterface.OnClickListener
{
	final NoteActionCallback owner;
	final int position;
	final BaseAdapter adapter;

	DeleteConfirmListener(NoteActionCallback nac, int p, BaseAdapter ba){
		owner=nac;
		position=p;
		adapter=ba;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which){
		PageRender.deleteNote(owner.render, owner.render.getNote1().get(position));
		owner.render.runOnUiThread(new DeleteRefresher(this));
	}
}
