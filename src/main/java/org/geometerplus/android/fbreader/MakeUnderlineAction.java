/*
 * Underlines a bookmark: the first parameter is used as the Bookmark when any parameters are
 * passed, otherwise one is created from the current selection, and only a non-null result reaches
 * the activity's makeUnderline.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class MakeUnderlineAction extends ClaimTypePopup {
    MakeUnderlineAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    protected void runAction(Object... params) {
        Bookmark bookmark;
        if (params.length != 0) {
            bookmark = (Bookmark)params[0];
        } else {
            bookmark = readerApp.addSelectionUnderline();
        }
        if (bookmark != null) {
            reader.makeUnderline(bookmark);
        }
    }
}
