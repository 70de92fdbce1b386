/*
 * Confirm listener for the six reminder switches: confirming saves false through the given
 * function, unchecks the switch and syncs reminders; cancel leaves it on.
 */
package com.drarorel.client.core.tramp;

import androidx.appcompat.widget.SwitchCompat;

import app.dialog5.ConfirmDialog;
import app.push.PushManager;
import kotlin.jvm.functions.Function1;

public final class SwitchRevertCallback implements ConfirmDialog.ConfirmListener {
    final Function1 onChange;
    final SwitchCompat switchView;

    SwitchRevertCallback(Function1 function1, SwitchCompat switchCompat) {
        this.onChange = function1;
        this.switchView = switchCompat;
    }

    @Override
    public void onConfirm() {
        // Saved before unchecking so onMsgSwitchChanged reads false and shows no new dialog.
        this.onChange.invoke(Boolean.FALSE);
        this.switchView.setChecked(false);
        PushManager.syncMsgRemind();
    }

    @Override
    public void onCancel() {
    }
}
