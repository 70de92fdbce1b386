/*
 * Confirm-dialog listener that closes the given AuthorComplaintActivity on confirm; the activity
 * uses it after a delete started from enroll_relaxed.
 */
package com.drarorel.client.core.author.main;

import app.dialog4.ConfirmDialog;

public final class ActivityFinishAfterBatchListener implements ConfirmDialog.ConfirmListener {
    final AuthorComplaintActivity activity;

    ActivityFinishAfterBatchListener(final AuthorComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        this.activity.finish();
    }
}
