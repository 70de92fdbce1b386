/*
 * Turns the current text selection into a call to the reader's execAI03 method; runAction is the
 * only behaviour this class adds to ClaimTypePopup.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.text.view.ReaderTextView;

import selection.TextSelection;

public class AiTranslateAction extends ClaimTypePopup {

    AiTranslateAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    protected void runAction(Object... params) {
        final ReaderTextView textView = readerApp.getTextView();
        final TextSelection selection = textView.getSelection();
        if (selection == null) return;
        String text = selection.getText();
        // The text is read first and the selection cleared before execAI03 runs; with no
        // selection, nothing happens at all.
        textView.clearSelection();
        reader.execAI03(text);
    }

}
