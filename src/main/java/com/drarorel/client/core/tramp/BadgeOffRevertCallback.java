/*
 * Confirm listener that turns the push-check switch, switchToggle1, off and syncs push settings
 * once the user confirms; cancel leaves it on.
 */
package com.drarorel.client.core.tramp;

import app.account2.AppPrefs;
import app.dialog5.ConfirmDialog;

public final class BadgeOffRevertCallback implements ConfirmDialog.ConfirmListener {
    final NoticeSettingActivity activity;

    BadgeOffRevertCallback(NoticeSettingActivity noticeSettingActivity) {
        this.activity = noticeSettingActivity;
    }

    @Override
    public void onConfirm() {
        // The flag is cleared before unchecking so onPushCheckChanged finds it false and opens no
        // second dialog.
        AppPrefs.setPushCheckMsg(false);
        this.activity.getBinding().switchToggle1.setChecked(false);
        NoticeSettingActivity.onPushRevertConfirmed(this.activity);
    }

    @Override
    public void onCancel() {
    }
}
