/*
 * Action that opens the reader's note menu, enabled only once the reader app has a Model.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

class NoteMenuAction extends ClaimTypePopup {
    NoteMenuAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    public boolean isEnabled() {
        return readerApp.Model != null;
    }

    @Override
    protected void runAction(Object... params) {
        reader.showMenuNote();
    }

}
