/*
 * Shows a message string through the reader when one is given, and unlike the menu actions it
 * stays enabled even before a book Model exists.
 */
package org.geometerplus.android.fbreader;

import android.text.TextUtils;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

class ShowMessageAction extends ClaimTypePopup {
    ShowMessageAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    protected void runAction(Object... params) {
        String message = null;
        // Null params, an empty array, or a null or empty first string all skip the call; a first
        // argument that is not a String throws ClassCastException.
        if (params != null && params.length > 0) message = (String) params[0];
        if (!TextUtils.isEmpty(message)) reader.showMessage(message);
    }

}
