/*
 * Receives the colour chosen in the picker for the render's active note. It applies the colour,
 * redraws the note and logs a modify event for it; cancelling leaves the note unchanged.
 */
package com.drarorel.android.cajreader;

import com.drarorel.android.component.ambilwarna.AmbilWarnaDialog;

class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final NoteMenuClickListener owner;

    ColorPickListener(NoteMenuClickListener nmc) {
        owner = nmc;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The note is read from render.activeNote when OK is pressed, so that field must still
        // hold it.
        owner.view.render.activeNote.setColor(color);
        PageRender.refreshNote(owner.view.render, owner.view.render.activeNote);
        PageRender.logNoteEvent(owner.view.render, owner.view.render.activeNote.getId(), "modify");
    }
}
