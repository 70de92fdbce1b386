/*
 * Confirm listener that clears the jouRec flag, unchecks switchToggle9 and syncs push settings
 * once the user confirms; cancel leaves it on.
 */
package com.drarorel.client.core.tramp;

import app.account2.AppPrefs;
import app.dialog5.ConfirmDialog;

public final class PushOffRevertCallback implements ConfirmDialog.ConfirmListener {
    final NoticeSettingActivity activity;

    PushOffRevertCallback(NoticeSettingActivity noticeSettingActivity) {
        this.activity = noticeSettingActivity;
    }

    @Override
    public void onConfirm() {
        // Cleared before unchecking so onJouRecChanged finds the flag false and opens no second
        // dialog.
        AppPrefs.setJouRecState(false);
        this.activity.getBinding().switchToggle9.setChecked(false);
        NoticeSettingActivity.onPushRevertConfirmed(this.activity);
    }

    @Override
    public void onCancel() {
    }
}
