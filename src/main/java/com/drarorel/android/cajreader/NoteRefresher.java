/*
 * Runnable that invalidates the note list adapter so an edited note's row is redrawn.
 */
package com.drarorel.android.cajreader;

class NoteRefresher implements Runnable
{
	final NoteModifiedListener owner;
	NoteRefresher(NoteModifiedListener nml){
		owner = nml;
	}
	@Override
	public void run(){
		owner.adapter.notifyDataSetInvalidated();
	}
}
