/*
 * Action that asks the reader to delete the Bookmark passed as its first parameter.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class DeleteBookmarkAction extends ClaimTypePopup {
    DeleteBookmarkAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    protected void runAction(Object... params) {
        Bookmark mark = null;
        // An empty params array or a null first argument leaves mark null, so nothing is deleted;
        // a first argument that is not a Bookmark throws ClassCastException.
        if (params.length != 0) mark = (Bookmark) params[0];
        if (mark != null) reader.deleteBookmark(mark);
    }
}
