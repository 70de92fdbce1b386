/*
 * Action that asks the reader application to open its help book, ignoring any parameters.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

class OpenHelpAction extends ClaimTypePopup {
    OpenHelpAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    protected void runAction(Object ...  params) {
        readerApp.openHelpBook();
    }
}
