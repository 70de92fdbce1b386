package com.drarorel.client.module.exit.dialog;

/**
 * What the editor's exit dialog reports back.
 */
public interface ExitDialogContract {

    interface ExitListener {
        /** Keep the work as a draft. */
        void onConfirm();

        /** Leave without keeping it. */
        void onCancel();
    }
}
