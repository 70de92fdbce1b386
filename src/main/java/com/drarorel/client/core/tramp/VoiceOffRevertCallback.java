/*
 * Confirm listener that clears the gens flag, unchecks switchToggle8 and syncs push settings once
 * the user confirms; cancel leaves it on.
 */
package com.drarorel.client.core.tramp;

import app.account2.AppPrefs;
import app.dialog5.ConfirmDialog;

public final class VoiceOffRevertCallback implements ConfirmDialog.ConfirmListener {
    final NoticeSettingActivity activity;

    VoiceOffRevertCallback(NoticeSettingActivity noticeSettingActivity) {
        this.activity = noticeSettingActivity;
    }

    @Override
    public void onConfirm() {
        // Cleared before unchecking so onGensMsgChanged finds the flag false and opens no second
        // dialog.
        AppPrefs.setAcceptGensMsg(false);
        this.activity.getBinding().switchToggle8.setChecked(false);
        NoticeSettingActivity.onPushRevertConfirmed(this.activity);
    }

    @Override
    public void onCancel() {
    }
}
