package com.drarorel.android.cajreader;

import com.drarorel.android.cajreader.note.NoteObject;

class NoteEditListener implements PageRender.NoteSelectCallback {
    final NoteMenuClickListener owner;

    NoteEditListener(NoteMenuClickListener nmc) {
        owner = nmc;
    }


    /**
     * The note is redrawn before the "modify" event is logged.
     */
    @Override
    public void onNoteSelected(NoteObject note) {
        owner.view.render.refreshNote(note);
        owner.view.render.logNoteEvent(note.getId(), "modify");
    }
}
