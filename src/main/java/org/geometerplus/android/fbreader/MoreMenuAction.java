/*
 * Action that, when run, calls the reader's no-argument showMenuMore.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

class MoreMenuAction extends ClaimTypePopup {
    MoreMenuAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    protected void runAction(Object... params) {
        reader.showMenuMore();
    }

}
