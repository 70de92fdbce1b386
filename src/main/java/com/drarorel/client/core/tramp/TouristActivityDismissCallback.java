/*
 * Passes the ActionDialog action to TouristActivity: onAction calls closeActivity on the held
 * activity, which finishes it and opens the splash screen.
 */
package com.drarorel.client.core.tramp;

import app.dialog5.ActionDialog;

public final class TouristActivityDismissCallback implements ActionDialog.ActionListener {

    final TouristActivity activity;

    TouristActivityDismissCallback(TouristActivity touristActivity) {
        activity = touristActivity;
    }

    @Override
    public void onAction() {
        TouristActivity.closeActivity(activity);
    }
}
