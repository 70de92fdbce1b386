/*
 * Confirm listener that clears the sales flag, unchecks switchToggle11 and syncs push settings
 * once the user confirms; cancel leaves it on.
 */
package com.drarorel.client.core.tramp;

import app.account2.AppPrefs;
import app.dialog5.ConfirmDialog;

public final class VibrateOffRevertCallback implements ConfirmDialog.ConfirmListener {
    final NoticeSettingActivity activity;

    VibrateOffRevertCallback(NoticeSettingActivity noticeSettingActivity) {
        this.activity = noticeSettingActivity;
    }

    @Override
    public void onConfirm() {
        // Cleared before unchecking so onSalesMsgChanged finds the flag false and opens no second
        // dialog.
        AppPrefs.setAcceptSalesMsg(false);
        this.activity.getBinding().switchToggle11.setChecked(false);
        NoticeSettingActivity.onPushRevertConfirmed(this.activity);
    }

    @Override
    public void onCancel() {
    }
}
