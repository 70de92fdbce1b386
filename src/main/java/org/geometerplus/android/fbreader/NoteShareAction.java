/*
 * Shares a note through the activity's noteShare. The note is either a Note passed as the first
 * action parameter or a new Note built from the text currently selected in the reader's text view.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.book.Note;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.text.view.ReaderTextView;

import selection.SelectedRegion;

public class NoteShareAction extends ClaimTypePopup{

    NoteShareAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    protected void runAction(Object ... params) {
        if (params != null && params.length > 0) {
            // Only the first parameter is used, and it must be a Note for the cast to succeed.
            final Note note = (Note) params[0];
            reader.noteShare(note);
        } else {
            final ReaderTextView view = readerApp.getTextView();
            final SelectedRegion selectedRegion = view.getSelectedRegion();
            // With no parameters and no selection there is nothing to share, so the action returns
            // without doing anything.
            if (selectedRegion == null) {
                return;
            }
            final String selectedText = selectedRegion.getText();
            // The selected text is read into a string before the selection is cleared, so the note
            // keeps the text after the highlight disappears.
            view.clearSelection();
            reader.noteShare(new Note(selectedText));
        }
    }
}
