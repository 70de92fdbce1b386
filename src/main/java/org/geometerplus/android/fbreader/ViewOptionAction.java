/*
 * Action bound to one view-mode value, fixed at construction. Running it stores that mode and
 * resets and repaints the view widget. isChanged reports whether the current mode differs from
 * this action's value.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class ViewOptionAction extends ClaimTypePopup{

    private String optionValue;

    ViewOptionAction(FBReader baseActivity, FBReaderApp fbreader, String optionValue) {
        super(baseActivity, fbreader);
        this.optionValue = optionValue;
    }

    @Override
    protected void runAction(Object ... params) {
        // params are ignored; the value comes only from the constructor.
        readerApp.ViewOptions.viewMode.setValue(optionValue);
        readerApp.getViewWidget().reset();
        readerApp.getViewWidget().repaint();
    }

    @Override
    public boolean isChanged() {
        // Returns true while a different mode is active. A null optionValue would throw here.
        return !optionValue.equals(readerApp.ViewOptions.viewMode.getValue());
    }
}
