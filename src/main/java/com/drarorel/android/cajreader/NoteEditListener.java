/*
 * Callback run after a note is edited from the note menu. It redraws that note on the render and
 * logs a modify event for its id.
 */
package com.drarorel.android.cajreader;

import com.drarorel.android.cajreader.note.NoteObject;

class NoteEditListener implements PageRender.NoteSelectCallback {
    final NoteMenuClickListener owner;

    NoteEditListener(NoteMenuClickListener nmc) {
        owner = nmc;
    }


    @Override
    public void onNoteSelected(NoteObject note) {
        PageRender.refreshNote(owner.view.render, note);
        PageRender.logNoteEvent(owner.view.render, note.getId(), "modify");
    }
}
