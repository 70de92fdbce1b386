/*
 * Confirm listener used when the system-notification switch is turned off; confirming opens the
 * app's system notification settings, and cancel leaves the switch on.
 */
package com.drarorel.client.core.tramp;

import app.dialog5.ConfirmDialog;

public final class SettingsOpenCallback implements ConfirmDialog.ConfirmListener {
    final NoticeSettingActivity activity;

    SettingsOpenCallback(NoticeSettingActivity noticeSettingActivity) {
        this.activity = noticeSettingActivity;
    }

    @Override
    public void onConfirm() {
        NoticeSettingActivity.onSettingsOpened(this.activity);
    }

    @Override
    public void onCancel() {
    }
}
