package com.drarorel.client.module.exit.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Asks, when the editor closes with unsaved work, whether to keep it as a draft.
 */
public class ExitDialog {

    public static AlertDialog show(Activity activity, int type, final ExitDialogContract.ExitListener listener) {
        return new AlertDialog.Builder(activity)
                .setMessage("是否保存草稿？")
                .setPositiveButton("保存", (dialog, which) -> listener.onConfirm())
                .setNegativeButton("不保存", (dialog, which) -> listener.onCancel())
                .setCancelable(true)
                .show();
    }
}
