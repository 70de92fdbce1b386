package com.drarorel.client.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's alert dialog: a title, a message and up to two buttons, built like Android's
 * AlertDialog.
 */
public class CustomAlertDialog extends AlertDialog {

    protected CustomAlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
