/*
 * Thread that writes the given note list to a file through NoteObject.saveNoteList, so the write
 * happens off the calling thread.
 */
package com.drarorel.android.cajreader;

import com.drarorel.android.cajreader.note.NoteObject;

import java.io.File;
import java.util.List;

class NoteSaveThread extends Thread
{
	final PageRender render;
	final File file;
	final List notes;
	
	NoteSaveThread(PageRender render, File file, List notes)
	{
		this.render = render;
		this.file = file;
		this.notes = notes;
	}
	
	@Override
	public void run() 
	{
		NoteObject.saveNoteList(file, notes);
	}
}
