/*
 * Opens a note dialog for the current text selection. It snapshots the selection and passes the
 * dialog the selected text, whether the view's color mode is 1, and the selection bounds. It then
 * clears the selection, and returns early when there is no snapshot or no snippet.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.BookTextView;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.SelectionSnapshot;

public class NoteAction extends ClaimTypePopup {
    NoteAction(FBReader baseActivity, FBReaderApp fbreader) {

        super(baseActivity, fbreader);
    }

    @Override
    protected void runAction(Object... params) {
        final BookTextView textView = readerApp.getTextView();
        final SelectionSnapshot selection = SelectionSnapshot.create(textView);
        final text.TextSnippet selectionData = textView.getSelectedSnippet();
        if (selection == null || selectionData == null) {
            return;
        }

                note.NoteDialog.show(
                    reader,
                    selectionData.getText(),
                    textView.getColorMode() == 1,
                    textView.getSelectionStart(),
                    textView.getSelectionEnd(),
                    new Runnable() {
                        @Override
                        public void run() {
                            textView.restoreSelection(selection);
                            readerApp.getViewWidget().repaint();
                        }
                    }
            );
        textView.clearSelection();

    }
}
