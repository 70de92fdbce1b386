/*
 * Action that is visible only while the activity reports a toast as shown; running it asks the
 * activity to hide that toast.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class HideToastAction extends ClaimTypePopup {
    HideToastAction(FBReader baseActivity, FBReaderApp fbreader) {

        super(baseActivity, fbreader);
    }

    @Override
    public boolean isVisible() {
        return reader.isToastShown();
    }

    @Override
    protected void runAction(Object... params) {
        reader.hideToast();
    }
}
