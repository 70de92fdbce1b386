/*
 * Jumps the reader to the bookmark stored as an extra in an Intent. The Intent must be the only
 * action parameter; any other parameters are ignored and nothing happens.
 */
package org.geometerplus.android.fbreader;

import android.content.Intent;

import org.geometerplus.android.fbreader.api.FBReaderIntents;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class GotoBookmarkAction extends ClaimTypePopup {
    GotoBookmarkAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    protected void runAction(Object... params) {
        if (params.length == 1 && params[0] instanceof Intent) {
            final Intent gotoBookmarkIntent = (Intent) params[0];
            readerApp.gotoBookmark(FBReaderIntents.getBookmarkExtra(gotoBookmarkIntent), true);
        }
    }
}
