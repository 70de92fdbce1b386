/*
 * Action that opens the reader's mark menu, passing along an optional int selector.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

class MarkMenuAction extends ClaimTypePopup {
    MarkMenuAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    public boolean isEnabled() {
        // Stays disabled until the reader app has a loaded Model.
        return readerApp.Model != null;
    }

    @Override
    protected void runAction(Object... params) {
        int mark = 0;
        // The cast unboxes an Integer; with no parameter the menu opens with 0, and a null or
        // non-Integer first argument throws.
        if (params.length != 0) mark = (int) params[0];
        reader.showMenuMark(mark);
    }

}
