package com.drarorel.android.component.alertdialog;

import android.content.Context;

/**
 * The readers' alert dialog: the platform dialog with the context's theme.
 */
public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
